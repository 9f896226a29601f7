package com.velvalix.frame.dispatch.handler;

import android.app.Activity;

import com.velvalix.frame.dispatch.core.BaseHandler;

/** An event that is told the activity and handler it came from. */
public interface ActivityAwareHandler {
    void setActivity(Activity activity);

    void setHandler(BaseHandler handler);
}
