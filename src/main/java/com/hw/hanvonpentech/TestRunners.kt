/*
 * Runs a test body against a test context, then fails if the context recorded any exception other
 * than cancellation.
 */
package com.hw.hanvonpentech

import java.util.concurrent.CancellationException

@Deprecated(
    "This API has been deprecated to integrate with Structured Concurrency.",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test")
)
public fun runAndCheck(
    testContext: TestCoroutineContext = TestCoroutineContext(),
    testBody: TestBody<TestCoroutineContext, Unit>
) {
    testBody(testContext)
    // Cancellations alone pass; one non-cancellation exception throws, listing every recorded
    // exception, cancellations included.
    if (testContext.exceptions.any { it !is CancellationException }) {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.exceptions}")
    }
}
