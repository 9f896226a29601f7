/*
 * Follows focus with a global focus listener and keeps one text watcher on whichever editable
 * TextView holds it; each text change there is reported as an event carrying that field. handle
 * does nothing, as reporting comes from the watcher.
 */
package com.velvalix.frame.dispatch.handler;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.velvalix.frame.dispatch.ActivityEventDispatcher;
import com.velvalix.frame.dispatch.core.BaseHandler;
import com.velvalix.frame.dispatch.core.InputEvent;

/** Reports text typed into the focused text field of the activity. */
public class InputHandler extends BaseHandler implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private TextView field;
    private final TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        public void afterTextChanged(Editable s) {
            // Fires once per text change, so typing three characters reports three events.
            if (isEnabled() && dispatcher != null) dispatcher.dispatchEvent(InputHandler.this, new InputEvent(name, field));
        }
    };

    public InputHandler(String name) {
        super(name);
    }

    @Override
    public void attach(ActivityEventDispatcher dispatcher, Activity activity) {
        super.attach(dispatcher, activity);
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    public void detach() {
        // Passing null unhooks the watcher from the current field and clears it before the
        // listener is removed and super.detach clears activity.
        onGlobalFocusChanged(null, null);
        if (activity != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        }
        super.detach();
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // The watcher is removed from the old field first, so it is never added twice and only one
        // field reports at a time.
        if (field != null) field.removeTextChangedListener(watcher);
        // A TextView that is not a text editor, such as a label, is ignored and field becomes
        // null.
        field = newFocus instanceof TextView && newFocus.onCheckIsTextEditor() ? (TextView) newFocus : null;
        if (field != null) field.addTextChangedListener(watcher);
    }

    @Override
    public boolean handle(ActivityEventDispatcher dispatcher) {
        return false;
    }
}
