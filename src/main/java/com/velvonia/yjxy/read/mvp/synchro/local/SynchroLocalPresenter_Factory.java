/*
 * model and get both end in provideSynchroLocalModel. It passes the IRepositoryManager from its
 * provider to the SynchroLocalModel constructor, then hands the new object and a Gson value to
 * SynchroLocalPresenter_MembersInjector.injectGson. create and the constructor only keep the two
 * providers.
 */
package com.velvonia.yjxy.read.mvp.synchro.local;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.ProviderFactory;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds SynchroLocalModel instances; each get call constructs a new one and then sets its
 * gson field.
 */
public final class SynchroLocalPresenter_Factory implements ProviderFactory {
  private final Provider<IRepositoryManager> appManager;
  private final Provider<Gson> gson;
  public SynchroLocalPresenter_Factory(
      Provider<IRepositoryManager> appManager, Provider<Gson> gson) {
    this.appManager = appManager;
    this.gson = gson;
  }

  public static SynchroLocalModel newInstance(IRepositoryManager appManager) {
    // The object built here gets no gson value from this factory, so a caller must set it
    // separately, for example through SynchroLocalPresenter_MembersInjector.
    return new SynchroLocalModel(appManager);
  }

  public static SynchroLocalModel provideSynchroLocalModel(
          Provider<IRepositoryManager> appManager, Provider<Gson> gson) {
    SynchroLocalModel synchroLocalModel = new SynchroLocalModel(appManager.get());
    // Because gson is set after construction, the SynchroLocalModel constructor runs before the
    // field holds this value.
    SynchroLocalPresenter_MembersInjector.injectGson(synchroLocalModel, gson.get());
    return synchroLocalModel;
  }

  public static SynchroLocalPresenter_Factory create(
      Provider<IRepositoryManager> appManager, Provider<Gson> gson) {
    return new SynchroLocalPresenter_Factory(appManager, gson);
  }

  public SynchroLocalModel model() {
    return provideSynchroLocalModel(appManager, gson);
  }

  @Override
  public Object get() {
    return model();
  }
}
