/*
 * Injects a CustomBaseFragment's presenter and its public cacheFile field from two Providers.
 * injectFragment sets the presenter first and then the cache file, asking each provider once per
 * call. Whether fragments share instances is therefore decided by how each provider is scoped.
 */
package com.velvonia.yjxy.commonres.base;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

public final class BaseFragmentFactory<P extends IPresenter> implements MembersInjector {
  private final Provider<P> presenterProvider;

  private final Provider<File> cacheFileProvider;

  public BaseFragmentFactory(
      Provider<P> presenterProvider,
      Provider<File> cacheFileProvider) {
    this.presenterProvider = presenterProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  public static <P extends IPresenter> MembersInjector<CustomBaseFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<File> cacheFileProvider) {
    return new BaseFragmentFactory<P>(presenterProvider, cacheFileProvider);
  }

  /**
   * Static, so it can be used without a factory instance. It writes the field directly and stores
   * a null file as is.
   */
  public static <P extends IPresenter> void injectCacheFile(CustomBaseFragment<P> instance, File cacheFile) {
    instance.cacheFile = cacheFile;
  }

  @Override public void injectMembers(Object instance) {
    // This is an unchecked cast: an object that is not a CustomBaseFragment throws
    // ClassCastException.
    injectFragment((CustomBaseFragment<P>) instance);
  }

  public void injectFragment(CustomBaseFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectCacheFile(instance, cacheFileProvider.get());
  }
}
