/*
 * Fills ARouter's route table with the four shop screens when the group "shop" is first used; each
 * entry ties a path to its activity and lists the extras that activity expects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lj.module_shop.activity.AddressActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The routes of group "shop", in the form arouter-compiler generates: the parameter maps give each
 * autowired extra its TypeKind (3 int, 4 long, 8 String, 9 Serializable).
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The address screen takes addressId as a long and address as a Serializable; callers must put
    // extras under these names and types.
    atlas.put("/shop/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/shop/address", "shop", new HashMap<String, Integer>(){{put("addressId", 4); put("address", 9); }}, -1, -2147483648));
    atlas.put("/shop/commodity", RouteMeta.build(RouteType.ACTIVITY, CommodityActivity.class, "/shop/commodity", "shop", new HashMap<String, Integer>(){{put("target", 8); }}, -1, -2147483648));
    // The confirm screen needs the address and commodity objects plus num and pos as ints, in the
    // order of BuyDialog's quantity and spec index.
    atlas.put("/shop/confirm", RouteMeta.build(RouteType.ACTIVITY, ConfirmActivity.class, "/shop/confirm", "shop", new HashMap<String, Integer>(){{put("address", 9); put("commodity", 9); put("num", 3); put("pos", 3); }}, -1, -2147483648));
    // The order list takes no extras, so its map is null.
    atlas.put("/shop/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/shop/orderlist", "shop", null, -1, -2147483648));
  }
}
