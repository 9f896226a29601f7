package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's routes of group "app": one line per @Route, e.g.
 * atlas.put("/app/x", RouteMeta.build(RouteType.ACTIVITY, X.class, "/app/x", "app", null, -1, -2147483648));
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/MainActivity", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, com.velvonia.sdk.mvp.bookshell.YjxyBookShellActivity.class, "/app/MainActivity", "app", null, -1, -2147483648));
    }
}
