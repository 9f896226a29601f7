/*
 * Fills a picture display activity's injected members: the presenter first via the framework's
 * base activity injector, then the File into picFile. Each call of injectMembers gets one value
 * from each provider.
 */
package com.velvonia.yjxy.commonres.ui.display;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

public final class PicMembersInjector<P extends IPresenter> implements MembersInjector {
    private final Provider<P> presenterProvider;
    private final Provider<File> fileProvider;

    public PicMembersInjector(Provider<P> presenterProvider, Provider<File> fileProvider) {
        this.presenterProvider = presenterProvider;
        this.fileProvider = fileProvider;
    }

    public static <P extends IPresenter> MembersInjector<AbstractPicDisplayActy<P>> create(
            Provider<P> presenterProvider, Provider<File> fileProvider) {
        return new PicMembersInjector<P>(presenterProvider, fileProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw cast: an instance that is not an AbstractPicDisplayActy throws ClassCastException.
        injectFields((AbstractPicDisplayActy) instance);
    }

    public void injectFields(AbstractPicDisplayActy<P> instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectFile(instance, fileProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance.
     */
    public static <P extends IPresenter> void injectFile(AbstractPicDisplayActy<P> instance,
            File file) {
        instance.picFile = file;
    }
}
