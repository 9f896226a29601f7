/*
 * Sets the presenter field of the service; the component calls it when injecting the service.
 */
package com.velvonia.yjxy.statistics.mvp.backwork;

public final class StatisticsBackWorkServiceInjector {
    private StatisticsBackWorkServiceInjector() {
    }

    public static void injectPresenter(StatisticsBackWorkService instance, StatisticsBackWorkPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
