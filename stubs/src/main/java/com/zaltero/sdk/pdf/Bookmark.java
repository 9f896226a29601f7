// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.actions.Destination;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One entry of the document's outline, read from its outline dictionary; empty when there is none. */
public class Bookmark {
    private static final Pattern DEST = Pattern.compile("/D(?:est)?\\s*\\[\\s*(\\d+)\\s+\\d+\\s+R");

    private final PDFDoc doc;
    private final String body;

    Bookmark(PDFDoc doc, int object) {
        this.doc = doc;
        this.body = object < 0 ? null : doc.object(object);
    }

    public boolean isEmpty() {
        return body == null;
    }

    private int ref(String key) {
        Matcher m = Pattern.compile(key + "\\s+(\\d+)\\s+\\d+\\s+R").matcher(body == null ? "" : body);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    public boolean hasChild() throws PDFException {
        return ref("/First") >= 0;
    }

    public Bookmark getFirstChild() throws PDFException {
        return new Bookmark(doc, ref("/First"));
    }

    public Bookmark getNextSibling() throws PDFException {
        return new Bookmark(doc, ref("/Next"));
    }

    /** The title: a literal or hex string, UTF-16 when it starts with a byte-order mark. */
    public String getTitle() throws PDFException {
        int at = body == null ? -1 : body.indexOf("/Title");
        if (at < 0) return "";
        String s = body.substring(at + 6).trim();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (s.startsWith("<")) {
            String hex = s.substring(1, Math.max(1, s.indexOf('>'))).replaceAll("\\s", "");
            for (int i = 0; i + 1 < hex.length(); i += 2) out.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        } else if (s.startsWith("(")) {
            int depth = 0;
            for (int i = 1; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '\\' && i + 1 < s.length()) {
                    char e = s.charAt(++i);
                    if (e >= '0' && e <= '7') {
                        int end = i;
                        while (end < s.length() && end < i + 3 && s.charAt(end) >= '0' && s.charAt(end) <= '7') end++;
                        out.write(Integer.parseInt(s.substring(i, end), 8));
                        i = end - 1;
                    } else {
                        out.write(e == 'n' ? '\n' : e == 'r' ? '\r' : e == 't' ? '\t' : e);
                    }
                    continue;
                }
                if (c == '(') depth++;
                if (c == ')' && depth-- == 0) break;
                out.write(c);
            }
        }
        byte[] b = out.toByteArray();
        return b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF
                ? new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE) : new String(b, StandardCharsets.ISO_8859_1);
    }

    /** Where the entry leads: its /Dest, or the /D of its go-to action; empty for a named destination. */
    public Destination getDestination() throws PDFException {
        Matcher m = DEST.matcher(body == null ? "" : body);
        return new Destination(m.find() ? Integer.parseInt(m.group(1)) : -1);
    }
}
