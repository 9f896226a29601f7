/*
 * Renders PDF pages into bitmaps and stores them in the handler's bitmap slots. renderVisiblePages
 * works out which neighbours of the current page need new images from the refresh flags,
 * orientation and turn direction. It shifts still-valid bitmaps between slots and queues the rest
 * as (slot type, page index) entries in renderQueue. The same background task then drains the
 * queue in order through renderPageBitmap, which parses and renders each page and polls the queue
 * head itself. Slot types map as 4 left cover, 5 left page, 1 back page, 6 right page, 7 right
 * cover and 8 right back.
 */
package com.dorlavio.szjc.sdk.read.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Progressive;
import com.zaltero.sdk.common.Renderer;
import com.zaltero.sdk.common.fxcrt.Matrix2D;
import com.zaltero.sdk.pdf.PDFPage;
import com.dorlavio.szjc.sdk.event.TokenEvent;
import com.dorlavio.szjc.sdk.read.bean.RenderPage;
import com.dorlavio.szjc.sdk.read.bean.RenderPageBean;
import com.dorlavio.szjc.sdk.read.handler.PageTurnHandler;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面渲染管理类
 */
public class PageBitmapLoader {
    private static int TYPE_SECOND = 2;
    private static int TYPE_THIRD = 3;
    /**
     * Slot types for pages before and after the current one; the drain switch matches on these
     * literal values.
     */
    private static int TYPE_PREV_ONE = 4;
    private static int TYPE_PREV_TWO = 5;
    private static int TYPE_NEXT_ONE = 6;
    private static int TYPE_NEXT_TWO = 7;
    private static int TYPE_NEXT_THREE = 8;
    /**
     * Type 1, the slot for the current page itself, which lands in backPageBitmap.
     */
    private int currentType = 1;
    private int currentPage;
    private PageTurnHandler handler;
    /**
     * Holds each RenderPage only while its render runs: it is added before resuming and removed
     * after the renderer is deleted.
     */
    List<RenderPage> renderPages = new ArrayList<>();
    /**
     * Filled by enqueueRender and consumed in insertion order by the task in renderVisiblePages.
     */
    public RenderQueue renderQueue = new RenderQueue();
    public PageBitmapLoader(PageTurnHandler handler) {
        this.handler = handler;
    }

    /**
     * Blocks until the page is parsed by calling resume until it stops returning 1; a page already
     * parsed is returned as is.
     */
    private PDFPage parsePage(int index, int flags) throws PDFException {
        PDFPage ret = null;
        ret = handler.pdfView.getDoc().getPage(index);
        if (!ret.isParsed()) {
            Progressive pregressive = ret.startParse(flags, null, false);
            int pause = 1;
            while (pause == 1) {
                pause = pregressive.resume();
            }
        }
        return ret;
    }


    /**
     * Only the go-to-page reset runs on the caller's thread; everything else runs later on
     * handler.executor.
     */
    public void renderVisiblePages() {
        // A pending go-to-page request forces a full refresh by dropping the pager view and all
        // bitmaps and setting needsRefresh.
        if (BookPreferrence.getInstance().isGoToPage) {
            handler.pagerView = null;
            handler.needsRefresh = true;
            handler.clearBitmaps();
            BookPreferrence.getInstance().setIsGoToPage(false);
        }
        handler.executor.execute(new Runnable() {
            @Override
            public void run() {
                 // Waits 50 ms on the executor before reading the current page; an interrupt is
                 // printed and otherwise ignored.
                 try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }

                currentPage = handler.pdfView.getCurrentPage();
                // After a completed turn (no refresh pending, touch released, no double tap) the
                // index moves one page, or two in landscape, forward for STYLE_LOWER_RIGHT and
                // back otherwise; e.g. page 5 in landscape with another style becomes 3.
                if (!handler.needsRefresh && handler.touchUp && !handler.doubleTapped) {
                    if (handler.landscape) {
                        if (handler.pagerView.style.equals("STYLE_LOWER_RIGHT")) {
                            currentPage = currentPage + 2;
                        } else {
                            currentPage = currentPage - 2;
                        }

                    } else {
                        if (handler.pagerView.style.equals("STYLE_LOWER_RIGHT")) {
                            currentPage = currentPage + 1;
                        } else {
                            currentPage = currentPage - 1;
                        }
                    }
                }
                // The size comes from the unadjusted current page's view rect and sets the output
                // size of every bitmap. A height of 3000 or more, or a zero width, posts
                // TokenEvent("NO") and skips all rendering.
                Rect rect = handler.pdfView.getPageViewRect(handler.pdfView.getCurrentPage());
                handler.pageWidth = rect.width();
                handler.pageHeight = rect.height();
                if (handler.pageHeight >= 3000 || handler.pageWidth == 0) {
                    EventBus.getDefault().post(new TokenEvent("NO"));
                } else {
                    BookPreferrence.getInstance().setIsToolHandler(false);
                    if (handler.backPageBitmap != null && handler.needsRefresh == true) {
                    }
                    // Full refresh clears the slots and queues every neighbour: pages
                    // currentPage-2 to +3 in landscape, -1 to +1 in portrait. isLeftQuickPaging
                    // only changes the order, queuing the following pages first. Indices are
                    // queued as computed, so on page 0 the index -1 is queued too.
                    if (handler.needsRefresh || handler.doubleTapped) {
                        if (BookPreferrence.getInstance().isLeftQuickPaging) {
                            if (handler.landscape) {
                                handler.rightCoverBitmap = null;
                                handler.rightBackBitmap = null;
                                enqueueRender(TYPE_NEXT_THREE, (currentPage + 3));
                                enqueueRender(TYPE_NEXT_TWO, (currentPage + 2));
                            }
                            handler.rightPageBitmap = null;
                            handler.backPageBitmap = null;
                            handler.leftCoverBitmap = null;
                            enqueueRender(TYPE_NEXT_ONE, (currentPage + 1));
                            enqueueRender(currentType, currentPage);
                            enqueueRender(TYPE_PREV_ONE, (currentPage - 1));
                            if (handler.landscape) {
                                handler.leftPageBitmap = null;
                                enqueueRender(TYPE_PREV_TWO, (currentPage - 2));
                            }
                        } else {
                            if (handler.landscape) {
                                handler.leftPageBitmap = null;
                                enqueueRender(TYPE_PREV_TWO, (currentPage - 2));
                            }
                            handler.leftCoverBitmap = null;
                            handler.backPageBitmap = null;
                            handler.rightPageBitmap = null;
                            enqueueRender(TYPE_PREV_ONE, (currentPage - 1));
                            enqueueRender(currentType, currentPage);
                            enqueueRender(TYPE_NEXT_ONE, (currentPage + 1));
                            if (handler.landscape) {
                                handler.rightCoverBitmap = null;
                                handler.rightBackBitmap = null;
                                enqueueRender(TYPE_NEXT_TWO, (currentPage + 2));
                                enqueueRender(TYPE_NEXT_THREE, (currentPage + 3));
                            }
                        }
                        // Both flags are cleared so the next call takes the incremental path
                        // unless they are set again.
                        handler.needsRefresh = false;
                        handler.doubleTapped = false;
                    } else {
                        // On the incremental path, bitmaps that are still valid move to their new
                        // slots and only the emptied slots are queued. With no pager view nothing
                        // is queued, and the drain loop below does nothing.
                        if (handler.pagerView != null) {
                            if (handler.landscape) {
                                // Landscape forward: the back and right-page images become the
                                // left pair, the right cover becomes the back, and the three
                                // following pages are rendered.
                                if (handler.pagerView.getStyle().equals("STYLE_LOWER_RIGHT")) {
                                    handler.leftPageBitmap = null;
                                    handler.leftCoverBitmap = null;
                                    handler.leftPageBitmap = handler.backPageBitmap;
                                    handler.leftCoverBitmap = handler.rightPageBitmap;
                                    handler.backPageBitmap = handler.rightCoverBitmap;
                                    handler.rightPageBitmap = null;
                                    handler.rightCoverBitmap = null;
                                    handler.rightBackBitmap = null;
                                    enqueueRender(TYPE_NEXT_ONE, (currentPage + 1));
                                    enqueueRender(TYPE_NEXT_TWO, (currentPage + 2));
                                    enqueueRender(TYPE_NEXT_THREE, (currentPage + 3));
                                } else {
                                    handler.rightBackBitmap = null;
                                    handler.rightCoverBitmap = null;
                                    handler.rightBackBitmap = handler.rightPageBitmap;
                                    handler.rightCoverBitmap = handler.backPageBitmap;
                                    handler.rightPageBitmap = handler.leftCoverBitmap;
                                    handler.backPageBitmap = null;
                                    handler.leftCoverBitmap = null;
                                    handler.leftPageBitmap = null;
                                    enqueueRender(currentType, currentPage);
                                    enqueueRender(TYPE_PREV_ONE, (currentPage - 1));
                                    enqueueRender(TYPE_PREV_TWO, (currentPage - 2));
                                }
                            } else {
                                // Portrait forward: the old back image becomes the left cover,
                                // while the back and right slots are cleared and refilled with the
                                // current and next page.
                                if (handler.pagerView.getStyle().equals("STYLE_LOWER_RIGHT")) {
                                    handler.leftCoverBitmap = null;
                                    handler.leftCoverBitmap = handler.backPageBitmap;
                                    handler.backPageBitmap = handler.rightPageBitmap;
                                    handler.backPageBitmap = null;
                                    handler.rightPageBitmap = null;
                                    enqueueRender(currentType, currentPage);
                                    enqueueRender(TYPE_NEXT_ONE, (currentPage + 1));
                                } else {
                                    handler.rightPageBitmap = null;
                                    handler.rightPageBitmap = handler.backPageBitmap;
                                    handler.backPageBitmap = handler.leftCoverBitmap;
                                    handler.leftCoverBitmap = null;
                                    handler.leftCoverBitmap = null;
                                    enqueueRender(currentType, currentPage);
                                    enqueueRender(TYPE_PREV_ONE, (currentPage - 1));
                                }
                            }
                        }

                    }
                    // renderPageBitmap removes the head of the queue once a page was rendered
                    while (!renderQueue.isEmpty()) {
                        // Each entry's slot type picks the handler field that receives its bitmap,
                        // and entries render in the order enqueueRender was called.
                        switch (((RenderPageBean) renderQueue.peekFirst()).getBitmapType()) {
                            case 4:
                                handler.leftCoverBitmap = renderPageBitmap(((RenderPageBean) renderQueue.peekFirst()).getPageInt());
                                break;
                            case 5:
                                handler.leftPageBitmap = renderPageBitmap(((RenderPageBean) renderQueue.peekFirst()).getPageInt());
                                break;
                            case 1:
                                handler.backPageBitmap = renderPageBitmap(((RenderPageBean) renderQueue.peekFirst()).getPageInt());
                                break;
                            case 6:
                                handler.rightPageBitmap = renderPageBitmap(((RenderPageBean) renderQueue.peekFirst()).getPageInt());
                                break;
                            case 7:
                                handler.rightCoverBitmap = renderPageBitmap(((RenderPageBean) renderQueue.peekFirst()).getPageInt());
                                break;
                            case 8:
                                handler.rightBackBitmap = renderPageBitmap(((RenderPageBean) renderQueue.peekFirst()).getPageInt());
                                break;
                        }
                    }
                }

            }
        });

    }

    /**
     * Appends to the tail, so pages render in the order this method is called.
     */
    private void enqueueRender(int type, int index) {
        RenderPageBean p = new RenderPageBean();
        p.setBitmapType(type);
        p.setPageInt(index);
        renderQueue.enqueue(p);
    }

    /**
     * Renders at twice the page's own size and then scales to the handler's page size; e.g. a
     * 600×800 page gives a 1200×1600 bitmap, scaled by 0.5 on both axes for a 600×800 view.
     * cacheReady stays false while this runs and becomes true only on a successful return.
     */
    public Bitmap renderPageBitmap(int index) {

        handler.cacheReady = false;
        Bitmap bitmap = null;
        try {
            PDFPage ret = parsePage(index, 0);
            if (ret != null) {
                bitmap = Bitmap.createBitmap((int) ret.getWidth() * 2, (int) ret.getHeight() * 2,
                        Bitmap.Config.ARGB_8888);
                // Both branches fill white, so every page is rendered onto a white background.
                if (ret.hasTransparency()) {
                    bitmap.eraseColor(Color.WHITE);
                } else {
                    bitmap.eraseColor(Color.WHITE);
                }
                // The matrix maps the page onto the whole doubled bitmap from origin (0,0).
                Matrix2D matrix = ret.getDisplayMatrix(0, 0, (int) ret.getWidth() * 2,
                        (int) ret.getHeight() * 2, 0);
                Renderer render = new Renderer(bitmap, true);
                Progressive pg = render.startRender(ret, matrix, null);
                RenderPage renderPage = new RenderPage(render, pg, false);
                renderPages.add(renderPage);

                // 1 means rendering is still in progress, 0 means it failed
                int state = 1;
                while (state == 1) {
                    state = pg.resume();
                }
                // The progressive, renderer and page are deleted in that order once the resume
                // loop has finished.
                pg.delete();
                if (state == 0) {
                    bitmap = null;
                }
                render.delete();
                renderPages.remove(renderPage);
                ret.delete();
               // The queue head is removed after its bitmap is finished, or on a PDFException.
               renderQueue.pollFirst();
            }

            // A failed render is replaced by a view-sized placeholder filled with #EAF0EE, which
            // then scales by exactly 1.
            if (bitmap == null) {
             bitmap = Bitmap.createBitmap(handler.pageWidth,
                        handler.pageHeight, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.parseColor("#EAF0EE"));
            }
            int canvasWidth = bitmap.getWidth();
            int canvasHeight = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleX = handler.pageWidth / (float) canvasWidth;
            float scaleY = handler.pageHeight / (float) canvasHeight;
            matrix.postScale(scaleX, scaleY);
            handler.cacheReady = true;
            return Bitmap.createBitmap(bitmap, 0, 0, canvasWidth, canvasHeight,
                    matrix, true);
        } catch (PDFException e) {
            e.getLastError();
            renderQueue.pollFirst();
            bitmap = Bitmap.createBitmap(handler.pageWidth,
                    handler.pageHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor("#EAF0EE"));
            handler.cacheReady = false;
            return bitmap;
        }
    }

}
