/*
 * Produces ShareResSelectClassBasePresenter objects from a repository manager provider and a Gson
 * provider. get() delegates to createModel and then createWithGson, which constructs the object
 * with the manager and afterwards writes its gson field through
 * ShareResSelectClassPresenter_MembersInjector.setGson. Each get() therefore draws once from both
 * providers.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class ShareResSelectClassPresenter_Factory implements TypedProvider {

    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;

    public ShareResSelectClassPresenter_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The model built here has no gson set; createWithGson sets it.
     */
    public static ShareResSelectClassBasePresenter createWithManager(IRepositoryManager appManager) {
        return new ShareResSelectClassBasePresenter(appManager);
    }

    public static ShareResSelectClassBasePresenter createWithGson(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        ShareResSelectClassBasePresenter result = new ShareResSelectClassBasePresenter(appManagerProvider.get());
        // Set after construction, so the constructor sees gson unset.
        ShareResSelectClassPresenter_MembersInjector.setGson(result, gsonProvider.get());
        return result;
    }

    public ShareResSelectClassBasePresenter createModel() {
        return createWithGson(appManagerProvider, gsonProvider);
    }

    public static ShareResSelectClassPresenter_Factory newFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        return new ShareResSelectClassPresenter_Factory(appManagerProvider, gsonProvider);
    }

    @Override
    public Object get() {
        return createModel();
    }
}
