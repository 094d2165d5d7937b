/*
 * Registers one activity route, mapping the path /interaction/roomlist in the interaction group to
 * RoomListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvodor.zhenyuanqi.zb.RoomListActivity;

import java.util.Map;

public class ARouter$$Group$$interaction implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry stored under the same path, and the key matches the path
    // given to RouteMeta.build.
    atlas.put("/interaction/roomlist", RouteMeta.build(RouteType.ACTIVITY, RoomListActivity.class, "/interaction/roomlist", "interaction", null, -1, -2147483648));
  }
}
