/*
 * Reports whether any network is available (through NetUtils) and whether the active connection is
 * mobile data.
 */
package com.dorlavio.szjc.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorlavio.szjc.sdk.PepManager;
import com.velvalix.frame.netutil.Base.utils.NetUtils;

/** Network state of the SDK's context. */
public class NetworkUtils {
    public static boolean isConnected() {
        return NetUtils.isNetworkAvailable(PepManager.getContext());
    }

    public static boolean isMobileData() {
        ConnectivityManager manager = (ConnectivityManager) PepManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // False without the service, without an active network, or when that network is
        // unconnected or not mobile.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
