/*
 * Fills a BookFragment's injected members from three providers: presenter, cache File and Gson.
 * The presenter and cache file go through base fragment injectors shared with other fragments.
 * Only the Gson field is set by this class's own setGson. Each injectMembers call draws one value
 * from every provider, in that order.
 */
package com.velvonia.yjxy.bookshell.mvp.main;

import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.io.File;

public final class BookFragment_MembersInjector
        implements MembersInjector<BookFragment> {
    private final Provider<BookPresenter> presenterProvider;
    private final Provider<File> cacheFileProvider;
    private final Provider<Gson> gsonProvider;

    public BookFragment_MembersInjector(Provider<BookPresenter> presenterProvider,
                                        Provider<File> cacheFileProvider,
                                        Provider<Gson> gsonProvider) {
        this.presenterProvider = presenterProvider;
        this.cacheFileProvider = cacheFileProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<BookFragment> create(Provider<BookPresenter> presenterProvider,
                                                       Provider<File> cacheFileProvider,
                                                       Provider<Gson> gsonProvider) {
        return new BookFragment_MembersInjector(
                presenterProvider, cacheFileProvider, gsonProvider);
    }

    @Override
    public void injectMembers(BookFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseFragmentFactory.injectCacheFile(instance, cacheFileProvider.get());
        setGson(instance, gsonProvider.get());
    }

    /**
     * Public and static so other builders can assign a Gson they already hold; it writes the field
     * directly.
     */
    public static void setGson(BookFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
