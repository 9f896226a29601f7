// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common.fxcrt;

/** Source of a document's bytes (e.g. a decrypting reader): PDFDoc reads the file through it. */
public abstract class FileReaderCallback {
    public abstract long getSize();

    public abstract boolean readBlock(byte[] buffer, long offset, long size);
}
