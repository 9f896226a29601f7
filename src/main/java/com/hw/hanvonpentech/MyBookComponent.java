/*
 * Dagger component that injects MyBookFragment. Its builder collects the app component, view,
 * activity and the two item-click listeners before build.
 */
package com.hw.hanvonpentech;

import android.app.Activity;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookContract;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder;

/**
 * The "my books" fragment's component (built by DaggerMyBookComponent).
 */
public interface MyBookComponent {
    void inject(MyBookFragment fragment);

    static Builder builder() {
        return DaggerMyBookComponent.builder();
    }

    /**
     * Each setter returns the builder so the calls can be chained before build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyBookContract.MyBookView view);

        Builder activity(Activity activity);

        Builder longClickListener(MyBookItemHolder.OnItemLongClick listener);

        Builder bottomClickListener(MyBookItemHolder.OnBottomButtonClick listener);

        MyBookComponent build();
    }
}
