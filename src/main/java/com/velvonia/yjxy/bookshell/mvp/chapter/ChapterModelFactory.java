package com.velvonia.yjxy.bookshell.mvp.chapter;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds a new ChapterModel on every get(), with Gson set after construction.
 */
public final class ChapterModelFactory implements TypedProvider<ChapterModel> {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  public ChapterModelFactory(Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Leaves the gson field unset; only provideModel fills it.
   */
  public static ChapterModel newInstance(IRepositoryManager app) {
    return new ChapterModel(app);
  }

  public static ChapterModelFactory create(Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider) {
    return new ChapterModelFactory(appProvider, gsonProvider);
  }

  public ChapterModel createModel() {
    return provideModel(appProvider, gsonProvider);
  }

  public static ChapterModel provideModel(Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider) {
    // Constructor first, then field injection, so gson is still unset while the constructor runs.
    ChapterModel instance = new ChapterModel(appProvider.get());
    ChapterModelMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  @Override
  public ChapterModel get() {
    return createModel();
  }
}
