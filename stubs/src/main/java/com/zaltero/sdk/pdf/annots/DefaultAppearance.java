// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.pdf.annots;

import com.zaltero.sdk.common.Font;

/** Font, size and text colour of a free-text annotation. */
public class DefaultAppearance {
    public int flags;
    public Font font;
    public float text_size;
    public int text_color;

    public void set(int flags, Font font, float textSize, int textColor) {
        this.flags = flags;
        this.font = font;
        this.text_size = textSize;
        this.text_color = textColor;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setText_color(int textColor) {
        this.text_color = textColor;
    }

    public void setText_size(float textSize) {
        this.text_size = textSize;
    }
}
