// Stand-in for MVPArms (me.jessyan:arms) IActivity: what BaseActivity asks of a screen.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface IActivity {
    boolean useEventBus();

    /** The layout id to set, or 0 when the screen sets its own content. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    boolean useFragment();
}
