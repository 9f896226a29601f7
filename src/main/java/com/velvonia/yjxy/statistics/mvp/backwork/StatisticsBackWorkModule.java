/*
 * Provider factory that builds a new StatisticsBackWorkModel on each get(), taking the repository
 * manager and Gson from their own providers at that moment.
 */
package com.velvonia.yjxy.statistics.mvp.backwork;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StatisticsBackWorkModule {
    private StatisticsBackWorkModule() {
    }

    public static Provider<StatisticsBackWorkModel> provideModel(Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson) {
        return () -> new StatisticsBackWorkModel(repositoryManager.get(), gson.get());
    }
}
