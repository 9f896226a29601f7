/*
 * Provider factory that builds a new StatisticsBackWorkPresenter on each get(), pairing the given
 * service view with a model taken from its provider.
 */
package com.velvonia.yjxy.statistics.mvp.backwork;

import javax.inject.Provider;

public final class StatisticsBackWorkPresenterModule {
    private StatisticsBackWorkPresenterModule() {
    }

    public static Provider<StatisticsBackWorkPresenter> providePresenter(Provider<StatisticsBackWorkContract.IService> service, Provider<StatisticsBackWorkModel> model) {
        return () -> new StatisticsBackWorkPresenter(service.get(), model.get());
    }
}
