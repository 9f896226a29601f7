/*
 * Sets the Gson field on a PdfReadModel: injectMembers casts its argument to PdfReadModel and
 * injectModel stores one Gson from the provider through setGson, a static setter that
 * PdfPresenterFactory also calls directly after constructing a model.
 */
package com.velvonia.yjxy.read.mvp.pdfread;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PdfGsonInjector implements MembersInjector {
  private final Provider<Gson> gsonProvider;

  public PdfGsonInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PdfReadModel> create(Provider<Gson> gsonProvider) {
    return new PdfGsonInjector(gsonProvider);
  }

  public static void setGson(PdfReadModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @Override
  public void injectMembers(Object instance) {
    injectModel((PdfReadModel) instance);
  }

  public void injectModel(PdfReadModel instance) {
    setGson(instance, gsonProvider.get());
  }
}
