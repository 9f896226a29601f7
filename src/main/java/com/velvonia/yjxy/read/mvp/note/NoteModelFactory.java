package com.velvonia.yjxy.read.mvp.note;

import com.hw.hanvonpentech.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.j;

/**
 * Each get() builds a new NoteModel from the app manager the provider returns at that moment.
 */
public final class NoteModelFactory implements TypedProvider {
  private final Provider<j> appManagerProvider;

  public NoteModelFactory(Provider<j> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public NoteModel getModel() {
    return provide(appManagerProvider);
  }

  @Override
  public Object get() {
    return getModel();
  }

  /**
   * For callers that already hold the manager and need no provider.
   */
  public static NoteModel newNoteModel(j appManager) {
    return new NoteModel(appManager);
  }

  public static NoteModel provide(Provider<j> appManagerProvider) {
    return new NoteModel(appManagerProvider.get());
  }

  public static NoteModelFactory create(Provider<j> appManagerProvider) {
    return new NoteModelFactory(appManagerProvider);
  }
}
