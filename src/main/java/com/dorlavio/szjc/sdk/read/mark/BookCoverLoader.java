package com.dorlavio.szjc.sdk.read.mark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.player.AudioPlayerView;
import com.dorlavio.szjc.sdk.player.HtmlPlayer;
import com.dorlavio.szjc.sdk.player.PlayerActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadResPdfActivity;
import com.dorlavio.szjc.sdk.read.bean.EditResEvent;
import com.dorlavio.szjc.sdk.read.fragment.PEPPhotoPageFragment;
import com.dorlavio.szjc.sdk.read.handler.NoteEditor;
import com.dorlavio.szjc.sdk.read.utils.NoteResourceHelper;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.cache.PdfModule;
import com.velvalix.frame.utils.json.JsonUtil;
import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Resource types of the book's resources and their icons (also the stamp picture index of a placed resource),
 * and the reader module that opens a placed resource with its viewer.
 */
public class BookCoverLoader implements PdfModule {
    private static FragmentManager fragmentManager;
    /** By resource_format or file extension: pdf, doc, ppt, media (audio), video, image, flash; notes; others. */
    private static final String[] FORMATS = {"pdf", "doc", "ppt", "media", "video", "image", "flash", "note"};
    /** The same types by file extension (a stored resource keeps its file_format only). */
    private static final String[] EXTENSIONS = {".pdf ", ".doc .docx ", ".ppt .pptx ", ".mp3 .wav ", ".mp4 ", ".jpg .jpeg .png .gif ", ".swf ", ".note "};
    private static final int[] COLORS = {Color.RED, Color.BLUE, 0xFFFF8800, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.DKGRAY, Color.GRAY};

    public static int getResourceType(ResourceBean resource) {
        if (".note".equals(resource.getFile_format())) {
            return 7;
        }
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i].equalsIgnoreCase(resource.getResource_format())
                    || (resource.getFile_format() != null && EXTENSIONS[i].contains(resource.getFile_format().toLowerCase() + " "))) {
                return i;
            }
        }
        return FORMATS.length;
    }

    public static Bitmap getTypeIcon(Context context, int type) {
        Bitmap icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.eraseColor(COLORS[Math.max(0, Math.min(type, COLORS.length - 1))]);
        return icon;
    }

    /** The picture index a resource's stamp is drawn with. */
    public static int buildExtra(ResourceBean resource) {
        return getResourceType(resource);
    }

    public void setFragmentManager(FragmentManager manager) {
        fragmentManager = manager;
    }

    /**
     * Opens a book resource: audio plays in the reader's player bar, pictures in the photo pager,
     * video, PDF and web resources on their own screens, a note in the note editor (which saves it back
     * to its file). The local copy is used when it was downloaded (a local video is served to the player
     * by its local video server).
     */
    public static void openResource(Activity activity, PepContent content, String bookId, AudioPlayerView player, int pageIndex) {
        ResourceBean resource = BookDataUtils.getInstance().findSingleResource(content.getId());
        String url = resource != null ? resource.getFile_path() : content.getFilepath();
        String path = resource != null && resource.getLoacl_path() != null
                ? BookPreferrence.getInstance().getAppFilePath() + resource.getLoacl_path() : content.getFilepath();
        String title = resource != null ? resource.getTitle() : content.getTitle();
        boolean local = path != null && new java.io.File(path).exists();
        int type = resource != null ? getResourceType(resource) : FORMATS.length;
        if (type == 3) {
            player.play(url, local ? path : "", content.getId());
        } else if (type == 5) {
            ArrayList<String> images = new ArrayList<>();
            images.add(local ? path : url);
            PEPPhotoPageFragment photos = new PEPPhotoPageFragment();
            photos.setPhotoArgs(images, content.getId());
            photos.show(fragmentManager, "photo");
        } else if (type == 4) {
            activity.startActivity(new Intent(activity, PlayerActivity.class).putExtra("localPath", path).putExtra("url", local ? null : url).putExtra("resId", content.getId()));
        } else if (type == 0) {
            activity.startActivity(new Intent(activity, ReadResPdfActivity.class).putExtra("resPdfUrl", local ? null : url).putExtra("resPdfPath", path)
                    .putExtra("resPdfTitle", title).putExtra("resId", content.getId()));
        } else if (type == 7) {
            new NoteEditor(bookId, pageIndex).editNote(activity, NoteResourceHelper.getInstance().readNote(path), path, content.getId());
        } else { // a web page: its unpacked local copy, else the server's reading link of its file
            String page = local || resource == null ? path : DownloadUrls.getUrl(BookPreferrence.getInstance().getUploadDevice(), url);
            activity.startActivity(new Intent(activity, HtmlPlayer.class).putExtra("url", page).putExtra("resId", content.getId()));
        }
    }

    /** Opens the resource a placed stamp stands for: its content is the resource as JSON. */
    public static void openAnnotResource(Activity activity, Annot annot, String bookId, AudioPlayerView player, PDFViewCtrl pdfView) {
        try {
            PepContent content = JsonUtil.getInstance().fromJson(annot.getContent(), PepContent.class);
            openResource(activity, content, bookId, player, annot.getPage().getIndex());
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getName() {
        return "BookCoverLoader";
    }

    /** A tap on a placed resource's stamp posts it to the reader's openRes(EditResEvent), which opens it. */
    @Override
    public void setPdfView(final PDFViewCtrl pdfView) {
        pdfView.registerDoubleTapEventListener(new PDFViewCtrl.IDoubleTapEventListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Annot annot = resourceAt(pdfView, new PointF(e.getX(), e.getY()));
                if (annot == null) return false;
                EditResEvent event = new EditResEvent();
                event.setAnnot(annot);
                event.setPdfViewCtrl(pdfView);
                EventBus.getDefault().post(event);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
    }

    /** The topmost stamp under the display point whose content is a resource (a PepContent with an id), else null. */
    private static Annot resourceAt(PDFViewCtrl pdfView, PointF point) {
        int index = pdfView.getPageIndex(point);
        PointF pdfPt = new PointF();
        pdfView.convertDisplayViewPtToPageViewPt(point, pdfPt, index);
        pdfView.convertPageViewPtToPdfPt(pdfPt, pdfPt, index);
        try {
            PDFPage page = pdfView.getDoc().getPage(index);
            for (int i = page.getAnnotCount() - 1; i >= 0; i--) {
                Annot annot = page.getAnnot(i);
                com.zaltero.sdk.common.fxcrt.RectF r = annot.getRect();
                if (annot.getType() == Annot.e_Stamp && pdfPt.x >= r.left && pdfPt.x <= r.right && pdfPt.y >= r.bottom && pdfPt.y <= r.top
                        && isResource(annot)) {
                    return annot;
                }
            }
        } catch (PDFException | RuntimeException e) { // no document or page
        }
        return null;
    }

    /** Whether the stamp's content is a resource (a PepContent with an id). */
    private static boolean isResource(Annot annot) throws PDFException {
        try {
            return JsonUtil.getInstance().fromJson(annot.getContent(), PepContent.class).getId() != null;
        } catch (RuntimeException e) { // a stamp whose content is no resource
            return false;
        }
    }

    @Override
    public void setUIExtensionsManager(PDFViewCtrl.UIExtensionsManager manager) {
    }

    @Override
    public boolean loadModule() {
        return true;
    }

    @Override
    public boolean unloadModule() {
        fragmentManager = null;
        return true;
    }
}
