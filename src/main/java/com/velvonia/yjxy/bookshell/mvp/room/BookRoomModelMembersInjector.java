package com.velvonia.yjxy.bookshell.mvp.room;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets BookRoomPresenter's error handler and MyBookModel. BookRoomModelFactory reuses these static
 * setters, so both routes write the same fields.
 */
public final class BookRoomModelMembersInjector implements MembersInjector<BookRoomPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<MyBookModel> cacheProvider;

  public BookRoomModelMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<MyBookModel> cacheProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<BookRoomPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<MyBookModel> cacheProvider) {
    return new BookRoomModelMembersInjector(errorHandlerProvider, cacheProvider);
  }

  public static void injectErrorHandler(BookRoomPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The provider named cache supplies a MyBookModel, which is stored in myBookModel.
   */
  public static void injectCache(BookRoomPresenter instance, MyBookModel cache) {
    instance.mMyBookModel = cache;
  }

  @Override
  public void injectMembers(BookRoomPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
