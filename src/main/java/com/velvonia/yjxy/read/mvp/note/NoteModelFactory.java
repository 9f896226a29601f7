/*
 * Builds NoteModel instances from a repository-manager provider: get and getModel both delegate to
 * provide, which asks the provider for a manager on each call and constructs a new model around
 * it, while newNoteModel takes an already obtained manager.
 */
package com.velvonia.yjxy.read.mvp.note;

import javax.inject.Provider;
import com.hw.hanvonpentech.TypedProvider;
import com.jess.arms.integration.IRepositoryManager;

public final class NoteModelFactory implements TypedProvider {
  private final Provider<IRepositoryManager> appManagerProvider;

  public NoteModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public NoteModel getModel() {
    return provide(appManagerProvider);
  }

  @Override
  public Object get() {
    return getModel();
  }

  public static NoteModel newNoteModel(IRepositoryManager appManager) {
    return new NoteModel(appManager);
  }

  public static NoteModel provide(Provider<IRepositoryManager> appManagerProvider) {
    // Each call creates a new NoteModel; no instance is cached here.
    return new NoteModel(appManagerProvider.get());
  }

  public static NoteModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new NoteModelFactory(appManagerProvider);
  }
}
