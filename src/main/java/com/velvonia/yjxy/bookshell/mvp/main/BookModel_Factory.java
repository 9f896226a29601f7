package com.velvonia.yjxy.bookshell.mvp.main;

import com.hw.hanvonpentech.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.j;

/**
 * Builds BookModel from j alone. With no member fields to inject, newInstance and provideInstance
 * build it the same way. get() returns a new model each time.
 */
public final class BookModel_Factory implements TypedProvider {
    private final Provider<j> appManagerProvider;

    public BookModel_Factory(Provider<j> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    public static BookModel newInstance(j appManager) {
        return new BookModel(appManager);
    }

    public static BookModel provideInstance(Provider<j> appManagerProvider) {
        return new BookModel(appManagerProvider.get());
    }

    public static BookModel_Factory create(Provider<j> appManagerProvider) {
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
