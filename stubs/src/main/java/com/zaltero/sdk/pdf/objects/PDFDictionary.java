// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.objects;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A PDF dictionary read from (or written as) PDF syntax. Values are names ("/Name" strings),
 * strings, Floats, Lists and dictionaries; "N 0 R" references stay as their numbers and "R".
 */
public class PDFDictionary extends PDFObject {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public PDFDictionary() {
        super(null);
    }

    public boolean hasKey(String key) {
        return entries.containsKey(key);
    }

    public PDFObject getElement(String key) {
        Object v = entries.get(key);
        return v == null ? null : v instanceof PDFDictionary ? (PDFDictionary) v : new PDFObject(v);
    }

    public Object get(String key) {
        return entries.get(key);
    }

    public void put(String key, Object value) {
        entries.put(key, value);
    }

    /** Reads the dictionary starting at "<<" at pos in s. */
    public static PDFDictionary parse(String s, int pos) {
        return (PDFDictionary) new Reader(s, pos).value();
    }

    /** Writes the dictionary in PDF syntax. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        write(s, this);
        return s.toString();
    }

    private static void write(StringBuilder s, Object v) {
        if (v instanceof PDFDictionary) {
            s.append("<<");
            for (Map.Entry<String, Object> e : ((PDFDictionary) v).entries.entrySet()) {
                s.append(" /").append(e.getKey()).append(' ');
                write(s, e.getValue());
            }
            s.append(" >>");
        } else if (v instanceof List) {
            s.append('[');
            for (Object o : (List<?>) v) {
                write(s, o);
                s.append(' ');
            }
            s.append(']');
        } else if (v instanceof Float) {
            s.append(String.format(Locale.US, "%.4f", (Float) v));
        } else if (v instanceof String && ((String) v).startsWith("/")) {
            s.append(v);
        } else {
            String text = new String(String.valueOf(v).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
            s.append('(').append(text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                    .replace("\n", "\\n").replace("\r", "\\r")).append(')');
        }
    }

    private static class Reader {
        final String s;
        int pos;

        Reader(String s, int pos) {
            this.s = s;
            this.pos = pos;
        }

        Object value() {
            skip();
            if (pos >= s.length()) return null;
            char c = s.charAt(pos);
            if (s.startsWith("<<", pos)) {
                PDFDictionary d = new PDFDictionary();
                pos += 2;
                while (skip() && !s.startsWith(">>", pos)) {
                    Object key = value();
                    if (key instanceof String && ((String) key).startsWith("/")) {
                        d.entries.put(((String) key).substring(1), value());
                    }
                }
                pos += 2;
                return d;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                while (skip() && s.charAt(pos) != ']') list.add(value());
                pos++;
                return list;
            }
            if (c == '(') return string();
            if (c == '<') {
                int end = s.indexOf('>', pos);
                String hex = s.substring(pos + 1, end < 0 ? s.length() : end).replaceAll("\\s", "");
                pos = end < 0 ? s.length() : end + 1;
                byte[] bytes = new byte[hex.length() / 2];
                for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                return decode(bytes);
            }
            int start = pos++;
            while (pos < s.length() && " \r\n\t\f/[]()<>".indexOf(s.charAt(pos)) < 0) pos++;
            String token = s.substring(start, pos);
            if (c == '/') return token;
            try {
                return Float.parseFloat(token);
            } catch (NumberFormatException e) {
                return token;
            }
        }

        private String string() {
            java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
            int depth = 0;
            for (pos++; pos < s.length(); pos++) {
                char ch = s.charAt(pos);
                if (ch == '\\' && pos + 1 < s.length()) {
                    char n = s.charAt(++pos);
                    if (n >= '0' && n <= '7') {
                        int end = pos;
                        while (end < pos + 3 && end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '7') end++;
                        b.write(Integer.parseInt(s.substring(pos, end), 8));
                        pos = end - 1;
                    } else {
                        b.write(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 't' ? '\t' : n);
                    }
                } else if (ch == '(') {
                    depth++;
                    b.write(ch);
                } else if (ch == ')' && depth-- == 0) {
                    pos++;
                    break;
                } else {
                    b.write(ch);
                }
            }
            return decode(b.toByteArray());
        }

        /** UTF-16 with its byte-order mark, otherwise UTF-8 (which the stand-in writes). */
        private static String decode(byte[] bytes) {
            if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
                return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }

        boolean skip() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
            return pos < s.length();
        }
    }
}
