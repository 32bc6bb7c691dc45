/*
 * Points ARouter at the class with the "editinformation" routes; that group is loaded only when
 * one of its paths is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The edit-information module's route groups, in the form arouter-compiler generates.
 */
public class ARouter$$Root$$editinformation implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("editinformation", ARouter$$Group$$editinformation.class);
  }
}
