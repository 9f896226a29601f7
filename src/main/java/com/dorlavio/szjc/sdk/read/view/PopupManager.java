/*
 * Shows a floating image bubble next to a PDF annotation in the reader and can hide it and show it
 * again later. showPopupWindow stores the context, view control, popup style, page layout mode,
 * annotation and image path in the shared instance. It then converts the annotation rectangle from
 * PDF to screen coordinates and passes it to showTipPopup for the default style or
 * showDoubleSizePopup for the double style. showCurrentPopup and showCurrentPopupDelayed replay
 * that stored state, so showPopupWindow must run first. mLastAnnot is cleared whenever the popup
 * closes, unless disMissPopup was asked to keep it.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.player.view.PhotoShowActivity;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.view.photo.PhotoView;
import com.velvalix.frame.pepbook.io.FileUtil;
import com.velvalix.frame.utils.thread.MainThreadExecutor;

import java.io.File;
import java.util.ArrayList;

/**
 * 自定义气泡管理类
 */
public class PopupManager {
    /**
     * TYPE_DEFAULT and TYPE_DOUBLE are popup styles, passed as popuptype; TYPE_SINGLE and
     * TYPE_FACING are page layout modes, passed as type.
     */
    public static final int TYPE_DEFAULT = 0;//气泡样式，一般
    public static final int TYPE_SINGLE = 1;//单页显示时
    public static final int TYPE_FACING = 2;//双页显示时
    public static final int TYPE_DOUBLE = 3;//气泡样式，双倍


    private static PopupManager instance;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static PopupManager getInstance() {
        if (instance == null) {
            synchronized (PopupManager.class) {
                if (instance == null) {
                    instance = new PopupManager();
                }
            }
        }

        return instance;
    }

    /**
     * Page layout mode from the last showPopupWindow call; facing mode moves bubbles for
     * annotations on the right-hand page.
     */
    private int mType;
    /**
     * Popup style from the last showPopupWindow call, read by showCurrentPopup to rebuild the same
     * style.
     */
    private int mLastPopupType;
    public PDFViewCtrl mPDFViewCtrl;
    private Context mContext;
    /**
     * Annotation that the visible bubble belongs to; dismiss listeners reset it to null, and
     * showCurrentPopup reads it to rebuild the bubble.
     */
    public Annot mLastAnnot;

    /**
     * GIF addresses always go through Glide. Other non-empty addresses that do not contain the
     * book directory get it prepended without a separator, so "img/a.png" with "/sd/book/" becomes
     * "/sd/book/img/a.png". If that file exists it is decoded on this thread from its bytes;
     * otherwise Glide loads the address as given.
     */
    private void loadPic(String url,ImageView imageView){
        if(url.toLowerCase().endsWith(".gif")){
            Glide.with(mContext)
                    .load(url)
                    .into(imageView);
        }else if(!TextUtils.isEmpty(url)){

            String imgPath = url;
            if(!url.contains(BookPreferrence.getInstance().getBookDir())){
                imgPath=BookPreferrence.getInstance().getBookDir()+url;
            }
            if(new File(imgPath).exists()){
                byte[] imgData= FileUtil.readBytes(imgPath);
                Bitmap bitmap= BitmapFactory.decodeByteArray(imgData,0,imgData.length);
                imageView.setImageBitmap(bitmap);
            }else{
                Glide.with(mContext)
                        .load(url)
                        .into(imageView);
            }
            // The tag keeps the address as passed, not the prefixed path, and GIFs get no tag.
            imageView.setTag(url);
        }
    }
    /**
     * Builds the small bubble with an arrow and the image at its natural size. The bubble goes
     * above the annotation when there is room, below it otherwise, and when neither fits the full
     * image page opens instead.
     */
    private void showTipPopup(RectF rectF, int pageIndex, Annot lastAnnot) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.pop_content_top_arrow_layout, null);
        SanJiaoView sanJiaoView = (SanJiaoView) layout.findViewById(R.id.sanjiaoView);
        SanJiaoView sanJiaoView2 = (SanJiaoView) layout.findViewById(R.id.sanjiaoView2);
        RelativeLayout rl_tv = (RelativeLayout) layout.findViewById(R.id.rl_tv);
        ImageView imageView = (ImageView) layout.findViewById(R.id.image_view);

        loadPic(commonPath,imageView);
        // Measuring with unspecified specs (0) gives the image's natural size, which then becomes
        // its fixed layout size.
        imageView.measure(0, 0);

        ViewGroup.MarginLayoutParams mmlp = new ViewGroup.MarginLayoutParams(imageView.getLayoutParams());
        mmlp.setMargins(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mmlp);
        layoutParams.width = imageView.getMeasuredWidth();
        layoutParams.height = imageView.getMeasuredHeight();
        imageView.setLayoutParams(layoutParams);

        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        final int screenHeight = point.y;
        final int screenWidth = point.x;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickTime holds the time of the previous tap; a second tap within 300 ms counts
                // as a double tap, while any other tap only records its time.
                if (System.currentTimeMillis() - clickTime <= 300) { // 双击（两次点击间隔小于300ms）
                    // Passing false lets the dismiss listener clear mLastAnnot before the full
                    // image page opens.
                    disMissPopup(false);
                    Intent intent = new Intent(mContext,PhotoShowActivity.class);
                    intent.putExtra("style",true);
                    intent.putExtra("position",0);
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(commonPath);
                    intent.putStringArrayListExtra("mImages", photos);
                    mContext.startActivity(intent);
                } else {
                    clickTime = System.currentTimeMillis();
                }
            }
        });

        // The whole layout is measured the same way, so the window gets exactly the content's
        // size.
        layout.measure(0, 0);
        int popHeight = layout.getMeasuredHeight();    //  获取测量后的高度
        final int popWidth = layout.getMeasuredWidth();
        currentPopup = new PopupWindow(layout, popWidth, popHeight, false);

        // There is room above when the annotation's top is farther from the screen top than the
        // bubble is tall; the same test picks the y position at the end.
        if (rectF.top > popHeight) {
            // 注释上方空间足够，气泡显示在注释上方，箭头朝下
            sanJiaoView.setVisibility(View.GONE);
            sanJiaoView2.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rl_tv.setLayoutParams(params);

        } else {
            // Space below is counted against the screen height minus the status bar.
            if(rectF.bottom + popHeight < screenHeight - DeviceUtils.getStatusBarHeight(mContext)){
                // 底部空间足够，气泡显示在注释下方，箭头朝上
                sanJiaoView2.setVisibility(View.GONE);
                sanJiaoView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rl_tv.setLayoutParams(params);
            }else{// 上下空间都不足时直接打开大图页面
                // The full image page gets a one-item list at position 0 with the same extras as
                // the double-tap path.
                Intent intent = new Intent(mContext,PhotoShowActivity.class);
                intent.putExtra("style",true);
                intent.putExtra("position",0);
                ArrayList<String> photos = new ArrayList<>();
                photos.add(commonPath);
                intent.putStringArrayListExtra("mImages", photos);
                mContext.startActivity(intent);
                // Returning here leaves the new window created but never shown.
                return;
            }
        }
        currentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mLastAnnot = null;
            }
        });
        // A non-null background together with outside-touchable lets a touch outside the bubble
        // close it.
        currentPopup.setBackgroundDrawable(new BitmapDrawable());
        currentPopup.setOutsideTouchable(true);
        currentPopup.setTouchable(true);
        currentPopup.setFocusable(true);

        Rect pageViewRect = mPDFViewCtrl.getPageViewRect(pageIndex);    // 获取页面显示区域
        RectF pageRectF = new RectF(pageViewRect.left, pageViewRect.top, pageViewRect.right, pageViewRect.bottom);
        float w = pageRectF.right - pageRectF.left;
        int	left = (int) rectF.left - mContext.getResources().getDimensionPixelSize(R.dimen.x15);

        try {
            // In facing mode an annotation on the page after pageIndex sits on the right-hand
            // page, so the bubble moves right by that page view's width minus 10 px. A
            // PDFException from getPage skips showing the bubble entirely.
            if (mType == TYPE_FACING && mLastAnnot.getPage().getIndex() == pageIndex + 1) {
                left = (int) (w - 10 + rectF.left - mContext.getResources().getDimensionPixelSize(R.dimen.x15));
            }

            int dp10 = mContext.getResources().getDimensionPixelSize(R.dimen.x10);
            sanJiaoView.measure(0, 0);
            int sjWidth = sanJiaoView.getMeasuredWidth();
            int sjHeight = sanJiaoView.getMeasuredHeight();
            int margin = 0;//三角形的额外平移距离
            // When the bubble would run past the right screen edge, the arrow is shifted right by
            // the overrun.
            if (left + popWidth > screenWidth) {//是否超出屏幕宽
                margin = left + popWidth - screenWidth;

                // The cap keeps the arrow at least dp10 inside the bubble's right edge. Example
                // with screen 1080, popWidth 400, dp10 20 and arrow width 30: left 900 gives
                // margin 220, and 270 ≤ 380 keeps it; left 1050 gives 370, and 420 > 380 caps it
                // at 400 - 40 - 30 = 330.
                if (margin  + dp10 + sjWidth> popWidth  - dp10) {//若超过屏幕宽后平移距离大于pop宽则直接设置margin
                    margin =popWidth -dp10*2 - sjWidth;//popwidth -dp10 -sjWidth -dp10
                }

            }


            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(sanJiaoView.getLayoutParams());
            // The up arrow is aligned to the top of the text box and lifted by its own height
            // minus 2dp, so it overlaps the box by 2dp.
            mlp.setMargins(margin + dp10, -(sjHeight - DensityUtil.dp2px(2.0F))
                    , 0, 0);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mlp);
            layoutParams1.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_tv);
            sanJiaoView.setLayoutParams(layoutParams1);


            ViewGroup.MarginLayoutParams mlp2 = new ViewGroup.MarginLayoutParams(sanJiaoView2.getLayoutParams());
            // The down arrow sits below the box and is pulled up 2dp to overlap it the same way.
            mlp2.setMargins(margin + dp10, -DensityUtil.dp2px(2.0F)
                    , 0, 0);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mlp2);
            layoutParams2.addRule(RelativeLayout.BELOW, R.id.rl_tv);
            sanJiaoView2.setLayoutParams(layoutParams2);


            // Above, the bubble's bottom meets the annotation's top; below, its top meets the
            // annotation's bottom.
            if (rectF.top > popHeight) {
                currentPopup.showAtLocation(layout, Gravity.NO_GRAVITY, left, (int) rectF.top - popHeight);
            } else {

                currentPopup.showAtLocation(layout, Gravity.NO_GRAVITY,
                        left, (int) rectF.bottom);
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the image enlarged in a PhotoView window that is centred on the annotation and kept
     * fully on screen.
     */
    public void showDoubleSizePopup(RectF mRect, int pageIndex) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.pop_content_doublesize_layout, null);
        PhotoView photoView = (PhotoView) layout.findViewById(R.id.photo_view);

        loadPic(commonPath,photoView);
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        final int screenHeight = point.y;
        final int screenWidth = point.x;

        photoView.measure(0, 0);
        int width = photoView.getMeasuredWidth();
        int height = photoView.getMeasuredHeight();

        // 图片超出屏幕时按比例缩小
        if (width > screenWidth || height > screenHeight) {
            // Whichever side overshoots by the larger ratio is fitted to the screen, keeping the
            // aspect ratio. Example: 2000x1000 on a 1080x1920 screen gives 1.85 against 0.52, so
            // width becomes 1080 and height 1000*1080/2000 = 540.
            if ((float) width / screenWidth > (float) height / screenHeight) {
                height = height * screenWidth / width;
                width = screenWidth;
            } else {
                width = width * screenHeight / height;
                height = screenHeight;
            }
        }

        currentPopup = new PopupWindow(layout, width, height, false);
        currentPopup.setBackgroundDrawable(new ColorDrawable());
        currentPopup.setOutsideTouchable(true);
        currentPopup.setTouchable(true);
        currentPopup.setFocusable(true);
        // Returning false leaves every touch to the window's normal dispatch, so the PhotoView
        // still gets its gestures.
        currentPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        currentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mLastAnnot = null;
            }
        });
        // 气泡左上角坐标，使气泡中心与注释中心对齐
        int y = (int) (mRect.bottom + mRect.top) / 2 - height / 2;
        int x = (int) (mRect.right + mRect.left) / 2 - width / 2;

        try {
            Rect pageViewRect = mPDFViewCtrl.getPageViewRect(pageIndex);    // 获取页面显示区域
            RectF pageRectF = new RectF(pageViewRect.left, pageViewRect.top, pageViewRect.right, pageViewRect.bottom);
            float w = pageRectF.right - pageRectF.left;
            // This is the same right-hand page shift as the tip bubble; here a PDFException only
            // skips the shift.
            if (mType == TYPE_FACING && mLastAnnot.getPage().getIndex() == pageIndex + 1) {
                x += (int) (w - 10);
            }
        } catch (PDFException e) {
            e.printStackTrace();
        }

        // Clamping to 0 comes before clamping to the far edges; because the size already fits the
        // screen, the final x and y cannot go negative.
        if (y < 0) {
            y = 0;
        }
        if (x < 0) {
            x = 0;
        }
        if (y + height > screenHeight) {
            y = screenHeight - height;
        }
        if (x + width > screenWidth) {
            x = screenWidth - width;
        }

        currentPopup.showAtLocation(layout, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Converts the last annotation's rectangle to screen coordinates as showPopupWindow does.
     * Returns true when the rectangle lies wholly beyond a screen edge, and also on a
     * PDFException, so callers skip showing. A rectangle that is partly on screen counts as
     * inside.
     */
    public boolean checkAnnotOutside(int index){//检查气泡注释是否在可视范围内
        try {
            com.zaltero.sdk.common.fxcrt.RectF fxRect = mLastAnnot.getRect();
            RectF mRect = new RectF(fxRect.getLeft(), fxRect.getTop(), fxRect.getRight(), fxRect.getBottom());
            mPDFViewCtrl.convertPdfRectToPageViewRect(mRect, mRect, index);
            mPDFViewCtrl.convertPageViewRectToDisplayViewRect(mRect, mRect, index);
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int	screenHeight = displayMetrics.heightPixels;
            int	screenWidth = displayMetrics.widthPixels;
            if (mRect.top> screenHeight || mRect.bottom <0 || mRect.left > screenWidth || mRect.right <0) {
                // 若气泡注释超出屏幕
                return true;
            }
        } catch (PDFException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Replaces the dismiss listener set when the popup was shown. With restoreAnnot true,
     * mLastAnnot survives so the popup can be rebuilt; the flag is reset inside the listener.
     * Nothing happens when no popup was ever created.
     */
    public void disMissPopup(boolean restoreAnnot) {
        this.restoreAnnot = restoreAnnot;
        if (currentPopup != null) {
            currentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    if (!PopupManager.this.restoreAnnot) {
                        mLastAnnot = null;
                    }
                    PopupManager.this.restoreAnnot = false;
                }
            });
            currentPopup.dismiss();
        }
    }

    /**
     * Rebuilds the popup from the stored annotation, view control and image path, only for the two
     * drawable styles and only while the annotation is at least partly on screen.
     */
    public void showCurrentPopup(Context context, int index, int type) {
        if (checkAnnotOutside(index)) {	// 若气泡注释超出屏幕
            return;
        }
        if (mLastPopupType == TYPE_DEFAULT) {
            this.showPopupWindow(context, mLastAnnot, mPDFViewCtrl, index, TYPE_DEFAULT, type, commonPath);
        } else if (TYPE_DOUBLE == mLastPopupType) {
            this.showPopupWindow(context, mLastAnnot, mPDFViewCtrl, index, TYPE_DOUBLE, type, commonPath);
        }
    }

    public void showCurrentPopupDelayed(final Context context, final int index, final int type) {
        // Dismissing with true keeps mLastAnnot so the delayed rebuild has an annotation to use.
        getInstance().disMissPopup(true);
        MainThreadExecutor.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PopupManager.getInstance().showCurrentPopup(context, index, type);
            }
        }, 300);
    }

    /**
     * The one popup window in use; each show replaces it.
     */
    private PopupWindow currentPopup;
    private boolean restoreAnnot = false;
    /**
     * Image address of the current popup, reused when it is rebuilt and when the full image page
     * opens.
     */
    private String commonPath;
    /**
     * 显示自定义的注释气泡
     *
     * @param context
     * @param annot        注释对象
     * @param pdfViewCtrl  PDFViewCtrl
     * @param index        页码索引
     * @param popuptype    气泡类型
     * @param type         单页还是双页显示
     */
    public void showPopupWindow(Context context, Annot annot, PDFViewCtrl pdfViewCtrl, int index, int popuptype, int type, String commonPath) {
        // All state is stored before the checks, so a call that returns early still replaces the
        // annotation and path used by showCurrentPopup.
        mContext = context;
        mPDFViewCtrl = pdfViewCtrl;
        mLastPopupType = popuptype;
        this.mType = type;
        mLastAnnot = annot;
        this.commonPath = commonPath;
        if (mLastAnnot == null) {
            return;
        }
        try {
            // In facing mode an annotation on index or index + 1 qualifies; otherwise it must be
            // on index exactly, and anything else returns with no popup.
            if (type == TYPE_FACING) {
                if (mLastAnnot.getPage().getIndex() != index && mLastAnnot.getPage().getIndex() != index + 1) { // 当前页注释
                    return;
                }
            } else {
                if (mLastAnnot.getPage().getIndex() != index) { // 当前页注释
                    return;
                }
            }
            com.zaltero.sdk.common.fxcrt.RectF fxRect = mLastAnnot.getRect();
            RectF mRect = new RectF(fxRect.getLeft(), fxRect.getTop(), fxRect.getRight(), fxRect.getBottom());
            // Converts in place, from PDF coordinates to page-view coordinates and then to display
            // coordinates.
            pdfViewCtrl.convertPdfRectToPageViewRect(mRect, mRect, index);
            pdfViewCtrl.convertPageViewRectToDisplayViewRect(mRect, mRect, index);
            // Any other popuptype shows nothing.
            if (mLastPopupType == TYPE_DEFAULT) {
                showTipPopup(mRect, index,mLastAnnot);
            } else if (TYPE_DOUBLE == mLastPopupType) {
                showDoubleSizePopup(mRect, index);
            }

        } catch (PDFException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shared by every tip bubble, because the manager instance is shared.
     */
    private long clickTime = 0;
}
