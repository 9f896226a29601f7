/*
 * Sets the two field-injected dependencies of a MyBookPresenter, an RxErrorHandler and a
 * BookRoomModel. MyBookModelFactory calls these static setters right after constructing a
 * presenter. injectMembers does the same with values from the providers held here, error handler
 * first.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook;

import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBookModelMembersInjector implements MembersInjector<MyBookPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<BookRoomModel> bookRoomModelProvider;

  public MyBookModelMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<BookRoomModel> bookRoomModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.bookRoomModelProvider = bookRoomModelProvider;
  }

  public static MembersInjector<MyBookPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<BookRoomModel> bookRoomModelProvider) {
    return new MyBookModelMembersInjector(errorHandlerProvider, bookRoomModelProvider);
  }

  /**
   * Writes the field directly with no check, so calling it again replaces the earlier handler.
   */
  public static void injectErrorHandler(MyBookPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The BookRoomModel is stored in mBookRoomModel.
   */
  public static void injectBookRoomModel(MyBookPresenter instance, BookRoomModel bookRoomModel) {
    instance.mBookRoomModel = bookRoomModel;
  }

  @Override
  public void injectMembers(MyBookPresenter instance) {
    // Each call draws one value from each provider, so injecting the same presenter twice
    // overwrites both fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectBookRoomModel(instance, bookRoomModelProvider.get());
  }
}
