// Stand-in for AndroidPicker's WheelPicker (not served by a registry): only the divider settings.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class DividerConfig {
        float ratio;
        int color;
        int alpha = 255;

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }
    }
}
