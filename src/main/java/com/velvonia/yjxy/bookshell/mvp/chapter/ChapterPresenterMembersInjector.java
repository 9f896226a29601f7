/*
 * Injects BookChapterPresenter's two non-constructor dependencies, the RxErrorHandler and Gson,
 * into its mErrorHandler and mGson fields. injectFields takes one value from each provider and
 * writes the error handler before Gson. ChapterPresenterFactory also calls the static setters
 * directly.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChapterPresenterMembersInjector implements MembersInjector<BookChapterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public ChapterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BookChapterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new ChapterPresenterMembersInjector(errorHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BookChapterPresenter instance) {
    injectFields(instance);
  }

  public void injectFields(BookChapterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler must be reachable from this package.
   */
  public static void injectErrorHandler(BookChapterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectGson(BookChapterPresenter instance, Gson gson) {
    instance.mGson = gson;
  }
}
