/*
 * Declares only an empty, open, module-internal class with no members.
 */
package com.hw.hanvonpentech

internal open class MathConstants
