/*
 * Supplies the book list produced by BookshellModule.provideList() through a stateless singleton.
 * The instance methods get() and getBooks() and the static provideBooks() all end in
 * provideBooksOrThrow(), so every caller gets the same null-checked result.
 */
package com.hw.hanvonpentech;

import dagger.internal.Preconditions;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import java.util.ArrayList;

public final class MyBookListProvider implements ProviderFactory {
  private static final MyBookListProvider INSTANCE = new MyBookListProvider();

  public static ArrayList<BookResponseBean> provideBooks() {
    return provideBooksOrThrow();
  }

  public static MyBookListProvider getInstance() {
    return INSTANCE;
  }

  public static ArrayList<BookResponseBean> provideBooksOrThrow() {
    // Throws NullPointerException with this message when provideList() returns null.
    return Preconditions.<ArrayList<BookResponseBean>>checkNotNull(BookshellModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ArrayList<BookResponseBean> getBooks() {
    return provideBooks();
  }

  @Override
  public Object get() {
    return getBooks();
  }
}
