// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.annots.common;

import com.zaltero.sdk.Task;
import com.zaltero.uiextensions60.utils.Event;

/** Runs an EditAnnotEvent on the view's task queue (was annots.common.b), then tells the callback. */
public class EditAnnotTask extends Task {
    private final EditAnnotEvent<?> event;
    private boolean success;

    public EditAnnotTask(final EditAnnotEvent<?> event, final Event.Callback callback) {
        super(new CallBack() {
            @Override
            public void result(Task task) {
                if (callback != null) callback.a(event, ((EditAnnotTask) task).success);
            }
        });
        this.event = event;
    }

    @Override
    protected void execute() {
        switch (event.a_3) {
            case EditAnnotEvent.EVENTTYPE_ADD: success = event.a(); break;
            case EditAnnotEvent.EVENTTYPE_MODIFY: success = event.e(); break;
            case EditAnnotEvent.EVENTTYPE_DELETE: success = event.b(); break;
            default: success = false;
        }
    }
}
