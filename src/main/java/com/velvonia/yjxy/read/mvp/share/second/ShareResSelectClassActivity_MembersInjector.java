/*
 * Supplies a ShareResSelectClassActivity with a presenter: each injection takes one
 * ShareResSelectClassPresenter from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareResSelectClassActivity_MembersInjector implements MembersInjector {

    private final Provider<ShareResSelectClassPresenter> presenterProvider;

    public ShareResSelectClassActivity_MembersInjector(Provider<ShareResSelectClassPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareResSelectClassActivity> create(Provider<ShareResSelectClassPresenter> presenterProvider) {
        return new ShareResSelectClassActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast rejects anything other than a ShareResSelectClassActivity with
        // ClassCastException.
        injectPresenter((ShareResSelectClassActivity) instance);
    }

    public void injectPresenter(ShareResSelectClassActivity instance) {
        // The provider is asked once per injection, so injecting the same activity twice draws a
        // second presenter from it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
