/*
 * Gives an activity its presenter by taking one ShareResPresenter from the provider and passing
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter; injectMembers only
 * casts and forwards.
 */
package com.velvonia.yjxy.read.mvp.share;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareResActivity_MembersInjector implements MembersInjector {

    private final Provider<ShareResPresenter> presenterProvider;

    public ShareResActivity_MembersInjector(Provider<ShareResPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareResActivity> create(Provider<ShareResPresenter> presenterProvider) {
        return new ShareResActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object other than a ShareResActivity fails here with ClassCastException.
        injectPresenter((ShareResActivity) instance);
    }

    public void injectPresenter(ShareResActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
