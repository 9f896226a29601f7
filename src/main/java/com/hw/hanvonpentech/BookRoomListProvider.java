/*
 * Supplies the book list from AdapterModule.BookListModule as a TypedProvider: get and getBookList
 * go through provideBookList to provideBookListNonNull, which asks the module for a list on every
 * call, so nothing is kept between calls.
 */
package com.hw.hanvonpentech;

import dagger.internal.Preconditions;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import java.util.ArrayList;

public final class BookRoomListProvider implements TypedProvider {
  private final AdapterModule.BookListModule module;

  public BookRoomListProvider(AdapterModule.BookListModule module) {
    this.module = module;
  }

  public static ArrayList<BookResponseBean> provideBookList(AdapterModule.BookListModule module) {
    return provideBookListNonNull(module);
  }

  public static BookRoomListProvider create(AdapterModule.BookListModule module) {
    return new BookRoomListProvider(module);
  }

  public static ArrayList<BookResponseBean> provideBookListNonNull(AdapterModule.BookListModule module) {
    // A null list from the module fails here with a NullPointerException carrying this message, so
    // it never reaches callers.
    return Preconditions.checkNotNull(module.provideBookList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ArrayList<BookResponseBean> getBookList() {
    return provideBookList(module);
  }

  @Override
  public Object get() {
    return getBookList();
  }
}
