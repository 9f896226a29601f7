/*
 * Registers group "res" in ARouter's route map: two activity routes, for the default picture and
 * office display screens, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's routes of group "res": one line per @Route.
 */
public class ARouter$$Group$$res implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/res/DefaultPicDisplayActy", RouteMeta.build(RouteType.ACTIVITY, com.velvonia.yjxy.commonres.ui.display.DefaultPicDisplayActy.class, "/res/DefaultPicDisplayActy", "res", null, -1, -2147483648));
        // The path ends in "DefaultOfficeDisplayActy" while the class is
        // DefaultOfficeDisplayActivity. Callers must use the path string exactly as written here.
        atlas.put("/res/DefaultOfficeDisplayActy", RouteMeta.build(RouteType.ACTIVITY, com.velvonia.yjxy.commonres.ui.display.DefaultOfficeDisplayActivity.class, "/res/DefaultOfficeDisplayActy", "res", null, -1, -2147483648));
    }
}
