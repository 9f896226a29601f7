/*
 * Exposes an index and a PepContent through read-only getters.
 */
package com.dorlavio.szjc.sdk.event;

import com.dorlavio.szjc.sdk.bean.PepContent;

public class PepContentEvent {
    private int index;
    private PepContent content;

    public int getIndex() {
        return index;
    }

    public PepContent getContent() {
        return content;
    }
}
