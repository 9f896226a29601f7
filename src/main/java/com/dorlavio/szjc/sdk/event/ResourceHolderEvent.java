/*
 * Wraps one ResourceBean given at construction and returned unchanged by getResource.
 */
package com.dorlavio.szjc.sdk.event;

import com.dorlavio.szjc.sdk.bean.ResourceBean;

public class ResourceHolderEvent {
    private ResourceBean resource;

    public ResourceHolderEvent(ResourceBean resource) {
        this.resource = resource;
    }

    public ResourceBean getResource() {
        return resource;
    }
}
