package com.hw.hanvonpentech;

import android.view.View;

/**
 * Popup panel interface
 */
public interface FloatingPanel {
    /**
     * Each flag is a distinct single bit, so flags can be OR-ed together without overlap. For
     * example, FLAG_256 is 1 << 8, which is 256.
     */
    int FLAG_1 = 1;
    int FLAG_2 = 1 << 1;
    int FLAG_4 = 1 << 2;
    int FLAG_8 = 1 << 3;
    int FLAG_16 = 1 << 4;
    int FLAG_32 = 1 << 5;
    int FLAG_64 = 1 << 6;
    int FLAG_128 = 1 << 7;
    int FLAG_256 = 1 << 8;

    /**
     * Combined masks, for example FLAGS_256_32 = 256 | 32 = 288.
     */
    int FLAGS_256_32 = FLAG_256 | FLAG_32;
    int FLAGS_256_64 = FLAG_256 | FLAG_64;
    int FLAGS_256_128 = FLAG_256 | FLAG_128;

    interface PanelListener {
        /**
         * get flag for this listener
         * @return flag
         */
        int getType();

        /**
         * dismiss callback
         */
        void onDismiss();

        /**
         * value change callback
         * @param property type
         * @param newValue new value
         */
        void onValueChanged(int property, Object newValue);
    }

    /**
     * add listener for panel
     * @param listener PanelListener
     */
    void addListener(PanelListener listener);

    /**
     * remove listener for panel
     * @param listener PanelListener
     */
    void removeListener(PanelListener listener);

    /**
     * get contentview for panel
     * @return contentview
     */
    View getContentView();

    /**
     * set property to draw view used
     * @param property type
     * @param value value for property
     */
    void setProperty(int property, Object value);

    /**
     * show panel
     */
    void show();

    /**
     * dismiss panel
     */
    void dismiss();

    /**
     * return panel wether is showing
     * @return showing
     */
    boolean isShowing();

    /**
     * get the view property visibility
     * @param property {@param FLAG_2}...
     * @return visibility
     */
    int getVisibility(int property);

    /**
     * set the view property visibility
     * @param property {@param FLAG_2}...
     * @param visibility {@param View.VISIBLE}...
     */
    void setVisibility(int property, int visibility);
}
