/*
 * Writes an RxErrorHandler into a ShareResSelectClassPresenter's mErrorHandler field.
 * injectMembers and injectErrorHandler take the value from the stored provider, while the static
 * setErrorHandler takes it as an argument and is the method the presenter factory calls.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareResSelectClassActivityPresenter_MembersInjector implements MembersInjector {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ShareResSelectClassActivityPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<ShareResSelectClassPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new ShareResSelectClassActivityPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the object is not a ShareResSelectClassPresenter.
        injectErrorHandler((ShareResSelectClassPresenter) instance);
    }

    public void injectErrorHandler(ShareResSelectClassPresenter instance) {
        // Each call asks the provider once; instance must be non-null because setErrorHandler
        // dereferences it.
        setErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void setErrorHandler(ShareResSelectClassPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
