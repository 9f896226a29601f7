/*
 * Declares a textbook presenter that loads a list, or one page of it, by material name, stage and
 * grade, with a view that adds nothing.
 */
package com.dorlavio.szjc.sdk.read.contract;

import com.dorlavio.szjc.sdk.base.v.Constract;

public interface TextBookContract {

    interface TextBookPresenter extends Constract.IPresenter {
        void loadTextBooks(String matName, String stage, String grade, int isGood);

        void loadTextBooksPaged(String matName, String stage, String grade, int tabPosition, int pageNum);
    }

    interface TextBookView<T> extends Constract.IView<T> {
    }
}
