/*
 * Wires the presenter for OfficeDisplayActivity from an AppComponent and a view given to the
 * Builder. initialize builds lazy providers: the repository manager and error handler are read
 * from the AppComponent on each request, the view is a fixed instance, and the model and presenter
 * are wrapped in DoubleCheck so each is created at most once per component. inject hands the
 * presenter to the activity through BaseActivity_MembersInjector. Call order is builder(), both
 * setters, build(), then inject.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import static dagger.internal.Preconditions.checkNotNull;

import com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayActivity;
import com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayContract;
import com.velvonia.yjxy.read.mvp.display.office.OfficeModel;
import com.velvonia.yjxy.read.mvp.display.office.OfficeDisplayPresenter;
import com.velvonia.yjxy.read.mvp.display.office.OfficeModelFactory;
import com.velvonia.yjxy.read.mvp.display.office.OfficePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfficeDisplayComponent implements OfficeDisplayInjector {
    private Provider<OfficeModel> modelProvider;

    private Provider<OfficeDisplayContract.View> viewProvider;

    private AppManagerProvider appManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider<OfficeDisplayPresenter> presenterProvider;

    private OfficeDisplayComponent(Builder builder) {
        initialize(builder);
    }

    public static OfficeDisplayInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is made before any factory that captures it; no model or presenter exists yet,
     * as all resolve lazily on the first get.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(OfficeModelFactory.create(appManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck makes every presenterProvider.get() on this component return the same
        // presenter, created on first request.
        this.presenterProvider = DoubleCheck
                .provider(OfficePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    private OfficeDisplayActivity injectOfficeDisplayActivity(OfficeDisplayActivity instance) {
        // The first inject is when the memoized presenter is actually created.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OfficeDisplayActivity activity) {
        injectOfficeDisplayActivity(activity);
    }

    /**
     * Setters reject null at once with NullPointerException, while build throws
     * IllegalStateException naming whichever input was never set.
     */
    private static final class Builder implements OfficeDisplayInjector.Builder {
        private OfficeDisplayContract.View view;

        private AppComponent appComponent;

        @Override
        public OfficeDisplayInjector.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public OfficeDisplayInjector.Builder view(OfficeDisplayContract.View view) {
            return setView(view);
        }

        @Override
        public OfficeDisplayInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OfficeDisplayContract.View.class.getCanonicalName() + " must be set");
            }
            return new OfficeDisplayComponent(this);
        }

        public Builder setView(OfficeDisplayContract.View view) {
            this.view = checkNotNull(view);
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
     * Error handler is re-read from the AppComponent on every get and rejected with
     * NullPointerException when null.
     */
    private static class RxErrorHandlerProvider implements DependencyProvider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
            return checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
