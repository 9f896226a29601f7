/*
 * Collects picker settings into a single WheelConfig and creates a WheelPicker from it. The
 * constructor creates the config and stores the context and data. Every setter writes one or a few
 * config fields and returns the builder, so calls can be chained in any order before build. build
 * hands over this same config object, so building twice passes the same instance to both pickers.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

public class WheelPickerBuilder {
    private WheelConfig config;

    public WheelPickerBuilder(Context ctx, PickerData data){
        config = new WheelConfig(1);
        config.context = ctx;
        config.data = data;
    }

    /**
     * Sets the start, middle and end item margins together in one call.
     */
    public WheelPickerBuilder setItemMargins(int start, int middle, int end){
        config.itemMarginStart = start;
        config.itemMarginMiddle = middle;
        config.itemMarginEnd = end;
        return this;
    }

    public WheelPickerBuilder setItemTextSize(int textSize){
        config.itemTextSize = textSize;
        return this;
    }

    public WheelPickerBuilder setBackgroundColor(int color){
        config.backgroundColor = color;
        return this;
    }

    public WheelPickerBuilder setDividerColor(int color){
        config.dividerColor = color;
        return this;
    }

    public WheelPickerBuilder setLabel(String label){
        config.label = label;
        return this;
    }

    public WheelPickerBuilder setTypeface(Typeface typeface){
        config.typeface = typeface;
        return this;
    }

    /**
     * The element type T is chosen by the caller; nothing here checks it against the data.
     */
    public <T> WheelPicker<T> build(){
        return new WheelPicker<>(config);
    }

    public WheelPickerBuilder setCyclic(boolean cyclic){
        config.cyclic = cyclic;
        return this;
    }
    public WheelPickerBuilder setTextCentered(boolean centered){
        config.textCentered = centered;
        return this;
    }
    /**
     * Stores whether the picker may be cancelled; the cancel text is set separately through
     * setCancelText.
     */
    public WheelPickerBuilder setCancelable(boolean cancelable){
        config.cancelable = cancelable;
        return this;
    }
    public WheelPickerBuilder setSelectedItemOffset(int offset){
        config.selectedItemOffset = offset;
        return this;
    }

    public WheelPickerBuilder setCenterColor(int color){
        config.centerColor = color;
        return this;
    }

    public WheelPickerBuilder setOutColor(int color){
        config.outColor = color;
        return this;
    }

    public WheelPickerBuilder setCancelText(String cancelText){
        config.cancelText = cancelText;
        return this;
    }

    public WheelPickerBuilder setGravity(int gravity){
        config.gravity = gravity;
        return this;
    }

    /**
     * Each flag maps in order to the enableFirst, enableSecond and enableThird fields.
     */
    public WheelPickerBuilder setEnabledFlags(boolean enableCol1, boolean enableCol2, boolean enableCol3){
        config.enableFirst = enableCol1;
        config.enableSecond = enableCol2;
        config.enableThird = enableCol3;
        return this;
    }
    public WheelPickerBuilder setDecorView(ViewGroup decorView){
        config.decorView = decorView;
        return this;
    }

    public WheelPickerBuilder setLabelOffset(int offset){
        config.labelOffset = offset;
        return this;
    }
    public WheelPickerBuilder setOnSelectListener(WheelView.c onSelectedListener){
        config.onSelectListener = onSelectedListener;
        return this;
    }

    /**
     * The three labels are stored in label1 to label3, separate from the single label set by
     * setLabel.
     */
    public WheelPickerBuilder setLabels(String label1, String label2, String label3){
        config.label1 = label1;
        config.label2 = label2;
        config.label3 = label3;
        return this;
    }


    /**
     * Only the index and the adapter are stored; no listener is registered here.
     */
    public WheelPickerBuilder setSelectionListener(int i, WheelAdapter adapter){
        config.listenerIndex = i;
        config.adapter = adapter;
        return this;
    }

    /**
     * The spacing is stored as a float pixel value without conversion.
     */
    public WheelPickerBuilder setLineSpacing(float px){
        config.lineSpacing = px;
        return this;
    }


    public WheelPickerBuilder setItemFormatter(ItemFormatter formatter){
        config.itemFormatter = formatter;
        return this;
    }

    public WheelPickerBuilder setFocusable(boolean focusable){
        config.focusable = focusable;
        return this;
    }

    /**
     * Sets only selection1, and selection2 and selection3 keep any earlier values. For example,
     * setSelection(3, 4) followed by setSelectedIndex(1) leaves selection1 at 1 and selection2 at
     * 4.
     */
    public WheelPickerBuilder setSelectedIndex(int selection){
        config.selection1 = selection;
        return this;
    }


    /**
     * Overwrites selection1 and selection2 and leaves selection3 as it was.
     */
    public WheelPickerBuilder setSelection(int selection1, int selection2){
        config.selection1 = selection1;
        config.selection2 = selection2;
        return this;
    }

    /**
     * Sets all three selections; no scrolling is done here, and only the config fields change.
     */
    public WheelPickerBuilder setSelectionAndScroll(int selection1, int selection2, int selection3){
        config.selection1 = selection1;
        config.selection2 = selection2;
        config.selection3 = selection3;
        return this;
    }

    /**
     * Stored as given; no range check is made on the count.
     */
    public WheelPickerBuilder setVisibleItemCount(int visibleItemCount){
        config.visibleItemCount = visibleItemCount;
        return this;
    }

    public WheelPickerBuilder setDividerHeight(int dividerHeightPx){
        config.dividerHeight = dividerHeightPx;
        return this;
    }

    public WheelPickerBuilder setTitle(String title){
        config.title = title;
        return this;
    }

    public WheelPickerBuilder setTitleColor(int color){
        config.titleColor = color;
        return this;
    }

    public WheelPickerBuilder setTitleBarHeight(int height){
        config.titleBarHeight = height;
        return this;
    }
}
