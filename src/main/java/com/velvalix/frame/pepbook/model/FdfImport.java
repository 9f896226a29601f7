package com.velvalix.frame.pepbook.model;

/** An annotation (FDF) file to import into the open book. */
public class FdfImport {
    private final String fdfPath;

    public FdfImport(String fdfPath) {
        this.fdfPath = fdfPath;
    }

    public String getFdfPath() {
        return fdfPath;
    }
}
