/*
 * Writes an RxErrorHandler into the mErrorHandler field of a SynchroCloudPresenter that already
 * exists. SynchroCloudModel_Factory also calls the static injectErrorHandler directly, right after
 * it constructs a presenter.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SynchroCloudModel_MembersInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandler;

  public SynchroCloudModel_MembersInjector(Provider<RxErrorHandler> errorHandler) {
    this.errorHandler = errorHandler;
  }

  public static MembersInjector<SynchroCloudPresenter> create(Provider<RxErrorHandler> errorHandler) {
    return new SynchroCloudModel_MembersInjector(errorHandler);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything that is not a SynchroCloudPresenter makes this cast throw
    // ClassCastException.
    inject((SynchroCloudPresenter) instance);
  }

  public void inject(SynchroCloudPresenter instance) {
    // Asks the provider for a value on every call.
    injectErrorHandler(instance, errorHandler.get());
  }

  public static void injectErrorHandler(SynchroCloudPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
