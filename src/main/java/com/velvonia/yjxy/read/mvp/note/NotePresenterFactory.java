/*
 * Creates InsertNotePresenter instances from three providers: a model, a view and an
 * RxErrorHandler. get and getPresenter delegate to provide, which constructs the presenter from a
 * model and a view and then sets its errorHandler through NotePresenterErrorHandlerInjector, so a
 * presenter from provide is returned with its handler already set. newPresenter builds one from
 * ready values and sets no handler.
 */
package com.velvonia.yjxy.read.mvp.note;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePresenterFactory implements TypedProvider {
  private final Provider<InsertNoteContract.InsertNoteModel> modelProvider;

  private final Provider<InsertNoteContract.InsertNoteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NotePresenterFactory(Provider<InsertNoteContract.InsertNoteModel> modelProvider,
      Provider<InsertNoteContract.InsertNoteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public InsertNotePresenter getPresenter() {
    return provide(modelProvider, viewProvider, errorHandlerProvider);
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  public static InsertNotePresenter newPresenter(InsertNoteContract.InsertNoteModel model,
      InsertNoteContract.InsertNoteView view) {
    // Unlike provide, the presenter built here has no error handler assigned.
    return new InsertNotePresenter(model, view);
  }
  public static InsertNotePresenter provide(Provider<InsertNoteContract.InsertNoteModel> modelProvider,
      Provider<InsertNoteContract.InsertNoteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {  
     // Each provider's get is called once per presenter built, model before view because Java
     // evaluates arguments left to right; the handler is fetched only after construction succeeds.
     InsertNotePresenter instance = new InsertNotePresenter(modelProvider.get(), viewProvider.get());
     NotePresenterErrorHandlerInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
  public static NotePresenterFactory create(Provider<InsertNoteContract.InsertNoteModel> modelProvider,
      Provider<InsertNoteContract.InsertNoteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {  
    return new NotePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
