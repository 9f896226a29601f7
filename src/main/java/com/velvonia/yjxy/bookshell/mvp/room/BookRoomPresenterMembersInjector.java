/*
 * Sets the one field-injected dependency of a BookRoomModel, its Gson. It does this either from a
 * held Provider through injectMembers or directly through the static injectGson, which
 * BookRoomPresenterFactory calls after construction.
 */
package com.velvonia.yjxy.bookshell.mvp.room;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookRoomPresenterMembersInjector implements MembersInjector<BookRoomModel> {
  private final Provider<Gson> gsonProvider;

  public BookRoomPresenterMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BookRoomModel> create(Provider<Gson> gsonProvider) {
    return new BookRoomPresenterMembersInjector(gsonProvider);
  }

  /**
   * Plain assignment, so repeated calls replace the stored Gson.
   */
  public static void injectGson(BookRoomModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @Override
  public void injectMembers(BookRoomModel instance) {
    injectGson(instance, gsonProvider.get());
  }
}
