package com.velvonia.yjxy.bookshell.mvp.main;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds BookModel from IRepositoryManager alone. With no member fields to inject, newInstance and provideInstance
 * build it the same way. get() returns a new model each time.
 */
public final class BookModel_Factory implements TypedProvider {
    private final Provider<IRepositoryManager> appManagerProvider;

    public BookModel_Factory(Provider<IRepositoryManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    public static BookModel newInstance(IRepositoryManager appManager) {
        return new BookModel(appManager);
    }

    public static BookModel provideInstance(Provider<IRepositoryManager> appManagerProvider) {
        return new BookModel(appManagerProvider.get());
    }

    public static BookModel_Factory create(Provider<IRepositoryManager> appManagerProvider) {
        return new BookModel_Factory(appManagerProvider);
    }

    public BookModel createInstance() {
        return provideInstance(appManagerProvider);
    }

    @Override
    public BookModel get() {
        return provideInstance(appManagerProvider);
    }
}
