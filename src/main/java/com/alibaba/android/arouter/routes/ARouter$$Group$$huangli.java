/*
 * Fills the "huangli" route group: loadInto puts eight activity routes into the supplied map,
 * keyed by mixed-case path. Each RouteMeta holds the target class, a lowercase copy of the path,
 * the group name, a map of parameter names to type codes or null, and the fixed values -1 and
 * Integer.MIN_VALUE. The map belongs to the caller, and put replaces any entry already stored
 * under the same key.
 */
package com.alibaba.android.arouter.routes;

import cn.renvavan.huangli.ui.activity.AvoideHuangLiActivity;
import cn.renvavan.huangli.ui.activity.AvoidedDetaiilActivity;
import cn.renvavan.huangli.ui.activity.ChooseDaySelectActivity;
import cn.renvavan.huangli.ui.activity.HexzgramActivity;
import cn.renvavan.huangli.ui.activity.JiShenCompassActivity;
import cn.renvavan.huangli.ui.activity.LookExplainActivity;
import cn.renvavan.huangli.ui.activity.TimeShouldBeAvoidedActivity;
import cn.renvavan.huangli.ui.activity.XingXiuHeLuoActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$huangli implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/huangli/AvoideHuangLiActivity", RouteMeta.build(RouteType.ACTIVITY, AvoideHuangLiActivity.class, "/huangli/avoidehuangliactivity", "huangli", null, -1, -2147483648));
    // The key says "AvoidedActivityDetaiilActivity" while the class is AvoidedDetaiilActivity, so
    // callers must use this exact key string; the parameter map is a double-brace anonymous
    // HashMap subclass listing "type" and "title" with two different codes.
    atlas.put("/huangli/AvoidedActivityDetaiilActivity", RouteMeta.build(RouteType.ACTIVITY, AvoidedDetaiilActivity.class, "/huangli/avoidedactivitydetaiilactivity", "huangli", new HashMap<String, Integer>() {{put("type", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/huangli/ChooseDaySelectActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseDaySelectActivity.class, "/huangli/choosedayselectactivity", "huangli", null, -1, -2147483648));
    atlas.put("/huangli/HexzgramActivity", RouteMeta.build(RouteType.ACTIVITY, HexzgramActivity.class, "/huangli/hexzgramactivity", "huangli", null, -1, -2147483648));
    atlas.put("/huangli/JiShenCompassActivity", RouteMeta.build(RouteType.ACTIVITY, JiShenCompassActivity.class, "/huangli/jishencompassactivity", "huangli", null, -1, -2147483648));
    // All four parameters share one code; a further parameter would be another put inside this
    // initializer.
    atlas.put("/huangli/LookExplainActivity", RouteMeta.build(RouteType.ACTIVITY, LookExplainActivity.class, "/huangli/lookexplainactivity", "huangli", new HashMap<String, Integer>() {{put("positionClick", 3); put("month", 3); put("year", 3); put("day", 3); }}, -1, -2147483648));
    // Lists the same three date keys as the route above, without "positionClick".
    atlas.put("/huangli/TimeShouldBeAvoidedActivity", RouteMeta.build(RouteType.ACTIVITY, TimeShouldBeAvoidedActivity.class, "/huangli/timeshouldbeavoidedactivity", "huangli", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); put("day", 3); }}, -1, -2147483648));
    atlas.put("/huangli/XingXiuHeLuoActivity", RouteMeta.build(RouteType.ACTIVITY, XingXiuHeLuoActivity.class, "/huangli/xingxiuheluoactivity", "huangli", null, -1, -2147483648));
  }
}
