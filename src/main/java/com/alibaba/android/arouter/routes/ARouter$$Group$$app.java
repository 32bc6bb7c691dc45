/*
 * Registers the main screen with ARouter's group "app", so navigating to "/app/main" opens
 * MainActivity without a direct class reference.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nornelor.me.activity.MainActivity;

import java.util.Map;

/**
 * The routes of group "app", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MainActivity takes no autowired extras, so the parameter map is null.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
  }
}
