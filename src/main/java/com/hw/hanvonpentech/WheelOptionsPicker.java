/*
 * Drives up to three WheelView columns, found in a given layout, as an options picker. setPicker
 * fills the columns from independent lists. setLinkagePicker takes nested lists, where the second
 * column's items depend on the first choice and the third column's on both. It also wires
 * listeners that reload the dependent columns when a choice changes. Several style setters store a
 * value and push it to all three wheels, while setCurrentItems and getCurrentItems translate
 * indices against the nested lists.
 */
package com.hw.hanvonpentech;

import android.graphics.Typeface;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptionsPicker<T> {
    /**
     * Kept as fields so the first column's listener can call the second column's listener and
     * cascade a change down to column three.
     */
    private IndexChangeListener options1Listener;
    private IndexChangeListener options2Listener;
    private int textColorOut;
    private int textColorCenter;
    private int dividerColor;
    /**
     * Read only by setCurrentItems and when setLinkagePicker attaches listeners; changing it
     * afterwards leaves listeners that are already attached in place.
     */
    private boolean linkage = true;
    /**
     * When true, a change in an upper column puts the column below at index 0; when false, the
     * lower column keeps its index, clamped to the last item of the new list.
     */
    private boolean isRestoreSelection;
    private float lineSpacingMultiplier;
    private View rootView;
    private WheelView.c dividerType;
    /**
     * Linkage listeners read this field when they fire, but setPicker's listeners and the
     * third-column listener in setLinkagePicker are attached only if it is already set.
     */
    private ItemFormatter optionsSelectChangeListener;
    private WheelView options1Wheel;
    private WheelView options2Wheel;
    private WheelView options3Wheel;
    /**
     * Stored only by setLinkagePicker; setPicker leaves them as they are.
     */
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public WheelOptionsPicker(View view, boolean isRestoreSelection) {
        this.isRestoreSelection = isRestoreSelection;
        rootView = view;
        // Wheels are looked up once here by the pickerview resource ids; setView later changes
        // only the returned root view.
        options1Wheel = (WheelView) view.findViewById(com.bigkoo.pickerview.R.id.options1);
        options2Wheel = (WheelView) view.findViewById(com.bigkoo.pickerview.R.id.options2);
        options3Wheel = (WheelView) view.findViewById(com.bigkoo.pickerview.R.id.options3);
    }

    private void updateTextColorOut() {
        options1Wheel.setTextColorOut(textColorOut);
        options2Wheel.setTextColorOut(textColorOut);
        options3Wheel.setTextColorOut(textColorOut);
    }

    /**
     * Reloads the second and third columns from the nested lists for the given upper indices
     * before selecting, so the shown sublists match the new choice; a level whose nested list was
     * never stored is skipped.
     */
    private void setSelectedItems(int index1, int index2, int index3) {
        if (options1Items != null) {
            options1Wheel.setCurrentItem(index1);
        }

        if (options2Items != null) {
            options2Wheel.setAdapter(new ArrayWheelAdapter(options2Items.get(index1)));
            options2Wheel.setCurrentItem(index2);
        }

        if (options3Items != null) {
            options3Wheel.setAdapter(new ArrayWheelAdapter(options3Items.get(index1).get(index2)));
            options3Wheel.setCurrentItem(index3);
        }

    }

    private void updateDividerColor() {
        options1Wheel.setDividerColor(dividerColor);
        options2Wheel.setDividerColor(dividerColor);
        options3Wheel.setDividerColor(dividerColor);
    }

    private void updateDividerType() {
        options1Wheel.setDividerType(dividerType);
        options2Wheel.setDividerType(dividerType);
        options3Wheel.setDividerType(dividerType);
    }

    private void updateLineSpacing() {
        options1Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        options2Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        options3Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    private void updateTextColorCenter() {
        options1Wheel.setTextColorCenter(textColorCenter);
        options2Wheel.setTextColorCenter(textColorCenter);
        options3Wheel.setTextColorCenter(textColorCenter);
    }

    /**
     * setTextColorCenter, setTextColorOut, setDividerColor, setDividerType and
     * setLineSpacingMultiplier store their value and push it to all three wheels; the other
     * appearance setters apply directly without storing anything.
     */
    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        updateTextColorCenter();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        updateTextColorOut();
    }

    public void setTextSize(int textSize) {
        options1Wheel.setTextSize((float) textSize);
        options2Wheel.setTextSize((float) textSize);
        options3Wheel.setTextSize((float) textSize);
    }

    /**
     * Offsets are set per column, unlike the shared style values.
     */
    public void setTextXOffset(int x_offset_one, int x_offset_two, int x_offset_three) {
        options1Wheel.setTextXOffset(x_offset_one);
        options2Wheel.setTextXOffset(x_offset_two);
        options3Wheel.setTextXOffset(x_offset_three);
    }

    public void setTypeface(Typeface font) {
        options1Wheel.setTypeface(font);
        options2Wheel.setTypeface(font);
        options3Wheel.setTypeface(font);
    }

    public void setView(View view) {
        rootView = view;
    }

    /**
     * Indices past the end of the current nested sublist are reported as 0. Example: column two
     * shows index 4 but the sublist under column one's item has 3 entries, so 4 > 2 and slot 1
     * becomes 0.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = options1Wheel.getCurrentItem();
        if (options2Items != null && options2Items.size() > 0) {
            currentItems[1] = options2Wheel.getCurrentItem() > (options2Items.get(currentItems[0])).size() - 1 ? 0 : options2Wheel.getCurrentItem();
        } else {
            // Without nested lists the wheel's index is returned as it is.
            currentItems[1] = options2Wheel.getCurrentItem();
        }

        if (options3Items != null && options3Items.size() > 0) {
            // Column three is checked against the sublist chosen by the first two indices, after
            // those have been corrected.
            currentItems[2] = options3Wheel.getCurrentItem() > (options3Items.get(currentItems[0])).get(currentItems[1]).size() - 1 ? 0 : options3Wheel.getCurrentItem();
        } else {
            currentItems[2] = options3Wheel.getCurrentItem();
        }

        return currentItems;
    }

    public View getView() {
        return rootView;
    }

    public void setCurved(boolean isCurved) {
        options1Wheel.h(isCurved);
        options2Wheel.h(isCurved);
        options3Wheel.h(isCurved);
    }

    /**
     * With linkage on, the dependent columns are reloaded for the new upper indices; with it off,
     * each wheel only moves to its index.
     */
    public void setCurrentItems(int index1, int index2, int index3) {
        if (linkage) {
            setSelectedItems(index1, index2, index3);
        } else {
            options1Wheel.setCurrentItem(index1);
            options2Wheel.setCurrentItem(index2);
            options3Wheel.setCurrentItem(index3);
        }

    }

    public void setCyclic(boolean cyclic) {
        options1Wheel.setCyclic(cyclic);
        options2Wheel.setCyclic(cyclic);
        options3Wheel.setCyclic(cyclic);
    }

    public void setCyclicEach(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options1Wheel.setCyclic(cyclic1);
        options2Wheel.setCyclic(cyclic2);
        options3Wheel.setCyclic(cyclic3);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        updateDividerColor();
    }

    public void setDividerType(WheelView.c dividerType) {
        this.dividerType = dividerType;
        updateDividerType();
    }

    public void setOptionsSelectChangeListener(ItemFormatter optionsSelectChangeListener) {
        this.optionsSelectChangeListener = optionsSelectChangeListener;
    }

    /**
     * A null label leaves that wheel's current label unchanged.
     */
    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) {
            options1Wheel.setLabel(label1);
        }

        if (label2 != null) {
            options2Wheel.setLabel(label2);
        }

        if (label3 != null) {
            options3Wheel.setLabel(label3);
        }

    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        updateLineSpacing();
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    /**
     * Fills the columns from three independent lists; a null second or third list keeps that
     * wheel's old adapter and hides the wheel.
     */
    public void setPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        options1Wheel.setAdapter(new ArrayWheelAdapter(options1Items));
        options1Wheel.setCurrentItem(0);
        if (options2Items != null) {
            options2Wheel.setAdapter(new ArrayWheelAdapter(options2Items));
        }

        // Re-applies the wheel's current index after its adapter may have changed.
        options2Wheel.setCurrentItem(options2Wheel.getCurrentItem());
        if (options3Items != null) {
            options3Wheel.setAdapter(new ArrayWheelAdapter(options3Items));
        }

        options3Wheel.setCurrentItem(options3Wheel.getCurrentItem());
        options1Wheel.setIsOptions(true);
        options2Wheel.setIsOptions(true);
        options3Wheel.setIsOptions(true);
        // Each listener reports the changed column's new index together with the other wheels'
        // current indices.
        if (optionsSelectChangeListener != null) {
            options1Wheel.setOnItemSelectedListener(new IndexChangeListener() {
                @Override
                public void onIndexChanged(int index) {
                    optionsSelectChangeListener.onOptionsSelected(index, options2Wheel.getCurrentItem(), options3Wheel.getCurrentItem());
                }
            });
        }

        if (options2Items == null) {
            options2Wheel.setVisibility(View.GONE);
        } else {
            options2Wheel.setVisibility(View.VISIBLE);
            if (optionsSelectChangeListener != null) {
                options2Wheel.setOnItemSelectedListener(new IndexChangeListener() {
                    @Override
                    public void onIndexChanged(int index) {
                        optionsSelectChangeListener.onOptionsSelected(options1Wheel.getCurrentItem(), index, options3Wheel.getCurrentItem());
                    }
                });
            }
        }

        if (options3Items == null) {
            options3Wheel.setVisibility(View.GONE);
        } else {
            options3Wheel.setVisibility(View.VISIBLE);
            if (optionsSelectChangeListener != null) {
                options3Wheel.setOnItemSelectedListener(new IndexChangeListener() {
                    @Override
                    public void onIndexChanged(int index) {
                        optionsSelectChangeListener.onOptionsSelected(options1Wheel.getCurrentItem(), options2Wheel.getCurrentItem(), index);
                    }
                });
            }
        }

    }

    /**
     * Stores the nested lists and shows the first entry of each level: column two starts with the
     * sublist under item 0, and column three with the one under items 0 and 0. Any non-null nested
     * list therefore needs those first entries, or get(0) throws.
     */
    public void setLinkagePicker(final List<T> options1Items, final List<List<T>> options2Items, final List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        options1Wheel.setAdapter(new ArrayWheelAdapter(options1Items));
        options1Wheel.setCurrentItem(0);
        if (this.options2Items != null) {
            options2Wheel.setAdapter(new ArrayWheelAdapter(options2Items.get(0)));
        }

        options2Wheel.setCurrentItem(options2Wheel.getCurrentItem());
        if (this.options3Items != null) {
            options3Wheel.setAdapter(new ArrayWheelAdapter(options3Items.get(0).get(0)));
        }

        options3Wheel.setCurrentItem(options3Wheel.getCurrentItem());
        options1Wheel.setIsOptions(true);
        options2Wheel.setIsOptions(true);
        options3Wheel.setIsOptions(true);
        if (this.options2Items == null) {
            options2Wheel.setVisibility(View.GONE);
        } else {
            options2Wheel.setVisibility(View.VISIBLE);
        }

        if (this.options3Items == null) {
            options3Wheel.setVisibility(View.GONE);
        } else {
            options3Wheel.setVisibility(View.VISIBLE);
        }

        // Handles a change in column one: reloads column two from the sublist for the new index,
        // then either cascades to options2Listener or reports the choice directly.
        options1Listener = new IndexChangeListener() {
            @Override
            public void onIndexChanged(int index) {
                int i2 = 0;
                if (WheelOptionsPicker.this.options2Items == null) {
                    if (WheelOptionsPicker.this.optionsSelectChangeListener != null) {
                        optionsSelectChangeListener.onOptionsSelected(options1Wheel.getCurrentItem(), 0, 0);
                    }
                } else {
                    if (!isRestoreSelection) {
                        i2 = options2Wheel.getCurrentItem();
                        // Clamps to the last index of the new sublist. Example: column two at 4
                        // with a new sublist of 3 items gives 4 >= 2, so i2 becomes 2.
                        if (i2 >= WheelOptionsPicker.this.options2Items.get(index).size() - 1) {
                            i2 = WheelOptionsPicker.this.options2Items.get(index).size() - 1;
                        }
                    }
                    WheelOptionsPicker.this.options2Wheel.setAdapter(new ArrayWheelAdapter(WheelOptionsPicker.this.options2Items.get(index)));
                    WheelOptionsPicker.this.options2Wheel.setCurrentItem(i2);
                    if (WheelOptionsPicker.this.options3Items != null) {
                        // Cascades so that column three is reloaded for the new pair of indices
                        // and the change listener hears about all three columns in one call.
                        options2Listener.onIndexChanged(i2);
                    } else if (WheelOptionsPicker.this.optionsSelectChangeListener != null) {
                        optionsSelectChangeListener.onOptionsSelected(index, i2, 0);
                    }
                }
            }
        };
        options2Listener = new IndexChangeListener() {
            @Override
            public void onIndexChanged(int index) {
                // Handles a change in column two, or a cascade from column one: reloads column
                // three for the current column-one item and the given index.
                int i2 = 0;
                if (WheelOptionsPicker.this.options3Items != null) {
                    int index1 = options1Wheel.getCurrentItem();
                    // Column one's index and the given index are each clamped to the last valid
                    // position of their list before the third-level sublist is read.
                    if (index1 >= WheelOptionsPicker.this.options3Items.size() - 1) {
                        index1 = WheelOptionsPicker.this.options3Items.size() - 1;
                    }
                    if (index >= WheelOptionsPicker.this.options2Items.get(index1).size() - 1) {
                        index = WheelOptionsPicker.this.options2Items.get(index1).size() - 1;
                    }
                    if (!isRestoreSelection) {
                        i2 = options3Wheel.getCurrentItem();
                        if (i2 >= WheelOptionsPicker.this.options3Items.get(index1).get(index).size() - 1) {
                            i2 = WheelOptionsPicker.this.options3Items.get(index1).get(index).size() - 1;
                        }
                    }
                    WheelOptionsPicker.this.options3Wheel.setAdapter(new ArrayWheelAdapter(WheelOptionsPicker.this.options3Items.get(options1Wheel.getCurrentItem()).get(index)));
                    WheelOptionsPicker.this.options3Wheel.setCurrentItem(i2);
                    if (WheelOptionsPicker.this.optionsSelectChangeListener != null) {
                        optionsSelectChangeListener.onOptionsSelected(options1Wheel.getCurrentItem(), index, i2);
                    }
                } else if (WheelOptionsPicker.this.optionsSelectChangeListener != null) {
                    // Without a third level the change listener receives 0 for column three.
                    optionsSelectChangeListener.onOptionsSelected(options1Wheel.getCurrentItem(), index, 0);
                }
            }
        };
        // Listeners are attached here only when linkage is on; with it off, this call attaches
        // none and the wheels scroll independently.
        if (options1Items != null && linkage) {
            options1Wheel.setOnItemSelectedListener(options1Listener);
        }

        if (options2Items != null && linkage) {
            options2Wheel.setOnItemSelectedListener(options2Listener);
        }

        // The third column only reports changes, as no column depends on it, and it is wired only
        // if the change listener already exists.
        if (options3Items != null && linkage && optionsSelectChangeListener != null) {
            options3Wheel.setOnItemSelectedListener(new IndexChangeListener() {
                @Override
                public void onIndexChanged(int index) {
                    optionsSelectChangeListener.onOptionsSelected(options1Wheel.getCurrentItem(), options2Wheel.getCurrentItem(), index);
                }
            });
        }

    }
}
