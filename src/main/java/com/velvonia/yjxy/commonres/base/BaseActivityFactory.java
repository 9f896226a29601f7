/*
 * Dagger-style members injector for CustomBaseActivity. create wraps a presenter Provider, and
 * each injection asks it for one presenter and stores it through the base activity's own injector.
 */
package com.velvonia.yjxy.commonres.base;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

public final class BaseActivityFactory<P extends IPresenter> implements MembersInjector {
  private final Provider<P> presenterProvider;

  public BaseActivityFactory(Provider<P> diProvider) {
    this.presenterProvider = diProvider;
  }

  public static <P extends IPresenter> MembersInjector<CustomBaseActivity<P>> create(
      Provider<P> diProvider) {
    return new BaseActivityFactory<P>(diProvider);
  }

  @Override public void injectMembers(Object instance) {
    // This is an unchecked cast, so passing anything other than a CustomBaseActivity throws
    // ClassCastException.
    injectActivity((CustomBaseActivity<P>) instance);
  }

  public void injectActivity(CustomBaseActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
