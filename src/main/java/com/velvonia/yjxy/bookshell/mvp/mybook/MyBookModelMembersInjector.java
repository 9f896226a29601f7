package com.velvonia.yjxy.bookshell.mvp.mybook;

import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyBookPresenter's two field-injected members. MyBookModelFactory reuses these static
 * setters, so both routes write the same fields.
 */
public final class MyBookModelMembersInjector implements MembersInjector<MyBookPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<BookRoomModel> cacheProvider;

  public MyBookModelMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<BookRoomModel> cacheProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MyBookPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<BookRoomModel> cacheProvider) {
    return new MyBookModelMembersInjector(errorHandlerProvider, cacheProvider);
  }

  public static void injectErrorHandler(MyBookPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The provider named cache supplies a BookRoomModel, which is stored in bookRoomModel.
   */
  public static void injectCache(MyBookPresenter instance, BookRoomModel cache) {
    instance.mBookRoomModel = cache;
  }

  @Override
  public void injectMembers(MyBookPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
