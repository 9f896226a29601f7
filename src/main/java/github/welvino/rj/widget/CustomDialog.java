/*
 * An AlertDialog that passes touch events it does not consume to the Activity it was created with,
 * so touches can reach the screen behind it. With a non-Activity context, init leaves activity
 * null and nothing is forwarded.
 */
package github.welvino.rj.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;

public class CustomDialog extends AlertDialog {

    private Activity activity;

    private void init(Context activity) {
        if (activity instanceof Activity) {
            this.activity = (Activity) activity;
        }
    }

    private boolean passThrough(MotionEvent ev) {
        if (activity == null) {
            return false;
        }
        return activity.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The || short-circuits, so the Activity gets an event only when the dialog's own handling
        // returns false.
        return super.onTouchEvent(event) || passThrough(event);
    }

    protected CustomDialog(@NonNull Context context) {
        this(context, 0);
    }

    protected CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }
}
