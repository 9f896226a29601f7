/*
 * Builds a BookChapterAdapter as a TypedProvider. It holds the module and providers for the
 * chapter list and the select listener. Each get or getAdapter call reads both providers, hands
 * their values to the module's provideChapterAdapter and null-checks the result, so every call
 * returns whatever the module builds at that moment and nothing is cached here.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterAdapter;
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterItemHolder;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;

import java.util.ArrayList;

public final class ChapterAdapterProvider implements TypedProvider {
  private final BookChapterModule.ChapterModule module;
  private final Provider<ArrayList<ChapterInfoBean>> chaptersProvider;
  private final Provider<BookChapterItemHolder.OnChapterSelectListener> selectListenerProvider;

  public ChapterAdapterProvider(BookChapterModule.ChapterModule module,
      Provider<ArrayList<ChapterInfoBean>> chaptersProvider,
      Provider<BookChapterItemHolder.OnChapterSelectListener> selectListenerProvider) {
    this.module = module;
    this.chaptersProvider = chaptersProvider;
    this.selectListenerProvider = selectListenerProvider;
  }

  public static BookChapterAdapter provideChapterAdapter(BookChapterModule.ChapterModule module, ArrayList<ChapterInfoBean> chapters, BookChapterItemHolder.OnChapterSelectListener selectListener) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChapterAdapter(chapters, selectListener), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookChapterAdapter createChapterAdapter(BookChapterModule.ChapterModule module, Provider<ArrayList<ChapterInfoBean>> chaptersProvider, Provider<BookChapterItemHolder.OnChapterSelectListener> selectListenerProvider) {
    // Both providers are read at this moment, chapters first, so a later change in what they
    // return shows up only in adapters built after it.
    return provideChapterAdapter(module, chaptersProvider.get(), selectListenerProvider.get());
  }

  public static ChapterAdapterProvider newInstance(BookChapterModule.ChapterModule module, Provider<ArrayList<ChapterInfoBean>> chaptersProvider, Provider<BookChapterItemHolder.OnChapterSelectListener> selectListenerProvider) {
    return new ChapterAdapterProvider(module, chaptersProvider, selectListenerProvider);
  }

  public BookChapterAdapter getAdapter() {
    return createChapterAdapter(module, chaptersProvider, selectListenerProvider);
  }

  @Override
  public Object get() {
    return getAdapter();
  }
}
