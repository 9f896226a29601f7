/*
 * A subjective part of an item: its total and order.
 */
package com.milera.iasnative.entity;

public class SubjectItem {
    public int total;
    public int order;
}
