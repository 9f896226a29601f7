// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.objects;

/** One value of a PDF dictionary: a name, a string, a number, an array (List) or a dictionary. */
public class PDFObject {
    final Object value;

    PDFObject(Object value) {
        this.value = value;
    }

    /** A name without its slash; a string or number as written. */
    public String getName() {
        if (value instanceof String && ((String) value).startsWith("/")) return ((String) value).substring(1);
        return String.valueOf(value);
    }

    /** The text of a string (as getName gives it). */
    public String getString() {
        return getName();
    }
}
