// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60;

/** A part of the reader that the UI-extensions manager loads, finds by name and unloads. */
public interface Module {
    String getName();

    boolean loadModule();

    boolean unloadModule();
}
