/*
 * Data source that also exposes three string properties: fromType, parentNM and icon.
 */
package com.hw.hanvonpentech;

public interface ItemMetadata extends DataSource {

    public String getFromType();

    public String getParentNM();

    public String getIcon();
}
