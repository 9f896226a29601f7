/*
 * Gathers one upload's settings into package-private fields that Upload reads directly. build()
 * hands over this builder itself, so changes made after build still reach that Upload when
 * upload() runs.
 */
package com.velvalix.frame.download.upload;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects url, method, headers and file of one upload. */
public class DirectUploadBuilder {
    String url;
    String method = "POST";
    File file;
    /**
     * Insertion order is kept for the headers, and adding the same key again replaces its value.
     */
    final Map<String, String> headers = new LinkedHashMap<>();

    public DirectUploadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DirectUploadBuilder method(String method) {
        this.method = method;
        return this;
    }

    public DirectUploadBuilder addFile(File file) {
        this.file = file;
        return this;
    }

    public DirectUploadBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Upload build() {
        return new Upload(this);
    }
}
