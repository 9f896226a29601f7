package com.hw.hanvonpentech

/**
 * Declares a class with no members, fields or constructor parameters.
 */
class EmptyHolder
