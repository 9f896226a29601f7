/*
 * Fills a web activity's injected members: the presenter via the framework's base activity
 * injector, then the File into picFile, taking one value from each provider per call.
 */
package com.velvonia.yjxy.commonres.ui.web;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

public final class WebActivityMembersInjector<P extends IPresenter> implements MembersInjector {
    private final Provider<P> presenterProvider;
    private final Provider<File> fileProvider;

    public WebActivityMembersInjector(Provider<P> presenterProvider, Provider<File> fileProvider) {
        this.presenterProvider = presenterProvider;
        this.fileProvider = fileProvider;
    }

    public static <P extends IPresenter> MembersInjector<AbstractWebActivity<P>> create(
            Provider<P> presenterProvider, Provider<File> fileProvider) {
        return new WebActivityMembersInjector<P>(presenterProvider, fileProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw cast: an instance that is not an AbstractWebActivity throws ClassCastException.
        injectFields((AbstractWebActivity) instance);
    }

    public void injectFields(AbstractWebActivity<P> instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectFile(instance, fileProvider.get());
    }

    /**
     * Static, so a File can be set on an activity without an injector instance.
     */
    public static <P extends IPresenter> void injectFile(AbstractWebActivity<P> instance,
            File file) {
        instance.picFile = file;
    }
}
