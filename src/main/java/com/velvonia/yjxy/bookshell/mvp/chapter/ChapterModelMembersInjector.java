/*
 * Sets ChapterModel's gson field from a provider, the only field this injector touches. The static
 * injectGson lets factories set it without an injector instance.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChapterModelMembersInjector implements MembersInjector<ChapterModel> {
  private final Provider<Gson> gsonProvider;

  public ChapterModelMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChapterModel> create(Provider<Gson> gsonProvider) {
    return new ChapterModelMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChapterModel instance) {
    injectFields(instance);
  }

  public void injectFields(ChapterModel instance) {
    // Calls the provider once for each injection.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(ChapterModel instance, Gson gson) {
    instance.gson = gson;
  }
}
