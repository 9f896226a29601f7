// Stand-in for MVPArms (me.jessyan:arms) IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
