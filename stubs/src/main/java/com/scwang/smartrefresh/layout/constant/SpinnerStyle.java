// Stand-in for SmartRefreshLayout 1.x (not served by a registry): how a header/footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
