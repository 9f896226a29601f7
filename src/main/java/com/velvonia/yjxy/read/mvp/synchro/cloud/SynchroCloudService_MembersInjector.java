package com.velvonia.yjxy.read.mvp.synchro.cloud;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives a SynchroCloudService its presenter field, a SynchroCloudPresenter taken from the
 * provider.
 */
public final class SynchroCloudService_MembersInjector implements MembersInjector {
  private final Provider<SynchroCloudPresenter> model;

  public SynchroCloudService_MembersInjector(Provider<SynchroCloudPresenter> model) {
    this.model = model;
  }

  public static MembersInjector<SynchroCloudService> create(Provider<SynchroCloudPresenter> model) {
    return new SynchroCloudService_MembersInjector(model);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((SynchroCloudService) instance);
  }

  public void inject(SynchroCloudService instance) {
    // Each inject call asks the provider again, so injecting twice may swap in a different
    // instance.
    injectModel(instance, model.get());
  }

  public static void injectModel(SynchroCloudService instance, SynchroCloudPresenter model) {
    instance.mPresenter = model;
  }
}
