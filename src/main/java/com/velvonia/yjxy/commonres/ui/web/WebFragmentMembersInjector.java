/*
 * Fills a web fragment's injected members in order: the presenter through the framework's base
 * fragment injector, a File through BaseFragmentFactory.injectCacheFile, and a File into picFile.
 */
package com.velvonia.yjxy.commonres.ui.web;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;

import java.io.File;

public final class WebFragmentMembersInjector<P extends IPresenter> implements MembersInjector {
    private final Provider<P> presenterProvider;
    private final Provider<File> fileProvider;

    public WebFragmentMembersInjector(Provider<P> presenterProvider, Provider<File> fileProvider) {
        this.presenterProvider = presenterProvider;
        this.fileProvider = fileProvider;
    }

    public static <P extends IPresenter> MembersInjector<AbstractWebFragment<P>> create(
            Provider<P> presenterProvider, Provider<File> fileProvider) {
        return new WebFragmentMembersInjector<P>(presenterProvider, fileProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw cast: any other type throws ClassCastException.
        injectFields((AbstractWebFragment) instance);
    }

    public void injectFields(AbstractWebFragment<P> instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // The provider is asked once for each File use, so the cache file and picFile are the same
        // object only if the provider returns the same instance each time.
        BaseFragmentFactory.injectCacheFile(instance, fileProvider.get());
        injectFile(instance, fileProvider.get());
    }

    public static <P extends IPresenter> void injectFile(AbstractWebFragment<P> instance,
            File file) {
        instance.picFile = file;
    }
}
