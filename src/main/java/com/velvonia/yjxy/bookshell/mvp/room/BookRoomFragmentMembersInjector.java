/*
 * Sets the dependency fields of a BookRoomFragment after construction. A presenter and a cache
 * File go through the base fragment setters, then a book list and a BookRoomAdapter through this
 * class's own static methods. It keeps one Provider per field and pulls one value from each in
 * injectMembers, and unlike the my-book fragment injector it sets no layout manager.
 */
package com.velvonia.yjxy.bookshell.mvp.room;

import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomAdapter;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.io.File;
import java.util.ArrayList;

public final class BookRoomFragmentMembersInjector implements MembersInjector<BookRoomFragment> {
  private final Provider<BookRoomPresenter> presenterProvider;

  private final Provider<File> fileProvider;

  private final Provider<ArrayList<BookResponseBean>> bookListProvider;

  private final Provider<BookRoomAdapter> adapterProvider;

  public BookRoomFragmentMembersInjector(
      Provider<BookRoomPresenter> presenterProvider,
      Provider<File> fileProvider,
      Provider<ArrayList<BookResponseBean>> bookListProvider,
      Provider<BookRoomAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.fileProvider = fileProvider;
    this.bookListProvider = bookListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BookRoomFragment> create(
      Provider<BookRoomPresenter> presenterProvider,
      Provider<File> fileProvider,
      Provider<ArrayList<BookResponseBean>> bookListProvider,
      Provider<BookRoomAdapter> adapterProvider) {
    return new BookRoomFragmentMembersInjector(
        presenterProvider, fileProvider, bookListProvider, adapterProvider);
  }

  /**
   * Also callable directly with a ready adapter; there is no null check, so null is stored as
   * given.
   */
  public static void injectAdapter(BookRoomFragment instance, BookRoomAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBookList(BookRoomFragment instance, ArrayList<BookResponseBean> bookList) {
    instance.bookList = bookList;
  }

  @Override
  public void injectMembers(BookRoomFragment instance) {
    // Presenter and cache file, the base-type fields, are set before the fragment's own book list
    // and adapter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragmentFactory.injectCacheFile(instance, fileProvider.get());
    injectBookList(instance, bookListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
