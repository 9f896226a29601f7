/*
 * Shows a full-screen transparent dialog that lists the resources attached to the current book
 * page. From it the user can drag a resource onto the PDF reader to place a note, or add a photo
 * or gallery image as a new resource. bindUi reads the arguments and wires the views, initData
 * asks the presenter for the page's resources, and showResources builds the adapter and installs
 * the drag listener the first time data arrives. The picture path runs through showChooseDialog,
 * the permission and activity-result callbacks, decodeSampledBitmap and compressBitmap to
 * showAddImageDialog. That last step saves a PNG, inserts a database row and appends the row to
 * the shown list.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFPage;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BaseDiaFragment;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.event.LogoutEvent;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.ResourceAdapter;
import com.dorlavio.szjc.sdk.read.contract.ResourcePresenter;
import com.dorlavio.szjc.sdk.read.contract.ResourceView;
import com.dorlavio.szjc.sdk.read.utils.AnnotPositionUtils;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.utils.LayoutUtils;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.velvalix.frame.utils.common.TimeUtils;
import com.dorlavio.szjc.sdk.read.view.ChoosePictureDialog;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.view.CommonDialog;
import com.dorlavio.szjc.sdk.view.GraticuleView;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.pepbook.BookManager;
import com.velvalix.frame.pepbook.pdf.PdfViewPresenter;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Typed on List<ResourceBean> as its data, so mData, which the base class holds, is cast to List
 * wherever it is read or extended.
 */
public class ResListFragment extends BaseDiaFragment<List<ResourceBean>, Constract.IPresenter> implements ResourceView {

    /**
     * Read from the "userId" argument in bindUi.
     */
    private String userId;
    private ListView resourceList;
    /**
     * Full-screen view behind the list: a click on it dismisses the dialog, it receives all drag
     * events, and it draws the drag position through setLocation.
     */
    private GraticuleView blackView;
    private TextView typeView;
    private TextView addressView;
    private ResourceAdapter adapter;
    /**
     * Panel holding the resource list; it is hidden while a drag is in progress and when the
     * adapter reports onHideMyResource.
     */
    private View myResourceView;
    private String bookId;
    /**
     * Page number passed in by newInstance; it is used for the resource query and as the chapter
     * id when no chapter matches the current page.
     */
    private int pageNum;
    private ChoosePictureDialog pictureDialog;
    private TextView formatView;
    /**
     * Target file for the camera shot, set in openCamera and read back when result code 3 arrives,
     * so it must be set before that result is handled.
     */
    private File photoFile;
    /**
     * Bitmap most recently accepted in the name dialog; saveBitmapToFile writes this field rather
     * than the parameter passed to the dialog.
     */
    private Bitmap pendingBitmap;
    private CommonDialog nameDialog;
    /**
     * Title typed in the name dialog; an empty value rejects the confirm.
     */
    private String imageName = "";
    private View emptyView;
    FrameLayout rootLayout;
    /**
     * True from ACTION_DRAG_STARTED until a drop is handled; dismissIfDragging checks it.
     */
    private boolean dragActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.fra_res_list_pep;
    }

    @Override
    public void bindUi() {
        // The argument keys here must match those written by newInstance, otherwise the ids stay
        // null and pageNum stays 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
            bookId = arguments.getString("book_id");
            pageNum = arguments.getInt("pagenum");
        }
        rootLayout = (FrameLayout) findViewById(R.id.res_root);
        LayoutUtils.adaptLayout(getActivity(),rootLayout);
        blackView = (GraticuleView) findViewById(R.id.resource_black_view);
        myResourceView = findViewById(R.id.rl_my);

        addressView = (TextView) findViewById(R.id.tv_addres);
        typeView = (TextView) findViewById(R.id.tv_res_type);
        formatView = (TextView) findViewById(R.id.tv_res_format);

        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on straight after.
        formatView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        formatView.getPaint().setAntiAlias(true);
        typeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        typeView.getPaint().setAntiAlias(true);
        addressView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        addressView.getPaint().setAntiAlias(true);
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDialog();
            }
        });
        blackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        emptyView = findViewById(R.id.tv_empty);
        // Role 1 hides the upload link with INVISIBLE rather than GONE, so the link keeps its
        // space in the layout.
        int userRole = BookPreferrence.getInstance().getUserRole();
        if(userRole == 1){
            addressView.setVisibility(View.INVISIBLE);
        }else{
            addressView.setVisibility(View.VISIBLE);
        }

        resourceList = (ListView) findViewById(R.id.lv_myresource);
    }

    /**
     * Starts the resource query for bookId and pageNum; the results come back through
     * onDataSuccess.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ((ResourcePresenter) getPresent()).loadChapterResources(null, bookId, pageNum);
    }

    /**
     * Builds the dialog with the transparent style and stretches its window to match the parent on
     * both axes, with no decor padding or margins, so blackView can cover the whole screen and map
     * drag coordinates.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getStyle());
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        lp.verticalMargin = 0;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Inflates without a parent, so the root's layout params come from the full-screen window that
     * onCreateDialog set up.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public int getStyle() {
        return R.style.dia_trans;
    }

    /**
     * The presenter gets this fragment as its ResourceView; newPresent hands it to the base class.
     */
    protected ResourcePresenter createPresenter() {
        return new ResourcePresenter(this);
    }

    @Override
    protected Constract.IPresenter newPresent() {
        return createPresenter();
    }

    /**
     * Calls the empty onResourcesLoaded hook, so data delivered with a tag changes nothing on
     * screen unless a subclass overrides it.
     */
    @Override
    protected void onDataSuccess(List<ResourceBean> data, int tag) {
        onResourcesLoaded(data, tag);
    }

    /**
     * Handles the untagged success callback by showing whatever list the base class has stored in
     * mData.
     */
    @Override
    protected void onDataSuccess() {
        showResources((List) mData);
    }

    protected void onResourcesLoaded(List<ResourceBean> resources, int tag) {
    }

    /**
     * Shows the list, or the empty label when the list is null or empty. Only the first call
     * creates the adapter and the drag listener; later calls pass the new list to the existing
     * adapter.
     */
    public void showResources(final List<ResourceBean> list) {

        if (list != null && !list.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (adapter == null) {
            // The adapter is built with mode 1 and a callback that hides the my-resources panel.
            adapter = new ResourceAdapter(list, getActivity(), 1, new ResourceAdapter.OnAdapterCallback() {
                @Override
                public void onHideMyResource() {

                    myResourceView.setVisibility(View.GONE);
                }
            });
            resourceList.setAdapter(adapter);
            // The listener sits on the full-screen blackView, so drop and location coordinates are
            // in the same screen space as the reader's page views.
            blackView.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View view, DragEvent dragEvent) {
                    // The handler returns true for every action, which keeps blackView subscribed
                    // to the rest of the drag after ACTION_DRAG_STARTED.
                    switch (dragEvent.getAction()) {
                        // Hides the list panel so the page underneath is visible, and marks the
                        // drag as active.
                        case DragEvent.ACTION_DRAG_STARTED:
                            myResourceView.setVisibility(View.INVISIBLE);
                            blackView.setTag(true);
                            dragActive = true;
                            break;
                        case DragEvent.ACTION_DRAG_ENTERED:

                            break;
                        case DragEvent.ACTION_DRAG_EXITED:

                            break;
                        // Clamps the drop point into the current page, then uses the converted
                        // point to pick the target page and place a note there. The note goes to
                        // whichever reader activity is hosting the dialog.
                        case DragEvent.ACTION_DROP:
                            PointF pointF = new PointF(dragEvent.getX(), dragEvent.getY());
                            PdfViewPresenter pdfViewPresenter = (PdfViewPresenter) BookManager.getInstance().getPresenter();
                            int pageIndex = pdfViewPresenter.getCurrentPage();
                            // Starts from the rect of the next page: except on the last page in a
                            // layout mode other than 4, x may not pass its right edge minus the
                            // radius, which limits drops to the current page and the one after it.
                            RectF rectTemp = getPageRect(pdfViewPresenter, pageIndex + 1);
                            int pages = pdfViewPresenter.getPageCount();
                            int layoutMode = pdfViewPresenter.getPageLayoutMode();
                            float x = dragEvent.getX();
                            float y = dragEvent.getY();
                            float radius = getHandleRadius(pdfViewPresenter, pageIndex);

                            // For example, on page index 5 of 10 the check is 10 != 6 and so it
                            // clamps; on index 9 of 10 it clamps only in layout mode 4.
                            if (pages != (pageIndex + 1) || 4 == layoutMode) {
                                if (x > rectTemp.right - radius) {
                                    x = rectTemp.right - radius;
                                }
                            }
                            // Every remaining bound is taken from the current page's rect. Layout
                            // mode 1 also caps x at its right edge, and all modes keep the point
                            // at least one radius inside its left, top and bottom edges.
                            rectTemp = getPageRect(pdfViewPresenter, pageIndex);

                            if (1 == layoutMode) {
                                if (x > rectTemp.right - radius) {
                                    x = rectTemp.right - radius;
                                }
                            }
                            // For example, with left 100 and radius 15, a drop at x 90 is moved to
                            // 115.
                            if (x < rectTemp.left + radius) {
                                x = rectTemp.left + radius;
                            }
                            if (y < rectTemp.top + radius) {
                                y = rectTemp.top + radius;
                            }
                            if (y > rectTemp.bottom - radius) {
                                y = rectTemp.bottom - radius;
                            }
                            pointF.set(x, y);
                            // The clamped point decides which page gets the note; -1 means the
                            // point is on no page and the dialog just closes.
                            int index = pdfViewPresenter.getPageIndex(pointF);
                            if (index != -1) {
                                // The first and last pages refuse notes: the dialog closes, a
                                // toast says this page cannot take resources, and the tool-handler
                                // preference is cleared.
                                if (index != 0 && index != pdfViewPresenter.getPageCount() - 1){
                                    // Takes the page's view rect down to PDF coordinates so it can
                                    // serve as the bounds for the annotation search below.
                                    Rect pageRect = pdfViewPresenter.getPageViewRect(index);
                                    RectF rectF = new RectF(pageRect.left, pageRect.top, pageRect.right, pageRect.bottom);
                                    pdfViewPresenter.convertDisplayRectToPageRect(rectF, rectF, index);
                                    pdfViewPresenter.convertPageRectToPdfRect(rectF, rectF, index);
                                    // getPdfPage and getAnnotCount can throw PDFException; it is
                                    // printed and the drop ends without a note.
                                    try {
                                        PDFPage page = pdfViewPresenter.getPdfPage(index);
                                        int annotCount = page.getAnnotCount();
                                        // move the drop point off any existing annotation on the page
                                        if (annotCount > 0) {
                                            // Converts the point from display to page view to PDF
                                            // space, the same space as the annotation rects.
                                            pdfViewPresenter.convertDisplayPtToPageViewPt(pointF, pointF, index);
                                            pdfViewPresenter.convertPageViewPtToPdfPt(pointF, pointF, index);
                                            // Keeps the point inside the page bounds before
                                            // checking it against existing annotations.
                                            pointF = AnnotPositionUtils.clampToRect(rectF, pointF);
                                            RectF existingRect = AnnotPositionUtils.findAnnotRectAt(pointF, page, annotCount);
                                            if (existingRect != null) {
                                                // If the point falls on an annotation, a free
                                                // position is searched for, starting from that
                                                // annotation's rect with 0 as the last argument.
                                                pointF = AnnotPositionUtils.findFreePosition(existingRect, page, rectF, 0);
                                            }
                                            // Converts back in reverse order, PDF to page view to
                                            // display, because the activities take display
                                            // coordinates.
                                            pdfViewPresenter.convertPdfPtToPageViewPt(pointF, pointF, index);
                                            pdfViewPresenter.convertPageViewPtToDisplayPt(pointF, pointF, index);
                                        }

                                        // Large screens forward the label of the drag's clip
                                        // description to ReadActivity.addNoteFromJson; other
                                        // devices send it to ReadActivityPhone.addNoteAtPoint. A
                                        // host of the other class gets nothing.
                                        if (DeviceUtils.isLargeScreen(getContext())){
                                            if (getActivity() instanceof ReadActivity)
                                                ((ReadActivity) getActivity()).addNoteFromJson(pointF, dragEvent.getClipData().getDescription().getLabel().toString());
                                        }else{
                                            if (getActivity() instanceof ReadActivityPhone)
                                                ((ReadActivityPhone) getActivity()).addNoteAtPoint(pointF, dragEvent.getClipData().getDescription().getLabel().toString());
                                        }
                                    } catch (PDFException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    dismiss();
                                    Toast.makeText(getActivity(),"该页面不能添加资源",Toast.LENGTH_SHORT).show();
                                    BookPreferrence.getInstance().setIsToolHandler(false);
                                }
                            } else {
                                dismiss();
                            }
                            // Every drop path ends here, clearing the drag flag and closing the
                            // dialog.
                            dragActive = false;
                            dismiss();
                            break;
                        case DragEvent.ACTION_DRAG_ENDED:
                            break;
                        // Repeats the drop-time clamping on every move event, so the marker drawn
                        // by blackView stays where a drop would land.
                        case DragEvent.ACTION_DRAG_LOCATION:
                            float dragX = dragEvent.getX();
                            float dragY = dragEvent.getY();
                            PdfViewPresenter presenter = (PdfViewPresenter) BookManager.getInstance().getPresenter();

                            int page = presenter.getCurrentPage();
                            int pageCount = presenter.getPageCount();
                            int mode = presenter.getPageLayoutMode();

                            // Radius in display pixels of the 10-unit half square; see
                            // getHandleRadius.
                            Float handleRadius = getHandleRadius(presenter, page);
                            RectF itemRect = getPageRect(presenter, page + 1);

                            // Same next-page right-edge limit as in the drop branch.
                            if (pageCount != (page + 1) || 4 == mode) {
                                if (dragX > itemRect.right - handleRadius) {
                                    dragX = itemRect.right - handleRadius;
                                }
                            }

                            // Switches to the current page's rect for the layout-mode-1 cap and
                            // the left, top and bottom minimums.
                            itemRect = getPageRect(presenter, page);

                            if (1 == mode) {
                                if (dragX > itemRect.right - handleRadius) {
                                    dragX = itemRect.right - handleRadius;
                                }
                            }

                            if (dragX < itemRect.left + handleRadius) { //最小边界
                                dragX = itemRect.left + handleRadius;
                            }

                            if (dragY < itemRect.top + handleRadius) { //最小边界
                                dragY = itemRect.top + handleRadius;
                            }

                            if (dragY > itemRect.bottom - handleRadius) {//最大边界
                                dragY = itemRect.bottom - handleRadius;
                            }

                            // Hands the clamped point to blackView and asks it to redraw.
                            blackView.setLocation(dragX, dragY);
                            blackView.invalidate();

                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
        } else {
            adapter.showResources(list);
        }
    }

    /**
     * Lets a caller close the dialog while a drag is in progress; if no drag is active it does
     * nothing.
     */
    public void dismissIfDragging() {
        if (this.dragActive) {
            dismiss();
        }
    }

    /**
     * Works out the drag margin by mapping a 20 by 20 PDF-unit square, centred on the origin,
     * through the presenter's conversions to display space and halving its width. For example, at
     * a display scale of 1.5 the square is 30 pixels wide and the radius is 15, so the margin
     * grows with zoom.
     */
    private float getHandleRadius(PdfViewPresenter presenter, int page) {
        RectF temp = new RectF(-10, -10, 10, 10);
        presenter.convertPdfRectToPageRect(temp, temp, page);
        presenter.convertPageViewRectToDisplayRect(temp, temp, page);
        return (temp.right - temp.left) / 2;
    }

    /**
     * Packs the ids and page into the argument bundle that bindUi reads; the key strings must stay
     * in step.
     */
    public static ResListFragment newInstance(String userId, String bookId, int pageNum) {
        ResListFragment fragment = new ResListFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("book_id", bookId);
        args.putInt("pagenum", pageNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs an analytics event, then offers album, camera or cancel. Each choice first closes the
     * chooser; the album and camera choices then either open their picker or ask for the missing
     * permissions.
     */
    public void showChooseDialog() {
        UmsAgent.onEvent("jx200045", bookId);
        pictureDialog = new ChoosePictureDialog(getActivity(), new ChoosePictureDialog.OnChooseOnclickListener() {
            @Override
            public void onAlumbClick() {
                pictureDialog.dismiss();
                // Without storage permission, asks for it with request code 102;
                // onRequestPermissionsResult then opens the gallery if it is granted.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                } else {
                    openGallery();
                }
            }

            @Override
            public void onCancleClick() {
                pictureDialog.dismiss();
            }

            @Override
            public void onTakePhotoClick() {
                pictureDialog.dismiss();
                //激活相机
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED) {
                    // Only the permissions not yet held are requested under code 101. When both
                    // are missing, camera comes first, and it is the one whose grant
                    // onRequestPermissionsResult checks.
                    List<String> mPermissionList = new ArrayList<>();
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(Manifest.permission.CAMERA);
                    }
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    String[] permissions = new String[mPermissionList.size()];
                    mPermissionList.toArray(permissions);
                    ActivityCompat.requestPermissions(getActivity(), permissions, 101);

                } else {
                    openCamera();
                }

            }
        });
        pictureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pictureDialog.show();
    }

    /**
     * 设置图片文件名字的展示框
     *
     * @param bitmap
     */
    private void showAddImageDialog(final Bitmap bitmap) {
        // The dialog layout has to contain an EditText with id edit_addmark, which the confirm
        // handler reads.
        nameDialog = new CommonDialog(getActivity(), R.layout.dia_add_mark_pep, "添加图片名字", "确认", "取消");
        nameDialog.showDialog();
        nameDialog.setOnDiaLogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void dialogNegativeListener(View diaViwe, DialogInterface dialog, int id) {

            }

            @Override
            public boolean dialogPositiveListener(View diaViwe, DialogInterface dialog, int id) {
                // The confirm handler returns false for an empty name, after a toast, and true in
                // every other case, including a null bitmap, which saves nothing.
                EditText name = (EditText) diaViwe.findViewById(R.id.edit_addmark);
                imageName = name.getText().toString();
                if (EmptyChecker.isEmpty(imageName)) {
                    Toast.makeText(getContext(), getString(R.string.name_no_empty), Toast.LENGTH_SHORT).show();
                    return false;
                }
                // A null bitmap comes from decodeSampledBitmap when the image size cannot be read;
                // in that case nothing is saved or listed.
                if (bitmap != null) {
                    UmsAgent.onEvent("jx200066", bookId);
                    pendingBitmap = bitmap;
                    ChapterBean chapteBean = null;
                    // The file goes under the app file path plus the upload path; the paths stored
                    // on the bean further down leave out the app file path.
                    String localPath = BookPreferrence.getInstance().getAppFilePath() + BookPreferrence.getInstance().getUploadPath();
                    FileUtils.ensurePath(localPath);
                    final ResourceBean resourceBean = new ResourceBean();
                    chapteBean = PageIndexUtils.findChapterByPage(bookId, BookManager.getInstance().getPresenter().getCurrentPage());
                    if (chapteBean == null) {
                        chapteBean = new ChapterBean();
                        chapteBean.setId(pageNum + "");
                    }
                    // The book row supplies the rkxd, fascicule and name fields, and the bean is
                    // then filled with fixed upload metadata: PNG format, status 1, state 100.
                    BookBean bookBean = BookDataUtils.getInstance().findSingleBook(bookId);
                    resourceBean.setRkxd(bookBean.getRkxd());

                    resourceBean.setS_create_time(TimeUtils.formatTime(System.currentTimeMillis()));//创建时间
                    resourceBean.setS_creator(BookPreferrence.getInstance().getUid());//创建者
                    resourceBean.setS_creator_name(BookPreferrence.getInstance().getUid());//创建者名词
                    resourceBean.setS_modifier(BookPreferrence.getInstance().getUid());//修改者
                    resourceBean.setS_modifier_name(BookPreferrence.getInstance().getUid());//修改者名词
                    resourceBean.setYear(TimeUtils.getYear(System.currentTimeMillis()) + "");//年份
                    resourceBean.setTb_id(bookBean.getId());//教材的id
                    resourceBean.setRkxd(bookBean.getRkxd());
                    resourceBean.setResource_format(".png");
                    resourceBean.setRkxd_name(bookBean.getRkxd_name());
                    resourceBean.setFascicule(bookBean.getFascicule());//学习阶段
                    resourceBean.setFascicule_name(bookBean.getFascicule_name());//学习阶段
                    // This second call sets tb_id to bookId in place of the book row's id set
                    // above.
                    resourceBean.setTb_id(bookId);//教材ID
                    resourceBean.setTitle(imageName);//标题
                    resourceBean.setResource_type(DownloadStatus.UPLOAD_RESOURCE_TYPE);//类型
                    resourceBean.setResourcePosition(DownloadStatus.UPLOAD_RESOURCE_POSITION);
                    resourceBean.setResource_status(1);
                    resourceBean.setS_state(100);
                    resourceBean.setFile_format(".png");
                    resourceBean.setUser_id(BookPreferrence.getInstance().getUid());//用户ID
                    resourceBean.setZylx("");
                    resourceBean.setZylx_name("");
                    resourceBean.setDzwjlx("02");//电子资源
                    resourceBean.setDzwjlx_name("图像");//电子资源
                    resourceBean.setEx_zynrlx("04");//资源内容
                    resourceBean.setEx_zynrlx_name("教学素材");//资源内容
                    resourceBean.setMtgslx("F305-PNG");//媒体格式类型
                    resourceBean.setKeywords("");
                    resourceBean.setYhlx("A02");
                    resourceBean.setGroupids("");
                    resourceBean.setFile_ecry_type("");


                    // The chapter id and the current millis are joined with no separator; for
                    // example, chapter 12 at millis 5000 gives 125000.png.
                    String fileName = chapteBean.getId() + "" + System.currentTimeMillis() + ".png";
                    // Writes pendingBitmap as PNG; the returned size is stored on the bean and is
                    // 0 if the file could not be opened.
                    long fileSize = saveBitmapToFile(pendingBitmap, localPath, fileName);
                    resourceBean.setFile_size(fileSize);//文件大小
                    resourceBean.setOri_tree_code(chapteBean.getId());
                    resourceBean.setOri_tree_name(chapteBean.getName());
                    // The id is built the same way as the file name, but from a separate millis
                    // read, so the two can differ.
                    resourceBean.setId(chapteBean.getId() + System.currentTimeMillis() + "");
                    resourceBean.setS_modify_time(TimeUtils.formatTime(System.currentTimeMillis()));

                    // Both path fields get the same relative path, the upload path plus the file
                    // name.
                    resourceBean.setLoacl_path(BookPreferrence.getInstance().getUploadPath() + fileName);//本地文件路径
                    resourceBean.setFile_path(BookPreferrence.getInstance().getUploadPath() + fileName);//本地文件路径
                    // Saves the row to the local database, then posts a LogoutEvent on the default
                    // EventBus for any subscribers.
                    BookDataUtils.getInstance().insertToResource(resourceBean);
                    EventBus.getDefault().post(new LogoutEvent());
                    // mData may still be null if the query has not returned, so a list is created
                    // to hold the new entry.
                    if (mData == null) {
                        mData = new ArrayList<ResourceBean>();
                    }

                    ((List) mData).add(resourceBean);
                    // With an adapter in place the list is just refreshed; otherwise showResources
                    // builds the adapter and the drag listener.
                    if (adapter != null) {
                        if (((List) mData).size() > 0) {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.showResources(((List) mData));
                    } else {
                        showResources(((List) mData));
                    }
                    UmsAgent.onEvent("jx200046", resourceBean.getId());

                }
                return true;
            }
        });

    }


    /**
     * Both branches look only at grantResults[0]; request 101 opens the camera and request 102 the
     * gallery, and any other code is passed over.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {

                Toast.makeText(getContext(), "拍照权限未授权", Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (requestCode == 102) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(getContext(), "权限未授权", Toast.LENGTH_SHORT).show();
            }
            return;
        }

    }

    /**
     * Codes 1 and 3 carry images from the gallery and the camera; codes 101 and 102 reopen those
     * screens when the result code is RESULT_OK.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                //相机权限
                if (resultCode == Activity.RESULT_OK) {
                    openCamera();
                } else {
                    Toast.makeText(getContext(), "拍照权限未授权", Toast.LENGTH_SHORT).show();
                }
                break;
            case 102:
                //存储权限
                if (resultCode == Activity.RESULT_OK) {
                    openGallery();
                } else {
                    Toast.makeText(getContext(), "权限未授权", Toast.LENGTH_SHORT).show();
                }
                break;
            // The camera wrote its shot to photoFile through EXTRA_OUTPUT, so the image is read
            // from that file and not from the intent.
            case 3:
                try {
                    Uri uri = Uri.fromFile(photoFile);
                    Bitmap photo = decodeSampledBitmap(getActivity(), uri);
                    showAddImageDialog(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The gallery returns a content Uri in the intent's data; without one nothing happens.
            case 1:
                try {
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        Bitmap photo = decodeSampledBitmap(getActivity(), uri);
                        showAddImageDialog(photo);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the image picker on external media with request code 1.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1);
    }

    public void openCamera() {
        // 调用系统相机
        boolean isSDcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // Only when external storage is mounted; otherwise an error is logged and no camera opens.
        if (isSDcardExist) {
            Intent intent = new Intent();
            // The file is named after the current millis and put in the preference cache dir, then
            // sent to the camera through the Uri from getFileUri.
            photoFile = new File(BookPreferrence.getInstance().getCacheDir(), System.currentTimeMillis() + ".jpg");
            // From API 24 the camera app reads a FileProvider Uri, so the intent grants read
            // access to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(getActivity(), photoFile));
            startActivityForResult(intent, 3);
        } else {
            LogUtil.e("CAMERA", getString(R.string.pep_sd));
        }
    }

    /**
     * Builds the Uri that openCamera passes as the camera's output target.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri imageUri;
        // Below API 24 a plain file URI is used. From 24 the FileProvider authority is the package
        // name plus ".provider", and it must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(file);
        } else {
            imageUri = FileProvider.getUriForFile(context, getAuthority(context) + ".provider", file);
        }
        return imageUri;
    }

    /**
     * Reads the package name through PackageInfo; getFileUri adds ".provider" to it to form the
     * FileProvider authority.
     */
    public static String getAuthority(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo=context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo.packageName;
    }

    /**
     * Decodes in two passes over the same Uri: the first reads only the dimensions, and the second
     * decodes with a sample size and then goes through compressBitmap. Returns null when the
     * dimensions cannot be read.
     */
    public Bitmap decodeSampledBitmap(Context context, Uri selectedImage) throws java.io.FileNotFoundException, IOException {
        InputStream boundsStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        //该属性设置为true只解析图片的边沿,宽高等信息,而不加载整个图片到内存,降低了崩溃的概率和节省内存
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(boundsStream, null, onlyBoundsOptions);
        boundsStream.close();
        //图片的实际宽高,并非手机屏幕的分辨率宽高,例如:一张照片的宽高是480*800,但它的分辨率宽高是1080*1920,则此时我们是基于480*800进行压缩,而不是1080*1920
        int actualWidth = onlyBoundsOptions.outWidth;
        int actualHeight = onlyBoundsOptions.outHeight;
        if (actualWidth == -1 || actualHeight == -1) {
            return null;
        }

        //示例压缩倍率
        int inSampleSize = 1;
        float sampledWidth = 480f;//要生成的图片的宽度
        float sampledHeight = 800f;//要生成的图片的高度
        // Landscape images are scaled against a 480 width and portrait ones against an 800 height,
        // rounding down. For example, 4000x3000 gives 4000/480 = 8.33, so 8, and 1080x1920 gives
        // 1920/800 = 2.4, so 2. Square images keep a size of 1.
        if (actualWidth > actualHeight && actualWidth > sampledWidth) {
            //横屏
            inSampleSize = (int) (actualWidth / sampledWidth);
        } else if (actualWidth < actualHeight && actualHeight > sampledHeight) {
            //竖屏
            inSampleSize = (int) (actualHeight / sampledHeight);
        }

        // Guards against a size below 1, which BitmapFactory would treat as 1 anyway.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }

        BitmapFactory.Options decodeBitmapOptions = new BitmapFactory.Options();
        decodeBitmapOptions.inSampleSize = inSampleSize;//设置每次取像素点的倍率,这个数若>1,则加载图片时会按着这个倍率跳着取点
        decodeBitmapOptions.inDither = true;//optional
        decodeBitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, decodeBitmapOptions);
        input.close();
        return compressBitmap(bitmap);
    }

    /**
     * Re-encodes the bitmap as JPEG and decodes it again, lowering the quality while the data exceeds 2 MB.
     *
     * @param bitMap
     * @return the decoded bitmap
     */
    public Bitmap compressBitmap(Bitmap bitMap) {
        Bitmap bitmap = bitMap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int maxKb = 2;
        int options = 100;
        // The length is divided by 1024 twice with integer division, so the loop runs only from 3
        // MB upward. For example, 3,500,000 bytes gives 3, which is above 2, while 2,900,000 gives
        // 2 and stops. Each pass re-encodes at the current quality and then lowers it by 10.
        while (baos.toByteArray().length / 1024 / 1024 > maxKb) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        // Decodes the final JPEG bytes, so the returned bitmap is a new object carrying JPEG
        // compression.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return newBitmap;
    }

    /**
     * Replaces any file with the same name in localPath and writes the bitmap as PNG. Returns the
     * file length read after compress, or 0 when opening the stream fails.
     */
    public long saveBitmapToFile(Bitmap bitmap, String localPath, String szFileName) {
        File dir=new File(localPath);
        File file = new File(dir, szFileName);
        if(file.exists()){
            file.delete();
        }
        FileOutputStream out = null;
        long fileSize = 0L;
        try {
            out=new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            fileSize = file.length();
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * The ResourceView callbacks for toasts, errors and loading are left empty, so the presenter's
     * progress and error reports show nothing in this dialog.
     */
    @Override
    public void showToast(String text) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void showLoadingDialog(String loading, boolean isCancel) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingView(String loading) {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Turns the presenter's integer page view rect into a RectF for the float clamping in the drag
     * handler; the index may be the page after the current one.
     */
    private RectF getPageRect(PdfViewPresenter pdfViewPresenter, int page) {
        Rect rect = pdfViewPresenter.getPageViewRect(page);
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }


}
