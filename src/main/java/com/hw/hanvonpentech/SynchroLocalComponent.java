/*
 * Wires the presenter for SynchroLocalService from an AppComponent and a service contract given to
 * the Builder. initialize builds lazy providers: the service is a fixed instance, the repository
 * manager and Gson are read from the AppComponent on each request, and both DoubleCheck providers
 * create their value at most once per component. inject passes the presenter to the service
 * through SynchroLocalService_MembersInjector. Call order is builder(), both setters, build(),
 * then inject.
 */
package com.hw.hanvonpentech;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalContract;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalModel;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalModel_Factory;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalPresenter;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalPresenter_Factory;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService_MembersInjector;
import com.google.gson.Gson;

public final class SynchroLocalComponent implements SynchroLocalInjector {
    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private Provider<SynchroLocalContract.IService> serviceProvider;

    private Provider<SynchroLocalModel> modelProvider;

    private Provider<SynchroLocalPresenter> presenterProvider;

    private SynchroLocalComponent(Builder builder) {
        initialize(builder);
    }

    public static SynchroLocalInjector.Builder builder() {
        return new Builder();
    }

    /**
     * The service and AppComponent-backed providers come first so each exists before the factories
     * that capture it; nothing from the factories is created until the first get.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = InstanceFactory.create(builder.service);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.modelProvider = DoubleCheck
                .provider(SynchroLocalPresenter_Factory.create(appManagerProvider, gsonProvider));
        // Wrapping in DoubleCheck means repeated get calls on this component share one instance,
        // created lazily on first use.
        this.presenterProvider = DoubleCheck.provider(SynchroLocalModel_Factory.create(serviceProvider, (Provider) modelProvider));
    }

    private SynchroLocalService injectSynchroLocalService(SynchroLocalService instance) {
        // The first inject creates the memoized presenter; later injections through this component
        // reuse it.
        SynchroLocalService_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SynchroLocalService service) {
        injectSynchroLocalService(service);
    }

    /**
     * Setters reject null at once with NullPointerException, while build throws
     * IllegalStateException naming whichever input was never set.
     */
    private static final class Builder implements SynchroLocalInjector.Builder {
        private SynchroLocalContract.IService service;

        private AppComponent appComponent;

        @Override
        public SynchroLocalInjector.Builder service(SynchroLocalContract.IService service) {
            return setService(service);
        }

        @Override
        public SynchroLocalInjector.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public SynchroLocalInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (service == null) {
                throw new IllegalStateException(SynchroLocalContract.IService.class.getCanonicalName() + " must be set");
            }
            return new SynchroLocalComponent(this);
        }

        public Builder setService(SynchroLocalContract.IService service) {
            this.service = checkNotNull(service);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads the repository manager from the AppComponent's appLifecycle() on every get, without
     * caching, and throws NullPointerException if that returns null.
     */
    private static class AppManagerProvider implements DependencyProvider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return getAppManager();
        }

        public com.jess.arms.integration.IRepositoryManager getAppManager() {
            return checkNotNull(appComponent.appLifecycle(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson is re-read from the AppComponent on every get and rejected with NullPointerException
     * when null.
     */
    private static class GsonProvider implements DependencyProvider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return getGson();
        }

        public Gson getGson() {
            return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
