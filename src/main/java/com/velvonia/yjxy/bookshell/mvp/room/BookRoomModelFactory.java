/*
 * Builds BookRoomPresenter instances. get() delegates to providePresenter, which constructs the
 * presenter from a contract model and a view taken from their providers. It then sets an
 * RxErrorHandler and a MyBookModel through BookRoomModelMembersInjector's static setters.
 * newPresenter runs only the constructor and leaves those two fields unset.
 */
package com.velvonia.yjxy.bookshell.mvp.room;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookRoomModelFactory implements Factory<BookRoomPresenter> {
  private final Provider<BookRoomContract.BookRoomContractModel> modelProvider;

  private final Provider<BookRoomContract.MyBookView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<MyBookModel> myBookModelProvider;

  public BookRoomModelFactory(
      Provider<BookRoomContract.BookRoomContractModel> modelProvider,
      Provider<BookRoomContract.MyBookView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<MyBookModel> myBookModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.myBookModelProvider = myBookModelProvider;
  }

  @Override
  public BookRoomPresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider, myBookModelProvider);
  }

  public static BookRoomModelFactory create(
      Provider<BookRoomContract.BookRoomContractModel> modelProvider,
      Provider<BookRoomContract.MyBookView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<MyBookModel> myBookModelProvider) {
    return new BookRoomModelFactory(modelProvider, viewProvider, errorHandlerProvider, myBookModelProvider);
  }

  public static BookRoomPresenter providePresenter(
      Provider<BookRoomContract.BookRoomContractModel> modelProvider,
      Provider<BookRoomContract.MyBookView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<MyBookModel> myBookModelProvider) {
    // Both constructor arguments are pulled from providers on every call, so each providePresenter
    // call asks each of the four providers exactly once.
    BookRoomPresenter instance = new BookRoomPresenter(modelProvider.get(), viewProvider.get());
    BookRoomModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The presenter receives a MyBookModel from the my-book package, mirroring how MyBookPresenter
    // is given a BookRoomModel.
    BookRoomModelMembersInjector.injectMyBookModel(instance, myBookModelProvider.get());
    return instance;
  }

  /**
   * Without the field setters, mErrorHandler and mMyBookModel are left unset by this path.
   */
  public static BookRoomPresenter newPresenter(
      BookRoomContract.BookRoomContractModel model, BookRoomContract.MyBookView view) {
    return new BookRoomPresenter(model, view);
  }
}
