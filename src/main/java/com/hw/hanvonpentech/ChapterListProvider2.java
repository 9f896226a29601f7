/*
 * Supplies the chapter list held by BookChapterModule, both through static calls and through a
 * shared singleton's get. Each path ends in requireChapterList, which throws NullPointerException
 * with the given message when the module returns null.
 */
package com.hw.hanvonpentech;

import dagger.internal.Preconditions;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;

import java.util.ArrayList;

public final class ChapterListProvider2 implements TypedProvider {
  /**
   * Stateless instance shared by all callers of getInstance.
   */
  private static final ChapterListProvider2 INSTANCE = new ChapterListProvider2();

  public static ArrayList<ChapterInfoBean> getChapterList() {
    return requireChapterList();
  }

  public static ChapterListProvider2 getInstance() {
    return INSTANCE;
  }

  public static ArrayList<ChapterInfoBean> requireChapterList() {
    // The list is fetched from the module on every call, so callers see whatever it currently
    // returns.
    return Preconditions.checkNotNull(BookChapterModule.provideChapterList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ArrayList<ChapterInfoBean> provideChapterList() {
    return getChapterList();
  }

  @Override
  public Object get() {
    return provideChapterList();
  }
}
