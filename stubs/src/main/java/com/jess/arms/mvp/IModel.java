// Stand-in for MVPArms (me.jessyan:arms) IModel: the data side of an MVP screen.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
