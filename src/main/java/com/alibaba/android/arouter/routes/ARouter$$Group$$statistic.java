/*
 * Registers group "statistic" in ARouter's route map: one provider route and one route of type
 * SERVICE, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's routes of group "statistic": one line per @Route.
 */
public class ARouter$$Group$$statistic implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/statistic/service/StatisticOpenService", RouteMeta.build(RouteType.PROVIDER, com.velvonia.yjxy.statistics.service.StatisticOpenServiceImpl.class, "/statistic/service/StatisticOpenService", "statistic", null, -1, -2147483648));
        // Type SERVICE marks StatisticsBackWorkService as a service class, neither an activity nor
        // a provider. It has no entry in ARouter$$Providers$$app, which takes only
        // StatisticOpenServiceImpl from this group.
        atlas.put("/statistic/serv_backwork", RouteMeta.build(RouteType.SERVICE, com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService.class, "/statistic/serv_backwork", "statistic", null, -1, -2147483648));
    }
}
