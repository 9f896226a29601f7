// Stand-in for MVPArms (me.jessyan:arms) IView: the view side of an MVP screen.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.integration.AppManager;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(@NonNull Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    default void killMyself() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
