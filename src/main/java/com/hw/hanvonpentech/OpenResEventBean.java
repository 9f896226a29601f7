package com.hw.hanvonpentech;

import java.util.ArrayList;

/**
 * The resource behind a page annotation, as BookResourceOpener opens it: its type, file(s) and note text.
 */
public class OpenResEventBean {
    public String bookId;
    public String resId;
    public String type;
    public String fileName;
    public String filePath;
    public ArrayList<String> picPaths;
    public String content;
    public boolean needDownload;
}
