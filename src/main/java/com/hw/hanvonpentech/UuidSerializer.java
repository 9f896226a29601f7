/*
 * Writes a UUID either as 16 raw bytes built by toBytes through writeIntBytes, or as 36-character
 * text built by serialize through writeHexInt and writeHexShort. Both text helpers look up
 * lowercase digits in HEX_DIGITS.
 */
package com.hw.hanvonpentech;

import java.io.IOException;
import java.util.UUID;

/**
 * Serializer for {@link UUID} values. Values are written as binary where the
 * generator supports it, otherwise as the hex text form also returned by
 * {@link UUID#toString}.
 */
public class UuidSerializer extends BaseSerializer<UUID>
{
    public UuidSerializer() { super(UUID.class); }

    final static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Stores i in big-endian order at data[offset] through data[offset+3]. Each byte cast keeps
     * the low 8 bits of its shift, so 0x01020304 yields 1, 2, 3, 4.
     */
    private static final void writeIntBytes(int i, byte[] data, int offset)
    {
        data[offset++] = (byte) (i >> 24);
        data[offset++] = (byte) (i >> 16);
        data[offset++] = (byte) (i >> 8);
        data[offset++] = (byte) (i);
    }

    /**
     * Writes eight hex digits: the high 16 bits of value at offset and the low 16 bits at
     * offset+4.
     */
    private static void writeHexInt(int value, char[] buffer, int offset)
    {
        writeHexShort(value >> 16, buffer, offset);
        writeHexShort(value, buffer, offset+4);
    }

    /**
     * Writes only the low 16 bits of value as four digits, because the masks discard anything
     * higher; for example, 0x1234ABCD gives "abcd".
     */
    private static void writeHexShort(int value, char[] buffer, int offset)
    {
        buffer[offset++] = HEX_DIGITS[(value >> 12) & 0xF];
        buffer[offset++] = HEX_DIGITS[(value >> 8) & 0xF];
        buffer[offset++] = HEX_DIGITS[(value >> 4) & 0xF];
        buffer[offset++] = HEX_DIGITS[value & 0xF];
    }

    /**
     * Returns a [16] byte representation of the UUID
     */
    private static final byte[] toBytes(UUID uuid) {
        // The most significant half fills bytes 0-7 and the least significant half fills bytes
        // 8-15, each in big-endian order.
        byte [] buffer = new byte[16];
        long hi = uuid.getMostSignificantBits();
        long lo = uuid.getLeastSignificantBits();

        writeIntBytes((int) (hi >> 32), buffer, 0);
        writeIntBytes((int) (hi), buffer, 4);
        writeIntBytes((int) (lo >> 32), buffer, 8);
        writeIntBytes((int) (lo), buffer, 12);

        return buffer;
    }
    @Override
    public boolean isEmpty(SerializerProvider prov, UUID value) {
        // A UUID counts as empty only when both 64-bit halves are zero.
        return (value.getLeastSignificantBits() == 0L)
                && (value.getMostSignificantBits() == 0L);
    }

    @Override
    public void serialize(UUID value, JsonGenerator gen, SerializerProvider provider)
            throws IOException
    {
        // A BufferingGenerator receives the text form even when it reports native binary support.
        if (gen.canWriteBinaryNatively() && !(gen instanceof BufferingGenerator)) {
            gen.writeBinary(toBytes(value));
            return;
        }
        // Build the 36-character text form (8-4-4-4-12 hex digits) directly in a char buffer
        char[] ch = new char[36];
        long msb = value.getMostSignificantBits();
        writeHexInt((int)(msb >> 32), ch, 0);
        ch[8] = '-';
        ch[13] = '-';
        // Bits 16-31 of msb become the second group at positions 9-12, and bits 0-15 become the
        // third group at 14-17. writeHexShort's masks drop the higher bits that the casts leave
        // in.
        writeHexShort((int) (msb >>> 16), ch, 9);
        writeHexShort((int) msb, ch, 14);
        ch[18] = '-';
        long lsb = value.getLeastSignificantBits();
        // Bits 48-63 of lsb become the fourth group at 19-22, and the remaining 48 bits fill
        // positions 24-35 as twelve digits.
        writeHexShort((int) (lsb >>> 48), ch, 19);
        ch[23] = '-';
        writeHexShort((int) (lsb >>> 32), ch, 24);
        writeHexInt((int)(lsb), ch, 28);
        gen.writeString(ch, 0, 36);
    }
}
