/*
 * Dagger members injector for OfficeDisplayActivity. Its only job is to fetch a presenter from its
 * provider on each injectMembers call and pass it to the base activity's presenter injection
 * helper.
 */
package com.velvonia.yjxy.read.mvp.display.office;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfficeDisplayActivityMembersInjector implements MembersInjector<OfficeDisplayActivity> {
  private final Provider<OfficeDisplayPresenter> presenterProvider;

  public OfficeDisplayActivityMembersInjector(Provider<OfficeDisplayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfficeDisplayActivity> create(Provider<OfficeDisplayPresenter> presenterProvider) {
    return new OfficeDisplayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfficeDisplayActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
