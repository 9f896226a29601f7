package com.hw.hanvonpentech

/**
 * Iterator over the elements of a channel.
 */
public interface ChannelIterator<out E> {
    /**
     * Returns `true` if the channel has more elements, suspending the caller if necessary,
     * or `false` if the channel is closed.
     */
    public suspend operator fun hasNext(): Boolean

    /**
     * *Deprecated*. Kept for binary compatibility; use [hasNext] and [next] instead.
     */
    @Deprecated(
        message = "Since 1.3.0, binary compatibility with versions <= 1.2.x",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The JVM name lets this method keep the name "next". INAPPLICABLE_JVM_NAME is suppressed
     * because that annotation is normally rejected on interface members.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("next")
    public suspend fun awaitNext(): E {
        // A closed channel with no elements left throws instead of returning.
        if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
        return next()
    }

    /**
     * Returns the next element in this iterator if the [hasNext] method returns `true`.
     */
    public operator fun next(): E
}
