/*
 * Connects the views of the floating reading toolbar layout to a FloatMenuHelper and later removes
 * those connections. The constructor finds each view by id under the given source view and stores
 * it in a field of the target. It also attaches listeners that send touches to touchEvent, and
 * clicks to menuBtnClickEvent or menuChildClickEvent. Every view that received a listener is also
 * kept here, so that unbind can detach those listeners after clearing the target's fields. The
 * constructor must run before unbind, and unbind may run only once, because a second call throws.
 */
package com.velvonia.yjxy.read.support.floatmenu;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;

import welvino.github.floatmenu.DragLayout;
import welvino.github.floatmenu.FloatMenu;

/**
 * Implements ButterKnife's Unbinder, so the owner of the helper can release every binding through
 * a single unbind call.
 */
public final class FloatMenuHelper_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null here marks the bindings as released,
   * and that is how unbind detects a repeated call.
   */
  private FloatMenuHelper target;

  /**
   * This field and the twenty after it hold only views that received a listener. unbind needs them
   * because it sets the target's own fields to null first. Views bound with findOptionalViewAsType
   * get no listener, so they have no field here.
   */
  private View readBookFloatToolParentView;

  private View readBookFloatToolFloatmenuView;

  private View readBookFloatToolImgMenuView;

  private View readBookFloatToolImgNoteView;

  private View readBookFloatToolImgAskView;

  private View readBookFloatToolImgBroomView;

  private View readBookFloatToolImgFileView;

  private View readBookFloatToolImgPenView;

  private View readBookFloatToolImgRubberView;

  private View readBookFloatToolImgSynchroView;

  private View readBookFloatToolImgPenSizeLView;

  private View readBookFloatToolImgPenSizeMView;

  private View readBookFloatToolImgPenSizeSView;

  private View readBookFloatToolImgPenRedView;

  private View readBookFloatToolImgPenYellowView;

  private View readBookFloatToolImgPenBlueView;

  private View readBookFloatToolImgPenGrayView;

  private View readBookFloatToolImgRubberSizeLView;

  private View readBookFloatToolImgRubberSizeMView;

  private View readBookFloatToolImgRubberSizeSView;

  private View readBookFloatToolImgSynchroCloudView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FloatMenuHelper_ViewBinding(final FloatMenuHelper target, View source) {
    this.target = target;

    // This variable is reused for every required lookup. Each block copies it into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_parent, "method 'touchEvent'");
    // castView checks that the found view is a DragLayout and fails with the given description if
    // it is not. A layout change to another view type therefore shows up here, not as a later cast
    // error.
    target.mDragLayout = Utils.castView(view, R.id.read_book_float_tool_parent, "field 'mDragLayout'", DragLayout.class);
    readBookFloatToolParentView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Returns touchEvent's result unchanged. If that result is true, the event counts as
        // consumed and the view's own touch handling does not run.
        return target.touchEvent(p0, p1);
      }
    });
    // touchEvent serves ten views: the drag layout, this floating menu and the eight top-level
    // buttons below. It must tell them apart by its View argument.
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_floatmenu, "method 'touchEvent'");
    target.mFloatMenu = Utils.castView(view, R.id.read_book_float_tool_floatmenu, "field 'mFloatMenu'", FloatMenu.class);
    readBookFloatToolFloatmenuView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    // These four submenus are optional. If an id is missing from the layout, the field stays null
    // instead of causing a failure, so FloatMenuHelper must check them for null before use. They
    // get no listener, so no view field is kept for them.
    target.mFloatMenuFile = Utils.findOptionalViewAsType(source, R.id.read_book_float_tool_file_menu, "field 'mFloatMenuFile'", FloatMenu.class);
    target.mFloatMenuPen = Utils.findOptionalViewAsType(source, R.id.read_book_float_tool_pen_menu, "field 'mFloatMenuPen'", FloatMenu.class);
    target.mFloatMenuRubber = Utils.findOptionalViewAsType(source, R.id.read_book_float_tool_rubber_menu, "field 'mFloatMenuRubber'", FloatMenu.class);
    target.mFloatMenuSynchro = Utils.findOptionalViewAsType(source, R.id.read_book_float_tool_synchro_menu, "field 'mFloatMenuSynchro'", FloatMenu.class);
    // This button and the seven after it, up to the synchro button, each get a debounced click
    // listener and a touch listener. DebouncingOnClickListener ignores a click that arrives before
    // clicks are enabled again after the previous one, so a quick double tap calls
    // menuBtnClickEvent once.
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_menu, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbMenu = Utils.castView(view, R.id.read_book_float_tool_img_menu, "field 'mRbMenu'", RadioButton.class);
    readBookFloatToolImgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button. One menuBtnClickEvent therefore serves all eight top-level
        // buttons and has to branch on the view or its id.
        target.menuBtnClickEvent(p0);
      }
    });
    // The touch listener sees each event before the button's own handling. If touchEvent returns
    // true for a tap, the RadioButton never registers the click, so menuBtnClickEvent only fires
    // when touchEvent returns false.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    // Example, tapping the note button: the down and up events first reach touchEvent with this
    // button. If it returns false, the RadioButton treats the release as a click, and the
    // debouncer then calls menuBtnClickEvent with this button as p0.
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_note, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbInsertNote = Utils.castView(view, R.id.read_book_float_tool_img_note, "field 'mRbInsertNote'", RadioButton.class);
    readBookFloatToolImgNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_ask, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbInsertAsk = Utils.castView(view, R.id.read_book_float_tool_img_ask, "field 'mRbInsertAsk'", RadioButton.class);
    readBookFloatToolImgAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_broom, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbBroom = Utils.castView(view, R.id.read_book_float_tool_img_broom, "field 'mRbBroom'", RadioButton.class);
    readBookFloatToolImgBroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_file, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbFile = Utils.castView(view, R.id.read_book_float_tool_img_file, "field 'mRbFile'", RadioButton.class);
    readBookFloatToolImgFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbPen = Utils.castView(view, R.id.read_book_float_tool_img_pen, "field 'mRbPen'", RadioButton.class);
    readBookFloatToolImgPenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_rubber, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbRubber = Utils.castView(view, R.id.read_book_float_tool_img_rubber, "field 'mRbRubber'", RadioButton.class);
    readBookFloatToolImgRubberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_synchro, "method 'menuBtnClickEvent' and method 'touchEvent'");
    target.mRbSynchro = Utils.castView(view, R.id.read_book_float_tool_img_synchro, "field 'mRbSynchro'", RadioButton.class);
    readBookFloatToolImgSynchroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClickEvent(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    // From here through the cloud sync button, the eleven submenu choices (three pen sizes, four
    // pen colors, three eraser sizes and cloud sync) get only click listeners. Their touches never
    // reach touchEvent.
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_size_l, "method 'menuChildClickEvent'");
    target.mRbPenSizeL = Utils.castView(view, R.id.read_book_float_tool_img_pen_size_l, "field 'mRbPenSizeL'", RadioButton.class);
    readBookFloatToolImgPenSizeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One menuChildClickEvent serves all eleven submenu buttons and tells them apart by p0.
        // These clicks go through the same debouncing as the top-level buttons.
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_size_m, "method 'menuChildClickEvent'");
    target.mRbPenSizeM = Utils.castView(view, R.id.read_book_float_tool_img_pen_size_m, "field 'mRbPenSizeM'", RadioButton.class);
    readBookFloatToolImgPenSizeMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_size_s, "method 'menuChildClickEvent'");
    target.mRbPenSizeS = Utils.castView(view, R.id.read_book_float_tool_img_pen_size_s, "field 'mRbPenSizeS'", RadioButton.class);
    readBookFloatToolImgPenSizeSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_red, "method 'menuChildClickEvent'");
    target.mRbPenColorRed = Utils.castView(view, R.id.read_book_float_tool_img_pen_red, "field 'mRbPenColorRed'", RadioButton.class);
    readBookFloatToolImgPenRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_yellow, "method 'menuChildClickEvent'");
    target.mRbPenColorYellow = Utils.castView(view, R.id.read_book_float_tool_img_pen_yellow, "field 'mRbPenColorYellow'", RadioButton.class);
    readBookFloatToolImgPenYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_blue, "method 'menuChildClickEvent'");
    target.mRbPenColorBlue = Utils.castView(view, R.id.read_book_float_tool_img_pen_blue, "field 'mRbPenColorBlue'", RadioButton.class);
    readBookFloatToolImgPenBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_pen_gray, "method 'menuChildClickEvent'");
    target.mRbPenColorGray = Utils.castView(view, R.id.read_book_float_tool_img_pen_gray, "field 'mRbPenColorGray'", RadioButton.class);
    readBookFloatToolImgPenGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_rubber_size_l, "method 'menuChildClickEvent'");
    target.mRbEraserSizeL = Utils.castView(view, R.id.read_book_float_tool_img_rubber_size_l, "field 'mRbEraserSizeL'", RadioButton.class);
    readBookFloatToolImgRubberSizeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_rubber_size_m, "method 'menuChildClickEvent'");
    target.mRbEraserSizeM = Utils.castView(view, R.id.read_book_float_tool_img_rubber_size_m, "field 'mRbEraserSizeM'", RadioButton.class);
    readBookFloatToolImgRubberSizeMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_rubber_size_s, "method 'menuChildClickEvent'");
    target.mRbEraserSizeS = Utils.castView(view, R.id.read_book_float_tool_img_rubber_size_s, "field 'mRbEraserSizeS'", RadioButton.class);
    readBookFloatToolImgRubberSizeSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_book_float_tool_img_synchro_cloud, "method 'menuChildClickEvent'");
    target.mRbSynchroCloud = Utils.castView(view, R.id.read_book_float_tool_img_synchro_cloud, "field 'mRbSynchroCloud'", RadioButton.class);
    readBookFloatToolImgSynchroCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuChildClickEvent(p0);
      }
    });
    // The local sync button is optional and gets no listener. Its field may be null, and unbind
    // only clears that field.
    target.mRbESynchroLocal = Utils.findOptionalViewAsType(source, R.id.read_book_float_tool_img_synchro_local, "field 'mRbESynchroLocal'", RadioButton.class);
  }

  /**
   * The first call takes target and sets this.target to null. A second call finds null and throws
   * IllegalStateException instead of clearing the views again.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be set to null at once while the lines below still reach
    // the helper.
    FloatMenuHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the helper's references to the views. Any FloatMenuHelper
    // code that runs after unbind must handle all twenty-six of these fields being null.
    target.mDragLayout = null;
    target.mFloatMenu = null;
    target.mFloatMenuFile = null;
    target.mFloatMenuPen = null;
    target.mFloatMenuRubber = null;
    target.mFloatMenuSynchro = null;
    target.mRbMenu = null;
    target.mRbInsertNote = null;
    target.mRbInsertAsk = null;
    target.mRbBroom = null;
    target.mRbFile = null;
    target.mRbPen = null;
    target.mRbRubber = null;
    target.mRbSynchro = null;
    target.mRbPenSizeL = null;
    target.mRbPenSizeM = null;
    target.mRbPenSizeS = null;
    target.mRbPenColorRed = null;
    target.mRbPenColorYellow = null;
    target.mRbPenColorBlue = null;
    target.mRbPenColorGray = null;
    target.mRbEraserSizeL = null;
    target.mRbEraserSizeM = null;
    target.mRbEraserSizeS = null;
    target.mRbSynchroCloud = null;
    target.mRbESynchroLocal = null;

    // Each anonymous listener holds target. Removing the listeners stops events that arrive after
    // unbind from calling into the helper, and stops the views from keeping the helper reachable.
    readBookFloatToolParentView.setOnTouchListener(null);
    readBookFloatToolParentView = null;
    readBookFloatToolFloatmenuView.setOnTouchListener(null);
    readBookFloatToolFloatmenuView = null;
    // The eight top-level buttons had both listeners, so both are removed.
    readBookFloatToolImgMenuView.setOnClickListener(null);
    readBookFloatToolImgMenuView.setOnTouchListener(null);
    readBookFloatToolImgMenuView = null;
    readBookFloatToolImgNoteView.setOnClickListener(null);
    readBookFloatToolImgNoteView.setOnTouchListener(null);
    readBookFloatToolImgNoteView = null;
    readBookFloatToolImgAskView.setOnClickListener(null);
    readBookFloatToolImgAskView.setOnTouchListener(null);
    readBookFloatToolImgAskView = null;
    readBookFloatToolImgBroomView.setOnClickListener(null);
    readBookFloatToolImgBroomView.setOnTouchListener(null);
    readBookFloatToolImgBroomView = null;
    readBookFloatToolImgFileView.setOnClickListener(null);
    readBookFloatToolImgFileView.setOnTouchListener(null);
    readBookFloatToolImgFileView = null;
    readBookFloatToolImgPenView.setOnClickListener(null);
    readBookFloatToolImgPenView.setOnTouchListener(null);
    readBookFloatToolImgPenView = null;
    readBookFloatToolImgRubberView.setOnClickListener(null);
    readBookFloatToolImgRubberView.setOnTouchListener(null);
    readBookFloatToolImgRubberView = null;
    readBookFloatToolImgSynchroView.setOnClickListener(null);
    readBookFloatToolImgSynchroView.setOnTouchListener(null);
    readBookFloatToolImgSynchroView = null;
    // The submenu buttons from here on had only a click listener, so only that listener is removed
    // before the field is set to null.
    readBookFloatToolImgPenSizeLView.setOnClickListener(null);
    readBookFloatToolImgPenSizeLView = null;
    readBookFloatToolImgPenSizeMView.setOnClickListener(null);
    readBookFloatToolImgPenSizeMView = null;
    readBookFloatToolImgPenSizeSView.setOnClickListener(null);
    readBookFloatToolImgPenSizeSView = null;
    readBookFloatToolImgPenRedView.setOnClickListener(null);
    readBookFloatToolImgPenRedView = null;
    readBookFloatToolImgPenYellowView.setOnClickListener(null);
    readBookFloatToolImgPenYellowView = null;
    readBookFloatToolImgPenBlueView.setOnClickListener(null);
    readBookFloatToolImgPenBlueView = null;
    readBookFloatToolImgPenGrayView.setOnClickListener(null);
    readBookFloatToolImgPenGrayView = null;
    readBookFloatToolImgRubberSizeLView.setOnClickListener(null);
    readBookFloatToolImgRubberSizeLView = null;
    readBookFloatToolImgRubberSizeMView.setOnClickListener(null);
    readBookFloatToolImgRubberSizeMView = null;
    readBookFloatToolImgRubberSizeSView.setOnClickListener(null);
    readBookFloatToolImgRubberSizeSView = null;
    readBookFloatToolImgSynchroCloudView.setOnClickListener(null);
    readBookFloatToolImgSynchroCloudView = null;
  }
}
