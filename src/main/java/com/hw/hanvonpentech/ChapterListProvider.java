/*
 * Supplies a chapter list from a BookChapterModule.ChapterModule, through an instance made by
 * create or the constructor, or statically through chapterListFromModule. Every path ends in
 * proxyChapterList, which calls getChapterList on the module and passes the result through
 * NullChecks.checkNotNull with a fixed message.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;

import java.util.ArrayList;

public final class ChapterListProvider implements TypedProvider {
  private final BookChapterModule.ChapterModule module;
  public ChapterListProvider(
      BookChapterModule.ChapterModule module) {
    this.module = module;
  }

  public ArrayList<ChapterInfoBean> provideChapterList() {
    return chapterListFromModule(module);
  }

  @Override
  public Object get() {
    // Returns the same list as provideChapterList, typed as Object for TypedProvider.
    return provideChapterList();
  }

  public static ArrayList<ChapterInfoBean> chapterListFromModule(
      BookChapterModule.ChapterModule module) {
    return proxyChapterList(module);
  }

  public static ChapterListProvider create(
      BookChapterModule.ChapterModule module) {
    return new ChapterListProvider(
      module
    );
  }

  public static ArrayList<ChapterInfoBean> proxyChapterList(
      BookChapterModule.ChapterModule module) {
    return NullChecks.checkNotNull(
        module.getChapterList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
