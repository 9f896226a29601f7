/*
 * Fills the gson field of a ShareResBasePresenter. The value comes either from the stored
 * provider, through injectMembers and injectGson, or as an argument to the static setGson, which
 * ShareResPresenter_Factory.createWithGson uses.
 */
package com.velvonia.yjxy.read.mvp.share;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareResPresenter_MembersInjector implements MembersInjector {

    private final Provider<Gson> gsonProvider;

    public ShareResPresenter_MembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ShareResBasePresenter> create(Provider<Gson> gsonProvider) {
        return new ShareResPresenter_MembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Objects that are not a ShareResBasePresenter fail the cast with ClassCastException.
        injectGson((ShareResBasePresenter) instance);
    }

    public void injectGson(ShareResBasePresenter instance) {
        setGson(instance, gsonProvider.get());
    }

    public static void setGson(ShareResBasePresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
