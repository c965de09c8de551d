/*
 * Adds four activity routes for the "weather" group to the map passed in, with one put per path.
 * Each RouteMeta holds the destination class, the lowercased path and the group name, and has no
 * parameter types.
 */
package com.alibaba.android.arouter.routes;

import cn.renvavan.weather.ui.activity.CityManageActivity;
import cn.renvavan.weather.ui.activity.DisasterWarningActivity;
import cn.renvavan.weather.ui.activity.SearchCityActivity;
import cn.renvavan.weather.ui.activity.SearchCityResultActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the class-name casing, while the third argument repeats the same path in
    // lowercase; both strings name one route.
    atlas.put("/weather/CityManageActivity", RouteMeta.build(RouteType.ACTIVITY, CityManageActivity.class, "/weather/citymanageactivity", "weather", null, -1, -2147483648));
    atlas.put("/weather/DisasterWarningActivity", RouteMeta.build(RouteType.ACTIVITY, DisasterWarningActivity.class, "/weather/disasterwarningactivity", "weather", null, -1, -2147483648));
    atlas.put("/weather/SearchCityActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCityActivity.class, "/weather/searchcityactivity", "weather", null, -1, -2147483648));
    atlas.put("/weather/SearchCityResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCityResultActivity.class, "/weather/searchcityresultactivity", "weather", null, -1, -2147483648));
  }
}
