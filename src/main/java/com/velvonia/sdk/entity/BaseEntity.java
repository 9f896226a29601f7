/*
 * Empty base type for entity classes, with no fields or methods.
 */
package com.velvonia.sdk.entity;

public class BaseEntity {
}
