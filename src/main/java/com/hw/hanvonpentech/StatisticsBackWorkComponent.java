/*
 * Sets up the providers that give a StatisticsBackWorkService its presenter. The builder must be
 * given both the service and an AppComponent before build(). initialize wraps the service in an
 * instance provider and adapts the AppComponent into repository-manager and Gson providers. It
 * then chains these into memoized model and presenter providers. inject() passes that presenter to
 * the service through the injector.
 */
package com.hw.hanvonpentech;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkContract;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkModel;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkModule;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkPresenter;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkPresenterModule;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkServiceInjector;
import com.google.gson.Gson;

/**
 * Wires the statistics back-work service. The service comes from the builder; the repository manager and
 * Gson come from the AppComponent.
 */
public final class StatisticsBackWorkComponent implements BackWorkComponent {
    /**
     * InstanceFactory hands back the builder's service object on every get().
     */
    private Provider<StatisticsBackWorkContract.IService> serviceProvider;

    private AppManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    /**
     * Wrapped in DoubleCheck, so the model is built on the first get() and reused by this
     * component after that.
     */
    private Provider<StatisticsBackWorkModel> backWorkModelProvider;

    /**
     * Also memoized, so every inject() on this component passes in the same presenter instance.
     */
    private Provider<StatisticsBackWorkPresenter> presenterProvider;

    private StatisticsBackWorkComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty builder; build() throws unless commonComponent and service were both set.
     */
    public static BackWorkComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.serviceProvider = InstanceFactory.create(builder.service);
        // Both adapters only hold the AppComponent and query it when their get() runs, not here.
        this.repositoryManagerProvider = new AppManagerProvider(builder.commonComponent);
        this.gsonProvider = new GsonProvider(builder.commonComponent);
        // Needs repositoryManagerProvider and gsonProvider assigned first.
        this.backWorkModelProvider = DoubleCheck.provider(StatisticsBackWorkModule.provideModel(repositoryManagerProvider, gsonProvider));
        // Needs serviceProvider and backWorkModelProvider assigned first.
        this.presenterProvider = DoubleCheck.provider(StatisticsBackWorkPresenterModule.providePresenter(serviceProvider, backWorkModelProvider));
    }

    private StatisticsBackWorkService injectService(StatisticsBackWorkService instance) {
        // The presenter is taken from presenterProvider on each injection.
        StatisticsBackWorkServiceInjector.injectPresenter(instance, presenterProvider.get());
        // The argument itself is returned; inject() does not use the return value.
        return instance;
    }

    @Override
    public void inject(StatisticsBackWorkService service) {
        injectService(service);
    }

    /**
     * Setters reject null at once, and build() rejects a dependency that was never set. The
     * interface methods commonComponent and service only forward to the setters.
     */
    private static final class Builder implements BackWorkComponent.Builder {
        private AppComponent commonComponent;

        private StatisticsBackWorkContract.IService service;

        public Builder setService(StatisticsBackWorkContract.IService service) {
            // Dagger's checkNotNull throws NullPointerException on null, so build() only has to
            // catch setters that were never called.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public Builder setCommonComponent(AppComponent commonComponent) {
            this.commonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        @Override
        public BackWorkComponent build() {
            // Checked before service, so with neither set the message names AppComponent.
            if (commonComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (service == null) {
                throw new IllegalStateException(StatisticsBackWorkContract.IService.class.getCanonicalName() + " must be set");
            }
            // The builder's fields are read only while the constructor runs, so setter calls after
            // build() do not change the built component.
            return new StatisticsBackWorkComponent(this);
        }

        @Override
        public BackWorkComponent.Builder commonComponent(AppComponent component) {
            return setCommonComponent(component);
        }

        @Override
        public BackWorkComponent.Builder service(StatisticsBackWorkContract.IService service) {
            return setService(service);
        }
    }

    /**
     * Reads appComponent.appLifecycle() on every get() and throws if it returns null.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return getRepositoryManager();
        }

        public com.jess.arms.integration.IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.appLifecycle(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.gson() on every get() and throws if it returns null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return getGson();
        }

        public Gson getGson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
