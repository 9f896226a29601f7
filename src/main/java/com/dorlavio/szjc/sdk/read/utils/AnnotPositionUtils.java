/*
 * Picks a spot for a point near a rect without landing on existing annotations, using PDF page
 * coordinates in which a rect's top is numerically greater than its bottom. findFreePosition walks
 * candidate points around the rect and asks isPointOccupied about each, moving one 30-unit ring
 * outward per recursion. findAnnotRectAt uses the same hit test to report which annotation covers
 * a point. Both ignore annotations of type 4, 15 and 9 and pad every other one by 10 units per
 * side.
 */
package com.dorlavio.szjc.sdk.read.utils;

import android.graphics.PointF;
import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.utils.AppUtil;

public class AnnotPositionUtils {
    /**
     * Moves the point in place to at least 10 units inside the rect and returns the same object;
     * with top 400 and bottom 300, y 405 becomes 390 and y 295 becomes 310.
     */
    public static PointF clampToRect(RectF rectF, PointF pointF) {

        if (rectF.top - 10 < pointF.y) {
            pointF.set(pointF.x, rectF.top - 10);
        }
        if (rectF.bottom + 10 > pointF.y) {
            pointF.set(pointF.x, rectF.bottom + 10);
        }

        if (rectF.left + 10 > pointF.x) {
            pointF.set(rectF.left + 10, pointF.y);
        }
        if (rectF.right - 10 < pointF.x) {
            pointF.set(rectF.right - 10, pointF.y);
        }
        return pointF;
    }


    /**
     * For left 100, right 200, bottom 300, top 400 at level 0 the search tries (150,280), then x
     * 180 and 210, y 310 to 430, x 180 down to 90, y 400 down to 280 and x 120, before recursing
     * with every limit 30 further out.
     */
    public static PointF findFreePosition(RectF pdfRect, PDFPage page, RectF pageRect, int diff_index) {
        final float delta = 30;
        // start below the center of the rect, moving further out on each retry
        PointF pointF = new PointF(pdfRect.centerX(), pdfRect.bottom - 20 - delta * diff_index);

        if (!isPointOccupied(pointF, page, pageRect)) {
            return pointF;
        }

        //1 move right
        for (float x = pointF.x + delta; x < pdfRect.right + 40 + delta * diff_index; x += delta) {
            pointF.set(x, pointF.y);
            if (!isPointOccupied(pointF, page, pageRect)) {
                return pointF;
            }
        }

        //2 move up
        for (float y = pointF.y + delta; y <= pdfRect.top + 40 + delta * diff_index; y += delta) {
            pointF.set(pointF.x, y);

            if (!isPointOccupied(pointF, page, pageRect)) {
                return pointF;
            }
        }

        //3 move left
        for (float x = pointF.x + -delta; x > pdfRect.left - (delta * diff_index + 40); x -= delta) {
            pointF.set(x, pointF.y);
            if (!isPointOccupied(pointF, page, pageRect)) {
                return pointF;
            }

        }

        //4 move down
        for (float y = pointF.y + -delta; y > pdfRect.bottom - (delta * diff_index + 40); y -= delta) {
            pointF.set(pointF.x, y);
            if (!isPointOccupied(pointF, page, pageRect)) {
                return pointF;
            }

        }
        //5 move right back toward the center
        for (float x = pointF.x + delta; x < pdfRect.centerX(); x += delta) {
            pointF.set(x, pointF.y);

            if (!isPointOccupied(pointF, page, pageRect)) {
                return pointF;
            }

        }
        return findFreePosition(pdfRect, page, pageRect, diff_index + 1);
    }

    /**
     * A page with no annotations reports every point free, because the page-edge checks sit inside
     * the count test; otherwise any point within 10 units of the page rect's edge counts as
     * occupied.
     */
    private static boolean isPointOccupied(PointF pointF, PDFPage page, RectF pageRect) {
        try {
            int annotCount = page.getAnnotCount();
            if (annotCount > 0) {
                if (pointF.x > pageRect.right - 10) {
                    return true;
                } else if (pointF.x < pageRect.left + 10) {
                    return true;
                }
                if (pointF.y > pageRect.top - 10) {
                    return true;
                }
                if (pointF.y < pageRect.bottom + 10) {
                    return true;
                }
                for (int i = 0; i < annotCount; i++) {
                    Annot annot = page.getAnnot(i);
                    int type = annot.getType();
                    if (4 != type && 15 != type && 9 != type) {
                        RectF annotRect = AppUtil.toRectF(annot.getRect());

                        annotRect.top += 10;

                        annotRect.bottom -= 10;

                        annotRect.left -= 10;

                        annotRect.right += 10;
                        if (annotRect.left <= pointF.x && annotRect.right >= pointF.x
                                && annotRect.top >= pointF.y && annotRect.bottom <= pointF.y) {
                            return true;
                        }
                    }
                }
            }
        } catch (PDFException e) {
            // A read failure ends the scan, and the point is reported free.
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Returns the first hit's rect without the padding, or null when nothing matches or annotCount
     * is zero or less; the loop bound comes from the caller.
     */
    public static RectF findAnnotRectAt(PointF point, PDFPage page, int annotCount) {
        for (int i = 0; i < annotCount; i++) {
            try {
                Annot annot = page.getAnnot(i);
                int type = annot.getType();
                if (4 != type && 15 != type && 9 != type) {
                    RectF annotRect = AppUtil.toRectF(annot.getRect());

                    float top = annotRect.top + 10;

                    float bottom = annotRect.bottom - 10;

                    float left = annotRect.left - 10;

                    float right = annotRect.right + 10;
                    if (left <= point.x && right >= point.x
                            && top >= point.y && bottom <= point.y) {
                        return annotRect;
                    }
                }
            } catch (PDFException e) {
                // A failing annotation is skipped and the scan continues with the next index.
                e.printStackTrace();
            }
        }
        return null;
    }


}
