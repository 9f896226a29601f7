package com.velvonia.yjxy.bookshell.mvp.room;

import com.google.gson.Gson;
import com.hw.hanvonpentech.Factory;
import com.hw.hanvonpentech.Provider;
import com.jess.arms.integration.j;

/**
 * Produces BookRoomModel objects. Each get() builds one from j and then sets its Gson field.
 */
public final class BookRoomPresenterFactory implements Factory<BookRoomModel> {
  private final Provider<j> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BookRoomPresenterFactory(
      Provider<j> appManagerProvider, Provider<Gson> gsonProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookRoomModel get() {
    return providePresenter(appManagerProvider, gsonProvider);
  }

  public static BookRoomPresenterFactory create(
      Provider<j> appManagerProvider, Provider<Gson> gsonProvider) {
    return new BookRoomPresenterFactory(appManagerProvider, gsonProvider);
  }

  public static BookRoomModel providePresenter(
      Provider<j> appManagerProvider, Provider<Gson> gsonProvider) {
    BookRoomModel instance = new BookRoomModel(appManagerProvider.get());
    // mGson is assigned after construction, so the BookRoomModel constructor runs before mGson is
    // set here.
    BookRoomPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * mGson is not assigned here. Inject it through BookRoomPresenterMembersInjector before the
   * model needs it.
   */
  public static BookRoomModel newPresenter(j appManager) {
    return new BookRoomModel(appManager);
  }
}
