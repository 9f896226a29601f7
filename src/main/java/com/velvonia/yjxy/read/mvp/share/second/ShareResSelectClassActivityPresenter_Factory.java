/*
 * Builds ShareResSelectClassPresenter instances. createInjected constructs one from the model and
 * view providers, then sets mErrorHandler through
 * ShareResSelectClassActivityPresenter_MembersInjector.setErrorHandler. get() and createPresenter
 * both end in createInjected, so every get() asks each of the three providers once and returns the
 * result typed as Object; newFactory is a static shortcut for the constructor.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareResSelectClassActivityPresenter_Factory implements TypedProvider {

    private final Provider<ShareResSelectClassContract.Model> modelProvider;
    private final Provider<ShareResSelectClassContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ShareResSelectClassActivityPresenter_Factory(Provider<ShareResSelectClassContract.Model> modelProvider, Provider<ShareResSelectClassContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }


    /**
     * Skips the error handler and leaves mErrorHandler for the caller to set.
     */
    public static ShareResSelectClassPresenter create(ShareResSelectClassContract.Model model, ShareResSelectClassContract.View view) {
        return new ShareResSelectClassPresenter(model,view);
    }


    public static ShareResSelectClassPresenter createInjected(Provider<ShareResSelectClassContract.Model> modelProvider, Provider<ShareResSelectClassContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        ShareResSelectClassPresenter result = new ShareResSelectClassPresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor returns, so nothing inside the constructor can use the
        // handler.
        ShareResSelectClassActivityPresenter_MembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        return result;
    }

    public ShareResSelectClassPresenter createPresenter() {
        return createInjected(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static ShareResSelectClassActivityPresenter_Factory newFactory(Provider<ShareResSelectClassContract.Model> modelProvider, Provider<ShareResSelectClassContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new ShareResSelectClassActivityPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
