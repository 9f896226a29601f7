package com.velvonia.yjxy.read.mvp.synchro.local;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns a SynchroLocalPresenter from the provider to the presenter field of a
 * SynchroLocalService.
 */
public final class SynchroLocalService_MembersInjector implements MembersInjector {
  private final Provider<SynchroLocalPresenter> model;

  public SynchroLocalService_MembersInjector(Provider<SynchroLocalPresenter> model) {
    this.model = model;
  }

  public static MembersInjector<SynchroLocalService> create(Provider<SynchroLocalPresenter> model) {
    return new SynchroLocalService_MembersInjector(model);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a SynchroLocalService fails here with ClassCastException.
    inject((SynchroLocalService) instance);
  }

  public void inject(SynchroLocalService instance) {
    injectModel(instance, model.get());
  }

  public static void injectModel(SynchroLocalService instance, SynchroLocalPresenter model) {
    instance.mPresenter = model;
  }
}
