package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the huangli module. Only the group name is registered here; the routes stay in the
 * group table until a "/huangli/" path is first used.
 */
public class ARouter$$Root$$huangli implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("huangli", ARouter$$Group$$huangli.class);
  }
}
