/*
 * Wraps one ResourceBean in a public field, set at construction.
 */
package com.dorlavio.szjc.sdk.event;

import com.dorlavio.szjc.sdk.bean.ResourceBean;

public class ResourceBeanEvent {

    public ResourceBean resource;

    public ResourceBeanEvent(ResourceBean bean) {
        this.resource = bean;
    }

}
