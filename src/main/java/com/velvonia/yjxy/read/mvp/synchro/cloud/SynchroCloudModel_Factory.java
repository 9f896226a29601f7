/*
 * Builds SynchroCloudPresenter objects. get calls presenter, which constructs a presenter from the
 * cloudApi and cloudDataSource providers and then sets its error handler through
 * SynchroCloudModel_MembersInjector. newInstance builds one from plain values and does not set the
 * error handler, so the caller must set that field.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud;

import javax.inject.Provider;
import com.hw.hanvonpentech.ProviderFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SynchroCloudModel_Factory implements ProviderFactory {
  private final Provider<SynchroCloudContract.IService> cloudApi;
  private final Provider<SynchroCloudContract.Model> cloudDataSource;
  private final Provider<RxErrorHandler> errorHandler;
  public SynchroCloudModel_Factory(
      Provider<SynchroCloudContract.IService> cloudApi, Provider<SynchroCloudContract.Model> cloudDataSource, Provider<RxErrorHandler> errorHandler) {
    this.cloudApi = cloudApi;
    this.cloudDataSource = cloudDataSource;
    this.errorHandler = errorHandler;
  }

  public static SynchroCloudPresenter newInstance(SynchroCloudContract.IService cloudApi, SynchroCloudContract.Model cloudDataSource) {
    return new SynchroCloudPresenter(cloudApi, cloudDataSource);
  }

  public static SynchroCloudPresenter provideSynchroCloudPresenter(
          Provider<SynchroCloudContract.IService> cloudApi, Provider<SynchroCloudContract.Model> cloudDataSource, Provider<RxErrorHandler> errorHandler) {
    // The error handler is a field rather than a constructor parameter, so it can only be assigned
    // after the object exists.
    SynchroCloudPresenter synchroCloudPresenter = new SynchroCloudPresenter(cloudApi.get(), cloudDataSource.get());
    SynchroCloudModel_MembersInjector.injectErrorHandler(synchroCloudPresenter, errorHandler.get());
    return synchroCloudPresenter;
  }

  public static SynchroCloudModel_Factory create(
      Provider<SynchroCloudContract.IService> cloudApi, Provider<SynchroCloudContract.Model> cloudDataSource, Provider<RxErrorHandler> errorHandler) {
    return new SynchroCloudModel_Factory(cloudApi, cloudDataSource, errorHandler);
  }

  /**
   * Each call reads all three providers once and returns a new presenter object.
   */
  public SynchroCloudPresenter presenter() {
    return provideSynchroCloudPresenter(cloudApi, cloudDataSource, errorHandler);
  }

  @Override
  public Object get() {
    return presenter();
  }
}
