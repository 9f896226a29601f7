/*
 * Orders FileItem entries for sorting, using a mode chosen through setSortType. Every mode first
 * groups items by type, higher type values first, and only items of equal type are ordered by
 * name, date or size.
 */
package com.hw.hanvonpentech;

import java.util.Comparator;

public class AnnotationSortComparator implements Comparator<FileItem> {
    public static final int SORT_NONE = 0;
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_DATE_DESC = 2;
    public static final int SORT_BY_DATE_ASC = 3;
    public static final int SORT_BY_SIZE_ASC = 4;
    public static final int SORT_BY_SIZE_DESC = 5;
    /**
     * Any value outside the listed constants falls to the default branch and behaves like
     * SORT_NONE.
     */
    private int sortType = 0;

    public AnnotationSortComparator() {
    }

    @Override
    public int compare(FileItem item1, FileItem item2) {
        int result1;
        switch (this.sortType) {
            case SORT_NONE:
            default:
                if (item1.type == item2.type) {
                    result1 = item1.name.compareToIgnoreCase(item2.name);
                    return result1;
                }

                // Example: types 1 and 2 give 2 - 1 = 1, a positive result, so the type-2 item
                // sorts ahead of the type-1 item.
                result1 = item2.type - item1.type;
                return result1;
            case SORT_BY_NAME:
                if (item1.type == item2.type) {
                    int result = item1.name.compareToIgnoreCase(item2.name);
                    // Negating the case-insensitive result reverses the order, so names run from Z
                    // to A.
                    result = result * -1;
                    return result;
                } else {
                    result1 = item2.type - item1.type;
                    return result1;
                }
            case SORT_BY_DATE_DESC:
                if (item1.type == item2.type) {
                    // Returns 1 when item1 has the later date, so a sort following this result
                    // puts earlier dates first.
                    if (item1.date - item2.date > 0L) {
                        return 1;
                    } else {
                        return item1.date - item2.date < 0L ? -1 : 0;
                    }
                } else {
                    return item2.type - item1.type;
                }
            case SORT_BY_DATE_ASC:
                if (item1.type == item2.type) {
                    // The operands are swapped relative to the branch above, so later dates come
                    // first here.
                    if (item2.date - item1.date > 0L) {
                        return 1;
                    } else {
                        return item2.date - item1.date < 0L ? -1 : 0;
                    }
                } else {
                    return item2.type - item1.type;
                }
            case SORT_BY_SIZE_ASC:
                if (item1.type == item2.type) {
                    // Long.compare keeps smaller sizes first; the next mode swaps the arguments to
                    // put larger ones first.
                    result1 = Long.compare(item1.size, item2.size);
                    return result1;
                } else {
                    result1 = item2.type - item1.type;
                    return result1;
                }
            case SORT_BY_SIZE_DESC:
                if (item1.type == item2.type) {
                    result1 = Long.compare(item2.size, item1.size);
                    return result1;
                } else {
                    result1 = item2.type - item1.type;
                    return result1;
                }
        }
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
