/*
 * Fills the mPresenter field of a SynchroCloudService with a SynchroCloudPresenter taken from the
 * provider. injectMembers casts the object it receives, so passing anything other than a
 * SynchroCloudService throws ClassCastException.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SynchroCloudService_MembersInjector implements MembersInjector {
  private final Provider<SynchroCloudPresenter> presenter;

  public SynchroCloudService_MembersInjector(Provider<SynchroCloudPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<SynchroCloudService> create(Provider<SynchroCloudPresenter> presenter) {
    return new SynchroCloudService_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((SynchroCloudService) instance);
  }

  public void inject(SynchroCloudService instance) {
    // The presenter is fetched at injection time, so each inject call reads the provider again.
    injectPresenter(instance, presenter.get());
  }

  public static void injectPresenter(SynchroCloudService instance, SynchroCloudPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
