/*
 * Keeps a sorted list of page numbers and a cursor into it, and turns page jumps and page-change
 * reports into selection indexes for the page listener held by BookManager. setPages must run
 * first, because it builds the list and resets the cursor that turnPage and onPageChanged read.
 * turnPage moves the cursor by whole list entries and reports the step count offset by
 * basePageIndex. onPageChanged moves the cursor forward one entry when the reported position
 * matches the current entry, and release empties and drops the list.
 */
package com.dorlavio.szjc.sdk.read.callback;

import com.dorlavio.szjc.sdk.player.PageControl;
import com.velvalix.frame.pepbook.BookManager;
import com.velvalix.frame.utils.log.LogUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PageTurner implements PageControl<Integer> {
    LinkedList<Integer> pageList;
    int currentIndex;
    int currentPage;
    int lastPosition;
    int basePageIndex;

    public PageTurner(int basePageIndex) {
        this.basePageIndex = basePageIndex;
    }

    public PageTurner() {
    }

    public void setPages(List<Integer> data) {
        lastPosition = 0;
        currentPage = 0;
        currentIndex = 0;
        // Sorts the caller's list in place, so the list that was passed in is reordered as well;
        // computeStep relies on this ascending order.
        Collections.sort(data);
        pageList = new LinkedList<>();
        pageList.addAll(data);
    }

    // Moves to the nearest listed page towards pageIndex and returns the number of steps taken
    private int computeStep(int pageIndex) {
        int step = 0;
        if (currentPage < pageIndex) {
            int currentIndex1 = 0;
            // Finds the last entry equal to currentPage; if no entry matches, the walk starts from
            // entry 0.
            for (int i = 0; i < pageList.size(); i++) {
                if (pageList.get(i) == currentPage) {
                    currentIndex1 = i;
                }
            }
            // Counts the entries passed until one reaches pageIndex. For example, list [2,5,9]
            // with currentPage 0 and pageIndex 6 passes 2 and 5, lands on 9 and returns 2.
            while (currentIndex1 < pageList.size()) {
                if (pageList.get(currentIndex1) >= pageIndex) {
                    currentIndex = currentIndex1;
                    currentPage = pageList.get(currentIndex1);
                    return step;
                } else if (pageIndex >= pageList.get(pageList.size() - 1)) {
                    currentIndex = pageList.size() - 1;
                    currentPage = pageList.get(currentIndex);
                }
                currentIndex1++;
                step++;
            }
        } else {
            int currentIndex1 = 0;
            for (int i = 0; i < pageList.size(); i++) {
                if (pageList.get(i) == currentPage) {
                    currentIndex1 = i;
                }
            }
            // The backward walk returns a negative count. For example, list [2,5,9] at page 9 with
            // pageIndex 4 passes 9 and 5, lands on 2 and returns -2.
            while (currentIndex1 >= 0) {
                if (pageList.get(currentIndex1) <= pageIndex) {
                    currentIndex = currentIndex1;
                    currentPage = pageList.get(currentIndex1);
                    return step;
                } else if (pageIndex >= 0 && pageIndex <= pageList.get(0)) {
                    currentIndex = 0;
                    currentPage = pageList.get(0);
                }
                currentIndex1--;
                step--;
            }
        }
        return step;
    }

    @Override
    public void turnPage(int pageIndex) {
        lastPosition = 0;
        if (pageList.isEmpty()) {
            return;
        }
        if (BookManager.getInstance().getPageListener() != null) {
            int step = computeStep(pageIndex);
            // Backward moves add one to the offset, so a step of -2 with base 10 selects 9, while
            // forward steps are added unchanged.
            if (step < 0) {
                LogUtil.log("TurnPage", "pageIndex=" + basePageIndex + ";" + step);
                BookManager.getInstance().getPageListener().onPageSelected(step + basePageIndex + 1);
            } else if (step >= 0) {
                LogUtil.log("TurnPage", "pageIndex=" + basePageIndex + ";" + step);
                BookManager.getInstance().getPageListener().onPageSelected(step + basePageIndex);
            }
        }
    }

    @Override
    public synchronized void onPageChanged(int position) {
        // Skips repeated reports of the same position; turnPage resets lastPosition to 0, so after
        // a jump the next report of any nonzero position gets through.
        if (lastPosition == position) {
            return;
        }
        lastPosition = position;
        // Does nothing before setPages has run or once the cursor has moved past the last entry.
        if (pageList == null || currentIndex == pageList.size() || currentIndex == -1) {
            return;
        }
        // Only a position equal to the current entry moves the cursor; the index reported is then
        // the number of entries consumed plus basePageIndex.
        if (position == pageList.get(currentIndex)) {
            if (currentIndex <= pageList.size() - 1) {
                currentPage = pageList.get(currentIndex);
                currentIndex++;
            }
            if (BookManager.getInstance().getPageListener() != null) {
                BookManager.getInstance().getPageListener().onPageSelected(currentIndex + basePageIndex);
            }
        }

    }

    @Override
    public void release() {
        pageList.clear();
        pageList = null;
    }
}
