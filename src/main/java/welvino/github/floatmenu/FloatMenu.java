/*
 * A ViewGroup that lines its children up along one direction and anchors them on the first child.
 * For UP and DOWN the children form a column, and for LEFT and RIGHT they form a row. When closed,
 * it sizes to and shows only the first child. onMeasure measures every child and sums their sizes
 * through getChildrenSize. onSizeChanged caches the final size, which onLayout then uses to place
 * children from the far edge. Opening through setStatu first lets resolveDirection flip the
 * direction to fit the surrounding views, then requests a new layout.
 */
package welvino.github.floatmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FloatMenu extends ViewGroup {

    /**
     * The side that children extend toward from the first child. UP and LEFT place the first child
     * at the bottom or right edge, and DOWN and RIGHT at the top or left edge.
     */
    public enum Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT
        }

    /**
     * STATU_CLOSE lays out only child 0, with every other child given an empty frame, while
     * STATU_OPEN lays out all children.
     */
    public static enum Status {
        STATU_OPEN,
        STATU_CLOSE}

    /**
     * Last size reported to onSizeChanged, zero before the first layout. onLayout reads it for the
     * UP and LEFT edges, the right-aligned placement and vertical centering.
     */
    private int width, height;

    /**
     * Set by the attribute, by setDirection or by resolveDirection on opening. onMeasure and
     * onLayout both switch on it, so it must not be null.
     */
    private Direction direction;

    private Status status;

    public FloatMenu(Context context) {
        this(context, null);
    }

    public FloatMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before any measure pass, so direction and status are set before onMeasure or
        // onLayout reads them.
        readAttributes(context, attrs, defStyleAttr);
        init();
    }

    /**
     * defStyleRes reaches only the superclass, and attributes are read exactly as in the
     * three-argument constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FloatMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

    }

    /**
     * Maps the attribute integer: 1 is DOWN, 2 LEFT, 3 RIGHT, and 0 or any other value falls back
     * to UP.
     */
    private Direction toDirection(int d) {
        Direction direction;
        switch (d) {
            case 1:
                direction = Direction.DOWN;
                break;
            case 2:
                direction = Direction.LEFT;
                break;
            case 3:
                direction = Direction.RIGHT;
                break;
            default:
                direction = Direction.UP;
        }
        return direction;
    }


    /**
     * 1 means closed, and any other value, including the unset default 0, means open.
     */
    private Status toStatus(int s) {
        Status status;
        switch (s) {
            case 1:
                status = Status.STATU_CLOSE;
                break;
            default:
                status = Status.STATU_OPEN;
        }
        return status;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {

        // With no attrs, direction and status take the same defaults as unset attributes, since
        // onMeasure and onLayout read both.
        if (attrs != null) {
            // The TypedArray is recycled right after both values are read, so it is not used past
            // this block.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatMenu, defStyle, 0);
            direction = toDirection(a.getInteger(R.styleable.FloatMenu_fm_default_director, 0));
            status = toStatus(a.getInteger(R.styleable.FloatMenu_fm_default_statu, 0));
            a.recycle();
        } else {
            direction = toDirection(0);
            status = toStatus(0);
        }

    }

    /**
     * Only direct children that are FloatMenus change, each requesting its own layout. This menu's
     * own direction and deeper descendants stay as they are.
     */
    public void setChildDirection(Direction dir) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FloatMenu) {
                ((FloatMenu) child).setDirection(dir);
            }
        }
    }

    /**
     * Children must already be measured, since only measured sizes are read. The result is {width,
     * height}. For example, children 40x20 and 60x30 without margins give {60, 50} for UP or DOWN
     * and {100, 30} for LEFT or RIGHT. Status is ignored here, so a closed call still reports the
     * open size.
     */
    private int[] getChildrenSize() {
        int width = 0;
        int height = 0;
        final int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            final View v = getChildAt(i);
            int cw = v.getMeasuredWidth();
            int ch = v.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            switch (direction) {
                case UP:
                case DOWN:
                    //if current child is a FloatMenu and the status is "STATU_OPEN",this means
                    //current menu will use current child to calculate it's width.
                    if (v instanceof FloatMenu && ((FloatMenu) v).getStatu() == Status.STATU_OPEN && ((FloatMenu) v).getChildCount() > 0) {
                        FloatMenu fm = (FloatMenu) v;
                        final View fmChild = fm.getChildAt(0);

                        // Widens an open nested menu by the gap between half this menu's first
                        // child and half the nested menu's first child, the same shift onLayout
                        // gives it. With widths 100 and 60 and a nested menu 200 wide, cw becomes
                        // 220 plus margins. The shift is negative when the nested first child is
                        // wider.
                        cw = cw + lp.leftMargin + lp.rightMargin +
                                ((getChildAt(0).getMeasuredWidth() / 2) -
                                                (fmChild.getMeasuredWidth() / 2));
                    } else {
                        cw = cw + lp.leftMargin + lp.rightMargin;

                    }
                    width = Math.max(width, cw);
                    height = height + ch + (lp.topMargin + lp.bottomMargin);
                    break;
                case LEFT:
                case RIGHT:
                    width = width + cw + (lp.leftMargin + lp.rightMargin);
                    height = Math.max(height, ch + (lp.topMargin + lp.bottomMargin));
                    break;
            }
        }


        return new int[]{width, height};
    }

    /**
     * auto resolve direction
     *
     * @param d default direction
     * @return resolved direction
     */
    public Direction resolveDirection(Direction d) {
        Direction direction = d;
        // A null direction or an empty menu is returned unchanged, so no child or parent is read.
        if (d == null || getChildCount() == 0) {
            return direction;
        }
        //get the size needed by the children
        int[] wh = getChildrenSize();
        //children's width
        final int cWidth = wh[0];
        //children's height
        final int cHeight = wh[1];
        // These are positions within the parent, including any translation, so the result depends
        // on where the menu sits right now.
        final float vX = getX();
        final float vY = getY();
        //current first child's info
        final int fChildWidth = getChildAt(0).getMeasuredWidth();
        final int fChildHeigth = getChildAt(0).getMeasuredHeight();
        final MarginLayoutParams fChildLp = (MarginLayoutParams) getChildAt(0).getLayoutParams();
        switch (d) {
            case UP:
                // UP turns into DOWN when the top offset plus the first child's height and margins
                // does not exceed the full stack. For example, Y 50 with a 40-pixel first child
                // against a 120-pixel stack gives 90, which is at most 120, so the menu opens
                // DOWN.
                if ((vY + fChildHeigth + fChildLp.topMargin + fChildLp.bottomMargin) <= cHeight) {
                    direction = Direction.DOWN;
                }
                break;
            case DOWN:
                // The parent must be a View. For example, Y 500 plus a 320-pixel stack against a
                // parent 800 high gives 820, which is at least 800, so the menu opens UP.
                if ((vY + cHeight) >= ((View) getParent()).getMeasuredHeight()) {
                    direction = Direction.UP;
                }
                break;
            case LEFT:

                final float pX = ((View) getParent()).getX();
                final float pY = ((View) getParent()).getY();
                // This is 30 density-independent pixels rounded to whole pixels, for example 60 at
                // density 2.0.
                final int offset = (int) (30 * getResources().getDisplayMetrics().density + 0.5);
                // Measured on the parent's X, not this menu's, so LEFT becomes RIGHT whenever the
                // parent sits within the offset of its container's left edge.
                if (pX <= offset) {
                    direction = Direction.RIGHT;
                }
                break;
            case RIGHT:
                final float p2X = ((View) getParent()).getX();
                final float p2Y = ((View) getParent()).getY();
                final int offset2 = (int) (30 * getResources().getDisplayMetrics().density + 0.5);
                // The grandparent must be a View as well. For example, parent X 600, a row 300
                // wide and an offset of 60 against a grandparent 900 wide gives 960, which is at
                // least 900, so the menu flips to LEFT.
                final int pPWidth = ((View) getParent().getParent()).getMeasuredWidth();
                if ((p2X + cWidth + offset2) >= pPWidth) {
                    direction = Direction.LEFT;
                }
                break;
        }
        return direction;
    }

    /**
     * check if any child is a FloatMenu whose direction is left
     *
     * @return true if such a child exists
     */
    public boolean hasLeftChild() {
        // Looks only at direct children and stops at the first left-facing one. onLayout uses the
        // result to mirror UP and DOWN placement from the right edge.
        boolean flag = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof FloatMenu && ((FloatMenu) view).getDirection() == Direction.LEFT) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Inflated children get MarginLayoutParams, which every cast in measure and layout relies on.
     * Children added in code must carry them too.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public Direction getDirection() {
        return direction;
    }

    public Status getStatu() {
        return status;
    }

    /**
     * Positions are local to this view, so l, t, r and b go unused. cHeight and cWidth hold the
     * space already taken along the stacking axis.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;

        boolean hasLeftChild = hasLeftChild();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            int left, top, right, bottom;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            switch (direction) {
                case UP:
                    if (child instanceof FloatMenu && ((FloatMenu) child).getStatu() == Status.STATU_OPEN && ((FloatMenu) child).getChildCount() > 0) {
                        FloatMenu fm = (FloatMenu) child;
                        final View fmChild = fm.getChildAt(0);
                        // Mirrored placement measures the same center offset from the right edge.
                        // With a width of 200, an open nested menu 120 wide and first children 100
                        // and 60, right is 200 − (50 − 30) = 180 and left is 60.
                        if (hasLeftChild) {
                            right = (width - ((getChildAt(0).getMeasuredWidth() / 2 -
                                    (fmChild.getMeasuredWidth() / 2))));
                            left = right - cw;
                        } else {
                            // Each child is centered on the first child's center line. With a
                            // first child 100 wide and a child 60 wide, it spans 20 to 80. Odd
                            // widths are off center by up to a pixel from integer division.
                            left = getChildAt(0).getMeasuredWidth() / 2 - (fmChild.getMeasuredWidth() / 2);
                            right = getChildAt(0).getMeasuredWidth() / 2 + cw - (fmChild.getMeasuredWidth() / 2);
                        }
                    } else {
                        if (hasLeftChild) {
                            right = (width - (getChildAt(0).getMeasuredWidth() / 2 -
                                    (cw / 2)));
                            left = right - cw;
                        } else {
                            // A plain child is centered on the first child's center line: a child
                            // 60 wide beside a first child 100 wide spans 20 to 80.
                            left = getChildAt(0).getMeasuredWidth() / 2 - (cw / 2);
                            right = left + cw;
                        }
                    }
                    // UP stacks from the bottom edge upward. With a height of 200, no margins and
                    // children 40 and 30 high, the first spans 160 to 200 and the second 130 to
                    // 160.
                    int off = cHeight + lp.topMargin + ch + lp.bottomMargin;
                    bottom = height - cHeight - lp.bottomMargin;
                    top = bottom - ch;
                    cHeight = off;
                    break;
                case DOWN:
                    if (child instanceof FloatMenu && ((FloatMenu) child).getStatu() == Status.STATU_OPEN && ((FloatMenu) child).getChildCount() > 0) {
                        FloatMenu fm = (FloatMenu) child;
                        final View fmChild = fm.getChildAt(0);
                        if (hasLeftChild) {
                            right = (width - ((getChildAt(0).getMeasuredWidth() / 2 -
                                    (fmChild.getMeasuredWidth() / 2))));
                            left = right - cw;
                        } else {
                            left = getChildAt(0).getMeasuredWidth() / 2 - (fmChild.getMeasuredWidth() / 2);
                            right = getChildAt(0).getMeasuredWidth() / 2 + cw - (fmChild.getMeasuredWidth() / 2);
                        }
                    } else {
                        if (hasLeftChild) {
                            right = (width - (getChildAt(0).getMeasuredWidth() / 2 -
                                    (cw / 2)));
                            left = right - cw;
                        } else {
                            left = getChildAt(0).getMeasuredWidth() / 2 - (cw / 2);
                            right = left + cw;
                        }
                    }
                    // DOWN stacks from the top, with each child's top margin added before it and
                    // its bottom margin after it.
                    top = cHeight + lp.topMargin;
                    bottom = top + ch;
                    cHeight = cHeight + ch + lp.bottomMargin + lp.topMargin;
                    break;
                case LEFT:
                    // Centered on the cached height. Integer halving drops a pixel for odd
                    // heights: a 31-pixel child in a 100-pixel menu spans 35 to 65.
                    top = height / 2 - (ch / 2);
                    bottom = height / 2 + (ch / 2);
                    // LEFT fills from the right edge leftward, so child 0 sits flush against the
                    // right side minus its margin.
                    right = width - cWidth - lp.rightMargin;
                    cWidth = cWidth + cw + lp.rightMargin + lp.leftMargin;
                    left = right - cw;
                    break;
                case RIGHT:
                    top = height / 2 - (ch / 2);
                    bottom = height / 2 + (ch / 2);
                    // RIGHT fills from the left edge, so child 0 touches the left side after its
                    // margin.
                    left = cWidth + lp.leftMargin;
                    right = left + cw;
                    cWidth = cWidth + cw + lp.rightMargin + lp.leftMargin;
                    break;
                // Gives the four edges a value on every path, as Java needs for a switch statement
                // over an enum.
                default:
                    left = 0;
                    top = 0;
                    right = 0;
                    bottom = 0;
            }
            // When closed, every child but the first gets a zero-size frame, so only child 0 can
            // be seen.
            if (status.equals(Status.STATU_CLOSE)) {
                if (i == 0) {
                    child.layout(left, top, right, bottom);
                } else {
                    child.layout(0, 0, 0, 0);
                }
            } else {
                child.layout(left, top, right, bottom);
            }


        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured first because getChildrenSize reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int[] size = getChildrenSize();

        int wFact = size[0];
        int hFact = size[1];

        int cCount = getChildCount();

        // Closed size is child 0 plus its margins, or zero with no children. An EXACTLY spec takes
        // the spec size, and any other mode takes the content size as it is.
        if (status.equals(Status.STATU_CLOSE)) {
            int mWidth = 0;
            int mHeight = 0;
            if (cCount > 0) {
                View child = getChildAt(0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                mWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                mHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            setMeasuredDimension(wMode == MeasureSpec.EXACTLY ? wSize : mWidth,
                    hMode == MeasureSpec.EXACTLY ? hSize : mHeight);
        } else {
            setMeasuredDimension(wMode == MeasureSpec.EXACTLY ? wSize : wFact,
                    hMode == MeasureSpec.EXACTLY ? hSize : hFact);
        }

    }

    /**
     * The frame changes before onLayout runs, so the cached width and height are current when
     * placement reads them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * The direction is used as given, without resolveDirection.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
        requestLayout();
    }

    /**
     * Opening resolves the direction from current positions and the sizes of the last measure
     * pass, before the new layout is requested. Closing keeps the existing direction.
     */
    public void setStatu(Status statu) {
        this.status = statu;
        if (statu == Status.STATU_OPEN) {
            this.direction = resolveDirection(this.direction);
        }
        requestLayout();
    }

}
