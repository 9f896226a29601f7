/*
 * Declares the book room fragment's component; its builder takes the app component, the host
 * activity, the item listener and the room view before build(), and inject() then fills the
 * fragment's fields.
 */
package com.hw.hanvonpentech;

import android.app.Activity;

import com.velvonia.yjxy.bookshell.mvp.room.BookRoomContract;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder;

/**
 * The book room fragment's component (built by DaggerBookRoomComponent).
 */
public interface BookRoomComponent {
    void inject(BookRoomFragment fragment);

    static Builder builder() {
        return DaggerBookRoomComponent.builder();
    }

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setActivity(Activity activity);

        /**
         * The listener passed here is the one list rows in the room report to.
         */
        Builder setItemListener(BookRoomItemHolder.ItemListener itemListener);

        Builder setBookRoomView(BookRoomContract.View bookRoomView);

        BookRoomComponent build();
    }
}
