// Stand-in for rxerrorhandler (me.jessyan:rxerrorhandler) ResponseErrorListener: where stream errors end up.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
