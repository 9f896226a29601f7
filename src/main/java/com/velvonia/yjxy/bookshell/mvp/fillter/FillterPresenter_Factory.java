/*
 * Builds BookFillterPresenter instances from three providers: the view, the model and an
 * RxErrorHandler. provideInstance passes view and model to the constructor, then sets errorHandler
 * through FillterPresenter_MembersInjector, so the handler is not available inside the
 * constructor. get() and createInstance share that path and build a new presenter on every call,
 * drawing from each provider each time.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillterPresenter_Factory implements TypedProvider {
    private final Provider<BookFillterContract.MyBookView> viewProvider;
    private final Provider<BookFillterContract.BookRoomContractModel> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FillterPresenter_Factory(Provider<BookFillterContract.MyBookView> viewProvider
            , Provider<BookFillterContract.BookRoomContractModel> modelProvider
            , Provider<RxErrorHandler> errorHandlerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Runs the constructor only and leaves errorHandler unset, so a caller would set it itself,
     * for example with FillterPresenter_MembersInjector.setErrorHandler.
     */
    public static BookFillterPresenter newInstance(BookFillterContract.MyBookView rootView, BookFillterContract.BookRoomContractModel model) {
        return new BookFillterPresenter(rootView, model);
    }

    public static BookFillterPresenter provideInstance(Provider<BookFillterContract.MyBookView> viewProvider
            , Provider<BookFillterContract.BookRoomContractModel> modelProvider
            , Provider<RxErrorHandler> errorHandlerProvider) {
        // The view comes first and the model second, matching the BookFillterPresenter
        // constructor.
        BookFillterPresenter instance = new BookFillterPresenter(viewProvider.get(), modelProvider.get());
        FillterPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Wraps the three providers without calling any of them.
     */
    public static FillterPresenter_Factory create(Provider<BookFillterContract.MyBookView> viewProvider
            , Provider<BookFillterContract.BookRoomContractModel> modelProvider
            , Provider<RxErrorHandler> errorHandlerProvider) {
        return new FillterPresenter_Factory(viewProvider, modelProvider, errorHandlerProvider);
    }

    public BookFillterPresenter createInstance() {
        return provideInstance(viewProvider, modelProvider, errorHandlerProvider);
    }

    @Override
    public BookFillterPresenter get() {
        return provideInstance(viewProvider, modelProvider, errorHandlerProvider);
    }
}
