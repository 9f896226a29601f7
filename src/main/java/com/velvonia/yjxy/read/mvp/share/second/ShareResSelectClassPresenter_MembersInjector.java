/*
 * Sets the gson field of a ShareResSelectClassBasePresenter. The value comes from the stored
 * provider in injectMembers and injectGson, or as an argument to the static setGson, which the
 * matching factory calls.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareResSelectClassPresenter_MembersInjector implements MembersInjector {

    private final Provider<Gson> gsonProvider;

    public ShareResSelectClassPresenter_MembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ShareResSelectClassBasePresenter> create(Provider<Gson> gsonProvider) {
        return new ShareResSelectClassPresenter_MembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Anything other than a ShareResSelectClassBasePresenter fails the cast with
        // ClassCastException.
        injectGson((ShareResSelectClassBasePresenter) instance);
    }

    public void injectGson(ShareResSelectClassBasePresenter instance) {
        setGson(instance, gsonProvider.get());
    }

    /**
     * instance must be non-null; the field is written directly with whatever Gson is passed,
     * including null.
     */
    public static void setGson(ShareResSelectClassBasePresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
