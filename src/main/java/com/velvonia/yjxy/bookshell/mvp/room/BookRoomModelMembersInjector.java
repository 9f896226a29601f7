/*
 * Sets the two field-injected dependencies of a BookRoomPresenter, an RxErrorHandler and a
 * MyBookModel. BookRoomModelFactory calls the static setters straight after building a presenter,
 * and injectMembers applies the same two setters with values from the providers held here.
 */
package com.velvonia.yjxy.bookshell.mvp.room;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookRoomModelMembersInjector implements MembersInjector<BookRoomPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<MyBookModel> myBookModelProvider;

  public BookRoomModelMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<MyBookModel> myBookModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.myBookModelProvider = myBookModelProvider;
  }

  public static MembersInjector<BookRoomPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<MyBookModel> myBookModelProvider) {
    return new BookRoomModelMembersInjector(errorHandlerProvider, myBookModelProvider);
  }

  /**
   * Direct write with no check, so a later call replaces the stored handler.
   */
  public static void injectErrorHandler(BookRoomPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The MyBookModel is stored in mMyBookModel.
   */
  public static void injectMyBookModel(BookRoomPresenter instance, MyBookModel myBookModel) {
    instance.mMyBookModel = myBookModel;
  }

  @Override
  public void injectMembers(BookRoomPresenter instance) {
    // The error handler is set before the model, and each injectMembers call takes one value from
    // each provider.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMyBookModel(instance, myBookModelProvider.get());
  }
}
