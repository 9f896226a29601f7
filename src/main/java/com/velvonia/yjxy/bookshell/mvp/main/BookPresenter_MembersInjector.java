/*
 * Sets the RxErrorHandler and Gson fields of an existing BookPresenter. injectMembers draws one
 * value from each provider per call and assigns them in that order. The two static setters let
 * BookPresenter_Factory assign values right after construction.
 */
package com.velvonia.yjxy.bookshell.mvp.main;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookPresenter_MembersInjector
        implements MembersInjector<BookPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Gson> gsonProvider;

    public BookPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Gson> gsonProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<BookPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Gson> gsonProvider) {
        return new BookPresenter_MembersInjector(errorHandlerProvider, gsonProvider);
    }

    @Override
    public void injectMembers(BookPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * A direct field write that replaces any earlier handler and stores a null argument as is.
     */
    public static void setErrorHandler(BookPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Shares its name with BookFragment_MembersInjector.setGson but writes BookPresenter's own
     * gson field.
     */
    public static void setGson(BookPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
