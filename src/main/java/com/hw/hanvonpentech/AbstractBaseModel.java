/*
 * Abstract type that declares no members beyond those it inherits from AnnotToolBase.
 */
package com.hw.hanvonpentech;

public abstract class AbstractBaseModel extends AnnotToolBase {
}
