// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.utils;

/** Something done on the document whose end a callback hears (was utils.o). */
public class Event {
    /** Hears the end of an event (was utils.o.a); the method keeps the name its callers implement. */
    public interface Callback {
        void a(Event event, boolean success);
    }
}
