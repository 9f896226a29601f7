/*
 * Supplies a PicDisplayActivity with its dependencies. Both providers are kept from creation. Each
 * injectMembers call goes through injectActivity, which calls get() on each provider and hands the
 * result to a static setter. The presenter goes through the base activity injector first, then the
 * File goes through PicMembersInjector.
 */
package com.velvonia.yjxy.read.mvp.display.pic;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.velvonia.yjxy.commonres.ui.display.PicMembersInjector;

import java.io.File;

public final class PicDisplayActivityMembersInjector implements MembersInjector<PicDisplayActivity> {
  private final Provider<PicDisplayPresenter> presenterProvider;

  private final Provider<File> fileProvider;

  public PicDisplayActivityMembersInjector(Provider<PicDisplayPresenter> presenterProvider,
      Provider<File> fileProvider) {
    this.presenterProvider = presenterProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<PicDisplayActivity> create(
      Provider<PicDisplayPresenter> presenterProvider, Provider<File> fileProvider) {
    return new PicDisplayActivityMembersInjector(presenterProvider, fileProvider);
  }

  @Override
  public void injectMembers(PicDisplayActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PicDisplayActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The File is set after the presenter. Calling injectActivity again asks both providers again
    // and overwrites both fields.
    PicMembersInjector.injectFile(activity, fileProvider.get());
  }
}
