/*
 * Carries an editable flag; BookEngine.edit posts it on the default EventBus.
 */
package com.dorlavio.szjc.sdk.event;

public class EditEvent {

    private boolean editable;

    public EditEvent(boolean editable) {
        this.editable = editable;
    }

    public boolean getEditable() {
        return editable;
    }
}
