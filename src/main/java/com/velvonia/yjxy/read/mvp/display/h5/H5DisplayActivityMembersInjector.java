/*
 * Dagger members injector for H5DisplayActivity. Each injectMembers call takes one value from each
 * of its two providers: the presenter goes to the base activity's injection helper and the File
 * goes to the web activity's helper. create is a static shortcut for the constructor.
 */
package com.velvonia.yjxy.read.mvp.display.h5;

import com.velvonia.yjxy.commonres.ui.web.WebActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.io.File;

public final class H5DisplayActivityMembersInjector implements MembersInjector<H5DisplayActivity> {
  private final Provider<H5DisplayPresenter> presenterProvider;

  private final Provider<File> fileProvider;

  public H5DisplayActivityMembersInjector(Provider<H5DisplayPresenter> presenterProvider, Provider<File> fileProvider) {
    this.presenterProvider = presenterProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<H5DisplayActivity> create(Provider<H5DisplayPresenter> presenterProvider, Provider<File> fileProvider) {
    return new H5DisplayActivityMembersInjector(presenterProvider, fileProvider);
  }

  @Override
  public void injectMembers(H5DisplayActivity instance) {
    // The presenter is set before the file, and each provider's get() is called once per
    // injection.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    WebActivityMembersInjector.injectFile(instance, fileProvider.get());
  }
}
