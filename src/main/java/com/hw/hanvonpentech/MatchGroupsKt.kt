/*
 * Looks up a regex match group by name, throwing UnsupportedOperationException when the collection
 * has no named-group support.
 */
package com.hw.hanvonpentech

import kotlin.SinceKotlin

@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? =
    (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException(
        "Retrieving groups by name is not supported on this platform."))[name]
