/*
 * Registers one route group, "test", in ARouter's root table, mapping it to ARouter$$Group$$test
 * so that paths in that group resolve.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The tests' route group, in the form arouter-compiler generates.
 */
public class ARouter$$Root$$test implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("test", ARouter$$Group$$test.class);
  }
}
