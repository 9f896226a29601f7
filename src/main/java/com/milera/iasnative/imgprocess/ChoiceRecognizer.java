/*
 * Finds the row of printed marker blocks in a choice-question region, turns them into option
 * centers and reads which options are marked for each item. recognizeChoice crops and thresholds
 * the region. It finds block centers either by refining preset expected points (bPoints) or by
 * scanning columns, and shifts them down to the first option row. It then hands them to a vertical
 * or a mixed-layout routine that walks the items, refines each option center and calls
 * itemRecognizer, which fills ItemAnswer.option through ChoiceResults. MMat is the shared debug
 * canvas: getThresholdMat or getFinalMat replace it, and every Core.rectangle and Core.circle call
 * draws onto it, so it must be set before drawing.
 */
package com.milera.iasnative.imgprocess;

import com.milera.iasnative.entity.Choice;
import com.milera.iasnative.entity.ChoiceResults;
import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.Exercise;
import com.milera.iasnative.entity.Item;
import com.milera.iasnative.entity.Option;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class ChoiceRecognizer {

    /**
     * Set at the start of each recognizeChoice call, together with info.
     */
    private Mat bmp;
    private Choice info;

    /**
     * Set to true by itemRecognizer whenever a ChoiceResults reports isReflect; nothing here sets
     * it back to false, so it stays true for later calls on the same instance.
     */
    public boolean isReflect = false;
    /**
     * Computed in recognizeVChoiceItem as optionCount / itemCount with integer division, e.g. 12
     * blocks and 3 items per row give 4.
     */
    private int itemOptionCount;//一个item的option数

    /**
     * BGRA debug canvas; recognizeChoice sets it through getThresholdMat before drawing, but the
     * scanning getBlockPiecesCenter overload draws on it directly and needs it assigned when
     * called on its own.
     */
    public Mat MMat;
    public static Scalar RED = new Scalar(255, 0, 0);
    public static Scalar Green = new Scalar(0, 255, 0);

    /**
     * Refines the expected block centers in right (ordered left to right, at least optionCount of
     * them) into measured centers. It runs computePiecesCenter three times: once over all blocks
     * at the y of right[0], then over the first half and the second half separately. Each half
     * uses the mean measured y of blocks within 15 px of their expectation and an x shift equal to
     * the mean of horizontal offsets strictly between 3 and 12 px. Blocks whose spacing to their
     * neighbours disagrees with the expected spacing are then rebuilt from a confirmed block.
     */
    public List<Point> getBlockPiecesCenter(int[][] pix, Rect blocksRect, int optionWidth, int optionHeight, int optionCount, List<Point> right) {

        List<Point> temp = new ArrayList<Point>();
        Point[] blockPieces = new Point[optionCount];

        // First pass uses the first expected y as the common row height with no x shift; a block
        // whose second scan finds too few points is stored as (0,0).
        computePiecesCenter(pix, (int) right.get(0).y, 0, blockPieces, right, 0, optionCount, optionWidth, optionHeight);


        //第一批：统计y的均值和x的偏移
        int count = 0;
        int total = 0;
        int countX = 0;
        int totalX = 0;
        // Split point of the two batches: for optionCount 9, blocks 0..3 form the first batch and
        // 4..8 the second, so each half of a tilted row gets its own y.
        int index = optionCount / 2;
        for (int i = 0; i < index; i++) {
            Point p1 = right.get(i);
            Point p2 = blockPieces[i];
            // A block stored as (0,0) drops out of the y mean as long as its expected y is 15 px
            // or more.
            if (Math.abs(p2.y - p1.y) < 15) {
                total += p2.y;
                count++;
            }
            //x
            if (Math.abs(p2.x - p1.x) > 3 && Math.abs(p2.x - p1.x) < 12) {
                totalX += p2.x - p1.x;
                countX++;
            }
        }

        //校正x和y
        int offsetX = (countX > 0 ? totalX / countX : 0);
        // Rescans only indices 0 to index-1; if no block matched in y, the first expected y is
        // used again.
        computePiecesCenter(pix, (count > 0 ? total / count : (int) right.get(0).y), offsetX, blockPieces, right, 0, index, optionWidth, optionHeight);


        //第二批
        total = 0;
        count = 0;
        totalX = 0;
        countX = 0;
        for (int i = index; i < optionCount; i++) {
            Point p1 = right.get(i);
            Point p2 = blockPieces[i];
            if (Math.abs(p2.y - p1.y) < 15) {
                total += p2.y;
                count++;
            }
            //x
            if (Math.abs(p2.x - p1.x) > 3 && Math.abs(p2.x - p1.x) < 12) {
                totalX += p2.x - p1.x;
                countX++;
            }

        }

        //校正x和y
        offsetX = (countX > 0 ? totalX / countX : 0);
        // The second batch is rescanned with its own mean y, falling back to the expected y of its
        // first block.
        computePiecesCenter(pix, (count > 0 ? total / count : (int) right.get(index).y), offsetX, blockPieces, right, index, optionCount, optionWidth, optionHeight);


        List<Integer> unRightIndex = new ArrayList<Integer>();
        List<Integer> rightIndex = new ArrayList<Integer>();
        // checkRight compares each block with its neighbours' measured positions, so the first or
        // last block fails when its only neighbour is bad, even if it was found correctly itself.
        for (int i = 0; i < optionCount; i++) {
            if (!checkRight(blockPieces, right, i)) {
                unRightIndex.add(i);
                System.out.println("unRightIndex:" + i);
            } else {
                rightIndex.add(i);
            }
        }

        // With no confirmed block there is no anchor to rebuild from; the empty list fails the
        // size check in recognizeChoice, which then retries with the scanning overload.
        if (rightIndex.size() == 0) {
            return temp;
        }

        // Each unconfirmed block takes the y of the confirmed block chosen by getNextRightIndex
        // and that block's x minus the expected x distance between the two; e.g. expected x 100
        // for the bad block and 140 for an anchor measured at 143 gives 143 - 40 = 103.
        for (int i = 0; i < unRightIndex.size(); i++) {
            int unRight = unRightIndex.get(i);
            int nextRight = getNextRightIndex(rightIndex, unRight, optionCount);

            Point nowPointR = blockPieces[nextRight];
            Point right1 = right.get(nextRight);
            Point right2 = right.get(unRight);
            double offsetRightX = right1.x - right2.x;


            blockPieces[unRight] = new Point(nowPointR.x - offsetRightX, nowPointR.y);
        }
        int len = optionCount;
        for (int i = 0; i < len; i++) {
            temp.add(blockPieces[i]);
        }
        return temp;
    }

    /**
     * Picks the confirmed index used to rebuild unRightIndex: the first confirmed one for index 0,
     * the last confirmed one for the last index, otherwise the nearer of the confirmed neighbours
     * on either side, taking the right one on a tie. rightIndex must be non-empty and ascending,
     * which the building loop in getBlockPiecesCenter ensures.
     */
    private int getNextRightIndex(List<Integer> rightIndex, int unRightIndex, int optionCount) {
        int size = rightIndex.size();
        if (unRightIndex == 0) {
            return rightIndex.get(0);
        } else if (unRightIndex == optionCount - 1) {
            return rightIndex.get(size - 1);
        }

        // Example: confirmed {1, 4, 7} and unconfirmed 5; the first confirmed index above 5 is 7,
        // and since 5 - 4 = 1 is less than 7 - 5 = 2, index 4 is returned.
        for (int i = 0; i < size; i++) {
            int rightI = rightIndex.get(i);
            if (rightI > unRightIndex) {
                if (i > 0) {
                    if (unRightIndex - rightIndex.get(i - 1) < rightI - unRightIndex) {
                        return rightIndex.get(i - 1);
                    } else {
                        return rightI;
                    }
                } else {
                    return rightI;
                }
            }
        }
        // Reached when no confirmed index lies to the right, so the nearest one on the left is
        // used.
        return rightIndex.get(size - 1);
    }

    /**
     * Accepts a block that was found (no zero coordinate) when an adjacent measured block lies
     * within 4 px in y, at an absolute x distance within 6 px of the expected spacing from right;
     * e.g. expected spacing 40 and a neighbour 43 px away give 3 and pass. The first block checks
     * only its right neighbour and the last only its left, so optionCount must be at least 2 or
     * index 0 reads past the arrays.
     */
    private boolean checkRight(Point[] blockPieces, List<Point> right, int index) {
        Point right1 = right.get(index);
        Point ri = blockPieces[index];
        if (ri.x == 0 || ri.y == 0) {
            return false;
        }
        if (index == 0) {
            int nextIndex = index + 1;
            Point right2 = right.get(nextIndex);
            Point next = blockPieces[nextIndex];

            if (Math.abs(Math.abs(next.x - ri.x) - (right2.x - right1.x)) < 6 && Math.abs(next.y - ri.y) < 4) {
                return true;
            }
        } else if (index == blockPieces.length - 1) {
            int lastIndex = index - 1;
            Point right2 = right.get(lastIndex);
            Point last = blockPieces[lastIndex];

            if (Math.abs(Math.abs(last.x - ri.x) - (right1.x - right2.x)) < 6 && Math.abs(last.y - ri.y) < 4) {
                return true;
            }
        } else {
            int nextIndex = index + 1;
            Point right2 = right.get(nextIndex);
            Point next = blockPieces[nextIndex];

            int lastIndex = index - 1;
            Point right3 = right.get(lastIndex);
            Point last = blockPieces[lastIndex];

            if (Math.abs(Math.abs(next.x - ri.x) - (right2.x - right1.x)) < 6 && Math.abs(next.y - ri.y) < 4) {
                return true;
            } else if (Math.abs(Math.abs(last.x - ri.x) - (right1.x - right3.x)) < 6 && Math.abs(last.y - ri.y) < 4) {
                return true;
            }
        }
        return false;
    }


    /**
     * Measures blocks begin to end-1 in two steps. A window of optionWidth+2 by optionHeight+4,
     * centered on (expected x + offsetX, bestY), is scanned; the same-size window is then
     * re-centered on the center of the returned points and scanned again. The second result is
     * kept only when it has more than half the nominal block area, e.g. over 100 points for a 20
     * by 10 block; otherwise (0,0) marks the block as missing.
     */
    private void computePiecesCenter(int[][] pix, int bestY, int offsetX, Point[] blockPieces, List<Point> right, int begin, int end, int optionWidth, int optionHeight) {

        int h = optionHeight + 6;
        int w = optionWidth + 4;
        int area = optionWidth * optionHeight;
        final int AREA = (int) (area * 0.5);
        for (int i = begin; i < end; i++) {
            Point rightClone = right.get(i);
            // Half the width plus 1 px to the left matches the 2 px of extra window width, and
            // half the height plus 2 px matches the 4 px of extra height, so the window is
            // centered on the guess.
            int x = (int) (rightClone.x + offsetX - (optionWidth / 2) - 1);
            int y = bestY - (optionHeight / 2) - 2;
            Rect newRect = new Rect(x, y, optionWidth + 2, optionHeight + 4);
            List<Point> tempPixels = ImgProcess.scanColor(pix, 0, newRect, w, h, 2);

            Point tempCenter = ImgProcess.computePointsCenter(tempPixels);
            x = (int) (tempCenter.x - (optionWidth / 2) - 1);
            y = (int) (tempCenter.y - (optionHeight / 2) - 2);
            newRect = new Rect(x, y, optionWidth + 2, optionHeight + 4);
            tempPixels = ImgProcess.scanColor(pix, 0, newRect, w, h, 2);

            if (tempPixels.size() > AREA) {
                tempCenter = ImgProcess.computePointsCenter(tempPixels);
                blockPieces[i] = tempCenter;
            } else {
                blockPieces[i] = new Point(0, 0);
            }
        }
    }

    /**
     * Finds block centers without hints by walking the columns of pix (indexed [x][y]) left to
     * right inside blocksRect, clamped to the array. In a column, a run of offsetY consecutive 0
     * pixels triggers a scan of a half-size window there, and a point count between 0.85 and 1.6
     * times the block area makes a candidate center. The first block must be confirmed by
     * checkBlockPiecesCenter. Each later block must lie more than 1.3 widths right of the previous
     * one and within one height of it in y. Stops at optionCount centers and may return fewer.
     */
    public List<Point> getBlockPiecesCenter(int[][] pix, Rect blocksRect, int optionWidth, int optionHeight, int optionCount) {

        List<Point> temp = new ArrayList<Point>();
        Rect blockRect = blocksRect.clone();
        int startX = blockRect.x;
        int endX = blockRect.x + blockRect.width;
        int startY = blockRect.y;
        int endY = blockRect.y + blockRect.height;
        int pixelsLength = pix.length;
        endX = Math.min(endX, pixelsLength);
        // pix[0].length is the height, so pix must have at least one column.
        endY = Math.min(endY, pix[0].length);

        int w = optionWidth + 4;
        int h = optionHeight + 4;
        int area = optionHeight * optionWidth;
        final int MAX_AREA = (int) (area * 1.6);
        final int AREA = (int) (area * 0.85);
        // Run length that triggers a window: for optionHeight 10, ceil(6.67) = 7 consecutive 0
        // pixels in one column.
        final int offsetY = (int) Math.ceil(optionHeight * 2.0 / 3.0);
        for (int i = startX; i < endX; i++) {
            //校正扫描的y
            if (temp.size() > 0) {
                startY = Math.max((int) (temp.get(temp.size() - 1).y - optionHeight * 1.6), 0);
                endY = (int) (temp.get(temp.size() - 1).y + optionHeight * 1.6);
            }
            int count = 0;
            for (int j = startY; j < endY; j++) {
                if (pix[i][j] == 0) {
                    count++;
                    // Fires only when count equals offsetY exactly; longer runs pass it without
                    // firing again until count is reset.
                    if (count == offsetY) {
                        int offsetX = (int) (optionWidth / 2.0);
                        int offsetYNow = (int) (optionHeight / 2.0);
                        // For a 20 by 10 block hit at column i and row j, offsetX is 10 and
                        // offsetYNow 5, so the scanned window is 10 by 5 with its top-left at
                        // about (i+5, j-3.33).
                        Point newPoint = new Point(i + offsetX, j);
                        newPoint.x -= offsetX / 2;
                        newPoint.y -= offsetYNow * 2.0 / 3.0;
                        Rect newRect = new Rect(newPoint, new Size(offsetX, offsetYNow));
                        Core.rectangle(MMat, newRect.tl(), newRect.br(), RED, 1);
                        List<Point> tempPixels = ImgProcess.scanColor(pix, 0, newRect, w, h, 2);
                        int size = tempPixels.size();
                        // Counts must be strictly above 0.85 and below 1.6 times
                        // optionWidth*optionHeight; a 20 by 10 block accepts 171 to 319 points.
                        if (size > AREA && tempPixels.size() < MAX_AREA) {
                            Point tempPoint = ImgProcess.computePointsCenter(tempPixels);
                            if (tempPoint.y > startY && tempPoint.y < endY) {
                                if (temp.size() > 0) {
                                    // A repeated hit on the same block is rejected: the new center
                                    // must be more than 1.3 widths right of the previous one, over
                                    // 26 px for width 20.
                                    if (tempPoint.x - temp.get(temp.size() - 1).x > optionWidth * 1.3) {
                                        // A y jump of more than one block height from the previous
                                        // center is treated as too much tilt, and the candidate is
                                        // skipped.
                                        if (Math.abs(tempPoint.y - temp.get(temp.size() - 1).y) > optionHeight * 1.0) {
                                            System.out.println("倾斜黑块" + temp.size() + "=" + tempPoint);
                                            System.out.println("倾斜太厉害了,放弃了");
                                        } else {
                                            temp.add(tempPoint);
                                            Core.circle(MMat, tempPoint, 1, Green, 2);
                                            System.out.println("黑块" + (temp.size() - 1) + "=" + temp.get(temp.size() - 1));
                                            // Jumps the column to 3 px past the scan window, and
                                            // the outer i++ adds one more; the rest of the inner
                                            // loop then reads this new column from the following
                                            // j.
                                            i = newRect.x + newRect.width + 3;
                                        }
                                    } else {
                                        System.out.println("间隔太短了");
                                    }
                                } else {
                                    // The first candidate needs a matching neighbour to its right;
                                    // without one the scan skips a block height down this column,
                                    // moves 2 columns on and resets the run.
                                    if (!checkBlockPiecesCenter(pix, blocksRect,
                                            optionWidth, optionHeight, tempPoint)) {
                                        j += optionHeight + 2;
                                        i += 2;
                                        count = 0;
                                    } else {
                                        temp.add(tempPoint);
                                        // After the first block is confirmed, one block width of
                                        // columns is skipped.
                                        i += optionWidth;
                                    }
                                }
                            } else {
                                System.out.println("太靠边:" + tempPoint);
                            }

                        } else {
                            // Point count out of range: before any block is found, skip one block
                            // height down this column; afterwards leave the column and move 4
                            // columns on, 5 with the outer i++.
                            if (temp.size() == 0) {
                                j += optionHeight;
                                count = 0;
                            } else {
                                i += 4;
                                break;
                            }
                        }
                    }
                } else {
                    count = 0;
                }
            }
            if (temp.size() == optionCount) {
                break;
            }
        }
        return temp;
    }

    /**
     * Confirms a first candidate at point by searching columns one to two block widths to its
     * right, between one height plus 2 px above and below it, with the same run-and-window test as
     * the scanning overload. The first hit more than one width to the right returns true when it
     * is within 1.5 heights in y and two widths in x, and returns false otherwise. Any other
     * triggered run abandons its column and skips 4 more columns. Returns false when nothing
     * qualifies.
     */
    private boolean checkBlockPiecesCenter(int[][] pix, Rect blockRect, int optionWidth, int optionHeight, Point point) {
        blockRect = blockRect.clone();
        int startX = (int) point.x + optionWidth;
        int endX = (int) point.x + optionWidth * 2;
        // The search top is kept no higher than blockRect.y.
        int startY = Math.max((int) point.y - optionHeight - 2, blockRect.y);
        int endY = (int) point.y + optionHeight + 2;
        int pixelsLength = pix.length;
        endX = Math.min(endX, pixelsLength);
        endY = Math.min(endY, pix[0].length);

        int h = optionHeight + 4;
        int w = optionWidth + 4;
        int area = optionWidth * optionHeight;
        final int MAX_AREA = (int) (area * 1.6);
        final int AREA = (int) (area * 0.85);
        final int offsetY = (int) Math.ceil(optionHeight * 2.0 / 3.0);
        for (int i = startX; i < endX; i++) {
            int count = 0;
            for (int j = startY; j < endY; j++) {
                if (pix[i][j] == 0) {
                    count++;
                    if (count == offsetY) {
                        int offsetX = (int) (optionWidth / 2.0);
                        int offsetYNow = (int) (optionHeight / 2.0);
                        Point newPoint = new Point(i + offsetX, j);
                        newPoint.x -= offsetX / 2;
                        newPoint.y -= offsetYNow * 2.0 / 3.0;
                        Rect newRect = new Rect(newPoint, new Size(offsetX, offsetYNow));
                        List<Point> tempPixels = ImgProcess.scanColor(pix, 0, newRect, w, h, 2);
                        int size = tempPixels.size();
                        if (size > AREA && tempPixels.size() < MAX_AREA) {
                            Point tempPoint = ImgProcess.computePointsCenter(tempPixels);
                            if (tempPoint.y > startY && tempPoint.y < endY) {
                                if (tempPoint.x - point.x > optionWidth) {
                                    if (Math.abs(tempPoint.y - point.y) > (int) (optionHeight * 1.5)
                                            || Math.abs(tempPoint.x - point.x) > optionWidth * 2) {
                                        System.out.println("不是平行且挨着的两个黑块");
                                        return false;
                                    }
                                    return true;
                                }
                            }
                        }
                        i += 4;
                        break;
                    }
                } else {
                    count = 0;
                }
            }
        }
        return false;
    }


    /**
     * Returns one ExerciseAnswer per exercise of info with each item's chosen option IDs, for
     * orderType 1 (vertical) or 2 and 3 (mixed); any other orderType, including 0, returns null
     * after block detection. Throws RuntimeException when the blocks can't be found even after the
     * darkened retry, or when an item has no optionsIDs.
     */
    public List<Exam.ExerciseAnswer> recognizeChoice(Mat bmp, Choice info) {
        this.bmp = bmp;
        this.info = info;
        // The crop is made single-channel and blurred in place, so orignItemPixels holds the
        // blurred grayscale values; itemPixels is a separately blurred adaptive threshold of a
        // clone with arguments 45 and 12.
        Mat orignItemBitmap = ImgProcess.cropBitmap(bmp, info.rect);
        if (orignItemBitmap.channels() != 1) {
            Imgproc.cvtColor(orignItemBitmap, orignItemBitmap, Imgproc.COLOR_BGR2GRAY, 1);
        }
        ImgProcess.blur(orignItemBitmap, 2);
        int[][] orignItemPixels = ImgProcess.getPixels(orignItemBitmap);
        // getThresholdMat also replaces MMat, so the drawing that follows goes onto a BGRA copy of
        // this threshold image.
        int[][] itemPixels = ImgProcess.getPixels(getThresholdMat(orignItemBitmap, 2, 45, 12));
        List<Point> blocks;
        Core.rectangle(MMat, info.blockPiecesRect.tl(), info.blockPiecesRect.br(), RED, 1);
        // Preset expected centers in bPoints select the refining overload; without them the region
        // is scanned column by column.
        if (info.bPoints != null && info.bPoints.size() > 0) {
            blocks = getBlockPiecesCenter(itemPixels,
                    info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount, info.bPoints);
        } else {
            blocks = getBlockPiecesCenter(itemPixels,
                    info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount);

        }
        // orderType 0 and 1 need exactly optionCount blocks, while other types only need at least
        // that many.
        if (info.orderType == 0 || info.orderType == 1) {
            if (blocks.size() != info.optionCount) {
                //空白大
                System.out.println("recognizeChoice " + blocks.size());
                // Retry on a fresh crop: ImgProcess.strongBlack is applied inside blockPiecesRect
                // with 60, then getFinalMat thresholds it in place; its pixels replace itemPixels
                // for the option reads below, and the crop becomes MMat.
                Mat strongItemBitmap = ImgProcess.cropBitmap(bmp, info.rect);
                ImgProcess.strongBlack(strongItemBitmap, info.blockPiecesRect, 60);
                System.out.println("type:" + strongItemBitmap.type());

                itemPixels = getFinalMat(strongItemBitmap, 2, 45, 12);
                blocks = getBlockPiecesCenter(itemPixels,
                        info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount);
                if (blocks.size() != info.optionCount) {
                    throw new RuntimeException();
                }
            }
        } else {
            if (blocks.size() < info.optionCount) {
                //空白大
                Mat strongItemBitmap = ImgProcess.cropBitmap(bmp, info.rect);
                ImgProcess.strongBlack(strongItemBitmap, info.blockPiecesRect, 60);
                System.out.println("type:" + strongItemBitmap.type());
                itemPixels = getFinalMat(strongItemBitmap, 2, 45, 12);
                blocks = getBlockPiecesCenter(itemPixels,
                        info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount);
                if (blocks.size() < info.optionCount) {
                    throw new RuntimeException();
                }
            }
        }

        // Threshold with constant 9 instead of 12, passed on to ChoiceResults as bmpOPtion; this
        // replaces MMat again, so the canvas kept afterwards holds none of the earlier drawing.
        Mat temp2 = getThresholdMat(orignItemBitmap, 2, 45, 9);
        final int[][] optionPixels = ImgProcess.getPixels(temp2);

        /**
         * 选项点
         */
        Point[] blockPieces;

        // Distance from a block center to the first option row's center, using optionHeight for
        // both halves: height 10 and space 15 give 5 + 15 + 5 = 25, with integer halves.
        int realOffset = info.optionHeight / 2 + info.blockPieceOptionSpace + info.optionHeight / 2;

        blockPieces = new Point[info.optionCount];
        // The points are moved down in place, so blocks and blockPieces share the same Point
        // objects; each circle marks a block position before the shift.
        for (int i = 0; i < blocks.size(); i++) {
            blockPieces[i] = blocks.get(i);
            Core.circle(MMat, blockPieces[i], 1, RED, 1);
            blockPieces[i].y = blocks.get(i).y + realOffset;
        }

        // Only types 1, 2 and 3 have a routine; any other value falls through to the null return.
        switch (info.orderType) {
            case 1:
                return recognizeVChoiceItem(info, blockPieces, orignItemPixels, itemPixels, optionPixels);
            case 2:
            case 3:
                return recognizeMixChoiceItem(info, blockPieces, orignItemPixels, itemPixels, optionPixels);
        }
        System.out.println("null--");
        return null;
    }

    /**
     * 横排选择题识别
     *
     * @param info         选择题
     * @param choiceBlocks 每个选项的黑块中心
     * @return 每道题的答案
     */
    private List<Exam.ExerciseAnswer> recognizeVChoiceItem(Choice info, Point[] choiceBlocks, int[][] pixels, int[][] itemPixels, int[][] bmpOPtion) {
        // Builds the answer structure, then walks groups of groupItemCount rows. Each item owns
        // itemOptionCount consecutive block columns, and each group uses the next set of columns,
        // wrapping to the first set after optionCount. For every row, each option window is
        // scanned around the guess in choiceBlocks. The guess is then moved one row (optionHeight
        // + optionVSpace) down, so each row is predicted from the one above.
        System.out.println("recognizeVChoiceItem");
        itemOptionCount = info.optionCount / info.itemCount;
        int offset = 0;//下一组偏移量
        Point[] points = new Point[info.optionCount];
        Option[] options = new Option[info.optionCount];
        int optionVSpace = info.optionHeight + info.optionVSpace;
        double isRightOffsetY = (optionVSpace) * 1.0;

        List<Exam.ExerciseAnswer> exerciseAnswer = new ArrayList<>();
        int itemCount = (int) Math.ceil(info.total * (itemOptionCount) * 1.0 / info.optionCount);
        int count = 0;

        // Example: total 17 items and groupItemCount 5 give 4 groups; the last group is cut short
        // by the count check below.
        int groupCount = (int) Math.ceil(info.total * 1.0 / info.groupItemCount);
        int a = 1;

        List<Exam.ItemAnswer> itemAnswers = new ArrayList<>();//单题
        List<Item> items = new ArrayList<>();
        List<Exercise> exercises = info.exercise;
        int exerciseCount = exercises.size();
        for (int p = 0; p < exerciseCount; p++) {//entity.exercise
            Exercise exercise = exercises.get(p);
            List<Item> item = exercise.item;
            Exam.ExerciseAnswer exerciseAnswer2 = new Exam.ExerciseAnswer(
                    exercise.id,
                    exercise.type,
                    exercise.num,
                    exercise.itemCount
            );
            int count2 = item.size();
            for (int q = 0; q < count2; q++) {

                Exam.ItemAnswer itemAnswer = new Exam.ItemAnswer();
                Item it = item.get(q);
                if (it.type == 1
                        || it.type == 6
                        || it.type == 7
                        || it.type == 9) {
                    items.add(it);
                }
                // Every item must carry option IDs; an empty list aborts the whole recognition
                // with RuntimeException before any option is read.
                if (it.optionsIDs.size() > 0) {
                    itemAnswer.optionsIDs = it.optionsIDs;
                    itemAnswer.num = it.num;
                    itemAnswer.exerciseItemID = it.id;
                    itemAnswer.type = it.type;
                    itemAnswer.optionsnum = it.optionsnum;
                    itemAnswers.add(itemAnswer);
                    exerciseAnswer2.items.add(itemAnswer);
                } else {
                    throw new RuntimeException();
                }
            }
            exerciseAnswer.add(exerciseAnswer2);
        }

        int end = itemOptionCount;//本组最后一个选项的下一位
        int psize = 0;
        for (int i = 0; i < groupCount; i++) {
            pJ:
            for (int j = 0; j < info.groupItemCount; j++) {
                for (int k = offset; k < end; k++) {
                    // Scan window of 1.2 widths by 0.8 heights centered on the guess, e.g. 24 by 8
                    // for a 20 by 10 option.
                    Point topLeft = choiceBlocks[k].clone();
                    double backTempGuess = topLeft.y;
                    double backTempX = topLeft.x;
                    topLeft.x -= info.optionWidth * 1.2 / 2.0;
                    topLeft.y -= info.optionHeight * 0.8 / 2.0;
                    Size size = new Size(info.optionWidth * 1.2, info.optionHeight * 0.8);
                    Rect rect = new Rect(topLeft, size);
                    List<Point> pixels2 = ImgProcess.scanColor(itemPixels, 0,
                            rect, 6 + info.optionWidth, 4 + info.optionHeight, 1);
                    choiceBlocks[k] = ImgProcess.computePointsCenter(pixels2);
                    // A zero coordinate is taken as nothing found: the guess stands as the center,
                    // and the next row's guess is one row step lower.
                    if (choiceBlocks[k].x == 0 || choiceBlocks[k].y == 0) {
                        choiceBlocks[k] = new Point(backTempX, backTempGuess + isRightOffsetY);
                        points[k] = new Point(backTempX, backTempGuess);
                    } else {
                        //偏离预测位置太远时限制微调幅度
                        if (Math.abs(choiceBlocks[k].x - backTempX) >= 2) {
                            if (choiceBlocks[k].x < backTempX) {
                                choiceBlocks[k].x = backTempX - 2;
                            } else {
                                choiceBlocks[k].x = backTempX + 2;
                            }
                        }
                        if (Math.abs(choiceBlocks[k].y - backTempGuess) >= 2) {
                            if (choiceBlocks[k].y < backTempGuess) {
                                choiceBlocks[k].y = backTempGuess - 1;
                            } else {
                                choiceBlocks[k].y = backTempGuess + 1;
                            }
                        }
                        points[k] = new Point(choiceBlocks[k].x, choiceBlocks[k].y);
                        choiceBlocks[k] = new Point(choiceBlocks[k].x, choiceBlocks[k].y + isRightOffsetY);
                    }
                    {
                        Point originalP = points[k];
                        // The Option keeps the scan count, the window and the center before the
                        // row shift.
                        Option option = new Option(pixels2.size(), rect, originalP);
                        options[k] = option;
                        Core.circle(MMat, originalP, 1, Green, 1);
                    }
                    // On a group's last row, the extra groupVSpace - optionVSpace makes the total
                    // step to the next group's first row optionHeight + groupVSpace.
                    if (j == info.groupItemCount - 1) {
                        choiceBlocks[k] = new Point(choiceBlocks[k].x,
                                choiceBlocks[k].y + (info.groupVSpace - info.optionVSpace));//开始下一组的偏移
                    }
                    Core.rectangle(MMat, rect.tl(), rect.br(), Green, 1);
                    count++;
                    // a counts options from 1, so it is a multiple of itemOptionCount exactly at
                    // an item's last option; answers are taken from itemAnswers in order, which
                    // must follow this column, row and group reading order.
                    if (a % (itemOptionCount) == 0) {
                        System.out.println("第" + (psize + 1) + "题");
                        Exam.ItemAnswer itemAnswer = itemAnswers.get(psize++);

                        Option[] options2 = new Option[itemOptionCount];
                        for (int u = 0; u < itemOptionCount; u++) {
                            options2[u] = options[u + offset];
                        }
                        itemRecognizer(info, options2, itemAnswer, pixels, itemPixels, bmpOPtion);
                    }
                    a++;
                    // Stops as soon as all options of total items are read, even in the middle of
                    // a group.
                    if (count == info.total * (itemOptionCount)) {
                        break pJ;
                    }

                }
            }
            // Back at offset 0, choiceBlocks already hold positions below the previous group in
            // those columns.
            offset += itemOptionCount;
            if (info.optionCount == offset) {
                offset = 0;
            }
            end = offset + itemOptionCount;
        }
        return exerciseAnswer;
    }

    private List<Exam.ExerciseAnswer> recognizeMixChoiceItem(Choice choice, Point[] blockPieces, int[][] pixels, int[][] itemPixels, int[][] bmpOPtion) {
        // Like the vertical routine, but driven by each item's row and col. Item p1 reads
        // optionsnum consecutive block slots starting at col - 1 (at least 0), all guessed at the
        // y of the first slot, and each slot moves one row down once it is read. Only items of
        // type 1, 6, 7 or 9 are read, yet itemAnswers.get(p1) indexes all items, so the two line
        // up only when every item has one of these types.
        System.out.println(".............recognizeMixChoiceItem..................");
        int optionHSpace = choice.optionHSpace + choice.optionWidth;//一个选项的宽度+左右间距
        int optionVSpace = choice.optionHeight + choice.optionVSpace;
        int widthOffset = choice.optionWidth;
        int heightOffset = choice.optionHeight;
        List<Exercise> exercises = choice.exercise;
        int exerciseCount = exercises.size();//题目数
        System.out.println("size=" + exerciseCount);

        List<Point> p = new ArrayList<Point>();

        List<Exam.ExerciseAnswer> exerciseAnswer = new ArrayList<>();
        List<Exam.ItemAnswer> itemAnswers = new ArrayList<>();//单题
        List<Item> items = new ArrayList<>();
        List<Item> itemsArray = new ArrayList<>();//识别题目格式需要的临时数组

        //创建答案结构
        for (int p1 = 0; p1 < exerciseCount; p1++) {//entity.exercise
            Exercise exercise = exercises.get(p1);
            List<Item> item = exercise.item;
            Exam.ExerciseAnswer exerciseAnswer2 = new Exam.ExerciseAnswer(
                    exercise.id,
                    exercise.type,
                    exercise.num,
                    exercise.itemCount
            );
            int itemSize = item.size();
            for (int q = 0; q < itemSize; q++) {
                Exam.ItemAnswer itemAnswer = new Exam.ItemAnswer();
                Item it = item.get(q);
                if (it.type == 1
                        || it.type == 6
                        || it.type == 7
                        || it.type == 9) {
                    items.add(it);
                    itemsArray.add(it);
                }
                if (it.optionsIDs.size() > 0) {
                    itemAnswer.optionsIDs = it.optionsIDs;
                    itemAnswer.num = it.num;
                    itemAnswer.exerciseItemID = it.id;
                    itemAnswer.type = it.type;
                    itemAnswer.optionsnum = it.optionsnum;
                    itemAnswers.add(itemAnswer);
                    exerciseAnswer2.items.add(itemAnswer);
                } else {
                    throw new RuntimeException();
                }
            }
            exerciseAnswer.add(exerciseAnswer2);
        }
        // Row of the last readable item; slot prediction is skipped for items on that row. With no
        // readable item, get(-1) throws IndexOutOfBoundsException.
        int sin = itemsArray.get(itemsArray.size() - 1).row;


        for (int p1 = 0; p1 < itemsArray.size(); p1++) {//处理选项顶点和矩形，计算出中心点
            Item it = itemsArray.get(p1);
            int col = it.col;
            int row = it.row;

            Option[] option = new Option[it.optionsnum];
            Point[] point = new Point[it.optionsnum];
            int notRowTopCol = col - 1;
            if (notRowTopCol < 0) {
                notRowTopCol = 0;
            }
            // Every option of an item is guessed on the row of its first slot.
            double backTempGuess = blockPieces[notRowTopCol].clone().y;//保持y坐标相等
            int count = 0;

            for (int k = notRowTopCol; k < it.optionsnum + notRowTopCol; k++) {

                Point topLeft = blockPieces[k].clone();
                Point originPoint = topLeft.clone();

                // Never fires for the first slot, whose y defines the guess, so blockPieces[k - 1]
                // is valid; a later slot more than 5 px off is placed one pitch (optionWidth +
                // optionHSpace) right of the previous slot.
                if (Math.abs(topLeft.y - backTempGuess) > 5) {//偏离本题y超过5像素时按等间距推算
                    topLeft = new Point((blockPieces[k - 1].x) + optionHSpace, backTempGuess);
                    System.out.println("手动计算");
                }

                double backTemGuessX = topLeft.x;
                double backTempGuessY = topLeft.y;//预测的y

                topLeft.x -= widthOffset * 1.2 / 2.0;
                topLeft.y -= heightOffset * 0.8 / 2.0;

                Size size = new Size(widthOffset * 1.2, heightOffset * 0.8);
                Rect rect = new Rect(topLeft, size);
                List<Point> pixels2 = ImgProcess.scanColor(itemPixels, 0, rect, widthOffset + 6, heightOffset + 4, 1);
                // With no points, originPoint stays the uncorrected slot value, which the clamp
                // below then limits to within 2 px in x and 1 px in y of the guess.
                if (pixels2.size() > 0) {
                    originPoint = ImgProcess.computePointsCenter(pixels2);
                }
                blockPieces[k] = originPoint;
                if (blockPieces[k].x == 0 || blockPieces[k].y == 0) {
                    System.out.println("保留原中心点");
                    blockPieces[k] = new Point(backTemGuessX, backTempGuessY + optionVSpace);
                    point[count] = new Point(backTemGuessX, backTempGuessY);
                } else {
                    //偏离预测位置太远时限制微调幅度
                    if (Math.abs(blockPieces[k].x - backTemGuessX) >= 2) {
                        if (blockPieces[k].x < backTemGuessX) {
                            blockPieces[k].x = backTemGuessX - 2;
                        } else {
                            blockPieces[k].x = backTemGuessX + 2;
                        }
                    }
                    if (Math.abs(blockPieces[k].y - backTempGuessY) >= 2) {
                        if (blockPieces[k].y < backTempGuessY) {
                            blockPieces[k].y = backTempGuessY - 1;
                        } else {
                            blockPieces[k].y = backTempGuessY + 1;
                        }
                    }

                    point[count] = new Point(blockPieces[k].x, blockPieces[k].y);
                    blockPieces[k] = new Point(blockPieces[k].x, blockPieces[k].y + optionVSpace);
                }

                {
                    Option option1 = new Option(pixels2.size(), rect, point[count]);
                    option[count++] = option1;
                }

                // p1 is 0-based, so for groupItemCount 5 this fires on items 4, 9 and so on, and
                // never on item 0.
                if (p1 > 0 && (p1 + 1) % choice.groupItemCount == 0) {
                    blockPieces[k] = new Point(blockPieces[k].x,
                            blockPieces[k].y + (choice.groupVSpace - choice.optionVSpace));//开始下一组的偏移
                    //推算本行剩余黑块的位置
                    if (it.row < sin && (k == it.optionsnum + notRowTopCol - 1 && k != blockPieces.length - 1)) {
                        int itRow = itemsArray.get(p1 + 1).col;//下一个col
                        if (itRow < k) {
                            itRow = blockPieces.length + 1;
                        }
                        for (int p2 = k + 1; p2 < itRow - 1; p2++) {
                            if (p2 == k + 1) {
                                // The first predicted slot averages two estimates: the item's last
                                // option center moved by offset in x and down by optionHeight +
                                // groupVSpace, and the already shifted slot k moved right by
                                // offset, or by the pitch when offset is within 3 px of it; each
                                // later slot takes only the previous slot's y.
                                double offset = (blockPieces[p2].x - blockPieces[p2 - 1].x);
                                if (Math.abs(offset - optionHSpace) > 3) {
                                    blockPieces[p2] = new Point((point[point.length - 1].x + offset * (p2 - k) + ((blockPieces[k].x) + offset * (p2 - k))) / 2,
                                            (point[point.length - 1].y + choice.optionHeight + choice.groupVSpace + blockPieces[k].y) / 2);
                                } else {
                                    blockPieces[p2] = new Point((point[point.length - 1].x + offset * (p2 - k) + ((blockPieces[k].x) + (p2 - k) * optionHSpace)) / 2,
                                            (point[point.length - 1].y + choice.optionHeight + choice.groupVSpace + blockPieces[k].y) / 2);

                                    Core.circle(MMat, blockPieces[p2], 1, Green, 1);
                                }
                            } else {
                                blockPieces[p2] = new Point(blockPieces[p2].x, blockPieces[p2 - 1].y);
                            }
                        }
                    }
                }


                // count reaches optionsnum only on the item's last option, so each item is
                // recognized once.
                if (count == it.optionsnum) {
                    System.out.println("第" + (p1 + 1) + "题");
                    itemRecognizer(choice, option, itemAnswers.get(p1), pixels, itemPixels, bmpOPtion);
                }

            }
        }
        return exerciseAnswer;
    }


    /**
     * Normalizes the option centers and builds ChoiceResults from the grayscale, threshold and
     * option-threshold pixels. It asks for multiple-choice indices for item types 6 and 9 and a
     * single-choice result for other types. Each returned index is mapped through optionsIDs and
     * appended to itemAnswer.option, and indices past the ID list are dropped.
     */
    private void itemRecognizer(Choice choice, Option[] temp, Exam.ItemAnswer itemAnswer, int[][] pixels, int[][] itemPixels, int[][] bmpOPtion) {
        // 标准化测试点
        correctionCenter(temp, choice);
        int optionWidth = choice.optionWidth;
        int optionHeight = choice.optionHeight;
        ChoiceResults results = new ChoiceResults(optionWidth, optionHeight, pixels, itemPixels, bmpOPtion);
        results.id = itemAnswer.exerciseItemID;
        results.num = itemAnswer.num;
        results.options = temp;
        List<Integer> result;
        if (itemAnswer.type == 6 || itemAnswer.type == 9) {
            result = results.getMultipleIndex();
        } else {
            result = results.getSingleChoiceResult();
        }
        if (results.isReflect) {
            isReflect = true;
        }
        for (int i = 0; i < result.size(); i++) {
            int a = result.get(i);
            if (a < itemAnswer.optionsIDs.size()) {
                itemAnswer.option.add(itemAnswer.optionsIDs.get(a));
            }
        }
    }

    /**
     * 标准化测试点
     *
     * @param temp   一道题的选项
     * @param choice 选择题
     */
    private void correctionCenter(Option[] temp, Choice choice) {
        // Fits the centers to one evenly spaced row: y is the mean y, and the first x is the mean
        // of each x minus j pitches. Each center moves toward its fitted point by the whole-pixel
        // part of the gap, only when the gap is at least 1 px. With mean x 100 and pitch 30,
        // option 2 at 161.4 is fitted to 160 and ends at 160.4. The Points are changed in place,
        // so the Option centers passed on are the adjusted ones.
        int offset = choice.optionHSpace + choice.optionWidth;
        double ySum = 0;
        double xSum = 0;
        for (int j = 0; j < temp.length; j++) {
            ySum += temp[j].center.y;
            xSum += (temp[j].center.x) - j * offset;
        }

        double y = ySum / temp.length;
        double x = xSum / temp.length;
        for (int j = 0; j < temp.length; j++) {
            Point p = temp[j].center;
            if (y - p.y >= 1) {
                p.y += (int) (y - p.y);
            } else if (p.y - y >= 1) {
                p.y -= (int) (p.y - y);
            }
            double offsetX = x + j * offset;
            if (offsetX - p.x >= 1) {
                p.x += (int) (offsetX - p.x);
            } else if (p.x - offsetX >= 1) {
                p.x -= (int) (p.x - offsetX);
            }
            Core.circle(MMat, p, 1, Green, 1);

            // Two outlines around each fitted center are drawn on MMat only: optionWidth+6 by
            // optionHeight+6, and an inner one of width/10*6 by height/5*4 with integer division,
            // 12 by 8 for a 20 by 10 option.
            Rect r = new Rect(p, new Size(choice.optionWidth + 6, choice.optionHeight + 6));
            r.x -= r.width / 2;
            r.y -= r.height / 2;


            Core.rectangle(MMat, r.tl(), r.br(), new Scalar(0, 255, 0), 1);

            Rect r2 = new Rect(p, new Size(choice.optionWidth / 10 * 6, choice.optionHeight / 5 * 4));
            r2.x -= r2.width / 2;
            r2.y -= r2.height / 2;
            Core.rectangle(MMat, r2.tl(), r2.br(), new Scalar(0, 255, 0), 1);
        }
    }

    /**
     * Returns the pixels of a half-width, full-height patch beside p: for p (100,50) and a 20 by
     * 10 option, the patch is 10 by 10 at (115,45).
     */
    private int[][] getBackgroundPix(Mat bmpOPtion, Point p, int optionWidth, int optionHeight) {
        Rect re = new Rect(p, new Size(optionWidth / 2, optionHeight));
        re.x += re.width + 5;
        re.y -= re.height / 2;
        Mat b = ImgProcess.cropBitmap(bmpOPtion, re);
        Core.rectangle(MMat, re.tl(), re.br(), new Scalar(0, 255, 0), 1);
        return ImgProcess.getPixels(b);
    }

    /**
     * Returns the pixels of an (optionWidth+4) by (optionHeight+4) crop centered on p; re2, 1.5
     * times a fifth of the width by four fifths of the height (6 by 8 for 20 by 10), is only
     * drawn.
     */
    private int[][] getOptionOriginalPix(Mat bmpOPtion, Point p, int optionWidth, int optionHeight) {
        Size size = new Size(optionWidth + 4, optionHeight + 4);
        Rect re = new Rect(p, size);
        re.x -= re.width / 2;
        re.y -= re.height / 2;
        Core.rectangle(MMat, re.tl(), re.br(), new Scalar(0, 255, 0), 1);


        double width = optionWidth / 5;
        double height = optionHeight / 5 * 4;
        width = width * 1.5;
        Rect re2 = new Rect(p, new Size(width, height));
        re2.x -= re2.width / 2;
        re2.y -= re2.height / 2;
        Core.rectangle(MMat, re2.tl(), re2.br(), new Scalar(0, 255, 0), 1);


        Mat b = ImgProcess.cropBitmap(bmpOPtion, re);
        return ImgProcess.getPixels(b);
    }


    /**
     * Converts, blurs (only when blur is above 0) and thresholds the caller's Mat in place and
     * reads its single-channel pixels. That same Mat then becomes MMat and is converted to BGRA,
     * so the caller's Mat changes as well.
     */
    public int[][] getFinalMat(Mat bmpOPtion, int blur, int threshold, double C) {
        if (bmpOPtion.channels() != 1) {
            Imgproc.cvtColor(bmpOPtion, bmpOPtion, Imgproc.COLOR_BGR2GRAY, 1);
        }
        if (blur > 0) {
            ImgProcess.blur(bmpOPtion, blur);
        }
        ImgProcess.adaptiveThreshold(bmpOPtion, bmpOPtion, threshold, C);
        int[][] res = ImgProcess.getPixels(bmpOPtion);
        MMat = bmpOPtion;
        Imgproc.cvtColor(MMat, MMat, Imgproc.COLOR_GRAY2BGRA, 4);
        return res;
    }

    /**
     * Same steps on a clone, so the input is unchanged; MMat gets its own BGRA copy, so drawing
     * never touches the returned single-channel Mat.
     */
    public Mat getThresholdMat(Mat bmpOPtion, int blur, int threshold, double C) {
        Mat b = bmpOPtion.clone();
        if (b.channels() != 1) {
            Imgproc.cvtColor(b, b, Imgproc.COLOR_BGR2GRAY, 1);
        }
        if (blur > 0) {
            ImgProcess.blur(b, blur);
        }
        ImgProcess.adaptiveThreshold(b, b, threshold, C);
        MMat = b.clone();
        Imgproc.cvtColor(MMat, MMat, Imgproc.COLOR_GRAY2BGRA, 4);
        return b;
    }
}
