/*
 * Produces SynchroCloudModel objects. get delegates to model, which constructs a model from the
 * IRepositoryManager provider and then sets its mGson field through
 * SynchroCloudPresenter_MembersInjector. newInstance takes a plain manager and leaves mGson unset.
 * create only stores the providers, so no model exists until get or model is called.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.ProviderFactory;
import com.jess.arms.integration.IRepositoryManager;

public final class SynchroCloudPresenter_Factory implements ProviderFactory {
  private final Provider<IRepositoryManager> appManager;
  private final Provider<Gson> gson;
  public SynchroCloudPresenter_Factory(
      Provider<IRepositoryManager> appManager, Provider<Gson> gson) {
    this.appManager = appManager;
    this.gson = gson;
  }

  public static SynchroCloudModel newInstance(IRepositoryManager appManager) {
    return new SynchroCloudModel(appManager);
  }

  public static SynchroCloudModel provideSynchroCloudModel(
          Provider<IRepositoryManager> appManager, Provider<Gson> gson) {
    // mGson is assigned after construction, so code in the SynchroCloudModel constructor cannot
    // rely on it being set.
    SynchroCloudModel synchroCloudModel = new SynchroCloudModel(appManager.get());
    SynchroCloudPresenter_MembersInjector.injectGson(synchroCloudModel, gson.get());
    return synchroCloudModel;
  }

  public static SynchroCloudPresenter_Factory create(
      Provider<IRepositoryManager> appManager, Provider<Gson> gson) {
    return new SynchroCloudPresenter_Factory(appManager, gson);
  }

  public SynchroCloudModel model() {
    return provideSynchroCloudModel(appManager, gson);
  }

  @Override
  public Object get() {
    return model();
  }
}
