/*
 * Dagger members injector that fills BookChapterActivity's injected fields from four providers:
 * the presenter, the chapter list, the chapter adapter and the RecyclerView layout manager.
 * injectMembers hands off to injectFields, which takes one value from each provider and writes
 * them in a fixed order, presenter first. The static inject methods each write a single field
 * directly, so those fields must be visible from this package.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter;

import android.support.v7.widget.RecyclerView;

import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterAdapter;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.ArrayList;

public final class BookChapterActivityMembersInjector implements MembersInjector<BookChapterActivity> {
  private final Provider<BookChapterPresenter> presenterProvider;

  private final Provider<ArrayList<ChapterInfoBean>> chaptersProvider;

  private final Provider<BookChapterAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public BookChapterActivityMembersInjector(
      Provider<BookChapterPresenter> presenterProvider,
      Provider<ArrayList<ChapterInfoBean>> chaptersProvider,
      Provider<BookChapterAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.chaptersProvider = chaptersProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps the provider order presenter, chapters,
   * adapter, layout manager.
   */
  public static MembersInjector<BookChapterActivity> newInstance(
      Provider<BookChapterPresenter> presenterProvider,
      Provider<ArrayList<ChapterInfoBean>> chaptersProvider,
      Provider<BookChapterAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new BookChapterActivityMembersInjector(presenterProvider, chaptersProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(BookChapterActivity instance) {
    injectFields(instance);
  }

  /**
   * Each get() may return a new or a shared object, depending on how that provider is scoped.
   * Calling this again on the same activity replaces all four fields.
   */
  public void injectFields(BookChapterActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector, not by a direct field write as for the
    // other fields.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectChapters(instance, chaptersProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static void injectChapters(BookChapterActivity instance,
      ArrayList<ChapterInfoBean> chapters) {
    // Assigns the list reference with no copy, so the activity shares the list object with
    // whatever else holds it.
    instance.mChapters = chapters;
  }

  public static void injectAdapter(BookChapterActivity instance, BookChapterAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectLayoutManager(BookChapterActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }
}
