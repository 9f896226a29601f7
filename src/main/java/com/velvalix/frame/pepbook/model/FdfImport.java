package com.velvalix.frame.pepbook.model;

/** An annotation (FDF) file to import into the open book. */
public interface FdfImport {
    String getFdfPath();
}
