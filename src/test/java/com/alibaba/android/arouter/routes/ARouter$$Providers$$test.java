/*
 * Registers Routes.LostRoutes as the provider for ARouter's DegradeService interface. It uses the
 * same "/test/lost" path and "test" group as the group registration, so lookups of that service by
 * type resolve to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import testsupport.Routes;

public class ARouter$$Providers$$test implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, Routes.LostRoutes.class, "/test/lost", "test", null, -1, -2147483648));
  }
}
