/*
 * Component contract for the statistics back-work service: the builder takes the app component and
 * the service's contract, and inject fills the service's members.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkContract;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService;

/**
 * Injects the statistics back-work service.
 */
public interface BackWorkComponent {
    void inject(StatisticsBackWorkService service);

    interface Builder {
        Builder commonComponent(AppComponent component);

        Builder service(StatisticsBackWorkContract.IService service);

        BackWorkComponent build();
    }
}
