/*
 * Fills a BookFillterFragment's injected members from two providers, one for the presenter and one
 * for a cache File. Each injectMembers call draws one value from each provider. It hands both
 * values to static injectors shared with the base fragment types, so the fragment class itself
 * declares no setter here.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter;

import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.io.File;

public final class BookFillterFragment_MembersInjector
        implements MembersInjector<BookFillterFragment> {
    private final Provider<BookFillterPresenter> presenterProvider;
    private final Provider<File> cacheFileProvider;

    public BookFillterFragment_MembersInjector(Provider<BookFillterPresenter> presenterProvider,
                                               Provider<File> cacheFileProvider) {
        this.presenterProvider = presenterProvider;
        this.cacheFileProvider = cacheFileProvider;
    }

    /**
     * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
     */
    public static MembersInjector<BookFillterFragment> create(Provider<BookFillterPresenter> presenterProvider,
                                                              Provider<File> cacheFileProvider) {
        return new BookFillterFragment_MembersInjector(presenterProvider, cacheFileProvider);
    }

    @Override
    public void injectMembers(BookFillterFragment instance) {
        // The presenter goes through BaseFragment_MembersInjector and the cache file through BaseFragmentFactory, not
        // through field setters here.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // The presenter is set before the cache file, and both get() calls happen again on every
        // injectMembers call.
        BaseFragmentFactory.injectCacheFile(instance, cacheFileProvider.get());
    }
}
