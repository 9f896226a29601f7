/*
 * Looks up named regex groups through java.util.regex.Matcher. It works only when the MatchResult
 * is a Matcher, and any other implementation throws UnsupportedOperationException.
 */
package com.hw.hanvonpentech

import java.util.regex.MatchResult
import java.util.regex.Matcher

open class JdkNamedGroupMatcher : RegexMatchResultBase() {

    override fun createRangeFactory(): MatchRangeFactory = DefaultMatchRangeFactory()

    override fun findNamedGroup(matchResult: MatchResult, name: String): MatchGroup? {
        val result = (matchResult as? Matcher)
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

        // A negative start means the group did not take part in the match
        val range = result.start(name)..result.end(name) - 1
        // Matcher's end is exclusive, so a start of 2 and an end of 5 give the range 2..4. An
        // unmatched group has a start of -1 and yields null.
        return if (range.first < 0) null else MatchGroup(result.group(name), range)
    }

}
