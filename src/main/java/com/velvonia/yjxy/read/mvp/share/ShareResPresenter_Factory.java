/*
 * Produces ShareResBasePresenter objects from a repository manager provider and a Gson provider.
 * get() runs createModel, which calls createWithGson: it builds the object with the manager, then
 * writes the Gson into its gson field through ShareResPresenter_MembersInjector.setGson. Each
 * get() therefore draws once from both providers.
 */
package com.velvonia.yjxy.read.mvp.share;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class ShareResPresenter_Factory implements TypedProvider {

    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;

    public ShareResPresenter_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The model built here has no gson set; createWithGson sets it.
     */
    public static ShareResBasePresenter createWithManager(IRepositoryManager appManager) {
        return new ShareResBasePresenter(appManager);
    }

    public static ShareResBasePresenter createWithGson(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        ShareResBasePresenter result = new ShareResBasePresenter(appManagerProvider.get());
        // Gson goes in after construction, so the constructor runs with gson still unset.
        ShareResPresenter_MembersInjector.setGson(result, gsonProvider.get());
        return result;
    }

    public ShareResBasePresenter createModel() {
        return createWithGson(appManagerProvider, gsonProvider);
    }

    public static ShareResPresenter_Factory newFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        return new ShareResPresenter_Factory(appManagerProvider, gsonProvider);
    }

    @Override
    public Object get() {
        return createModel();
    }
}
