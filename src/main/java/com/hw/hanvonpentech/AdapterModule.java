package com.hw.hanvonpentech;

import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomAdapter;
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * The book room's list pieces: its (at first empty) book list and the adapter over it.
 */
@Module
public abstract class AdapterModule {
    @ActivityScope2
    @Provides
    static BookRoomAdapter create(ArrayList<BookResponseBean> list, BookRoomItemHolder.ItemListener listener) {
        return new BookRoomAdapter(list, listener);
    }

    @Module
    public static class BookListModule {
        @ActivityScope2
        @Provides
        ArrayList<BookResponseBean> provideBookList() {
            return new ArrayList<>();
        }
    }
}
