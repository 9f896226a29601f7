/*
 * Sets the dependency fields of a MyBookFragment after it has been created: a presenter, a cache
 * File, a book list, an adapter and a RecyclerView layout manager. Each field has its own
 * Provider, held from construction, and injectMembers pulls one value from each in turn and hands
 * it to a static setter. The presenter and cache file go through setters belonging to the base
 * fragment types. The other three go through this class's own static inject methods, which code
 * holding a ready value can also call directly without any provider.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook;

import android.support.v7.widget.RecyclerView;

import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookAdapter;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.io.File;
import java.util.ArrayList;

public final class MyBookFragmentMembersInjector implements MembersInjector<MyBookFragment> {
  private final Provider<MyBookPresenter> presenterProvider;

  private final Provider<File> fileProvider;

  private final Provider<ArrayList<BookResponseBean>> bookListProvider;

  private final Provider<MyBookAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public MyBookFragmentMembersInjector(
      Provider<MyBookPresenter> presenterProvider,
      Provider<File> fileProvider,
      Provider<ArrayList<BookResponseBean>> bookListProvider,
      Provider<MyBookAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fileProvider = fileProvider;
    this.bookListProvider = bookListProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<MyBookFragment> create(
      Provider<MyBookPresenter> presenterProvider,
      Provider<File> fileProvider,
      Provider<ArrayList<BookResponseBean>> bookListProvider,
      Provider<MyBookAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new MyBookFragmentMembersInjector(
        presenterProvider,
        fileProvider,
        bookListProvider,
        adapterProvider,
        layoutManagerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null layoutManager is stored as given.
   */
  public static void injectLayoutManager(MyBookFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(MyBookFragment instance, MyBookAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBookList(MyBookFragment instance, ArrayList<BookResponseBean> bookList) {
    instance.bookList = bookList;
  }

  @Override
  public void injectMembers(MyBookFragment instance) {
    // Base-type fields (presenter, then cache file) are set before the fragment's own fields, and
    // get() is called once per provider on each injectMembers call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragmentFactory.injectCacheFile(instance, fileProvider.get());
    injectBookList(instance, bookListProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }
}
