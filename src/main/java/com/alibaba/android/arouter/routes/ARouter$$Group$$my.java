/*
 * Registers three activity routes in the "my" group into the caller's map. Every entry passes null
 * for the parameter map and the same -1 and Integer.MIN_VALUE trailing values, and a repeated key
 * would overwrite the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import cn.renvavan.my.ui.activity.AboutMyActivity;
import cn.renvavan.my.ui.activity.FeedBackActivity;
import cn.renvavan.my.ui.activity.SystemSettingActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "my" matches the key's first segment.
    atlas.put("/my/AboutMyActivity", RouteMeta.build(RouteType.ACTIVITY, AboutMyActivity.class, "/my/aboutmyactivity", "my", null, -1, -2147483648));
    atlas.put("/my/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/my/feedbackactivity", "my", null, -1, -2147483648));
    atlas.put("/my/SystemSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/my/systemsettingactivity", "my", null, -1, -2147483648));
  }
}
