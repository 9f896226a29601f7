/*
 * Supplies a ReadHomeActivity with its presenter. injectMembers forwards to injectActivity, which
 * calls get() on the stored provider and passes the result to the base activity injector's static
 * setter. Each call asks the provider again, so whether the same presenter is reused depends on
 * the provider given to create.
 */
package com.velvonia.yjxy.read.mvp.home;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReadHomeActivityMembersInjector implements MembersInjector<ReadHomeActivity> {
  private final Provider<ReadHomePresenter> presenterProvider;

  public ReadHomeActivityMembersInjector(Provider<ReadHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadHomeActivity> create(
      Provider<ReadHomePresenter> presenterProvider) {
    return new ReadHomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadHomeActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ReadHomeActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }
}
