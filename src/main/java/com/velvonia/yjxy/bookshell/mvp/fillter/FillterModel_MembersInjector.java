/*
 * Sets the Gson field of an existing BookFillterModel. injectMembers draws one Gson from the
 * provider per call, while the static setGson lets FillterModel_Factory assign a Gson it already
 * holds.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FillterModel_MembersInjector
        implements MembersInjector<BookFillterModel> {
    private final Provider<Gson> gsonProvider;

    public FillterModel_MembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<BookFillterModel> create(Provider<Gson> gsonProvider) {
        return new FillterModel_MembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(BookFillterModel instance) {
        setGson(instance, gsonProvider.get());
    }

    /**
     * Writes the field directly, so mGson must stay accessible from this package.
     */
    public static void setGson(BookFillterModel instance, Gson gson) {
        instance.mGson = gson;
    }
}
