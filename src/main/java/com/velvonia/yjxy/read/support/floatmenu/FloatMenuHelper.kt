/*
 * Drives the reading screen's draggable floating toolbar: a main menu whose buttons insert notes,
 * open file actions, pick the pen or eraser, clear strokes and sync, plus submenus for pen size
 * and colour, eraser size, file actions and sync. init binds the views with ButterKnife and must
 * run before the menus react, since bound fields stay null until then; destory releases them.
 * Clicks on main buttons pass through menuBtnClickEvent and submenu options through
 * menuChildClickEvent, which update radio and menu states and forward choices to the
 * IReadFragment. clickRbStack records the active tool with its chosen size and colour, so
 * reopening the main menu can re-check them. touchEvent decides whether a touch drags the layout
 * and closes the file and sync submenus.
 */
package com.velvonia.yjxy.read.support.floatmenu

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RadioButton

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTouch
import butterknife.Unbinder

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.response.UserBean
import com.velvonia.yjxy.read.R
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService
import com.hw.hanvonpentech.ActivityScope2
import com.hw.hanvonpentech.DensityUtil
import com.hw.hanvonpentech.IReadFragment
import javax.inject.Inject
import com.hw.hanvonpentech.RxUtils
import com.hw.hanvonpentech.SingleClickListener
import com.hw.hanvonpentech.ViewHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Stack

import welvino.github.floatmenu.DragLayout
import welvino.github.floatmenu.FloatMenu

import timber.log.Timber

/**
 * Holds the floating-toolbar views of one read fragment and keeps their checked and open states in
 * step with the fragment's pen, eraser, note, file and sync actions; bound view fields are null
 * until init binds them.
 */
@ActivityScope2
class FloatMenuHelper
@Inject
constructor(fragment:IReadFragment) : View.OnClickListener {
    // Draggable container; touchEvent switches its swipe flag per touch and showOrHide switches
    // its visibility.
    @BindView(R.id.read_book_float_tool_parent)
    @JvmField
    var mDragLayout: DragLayout? = null
    // Main expanding menu; the checked state of mRbMenu is kept equal to this menu being open.
    @BindView(R.id.read_book_float_tool_floatmenu)
    @JvmField
    var mFloatMenu: FloatMenu? = null
    // Main menu toggle. Clicking it keeps clickRbStack intact so the active tool can be restored.
    @BindView(R.id.read_book_float_tool_img_menu)
    @JvmField
    var mRbMenu: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_note)
    @JvmField
    var mRbInsertNote: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_ask)
    @JvmField
    var mRbInsertAsk: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_file)
    @JvmField
    var mRbFile: RadioButton? = null
    // Pen tool button; opening it pushes the pen, default size and default colour ids onto
    // clickRbStack.
    @BindView(R.id.read_book_float_tool_img_pen)
    @JvmField
    var mRbPen: RadioButton? = null
    // Eraser tool button; opening it pushes the eraser and default eraser size ids onto
    // clickRbStack.
    @BindView(R.id.read_book_float_tool_img_rubber)
    @JvmField
    var mRbRubber: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_broom)
    @JvmField
    var mRbBroom: RadioButton? = null

    @BindView(R.id.read_book_float_tool_img_synchro)
    @JvmField
    var mRbSynchro: RadioButton? = null
    // Sync submenu opened by mRbSynchro; when opened it takes the direction resolved by the pen
    // submenu.
    @BindView(R.id.read_book_float_tool_synchro_menu)
    @JvmField
    var mFloatMenuSynchro: FloatMenu? = null
    // Wired to a SingleClickListener in init rather than to the @OnClick handlers.
    @BindView(R.id.read_book_float_tool_img_synchro_local)
    @JvmField
    var mRbESynchroLocal: RadioButton? = null
    // Handled in menuChildClickEvent, which saves local data before starting the cloud upload.
    @BindView(R.id.read_book_float_tool_img_synchro_cloud)
    @JvmField
    var mRbSynchroCloud: RadioButton? = null

    // Eraser size group; initEraserSize leaves at most one of its buttons checked.
    @BindView(R.id.read_book_float_tool_rubber_menu)
    @JvmField
    var mFloatMenuRubber: FloatMenu? = null
    @BindView(R.id.read_book_float_tool_img_rubber_size_l)
    @JvmField
    var mRbEraserSizeL: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_rubber_size_m)
    @JvmField
    var mRbEraserSizeM: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_rubber_size_s)
    @JvmField
    var mRbEraserSizeS: RadioButton? = null

    // 画笔菜单
    @BindView(R.id.read_book_float_tool_pen_menu)
    @JvmField
    var mFloatMenuPen: FloatMenu? = null
    // menuChildClickEvent recognises this group by the content description matching
    // read_str_pen_size, so the layout has to set it on each size button; index 1 of clickRbStack
    // holds the checked one's id.
    @BindView(R.id.read_book_float_tool_img_pen_size_l)
    @JvmField
    var mRbPenSizeL: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_pen_size_m)
    @JvmField
    var mRbPenSizeM: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_pen_size_s)
    @JvmField
    var mRbPenSizeS: RadioButton? = null
    // Colour group, recognised by the read_str_pen_color description; index 2 of clickRbStack
    // holds the checked one's id.
    @BindView(R.id.read_book_float_tool_img_pen_red)
    @JvmField
    var mRbPenColorRed: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_pen_yellow)
    @JvmField
    var mRbPenColorYellow: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_pen_blue)
    @JvmField
    var mRbPenColorBlue: RadioButton? = null
    @BindView(R.id.read_book_float_tool_img_pen_gray)
    @JvmField
    var mRbPenColorGray: RadioButton? = null


    // 文件菜单
    @BindView(R.id.read_book_float_tool_file_menu)
    @JvmField
    var mFloatMenuFile: FloatMenu? = null
    //--------文件菜单子项
    private var filePopupWindow: PopupWindow? = null
    // The three popup buttons are looked up in the inflated popup layout, not bound by
    // ButterKnife, so unbind leaves them set; their clicks go to onClick.
    private var insertPhotoButton: Button? = null
    private var insertFileButton: Button? = null
    private var insertExampleButton: Button? = null

    // Set only when init received a non-null view; destory uses it to release the bindings.
    private var unbinder: Unbinder? = null
    // restoreFromClickRbStack looks up radio buttons by the ids saved on the stack inside this
    // view.
    private var rootView:View? = null

    // Receives every tool action. When null, each forwarded call does nothing and opening the pen
    // or eraser counts as failed.
    private var readFragment:IReadFragment? = null


    init {
        this.readFragment = fragment
    }

    // Closes all four submenus and resets their expand direction to RIGHT without touching any
    // radio check state.
    fun changeChildMenuStatus(){
        mFloatMenuRubber?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuPen?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuFile?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuSynchro?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuRubber?.setDirection(FloatMenu.Direction.RIGHT)
        mFloatMenuPen?.setDirection(FloatMenu.Direction.RIGHT)
        mFloatMenuFile?.setDirection(FloatMenu.Direction.RIGHT)
        mFloatMenuSynchro?.setDirection(FloatMenu.Direction.RIGHT)
    }

    // init with the root view
    fun init(view: View?) {
        // With a null view nothing is bound and the bound fields stay null, so the rest of this
        // method only affects the popup and its buttons.
        if (view != null) {
            rootView = view
            unbinder = ButterKnife.bind(this, view)
        }

        // Logs the binder, which prints as null when no view was given.
        Timber.d(unbinder.toString())

        // mRbFile is only a placeholder content view and is replaced just below.
        filePopupWindow = PopupWindow(mRbFile, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        filePopupWindow?.let {

            // The inflated layout replaces the placeholder content; a transparent background with
            // outside touch enabled lets a tap outside the popup dismiss it.
            val inflater = LayoutInflater.from(readFragment?.getHostActivity())
            it.contentView = inflater.inflate(R.layout.read_float_menu_insert_file, null)
            it.isOutsideTouchable = true
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 插入图片
            insertPhotoButton = it.contentView.findViewById<View>(R.id.read_book_float_tool_photo) as Button
            // All three popup buttons report to this class's onClick, which dismisses the popup
            // and closes the file submenu.
            insertPhotoButton?.setOnClickListener(this)

            // 导入文件
            insertFileButton = it.contentView.findViewById<View>(R.id.read_book_float_tool_file) as Button
            insertFileButton?.setOnClickListener(this)
            // 示例
            insertExampleButton = it.contentView.findViewById<View>(R.id.read_book_float_tool_example) as Button
            insertExampleButton?.setOnClickListener(this)

            it.setOnDismissListener { }
        }

        // The session user is read as non-null here; only its type decides whether the file
        // submenu is shown.
        val user: UserBean = SessionManager.getInstance().user
        // 该用户类型不显示文件菜单
        if(user.getUserType() == 77){
            mFloatMenuFile?.visibility = View.GONE
        }
        // 不显示答疑和示例
        mRbInsertAsk?.visibility = View.GONE
        // Only the example button is hidden; the photo and file buttons stay visible in the popup.
        insertExampleButton?.visibility = View.GONE

        // closed
        mFloatMenu?.setStatu(FloatMenu.Status.STATU_CLOSE)
        // The toolbar starts collapsed with its toggle unchecked, matching the closed status.
        mRbMenu?.setChecked(false)
        // child
        initMenuChildBtn()

        // Starts a local download for the host activity and the fragment's current book id.
        mRbESynchroLocal?.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick() {
                SynchroLocalService.startDownload(readFragment?.getHostActivity(), readFragment?.getBookId())
            }
        })
    }

    // Shows or hides the whole toolbar through its drag container without changing any menu or
    // tool state.
    fun showOrHide(show: Boolean) {
        mDragLayout?.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    // Dismisses the file popup before unbinding; after unbind ButterKnife sets the bound fields
    // back to null, so later safe calls on them do nothing.
    fun destory (){
        filePopupWindow?.dismiss()
        unbinder?.unbind()
    }

    // Changes status only when it differs from the request: true opens a closed menu, false closes
    // an open one, and a matching status is left alone.
    fun closeOrOpenFloatMenu(isExpan: Boolean) {
        if (!isExpan) {
            if (mFloatMenu?.getStatu() === FloatMenu.Status.STATU_OPEN) {
                mFloatMenu?.setStatu(FloatMenu.Status.STATU_CLOSE)
            }
        }
        if (isExpan) {
            if (mFloatMenu?.getStatu() === FloatMenu.Status.STATU_CLOSE) {
                mFloatMenu?.setStatu(FloatMenu.Status.STATU_OPEN)
            }
        }
    }

    // Unchecks every tool button and size or colour option and closes every submenu; it leaves the
    // main menu, clickRbStack and the fragment's tool mode untouched.
    fun initMenuChildBtn() {
        mRbBroom?.setChecked(false)
        mRbRubber?.setChecked(false)
        initPenSize(null)
        initPenColor(null)
        mRbPen?.setChecked(false)
        initEraserSize(null)
        mRbFile?.setChecked(false)
        mRbInsertAsk?.setChecked(false)
        mRbInsertNote?.setChecked(false)

        mFloatMenuRubber?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuPen?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuFile?.setStatu(FloatMenu.Status.STATU_CLOSE)
        mFloatMenuSynchro?.setStatu(FloatMenu.Status.STATU_CLOSE)
    }

    // Clears all three size buttons and then checks selectBtn; with null the group ends with
    // nothing checked.
    private fun initPenSize(selectBtn: RadioButton?) {
        mRbPenSizeL?.setChecked(false)
        mRbPenSizeM?.setChecked(false)
        mRbPenSizeS?.setChecked(false)
        selectBtn?.setChecked(true)
    }

    // Same pattern for the four colours: clear all, then check selectBtn if one is given.
    private fun initPenColor(selectBtn: RadioButton?) {
        mRbPenColorRed?.setChecked(false)
        mRbPenColorYellow?.setChecked(false)
        mRbPenColorBlue?.setChecked(false)
        mRbPenColorGray?.setChecked(false)
        selectBtn?.setChecked(true)
    }

    // Same pattern for the eraser sizes.
    private fun initEraserSize(selectBtn: RadioButton?) {
        mRbEraserSizeL?.setChecked(false)
        mRbEraserSizeM?.setChecked(false)
        mRbEraserSizeS?.setChecked(false)
        selectBtn?.setChecked(true)
    }

    // Keeps the file button's check and the file submenu's status equal; it neither shows nor
    // dismisses the popup.
    private fun closeOrOpenMenuFile(open: Boolean) {
        mRbFile?.setChecked(open)
        mFloatMenuFile?.setStatu(if (open) FloatMenu.Status.STATU_OPEN else FloatMenu.Status.STATU_CLOSE)
    }

    // Keeps the sync button's check and the sync submenu's status equal.
    private fun closeOrOpenMenuSync(open: Boolean) {
        mRbSynchro?.setChecked(open)
        mFloatMenuSynchro?.setStatu(if (open) FloatMenu.Status.STATU_OPEN else FloatMenu.Status.STATU_CLOSE)
    }

    // Handles the main toolbar buttons. The steps before the try block run first so each branch
    // starts from a reset state.
    @OnClick(R.id.read_book_float_tool_img_menu, R.id.read_book_float_tool_img_note, R.id.read_book_float_tool_img_ask, R.id.read_book_float_tool_img_file, R.id.read_book_float_tool_img_pen, R.id.read_book_float_tool_img_rubber, R.id.read_book_float_tool_img_broom, R.id.read_book_float_tool_img_synchro)
    fun menuBtnClickEvent(view: View) {
        // Index 0 is the first pushed entry, the active tool's id. A click on any other button,
        // the menu toggle included, wipes every child check; e.g. with [pen, M, red] saved, a menu
        // click clears the checks and restoreFromClickRbStack puts them back if the menu opens.
        if (clickRbStack.size > 0 && clickRbStack.get(0) != view.id) {
            initMenuChildBtn()
        }
        // Every button except the menu toggle forgets the saved tool, so the pen and eraser
        // branches always push onto an empty stack.
        if (view.id != R.id.read_book_float_tool_img_menu) {
            clickRbStack.clear()
        }
        if(view.id != R.id.read_book_float_tool_img_menu) {
            // Leaving tool mode before any branch runs means choosing another button ends the
            // current pen or eraser use.
            readFragment?.exitToolMode()
        }
        // Exceptions thrown in the branches are logged instead of reaching the click dispatch.
        try {
            if (view.id == R.id.read_book_float_tool_img_menu) {
                if (mFloatMenu != null) {
                    // Flips the main menu; the toggle's check is then set from the new status.
                    mFloatMenu?.setStatu(if (mFloatMenu?.getStatu() === FloatMenu.Status.STATU_CLOSE)
                        FloatMenu.Status.STATU_OPEN
                    else
                        FloatMenu.Status.STATU_CLOSE)
                }
                if (mRbMenu != null) {
                    mRbMenu?.setChecked(!(mFloatMenu?.getStatu() === FloatMenu.Status.STATU_CLOSE))
                }
                // Opening restores the saved tool's checks; closing leaves the stack in place for
                // the next opening.
                if (mRbMenu != null && mRbMenu!!.isChecked) {
                    restoreFromClickRbStack()
                    closeOrOpenFloatMenu(true)
                } else {
                    closeOrOpenFloatMenu(false)
                }
            } else if (view.id == R.id.read_book_float_tool_img_note) {
                // Note and ask are one-shot actions, so their radio button is unchecked at once.
                mRbInsertNote?.setChecked(false)
                readFragment?.insertNote()
            } else if (view.id == R.id.read_book_float_tool_img_ask) {
                mRbInsertAsk?.setChecked(false)
                readFragment?.insertAsk()
            } else if (view.id == R.id.read_book_float_tool_img_file) {
                // The file submenu takes the direction the pen submenu resolves, as the eraser and
                // sync submenus do.
                if (mFloatMenuFile?.getStatu() === FloatMenu.Status.STATU_CLOSE) {
                    mFloatMenuFile?.setDirection(mFloatMenuPen?.resolveDirection(mFloatMenuPen?.getDirection()))
                    closeOrOpenMenuFile(true)
                    filePopupWindow?.isFocusable = false
                    filePopupWindow?.update()
                    if (mFloatMenuFile?.getDirection() === FloatMenu.Direction.LEFT) {
                        // The popup content is measured before use so the photo button's measured
                        // width can be read. With a 200 px photo button and a 10 px margin
                        // dimension, LEFT gives x = -210, placing the popup 210 px left of the
                        // file button's left edge; y = -button height lifts it from below the
                        // button up to its top edge.
                        filePopupWindow?.contentView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        if (filePopupWindow != null) {
                            filePopupWindow?.showAsDropDown(mRbFile,
                                    -insertPhotoButton!!.getMeasuredWidth() - DensityUtil.getDimens(readFragment?.getHostActivity(), R.dimen.public_mar_left_5dp),
                                    -mRbFile!!.getMeasuredHeight())
                        }
                    } else {
                        // On the right the x offset is the file button's width plus the same
                        // margin, e.g. 96 + 10 = 106 px, so the popup starts 10 px past the
                        // button's right edge.
                        if (filePopupWindow != null) {
                            filePopupWindow?.showAsDropDown(mRbFile,
                                    (mRbFile!!.getMeasuredWidth() + DensityUtil.getDimens(readFragment?.getHostActivity(), R.dimen.public_mar_left_5dp)),
                                    -mRbFile!!.getMeasuredHeight())
                        }
                    }
                    ViewHelper.onPopupShown(filePopupWindow?.contentView)
                    // Focus is turned off again after showing, and update applies it to the
                    // visible popup.
                    filePopupWindow?.isFocusable = false
                    filePopupWindow?.update()
                } else {
                    // This branch does not dismiss the popup; touchEvent and onClick are where
                    // dismiss is called.
                    closeOrOpenMenuFile(false)
                }
                // After 30 ms the host activity refreshes its UI, on opening and on closing alike;
                // the cast requires the host to be a ReadHomeActivity.
                mRbFile?.postDelayed(object : Runnable {
                    override fun run() {
                        var homeActivity = readFragment?.getHostActivity() as ReadHomeActivity
                        homeActivity.refreshUi()
                    }
                }, 30)
            } else if (view.id == R.id.read_book_float_tool_img_pen) {
                // Opening leaves the stack as [pen, size M, red], checks M and red, and asks the
                // fragment for red at width 6f.
                if (mFloatMenuPen?.getStatu() === FloatMenu.Status.STATU_CLOSE) {
                    mRbPen?.setChecked(true)
                    mFloatMenuPen?.setStatu(FloatMenu.Status.STATU_OPEN)
                    clickRbStack.push(view.id)
                    clickRbStack.push(defaultPenSize)
                    clickRbStack.push(defaultPenColor)
                    initPenSize(mRbPenSizeM)
                    initPenColor(mRbPenColorRed)
                    // A null fragment counts as failure. On failure the pen button and submenu go
                    // back to closed, and the entries already pushed are removed from the stack.
                    var success = readFragment?.setPen(R.color.public_read_book_tool_pen_red,PenSize.SIZE_M.value()) ?: false
                    if (!success) {
                        clickRbStack.clear()
                        mRbPen?.setChecked(false)
                        mFloatMenuPen?.setStatu(FloatMenu.Status.STATU_CLOSE)
                    }
                } else {
                    mRbPen?.setChecked(false)
                   mFloatMenuPen?.setStatu(FloatMenu.Status.STATU_CLOSE)
                    // Closing the pen also leaves tool mode, with the stack already cleared above.
                    readFragment?.exitToolMode()
                }
            } else if (view.id == R.id.read_book_float_tool_img_rubber) {
                // Mirrors the pen branch: the stack becomes [rubber, size M] and the eraser width
                // is 6f; a false or missing result undoes the check, the submenu and the stack.
                if (mFloatMenuRubber?.getStatu() === FloatMenu.Status.STATU_CLOSE) {
                    var direction: FloatMenu.Direction? = null
                    if (mFloatMenuPen != null) {
                        direction = mFloatMenuPen?.getDirection()
                        direction = mFloatMenuPen?.resolveDirection(direction)
                    }
                    mFloatMenuRubber?.setDirection(direction)
                    mRbRubber?.setChecked(true)
                    mFloatMenuRubber?.setStatu(FloatMenu.Status.STATU_OPEN)
                    clickRbStack.push(view.id)
                    clickRbStack.push(defaultEraserSize)
                    initEraserSize(mRbEraserSizeM)
                    var success = readFragment?.setEraser(PenSize.SIZE_M.value()) ?: false
                    if (!success) {
                        clickRbStack.clear()
                        mRbRubber?.setChecked(false)
                        mFloatMenuRubber?.setStatu(FloatMenu.Status.STATU_CLOSE)
                    }
                } else {
                    mRbRubber?.setChecked(false)
                    mFloatMenuRubber?.setStatu(FloatMenu.Status.STATU_CLOSE)
                    readFragment?.exitToolMode()
                }
            } else if (view.id == R.id.read_book_float_tool_img_broom) {
                // The broom is a one-shot action: unchecked at once, then all strokes are cleared.
                mRbBroom?.setChecked(false)
                readFragment?.clearAllStrokes()
            }  else if (view.id == R.id.read_book_float_tool_img_synchro) {
                // Only toggles the sync submenu; the actual sync starts from its child buttons.
                if (mFloatMenuSynchro?.getStatu() === FloatMenu.Status.STATU_CLOSE) {
                    var direction: FloatMenu.Direction? = null
                    if (mFloatMenuPen != null) {
                        direction = mFloatMenuPen?.getDirection()
                        direction = mFloatMenuPen?.resolveDirection(direction)
                    }
                    mFloatMenuSynchro?.setDirection(direction)
                    closeOrOpenMenuSync(true)
                } else {
                    closeOrOpenMenuSync(false)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    // Handles submenu options. The group comes from the view's content description compared with
    // string resources; the stack writes need the pen branch's three entries or the eraser
    // branch's two, because Stack.set throws when the index is not below the size.
    @OnClick(R.id.read_book_float_tool_img_pen_size_l, R.id.read_book_float_tool_img_pen_size_m, R.id.read_book_float_tool_img_pen_size_s, R.id.read_book_float_tool_img_pen_red, R.id.read_book_float_tool_img_pen_yellow, R.id.read_book_float_tool_img_pen_blue, R.id.read_book_float_tool_img_pen_gray, R.id.read_book_float_tool_img_rubber_size_l, R.id.read_book_float_tool_img_rubber_size_m, R.id.read_book_float_tool_img_rubber_size_s,R.id.read_book_float_tool_img_synchro_cloud)
    fun menuChildClickEvent(view: View) {
        val viewId = view.id
        val descriptionStr = view.contentDescription
        if (descriptionStr == DensityUtil.getString(readFragment?.getHostActivity(), R.string.read_str_pen_size)) {
            val selectBtn = view as RadioButton
            initPenSize(selectBtn)
            // Replaces the saved size so a later restore re-checks the latest choice, e.g. picking
            // L turns [pen, M, red] into [pen, L, red].
            clickRbStack.set(1, viewId)
        } else if (descriptionStr == DensityUtil.getString(readFragment?.getHostActivity(), R.string.read_str_pen_color)) {
            val selectBtn = view as RadioButton
            initPenColor(selectBtn)
            clickRbStack.set(2, viewId)
        } else if (descriptionStr == DensityUtil.getString(readFragment?.getHostActivity(), R.string.read_str_rubber_size)) {
            val selectBtn = view as RadioButton
            initEraserSize(selectBtn)
            clickRbStack.set(1, viewId)
        }

        // Each option forwards only the attribute it changes, passing null for the other one.
        if (viewId == R.id.read_book_float_tool_img_pen_size_l) {
            readFragment?.setPen(null,PenSize.SIZE_L.value())
        } else if (viewId == R.id.read_book_float_tool_img_pen_size_m) {
            readFragment?.setPen(null,PenSize.SIZE_M.value())
        } else if (viewId == R.id.read_book_float_tool_img_pen_size_s) {
            readFragment?.setPen(null,PenSize.SIZE_S.value())
        } else if (viewId == R.id.read_book_float_tool_img_pen_red) {
            readFragment?.setPen(R.color.public_read_book_tool_pen_red,null)
        } else if (viewId == R.id.read_book_float_tool_img_pen_yellow) {
            readFragment?.setPen(R.color.public_read_book_tool_pen_yellow,null)
        } else if (viewId == R.id.read_book_float_tool_img_pen_blue) {
            readFragment?.setPen(R.color.public_read_book_tool_pen_blue,null)
        } else if (viewId == R.id.read_book_float_tool_img_pen_gray) {
            readFragment?.setPen(R.color.public_read_book_tool_pen_gray,null)
        } else // rubber
            if (viewId == R.id.read_book_float_tool_img_rubber_size_l) {
                readFragment?.setEraser(PenSize.SIZE_L.value())
            } else if (viewId == R.id.read_book_float_tool_img_rubber_size_m) {
                readFragment?.setEraser(PenSize.SIZE_M.value())
            } else if (viewId == R.id.read_book_float_tool_img_rubber_size_s) {
                readFragment?.setEraser(PenSize.SIZE_S.value())
            }
        else if (viewId == R.id.read_book_float_tool_img_synchro_cloud) {
                // Saves local data in the Observable, composed with RxUtils.ioToMainTransformer();
                // an exception goes to onError. The emitter ignores onComplete after onError, so
                // the upload in onComplete starts only after a successful save.
                Observable.create(ObservableOnSubscribe<Any> {
                    try {
                        readFragment?.saveLocalData()
                        it.onNext("");
                    } catch (e: Exception) {
                        it.onError(e);
                    } finally {
                        it.onComplete();
                    }
                }).compose(RxUtils.ioToMainTransformer())
                        .subscribe(object : Observer<Any> {
                            override fun onComplete() {
                                // Uploads for the host activity and the fragment's current book
                                // id.
                                SynchroCloudService.startUpload(readFragment?.getHostActivity(),readFragment?.getBookId())
                            }

                            public override fun onError(e: Throwable) {
                                Timber.e(e)
                            }

                            // The emitted item is ignored; only completion matters.
                            public override fun onNext(value: Any) {
                            }

                            public override fun onSubscribe(d: Disposable) {
                            }
                        })

            }
    }

    // Runs on touches over the container, the menu and each main button. Returning true consumes
    // the touch, returning false lets the view's own handling, including the click handlers,
    // proceed.
    @OnTouch(R.id.read_book_float_tool_parent, R.id.read_book_float_tool_img_menu, R.id.read_book_float_tool_img_note, R.id.read_book_float_tool_img_ask, R.id.read_book_float_tool_img_file, R.id.read_book_float_tool_img_pen, R.id.read_book_float_tool_img_rubber, R.id.read_book_float_tool_img_broom, R.id.read_book_float_tool_floatmenu, R.id.read_book_float_tool_img_synchro)
    fun touchEvent(view: View, event: MotionEvent): Boolean {
        // A touch on anything but the file button dismisses the file popup and closes its submenu;
        // a touch on anything but the sync button closes the sync submenu.
        if (view.id != R.id.read_book_float_tool_img_file) {
            filePopupWindow?.dismiss()
            closeOrOpenMenuFile(false)
        }
        if (view.id != R.id.read_book_float_tool_img_synchro) {
            closeOrOpenMenuSync(false)
        }
        var allowSwip: Boolean = false
        // Touches on the container and on each main button enable dragging and return false; a
        // touch on the menu area itself disables dragging and is consumed.
        if (view.id == R.id.read_book_float_tool_parent) {
            Timber.d("touchEvent...read_book_float_tool_parent")
            allowSwip = true
        } else if (view.id == R.id.read_book_float_tool_floatmenu) {
            Timber.d("touchEvent...read_book_float_tool_floatmenu")
            // While the pen or eraser is active, touching the menu area collapses the menu and
            // unchecks its toggle.
            if (mRbPen?.isChecked() == true || mRbRubber?.isChecked() == true) {
                closeOrOpenFloatMenu(false)
                mRbMenu?.setChecked(false)
            }
        } else {
            allowSwip = view.id == R.id.read_book_float_tool_img_menu || view.id == R.id.read_book_float_tool_img_note || view.id == R.id.read_book_float_tool_img_ask || view.id == R.id.read_book_float_tool_img_file || view.id == R.id.read_book_float_tool_img_pen || view.id == R.id.read_book_float_tool_img_rubber || view.id == R.id.read_book_float_tool_img_broom || view.id == R.id.read_book_float_tool_img_synchro
        }
        mDragLayout?.setEnbleSwip(allowSwip)
        return !allowSwip
    }

    // Handles the three popup buttons: each dismisses the popup and closes the file submenu; photo
    // opens the fragment's picker with true, file with false, and example only closes.
    override fun onClick(view: View?) {

        if (view?.id == R.id.read_book_float_tool_photo) {
            filePopupWindow?.dismiss()
            closeOrOpenMenuFile(false)
            readFragment?.openFilePicker(true)
        } else
            if (view?.id == R.id.read_book_float_tool_file) {
                filePopupWindow?.dismiss()
                closeOrOpenMenuFile(false)
                readFragment?.openFilePicker(false)
            } else
                if (view?.id == R.id.read_book_float_tool_example) {
                    filePopupWindow?.dismiss()
                    closeOrOpenMenuFile(false)
                }

    }

    // Ids pushed with a newly opened tool; they match the M size and red colour checked in the pen
    // and eraser branches.
    private val defaultPenSize = R.id.read_book_float_tool_img_pen_size_m
    private val defaultPenColor = R.id.read_book_float_tool_img_pen_red
    // clickRbStack below holds the active tool id at index 0, then its size id and, for the pen,
    // its colour id; it is empty when no tool is saved.
    private val defaultEraserSize = R.id.read_book_float_tool_img_rubber_size_m

    // click rb stack
    private val clickRbStack = Stack<Int>()

    // Stroke widths passed to setPen and setEraser: L is 12f, M 6f and S 3f, each size twice the
    // next smaller one.
    private enum class PenSize() {
        SIZE_L {
            override fun value(): Float {
                return 12f
            }
        },
        SIZE_M {
            override fun value(): Float {
                return 6f
            }
        },
        SIZE_S {
            override fun value(): Float {
                return 3f
            }
        };

        // Each constant overrides this to return its own width.
        abstract fun value(): Float
    }


    // Re-checks the saved tool and its options after the main menu opens. It restores only the
    // buttons and submenu status; the fragment's pen settings are not sent again.
    private fun restoreFromClickRbStack() {
        if (clickRbStack.size <= 0) {
            return// nothing to do!
        }

        // 第一项必定有
        var selectRb = rootView?.findViewById<View>(clickRbStack.get(0)) as RadioButton
        // The tool type is recognised by its content description; every saved id must name a
        // RadioButton inside rootView, because the casts do not allow null.
        selectRb.setChecked(true)
        // 如果是画笔，设置画笔的尺寸和颜色
        val typeDesc = selectRb.contentDescription
        if (typeDesc == DensityUtil.getString(readFragment?.getHostActivity(), R.string.read_str_pen)) {
            mFloatMenuPen?.setStatu(FloatMenu.Status.STATU_OPEN)
            // For a pen the stack has three entries, e.g. [pen, L, blue] opens the pen submenu and
            // checks L and blue.
            selectRb =
                    rootView?.findViewById<View>(clickRbStack.get(1)) as RadioButton
            selectRb.setChecked(true)
            selectRb =
                    rootView?.findViewById<View>(clickRbStack.get(2)) as RadioButton
            selectRb.setChecked(true)
        } else if (typeDesc == DensityUtil.getString(readFragment?.getHostActivity(), R.string.read_str_rubber)) {
            // For the eraser only the size at index 1 is restored.
            mFloatMenuRubber?.setStatu(FloatMenu.Status.STATU_OPEN)
            selectRb =
                    rootView?.findViewById<View>(clickRbStack.get(1)) as RadioButton
            selectRb.setChecked(true)
        }

    }

}
