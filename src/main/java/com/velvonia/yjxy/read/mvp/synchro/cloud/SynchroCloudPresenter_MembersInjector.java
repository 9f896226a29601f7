/*
 * Sets the mGson field of a SynchroCloudModel that was already constructed. injectMembers casts
 * its argument and passes it to inject, which reads the Gson provider once per call.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SynchroCloudPresenter_MembersInjector implements MembersInjector {
  private final Provider<Gson> gson;

  public SynchroCloudPresenter_MembersInjector(Provider<Gson> gson) {
    this.gson = gson;
  }

  public static MembersInjector<SynchroCloudModel> create(Provider<Gson> gson) {
    return new SynchroCloudPresenter_MembersInjector(gson);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((SynchroCloudModel) instance);
  }

  public void inject(SynchroCloudModel instance) {
    injectGson(instance, gson.get());
  }

  /**
   * SynchroCloudPresenter_Factory also calls this directly after it constructs a model.
   */
  public static void injectGson(SynchroCloudModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
