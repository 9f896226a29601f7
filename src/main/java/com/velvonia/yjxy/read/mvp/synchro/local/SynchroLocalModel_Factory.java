/*
 * get returns presenter, which calls provideSynchroLocalPresenter with the two stored providers.
 * That method reads each provider once and passes both values to the SynchroLocalPresenter
 * constructor. Unlike SynchroCloudModel_Factory, it takes no error handler provider. newInstance
 * does the same from values the caller already holds.
 */
package com.velvonia.yjxy.read.mvp.synchro.local;

import javax.inject.Provider;
import com.hw.hanvonpentech.ProviderFactory;

/**
 * Builds SynchroLocalPresenter instances from the service and data source providers; nothing is
 * injected after construction.
 */
public final class SynchroLocalModel_Factory implements ProviderFactory {
  private final Provider<SynchroLocalContract.IService> api;
  private final Provider<SynchroLocalContract.Model> dataSource;
  public SynchroLocalModel_Factory(
      Provider<SynchroLocalContract.IService> api, Provider<SynchroLocalContract.Model> dataSource) {
    this.api = api;
    this.dataSource = dataSource;
  }

  public static SynchroLocalPresenter newInstance(SynchroLocalContract.IService api, SynchroLocalContract.Model dataSource) {
    return new SynchroLocalPresenter(api, dataSource);
  }

  public static SynchroLocalPresenter provideSynchroLocalPresenter(
          Provider<SynchroLocalContract.IService> api, Provider<SynchroLocalContract.Model> dataSource) {
    // The api value is read before dataSource because Java evaluates arguments left to right.
    return new SynchroLocalPresenter(api.get(), dataSource.get());
  }

  public static SynchroLocalModel_Factory create(
      Provider<SynchroLocalContract.IService> api, Provider<SynchroLocalContract.Model> dataSource) {
    return new SynchroLocalModel_Factory(api, dataSource);
  }

  /**
   * Each call returns a new presenter object.
   */
  public SynchroLocalPresenter presenter() {
    return provideSynchroLocalPresenter(api, dataSource);
  }

  @Override
  public Object get() {
    return presenter();
  }
}
