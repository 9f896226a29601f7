// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.fdf;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.common.Range;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.sdk.pdf.objects.PDFDictionary;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An FDF file: the annotations of a PDF exchanged on their own, one dictionary each with its /Page. */
public class FDFDoc {
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\s*<<");

    private final List<PDFDictionary> annots = new ArrayList<>();

    /** A new, empty FDF document (type 0: FDF). */
    public FDFDoc(int type) {
    }

    public FDFDoc(String path) throws PDFException {
        String text;
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new PDFException(Constants.e_ErrFile, "no file " + path);
        }
        if (!text.startsWith("%FDF")) throw new PDFException(Constants.e_ErrFormat, "not an FDF file");
        Matcher m = OBJ.matcher(text);
        while (m.find()) {
            PDFDictionary d = PDFDictionary.parse(text, m.end() - 2);
            if (d.hasKey("Page") && d.hasKey("Subtype") && d.hasKey("Rect")) annots.add(d);
        }
    }

    /** Adds a copy of the annotation's dictionary with the index of its page. */
    public void addAnnot(Annot annot) throws PDFException {
        PDFDictionary d = PDFDictionary.parse(annot.getDict().toString(), 0);
        d.put("Page", (float) annot.getPage().getIndex());
        annots.add(d);
    }

    /** Adds the annotations held here to the pages of the document within the range. */
    public void importInto(PDFDoc doc, Range range) throws PDFException {
        for (PDFDictionary d : annots) {
            Object page = d.get("Page");
            int pageIndex = page instanceof Float ? Math.round((Float) page) : -1;
            if (pageIndex < 0 || pageIndex >= doc.getPageCount() || !range.contains(pageIndex)) continue;
            doc.getPage(pageIndex).addAnnot(PDFDictionary.parse(d.toString(), 0));
        }
    }

    public boolean saveAs(String path) throws PDFException {
        StringBuilder s = new StringBuilder("%FDF-1.2\n1 0 obj\n<< /FDF << /Annots [");
        for (int i = 0; i < annots.size(); i++) s.append(i + 2).append(" 0 R ");
        s.append("] >> >>\nendobj\n");
        for (int i = 0; i < annots.size(); i++) {
            s.append(i + 2).append(" 0 obj\n").append(annots.get(i)).append("\nendobj\n");
        }
        s.append("trailer\n<< /Root 1 0 R >>\n%%EOF\n");
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(s.toString().getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new PDFException(Constants.e_ErrFile, "cannot write " + path);
        }
        return true;
    }

    public void delete() {
        annots.clear();
    }
}
