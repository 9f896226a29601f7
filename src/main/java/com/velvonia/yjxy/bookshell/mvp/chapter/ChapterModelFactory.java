/*
 * Builds a new ChapterModel on every get(): the model is constructed from the repository manager
 * provider, and then Gson is injected into its field. newInstance skips the Gson step, so a model
 * made that way has no Gson set. The stored Gson provider is used only on the provider-based path.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class ChapterModelFactory implements TypedProvider<ChapterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChapterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ChapterModel newInstance(IRepositoryManager repositoryManager) {
    return new ChapterModel(repositoryManager);
  }

  public static ChapterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    return new ChapterModelFactory(repositoryManagerProvider, gsonProvider);
  }

  public ChapterModel createModel() {
    return provideModel(repositoryManagerProvider, gsonProvider);
  }

  public static ChapterModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    // The constructor takes only the repository manager. Gson is set afterwards through the
    // members injector, so it is still unset while the constructor runs.
    ChapterModel instance = new ChapterModel(repositoryManagerProvider.get());
    ChapterModelMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  @Override
  public ChapterModel get() {
    return createModel();
  }
}
