/*
 * Sets the RxErrorHandler field of a ShareResPresenter in one of two ways: injectMembers and
 * injectErrorHandler take the value from the stored provider, while the static setErrorHandler
 * takes it as an argument and is the path the presenter factory calls.
 */
package com.velvonia.yjxy.read.mvp.share;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareResActivityPresenter_MembersInjector implements MembersInjector {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ShareResActivityPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<ShareResPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new ShareResActivityPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException when the object is not a ShareResPresenter.
        injectErrorHandler((ShareResPresenter) instance);
    }

    public void injectErrorHandler(ShareResPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The field is written directly, so instance must be non-null; each injectErrorHandler call
     * asks the provider once.
     */
    public static void setErrorHandler(ShareResPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
