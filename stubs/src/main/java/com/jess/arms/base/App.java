// Stand-in for MVPArms (me.jessyan:arms) App: the Application that owns the app component.
// Implementations narrow the return type to their own component type.
package com.jess.arms.base;

import android.support.annotation.NonNull;

public interface App {
    @NonNull
    Object getAppComponent();
}
