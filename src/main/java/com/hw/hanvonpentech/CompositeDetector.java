package com.hw.hanvonpentech;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * Helper object that goes through a (pre-sorted) list of {@link FileMatcher}s
 * to find first matcher that provides SOLID (if possible) or sufficient (if finds no solid)
 * match for the data at hand.
 * Convenience detectFrom* methods are provided for detection from commonly used
 * data types: byte[] arrays, {@link java.io.InputStream}.
 */
public class CompositeDetector
{
    /**
     * Default buffer size used for content matchings.
     */
    public final static int DEFAULT_BUFFER_SIZE = 64;

    /**
     * Kept as given, not copied. On equal strength the earlier matcher wins, so array order sets
     * priority.
     */
    protected final FileMatcher[] matchers;
    /**
     * Strengths are compared by ordinal(), so MatchStrength constants must run from weakest to
     * strongest.
     */
    protected final MatchStrength solidMatch;
    protected final MatchStrength minMatch;
    protected final int bufferSize;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public CompositeDetector(FileMatcher... matchers)
    {
        // Defaults: stop at SOLID_MATCH, ignore anything below WEAK_MATCH, and use a 64-byte
        // buffer.
        this(matchers, MatchStrength.SOLID_MATCH, MatchStrength.WEAK_MATCH,
                DEFAULT_BUFFER_SIZE);
    }

    public CompositeDetector(Collection<FileMatcher> matchers)
    {
        // The collection's iteration order becomes the matchers' priority order.
        this(matchers.toArray(new FileMatcher[matchers.size()]));
    }

    private CompositeDetector(FileMatcher[] matchers,
                              MatchStrength solidMatch, MatchStrength minMatch,
                              int bufferSize)
    {
        this.matchers = matchers;
        this.solidMatch = solidMatch;
        this.minMatch = minMatch;
        this.bufferSize = bufferSize;
    }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    /**
     * Internal method that performs matching
     */
    private DetectionResult detectInternal(DetectorUtils.ScanContext scanCtxt)
            throws IOException
    {
        FileMatcher bestMatch = null;
        MatchStrength bestMatchStrength = null;

        for (FileMatcher matcher : matchers)
        {
            // Need to start from the beginning for each matcher
            scanCtxt.reset();
            final MatchStrength strength = matcher.detectStrength(scanCtxt);
            // A null strength, or one below minMatch, counts as no match at all.
            if (strength != null && strength.ordinal() >= minMatch.ordinal())
            {
                // bestMatchStrength is set whenever bestMatch is, so it is never null here. For
                // example, WEAK then WEAK keeps the first matcher.
                if (bestMatch != null && bestMatchStrength.ordinal() >= strength.ordinal())
                {
                    continue; // important: must not replace if only as good or weaker
                }
                // otherwise may need to replace
                if (strength.ordinal() >= solidMatch.ordinal())
                {
                    bestMatch = matcher;
                    bestMatchStrength = strength;
                    break; // can not get better than that
                }
                bestMatch = matcher;
                bestMatchStrength = strength;
            }
        }
        // Both arguments are null when no matcher reached minMatch.
        return scanCtxt.createResult(bestMatch, bestMatchStrength);
    }

    /**
     * Method that will use matchers to guess type of the contents of given InputStream,
     * reading up to the configured buffer size.
     */
    public DetectionResult detectFromStream(InputStream in)
            throws IOException
    {
        // A new bufferSize-byte array is allocated on every call and handed to the scan.
        return detectInternal(new DetectorUtils.ScanContext(in, new byte[bufferSize]));
    }

    /**
     * Method that will use matchers to guess type of the contents of given byte array.
     */
    public DetectionResult detectFromBytes(byte[] documentBytes) throws IOException
    {
        return detectInternal(new DetectorUtils.ScanContext(documentBytes));
    }

    public DetectionResult detectFromRange(byte[] buffer,
                                           int start, int length) throws IOException
    {
        return detectInternal(new DetectorUtils.ScanContext(buffer, start, length));
    }

    /*
    /**********************************************************************
    /* Construction of configured instances
    /**********************************************************************
     */

    /**
     * Method for constructing instance that will try to sniff up to specified number
     * of bytes of input content
     */
    public CompositeDetector withBufferSize(int maxInputLookahead)
    {
        // Instances never change after construction, so an unchanged setting returns this rather
        // than a copy.
        if (maxInputLookahead == bufferSize) {
            return this;
        }
        return new CompositeDetector(matchers, solidMatch, minMatch, maxInputLookahead);
    }

    public CompositeDetector withMinMatch(MatchStrength minMatch)
    {
        // Enum constants are singletons, so an identity comparison is enough.
        if (minMatch == this.minMatch) {
            return this;
        }
        return new CompositeDetector(matchers, solidMatch, minMatch, bufferSize);
    }

    public CompositeDetector withSolidMatch(MatchStrength solidMatch)
    {
        if (solidMatch == this.solidMatch) {
            return this;
        }
        return new CompositeDetector(matchers, solidMatch, minMatch, bufferSize);
    }

    /*
    /**********************************************************************
    /* Standard methods
    /**********************************************************************
     */

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        int i = 0;
        int len = matchers.length;
        // An empty matcher list yields "[]".
        if (len > 0)
        {
            sb.append(matchers[0].getFormatName());
            i = 1;
            while (i < len)
            {
                sb.append(", ");
                sb.append(matchers[i++].getFormatName());
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
