/*
 * Maps the path "/editinformation/userinfo" to GG_EditInformationActivity when ARouter first loads
 * the group "editinformation".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.editinformation.activity.GG_EditInformationActivity;

import java.util.Map;

/**
 * The routes of group "editinformation", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$editinformation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first path segment equals the group name, which is how ARouter finds this group for the
    // path.
    atlas.put("/editinformation/userinfo", RouteMeta.build(RouteType.ACTIVITY, GG_EditInformationActivity.class, "/editinformation/userinfo", "editinformation", null, -1, -2147483648));
  }
}
