// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk;

import com.zaltero.sdk.common.Constants;

/** Error raised by the stand-in; getLastError() answers one of the Constants.e_Err* codes. */
public class PDFException extends Exception {
    private final int errorCode;

    public PDFException(int errorCode) {
        this(errorCode, "PDF error " + errorCode);
    }

    public PDFException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getLastError() {
        return errorCode;
    }
}
