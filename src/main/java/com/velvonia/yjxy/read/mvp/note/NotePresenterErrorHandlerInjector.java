/*
 * Sets the errorHandler field on an InsertNotePresenter from a provider. injectMembers casts its
 * argument and routes to injectPresenter, which pulls one handler from the provider per call and
 * stores it through setErrorHandler; NotePresenterFactory also calls this static setter directly.
 */
package com.velvonia.yjxy.read.mvp.note;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePresenterErrorHandlerInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NotePresenterErrorHandlerInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InsertNotePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new NotePresenterErrorHandlerInjector(errorHandlerProvider);
  }

  public static void setErrorHandler(InsertNotePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing any other type throws ClassCastException.
    injectPresenter((InsertNotePresenter) instance);
  }

  public void injectPresenter(InsertNotePresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
  }
}
