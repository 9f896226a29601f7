/*
 * Supplies the book list from a BookListModule companion in Dagger factory style: get and
 * getBookList route through provideBookList and proxyProvideBookList to the module's provideList,
 * with nothing cached between calls.
 */
package com.hw.hanvonpentech;

import dagger.internal.Preconditions;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import java.util.ArrayList;

public final class BookListProvider implements TypedProvider {
    private final BookListModule.Companion module;

    public ArrayList<BookResponseBean> getBookList() {
        return provideBookList(this.module);
    }

    @Override
    public Object get() {
        return getBookList();
    }

    public BookListProvider(BookListModule.Companion module) {
        this.module = module;
    }

    public static ArrayList<BookResponseBean> provideBookList(BookListModule.Companion module) {
        return proxyProvideBookList(module);
    }

    public static BookListProvider create(BookListModule.Companion module) {
        return new BookListProvider(module);
    }

    public static ArrayList<BookResponseBean> proxyProvideBookList(BookListModule.Companion instance) {
        // A null list from the module raises an error with this message instead of being returned.
        return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
