/*
 * Reads marks from scanned answer-sheet images with OpenCV. Each reader turns a region into an int
 * map through getFinalMat and finds the printed blocks along its edge with the row or column block
 * scanner. It then steps from each block to the option bubbles, counts 0-valued (black) cells in a
 * small probe, and hands the counts to ChoiceResult, which picks the selected options. A stricter
 * second pass runs for empty or ambiguous choice items. Other methods read student-ID grids into
 * digit strings, save subjective answer crops as JPEG files on the executor, and turn score marks
 * into predicted digits or exported pixel strings. Shared mutable fields tie the calls together:
 * MMat is the drawing canvas, bmp holds the sheet for the second pass, and itemOptionCount must be
 * set by a layout reader before secondRecongnizer runs.
 */
package com.milera.iasnative.imgprocess;

import cn.aofeng.threadpool4j.ThreadPoolManager;

import com.milera.iasnative.Config;
import com.milera.iasnative.entity.CallableAnsyTask;
import com.milera.iasnative.entity.Choice;
import com.milera.iasnative.entity.ChoiceResult;
import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.Exercise;
import com.milera.iasnative.entity.Item;
import com.milera.iasnative.entity.ItemNumber;
import com.milera.iasnative.entity.Mark;
import com.milera.iasnative.entity.Option;
import com.milera.iasnative.entity.OptionTopic;
import com.milera.iasnative.entity.StudentIDInfo;
import com.milera.iasnative.entity.Topic;
import com.milera.iasnative.image.Image;
import com.milera.iasnative.interfaces.NumPredict;
import com.milera.iasnative.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class Recognizer {
    /**
     * Running sum of every predicted score digit across all instances; sorceRecognizerTask adds to
     * it under the class lock.
     */
    public static int totalScore;
    /**
     * Drawing colours for the debug canvas. MMat is converted to RGBA after thresholding, so the
     * first channel is red.
     */
    public static Scalar RED = new Scalar(255, 0, 0);
    public static Scalar Green = new Scalar(0, 255, 0);
    public final Image image;
    /**
     * Used only when sorceRecognizerTask takes the prediction path; with Config.isJar set, a null
     * predictor sends digits to the export list instead.
     */
    private final NumPredict numPredict;
    /**
     * Runs the background JPEG saves started by recognizeTopic; nothing here waits for those
     * tasks.
     */
    public ExecutorService executorService;
    /**
     * Thresholded image from the most recent getFinalMat or recognizeOption2 call, used as the
     * canvas for every rectangle and circle drawn. Each getFinalMat replaces it, so drawings land
     * in the coordinates of the region thresholded last.
     */
    public Mat MMat;
    /**
     * Set to true whenever any option probe looks washed out; nothing in this class resets it to
     * false.
     */
    public boolean isReflect = false;
    /**
     * Sum of milliseconds spent by the background save tasks, including their 200 ms sleeps and
     * retries.
     */
    public long saveTime;
    /**
     * Options per choice item, computed as optionCount / itemCount by the horizontal and vertical
     * layout readers. secondRecongnizer reads this field, so one of those readers must run first.
     */
    int itemOptionCount;
    private String fileHost = null;
    private String saveDir = null;
    private Choice info;
    /**
     * Full sheet image kept by recognizeChoice so that the second-pass recognizers can crop and
     * re-threshold around a single item.
     */
    private Mat bmp;
    /**
     * Value 3 lowers the JPEG quality of saved subjective crops from 80 to 70; the value is also
     * passed on to DistillNumber.
     */
    public int deviceType = 1;
    /**
     * Digit images exported by the score path when no local prediction is made; worker threads
     * append to it while holding its lock.
     */
    public List<ItemNumber> itemNumberList = new ArrayList<>();

    public Recognizer(Image image, NumPredict numPredict, ExecutorService executorService) {

        this.image = image;
        this.numPredict = numPredict;
        this.executorService = executorService;
    }

    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }

    public String getFileHost() {
        return fileHost;
    }

    /**
     * The exam id and a date folder are appended directly to saveDir, so saveDir should already
     * end with a separator. A null saveDir stays null, and recognizeTopic then falls back to
     * Config.save_path.
     */
    public void setSaveDir(String saveDir, String examid) {
        this.saveDir = saveDir;
        if (saveDir != null)
            this.saveDir += examid + File.separator + StringUtils.getDateStr() + File.separator;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }


    /**
     * Finds up to blockPiecesNum block centres lying left to right inside rect, scanning the map
     * column by column. Each column is walked downward to find a vertical run of 0 cells. The run
     * is confirmed by counting the 0 cells around it, and the centre of those cells is taken. A
     * first block is accepted only if checkBlockPiecesCenter sees a neighbour to its right. Later
     * blocks must lie far enough right of the last block and not drift too far vertically. Fewer
     * centres may be returned, so callers compare the size.
     */
    public List<Point> getBlockPiecesCenter(int[][] map, Rect rect, int widthWith, int heightLength, int blockPiecesNum) {
        List<Point> blockCenterList = new ArrayList<>();
        Rect rectClone = rect.clone();
        int startX = rectClone.x;
        int endX = rectClone.x + rectClone.width;
        int startY = rectClone.y;
        int endY = rectClone.y + rectClone.height;

        // Clips the scan to the map so that an oversized rect cannot index past the array.
        endX = Math.min(endX, map[0].length);
        endY = Math.min(endY, map.length);
        // 十字的偏移量 尽量放大
        int offset = 4;
        int offset2 = 4;
        // Accepted block pixel counts lie strictly between 85% and 160% of one block's area; for
        // w=20, h=12 that is 204 to 384.
        int blackMax = (int) (heightLength * widthWith * 1.6);
        int blackMin = (int) (heightLength * widthWith * 0.85);

        // A column run must reach two thirds of the block height before it is probed; h=12 needs 8
        // consecutive 0 cells.
        int CountLine = (int) Math.ceil(2.0 * heightLength / 3);
        int index = 0;
        for (int x = startX; x < endX; x++) {
            // After a block is found, each new column starts just above the last centre, at last.y
            // - h - 2. Because of the max, startY only ever moves down; with last.y=100 and h=12
            // the scan starts at row 86.
            if (index > 0) {
                startY = Math.max((int) blockCenterList.get(index - 1).y - heightLength - offset / 2, startY);
            }
            int len = 0;
            for (int y = startY; y < endY; y++) {
                int color = map[y][x];
                if (color == 0) {
                    len++;
                } else {
                    len = 0;
                }
                // The probe fires once, at the exact cell where the run reaches CountLine, and not
                // on every cell after it.
                if (color == 0 && len == CountLine) {
                    // Builds a half-size probe inside the expected block. With x=50, y=80, w=20,
                    // h=12 it starts at (55, 76) with size 10x6, and the Rect constructor
                    // truncates the corner to ints.
                    Point p = new Point(x + widthWith / 2, y);
                    p.x = p.x - widthWith / 2 / 2;
                    p.y = p.y - (heightLength / 2) * 2.0 / 3;
                    Rect rc = new Rect(p, new Size(widthWith / 2, heightLength / 2));

                    // The scan is allowed to grow up to w+4 by h+4, and the size of the list it
                    // returns is taken as the block's pixel count.
                    List<Point> list = ImgProcess.scanColorZone(map, 0, rc, widthWith + offset2, heightLength + offset, 2);
                    if (list.size() > blackMin && list.size() < blackMax) {
                        Point center = ImgProcess.computePointsCenter(list);

                        // Rejects centres that land on or outside the current vertical band.
                        if (center.y > startY && center.y < endY) {
                            if (index > 0) {
                                Point last = blockCenterList.get(index - 1);
                                // A later block must be more than 1.35 block widths right of the
                                // previous one, so with w=20 the gap must exceed 27 px. A nearer
                                // hit is the same block again and is ignored while the column scan
                                // continues. Vertical drift beyond 1.5h (18 px for h=12) rejects
                                // it as too skewed.
                                if (center.x - last.x > widthWith * 1.35) {
                                    if (Math.abs(center.y - last.y) > (int) (1.5 * heightLength)) {
                                        System.out.println("倾斜黑块" + index + "=" + center);
                                        System.out.println("倾斜太厉害了,放弃了");
                                    } else {
                                        blockCenterList.add(center);
                                        index++;
                                        // Jumps x just past the probe; the loop's x++ adds one
                                        // more column.
                                        x = rc.x + rc.width + 2;
                                    }
                                }
                            } else if (checkBlockPiecesCenter(map, rect, widthWith, heightLength, center)) {
                                blockCenterList.add(center);
                                index++;
                                x += widthWith;
                            } else {
                                // 判断不是紧挨着的两个黑块
                                x += 2;
                                // Skips this candidate's height plus 2 rows and restarts the run
                                // count, so the same unconfirmed blob is not probed again in this
                                // column.
                                y = y + heightLength + 2;
                                len = 0;
                            }
                        } else {
                            System.out.println("太靠边");
                        }
                    } else {
                        // Once a block exists, a failed probe ends this column and skips 4 more
                        // columns, 5 in all with the loop's increment. Before any block exists,
                        // the scan only skips one block height further down the same column.
                        if (index != 0) {
                            x += 4;
                            break;
                        } else {
                            y = y + heightLength;
                            len = 0;
                        }
                    }

                }
            }
            // Returns as soon as the wanted count is reached, so blocks beyond that count are
            // never examined.
            if (index == blockPiecesNum) {
                return blockCenterList;
            }

        }

        return blockCenterList;
    }

    /**
     * Confirms a first block by looking for a second one directly to its right. With centre
     * (100,50), w=20 and h=12, columns 120 to 139 and rows 36 to 63 are searched, with the top row
     * clamped to rect.y. It returns true only when that second centre lies more than w but at most
     * 2w to the right and within 1.5h vertically.
     */
    private boolean checkBlockPiecesCenter(int[][] map, Rect rect, int widthWith, int heightLength, Point center) {
        Rect rectClone = rect.clone();
        int startX = (int) center.x + widthWith;
        int endX = (int) center.x + widthWith * 2;
        int startY = (int) center.y - heightLength - 2;

        startY = Math.max(startY, rectClone.y);
        int endY = (int) center.y + heightLength + 2;


        endX = Math.min(endX, map[0].length);
        endY = Math.min(endY, map.length);
        // 十字的偏移量 尽量放大
        int offset = 4;
        int offset2 = 4;
        int blackMax = (int) (heightLength * widthWith * 1.6);
        int blackMin = (int) (heightLength * widthWith * 0.85);

        int CountLine = (int) Math.ceil(2.0 * heightLength / 3);
        for (int x = startX; x < endX; x++) {

            int len = 0;
            for (int y = startY; y < endY; y++) {
                int color = map[y][x];
                if (color == 0) {
                    len++;
                } else {
                    len = 0;
                }
                if (color == 0 && len == CountLine) {
                    Point p = new Point(x + widthWith / 2, y);
                    p.x = p.x - widthWith / 2 / 2;
                    p.y = p.y - (heightLength / 2) * 2.0 / 3;
                    Rect rc = new Rect(p, new Size(widthWith / 2, heightLength / 2));

                    List<Point> list = ImgProcess.scanColorZone(map, 0, rc, widthWith + offset2, heightLength + offset, 2);
                    if (list.size() > blackMin && list.size() < blackMax) {
                        Point center2 = ImgProcess.computePointsCenter(list);

                        // A hit left of or at one block width is not rejected outright; the code
                        // falls through to the skip below and tries later columns.
                        if (center2.y > startY && center2.y < endY && center2.x - center.x > widthWith) {
                            if (Math.abs(center2.y - center.y) > (int) (1.5 * heightLength)
                                    || Math.abs(center2.x - center.x) > widthWith * 2) {
                                System.out.println("不是平行且挨着的两个黑块");
                                return false;
                            }

                            return true;
                        }

                    }

                    // Any probe, whatever its result, abandons this column and skips 4 columns, so
                    // each column yields at most one candidate.
                    x += 4;
                    break;

                }
            }
        }

        return false;
    }

    /**
     * Column counterpart of getBlockPiecesCenter: finds up to blockPiecesNum blocks stacked top to
     * bottom by walking rows and looking for horizontal runs of 0 cells. It draws each probe on
     * MMat, so getFinalMat must have run first. The first block needs checkPiecesCenterV to
     * confirm a block below it.
     */
    public List<Point> getBlockPiecesCenterV(int[][] map, Rect rect, int widthWith, int heightLength, int blockPiecesNum) {
        List<Point> blockCenterList = new ArrayList<>();
        Rect rectClone = rect.clone();
        int startX = rectClone.x;
        int endX = rectClone.x + rectClone.width;
        int startY = rectClone.y;
        int endY = rectClone.y + rectClone.height;

        endX = Math.min(endX, map[0].length);
        endY = Math.min(endY, map.length);
        // 十字的偏移量 尽量放大
        int offset = 2;
        int offset2 = 4;
        int blackMax = (int) (heightLength * widthWith * 1.6);
        int blackMin = (int) (heightLength * widthWith * 0.85);

        // A horizontal run of a third of the block width triggers a probe; w=20 gives ceil(6.67) =
        // 7 cells.
        int CountLine = (int) Math.ceil(1.0 * widthWith / 3);
        int index = 0;
        for (int y = startY; y < endY; y++) {
            if (index > 0) {
                // After the first block, each row scan restarts one block width left of the last
                // centre, clamped to the rect's left edge; unlike the row scanner this does not
                // ratchet.
                startX = Math.max((int) blockCenterList.get(index - 1).x - widthWith, rectClone.x);
            }
            int len = 0;
            for (int x = startX; x < endX; x++) {
                int color = map[y][x];
                if (color == 0) {
                    len++;
                } else {
                    len = 0;
                }
                if (color == 0 && len == CountLine) {
                    // The probe starts at the run's end column and a quarter block height lower;
                    // with h=12 that is 3 rows down, size w/2 by h/2.
                    Point p = new Point(x, y);
                    p.y = p.y + heightLength / 2 / 2;
                    Rect rc = new Rect(p, new Size(widthWith / 2, heightLength / 2));
                    Core.rectangle(MMat, rc.tl(), rc.br(), RED, 1);

                    List<Point> list = ImgProcess.scanColorZone(map, 0, rc, widthWith + offset2, heightLength + offset, 2);
                    if (list.size() > blackMin && list.size() < blackMax) {
                        Point center = ImgProcess.computePointsCenter(list);
                        if (center.x > startX && center.x < endX) {
                            if (index > 0) {
                                Point last = blockCenterList.get(index - 1);
                                // A later block must be more than one block height below the last;
                                // a closer hit is the same block and is passed over.
                                if (center.y - last.y > heightLength) {
                                    if (Math.abs(center.x - last.x) > widthWith) {
                                        System.out.println("倾斜黑块" + index + "=" + center);
                                        System.out.println("倾斜太厉害了,放弃这个");
                                        // After a too-skewed hit, x skips a block width and y
                                        // moves 3 rows down inside the row loop, so the rest of
                                        // this pass reads cells from that lower row.
                                        x += widthWith;
                                        y += 3;
                                        len = 0;
                                    } else {
                                        blockCenterList.add(center);
                                        y += heightLength;
                                        index++;
                                    }
                                }
                            } else if (checkPiecesCenterV(map, rect, widthWith, heightLength, center)) {
                                blockCenterList.add(center);
                                index++;
                                y += heightLength;
                            } else {
                                // 判断不是紧挨着的两个黑块
                                x += widthWith + 2;
                                len = 0;
                            }
                        }
                    } else {
                        // After the first block, a failed probe ends the row and advances y by 3;
                        // the loop's y++ makes 4 rows in all. Before it, the scan only jumps a
                        // block width right.
                        if (index != 0) {
                            y += 3;
                            break;
                        } else {
                            x += widthWith;
                            len = 0;
                        }
                    }

                }
            }
            if (index == blockPiecesNum) {
                return blockCenterList;
            }

        }

        return blockCenterList;
    }

    /**
     * Looks for a second block beneath center to confirm it as the first of a vertical column.
     * With centre (50,100), h=12 and w=20 it searches rows 112 to 135 and columns 30 to 69. A hit
     * more than h below is accepted only if the vertical gap is between 1.75h and 2.25h (21 to 27
     * px) and the horizontal drift is at most w/2 (10 px).
     */
    private boolean checkPiecesCenterV(int[][] map, Rect rect, int widthWith, int heightLength, Point center) {
        Rect rectClone = rect.clone();
        int startX = (int) center.x - widthWith;
        startX = Math.max(rectClone.x, startX);
        int endX = (int) center.x + widthWith;
        int startY = (int) center.y + heightLength;
        int endY = (int) center.y + heightLength * 3;

        endX = Math.min(endX, map[0].length);
        endY = Math.min(endY, map.length);
        // 十字的偏移量 尽量放大
        int offsetY = 2;
        int offsetX = 4;
        int blackMax = (int) (heightLength * widthWith * 1.6);
        int blackMin = (int) (heightLength * widthWith * 0.85);
        int CountLine = (int) Math.ceil(1.0 * widthWith / 3);
        int y = startY;
        while (y < endY) {

            int len = 0;
            for (int x = startX; x < endX; x++) {
                int color = map[y][x];
                if (color == 0) {
                    len++;
                } else {
                    len = 0;
                }
                if (color == 0 && len == CountLine) {
                    Point p = new Point(x, y);
                    p.y = p.y + heightLength / 2 / 2;
                    Rect rc = new Rect(p, new Size(widthWith / 2, heightLength / 2));

                    List<Point> list = ImgProcess.scanColorZone(map, 0, rc, widthWith + offsetX, heightLength + offsetY, 2);
                    if (list.size() > blackMin && list.size() < blackMax) {
                        Point center2 = ImgProcess.computePointsCenter(list);
                        if (center2.x > startX && center2.x < endX) {
                            // Hits no more than h below are the same block and fall through to the
                            // 4-row skip.
                            if (center2.y - center.y > heightLength) {
                                int heightLen = (int) Math.abs(center2.y - center.y);
                                if (Math.abs(center2.x - center.x) > widthWith / 2
                                        || heightLen > 2.25 * heightLength || heightLen < heightLength * 1.75) {
                                    Core.rectangle(MMat, rc.tl(), rc.br(), RED, 1);
                                    System.out.println("检查黑块=" + center);
                                    System.out.println("下个黑块=" + center2);
                                    System.out.println("倾斜太厉害了,不是黑块");
                                    return false;
                                }

                                return true;
                            }
                        } else {
                            System.out.println("太靠边了");
                        }

                    }
                    // Every probe ends the row; together with y++ below the scan moves 4 rows
                    // down.
                    y += 3;
                    break;

                }
            }
            y++;
        }

        return false;
    }

    /**
     * Reads a whole choice region. It thresholds the crop of info.rect, finds optionCount blocks
     * along blockPiecesRect, and shifts each block centre down to the first option row. The work
     * then goes to the mixed, horizontal or vertical reader according to info.orderType. If too
     * few blocks are found, it retries once on a crop whose block area has been darkened, and
     * throws if that also fails.
     */
    public List<Exam.ExerciseAnswer> recognizeChoice(Mat bitmap, Choice info) {
        // Kept in fields so that the second-pass recognizers, which only get option centres, can
        // crop the original sheet again.
        bmp = bitmap;
        this.info = info;
        int[][] map;
        int[][] map2;
        // The gray crop and its unthresholded map2 are passed on to the item readers.
        Mat clone = ImgProcess.cropBitmap(bitmap, info.rect);
        if (clone.channels() != 1)
            Imgproc.cvtColor(clone, clone, Imgproc.COLOR_BGR2GRAY, 1);
        map2 = image.getImageMat(clone.clone());
        // Blur 3, block size 45 and constant 12. With isNormalize false the min argument 0 has no
        // effect, and MMat becomes this crop.
        map = getFinalMat(bitmap, info.rect, 3, 45, 0, 12, false);
        Core.rectangle(MMat, info.blockPiecesRect.tl(), info.blockPiecesRect.br(), RED, 1);
        List<Point> blockCenterList = getBlockPiecesCenter(map, info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount);
        // Distance from a block centre to the centre of the first option below it; optionHeight 12
        // and blockPieceOptionSpace 10 give 6 + 10 + 6 = 22.
        int offset2b = info.optionHeight / 2 + info.blockPieceOptionSpace + info.optionHeight / 2; //黑块到第一个选项的距离 + 黑块的高度

        // 混合排列
        if (info.orderType != 0 && info.orderType != 1) {
            // The mixed layout only needs at least optionCount blocks; extra blocks are kept and
            // used as further columns.
            if (blockCenterList.size() < info.optionCount) {
                // The retry crops info.rect itself, so it passes a null rect to getFinalMat.
                // blockPiecesRect is already in that crop's coordinates.
                Mat strong = ImgProcess.cropBitmap(bitmap, info.rect);
                ImgProcess.strongBlack(strong, info.blockPiecesRect, 60);
                System.out.println("type:" + strong.type());
                map = getFinalMat(strong, null, 2, 45, 140, 12, false);
                blockCenterList = getBlockPiecesCenter(map, info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount);
                if (blockCenterList.size() < info.optionCount) {
                    throw new RuntimeException();
                }
            }
            // Each block centre is moved in place, so point[i] and the list entry are the same
            // Point objects.
            Point[] point = new Point[blockCenterList.size()];
            for (int i = 0; i < blockCenterList.size(); i++) {
                point[i] = blockCenterList.get(i);
                point[i].y = blockCenterList.get(i).y + offset2b;
            }
            return recognizeMixChoiceItem(map, info, point, map2, clone);
        }

        // Horizontal and vertical layouts require exactly optionCount blocks, because items are
        // later sliced from the columns by position.
        if (blockCenterList.size() != info.optionCount) {
            System.out.println("recognizeChoice " + blockCenterList.size());
            Mat strong = ImgProcess.cropBitmap(bitmap, info.rect);
            ImgProcess.strongBlack(strong, info.blockPiecesRect, 60);
            System.out.println("type:" + strong.type());
            map = getFinalMat(strong, null, 2, 45, 140, 12, false);
            blockCenterList = getBlockPiecesCenter(map, info.blockPiecesRect, info.optionWidth, info.optionHeight, info.optionCount);
            if (blockCenterList.size() != info.optionCount) {
                throw new RuntimeException();
            }
        }
        Point[] point = new Point[info.optionCount];
        for (int i = 0; i < blockCenterList.size(); i++) {
            point[i] = blockCenterList.get(i);
            point[i].y = blockCenterList.get(i).y + offset2b;
        }
        // Only orderType 0 and 1 reach this point, and each returns its reader's answers.
        if (info.orderType == 0) {
            return recognizeHChoiceItem(map, info, point, map2, clone);
        }
        if (info.orderType == 1) {
            return recognizeVChoiceItem(map, info, point, map2, clone);
        }
        return null;

    }

    /**
     * Reads items whose option count and starting column vary per item. Each collected item takes
     * the column centres from col-1 onward, probes each option, and moves those column points down
     * one option row. It also carries the group gap, and fills in unused columns so that the next
     * item finds sensible positions. Each item is scored by mixItemRecongnizer as soon as its last
     * option is probed.
     */
    private List<Exam.ExerciseAnswer> recognizeMixChoiceItem(int[][] map, Choice info, Point[] point, int[][] map2, Mat mat2) {
        System.out.println(".............recognizeMixChoiceItem..................");
        double offsetX = info.optionHSpace + info.optionWidth;
        int offsetY = info.optionHeight + info.optionVSpace;
        Exam.ExerciseAnswer exerciseAnswer;
        Exam.ItemAnswer answer;
        List<Exam.ExerciseAnswer> answers = new ArrayList<>();
        List<Exam.ItemAnswer> answerList = new ArrayList<>();
        List<Item> choiceItems1 = new ArrayList<>();
        List<Item> choiceItems = new ArrayList<>();
        List<Exercise> exerciseList = info.exercise;
        int size = exerciseList.size();
        System.out.println("size=" + size);
        //找到所有选择题
        for (int i = 0; i < size; i++) {
            Exercise exercise = exerciseList.get(i);
            List<Item> itemList = exercise.item;
            exerciseAnswer = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);

            int size1 = itemList.size();
            for (int j = 0; j < size1; j++) {
                answer = new Exam.ItemAnswer();
                Item item = itemList.get(j);
                // Only these four types are probed. answerList still holds every item, and
                // mixItemRecongnizer reads answerList and choiceItems1 with the same index.
                if (item.type == 1
                        || item.type == 6
                        || item.type == 7
                        || item.type == 9) {
                    choiceItems1.add(item);
                    choiceItems.add(item);
                }

                // Any item without option IDs aborts the whole region, because detected indices
                // could not be mapped to IDs.
                if (item.optionsIDs.size() > 0) {
                    answer.optionsIDs = item.optionsIDs;
                } else {
                    throw new RuntimeException();
                }
                answer.num = item.num;
                answer.exerciseItemID = item.id;
                answer.type = item.type;
                answer.optionsnum = item.optionsnum;
                answerList.add(answer);
                exerciseAnswer.items.add(answer);

            }
            answers.add(exerciseAnswer);
        }

        // Row of the last collected item; items on that row never run the gap fill below.
        int last = choiceItems.get(choiceItems.size() - 1).row;
        for (int itemIndex = 0; itemIndex < choiceItems.size(); itemIndex++) {
            Item item = choiceItems.get(itemIndex);

            int col = item.col;
            Option[] optionsList = new Option[item.optionsnum];
            Point[] p = new Point[item.optionsnum];
            // col is treated as 1-based, and anything below 1 maps to column 0.
            int start = col - 1 < 0 ? 0 : col - 1;
            //第一个选项
            double lastY = point[start].clone().y;
            // x indexes this item's own option and point arrays, from 0 to optionsnum - 1.
            int x = 0;
            //根据一行选项多少循环
            for (int ii = start; ii < item.optionsnum + start; ii++) {
                Point p0 = point[ii].clone();
                Point p2 = p0.clone();
                // If a later option's point has drifted more than 5 px from the item's first
                // option, it is rebuilt one step right of the previous column at the first
                // option's y. For ii == start the difference is 0, so point[ii - 1] is never read
                // there.
                if (Math.abs(p0.y - lastY) > 5) {
                    p0 = new Point(point[ii - 1].x + offsetX, lastY);
                    System.out.println("手动计算");
                }
                double oldY = p0.y;
                double oldX = p0.x;

                //黑块大小
                double optionHeight = info.optionHeight * 0.8;
                // Both probe sides come from optionHeight: 80% of it high and 60% of it wide,
                // centred on the option.
                double optionWidth = info.optionHeight * 0.6;

                p0.x = p0.x - optionWidth / 2;
                p0.y = p0.y - optionHeight / 2;

                Size size2 = new Size(optionWidth, optionHeight);

                //根据中心 得到的黑块
                Rect rc = new Rect(p0, size2);
                // The list size is the option's fill count; the rectangle drawn next is on MMat,
                // the thresholded crop.
                List<Point> list = ImgProcess.scanColorZone(map, 0, rc, info.optionWidth + 4, info.optionHeight + 4, 1);

                Core.rectangle(MMat, rc.tl(), rc.br(), Green, 1);

                Point p1 = new Point(oldX - info.optionWidth / 2, oldY - info.optionHeight / 2);
                Size matL = new Size(info.optionWidth, info.optionHeight);
                Rect rect11 = new Rect(p1, matL);
                ImgProcess.scanColorZone(map2, 0, 255, rect11, info.optionWidth, info.optionHeight, 0);

                // The Option keeps the count, the probe rect and the unshifted centre, and
                // ChoiceResult compares these counts.
                optionsList[x] = new Option(list.size(), rc, new Point(oldX, oldY));

                // With no points found, p2 stays the pre-correction centre clone, so the column is
                // not disturbed.
                if (list.size() > 0) {
                    p2 = ImgProcess.computePointsCenter(list);
                }
                //得到下一个选项
                point[ii] = p2;

                // A centroid with a zero coordinate counts as nothing found. Otherwise the point
                // may move only 1 px per option row: old 100 and centroid 104 give 101, while a
                // move under 2 px keeps the centroid.
                if (point[ii].x != 0 && point[ii].y != 0) {
                    if (Math.abs(point[ii].x - oldX) >= 2) {
                        if (point[ii].x - oldX < 0) {
                            point[ii].x = oldX - 1;
                        } else {
                            point[ii].x = oldX + 1;
                        }
                    }

                    if (Math.abs(point[ii].y - oldY) >= 2) {
                        if (point[ii].y - oldY < 0) {
                            point[ii].y = oldY - 1;
                        } else {
                            point[ii].y = oldY + 1;
                        }
                    }

                    // p keeps the centre actually sampled for the second pass; the column point
                    // itself moves down one option row.
                    p[x] = new Point(point[ii].x, point[ii].y);
                    point[ii] = new Point(point[ii].x, point[ii].y + offsetY);
                } else {
                    point[ii] = new Point(oldX, oldY + offsetY);
                    p[x] = new Point(oldX, oldY);
                }
                x++;


                // After every groupItemCount-th collected item, this item's columns step over the
                // larger group gap. With optionVSpace 8 and groupVSpace 20 they move 12 px more.
                if ((itemIndex > 0 && (itemIndex + 1) % info.groupItemCount == 0)) {
                    point[ii] = new Point(point[ii].x, point[ii].y + (info.groupVSpace - info.optionVSpace));

                    // Only when this item's last option is processed and it is not the last
                    // column: the columns up to the next item's start are re-estimated from this
                    // item, so the next row starts aligned.
                    if (item.row < last) {
                        if (ii == item.optionsnum + start - 1 && ii != point.length - 1) {
                            int j = itemIndex + 1;
                            int end1 = choiceItems.get(j).col;
                            // If the next item starts at a column left of this one, the next row
                            // wraps, and every remaining column to the right is filled.
                            if (end1 < ii) {
                                end1 = point.length + 1;
                            }
                            for (int iii = ii + 1; iii < end1 - 1; iii++) {

                                if (iii == ii + 1) {
                                    // The first gap column averages two estimates. One is this
                                    // item's last sampled centre shifted by the measured column
                                    // step. The other is the current column point shifted by the
                                    // measured step, or by offsetX if that step is within 3 px of
                                    // offsetX. y averages the sampled centre moved down one option
                                    // height plus the group gap with the column's moved y.
                                    double onesubtructX = point[iii].x - point[iii - 1].x;
                                    if (Math.abs(onesubtructX - offsetX) > 3) {
                                        point[iii] = new Point(
                                                (p[p.length - 1].x + onesubtructX * (iii - ii)
                                                        + (point[ii].x + onesubtructX * (iii - ii))) / 2,
                                                (p[p.length - 1].y + info.optionHeight +
                                                        info.groupVSpace
                                                        + point[ii].y) / 2
                                        );

                                    } else {
                                        point[iii] = new Point(
                                                (p[p.length - 1].x + onesubtructX * (iii - ii)
                                                        + (point[ii].x + offsetX * (iii - ii))) / 2,
                                                (p[p.length - 1].y + info.optionHeight +
                                                        info.groupVSpace
                                                        + point[ii].y
                                                ) / 2
                                        );
                                        Core.circle(MMat, point[iii], 1, Green, 1);
                                    }
                                } else {
                                    // Further gap columns keep their own x and copy y from their
                                    // left neighbour.
                                    point[iii] = new Point(point[iii].x, point[iii - 1].y);
                                }
                            }

                        }
                    }

                }

                // x reaches optionsnum only after the item's last option, so each item is scored
                // exactly once with its full option array.
                if (x == item.optionsnum) {
                    mixItemRecongnizer(info, optionsList, item.optionsnum, answerList, choiceItems1, itemIndex, p);
                }


            }
        }
        return answers;
    }

    /**
     * Reads items laid out in blocks of itemOptionCount adjacent columns, numbered down a block
     * before moving to the next block. Each group fills groupItemCount item rows in one block.
     * After a group the block index moves right, wrapping to the first block, and the wrapped
     * column points continue below the previous group.
     */
    private List<Exam.ExerciseAnswer> recognizeVChoiceItem(int[][] map, Choice info, Point[] point, int[][] map2, Mat mat2) {
        System.out.println("recognizeVChoiceItem");

        Option[] optionList;
        // Integer division: optionCount 20 with itemCount 5 gives 4 options per item.
        itemOptionCount = info.optionCount / info.itemCount;
        final Point[] point1 = new Point[info.optionCount];
        optionList = new Option[info.optionCount];

        List<Exam.ExerciseAnswer> answers = new ArrayList<>();
        Exam.ExerciseAnswer exerciseAnswer;
        Exam.ItemAnswer answer;
        int offsetY = info.optionHeight + info.optionVSpace;
        double offsetXXB2 = info.total;
        // Number of item groups; total 23 with groupItemCount 5 gives ceil(4.6) = 5.
        int groupSize = (int) Math.ceil(offsetXXB2 * 1.0 / info.groupItemCount);

        List<Exam.ItemAnswer> answerList = new ArrayList<>();
        List<Item> choiceItems = new ArrayList<>();
        Exercise exercise;
        Item item;

        List<Exercise> exerciseList = info.exercise;
        int size = exerciseList.size();

        for (int i = 0; i < size; i++) {
            exercise = exerciseList.get(i);
            List<Item> itemList = exercise.item;
            exerciseAnswer = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);

            int size1 = itemList.size();
            for (int j = 0; j < size1; j++) {
                answer = new Exam.ItemAnswer();
                item = itemList.get(j);
                if (item.type == 1
                        || item.type == 6
                        || item.type == 7
                        || item.type == 9) {
                    choiceItems.add(item);
                }
                if (item.optionsIDs.size() > 0) {
                    answer.optionsIDs = item.optionsIDs;
                } else {
                    throw new RuntimeException();
                }
                answer.num = item.num;
                answer.exerciseItemID = item.id;
                answer.type = item.type;
                answer.optionsnum = item.optionsnum;
                answerList.add(answer);
                exerciseAnswer.items.add(answer);

            }
            answers.add(exerciseAnswer);
        }

        int maxIndex = itemOptionCount;
        int startIndex = 0;
        double oldX;
        double oldY;
        int itemIndex = 1;
        int answerIndex = 0;
        int itemIndex1 = 0;

        // optionList and point1 are indexed by column and overwritten each row, so an item must be
        // scored before the next row reuses those columns.
        for (int iii = 0; iii < groupSize; iii++) {
            rowLoop:
            for (int ii = 0; ii < info.groupItemCount; ii++) {
                for (int i = startIndex; i < maxIndex; i++) {
                    Point p1 = point[i].clone();
                    Core.circle(MMat, point[i], 1, Green, 2);
                    oldY = p1.y;
                    oldX = p1.x;
                    int wh = info.optionHeight;
                    double hh = info.optionHeight * 0.8;
                    double ww = wh * 0.6;

                    p1.x = p1.x - ww / 2;
                    p1.y = p1.y - hh / 2;

                    Size size1 = new Size(ww, hh);
                    Rect rc = new Rect(p1, size1);
                    List<Point> list = ImgProcess.scanColorZone(map, 0, rc, info.optionWidth + 4, info.optionHeight + 4, 2);

                    optionList[i] = new Option(list.size(), rc, new Point(oldX, oldY));

                    // The point becomes the centroid of the found cells, and the check below
                    // decides whether it can be used.
                    point[i] = ImgProcess.computePointsCenter(list);

                    if (point[i].x != 0 && point[i].y != 0) {
                        if (Math.abs(point[i].x - oldX) >= 2) {
                            if (point[i].x - oldX < 0) {
                                point[i].x = oldX - 1;
                            } else {
                                point[i].x = oldX + 1;
                            }
                        }

                        if (Math.abs(point[i].y - oldY) >= 2) {
                            if (point[i].y - oldY < 0) {
                                point[i].y = oldY - 1;
                            } else {
                                point[i].y = oldY + 1;
                            }
                        }

                        // point1 keeps the centre actually sampled for this row, which is what
                        // secondRecongnizer crops around.
                        point1[i] = new Point(point[i].x, point[i].y);
                        point[i] = new Point(point[i].x, point[i].y + offsetY);
                    } else {
                        point[i] = new Point(oldX, oldY + offsetY);
                        point1[i] = new Point(oldX, oldY);
                    }

                    // The last item row of a group adds the extra group gap before the next group.
                    if (ii == info.groupItemCount - 1) {
                        point[i] = new Point(point[i].x, point[i].y + (info.groupVSpace - info.optionVSpace));
                    }

                    Core.rectangle(MMat, rc.tl(), rc.br(), RED, 1);

                    itemIndex1++;
                    // itemIndex counts options from 1, so every itemOptionCount-th option closes
                    // an item, scored with the block start as its slice offset.
                    if (itemIndex % itemOptionCount == 0) {
                        itemRecongnizer(info, optionList, itemOptionCount, answerList, choiceItems, answerIndex, startIndex, point1);
                        answerIndex++;
                    }
                    itemIndex++;

                    // Stops once total items' options are read; since groupSize rounds up, this
                    // happens inside the final, partial group.
                    if (itemIndex1 == info.total * itemOptionCount) {
                        break rowLoop;
                    }
                }
            }
            // Moves to the next column block; reaching optionCount wraps to block 0, whose points
            // already sit below the previous group.
            startIndex += itemOptionCount;
            if (startIndex == info.optionCount)
                startIndex = 0;
            maxIndex = startIndex + itemOptionCount;
        }

        return answers;
    }


    /**
     * Reads items laid out left to right across all columns, item rows stacked downward. Every
     * pass over the columns probes one option row and moves each column point down by one option
     * pitch, with no group gap. Each completed slice of itemOptionCount options is scored as one
     * item.
     */
    private List<Exam.ExerciseAnswer> recognizeHChoiceItem(int[][] map, Choice info, Point[] point, int[][] map2, Mat mat2) {
        System.out.println("recognizeHChoiceItem");

        final Point[] point1 = new Point[point.length];
        Option[] optionList = new Option[info.optionCount];  //读取到每个选项
        List<Exam.ExerciseAnswer> answers = new ArrayList<>();
        int offsety = info.optionHeight + info.optionVSpace;
        Exam.ItemAnswer answer;
        itemOptionCount = info.optionCount / info.itemCount;
        double oldX;
        double oldY;
        int itemIndex = 1;
        int answerIndex = 0;
        int startIndex = 0;
        Item item;
        Exam.ExerciseAnswer exerciseAnswer;
        List<Exam.ItemAnswer> answerList = new ArrayList<>();
        List<Item> choiceItems = new ArrayList<>();

        double offsetXXB = info.total * itemOptionCount;
        // Number of option rows needed; total 12 with 4 options per item and optionCount 20 gives
        // ceil(48/20) = 3.
        int groupSize = (int) Math.ceil(offsetXXB * 1.0 / info.optionCount);
        List<Exercise> exerciseList = info.exercise;
        int size = exerciseList.size();
        for (int i = 0; i < size; i++) {
            Exercise exercise = exerciseList.get(i);
            List<Item> itemList = exercise.item;
            exerciseAnswer = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);
            int size1 = itemList.size();
            for (int j = 0; j < size1; j++) {
                answer = new Exam.ItemAnswer();
                item = itemList.get(j);
                if (item.type == 1
                        || item.type == 6
                        || item.type == 7
                        || item.type == 9) {
                    choiceItems.add(item);
                }
                if (item.optionsIDs.size() > 0) {
                    answer.optionsIDs = item.optionsIDs;
                } else {
                    throw new RuntimeException();
                }
                answer.num = item.num;
                answer.exerciseItemID = item.id;
                answer.type = item.type;
                answer.optionsnum = item.optionsnum;
                answerList.add(answer);
                exerciseAnswer.items.add(answer);

            }
            answers.add(exerciseAnswer);
        }

        int oo = 0;
        for (int o = 0; o < groupSize; o++) {
            for (int ii = 0; ii < point.length; ii++) {
                Point p1 = point[ii].clone();
                Core.circle(MMat, point[ii], 1, Green, 2);
                oldY = p1.y;
                oldX = p1.x;
                int wh = info.optionHeight;
                double hh = info.optionHeight * 0.8;
                double ww = wh * 0.6;

                p1.x = p1.x - ww / 2;
                p1.y = p1.y - hh / 2;

                Size size1 = new Size(ww, hh);
                Rect rc = new Rect(p1, size1);
                List<Point> list = ImgProcess.scanColorZone(map, 0, rc, info.optionWidth + 4, info.optionHeight + 4, 2);


                // A probe with at most 5 hits that kept roughly its requested size is treated as
                // washed out. It is moved 2 px up, made 3 px taller and rescanned, and the probe
                // area is added to its count so that it scores as filled; with h=12 that adds 7.2
                // * 9.6, about 69.
                if (list.size() <= 5
                        && rc.height <= size1.height + 2
                        && rc.width <= size1.width + 2) {
                    System.out.println("可能反光了");
                    rc.y = rc.y - 2;
                    rc.height = rc.height + 3;
                    list = ImgProcess.scanColorZone(map, 0, rc, info.optionWidth + 4, info.optionHeight + 4, 2);
                    optionList[ii] = new Option((int) (list.size() + size1.width * size1.height), rc, new Point(oldX, oldY));
                } else {
                    optionList[ii] = new Option(list.size(), rc, new Point(oldX, oldY));
                }

                // point1 holds the centre the option was sampled at, before the column point moves
                // to the next row.
                point1[ii] = point[ii];
                point[ii] = ImgProcess.computePointsCenter(list);

                if (point[ii].x != 0 && point[ii].y != 0) {
                    if (Math.abs(point[ii].x - oldX) >= 2) {
                        if (point[ii].x - oldX < 0) {
                            point[ii].x = oldX - 1;
                        } else {
                            point[ii].x = oldX + 1;
                        }
                    }

                    if (Math.abs(point[ii].y - oldY) >= 2) {
                        if (point[ii].y - oldY < 0) {
                            point[ii].y = oldY - 1;
                        } else {
                            point[ii].y = oldY + 1;
                        }
                    }

                    point[ii] = new Point(point[ii].x, point[ii].y + offsety);
                } else {
                    point[ii] = new Point(oldX, oldY + offsety);
                }
                Core.rectangle(MMat, rc.tl(), rc.br(), RED, 1);
                oo++;
                // Scores each item as soon as its last option is probed; startIndex wraps to 0 at
                // the end of a row of columns.
                if (itemIndex % itemOptionCount == 0) {
                    itemRecongnizer(info, optionList, itemOptionCount, answerList, choiceItems, answerIndex, startIndex, point1);
                    startIndex += itemOptionCount;
                    if (startIndex == info.optionCount)
                        startIndex = 0;
                    answerIndex++;
                }
                itemIndex++;

                // Ends the final row after the last item's options; with total 12 the third row
                // stops after 8 options.
                if (oo == info.total * itemOptionCount) {
                    break;
                }
            }
        }

        return answers;
    }


    /**
     * 识别一道题的各个选项
     */
    private void itemRecongnizer(Choice info, Option[] optionList, int itemOptionCount,
                                 List<Exam.ItemAnswer> answerList, List<Item> itemList, int y, int itemIndexX, Point[] pointX1) {
        // Scores one item from the option slice starting at itemIndexX. y indexes both itemList
        // and answerList, so these lists must line up item for item.
        Item item = itemList.get(y);
        Exam.ItemAnswer answer = answerList.get(y);
        ChoiceResult choiceResult = new ChoiceResult(info.optionWidth, info.optionHeight);
        choiceResult.id = y + 1;
        choiceResult.num = "" + choiceResult.id;
        // Copies the slice, because optionList is reused by the next row of items.
        Option[] optionList1 = new Option[itemOptionCount];
        for (int i = 0; i < itemOptionCount; i++) {
            optionList1[i] = optionList[i + itemIndexX];
        }
        choiceResult.options = optionList1;

        List<Integer> result;
        // Types 6 and 9 are read with the multiple-selection rule; every other type may yield at
        // most one choice.
        if (item.type == 6 || item.type == 9) {
            result = choiceResult.getMultipleIndex();
        } else {
            result = choiceResult.getSingleChoiceResult();
        }

        // Indices at or beyond the option ID count are dropped silently.
        for (int k = 0; k < result.size(); k++) {
            int value = result.get(k);
            if (value < answer.optionsIDs.size()) {
                answer.option.add(answer.optionsIDs.get(value));
            }
        }
        //答案为空,或者多选了,进行二次识别
        if (result.size() == 0) {
            secondRecongnizer(info, itemIndexX, y, pointX1, answer, item, 1, choiceResult.options);
        } else if (result.size() > 1 && item.type != 6 && item.type != 9) {
            secondRecongnizer(info, itemIndexX, y, pointX1, answer, item, 2, choiceResult.options);
        } else if (result.size() > 0 && (item.type == 6 || item.type == 9)) {
            secondRecongnizer(info, itemIndexX, y, pointX1, answer, item, 1, choiceResult.options);
        }
    }

    /**
     * Same scoring as itemRecongnizer, but optionList already holds only this item's options, and
     * the ChoiceResult takes its id and num from the answer.
     */
    private void mixItemRecongnizer(Choice info, Option[] optionList, int itemOptionCount,
                                    List<Exam.ItemAnswer> answerList, List<Item> itemList, int y, Point[] p) {
        Item item = itemList.get(y);
        Exam.ItemAnswer answer = answerList.get(y);
        ChoiceResult choiceResult = new ChoiceResult(info.optionWidth, info.optionHeight);
        choiceResult.id = answer.exerciseItemID;
        choiceResult.num = answer.num;
        Option[] optionList1 = new Option[itemOptionCount];
        for (int i = 0; i < itemOptionCount; i++) {
            optionList1[i] = optionList[i];
        }
        choiceResult.options = optionList1;

        List<Integer> result;
        if (item.type == 6 || item.type == 9) {
            result = choiceResult.getMultipleIndex();
        } else {
            result = choiceResult.getSingleChoiceResult();
        }

        for (int k = 0; k < result.size(); k++) {
            int value = result.get(k);
            if (value < answer.optionsIDs.size()) {
                answer.option.add(answer.optionsIDs.get(value));
            }
        }
        //答案为空,或者多选了,进行二次识别
        if (result.size() == 0) {
            mixSecondRecongnizer(info, y, p, answer, item, 1, choiceResult.options);
        } else if (result.size() > 1 && item.type != 6 && item.type != 9) {
            mixSecondRecongnizer(info, y, p, answer, item, 2, choiceResult.options);
        } else if (result.size() > 0 && (item.type == 6 || item.type == 9)) {
            mixSecondRecongnizer(info, y, p, answer, item, 1, choiceResult.options);
        }
    }

    /**
     * Re-reads one item on a fresh threshold of the full sheet. The crop spans the item's first to
     * last sampled centre plus margins. Each option is probed again, with a narrow centre strip to
     * catch reflections. The new result replaces the answer only if it is not empty.
     */
    private void secondRecongnizer(Choice info, int itemIndexX, int y, Point[] pointX1,
                                   Exam.ItemAnswer answer, Item item, int mark, Option[] a) {

        System.out.println("第" + answer.num + "题二次识别");

        Mat clone = bmp;

        int borderSpace1 = 6;//选项左-框右
        int borderSpace2 = 8;//选项左-框右
        // Reads the itemOptionCount field, not a parameter, to find the item's last option.
        Point p1 = pointX1[itemIndexX + itemOptionCount - 1].clone();
        Point p2 = pointX1[itemIndexX].clone();
        // 截取区域在选择题区域内的左上角
        double left = p2.x - info.optionWidth / 2 - borderSpace1;
        double top = p2.y - info.optionHeight / 2 - borderSpace2;

        // Centres are in info.rect coordinates, so the rect's origin is added. First (50,100),
        // last (110,100), w=20, h=12 give left 34, top 86, and a crop 92 wide and 28 high.
        Rect rect1 = new Rect((int) (info.rect.x + left), (int) (info.rect.y + top),
                (int) (p1.x + info.optionWidth / 2 - left) + borderSpace1,
                (int) (p1.y + info.optionHeight / 2 - top) + borderSpace2);

        int selectBlock = 150;
        int[][] map2 = null;
        // Mark 1 uses blur 3 and constant 9; mark 2, used for several marks on a single-choice
        // item, uses blur 2 and constant 17. Callers pass only 1 or 2.
        if (mark == 1) {
            map2 = getFinalMat(clone, rect1, 3, 35, selectBlock, 9, false);
        } else if (mark == 2) {
            map2 = getFinalMat(clone, rect1, 2, 35, selectBlock, 17, false);

        }

        Option[] optionList = new Option[itemOptionCount];

        for (int i = 0; i < itemOptionCount; i++) {

            // Converts the option centre into the new crop's coordinates.
            p2 = pointX1[itemIndexX + i].clone();
            double optionY = p2.y - top;
            double optionX = p2.x - left;
            p1 = new Point(optionX, optionY);
            // MMat now holds this item crop, so the drawing uses crop coordinates.
            Core.circle(MMat, p1, 1, Green, 1);
            int y1 = info.optionHeight;
            double hh = info.optionHeight * 1.0;
            double ww = 0.6 * y1;

            p1.x = p1.x - ww / 2;
            p1.y = p1.y - hh / 2;
            int len = 0;

            // Option index 3 gets a probe 1 px narrower.
            if (i == 3)
                len = -1;

            Size size1 = new Size(ww + len, hh);
            Rect rc = new Rect(p1, size1);
            List<Point> list = ImgProcess.scanColorZone(map2, 0, rc, info.optionWidth + 4, info.optionHeight + 4, 1);
            optionList[i] = new Option(list.size(), rc, new Point(optionX, optionY));

            // If under 55% of the probe is filled, a centred strip 0.3 optionWidth wide and 0.8
            // optionHeight tall is scanned. The strip area minus the strip's count is added to the
            // option. A strip count below 35% of its area marks the option, and this recognizer,
            // as reflected.
            if (list.size() < rc.area() * 0.55) {
                double hh2 = info.optionHeight * 0.8;
                double ww2 = info.optionWidth * 0.3;
                Size size2 = new Size(ww2, hh2);
                p1.x = p1.x + (ww - ww2) / 2;
                Rect rect2 = new Rect(p1, size2);
                list = ImgProcess.scanColorZone(map2, 0, rect2, (int) (ww2), (int) (hh2), 0);
                optionList[i].area += (int) (ww2 * hh2) - list.size();
                if (list.size() < rect2.area() * 0.35) {
                    optionList[i].isReflect = true;
                    isReflect = true;
                    System.out.println("黑点数很少,可能反光了" + list.size() / (double) rect2.area());
                }
            }

        }

        ChoiceResult info1 = new ChoiceResult(info.optionWidth, info.optionHeight);
        info1.id = y + 1;
        info1.options = optionList;
        info1.num = answer.num;
        List<Integer> result;
        if (item.type == 6 || item.type == 9) {
            result = info1.getMultipleIndex();
        } else {
            result = info1.getSingleChoiceResult();
        }

        // A non-empty second result replaces every option of the first pass; an empty one leaves
        // the first-pass answer in place.
        if (result.size() != 0) {
            answer.option.clear();
            for (int k = 0; k < result.size(); k++) {
                int value = result.get(k);
                if (value < answer.optionsIDs.size()) {
                    answer.option.add(answer.optionsIDs.get(value));
                }
            }
            System.out.println("第二次识别成功");
        } else {
            System.out.println("..............................第二次识别失败");
        }
    }

    // mix
    private void mixSecondRecongnizer(Choice info, int y, Point[] pointX1,
                                      Exam.ItemAnswer answer, Item item, int mark, Option[] a) {

        // Mixed-layout second pass: like secondRecongnizer, but pointX1 holds exactly this item's
        // sampled centres, so the crop spans its first and last entries. Probes are 0.8
        // optionHeight high instead of the full height.
        System.out.println("第" + answer.num + "题二次识别");

        Point p1, p2;

        Mat clone = bmp;

        int borderSpace1 = 6;//选项左-框右
        int borderSpace2 = 8;//选项左-框右
        // The crop covers the whole item, from pointX1[0] to its last entry.
        p1 = pointX1[pointX1.length - 1].clone();
        p2 = pointX1[0].clone();
        // 截取区域在选择题区域内的左上角
        double left = p2.x - info.optionWidth / 2 - borderSpace1;
        double top = p2.y - info.optionHeight / 2 - borderSpace2;

        Rect rect1 = new Rect((int) (info.rect.x + left), (int) (top + info.rect.y),
                (int) (p1.x + info.optionWidth / 2 - left) + borderSpace1,
                (int) (p1.y + info.optionHeight / 2 - top) + borderSpace2);

        int selectBlock = 150;
        int[][] map2 = null;
        if (mark == 1) {
            map2 = getFinalMat(clone, rect1, 3, 35, selectBlock, 9, false);
        } else if (mark == 2) {
            map2 = getFinalMat(clone, rect1, 2, 35, selectBlock, 17, false);

        }

        Option[] optionList = new Option[pointX1.length];

        for (int i = 0; i < pointX1.length; i++) {

            p1 = pointX1[0 + i].clone();
            double optionY = p1.y - top;
            double optionX = p1.x - left;
            p2 = new Point(optionX, optionY);
            int y1 = info.optionHeight;
            double hh = info.optionHeight * 0.8;
            double ww = 0.6 * y1;

            p2.x = p2.x - ww / 2;
            p2.y = p2.y - hh / 2;

            if (i == 3)
                ww -= 1;

            Size size1 = new Size(ww, hh);
            Rect rc = new Rect(p2, size1);
            List<Point> list = ImgProcess.scanColorZone(map2, 0, rc, info.optionWidth + 4, info.optionHeight + 4, 1);
            Core.rectangle(MMat, rc.tl(), rc.br(), RED, 1);
            optionList[i] = new Option(list.size(), rc, new Point(optionX, optionY));

            if (list.size() < rc.area() * 0.55) {
                double ww2 = info.optionWidth * 0.3;
                // The strip shares the probe's height rather than a separate 0.8 factor.
                Size size2 = new Size(ww2, hh);
                p2.x = p2.x + (ww - ww2) / 2;
                Rect rect2 = new Rect(p2, size2);
                list = ImgProcess.scanColorZone(map2, 0, rect2, (int) (ww2), (int) (hh), 0);
                optionList[i].area += (int) (ww2 * hh) - list.size();
                if (list.size() < rect2.area() * 0.35) {
                    optionList[i].isReflect = true;
                    isReflect = true;
                    System.out.println("黑点数很少,可能反光了" + list.size() / (double) rect2.area());
                }
            }

        }

        ChoiceResult info1 = new ChoiceResult(info.optionWidth, info.optionHeight);
        info1.id = y + 1;
        info1.options = optionList;
        info1.num = answer.num;
        List<Integer> result;
        if (item.type == 6 || item.type == 9) {
            result = info1.getMultipleIndex();
        } else {
            result = info1.getSingleChoiceResult();
        }

        if (result.size() != 0) {
            answer.option.clear();
            for (int k = 0; k < result.size(); k++) {
                int value = result.get(k);
                if (value < answer.optionsIDs.size()) {
                    answer.option.add(answer.optionsIDs.get(value));
                }
            }
            System.out.println("第二次识别成功");
        } else {
            System.out.println("..............................第二次识别失败");
        }
    }


    /**
     * Reads a topic region item by item. Non-choice rects are cropped and saved to disk in the
     * background, and the answer gets a link to the file. Choice-type rects are read by
     * recognizeOption. Score marks are queued and run in parallel at the end, with a time limit.
     */
    public List<Exam.ExerciseAnswer> recognizeTopic(Mat bitmap, Topic info) {
        List<Exam.ExerciseAnswer> answers = new ArrayList<>();
        Exam.ExerciseAnswer question;
        Exam.ItemAnswer answer;

        // An explicit saveDir set through setSaveDir wins over Config.save_path.
        String path = saveDir != null ? saveDir : Config.save_path;

        File file = new File(path);
        if (!file.exists())
            file.mkdirs();

        List<Exercise> exerciseList = info.exercise;
        int size = exerciseList.size();
        List<Callable<Exam.ItemAnswer>> taskList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Exercise exercise = exerciseList.get(i);
            List<Item> itemList = exercise.item;
            question = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);
            int size1 = itemList.size();
            for (int j = 0; j < size1; j++) {
                Item item = itemList.get(j);
                answer = new Exam.ItemAnswer(item.id, item.type, item.num, null, item.score);
                Mark mark = item.mark;
                // Score marks are queued only when the item has a mark with a positive total and
                // Config.pixel exceeds the fixed limit; otherwise the answer's numList stays
                // unset.
                if (mark != null && mark.total > 0 && Config.pixel > 5000000) {
                    taskList.add(new CallableAnsyTask(bitmap, exercise, answer, mark, this));
                }

                List<Rect> rectList = item.rects;
                List<Integer> subjectiveId = item.subjectives;
                if (rectList.size() > 0) {
                    for (int k = 0; k < rectList.size(); k++) {
                        Rect rect = rectList.get(k);
                        int type = item.type;
                        // Every type outside these five is treated as a subjective area and saved
                        // as an image.
                        if (type != 1 && type != 6 && type != 7 && type != 8 && type != 9) {
                            final Mat finalMat = ImgProcess.cropBitmap(bitmap, rect);
                            final String imgPath = path;
                            // Current millis plus 4 random characters keeps names distinct; the
                            // exercise number, item number and rect index follow.
                            final String imgName = System.currentTimeMillis() + StringUtils.getRandomStr(4) + "-" + exercise.num + "-" + item.num + "-" + k + ".jpg";
                            // The answer link is built below without waiting for this task, so the
                            // file may not exist yet when the answers are returned.
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    long s = System.currentTimeMillis();

                                    Mat mat = finalMat.clone();
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    ImgProcess.gray(mat, mat, 1);
                                    // The gray crop is stretched to 0 to 210 before saving.
                                    Core.normalize(mat, mat, 0, 210, Core.NORM_MINMAX);
                                    File imgFile = new File(imgPath + imgName);
                                    int quality = 80;
                                    if (deviceType == 3)
                                        quality = 70;
                                    image.saveImage(mat, imgFile, quality);

                                    // If the file is missing after the first save, the save is
                                    // retried every 200 ms up to 3000 times, about 600 s at most.
                                    int num = 0;
                                    // 文件不存在时重试保存
                                    while (num < 3000 && !imgFile.exists()) {
                                        try {
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        if (imgFile.exists()) {
                                            break;
                                        }
                                        imgFile = new File(imgPath + imgName);
                                        image.saveImage(mat, imgFile, quality);
                                        num++;
                                    }
                                    long saveTime1 = System.currentTimeMillis();
                                    // Adds this task's elapsed time, sleeps included, to the
                                    // shared total.
                                    saveTime += (saveTime1 - s);
                                }
                            });


                            Exam.SubjectiveAnswer subjective = new Exam.SubjectiveAnswer();
                            if (fileHost != null)
                                subjective.answer = fileHost + path + imgName;
                            else
                                subjective.answer = "file://" + (new File(path + imgName)).getAbsolutePath();
                            // subjectives must have an entry for every rect index k.
                            subjective.subjectiveID = subjectiveId.get(k);
                            answer.answers.add(subjective);
                            // Without subjectivesInfo the part counts as 1 of 1; when k is past
                            // its end, total and order keep their defaults.
                            if (item.subjectivesInfo == null) {
                                subjective.total = 1;
                                subjective.order = 1;
                            } else if (k < item.subjectivesInfo.size()) {

                                subjective.total = item.subjectivesInfo.get(k).total;
                                subjective.order = item.subjectivesInfo.get(k).order;
                            }
                        } else {
                            System.out.println("第" + exercise.num + "-" + item.num + "题");
                            answer.optionsnum = item.optionsnum;
                            // Choice-type rects are read in frame mode; the returned list is never
                            // null, but may be empty.
                            List<Integer> indexs = recognizeOption(bitmap, rect, info.optionWidth, info.optionHeight, item.optionsnum, item.type);
                            if (item.optionsIDs.size() > 0) {
                                answer.optionsIDs = item.optionsIDs;
                            } else {
                                throw new RuntimeException();
                            }

                            for (int m = 0; m < indexs.size(); m++)
                                answer.option.add(item.optionsIDs.get(indexs.get(m)));
                        }
                    }
                } else if (item.rect != null) {
                    // An item with a single rect but no rect list cannot be read here and aborts
                    // the whole topic.
                    throw new RuntimeException();
                }


                question.items.add(answer);
            }
            // Exercises with no items are left out of the result.
            if (question.items.size() > 0)
                answers.add(question);
        }

        if (taskList.size() != 0) {
            // invokeAll waits at most 10 s and cancels unfinished tasks. Their failures are
            // printed and ignored, and the futures' values are not used.
            List<Future<Exam.ItemAnswer>> futures = ThreadPoolManager.getSingleton().getThreadPool().invokeAll(taskList, 10, TimeUnit.SECONDS);
            for (Future<Exam.ItemAnswer> future : futures) {
                try {
                    future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return answers;
    }

    /**
     * Delegates to OptionTopicRecognizer, which gets this instance and so shares its fields.
     */
    public List<Exam.ExerciseAnswer> recognizeOptionTopic(Mat bitmap, OptionTopic info) {
        OptionTopicRecognizer recognizer = new OptionTopicRecognizer(this);
        return recognizer.recognize(bitmap, info);
    }


    /**
     * Turns a score mark into digits. DistillNumber cuts one Mat per digit position, with null
     * where a position is blank. In jar mode without local prediction, each digit is binarized and
     * stored as a pixel string for export. Otherwise numPredict predicts each digit. The same
     * answer object is returned in every case.
     */
    public Exam.ItemAnswer sorceRecognizerTask(Mat mat, Exercise exercise, Exam.ItemAnswer answer, Mark score) {
        long time = System.currentTimeMillis();
        List<Mat> mats = DistillNumber.getScoreMat(mat, score, image, deviceType);

        // No digit images at all, or only null slots, leaves the answer unchanged.
        if (mats == null) {
            return answer;
        }
        boolean isNull = true;
        for (Mat m : mats) {
            if (m != null) {
                isNull = false;
                break;
            }
        }

        if (isNull) {
            return answer;
        }
        // In jar mode, export is used on any platform other than 3, and on platform 3 when no
        // predictor was supplied.
        if (Config.isJar && (Config.platform != 3 || numPredict == null)) {
            ItemNumber itemNumber = new ItemNumber(answer, exercise.num);
            for (int i = 0; i < mats.size(); i++) {
                Mat m = mats.get(i);
                if (m != null) {
                    String imgName = StringUtils.getRandomStr(4) + StringUtils.getRandomStr(3) + ".png";
                    // Inverted mean threshold with block 45 and constant 8, applied in place to
                    // the digit Mat.
                    Imgproc.adaptiveThreshold(m, m, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY_INV,
                            45, 8);
                    String s = StringUtils.getPixString(m);
                    itemNumber.nameList.add(imgName);
                    itemNumber.imgList.add(s);
                } else {
                    // Null placeholders keep nameList and imgList aligned with digit positions.
                    itemNumber.nameList.add(null);
                    itemNumber.imgList.add(null);
                }
            }

            // Several score tasks run at once on the pool, so the shared list is appended under
            // its own lock.
            synchronized (itemNumberList) {
                itemNumberList.add(itemNumber);
            }

            return answer;
        }


        List<Integer> numList = new ArrayList<>();
        for (int i = 0; i < mats.size(); i++) {
            Mat m = mats.get(i);
            if (m != null) {
                // Each predicted digit is also added to the static running total under the class
                // lock.
                int num = numPredict.predict(m);
                numList.add(num);
                synchronized (Recognizer.class) {
                    totalScore += num;
                }
            } else {
                numList.add(null);
            }
        }
        System.out.println("识别第" + exercise.num + "-" + answer.num + "题分数");
        System.out.println("numList = " + numList);
        System.out.println("分数处理耗时: " + (System.currentTimeMillis() - time));
        answer.numList = numList;

        return answer;
    }


    /**
     * Reads a student ID whose digit columns sit above a horizontal row of total blocks. Each
     * column is read upward through 10 bubbles, the one nearest the blocks being digit 9. The
     * digit is the bubble with the most fill above 90% of an option's area. A column with no such
     * bubble adds nothing, so the result can be shorter than total.
     */
    public String recognizeStudentIDH(Mat mat, StudentIDInfo studentIdLimit) {
        // The 4-argument getFinalMat uses constant 8 with blur 3 and block size 33.
        int[][] map = getFinalMat(mat, studentIdLimit.rect, 3, 33);
        Core.rectangle(MMat, studentIdLimit.blockPiecesRect.tl(), studentIdLimit.blockPiecesRect.br(), RED, 1);
        List<Point> blockCenterList = getBlockPiecesCenter(map, studentIdLimit.blockPiecesRect,
                studentIdLimit.optionWidth, studentIdLimit.optionHeight, studentIdLimit.total);
        int offset2b = studentIdLimit.optionHeight / 2 + studentIdLimit.blockPieceOptionSpace + studentIdLimit.optionHeight / 2;
        if (blockCenterList.size() != studentIdLimit.total) {
            throw new RuntimeException();
        }
        Point[] point = new Point[studentIdLimit.total];
        for (int i = 0; i < blockCenterList.size(); i++) {
            point[i] = blockCenterList.get(i);
            // The bubbles lie above the blocks, so the first bubble is offset2b above each block
            // centre.
            point[i].y = blockCenterList.get(i).y - offset2b;
        }
        int offsetY = studentIdLimit.optionHeight + studentIdLimit.optionVSpace;
        final List<int[]> arr1 = new ArrayList<>();
        for (int row = 0; row < point.length; row++) {
            System.out.println(point[row]);
            int[] arr2 = new int[10];
            int i = 0;
            while (i < 10) {
                Core.circle(MMat, point[row], 2, Green, 2);
                Point p = point[row];
                double oldY = p.y;
                double oldX = p.x;
                int height = studentIdLimit.optionHeight;
                // Both sides of the probe come from optionHeight, giving a square centred on the
                // point.
                int width = studentIdLimit.optionHeight;
                p.x = p.x - height / 2;
                p.y = p.y - width / 2;
                Size size = new Size(height, width);
                Rect rect1 = new Rect(p, size);
                List<Point> list = ImgProcess.scanColorZone(map, 0, rect1, studentIdLimit.optionWidth + 6, studentIdLimit.optionHeight + 6, 3);
                // Re-centres on the found cells and steps one option pitch upward. Unlike the
                // choice readers, the move is not limited to 1 px.
                point[row] = ImgProcess.computePointsCenter(list);
                if (point[row].x != 0 && point[row].y != 0) {
                    point[row] = new Point(point[row].x, point[row].y - offsetY);
                } else {
                    point[row] = new Point(oldX, oldY - offsetY);
                }
                arr2[i] = list.size();


                // The strip check runs only when the probe is wider than optionWidth + 1. Below
                // 42% fill, the strip area minus the strip count is added, and that total replaces
                // the raw count.
                if (rect1.width > studentIdLimit.optionWidth + 1) {
                    Option option = new Option(list.size(), rect1, new Point(oldX, oldY));
                    if (option.area < rect1.area() * 0.42) {
                        double hh = width * 0.8;
                        double ww = studentIdLimit.optionWidth * 0.3;
                        p.x = p.x + (height - ww) / 2;
                        Rect rect2 = new Rect(p, new Size(ww, hh));
                        Core.rectangle(MMat, rect2.tl(), rect2.br(), Green, 1);
                        List<Point> list1 = ImgProcess.scanColorZone(map, 0, rect2, (int) ww, (int) hh, 0);
                        System.out.println("反光了,黑点太少.......... ");
                        option.area = option.area + (int) (ww * hh) - list1.size();
                        arr2[i] = option.area;
                    }
                }
                i++;
            }
            arr1.add(arr2);
        }
        String studentID = "";
        for (int i = 0; i < arr1.size(); i++) {
            int[] ints = arr1.get(i);

            // Threshold for a filled bubble; optionHeight 12 and optionWidth 20 give 216.
            int half = (int) ((studentIdLimit.optionHeight * studentIdLimit.optionWidth) * 0.9);
            int max = 0;
            int index = -1;
            for (int i1 = 0; i1 < ints.length; i1++) {
                System.out.println((i + 1) + ". " + ints[i1]);
                if (ints[i1] > max) {
                    if (ints[i1] > half) {
                        max = ints[i1];
                        // Position 0, nearest the blocks, maps to digit 9 and position 9 to digit
                        // 0. On equal counts the earlier position is kept.
                        index = Math.abs(i1 - 9);
                    }
                }
            }
            if (index >= 0) {
                studentID += index;
            }


            System.out.println((i + 1) + ".max = " + index);
        }

        System.out.println("studentID = " + studentID);
        return studentID;
    }

    /**
     * Reads a student ID laid out as 10 blocks in a row, one per digit value. total rows of
     * bubbles lie above them. Each pass over the 10 points reads one row and moves every point up
     * one option pitch. The row farthest from the blocks gives the first digit.
     */
    public String recognizeStudentIDV(Mat mat, StudentIDInfo studentIdLimit) {
        System.out.println("recognizeStudentIDV--");
        int[][] map = getFinalMat(mat, studentIdLimit.rect, 2, 45, 140, 8, false);
        Core.rectangle(MMat, studentIdLimit.blockPiecesRect.tl(), studentIdLimit.blockPiecesRect.br(), RED, 1);
        List<Point> blockCenterList = getBlockPiecesCenter(map, studentIdLimit.blockPiecesRect,
                studentIdLimit.optionWidth, studentIdLimit.optionHeight, 10);
        int offset2b = studentIdLimit.optionHeight / 2 + studentIdLimit.blockPieceOptionSpace + studentIdLimit.optionHeight / 2;
        // The retry uses the same row scanner on a crop with the block area strengthened;
        // ten blocks are required.
        if (blockCenterList.size() != 10) {
            Mat clone = ImgProcess.cropBitmap(mat, studentIdLimit.rect);
            ImgProcess.strongBlack(clone, studentIdLimit.blockPiecesRect, 60);
            map = getFinalMat(clone, null, 2, 45, 140, 8, false);
            blockCenterList = getBlockPiecesCenter(map, studentIdLimit.blockPiecesRect,
                    studentIdLimit.optionWidth, studentIdLimit.optionHeight, 10);
            if (blockCenterList.size() != 10) {
                throw new RuntimeException();
            }
        }
        Point[] point = new Point[10];
        for (int i = 0; i < blockCenterList.size(); i++) {
            point[i] = blockCenterList.get(i);
            // Bubble centres start offset2b above each block centre.
            point[i].y = blockCenterList.get(i).y - offset2b;
        }
        int offsetY = studentIdLimit.optionHeight + studentIdLimit.optionVSpace;
        final List<int[]> arr1 = new ArrayList<>();
        // arr2 is indexed by block, and the block index is the digit value, so each arr2 holds one
        // digit position.
        for (int axis = 0; axis < studentIdLimit.total; axis++) {
            int[] arr2 = new int[10];

            for (int row = 0; row < point.length; row++) {
                Core.circle(MMat, point[row], 2, Green, 1);
                Point p = point[row];
                double oldY = p.y;
                double oldX = p.x;
                int x = studentIdLimit.optionHeight;
                int y = studentIdLimit.optionHeight;
                p.x = p.x - x / 2 + 1;
                p.y = p.y - y / 2 + 1;
                int w = studentIdLimit.optionHeight;
                int h = studentIdLimit.optionHeight;
                double o = h * 0.8;
                double o2 = w * 0.8;
                Size size = new Size(o2, o);
                Rect rect1 = new Rect(p, size);
                Core.rectangle(MMat, rect1.tl(), rect1.br(), Green, 1);
                List<Point> list = ImgProcess.scanColorZone(map, 0, rect1, studentIdLimit.optionWidth + 4, studentIdLimit.optionHeight + 4, 2);

                // A near-empty probe of unchanged size is treated as washed out: it is rescanned 2
                // px higher and 3 px taller, and the probe area is added to its count.
                if (list.size() > 5
                        || rect1.height != size.height
                        || rect1.width != size.width
                ) {
                    arr2[row] = list.size();
                } else {
                    rect1.y -= 2;
                    rect1.height += 3;
                    list = ImgProcess.scanColorZone(map, 0, rect1, studentIdLimit.optionWidth + 4, studentIdLimit.optionHeight + 4, 2);
                    arr2[row] = (int) (list.size() + size.width * size.height);

                }
                // The strip correction runs only when the probe is wider than optionWidth + 1, and
                // at fill below 45%.
                if (rect1.width > studentIdLimit.optionWidth + 1) {
                    Option option = new Option(list.size(), rect1, new Point(oldX, oldY));
                    System.out.println("option.area. " + option.area);
                    if (option.area < rect1.area() * 0.45) {
                        double ww = studentIdLimit.optionWidth * 0.3;
                        p.x = p.x + (o2 - ww) / 2;
                        Rect rect2 = new Rect(p, new Size(ww, o));
                        Core.rectangle(MMat, rect2.tl(), rect2.br(), Green, 1);
                        List<Point> list1 = ImgProcess.scanColorZone(map, 0, rect2, (int) ww, (int) o, 0);
                        System.out.println("反光了,黑点太少.......... ");
                        option.area = option.area + (int) (ww * o) - list1.size();
                        arr2[row] = option.area;
                    }
                }
                Core.rectangle(MMat, rect1.tl(), rect1.br(), Green, 1);

                point[row] = ImgProcess.computePointsCenter(list);

                // Re-centering may move a point at most 1 px in x and 2 px in y per row before it
                // steps up one pitch.
                if (point[row].x != 0 && point[row].y != 0) {
                    if (Math.abs(point[row].x - oldX) >= 2) {
                        if ((point[row].x - oldX) < 0) {
                            point[row].x = oldX - 1;
                        } else {
                            point[row].x = oldX + 1;
                        }
                    }

                    if (Math.abs(point[row].y - oldY) >= 2) {
                        if ((point[row].y - oldY) < 0) {
                            point[row].y = oldY - 2;
                        } else {
                            point[row].y = oldY + 2;
                        }
                    }
                    point[row] = new Point(point[row].x, point[row].y - offsetY);
                } else {
                    point[row] = new Point(oldX, oldY - offsetY);
                }

            }
            arr1.add(arr2);
        }
        String studentID = "";
        // Rows are read from the last built, farthest from the blocks, down to the nearest. A
        // filled bubble needs 70% of an option's area, which is 168 for 12 by 20.
        for (int axis = arr1.size() - 1; axis >= 0; axis--) {
            int[] ints = arr1.get(axis);

            int half = (int) ((studentIdLimit.optionHeight * studentIdLimit.optionWidth) * 0.7);
            int max = 0;
            int index = -1;
            StringBuilder sb = new StringBuilder();
            for (int i1 = 0; i1 < ints.length; i1++) {
                sb.append(i1).append("=").append(ints[i1]).append(" ");
                if (ints[i1] > max) {
                    if (ints[i1] > half) {
                        max = ints[i1];
                        index = i1;
                    }
                }
            }
            if (index >= 0) {
                studentID += index;
            }
        }

        System.out.println("studentID = " + studentID);
        return studentID;
    }

    /**
     * Reads a student ID with 10 stacked blocks, one per digit value, whose bubble columns extend
     * to the left. Each pass reads one column and steps left by one option pitch. Only the num
     * columns farthest from the blocks are returned, leftmost first.
     */
    public String recognizeStudentIDV2(Mat mat, StudentIDInfo studentIdLimit, int num) {
        System.out.println("recognizeStudentIDV2=" + num);
        // A non-positive num means every one of the total columns.
        if (num <= 0)
            num = studentIdLimit.total;

        int[][] map = getFinalMat(mat, studentIdLimit.rect, 2, 45, 140, 8, false);
        Core.rectangle(MMat, studentIdLimit.blockPiecesRect.tl(), studentIdLimit.blockPiecesRect.br(), RED, 1);
        List<Point> blockCenterList = getBlockPiecesCenterV(map, studentIdLimit.blockPiecesRect,
                studentIdLimit.optionWidth, studentIdLimit.optionHeight, 10);

        if (blockCenterList.size() != 10) {
            Mat clone = ImgProcess.cropBitmap(mat, studentIdLimit.rect);
            ImgProcess.strongBlack(clone, studentIdLimit.blockPiecesRect, 60);
            map = getFinalMat(clone, null, 2, 45, 140, 8, false);
            blockCenterList = getBlockPiecesCenterV(map, studentIdLimit.blockPiecesRect,
                    studentIdLimit.optionWidth, studentIdLimit.optionHeight, 10);
            if (blockCenterList.size() != 10) {
                System.out.println("bCenters " + blockCenterList.size());
                throw new RuntimeException();
            }
        }

        // The bubbles are left of the blocks, so each point moves left by half an option width,
        // the block spacing and another half width.
        int offset2b = studentIdLimit.optionWidth / 2 + studentIdLimit.blockPieceOptionSpace + studentIdLimit.optionWidth / 2;
        Point[] point = new Point[10];
        for (int i = 0; i < blockCenterList.size(); i++) {
            point[i] = blockCenterList.get(i);
            point[i].x = blockCenterList.get(i).x - offset2b;
        }

        int offsetX = studentIdLimit.optionWidth + studentIdLimit.optionHSpace;
        final List<int[]> arr1 = new ArrayList<>();
        for (int axis = 0; axis < studentIdLimit.total; axis++) {
            int[] arr2 = new int[10];

            for (int row = 0; row < point.length; row++) {
                Core.circle(MMat, point[row], 2, Green, 1);
                Point p = point[row];
                double oldY = p.y;
                double oldX = p.x;
                int w = studentIdLimit.optionHeight;
                int h = studentIdLimit.optionHeight;
                double o = h * 0.8;
                double o2 = w * 0.8;
                p.x = p.x - o2 / 2;
                p.y = p.y - o / 2;
                Size size = new Size(o2, o);
                Rect rect1 = new Rect(p, size);
                Core.rectangle(MMat, rect1.tl(), rect1.br(), Green, 1);
                List<Point> list = ImgProcess.scanColorZone(map, 0, rect1, studentIdLimit.optionWidth + 4, studentIdLimit.optionHeight + 4, 2);

                if (list.size() > 5
                        || rect1.height != size.height
                        || rect1.width != size.width
                ) {
                    arr2[row] = list.size();
                } else {
                    rect1.y -= 2;
                    rect1.height += 3;
                    list = ImgProcess.scanColorZone(map, 0, rect1, studentIdLimit.optionWidth + 4, studentIdLimit.optionHeight + 4, 2);
                    arr2[row] = (int) (list.size() + size.width * size.height);

                }
                if (rect1.width > studentIdLimit.optionWidth + 1) {
                    Option option = new Option(list.size(), rect1, new Point(oldX, oldY));
                    if (option.area < rect1.area() * 0.45) {
                        double ww = studentIdLimit.optionWidth * 0.3;
                        p.x = p.x + (o2 - ww) / 2;
                        Rect rect2 = new Rect(p, new Size(ww, o));
                        Core.rectangle(MMat, rect2.tl(), rect2.br(), Green, 1);
                        List<Point> list1 = ImgProcess.scanColorZone(map, 0, rect2, (int) ww, (int) o, 0);
                        option.area = option.area + (int) (ww * o) - list1.size();
                        arr2[row] = option.area;
                    }
                }
                Core.rectangle(MMat, rect1.tl(), rect1.br(), Green, 1);

                point[row] = ImgProcess.computePointsCenter(list);

                if (point[row].x != 0 && point[row].y != 0) {
                    if (Math.abs(point[row].x - oldX) >= 2) {
                        if ((point[row].x - oldX) < 0) {
                            point[row].x = oldX - 1;
                        } else {
                            point[row].x = oldX + 1;
                        }
                    }

                    if (Math.abs(point[row].y - oldY) >= 2) {
                        if ((point[row].y - oldY) < 0) {
                            point[row].y = oldY - 2;
                        } else {
                            point[row].y = oldY + 2;
                        }
                    }
                    // After sampling, each point steps left by optionWidth + optionHSpace to the
                    // next column.
                    point[row] = new Point(point[row].x - offsetX, point[row].y);
                } else {
                    point[row] = new Point(oldX - offsetX, oldY);
                }

            }
            arr1.add(arr2);
        }
        String studentID = "";
        int maxCount = 0;
        for (int axis = arr1.size() - 1; axis >= 0; axis--) {
            maxCount++;
            int[] ints = arr1.get(axis);

            int half = (int) ((studentIdLimit.optionHeight * studentIdLimit.optionWidth) * 0.7);
            int max = 0;
            int index = -1;
            StringBuilder sb = new StringBuilder();
            for (int i1 = 0; i1 < ints.length; i1++) {
                sb.append(i1).append("=").append(ints[i1]).append(" ");
                if (ints[i1] > max) {
                    if (ints[i1] > half) {
                        max = ints[i1];
                        index = i1;
                    }
                }
            }
            if (index >= 0) {
                studentID += index;
            }
            // Counting starts at the farthest column; with total 10 and num 8, the two columns
            // nearest the blocks are skipped.
            if (maxCount >= num) {
                break;
            }
        }

        System.out.println("studentID = " + studentID);
        return studentID;
    }

    /**
     * Shorthand using constant 8 and no normalisation; min 140 then has no effect.
     */
    public int[][] getFinalMat(Mat mat, Rect rect1, int blurMat, int blurMat2) {
        return getFinalMat(mat, rect1, blurMat, blurMat2, 140, 8, false);
    }

    /**
     * Crops when rect1 is given, converts to gray, optionally blurs and normalises to [min, 255],
     * then adaptive-thresholds with block blurMat2 and constant b. The int map is taken before
     * MMat is set to the same Mat and converted to RGBA. With a null rect1, the caller's own Mat
     * is processed in place and ends up as that RGBA canvas.
     */
    public int[][] getFinalMat(Mat mat, Rect rect1, int blurMat, int blurMat2, int min, double b, boolean isNormalize) {
        if (rect1 != null) {
            mat = ImgProcess.cropBitmap(mat, rect1);
        }
        if (mat.channels() != 1)
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY, 1);
        if (blurMat > 0) {
            ImgProcess.blur(mat, blurMat);
        }
        if (isNormalize) {
            // min is used only here, so callers passing isNormalize false can pass any min.
            Core.normalize(mat, mat, min, 255, Core.NORM_MINMAX);
        }

        ImgProcess.adaptiveThreshold(mat, mat, blurMat2, b);
        int[][] map = image.getImageMat(mat);
        // MMat is the same object as mat, so the RGBA conversion also changes mat.
        MMat = mat;
        Imgproc.cvtColor(MMat, MMat, Imgproc.COLOR_GRAY2RGBA, 4);
        return map;
    }

    /**
     * Variant with a fixed threshold: blurMat2 is a gray level when isD8 is false, and an adaptive
     * block size when it is true. Blurring always runs here.
     */
    public int[][] getFinalMat(Mat mat, Rect rect1, int blurMat, int blurMat2, boolean isD8) {
        if (rect1 != null) {
            mat = ImgProcess.cropBitmap(mat, rect1);
        }
        int rows = mat.rows();
        int cols = mat.cols();
        System.out.println("rows:" + rows + "--cols:" + cols);
        if (mat.channels() != 1)
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY, 1);

        ImgProcess.blur(mat, blurMat);

        if (isD8) {
            ImgProcess.adaptiveThreshold(mat, mat, blurMat2);
        } else {
            Imgproc.threshold(mat, mat, blurMat2, 255, Imgproc.THRESH_BINARY);
        }

        int[][] map = image.getImageMat(mat);
        MMat = mat;
        Imgproc.cvtColor(MMat, MMat, Imgproc.COLOR_GRAY2RGBA, 4);
        return map;
    }

    /**
     * Reads a framed row of optionNum options. It first finds the frame's top-left corner on a
     * copy, then re-thresholds mat itself. The frame is split into optionNum cells of width w, and
     * each cell's fill count goes to ChoiceResult. A centre-strip test flags reflected cells. An
     * empty single-choice result gets one retry at a different threshold, and when no corner is
     * found an empty list is returned.
     */
    public List<Integer> recognizeOption(Mat mat, int w, int h, int optionNum, int type) {
        List<Integer> result = new ArrayList<>();
        Mat mat0 = mat.clone();
        int[][] map = getFinalMat(mat0, null, 2, 45, 0, 4, false);
        int width = map[0].length;
        int height = map.length;

        Point markPoint = new Point();
        boolean isFind = false;
        // A column must hold a line at least h - 2 tall from the hit point to count as the frame's
        // left edge.
        int indexY = h - 2;
        // 找选项框的左上角
        for (int x = 0; x < width && !isFind; x++) {
            // len counts 0 cells in the column without being reset by other cells, so every second
            // 0 cell triggers the line test.
            for (int y = 2, len = 0; y < height; y++) {
                if (map[y][x] == 0) {
                    len++;
                    if (len == 2) {
                        if (ImgProcess.scanLineH(map, x, y).y - y + 2 >= indexY) {
                            markPoint = new Point(x, y - 2);
                            isFind = true;
                            break;
                        }
                        len = 0;
                    }
                } else if (height - y < indexY) {
                    break;
                }
            }
        }
        // On a hit, mat itself is thresholded with block 35 and constant 8 and becomes MMat, so
        // secondRecognizeOption later receives that processed image.
        if (isFind) {
            //开始识别
            map = getFinalMat(mat, null, 2, 35, 0, 8, false);
            ChoiceResult info = new ChoiceResult(w, h);
            Option[] optionList = new Option[optionNum];

            int markX = (int) markPoint.x;
            int markY = (int) markPoint.y;
            // The frame rect is read again after the scan, and its width then decides whether each
            // cell should be 1 px wider.
            Rect rect = new Rect(markX, markY, (int) (w * optionNum * 0.8), h);
            ImgProcess.scanColorZone(map, 0, rect, (int) (w * optionNum * 1.2), h + 6, 1);
            // With w=20 and 4 options, a frame wider than 84 px bumps w to 21; the bumped w is
            // also what secondRecognizeOption receives.
            if (rect.width - w * optionNum > optionNum) {
                w++;
            }
            for (int i = 0; i < optionNum; i++) {
                int offsetX = i * w;
                rect = new Rect((int) markPoint.x + offsetX, (int) markPoint.y, w, h);
                List<Point> list = ImgProcess.scanColorZone(map, 0, rect, w, h + 6, 1);
                optionList[i] = new Option(list.size(), rect, new Point((int) markPoint.x + offsetX + (w / 2), (int) markPoint.y + h / 2));
                Point pp = new Point();
                pp.x = rect.x + rect.width / 2;
                pp.y = rect.y + rect.height / 2;
                // A strip h/2 + 2 high and w/4 + 1 wide at the cell centre; for w=20, h=12 that is
                // 8 by 6, 48 cells.
                Rect refer = new Rect();
                refer.height = h / 2 + 2;
                refer.width = w / 4 + 1;
                refer.x = (int) (pp.x - refer.width / 2);
                refer.y = (int) (pp.y - refer.height / 2);
                list = ImgProcess.scanColorZone(map, 0, refer, refer.width, refer.height, 2);
                double rate = list.size() * 1.0 / (refer.height * refer.width);
                System.out.println("检测反光:" + rate);
                // Cells 0 and 2 are flagged below 30% fill, the others below 33%. For 48 cells
                // that means at most 14 and at most 15 hits.
                if (i != 2 && i != 0) {
                    if (rate < 0.33) {
                        System.out.println("选项反光了");
                        optionList[i].isReflect = true;
                        isReflect = true;
                    }
                } else if (rate < 0.3) {
                    System.out.println("选项反光了");
                    optionList[i].isReflect = true;
                    isReflect = true;
                }
            }
            info.options = optionList;
            // A multiple-choice result that is empty is returned as is, without a retry.
            if (type == 6 || type == 9) {
                result = info.getMultipleIndexInFrame();
            } else {
                result = info.getSingleChoiceResultInFrame();
                if (result.size() == 0) {
                    result = secondRecognizeOption(mat, w, h, optionNum, type, markPoint);
                }
            }

        } else {
            System.out.println("没找到选项哦");
        }

        return result;
    }


    /**
     * Reuses the corner and cell width found by recognizeOption and re-thresholds with constant
     * 10, with no reflection test.
     */
    public List<Integer> secondRecognizeOption(Mat mat, int w, int h, int optionNum, int type, Point markPoint) {
        System.out.println("secondRecognizeOption");
        List<Integer> result;
        int[][] map = getFinalMat(mat, null, 2, 35, 140, 10, false);
        ChoiceResult info = new ChoiceResult(w, h);
        Option[] optionList = new Option[optionNum];

        for (int i = 0; i < optionNum; i++) {
            int offsetX = i * w;
            Rect rect = new Rect((int) markPoint.x + offsetX, (int) markPoint.y, w, h);
            List<Point> list = ImgProcess.scanColorZone(map, 0, rect, w, h + 6, 1);
            optionList[i] = new Option(list.size(), rect, new Point((int) markPoint.x + offsetX + (w / 2), (int) markPoint.y + h / 2));
            System.out.println(list.size() * 1.0 / (rect.width * rect.height));
        }
        info.options = optionList;
        if (type == 6 || type == 9) {
            result = info.getMultipleIndexInFrame();
        } else {
            result = info.getSingleChoiceResultInFrame();
        }
        return result;
    }

    /**
     * Pads the rect 8 px left and up, with 12 px spare right and 14 px below; (100,200,80,12)
     * becomes (92,192,100,34). The frame finder runs first. If it fails, the direct scanner runs
     * on the rect shifted 2 px right with its right edge kept.
     */
    public List<Integer> recognizeOption(Mat mat, Rect rect, int w, int h, int optionNum, int type) {
        Rect rect1 = rect.clone();
        rect1.y = rect1.y - 8;
        rect1.height = rect1.height + 22;
        rect1.x = rect1.x - 8;
        rect1.width = rect1.width + 20;

        Mat clone = ImgProcess.cropBitmap(mat, rect1);
        List<Integer> indexs = recognizeOption2(clone, w, h, optionNum, type);
        if (indexs == null) {
            Rect rect2 = rect.clone();
            rect2.x = rect2.x + 2;
            rect2.width = rect2.width - 2;
            clone = ImgProcess.cropBitmap(mat, rect2);
            indexs = recognizeOption(clone, w, h, optionNum, type);
        }
        return indexs;
    }


    /**
     * Locates the option frame as a contour and crops it before the direct scanner runs. i is the
     * option count, so the expected frame is w * i by h. Opening with a 2 by 2 kernel is followed
     * by five adaptive thresholds, then ten fixed ones, until findOptionFourCorners reports a
     * shape with an area between 0.8 and 2 times that size. It returns null when no frame is found
     * or when it is too narrow.
     */
    public List<Integer> recognizeOption2(Mat mat, int w, int h, int i, int type) {
        System.out.println("recognizeOption2");
        Mat clone = mat.clone();
        Mat clone1 = new Mat();
        if (clone.channels() != 1)
            Imgproc.cvtColor(clone, clone, Imgproc.COLOR_BGR2GRAY, 1);
        int blockSize = 2;
        ImgProcess.blur(clone, blockSize);

        // For w=20, i=4 and h=12: frame width 80, area 960, accepted area 768 to 1920.
        int w1 = w * i;
        int area1 = w1 * h;

        Mat element = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((blockSize), (blockSize)));
        //先腐蚀 后膨胀  过滤文本框线
        Imgproc.erode(clone, clone, element);
        Imgproc.dilate(clone, clone, element);

        MatOfPoint point = null;

        int col1 = 35;
        int col2 = 8;
        // Adaptive block sizes 35, 45, 55, 65 and 75, always with constant 6.
        for (int ii = 0; ii < 5; ii++) {
            ImgProcess.adaptiveThreshold(clone, clone1, (ii * 10) + col1, col2 - 2);
            point = ImgProcess.findOptionFourCorners(clone1, (int) (area1 * 0.8), area1 * 2);
            if (point != null) {
                break;
            }
        }

        if (point == null) {
            // Fixed thresholds from 155 to 200 in steps of 5.
            for (int ii = 0; ii < 10; ii++) {
                Imgproc.threshold(clone, clone1, (ii * 5) + 155, 255, Imgproc.THRESH_BINARY);
                point = ImgProcess.findOptionFourCorners(clone1, (int) (area1 * 0.8), area1 * 2);
                if (point != null) {
                    break;
                }
            }
        }
        // The canvas becomes the last binary image tried, which is single channel, unlike
        // getFinalMat's RGBA canvas.
        MMat = clone1;
        Rect rect;
        if (point != null) {
            rect = Imgproc.boundingRect(point);
            // A found shape must span at least 95% of the expected width, 76 px in the example
            // above.
            if (rect.width < w1 * 0.95) {
                System.out.println("选项宽度不够:" + rect.width);
                return null;
            }
            // Pads 2 px up and left, clamped at 0, and 4 px in size, clamped to the image edge.
            rect.y = Math.max(0, rect.y - 2);
            if (mat.height() > (rect.y + rect.height + 4)) {
                rect.height += 4;
            } else {
                rect.height = mat.height() - rect.y;
            }
            rect.x = Math.max(0, rect.x - 2);
            if (mat.width() > (rect.x + rect.width + 4)) {
                rect.width += 4;
            } else {
                rect.width = mat.width() - rect.x;
            }

            Mat mat2 = ImgProcess.cropBitmap(mat, rect);

            System.out.println("找到了选项");
            // The cropped frame goes to the direct scanner, whose result is returned as is.
            return recognizeOption(mat2, w, h, i, type);
        }
        System.out.println("没找到选项");
        return null;
    }


    /**
     * Thresholds the rect with a 10 px border and scans the original rect area. The scan limits
     * are 8 px larger than the rect, and true is returned when the count reaches 105% of w * h;
     * for 40 by 20 that means at least 840 hits.
     */
    public boolean chackLack(Mat mat, Rect rect) {
        int w = rect.width;
        int h = rect.height;

        Rect rect2 = new Rect();
        rect2.x = rect.x - 10;
        rect2.y = rect.y - 10;
        rect2.width = w + 20;
        rect2.height = h + 20;
        int[][] map = getFinalMat(mat, rect2, 2, 39, 140, 12, false);
        // The rect's own area sits at offset (10,10) inside the padded crop.
        Rect rect3 = new Rect(10, 10, w, h);
        List<Point> list = ImgProcess.scanColorZone(map, 0, rect3, w + 8, h + 8, 2);
        System.out.println(rect3 + " " + list.size());
        double rate = (list.size() * 1.0) / w / h;
        return rate >= 1.05;
    }
}
