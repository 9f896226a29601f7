/*
 * Creates a new BookChapterPresenter on each get(). The model and view providers supply the
 * constructor arguments, and then the error handler and Gson are written into fields through
 * ChapterPresenterMembersInjector. Both of those fields are therefore still unset while the
 * constructor runs. newInstance only runs the constructor and leaves mErrorHandler and mGson for
 * the caller to fill.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterContract.BookChapterModel;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterContract.BookChapterView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChapterPresenterFactory implements TypedProvider<BookChapterPresenter> {
  /**
   * This one supplies the model, passed first to the presenter constructor; viewProvider
   * supplies the view, passed second.
   */
  private final Provider<BookChapterModel> modelProvider;

  private final Provider<BookChapterView> viewProvider;

  /**
   * Used only for field injection after construction, never as a constructor argument.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public ChapterPresenterFactory(Provider<BookChapterModel> modelProvider,
      Provider<BookChapterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static BookChapterPresenter newInstance(BookChapterModel model,
      BookChapterView view) {
    return new BookChapterPresenter(model, view);
  }

  public static ChapterPresenterFactory create(Provider<BookChapterModel> modelProvider,
      Provider<BookChapterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new ChapterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
  }

  /**
   * get() delegates here, so every call to either method builds a separate presenter.
   */
  public BookChapterPresenter createPresenter() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
  }

  public static BookChapterPresenter provideInstance(Provider<BookChapterModel> modelProvider,
      Provider<BookChapterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    // Providers are called once per presenter, in the order model, view, error handler, Gson.
    BookChapterPresenter instance = new BookChapterPresenter(modelProvider.get(), viewProvider.get());
    ChapterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChapterPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  @Override
  public BookChapterPresenter get() {
    return createPresenter();
  }
}
