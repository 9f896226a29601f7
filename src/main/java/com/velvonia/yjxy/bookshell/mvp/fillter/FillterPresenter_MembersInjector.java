/*
 * Sets the RxErrorHandler on an existing BookFillterPresenter. injectMembers pulls one handler
 * from the provider per call. The static setErrorHandler lets FillterPresenter_Factory assign a
 * handler right after construction.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillterPresenter_MembersInjector
        implements MembersInjector<BookFillterPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FillterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<BookFillterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new FillterPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(BookFillterPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Assigns the field directly, replacing any handler already set and storing a null argument as
     * is.
     */
    public static void setErrorHandler(BookFillterPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
