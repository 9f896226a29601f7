/*
 * Maps each of the five route group names to the class whose loadInto fills that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's root table of the app: one line per route group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("bookshell", ARouter$$Group$$bookshell.class);
        routes.put("read", ARouter$$Group$$read.class);
        routes.put("res", ARouter$$Group$$res.class);
        routes.put("statistic", ARouter$$Group$$statistic.class);
    }
}
