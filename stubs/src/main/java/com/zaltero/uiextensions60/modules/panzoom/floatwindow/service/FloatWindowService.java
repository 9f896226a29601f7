// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.modules.panzoom.floatwindow.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** Shows the pan-zoom float window (a small overlay view) while it runs; binding hands out that view. */
public class FloatWindowService extends Service {
    /** The binder bound clients get (was FloatWindowService.a). */
    public class FloatWindowBinder extends Binder {
        /** Was a(). */
        public FloatWindowService getService() {
            return FloatWindowService.this;
        }
    }

    private final FloatWindowBinder binder = new FloatWindowBinder();
    private View floatView;

    @Override
    public void onCreate() {
        super.onCreate();
        floatView = new FrameLayout(this);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(floatView, params);
    }

    /** The float window's view (was a()). */
    public View getFloatView() {
        return floatView;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(floatView);
        floatView = null;
        super.onDestroy();
    }
}
