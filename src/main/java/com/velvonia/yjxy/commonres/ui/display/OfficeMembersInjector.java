/*
 * Fills an office display activity's injected members: the presenter first, through the
 * framework's base activity injector, then the File into the activity's file field. Each injection
 * asks both providers for a value once.
 */
package com.velvonia.yjxy.commonres.ui.display;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

public final class OfficeMembersInjector<P extends IPresenter> implements MembersInjector {
    private final Provider<P> presenterProvider;
    private final Provider<File> fileProvider;

    public OfficeMembersInjector(Provider<P> presenterProvider, Provider<File> fileProvider) {
        this.presenterProvider = presenterProvider;
        this.fileProvider = fileProvider;
    }

    public static <P extends IPresenter> MembersInjector<AbstractOfficeDisplayActivity<P>> create(
            Provider<P> presenterProvider, Provider<File> fileProvider) {
        return new OfficeMembersInjector<P>(presenterProvider, fileProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the raw instance, so passing anything other than an AbstractOfficeDisplayActivity
        // throws ClassCastException.
        injectFields((AbstractOfficeDisplayActivity) instance);
    }

    public void injectFields(AbstractOfficeDisplayActivity<P> instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectFile(instance, fileProvider.get());
    }

    /**
     * Static so the File can be set without building an injector.
     */
    public static <P extends IPresenter> void injectFile(AbstractOfficeDisplayActivity<P> instance,
            File file) {
        instance.file = file;
    }
}
