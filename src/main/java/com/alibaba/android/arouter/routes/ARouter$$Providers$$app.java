/*
 * Fills ARouter's provider table. loadInto puts four provider RouteMeta entries into the caller's
 * map, each keyed by the fully qualified name of its service interface rather than by a path.
 * Every entry repeats the path and group of a PROVIDER route from the statistic, bookshell or read
 * group. A provider can therefore be found by interface type or by path, and both resolve to the
 * same implementation class.
 */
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
        providers.put("com.velvonia.yjxy.commonservice.statistics.StatisticOpenService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.statistics.service.StatisticOpenServiceImpl.class, "/statistic/service/StatisticOpenService", "statistic", null, -1, -2147483648));
        providers.put("com.velvonia.yjxy.commonservice.bookshell.BookManagerService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.bookshell.open.service.BookManagerServiceImpl.class, "/bookshell/service/BookManagerService", "bookshell", null, -1, -2147483648));
        providers.put("com.velvonia.yjxy.commonservice.bookshell.BookShellInfoService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.bookshell.open.service.BookShellInfoServiceImpl.class, "/bookshell/service/BookShellInfoService", "bookshell", null, -1, -2147483648));
        // The key must equal the interface's real qualified name. This one has an extra "service"
        // package level that the other three keys lack.
        providers.put("com.velvonia.yjxy.commonservice.read.service.ReadInfoService", RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER, com.velvonia.yjxy.read.component.service.ReadInfoServiceImpl.class, "/read/service/ReadInfoService", "read", null, -1, -2147483648));
    }
}
