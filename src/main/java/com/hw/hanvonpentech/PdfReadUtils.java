/*
 * Has no members, and its private constructor blocks instances from outside the class.
 */
package com.hw.hanvonpentech;

public final class PdfReadUtils {
    private PdfReadUtils() {

    }


}
