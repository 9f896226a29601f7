// Stand-in for SQLCipher (net.sqlcipher, whose native library can't load here): the cursor type of its queries.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
