/*
 * Holds a catalog as a list of items, each exposing only a name through getters.
 */
package com.dorlavio.szjc.sdk.tool.model;

import java.util.List;

public class CatalogData {

    private List<CatalogItem> items;

    public List<CatalogItem> getItems() {
        return items;
    }

    public static class CatalogItem {

        private String name;

        public String getName() {
            return name;
        }
    }



}
