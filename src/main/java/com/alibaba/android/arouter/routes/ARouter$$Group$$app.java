/*
 * Registers two activity routes in the "app" group by putting one RouteMeta per path into the
 * caller's map, keyed by the exact mixed-case path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import garsaro.cn.jishiyu.MainActivity;
import garsaro.cn.jishiyu.SplashActivity;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital letters while the stored path is lowercase, so a lookup with
    // "/app/mainactivity" misses this map.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    // This path has an extra "main" segment, yet the group argument stays "app".
    atlas.put("/app/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/main/splashactivity", "app", null, -1, -2147483648));
  }
}
