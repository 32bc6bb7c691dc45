/*
 * Registers one provider route, "/test/lost", in the "test" group, pointing at Routes.LostRoutes,
 * for ARouter to load when that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import testsupport.Routes;

public class ARouter$$Group$$test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/test/lost", RouteMeta.build(RouteType.PROVIDER, Routes.LostRoutes.class, "/test/lost", "test", null, -1, -2147483648));
  }
}
