// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.common.DateTime;
import com.zaltero.sdk.common.fxcrt.PointFArray;
import com.zaltero.sdk.common.fxcrt.RectF;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.objects.PDFDictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * An annotation as plain data on its page. Typed views (new Stamp(annot), ...) share the same data,
 * so a change through one is seen through the others.
 */
public class Annot {
    public static final int e_Link = 2;
    public static final int e_FreeText = 3;
    public static final int e_Line = 4;
    public static final int e_Circle = 6;
    public static final int e_PolyLine = 8;
    public static final int e_Highlight = 9;
    public static final int e_Underline = 10;
    public static final int e_Squiggly = 11;
    public static final int e_StrikeOut = 12;
    public static final int e_Stamp = 13;
    public static final int e_Ink = 15;
    public static final int e_Screen = 21;
    public static final int e_Popup = 26;

    private static final String[] SUBTYPES = {"", "Text", "Link", "FreeText", "Line", "Square", "Circle",
            "Polygon", "PolyLine", "Highlight", "Underline", "Squiggly", "StrikeOut", "Stamp", "Caret", "Ink",
            "PSInk", "FileAttachment", "Sound", "Movie", "Widget", "Screen", "PrinterMark", "TrapNet",
            "Watermark", "3D", "Popup"};

    public static final int e_FlagHidden = 2;
    public static final int e_FlagPrint = 4;
    public static final int e_FlagNoView = 32;

    /** The data all views of one annotation share. */
    static class Data {
        PDFPage page;
        int type;
        RectF rect;
        int color = 0xFFFF0000;
        float opacity = 1f;
        float width = 2f;
        String content = "";
        String uniqueId = "";
        String title = "";
        String intent;
        int flags = e_FlagPrint;
        DateTime created;
        DateTime modified;
        QuadPointsArray quads = new QuadPointsArray();
        PointFArray vertexes = new PointFArray();
        List<PointFArray> inkList = new ArrayList<>();
        android.graphics.Bitmap bitmap;
        DefaultAppearance appearance = new DefaultAppearance();
        RectF innerRect;
        PDFDictionary dict = new PDFDictionary();
    }

    final Data data;

    public Annot(Annot annot) {
        this.data = annot.data;
    }

    Annot(PDFPage page, int type, RectF rect) {
        data = new Data();
        data.page = page;
        data.type = type;
        data.rect = new RectF(rect);
    }

    /** Creates the annotation of the given type on a page (used by PDFPage.addAnnot). */
    public static Annot create(PDFPage page, int type, RectF rect) {
        return typed(new Annot(page, type, rect), type);
    }

    /** The annotation as the class of the type (a Stamp for e_Stamp, ...), sharing its data. */
    public static Annot typed(Annot annot, int type) {
        switch (type) {
            case e_Stamp: return new Stamp(annot);
            case e_Highlight: return new Highlight(annot);
            case e_Underline: return new Underline(annot);
            case e_Squiggly: return new Squiggly(annot);
            case e_StrikeOut: return new StrikeOut(annot);
            case e_Line: return new Line(annot);
            case e_PolyLine: return new PolyLine(annot);
            case e_Circle: return new Circle(annot);
            case e_FreeText: return new FreeText(annot);
            case e_Ink: return new Ink(annot);
            default: return annot;
        }
    }

    /** Creates the annotation a PDF/FDF annotation dictionary describes (used by PDFPage.addAnnot). */
    public static Annot create(PDFPage page, PDFDictionary d) {
        int type = 0;
        // A /Subtype that matches no entry of the table gives type 0, which typed leaves as a
        // plain Annot.
        for (int i = 1; i < SUBTYPES.length; i++) if (("/" + SUBTYPES[i]).equals(d.get("Subtype"))) type = i;
        List<?> r = list(d.get("Rect"));
        Annot annot = create(page, type, r.size() == 4 ? new RectF(Math.min(num(r.get(0)), num(r.get(2))),
                Math.min(num(r.get(1)), num(r.get(3))), Math.max(num(r.get(0)), num(r.get(2))),
                Math.max(num(r.get(1)), num(r.get(3)))) : new RectF());
        Data a = annot.data;
        a.dict = d;
        // Only a three-component (RGB) /C is read. PDF also allows gray (one component) and CMYK
        // (four component) colour arrays; these leave the default red here.
        List<?> c = list(d.get("C"));
        if (c.size() == 3) {
            a.color = 0xFF000000 | Math.round(num(c.get(0)) * 255) << 16 | Math.round(num(c.get(1)) * 255) << 8
                    | Math.round(num(c.get(2)) * 255);
        }
        List<?> border = list(d.get("Border"));
        // The width comes only from /Border. A /BS border style dictionary, whose /W takes
        // precedence in PDF, is not read.
        if (border.size() >= 3) a.width = num(border.get(2));
        if (d.get("F") instanceof Float) a.flags = (int) num(d.get("F"));
        if (d.get("CA") instanceof Float) a.opacity = num(d.get("CA"));
        if (d.get("Contents") != null) a.content = String.valueOf(d.get("Contents"));
        if (d.get("NM") != null) a.uniqueId = String.valueOf(d.get("NM"));
        if (d.get("T") != null) a.title = String.valueOf(d.get("T"));
        if (d.hasKey("IT")) a.intent = d.getElement("IT").getName();
        List<?> q = list(d.get("QuadPoints"));
        for (int i = 0; i + 7 < q.size(); i += 8) a.quads.add(point(q, i), point(q, i + 2), point(q, i + 4), point(q, i + 6));
        for (Object stroke : list(d.get("InkList"))) a.inkList.add(points(list(stroke)));
        a.vertexes = points(list(d.get(d.hasKey("L") ? "L" : "Vertices")));
        return annot;
    }

    /** The annotation's dictionary: what it was read from, with its current values written in. */
    public PDFDictionary getDict() {
        PDFDictionary d = data.dict;
        RectF r = data.rect;
        int c = data.color;
        d.put("Type", "/Annot");
        d.put("Subtype", "/" + (data.type > 0 && data.type < SUBTYPES.length ? SUBTYPES[data.type] : "Unknown"));
        d.put("Rect", floats(r.left, r.bottom, r.right, r.top));
        d.put("C", floats(((c >> 16) & 0xFF) / 255f, ((c >> 8) & 0xFF) / 255f, (c & 0xFF) / 255f));
        d.put("Border", floats(0, 0, data.width));
        d.put("F", (float) data.flags);
        d.put("CA", data.opacity);
        d.put("Contents", data.content);
        d.put("NM", data.uniqueId);
        d.put("T", data.title);
        if (data.intent != null) d.put("IT", "/" + data.intent);
        List<Object> quads = new ArrayList<>();
        for (int i = 0; i < data.quads.getSize(); i++) {
            for (PointF p : data.quads.getAt(i)) quads.addAll(floats(p.x, p.y));
        }
        if (!quads.isEmpty()) d.put("QuadPoints", quads);
        List<Object> strokes = new ArrayList<>();
        for (PointFArray stroke : data.inkList) strokes.add(floats(stroke));
        if (!strokes.isEmpty()) d.put("InkList", strokes);
        if (data.vertexes.getSize() > 0) d.put(data.type == e_Line ? "L" : "Vertices", floats(data.vertexes));
        return d;
    }

    private static List<Object> floats(float... values) {
        List<Object> list = new ArrayList<>();
        for (float v : values) list.add(v);
        return list;
    }

    private static List<Object> floats(PointFArray points) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < points.getSize(); i++) list.addAll(floats(points.getAt(i).x, points.getAt(i).y));
        return list;
    }

    private static PointFArray points(List<?> list) {
        PointFArray points = new PointFArray();
        for (int i = 0; i + 1 < list.size(); i += 2) points.add(point(list, i));
        return points;
    }

    private static PointF point(List<?> list, int i) {
        return new PointF(num(list.get(i)), num(list.get(i + 1)));
    }

    private static float num(Object o) {
        return o instanceof Float ? (Float) o : 0f;
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : new ArrayList<>();
    }

    private void checkAlive() throws PDFException {
        if (data.page == null) throw new PDFException(Constants.e_ErrHandle, "annotation was removed");
    }

    public int getType() throws PDFException {
        checkAlive();
        return data.type;
    }

    public PDFPage getPage() throws PDFException {
        checkAlive();
        return data.page;
    }

    /** Index of the annotation in its page's list. */
    public int getIndex() throws PDFException {
        checkAlive();
        return data.page.indexOf(this);
    }

    public RectF getRect() throws PDFException {
        checkAlive();
        return new RectF(data.rect);
    }

    public void move(RectF rect) throws PDFException {
        checkAlive();
        data.rect = new RectF(rect);
    }

    public String getContent() throws PDFException {
        return data.content;
    }

    public void setContent(String content) throws PDFException {
        data.content = content == null ? "" : content;
    }

    public void setFlags(int flags) throws PDFException {
        data.flags = flags;
    }

    public int getBorderColor() throws PDFException {
        return data.color;
    }

    public void setBorderColor(int color) throws PDFException {
        data.color = color;
    }

    public void setBorderWidth(float width) throws PDFException {
        data.width = width;
    }

    public String getUniqueID() throws PDFException {
        return data.uniqueId;
    }

    public void setUniqueID(String uniqueId) throws PDFException {
        data.uniqueId = uniqueId == null ? "" : uniqueId;
    }

    public void setModifiedDateTime(DateTime dateTime) throws PDFException {
        data.modified = dateTime;
    }

    /** The stand-in draws from the data directly, so there is no appearance to rebuild. */
    public void resetAppearanceStream() throws PDFException {
        checkAlive();
    }

    /** Removes the annotation from its page's list (PDFPage.removeAnnot). */
    public void detach() {
        data.page = null;
    }

    /** Draws the annotation on a canvas that maps PDF space (used by the Renderer and PDFViewCtrl). */
    public void draw(Canvas canvas) {
        // This stub draws each type from its data alone and never uses the annotation's appearance
        // stream, which PDF viewers render when one is present. Types without a case below, such
        // as strike-out and free text, show only their rectangle outline.
        if ((data.flags & (e_FlagHidden | e_FlagNoView)) != 0) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(data.color);
        paint.setAlpha(Math.round(data.opacity * 255));
        paint.setStrokeWidth(data.width);
        paint.setStyle(Paint.Style.STROKE);
        RectF r = data.rect;
        android.graphics.RectF box = new android.graphics.RectF(r.left, r.bottom, r.right, r.top);
        switch (data.type) {
            case e_Ink:
                for (PointFArray stroke : data.inkList) drawPolyline(canvas, stroke, paint);
                break;
            case e_Line:
            case e_PolyLine:
                drawPolyline(canvas, data.vertexes, paint);
                break;
            case e_Highlight:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(box, paint);
                break;
            case e_Underline:
            case e_Squiggly:
                canvas.drawLine(r.left, r.bottom, r.right, r.bottom, paint);
                break;
            case e_Circle:
                canvas.drawOval(box, paint);
                break;
            case e_Stamp:
                if (data.bitmap != null) {
                    canvas.save();
                    canvas.translate(0, r.top + r.bottom);
                    canvas.scale(1, -1);
                    canvas.drawBitmap(data.bitmap, null, box, null);
                    canvas.restore();
                    break;
                }
                canvas.drawRect(box, paint);
                break;
            default:
                canvas.drawRect(box, paint);
        }
    }

    private static void drawPolyline(Canvas canvas, PointFArray points, Paint paint) {
        for (int i = 1; i < points.getSize(); i++) {
            PointF a = points.getAt(i - 1);
            PointF b = points.getAt(i);
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Annot && ((Annot) o).data == data;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(data);
    }
}
