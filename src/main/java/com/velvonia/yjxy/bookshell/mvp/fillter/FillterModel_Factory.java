/*
 * Builds BookFillterModel instances from a repository manager provider and a Gson provider.
 * provideInstance runs the constructor with the manager, then sets mGson through
 * FillterModel_MembersInjector.setGson. get() and createInstance both take this path and return a
 * new model on every call.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class FillterModel_Factory implements TypedProvider {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;

    public FillterModel_Factory(Provider<IRepositoryManager> appManagerProvider,
                                Provider<Gson> gsonProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Calls only the constructor, so unlike provideInstance it does not set mGson.
     */
    public static BookFillterModel newInstance(IRepositoryManager appManager) {
        return new BookFillterModel(appManager);
    }

    public static BookFillterModel provideInstance(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        BookFillterModel instance = new BookFillterModel(appManagerProvider.get());
        FillterModel_MembersInjector.setGson(instance, gsonProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no model is built until get() or createInstance() runs.
     */
    public static FillterModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
        return new FillterModel_Factory(appManagerProvider, gsonProvider);
    }

    public BookFillterModel createInstance() {
        return provideInstance(appManagerProvider, gsonProvider);
    }

    @Override
    public BookFillterModel get() {
        return provideInstance(appManagerProvider, gsonProvider);
    }
}
