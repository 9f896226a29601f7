/*
 * Builds MyBookPresenter instances for Dagger. get() delegates to providePresenter, which first
 * calls the presenter's constructor with a contract model and a view taken from their providers.
 * It then sets two more fields, an RxErrorHandler and a BookRoomModel, through the static setters
 * of MyBookModelMembersInjector. newPresenter only runs the constructor, so a presenter made that
 * way has both of those fields unset until something injects them.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook;

import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBookModelFactory implements Factory<MyBookPresenter> {
  private final Provider<MyBookContract.BookRoomContractModel> modelProvider;

  private final Provider<MyBookContract.MyBookView> myBookViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<BookRoomModel> bookRoomModelProvider;

  public MyBookModelFactory(
      Provider<MyBookContract.BookRoomContractModel> modelProvider,
      Provider<MyBookContract.MyBookView> myBookViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<BookRoomModel> bookRoomModelProvider) {
    this.modelProvider = modelProvider;
    this.myBookViewProvider = myBookViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.bookRoomModelProvider = bookRoomModelProvider;
  }

  @Override
  public MyBookPresenter get() {
    return providePresenter(modelProvider, myBookViewProvider, errorHandlerProvider, bookRoomModelProvider);
  }

  public static MyBookModelFactory create(
      Provider<MyBookContract.BookRoomContractModel> modelProvider,
      Provider<MyBookContract.MyBookView> myBookViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<BookRoomModel> bookRoomModelProvider) {
    return new MyBookModelFactory(modelProvider, myBookViewProvider, errorHandlerProvider, bookRoomModelProvider);
  }

  public static MyBookPresenter providePresenter(
      Provider<MyBookContract.BookRoomContractModel> modelProvider,
      Provider<MyBookContract.MyBookView> myBookViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<BookRoomModel> bookRoomModelProvider) {
    // Constructor arguments come first; the two field setters below can only run once the instance
    // exists, so field injection always follows construction.
    MyBookPresenter instance = new MyBookPresenter(modelProvider.get(), myBookViewProvider.get());
    MyBookModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyBookModelMembersInjector.injectBookRoomModel(instance, bookRoomModelProvider.get());
    return instance;
  }

  /**
   * Skips field injection: mErrorHandler and mBookRoomModel are not set by this path.
   */
  public static MyBookPresenter newPresenter(
      MyBookContract.BookRoomContractModel model, MyBookContract.MyBookView myBookView) {
    return new MyBookPresenter(model, myBookView);
  }
}
