// Stand-in for MVPArms (me.jessyan:arms) BaseService: a Service that runs its injection when created.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public abstract class BaseService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inject();
    }

    /** Sets up the service's dependencies; runs in onCreate. */
    public abstract void inject();
}
