/*
 * inject reads the provider once per call and writes the result to mPresenter through
 * injectPresenter. injectMembers first casts to SynchroLocalService, which throws
 * ClassCastException for any other type.
 */
package com.velvonia.yjxy.read.mvp.synchro.local;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns a SynchroLocalPresenter from the provider to the presenter field of a
 * SynchroLocalService.
 */
public final class SynchroLocalService_MembersInjector implements MembersInjector {
  private final Provider<SynchroLocalPresenter> presenter;

  public SynchroLocalService_MembersInjector(Provider<SynchroLocalPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<SynchroLocalService> create(Provider<SynchroLocalPresenter> presenter) {
    return new SynchroLocalService_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((SynchroLocalService) instance);
  }

  /**
   * Whether repeated calls share one presenter depends on what the provider passed to create
   * returns.
   */
  public void inject(SynchroLocalService instance) {
    injectPresenter(instance, presenter.get());
  }

  public static void injectPresenter(SynchroLocalService instance, SynchroLocalPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
