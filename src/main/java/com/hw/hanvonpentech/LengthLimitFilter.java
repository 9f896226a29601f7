package com.hw.hanvonpentech;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @description 输入框最大长度过滤
 *
 */
public class LengthLimitFilter implements InputFilter {

    private int maxLength;
    private String tip;

    public LengthLimitFilter(int maxLength, String tip) {
        // new LengthLimitFilter(10, tip) allows 10 characters.
        this.maxLength = maxLength;
        this.tip = tip;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed: with limit 10 and 7 characters replacing 2,
        // 10 - (7 - 2) = 5, so a 6-character paste keeps its first 5 and shows the tip.
        int leftLength = maxLength - (dest.length() - (dend - dstart));
        int sourceLength = end - start;

        if (leftLength < sourceLength) {
            ToastUtil.show(tip);
        }

        if (leftLength <= 0) {
            return "";
        }
        else if (leftLength >= sourceLength) {
            return null;
        }
        else {
            return source.subSequence(start, start + leftLength);
        }
    }

}
