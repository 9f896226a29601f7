/*
 * Injects a presenter into an InsertNoteActivity: create wraps a presenter provider, and
 * injectMembers casts the object it receives and hands a new provider result to the base
 * activity's presenter-setting helper.
 */
package com.velvonia.yjxy.read.mvp.note;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class InsertNoteActivityMembersInjector implements MembersInjector {
  private final Provider<InsertNotePresenter> presenterProvider;

  public InsertNoteActivityMembersInjector(Provider<InsertNotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsertNoteActivity> create(Provider<InsertNotePresenter> presenterProvider) {
    return new InsertNoteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if anything other than an InsertNoteActivity is passed.
    injectActivity((InsertNoteActivity) instance);
  }

  public void injectActivity(InsertNoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
