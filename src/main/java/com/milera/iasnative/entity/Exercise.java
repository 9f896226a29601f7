/*
 * Plain data for one exercise: its id, type, number and items.
 */
package com.milera.iasnative.entity;

import java.util.List;

public class Exercise {
    public int id;
    public int type;
    public String num;
    public int itemCount;
    public List<Item> item;
}
