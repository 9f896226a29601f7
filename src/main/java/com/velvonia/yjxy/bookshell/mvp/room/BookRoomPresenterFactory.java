/*
 * Supplies BookRoomModel objects. get() and provideModel take the same path, while newModel stops
 * after the constructor, so a model from newModel has no Gson until
 * BookRoomPresenterMembersInjector sets one.
 */
package com.velvonia.yjxy.bookshell.mvp.room;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Produces BookRoomModel objects. Each get() builds one from IRepositoryManager and then sets its Gson field.
 */
public final class BookRoomPresenterFactory implements Factory<BookRoomModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BookRoomPresenterFactory(
      Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookRoomModel get() {
    return provideModel(appManagerProvider, gsonProvider);
  }

  public static BookRoomPresenterFactory create(
      Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
    return new BookRoomPresenterFactory(appManagerProvider, gsonProvider);
  }

  public static BookRoomModel provideModel(
      Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider) {
    // Gson is set only after the constructor returns, so the BookRoomModel constructor cannot rely
    // on mGson being present.
    BookRoomModel instance = new BookRoomModel(appManagerProvider.get());
    BookRoomPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * For when an IRepositoryManager is already in hand; set Gson through injectGson afterwards if
   * the model needs it.
   */
  public static BookRoomModel newModel(IRepositoryManager appManager) {
    return new BookRoomModel(appManager);
  }
}
