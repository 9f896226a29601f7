/*
 * Builds BookPresenter instances from four providers: model, view, RxErrorHandler and Gson.
 * provideInstance calls the constructor with model and view, then sets errorHandler and gson
 * through BookPresenter_MembersInjector, so neither is available during construction. get() and
 * createInstance share that path and build a new presenter on every call, drawing once from each
 * provider.
 */
package com.velvonia.yjxy.bookshell.mvp.main;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookPresenter_Factory implements TypedProvider {
    private final Provider<BookContract.BookContractModel> modelProvider;
    private final Provider<BookContract.BookContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Gson> gsonProvider;

    public BookPresenter_Factory(Provider<BookContract.BookContractModel> modelProvider,
                                 Provider<BookContract.BookContractView> viewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider,
                                 Provider<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Runs the constructor only, so errorHandler and gson stay unset; a caller using it would set
     * them through BookPresenter_MembersInjector.
     */
    public static BookPresenter newInstance(BookContract.BookContractModel model, BookContract.BookContractView rootView) {
        return new BookPresenter(model, rootView);
    }

    public static BookPresenter provideInstance(Provider<BookContract.BookContractModel> modelProvider,
                                                Provider<BookContract.BookContractView> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Gson> gsonProvider) {
        // The model comes before the view here, the reverse of FillterPresenter_Factory, matching
        // BookPresenter's constructor.
        BookPresenter instance = new BookPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set before Gson; the two setters are independent field writes.
        BookPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        BookPresenter_MembersInjector.setGson(instance, gsonProvider.get());
        return instance;
    }

    /**
     * Wraps the four providers without calling any of them.
     */
    public static BookPresenter_Factory create(Provider<BookContract.BookContractModel> modelProvider,
                                               Provider<BookContract.BookContractView> viewProvider,
                                               Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Gson> gsonProvider) {
        return new BookPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
    }

    public BookPresenter createInstance() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
    }

    @Override
    public BookPresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
    }
}
