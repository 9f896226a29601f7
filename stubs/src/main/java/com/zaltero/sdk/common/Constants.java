// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

/** Error codes (PDFException.getLastError()). */
public class Constants {
    public static final int e_ErrSuccess = 0;
    public static final int e_ErrFile = 1;
    public static final int e_ErrFormat = 2;
    public static final int e_ErrPassword = 3;
    public static final int e_ErrHandle = 4;
    public static final int e_ErrInvalidLicense = 7;
    public static final int e_ErrParam = 8;
    public static final int e_ErrOutOfMemory = 10;
}
