package com.hw.hanvonpentech

/**
 * Adds [exception] to the list of exceptions that this exception was suppressed to deliver.
 */
@SinceKotlin("1.1")
@ExtensionAnnotation
public fun Throwable.addSuppressed(exception: Throwable) {
    // Member functions win over extensions, so this calls Throwable's own addSuppressed, not
    // itself.
    this.addSuppressed(exception)
}
