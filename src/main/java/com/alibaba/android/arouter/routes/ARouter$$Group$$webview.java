/*
 * Registers three activity routes in the "webview" group by putting RouteMeta entries into the
 * supplied map. None of them has a parameter-type map, and all share the trailing arguments -1 and
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.renvavan.webview.NoAdWebViewActivity;
import cn.renvavan.webview.NoTitleWebviewActivity;
import cn.renvavan.webview.WebviewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto twice on one map still leaves three entries, since put replaces values
    // under equal keys.
    atlas.put("/webview/NoAdWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, NoAdWebViewActivity.class, "/webview/noadwebviewactivity", "webview", null, -1, -2147483648));
    atlas.put("/webview/NoTitleWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, NoTitleWebviewActivity.class, "/webview/notitlewebviewactivity", "webview", null, -1, -2147483648));
    atlas.put("/webview/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/webview/webviewactivity", "webview", null, -1, -2147483648));
  }
}
