/*
 * Marker interface that adds nothing to SelectClause4 beyond its name.
 */
package com.hw.hanvonpentech

interface ClauseHolder : SelectClause4
