/*
 * Dagger-style component that gives a SynchroCloudService its presenter. The Builder takes the
 * service, as its contract interface, and AppComponent. initialize wraps the service in an
 * instance provider and adds three providers that fetch the repository manager, Gson and
 * RxErrorHandler from AppComponent on each request. It then chains these through two factories,
 * each cached with DoubleCheck, and inject hands the service the object held by presenterProvider.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudContract;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudModel;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudModel_Factory;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudPresenter;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudPresenter_Factory;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SynchroCloudComponent implements SynchroCloudInjector {
  private Provider<SynchroCloudContract.IService> serviceProvider;

  private AppLifecyclesProvider appLifecyclesProvider;

  private GsonProvider gsonProvider;

  private Provider<SynchroCloudModel> modelProvider;

  private Provider<SynchroCloudPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  public static SynchroCloudInjector.Builder builder() {
    return new SynchroCloudComponent.Builder();
  }

  private void initialize(final SynchroCloudComponent.Builder builder) {
    // The service becomes an input of the object later injected into it, so the two end up
    // referring to each other.
    this.serviceProvider = InstanceFactory.create(builder.service);
    this.appLifecyclesProvider = new AppLifecyclesProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Built by SynchroCloudPresenter_Factory from the repository manager and Gson; DoubleCheck
    // makes the first get the only construction.
    this.modelProvider = DoubleCheck.provider(SynchroCloudPresenter_Factory.create(appLifecyclesProvider, gsonProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built by SynchroCloudModel_Factory from the service, the object in modelProvider and the
    // error handler, so all three providers must already be assigned.
    this.presenterProvider = DoubleCheck.provider(SynchroCloudModel_Factory.create(serviceProvider, (Provider) modelProvider, rxErrorHandlerProvider));
  }

  private SynchroCloudService injectSynchroCloudService(SynchroCloudService instance) {
    // The first injection builds the whole chain; later injections through this component reuse
    // the same instance.
    SynchroCloudService_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SynchroCloudService service) {
    injectSynchroCloudService(service);
  }

  private static final class Builder implements SynchroCloudInjector.Builder {
    private SynchroCloudContract.IService service;

    private AppComponent appComponent;

    @Override
    public Builder service(SynchroCloudContract.IService service) {
      // A null service is rejected here, before build is reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SynchroCloudInjector build() {
      // Both setters must have been called. appComponent is checked first, so if both are missing
      // the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (service == null) {
        throw new IllegalStateException(SynchroCloudContract.IService.class.getCanonicalName() + " must be set");
      }
      return new SynchroCloudComponent(this);
    }
  }

  private static class AppLifecyclesProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppLifecyclesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched fresh on each call; caching happens only in the DoubleCheck wrapper around the
      // model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler from AppComponent throws NullPointerException when the factory asks for it.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson comes from the app-wide graph, so settings applied there carry over to this
      // component.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Private, so instances come only from Builder.build after both fields are checked.
   */
  private SynchroCloudComponent(SynchroCloudComponent.Builder builder) {
    initialize(builder);
  }
}
