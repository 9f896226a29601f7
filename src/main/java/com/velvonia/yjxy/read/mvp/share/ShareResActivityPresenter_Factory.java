/*
 * Builds ShareResPresenter instances from three providers. The model and view go to the
 * constructor, and the RxErrorHandler is then written into the presenter's mErrorHandler through
 * ShareResActivityPresenter_MembersInjector.setErrorHandler. get(), createPresenter and
 * createInjected form one chain, so each get() call asks every provider once and returns the
 * presenter typed as Object.
 */
package com.velvonia.yjxy.read.mvp.share;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareResActivityPresenter_Factory implements TypedProvider {

    private final Provider<ShareResContract.Model> modelProvider;
    private final Provider<ShareResContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ShareResActivityPresenter_Factory(Provider<ShareResContract.Model> modelProvider, Provider<ShareResContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }


    /**
     * Leaves mErrorHandler unset, so whoever uses this path must set the handler before the
     * presenter needs it.
     */
    public static ShareResPresenter create(ShareResContract.Model model, ShareResContract.View view) {
        return new ShareResPresenter(model,view);
    }


    public static ShareResPresenter createInjected(Provider<ShareResContract.Model> modelProvider, Provider<ShareResContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        ShareResPresenter result = new ShareResPresenter(modelProvider.get(), viewProvider.get());
        // The handler is set only after construction, so nothing run inside the constructor can
        // use it.
        ShareResActivityPresenter_MembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        return result;
    }

    public ShareResPresenter createPresenter() {
        return createInjected(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static ShareResActivityPresenter_Factory newFactory(Provider<ShareResContract.Model> modelProvider, Provider<ShareResContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new ShareResActivityPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
