package com.dorlavio.szjc.sdk.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.base.BaseView;

/**
 * Title bar built from a layout the subclass inflates. After the BaseView constructor it stores
 * the context, gets a LayoutInflater and calls the abstract initView(LayoutInflater), whose result
 * becomes _view. The no-argument initView and initData from BaseView are overridden as no-ops, so
 * all layout work happens in the inflater variant. Subclasses fill left_button, title_text,
 * right_button and line. Each helper checks for null first, so a missing widget is skipped rather
 * than failing.
 */
public abstract class PepBaseTitleView extends BaseView {
    protected LayoutInflater _layoutInflater;//布局的填充
    protected View _view;//该View是整个标题栏的根view
    protected Context _context;

    protected Button left_button;//左侧按钮

    protected TextView title_text;

    protected Button right_button;//右侧按钮

    protected View line;//分割线

    public PepBaseTitleView(Context context) {
        super(context);
        this._context = context;
        _layoutInflater = LayoutInflater.from(context);
        // Runs before the subclass constructor body, so subclass fields set in their declarations
        // still hold default values inside initView.
        _view = initView(_layoutInflater);
    }

    public abstract View initView(LayoutInflater inflater);

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

    }

    public View get_view(){
        return _view;
    }

    public Button getLeft_button() {
        return left_button;
    }

    public Button getRight_button() {
        return right_button;
    }

    public TextView getTitle_text() {
        return title_text;
    }

    public View getLine() {
        return line;
    }

    public void setLeft_button(Button left_button) {
        this.left_button = left_button;
    }

    public void setRight_button(Button right_button) {
        this.right_button = right_button;
    }

    public void setTitle_text(TextView title_text) {
        this.title_text = title_text;
    }

    /**
     * Whatever visibility constant is passed is applied; for example, View.VISIBLE shows the line
     * again.
     */
    public void hideLine(int gone) {
        if (null != line) {
            line.setVisibility(gone);
        }
    }

    public void hideView() {
        if (null != _view) {
            _view.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏右侧按钮
     */
    public void hideRightButton() {
        // INVISIBLE keeps the button's space, so the title does not shift.
        if (null != right_button) {
            right_button.setVisibility(View.INVISIBLE);
        }
    }

    public void hideLeftButton() {
        if (null != left_button) {
            left_button.setVisibility(View.INVISIBLE);
        }
    }

    public void setBackColor(int color) {
        if (null != _view) {
            _view.setBackgroundColor(color);
        }
    }

    @SuppressWarnings({"unused", "deprecation"})
    public void setBackDrawable(int drawable) {
        if (null != _view) {
            // Resolves the drawable through the stored context's resources; an unknown id throws
            // Resources.NotFoundException.
            _view.setBackgroundDrawable(_context.getResources().getDrawable(drawable));
        }
    }
}
