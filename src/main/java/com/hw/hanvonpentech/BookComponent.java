/*
 * Component contract for the shelf home fragment. builder() hands out the builder from
 * HighlightComponent, which must be given the app component and the view before build().
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.bookshell.mvp.main.BookContract;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;

/**
 * The shelf home fragment's component (built by HighlightComponent).
 */
public interface BookComponent {
    void inject(BookFragment fragment);

    static Builder builder() {
        return HighlightComponent.builder();
    }

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BookContract.BookContractView view);

        BookComponent build();
    }
}
