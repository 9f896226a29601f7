/*
 * Builds a MyBookAdapter for dependency injection from three providers: a book list, a long-click
 * listener and a bottom-button listener. Each get() runs newAdapter, then provideInstance, which
 * pulls one value from each provider, then createAdapter, which passes them to
 * BookshellModule.provideMyBookAdapter and rejects a null result. Nothing is cached here, so every
 * get() reads the providers and calls the module method again.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookAdapter;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import java.util.ArrayList;

/**
 * Implements the raw Factory type, so get() is typed Object and callers must cast the result to
 * MyBookAdapter.
 */
public final class BookAdapterFactory implements Factory {
    private final Provider<ArrayList<BookResponseBean>> bookListProvider;

    private final Provider<MyBookItemHolder.OnItemLongClick> listenerProvider;

    private final Provider<MyBookItemHolder.OnBottomButtonClick> bottomClickListenerProvider;

    public BookAdapterFactory(Provider<ArrayList<BookResponseBean>> bookListProvider,
                              Provider<MyBookItemHolder.OnItemLongClick> listenerProvider,
                              Provider<MyBookItemHolder.OnBottomButtonClick> bottomClickListenerProvider) {
        this.bookListProvider = bookListProvider;
        this.listenerProvider = listenerProvider;
        this.bottomClickListenerProvider = bottomClickListenerProvider;
    }

    @Override
    public Object get() {
        return newAdapter();
    }

    public static BookAdapterFactory create(Provider<ArrayList<BookResponseBean>> bookListProvider,
                                            Provider<MyBookItemHolder.OnItemLongClick> listenerProvider,
                                            Provider<MyBookItemHolder.OnBottomButtonClick> bottomClickListenerProvider) {
        return new BookAdapterFactory(bookListProvider, listenerProvider, bottomClickListenerProvider);
    }

    public static MyBookAdapter createAdapter(ArrayList<BookResponseBean> bookList, MyBookItemHolder.OnItemLongClick listener, MyBookItemHolder.OnBottomButtonClick bottomClickListener) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, so a null adapter never reaches the caller.
        return Preconditions.checkNotNull(BookshellModule.provideMyBookAdapter(bookList, listener, bottomClickListener), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyBookAdapter provideInstance(Provider<ArrayList<BookResponseBean>> bookListProvider,
                                                Provider<MyBookItemHolder.OnItemLongClick> listenerProvider,
                                                Provider<MyBookItemHolder.OnBottomButtonClick> bottomClickListenerProvider) {
        // The three providers are read in argument order, list first, on every call.
        return createAdapter(bookListProvider.get(), listenerProvider.get(), bottomClickListenerProvider.get());
    }

    public MyBookAdapter newAdapter() {
        return provideInstance(bookListProvider, listenerProvider, bottomClickListenerProvider);
    }
}
