/*
 * Builds PdfReadModel instances from a repository-manager provider and a Gson provider: get and
 * getModel delegate to provide, which constructs a model around a newly provided manager and then
 * sets its Gson through PdfGsonInjector.
 */
package com.velvonia.yjxy.read.mvp.pdfread;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class PdfPresenterFactory implements TypedProvider {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public PdfPresenterFactory(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public PdfReadModel getModel() {
    return provide(appManagerProvider, gsonProvider);
  }

  @Override
  public Object get() {
    return getModel();
  }

  public static PdfReadModel newModel(IRepositoryManager appManager) {
    // This path sets no Gson; only provide assigns one.
    return new PdfReadModel(appManager);
  }
  public static PdfReadModel provide(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider) {  
     // The Gson goes into a field rather than the constructor, so it is set only after the model
     // exists.
     PdfReadModel instance = new PdfReadModel(appManagerProvider.get());
     PdfGsonInjector.setGson(instance, gsonProvider.get());
    return instance;
  }
  public static PdfPresenterFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider) {  
    return new PdfPresenterFactory(appManagerProvider, gsonProvider);
  }
}
