// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.modules.panzoom.floatwindow.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Hears the Home key (the system closing its dialogs for "homekey") and tells its listeners. */
public class HomeKeyReceiver extends BroadcastReceiver {
    /** A listener of the Home key (was HomeKeyReceiver.a). */
    public interface OnHomeKeyListener {
        void onHomeKeyPressed();
    }

    private final List<OnHomeKeyListener> listeners = new ArrayList<>();

    /** Was b(listener). */
    public void addListener(OnHomeKeyListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Was c(listener). */
    public void removeListener(OnHomeKeyListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) return;
        if (!"homekey".equals(intent.getStringExtra("reason"))) return;
        for (OnHomeKeyListener l : new ArrayList<>(listeners)) l.onHomeKeyPressed();
    }
}
