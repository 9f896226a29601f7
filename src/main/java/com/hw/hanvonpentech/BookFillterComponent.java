/*
 * Declares the dependency graph for the book filter fragment: a builder receives the app component
 * and the filter view, then build() yields a component that injects the fragment.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterContract;
import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterFragment;

/**
 * The filter panel's component (built by DaggerBookFillterComponent).
 */
public interface BookFillterComponent {
    void inject(BookFillterFragment fragment);

    /**
     * This is the only entry point the interface gives; it hands out the generated builder.
     */
    static Builder builder() {
        return DaggerBookFillterComponent.builder();
    }

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BookFillterContract.View view);

        BookFillterComponent build();
    }
}
