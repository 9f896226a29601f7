/*
 * injectMembers casts its argument to SynchroLocalModel and calls inject, which reads the Gson
 * provider once and passes the value to the static injectGson. SynchroLocalPresenter_Factory calls
 * injectGson directly.
 */
package com.velvonia.yjxy.read.mvp.synchro.local;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the gson field of a SynchroLocalModel that was already constructed.
 */
public final class SynchroLocalPresenter_MembersInjector implements MembersInjector {
  private final Provider<Gson> gson;

  public SynchroLocalPresenter_MembersInjector(Provider<Gson> gson) {
    this.gson = gson;
  }

  public static MembersInjector<SynchroLocalModel> create(Provider<Gson> gson) {
    return new SynchroLocalPresenter_MembersInjector(gson);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((SynchroLocalModel) instance);
  }

  public void inject(SynchroLocalModel instance) {
    injectGson(instance, gson.get());
  }

  public static void injectGson(SynchroLocalModel instance, Gson gson) {
    // The target field here is named gson, whereas the cloud model's field is mGson.
    instance.gson = gson;
  }
}
