/*
 * Exposes a set of static string helpers, each a single-line forward to StringsJvm, StringsCore,
 * StringNumberConversions, AppendableStrings or IndentStrings, so no string logic lives in this
 * class. The private constructor keeps it from being instantiated. Methods that end in an int and
 * an Object parameter pass both through unchanged, and the target method decides what they mean.
 */
package com.hw.hanvonpentech;

import java.io.IOException;
import java.util.List;

// Facade delegating to the string helper parts.
public final class StringExtensionsKt extends StringFunctionsBase {
    /**
     * Private so the helpers are reached only through the static members.
     */
    private StringExtensionsKt() {
    }

    /**
     * The boolean z and the trailing int i and Object obj go straight to StringsJvm.startsWith;
     * any handling they control happens there.
     */
    public static boolean startsWith(String str, String str2, boolean z, int i, Object obj) {
        return StringsJvm.startsWith(str, str2, z, i, obj);
    }

    /**
     * Two overloads split on either a char array or a String array of delimiters; both forward to
     * StringsCore with the same boolean and two int arguments.
     */
    public static List splitByChars(CharSequence charSequence, char[] cArr, boolean z, int i, int i2, Object obj) {
        return StringsCore.splitByChars(charSequence, cArr, z, i, i2, obj);
    }

    public static List splitByStrings(CharSequence charSequence, String[] strArr, boolean z, int i, int i2, Object obj) {
        return StringsCore.splitByStrings(charSequence, strArr, z, i, i2, obj);
    }

    @NotNull
    public static String padStart(@NotNull String str, int i, char c) {
        return StringsCore.padStart(str, i, c);
    }

    public static boolean containsSequence(CharSequence charSequence, CharSequence other, boolean z, int i, Object obj) {
        return StringsCore.containsSequence(charSequence, other, z, i, obj);
    }

    /**
     * The blank test goes to StringsJvm, while the search and split helpers here go to
     * StringsCore.
     */
    public static boolean isBlank(@NotNull CharSequence charSequence) {
        return StringsJvm.isBlank(charSequence);
    }

    public static boolean containsChar(CharSequence charSequence, char c, boolean z, int i, Object obj) {
        return StringsCore.containsChar(charSequence, c, z, i, obj);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static Integer toIntOrNull(@NotNull String str) {
        // Returns a boxed Integer so that StringNumberConversions can pass back null; callers must
        // check for null before unboxing.
        return StringNumberConversions.toIntOrNull(str);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static Long toLongOrNull(@NotNull String str) {
        // Same contract as toIntOrNull but for Long, so a null result must be checked before
        // unboxing.
        return StringNumberConversions.toLongOrNull(str);
    }

    public static <T> void appendElement(@NotNull Appendable appendable, T element, @Nullable Function1<? super T, ? extends CharSequence> transform)
            throws IOException {
        // Any IOException thrown while writing to the Appendable reaches the caller; transform may
        // be null, as its annotation allows.
        AppendableStrings.appendElement(appendable, element, transform);
    }

    /**
     * substringBefore, substringAfter and their Last forms come in char and String delimiter
     * versions; the missing argument is handed to StringsCore along with the rest.
     */
    public static String substringBefore(String str, char delimiter, String missing, int i, Object obj) {
        return StringsCore.substringBefore(str, delimiter, missing, i, obj);
    }

    @NotNull
    public static String takeLastChars(@NotNull CharSequence charSequence, int i) {
        return StringsJvm.takeLastChars(charSequence, i);
    }

    public static String substringBefore(String str, String delimiter, String missing, int i, Object obj) {
        return StringsCore.substringBefore(str, delimiter, missing, i, obj);
    }

    /**
     * Unlike the overload further down, this form takes no trailing int and Object and maps to the
     * three-argument StringsCore method.
     */
    @NotNull
    public static String substringAfter(@NotNull String str, char delimiter, @NotNull String missing) {
        return StringsCore.substringAfter(str, delimiter, missing);
    }

    /**
     * Declared to throw IOException, so callers must handle it even though the body only forwards.
     */
    public static String replaceChar(String str, char oldChar, char newChar, boolean z, int i, Object obj) throws IOException {
        return StringsJvm.replaceChar(str, oldChar, newChar, z, i, obj);
    }

    public static String substringAfter(String str, char delimiter, String missing, int i, Object obj) {
        return StringsCore.substringAfter(str, delimiter, missing, i, obj);
    }

    public static String substringAfter(String str, String delimiter, String missing, int i, Object obj) {
        return StringsCore.substringAfter(str, delimiter, missing, i, obj);
    }

    /**
     * The search begins at startIndex; the separate int i goes to StringsCore unchanged alongside
     * it.
     */
    public static int indexOfChar(CharSequence charSequence, char c, int startIndex, boolean z, int i, Object obj) {
        return StringsCore.indexOfChar(charSequence, c, startIndex, z, i, obj);
    }

    public static int indexOfString(CharSequence charSequence, String str, int startIndex, boolean z, int i, Object obj) {
        return StringsCore.indexOfString(charSequence, str, startIndex, z, i, obj);
    }

    public static String substringAfterLast(String str, char delimiter, String missing, int i, Object obj) {
        return StringsCore.substringAfterLast(str, delimiter, missing, i, obj);
    }

    public static String substringAfterLast(String str, String delimiter, String missing, int i, Object obj) {
        return StringsCore.substringAfterLast(str, delimiter, missing, i, obj);
    }

    public static String substringBeforeLast(String str, String delimiter, String missing, int i, Object obj) {
        return StringsCore.substringBeforeLast(str, delimiter, missing, i, obj);
    }

    @NotNull
    public static String trimIndent(@NotNull String str) {
        return IndentStrings.trimIndent(str);
    }

    @NotNull
    public static CharSequence trim(@NotNull CharSequence charSequence) {
        // Returns a CharSequence rather than a String, so callers needing a String must convert
        // it.
        return StringsCore.trim(charSequence);
    }

    public static boolean endsWith(String str, String str2, boolean z, int i, Object obj) {
        return StringsJvm.endsWith(str, str2, z, i, obj);
    }

    /**
     * Mirrors indexOfString but searches backward, with startIndex passed through as given.
     */
    public static int lastIndexOfString(CharSequence charSequence, String str, int startIndex, boolean z, int i, Object obj) {
        return StringsCore.lastIndexOfString(charSequence, str, startIndex, z, i, obj);
    }
}
