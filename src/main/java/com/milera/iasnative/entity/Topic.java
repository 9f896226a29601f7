/*
 * A Choice block that also carries an int id of its own.
 */
package com.milera.iasnative.entity;

public class Topic extends Choice {
    public int id;
}
