// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.common.Range;
import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.fdf.FDFDoc;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.objects.PDFDictionary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

/**
 * A PDF file opened from a path, bytes or a reader. The stand-in reads the page list plainly from
 * the file (page objects, their MediaBox and their annotations, also inside compressed object
 * streams); it does not draw page content or decrypt. An encrypted file needs a password, which is
 * not checked further.
 */
public class PDFDoc {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern OBJ_STM = Pattern.compile("/Type\\s*/ObjStm[^>]*?>>\\s*stream\\r?\\n");
    private static final Pattern OBJ = Pattern.compile("(?<![\\d.])(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern CATALOG = Pattern.compile("/Type\\s*/Catalog");
    private static final Pattern ROOT_PAGES = Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*(\\[[^\\]]*\\])");
    private static final Pattern ANNOTS = Pattern.compile("/Annots\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)");

    private final String path;
    private final FileReaderCallback reader;
    private byte[] bytes;
    private final List<PDFPage> pages = new ArrayList<>();
    private final List<Integer> pageObjects = new ArrayList<>();
    private Map<Integer, String> objects = new HashMap<>();
    private String catalog;
    private boolean loaded;

    public PDFDoc(String path) {
        this.path = path;
        this.reader = null;
    }

    public PDFDoc(FileReaderCallback reader) {
        this.path = null;
        this.reader = reader;
    }

    public PDFDoc(byte[] bytes) {
        this.path = null;
        this.reader = null;
        this.bytes = bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public int load(byte[] password) throws PDFException {
        if (bytes == null) bytes = readSource();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new PDFException(Constants.e_ErrFormat, "not a PDF file");
        if (text.contains("/Encrypt") && (password == null || password.length == 0)) {
            throw new PDFException(Constants.e_ErrPassword, "password required");
        }
        Map<Integer, String> objects = new HashMap<>();
        // Objects are found by scanning the whole text for "N G obj", not through the
        // cross-reference table a PDF reader uses. The generation number is dropped, and a later
        // object with the same number replaces the earlier one in the map.
        Matcher o = OBJ.matcher(text);
        while (o.find()) {
            int end = text.indexOf("endobj", o.end());
            objects.put(Integer.parseInt(o.group(1)), text.substring(o.end(), end < 0 ? text.length() : end));
        }
        String all = text + inflateObjectStreams(text, objects);
        pages.clear();
        pageObjects.clear();
        this.objects = objects;
        String catalog = null;
        for (String body : objects.values()) if (CATALOG.matcher(body).find()) catalog = body;
        Matcher root = catalog == null ? null : ROOT_PAGES.matcher(catalog);
        if (root != null && root.find()) {
            // The 612 x 792 default belongs to this stub; PDF requires every page to have a
            // MediaBox, either its own or inherited from a parent.
            addPages(objects, Integer.parseInt(root.group(1)), new float[]{612, 792}, 0);
        } else {
            // no page tree found: take the page objects in the order they stand
            float[] inherited = mediaBox(all, 0, all.length());
            Matcher m = PAGE.matcher(all);
            while (m.find()) {
                int start = dictStart(all, m.start());
                addPage(objects, all.substring(start, dictEnd(all, start)),
                        inherited != null ? inherited : new float[]{612, 792});
            }
        }
        if (pages.isEmpty()) throw new PDFException(Constants.e_ErrFormat, "no pages");
        this.catalog = catalog;
        loaded = true;
        return Constants.e_ErrSuccess;
    }

    /** Walks the page tree from the node: pages in order, MediaBox inherited from the parents. */
    private void addPages(Map<Integer, String> objects, int node, float[] box, int depth) {
        String body = objects.get(node);
        if (body == null || depth > 64) return;
        Matcher kids = KIDS.matcher(body);
        if (!kids.find()) {
            pageObjects.add(node);
            addPage(objects, body, box);
            return;
        }
        // Only the MediaBox is passed down the tree. /CropBox and /Rotate, which PDF also lets a
        // page inherit, are never read, so page sizes here ignore cropping and rotation.
        float[] own = mediaBox(body.substring(0, kids.start()) + body.substring(kids.end()), 0,
                body.length() - kids.group().length());
        for (Matcher ref = REF.matcher(kids.group(1)); ref.find(); ) {
            addPages(objects, Integer.parseInt(ref.group(1)), own == null ? box : own, depth + 1);
        }
    }

    private void addPage(Map<Integer, String> objects, String body, float[] inherited) {
        float[] box = mediaBox(body, 0, body.length());
        if (box == null) box = inherited;
        PDFPage page = new PDFPage(this, pages.size(), box[0], box[1]);
        pages.add(page);
        Matcher a = ANNOTS.matcher(body);
        if (!a.find()) return;
        String list = a.group(1);
        Matcher ref = REF.matcher(list);
        if (!list.startsWith("[") && ref.find()) list = String.valueOf(objects.get(Integer.parseInt(ref.group(1))));
        for (ref = REF.matcher(list); ref.find(); ) {
            String annot = objects.get(Integer.parseInt(ref.group(1)));
            if (annot != null && annot.contains("<<")) page.addAnnot(PDFDictionary.parse(annot, annot.indexOf("<<")));
        }
    }

    private byte[] readSource() throws PDFException {
        try {
            if (reader != null) {
                long size = reader.getSize();
                byte[] data = new byte[(int) size];
                if (!reader.readBlock(data, 0, size)) throw new PDFException(Constants.e_ErrFile, "read failed");
                return data;
            }
            File file = path == null ? null : new File(path);
            if (file == null || !file.isFile()) throw new PDFException(Constants.e_ErrFile, "no file " + path);
            try (InputStream in = new FileInputStream(file)) {
                return readAll(in);
            }
        } catch (IOException e) {
            throw new PDFException(Constants.e_ErrFile, e.getMessage());
        }
    }

    /** Text of the compressed object streams, where newer files keep their objects (put in objects). */
    private static String inflateObjectStreams(String text, Map<Integer, String> objects) {
        StringBuilder out = new StringBuilder();
        Matcher m = OBJ_STM.matcher(text);
        // Every object stream is taken as Flate data and cut at the next "endstream" instead of by
        // its /Length. Its /Filter entry is not read.
        while (m.find()) {
            int end = text.indexOf("endstream", m.end());
            if (end < 0) break;
            byte[] raw = text.substring(m.end(), end).getBytes(StandardCharsets.ISO_8859_1);
            Inflater inflater = new Inflater();
            inflater.setInput(raw);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            try {
                while (!inflater.finished()) {
                    int n = inflater.inflate(buf);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                    plain.write(buf, 0, n);
                }
            } catch (java.util.zip.DataFormatException ignored) {
                // not a flate stream: its objects stay unread
            }
            inflater.end();
            String data = new String(plain.toByteArray(), StandardCharsets.ISO_8859_1);
            String dict = text.substring(dictStart(text, m.start()), m.end());
            Matcher first = Pattern.compile("/First\\s+(\\d+)").matcher(dict);
            if (first.find() && Integer.parseInt(first.group(1)) <= data.length()) {
                int offset = Integer.parseInt(first.group(1));
                String[] header = data.substring(0, offset).trim().split("\\s+");
                for (int i = 0; i + 1 < header.length; i += 2) {
                    int from = offset + Integer.parseInt(header[i + 1]);
                    int to = i + 3 < header.length ? offset + Integer.parseInt(header[i + 3]) : data.length();
                    if (from <= to && to <= data.length()) objects.put(Integer.parseInt(header[i]), data.substring(from, to));
                }
            }
            out.append('\n').append(data);
        }
        return out.toString();
    }

    private static int dictStart(String s, int from) {
        int depth = 0;
        for (int i = from; i > 0; i--) {
            if (s.startsWith(">>", i - 1)) {
                depth++;
                i--;
            } else if (s.startsWith("<<", i - 1)) {
                if (depth == 0) return i - 1;
                depth--;
                i--;
            }
        }
        return 0;
    }

    private static int dictEnd(String s, int start) {
        int depth = 0;
        for (int i = start; i < s.length() - 1; i++) {
            if (s.startsWith("<<", i)) {
                depth++;
                i++;
            } else if (s.startsWith(">>", i)) {
                if (--depth == 0) return i + 2;
                i++;
            }
        }
        return s.length();
    }

    private static float[] mediaBox(String s, int start, int end) {
        Matcher m = MEDIA_BOX.matcher(s).region(start, end);
        if (!m.find()) return null;
        float w = Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)));
        float h = Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)));
        return new float[]{w, h};
    }

    private void checkLoaded() throws PDFException {
        if (!loaded) throw new PDFException(Constants.e_ErrHandle, "document not loaded");
    }

    public int getPageCount() throws PDFException {
        checkLoaded();
        return pages.size();
    }

    public PDFPage getPage(int index) throws PDFException {
        checkLoaded();
        if (index < 0 || index >= pages.size()) throw new PDFException(Constants.e_ErrParam, "no page " + index);
        return pages.get(index);
    }

    /** The outline's root (its children are the top-level bookmarks); an empty bookmark when the file has none. */
    public Bookmark getRootBookmark() throws PDFException {
        checkLoaded();
        Matcher outlines = catalog == null ? null : Pattern.compile("/Outlines\\s+(\\d+)\\s+\\d+\\s+R").matcher(catalog);
        return new Bookmark(this, outlines != null && outlines.find() ? Integer.parseInt(outlines.group(1)) : -1);
    }

    /** The body of an object of the file, or null. */
    String object(int number) {
        return objects.get(number);
    }

    /** The index of the page that is the object, or -1. */
    public int getPageIndexOfObject(int number) {
        return pageObjects.indexOf(number);
    }

    /** Adds the annotations of the FDF file (types & 2) on the pages of the range. */
    public boolean importFromFDF(FDFDoc fdfDoc, int types, Range range) throws PDFException {
        checkLoaded();
        // Only the annotations bit (2) of types is acted on; other bits are ignored, and the
        // result is true whatever was imported.
        if ((types & 2) != 0) fdfDoc.importInto(this, range == null ? new Range() : range);
        return true;
    }

    /** Writes the annotations (types & 2) of the pages of the range into the FDF document. */
    public boolean exportToFDF(FDFDoc fdfDoc, int types, Range range) throws PDFException {
        checkLoaded();
        // As with import, other bits of types are ignored; a null range here means every page.
        if ((types & 2) == 0) return true;
        for (PDFPage page : pages) {
            if (range != null && !range.contains(page.getIndex())) continue;
            for (int i = 0; i < page.getAnnotCount(); i++) fdfDoc.addAnnot(page.getAnnot(i));
        }
        return true;
    }

    public boolean exportAnnotToFDF(Annot annot, FDFDoc fdfDoc) throws PDFException {
        checkLoaded();
        fdfDoc.addAnnot(annot);
        return true;
    }
}
