// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

/** Font of a text annotation (held by the tools, not drawn by the stand-in). */
public class Font {
    private final String name;

    public Font() {
        this(null);
    }

    public Font(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
