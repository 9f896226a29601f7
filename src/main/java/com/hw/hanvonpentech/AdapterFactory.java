/*
 * Builds a BookRoomAdapter from two injected providers, one for the book list and one for the item
 * listener. adapter() and the untyped get() from TypedProvider both go through createAdapter,
 * which reads each provider once per call. It hands the two values to AdapterModule.create and
 * fails with a NullPointerException if that returns null. No adapter is held here, so every get()
 * asks the providers and AdapterModule again. The static methods let a caller build an adapter or
 * a factory without going through an instance.
 */
package com.hw.hanvonpentech;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomAdapter;

import java.util.ArrayList;

public final class AdapterFactory implements TypedProvider {
  private final Provider<ArrayList<com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean>> listProvider;
  private final Provider<com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder.ItemListener> listenerProvider;

  public AdapterFactory(Provider<ArrayList<com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean>> listProvider, Provider<com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder.ItemListener> listenerProvider) {
    this.listProvider = listProvider;
    this.listenerProvider = listenerProvider;
  }

  public static BookRoomAdapter provideAdapter(ArrayList<com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean> list, com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder.ItemListener listener) {
    // checkNotNull returns its argument as is when it is non-null, and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(AdapterModule.create(list, listener), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookRoomAdapter createAdapter(Provider<ArrayList<com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean>> listProvider, Provider<com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder.ItemListener> listenerProvider) {
    // The list provider is read before the listener provider, on every call, so each call can see
    // fresh values.
    return provideAdapter(listProvider.get(), listenerProvider.get());
  }

  public static AdapterFactory newInstance(Provider<ArrayList<com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean>> listProvider, Provider<com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder.ItemListener> listenerProvider) {
    return new AdapterFactory(listProvider, listenerProvider);
  }

  public BookRoomAdapter adapter() {
    return createAdapter(listProvider, listenerProvider);
  }

  @Override
  public Object get() {
    // The adapter is returned as Object, so a caller that holds only a TypedProvider must cast the
    // result to BookRoomAdapter.
    return adapter();
  }
}
