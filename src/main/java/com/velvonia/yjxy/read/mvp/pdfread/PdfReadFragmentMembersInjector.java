/*
 * Fills a PdfReadFragment's dependencies from four providers. injectMembers casts its argument and
 * calls injectFragment, which sets the presenter through the base fragment helper, the cache file
 * through BaseFragmentFactory, and the float-menu helper and Gson through this class's static
 * setters. Each provider's get is called once per injection, in that order.
 */
package com.velvonia.yjxy.read.mvp.pdfread;

import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.velvonia.yjxy.read.support.floatmenu.FloatMenuHelper;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;

import java.io.File;

public final class PdfReadFragmentMembersInjector implements MembersInjector {
  private final Provider<PdfReadPresenter> presenterProvider;

  private final Provider<File> fileProvider;

  private final Provider<FloatMenuHelper> floatMenuHelperProvider;

  private final Provider<Gson> gsonProvider;

  public PdfReadFragmentMembersInjector(Provider<PdfReadPresenter> presenterProvider,
      Provider<File> fileProvider,
      Provider<FloatMenuHelper> floatMenuHelperProvider,
      Provider<Gson> gsonProvider) {  
    this.presenterProvider = presenterProvider;
    this.fileProvider = fileProvider;
    this.floatMenuHelperProvider = floatMenuHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PdfReadFragment> create(Provider<PdfReadPresenter> presenterProvider,
      Provider<File> fileProvider,
      Provider<FloatMenuHelper> floatMenuHelperProvider,
      Provider<Gson> gsonProvider) {  
    return new PdfReadFragmentMembersInjector(presenterProvider, fileProvider, floatMenuHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException.
    injectFragment((PdfReadFragment) instance);
  }

  public void injectFragment(PdfReadFragment instance) {
    // The presenter is set first, then the cache file; a provider that throws leaves every later
    // field unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragmentFactory.injectCacheFile(instance, fileProvider.get());
    setFloatMenuHelper(instance, floatMenuHelperProvider.get());
    setGson(instance, gsonProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so they can be used with values that
   * did not come from a provider.
   */
  public static void setFloatMenuHelper(PdfReadFragment instance, FloatMenuHelper floatMenuHelper) {
    instance.floatMenuHelper = floatMenuHelper;
  }

  public static void setGson(PdfReadFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
