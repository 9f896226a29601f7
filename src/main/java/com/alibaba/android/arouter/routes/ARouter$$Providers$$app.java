package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * ARouter's provider table of the app: one line per @Route provider, keyed by its service interface, e.g.
 * providers.put("a.b.XService", RouteMeta.build(RouteType.PROVIDER, XServiceImpl.class, "/g/service/X", "g", null, -1, -2147483648));
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
    }
}
