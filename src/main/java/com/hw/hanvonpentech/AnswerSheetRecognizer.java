/*
 * Reads marks from a scanned answer sheet with OpenCV. Solid blocks printed next to each grid are
 * found in a binarized crop, option centres are stepped out from them, and black-pixel counts per
 * option box become selected option IDs through ChoiceResult. recognizeChoice finds the blocks and
 * dispatches to the horizontal, vertical or mixed scanner, whose collect methods send doubtful
 * items to the recheck methods; those rebinarize the full image stored in bitmap. Public methods
 * also read student-ID grids, the absence box, framed option groups, score digits and subjective
 * crops. Every binarization replaces debugImage, and itemNumbers and totalScore change under
 * locks.
 */
package com.hw.hanvonpentech;

import com.milera.iasnative.RecognizerConfig;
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
import com.milera.iasnative.entity.StudentIDResult;
import com.milera.iasnative.entity.SubjectItem;
import com.milera.iasnative.entity.Topic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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

public class AnswerSheetRecognizer {

    /**
     * Sum of every digit predicted by scoreItem across all instances, updated under the class
     * lock; nothing in this class resets it.
     */
    public static int totalScore;
    /**
     * Drawing colours for annotations on debugImage, which binarizeImage converts to RGBA, so the
     * first channel is red and the second green.
     */
    public static Scalar redColor = new Scalar(255, 0, 0);
    public static Scalar greenColor = new Scalar(0, 255, 0);

    /**
     * Replaced by each binarizeImage or binarizeWithMode call with the binarized crop converted to
     * RGBA, and by recognizeOptionsInBitmap with its threshold image. Circles and rectangles are
     * therefore drawn in the coordinates of whichever crop was binarized last.
     */
    public Mat debugImage;
    /**
     * Full sheet image stored by recognizeChoice. The recheck methods crop and rebinarize it
     * again, offsetting by choice.rect, so they only give meaningful results after recognizeChoice
     * has run on the same sheet.
     */
    private Mat bitmap;
    private Choice choiceInfo;
    /**
     * Set by the horizontal and vertical scanners to optionCount / itemCount (e.g. 20 / 5 = 4) and
     * read by recheckItemOptions to know how many consecutive boxes form one item.
     */
    int optionsPerItem;
    public long startTime;
    private String fileHost = null;
    /**
     * Target directory built by setSaveDir; when null, recognizeSubjectiveTopic falls back to
     * RecognizerConfig.cacheDir.
     */
    private String saveDir = null;
    /**
     * Value 3 selects tighter padding in recognizeOptionsInRect, JPEG quality 70 instead of 80 for
     * subjective crops, and turns off the reflection test in recognizeSelectedOptions; it is also
     * passed on to MarkDigitRecognizer.
     */
    public int deviceType = 1;
    /**
     * Score-digit images waiting for remote recognition, appended by scoreItem inside a block
     * synchronized on this list, since scoring tasks can run on several threads at once.
     */
    public List<ItemNumber> itemNumbers = new ArrayList<>();

    // 是否有选项被判定为反光
    public boolean hasReflection = false;
    /**
     * Futures of ImageSaveTask jobs submitted while cropping subjective answers; they are
     * collected here but not awaited by this class.
     */
    public List<Future<String>> futures = new ArrayList<>();

    /**
     * Turns binarized Mats into int matrices in every binarization, and is handed to
     * MarkDigitRecognizer and ImageSaveTask.
     */
    public final BarcodeReader converter;
    /**
     * Digit predictor for handwritten scores; when null, scoreItem never predicts locally and
     * returns the answer unchanged.
     */
    private final NumPredictor scorer;

    /**
     * Pool that runs the image-save tasks created by recognizeSubjectiveTopic.
     */
    public ExecutorService executor;


    public AnswerSheetRecognizer(BarcodeReader barcodeReader, NumPredictor numPredictor, ExecutorService newExecutor) {
        converter = barcodeReader;
        scorer = numPredictor;
        executor = newExecutor;

    }

    /**
     * 第二次识别选项
     *
     */
    private void recheckItemOptions(
            Choice choice, int forCount,
            int id,
            Point[] oCenters,
            Exam.ItemAnswer itemAnswer,
            Item item,
            int problem,
            Option[] pixReq
    ) {
        System.out.println("第" + itemAnswer.num + "题二次识别");
        // forCount is the index of the item's first box in oCenters, so the item spans forCount to
        // lastOne; with forCount 8 and 4 options per item that is boxes 8 to 11. The centres are
        // relative to choice.rect, which is added back when building the crop.
        int lastOne = forCount + optionsPerItem - 1;
        Point reTryFirstBlock = oCenters[forCount].clone();
        Point reTryLastBlock = oCenters[lastOne].clone();

        // 往外多扩一圈,避免漏掉选项周围的黑点
        double xStart = reTryFirstBlock.x - choice.optionWidth / 2 - 6;
        // The crop starts half an option plus 6 px left and 8 px above the first centre and ends
        // half an option past the last; the +6 and +8 on the size repeat that margin on the right
        // and bottom. E.g. optionWidth 20, first x 100, last x 190: xStart 84, xEnd 200, width 116
        // + 6 = 122.
        double yStart = reTryFirstBlock.y - choice.optionHeight / 2 - 8;
        double xEnd = reTryLastBlock.x + choice.optionWidth / 2;
        double yEnd = reTryLastBlock.y + choice.optionHeight / 2;

        Rect rect = new Rect((int) (choice.rect.x + xStart), (int) (choice.rect.y + yStart),
                (int) (xEnd - xStart) + 6, (int) (yEnd - yStart) + 8);

        int[][] gray;
        // problem 1 means no box read as filled, problem 2 means a single-answer item read
        // several. The two cases rebinarize with blur 3 and offset 9, or with blur 2 and offset
        // 17; alpha has no effect because normalisation is off.
        if (problem == 1) {
            int blurSize = 3;
            int blockSize = 35;
            int alpha = 150;
            double c = 9;
            gray = binarizeImage(bitmap, rect,
                    blurSize, blockSize, alpha, c, false);
        } else if (problem == 2) {
            int blurSize = 2;
            int blockSize = 35;
            int alpha = 150;
            double c = 17;

            gray = binarizeImage(bitmap, rect,
                    blurSize, blockSize, alpha, c, false);
        } else {
            gray = null;
        }

        Option[] pixels = new Option[optionsPerItem];
        for (int k = 0; k < optionsPerItem; k++) {
            // Each option centre is moved into the new crop by subtracting xStart and yStart,
            // which matches debugImage, just replaced by binarizeImage with this same crop.
            Point oCenter = oCenters[forCount + k].clone();

            double oY = oCenter.y - yStart;
            double oX = oCenter.x - xStart;
            Point oCenterFixOffset = new Point(oX, oY);
            Imgproc.circle(debugImage, oCenterFixOffset, 1, greenColor, 1);
            // The sample box is a full optionHeight tall and 0.6 × optionHeight wide, centred on
            // the option; with optionHeight 20 it is 12 × 20 with its corner at (oX − 6, oY − 10).
            // The fourth box is made one pixel narrower.
            int block_height = choice.optionHeight;
            double height = block_height * 1.0;
            double width = 0.6 * block_height;

            oCenterFixOffset.x -= width / 2;
            oCenterFixOffset.y -= height / 2;

            double blockWidth = k == 3 ? width - 1 : width;

            Size s = new Size(blockWidth, height);
            Rect blockRect = new Rect(oCenterFixOffset, s);

            // The size of the returned point list is the fill count stored in the Option and
            // compared against the box area below.
            List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0,
                    blockRect, choice.optionWidth + 4, choice.optionHeight + 4, 1);

            Option option = pixReq[k];// 上次识别的数值

            pixels[k] = new Option(pList.size(), blockRect, new Point(oX, oY));

            // Under 55 % fill, a central strip 0.3 × optionWidth wide and 0.8 × optionHeight tall,
            // starting at the box top, is counted, and its white pixels are added back to the
            // fill: a 6 × 16 = 96 strip with 20 black adds 76. Below 35 % black in the strip the
            // option is flagged as reflective and hasReflection is raised.
            if (pList.size() < blockRect.area() * 0.55) {
                double heightReflect = block_height * 0.8;
                double widthReflect = choice.optionWidth * 0.3;
                Size tmp = new Size(widthReflect, heightReflect);
                oCenterFixOffset.x += (width - widthReflect) / 2;
                Rect checkReflectRect = new Rect(oCenterFixOffset, tmp);

                List<Point> stripPoints = ImageUtils.scanColorRegionWithStep(gray, 0,
                        checkReflectRect, (int) widthReflect, (int) heightReflect, 0);
                pixels[k].area = pixels[k].area + (int) (widthReflect * heightReflect) - stripPoints.size(); // 补上反光的量
                if (stripPoints.size() < checkReflectRect.area() * .35) {
                    pixels[k].isReflect = true;
                    hasReflection = true;
                    System.out.println("黑点数很少,可能反光了" + stripPoints.size() / checkReflectRect.area());
                }
            }
        }

        // 校验后开始反序列化
        ChoiceResult cr = new ChoiceResult(choice.optionWidth, choice.optionHeight);
        // id is the item index plus one. Types 6 and 9 take every index getMultipleIndex returns;
        // all other types use getSingleChoiceResult.
        cr.id = id + 1;
        cr.options = pixels;
        cr.num = itemAnswer.num;

        int type = item.type;
        List<Integer> singleChoiceResult;
        if (type != 6 && type != 9) {
            singleChoiceResult = cr.getSingleChoiceResult();
        } else { // 多选或选项
            singleChoiceResult = cr.getMultipleIndex();
        }

        // Only a non-empty second result replaces the first-pass options; when it is empty, the
        // answers already gathered by collectItemAnswers stay as they were.
        if (singleChoiceResult.size() != 0) {
            itemAnswer.option.clear(); // 清空之前的识别结果
            // 得到当前小题所有选项的答案
            for (int p = 0; p < singleChoiceResult.size(); p++) {
                // Indexes beyond the item's option ID list are dropped rather than throwing, so a
                // box count larger than the ID list cannot break the read.
                int index = singleChoiceResult.get(p);
                // 简单防护一下
                if (index < itemAnswer.optionsIDs.size()) {
                    itemAnswer.option.add(itemAnswer.optionsIDs.get(index));
                }
            }
            System.out.println("第二次识别成功");
        } else {
            System.out.println("..............................第二次识别失败");
        }
    }

    /**
     * 检查右侧是否有一个平行且挨着的大黑块
     */
    private boolean hasBlockOnRight(int[][] gray, Rect region, int optionWidth, int optionHeight, Point preCenter) {
        Rect rc = region.clone();
        double x = preCenter.x;
        // Searches columns from preCenter.x + optionWidth up to preCenter.x + 2 × optionWidth, and
        // rows within optionHeight + 2 above and below preCenter, clipped to the region top and
        // the matrix size.
        int maxDistanceX = optionWidth * 2;
        int startY = Math.max((int) preCenter.y - optionHeight - 2, rc.y);
        int endYRaw = (int) preCenter.y + optionHeight + 2;
        int endX = Math.min((int) x + maxDistanceX, gray[0].length);
        int endY = Math.min(endYRaw, gray.length);
        int scanHeight = optionHeight + 4;
        int scanWidth = optionWidth + 4;
        // A probe is accepted when its black count lies strictly between 0.85 and 1.6 times
        // optionWidth × optionHeight; for 20 × 10 that is more than 170 and fewer than 320.
        double stdRectPixs = optionHeight * optionWidth;
        int adjPixTo = (int) (1.6 * stdRectPixs);
        int adjPixFrom = (int) (stdRectPixs * 0.85);
        double blockHeight = optionHeight;
        // A run of ceil(2/3 × optionHeight) consecutive black pixels down one column triggers a
        // probe, e.g. 7 for optionHeight 10; any white pixel resets the run.
        int stickLongValidLen = (int) Math.ceil(blockHeight * 2.0 / 3.0);
        for (int col = (int) x + optionWidth; col < endX; col++) {
            int n = 0;
            for (int row = startY; row < endY; row++) {
                if (gray[row][col] == 0) {
                    if (++n == stickLongValidLen) {
                        int halfWidth = optionWidth / 2;
                        // The probe rectangle is halfWidth × halfHeight with its corner at (col +
                        // halfWidth − halfWidth/2, row − 2/3 × halfHeight), halves truncated; for
                        // optionWidth 20, optionHeight 12, col 150, row 60 it is 10 × 6 at (155,
                        // 56).
                        Point lt = new Point(col + halfWidth, row);
                        int halfHeight = optionHeight / 2;
                        lt.x -= (double) (halfWidth / 2);
                        double halfHeightD = halfHeight;
                        lt.y = lt.y - halfHeightD * 2.0 / 3.0;
                        List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0,
                                new Rect(lt, new Size(halfWidth, halfHeightD)), scanWidth, scanHeight, 2);
                        if (pList.size() > adjPixFrom && pList.size() < adjPixTo) {
                            Point mCenter = ImageUtils.centroid(pList);
                            double centerY = mCenter.y;
                            // The centroid must sit inside the row band and more than optionWidth
                            // to the right. The first such centroid decides: true when it is
                            // within 1.5 × optionHeight (truncated) vertically and 2 × optionWidth
                            // horizontally, otherwise false without scanning further.
                            if (centerY > startY && centerY < endY && mCenter.x - preCenter.x > optionWidth) {
                                if (!(Math.abs(centerY - preCenter.y) > (int) (1.5 * blockHeight))
                                        && !(Math.abs(mCenter.x - preCenter.x) > maxDistanceX)) {
                                    return true;
                                }
                                System.out.println("不是平行且挨着的两个黑块");
                                return false;
                            }
                        }
                        // After a probe that decided nothing the column is abandoned and four more
                        // are skipped, so with the loop step the next probe starts five columns
                        // on.
                        col += 4;
                        break;
                    }
                } else {
                    n = 0;
                }
            }
        }
        return false;
    }

    /**
     * 检查下方是否有一个对齐的大黑块
     */
    private boolean hasBlockBelow(int[][] gray, Rect region, int optionWidth, int optionHeight, Point preCenter) {
        Rect rc = region.clone();
        // Mirrors hasBlockOnRight along the vertical: columns within optionWidth on either side of
        // preCenter, rows from one to three optionHeights below it, clipped to the region's left
        // edge and the matrix size.
        int startXRaw = (int) preCenter.x - optionWidth;
        int startX = Math.max(rc.x, startXRaw);
        int endXRaw = (int) preCenter.x + optionWidth;
        double y = preCenter.y;
        int endX = Math.min(endXRaw, gray[0].length);
        int endY = Math.min((int) y + optionHeight * 3, gray.length);
        int scanHeight = optionHeight + 2;
        int scanWidth = optionWidth + 4;
        double stdRectPixs = optionHeight * optionWidth;
        int adjPixTo = (int) (1.6 * stdRectPixs);
        int adjPixFrom = (int) (stdRectPixs * 0.85);
        // Here the trigger is a horizontal run of ceil(optionWidth / 3) black pixels in one row,
        // e.g. 7 for optionWidth 20; the count limits are the same 0.85 to 1.6 of the option area.
        int stickLongValidLen = (int) Math.ceil(optionWidth * 1.0 / 3.0);
        for (int row = (int) y + optionHeight; row < endY; row++) {
            int n = 0;
            for (int col = startX; col < endX; col++) {
                if (gray[row][col] == 0) {
                    if (++n == stickLongValidLen) {
                        // The probe corner is the pixel where the run completed, pushed down by a
                        // quarter of optionHeight (integer halves), and the probe is halfWidth ×
                        // halfHeight.
                        Point lt = new Point(col, row);
                        int halfWidth = optionWidth / 2;
                        int halfHeight = optionHeight / 2;
                        lt.y += (double) (halfHeight / 2);
                        double halfWidthD = halfWidth;
                        Rect firstGuessRect = new Rect(lt, new Size(halfWidthD, halfHeight));
                        List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0, firstGuessRect, scanWidth, scanHeight, 2);
                        int size = pList.size();
                        if (size > adjPixFrom && pList.size() < adjPixTo) {
                            Point mCenter = ImageUtils.centroid(pList);
                            double centerX = mCenter.x;
                            // A centroid outside the column band is only logged; the scan then
                            // skips rows and continues.
                            if (centerX > startX && centerX < endX) {
                                double centerY = mCenter.y;
                                double preY = preCenter.y;
                                double blockHeight = optionHeight;
                                // A centroid no more than one optionHeight lower does not decide
                                // anything. One lower than that does: true only within halfWidth
                                // horizontally and between 1.55 and 2.25 optionHeights down, e.g.
                                // 15.5 to 22.5 px for optionHeight 10; otherwise the probe is
                                // drawn and false returned.
                                if (centerY - preY > blockHeight) {
                                    int distanceY = (int) Math.abs(centerY - preY);
                                    if (!(Math.abs(mCenter.x - preCenter.x) > halfWidthD)) {
                                        double distanceYD = distanceY;
                                        if (!(distanceYD > 2.25 * blockHeight) && !(distanceYD < blockHeight * 1.55)) {
                                            return true;
                                        }
                                    }
                                    Imgproc.rectangle(debugImage, firstGuessRect.tl(), firstGuessRect.br(), redColor, 1);
                                    System.out.println("检查黑块=" + preCenter);
                                    System.out.println("下个黑块=" + mCenter);
                                    System.out.println("倾斜太厉害了,不是黑块");
                                    return false;
                                }
                            } else {
                                System.out.println("太靠边了");
                            }
                        }
                        // After a probe that decided nothing, rows advance by four (three plus the
                        // loop step) and the row's remaining columns are skipped.
                        row += 3;
                        break;
                    }
                } else {
                    n = 0;
                }
            }
        }
        return false;
    }

    /**
     * Reads one item from the first-pass counts: takes optionsnum entries of pixels starting at
     * forCount, decodes them with ChoiceResult, appends the matching option IDs to the item's
     * answer, then hands the item to recheckItemOptions when the read looks doubtful. itemIndex
     * selects both the answer in itemAnswers and the item in needOptions.
     */
    private void collectItemAnswers(Choice choice, Option[] pixels, int optionsnum,
                                    List<Exam.ItemAnswer> itemAnswers, List<Item> needOptions,
                                    int itemIndex,
                                    int forCount,
                                    Point[] oCenters
    ) {
        Item itemBase = needOptions.get(itemIndex);
        Exam.ItemAnswer itemAnswer = itemAnswers.get(itemIndex);

        // 校验后开始反序列化
        ChoiceResult cr = new ChoiceResult(choice.optionWidth, choice.optionHeight);
        cr.id = itemIndex + 1;
        // Here num is just the id as text, unlike collectMixItemAnswers, which copies the answer's
        // own num.
        cr.num = String.valueOf(cr.id);

        Option[] opt = new Option[optionsnum];
        for (int p = 0; p < optionsnum; p++) {
            opt[p] = pixels[p + forCount];
        }
        cr.options = opt;
        // Recheck rules: nothing selected gives problem 1; a single-answer type with several
        // selections gives problem 2; a multi-answer type (6 or 9) with any selection gives
        // problem 1 as well, so such items are always reread, and the reread replaces the list
        // only when it finds something.
        int type = itemBase.type;
        List<Integer> singleChoiceResult;
        if (type != 6 && type != 9) {
            singleChoiceResult = cr.getSingleChoiceResult();
        } else { // 多选或者选项题
            singleChoiceResult = cr.getMultipleIndex();
        }

        // 得到当前小题所有选项的答案
        for (int p = 0; p < singleChoiceResult.size(); p++) {
            int index = singleChoiceResult.get(p);
            // 简单防护一下
            if (index < itemAnswer.optionsIDs.size()) {
                itemAnswer.option.add(itemAnswer.optionsIDs.get(index));
            }
        }


        // 出现异常了,说明这题的图片可能有问题,尝试细调
        if (singleChoiceResult.size() == 0) {
            recheckItemOptions(choice, forCount, itemIndex, oCenters, itemAnswer, itemBase, 1, cr.options);
        } else if (singleChoiceResult.size() > 1 && type != 6 && type != 9) { // 只能选一个却选了多个
            recheckItemOptions(choice, forCount, itemIndex, oCenters, itemAnswer, itemBase, 2, cr.options);
        } else if (singleChoiceResult.size() > 0 && (type == 6 || type == 9)) {
            recheckItemOptions(choice, forCount, itemIndex, oCenters, itemAnswer, itemBase, 1, cr.options);
        }
    }

    /**
     * Same decoding as collectItemAnswers for one item of the mixed layout, except that pixels
     * holds only this item's boxes from index 0, the ChoiceResult carries the item's ID and num,
     * and doubtful reads go to recheckGroupedOptions with the item's own centre array.
     */
    private void collectMixItemAnswers(Choice choice, Option[] pixels, int optionsnum,
                                       List<Exam.ItemAnswer> itemAnswers, List<Item> needOptions,
                                       int startIndex,
                                       Point[] oCenters
    ) {
        Item itemBase = needOptions.get(startIndex);
        Exam.ItemAnswer itemAnswer = itemAnswers.get(startIndex);

        // 校验后开始反序列化
        ChoiceResult cr = new ChoiceResult(choice.optionWidth, choice.optionHeight);
        cr.id = itemAnswer.exerciseItemID;
        cr.num = itemAnswer.num;

        Option[] opt = new Option[optionsnum];
        for (int p = 0; p < optionsnum; p++) {
            opt[p] = pixels[p];
        }
        cr.options = opt;
        int type = itemBase.type;
        List<Integer> singleChoiceResult;
        if (type != 6 && type != 9) {
            singleChoiceResult = cr.getSingleChoiceResult();
        } else { // 多选或者选项题
            singleChoiceResult = cr.getMultipleIndex();
        }

        // 得到当前小题所有选项的答案
        for (int p = 0; p < singleChoiceResult.size(); p++) {
            int index = singleChoiceResult.get(p);
            // 简单防护一下
            if (index < itemAnswer.optionsIDs.size()) {
                itemAnswer.option.add(itemAnswer.optionsIDs.get(index));
            }
        }


        // 出现异常了,说明这题的图片可能有问题,尝试细调
        if (singleChoiceResult.size() == 0) {
            recheckGroupedOptions(choice, startIndex, oCenters, itemAnswer, itemBase, 1, cr.options);
        } else if (singleChoiceResult.size() > 1 && type != 6 && type != 9) { // 只能选一个却选了多个
            recheckGroupedOptions(choice, startIndex, oCenters, itemAnswer, itemBase, 2, cr.options);
        } else if (singleChoiceResult.size() > 0 && (type == 6 || type == 9)) {
            recheckGroupedOptions(choice, startIndex, oCenters, itemAnswer, itemBase, 1, cr.options);
        }
    }


    /**
     * 第二次识别混排选项
     *
     */
    private void recheckGroupedOptions(
            Choice choice,
            int id,
            Point[] oCenters,
            Exam.ItemAnswer itemAnswer,
            Item item,
            int problem,
            Option[] pixReq
    ) {
        System.out.println("第" + itemAnswer.num + "题二次识别");
        // Unlike recheckItemOptions, the crop spans all of oCenters, which holds only this item's
        // corrected centres, from first to last.
        int lastOne = oCenters.length - 1;
        Point reTryFirstBlock = oCenters[0].clone();
        Point reTryLastBlock = oCenters[lastOne].clone();

        // 往外多扩一圈,避免漏掉选项周围的黑点
        double xStart = reTryFirstBlock.x - choice.optionWidth / 2 - 6;
        // Same margins as recheckItemOptions: half an option plus 6 px left and right and plus 8
        // px top and bottom around the item's boxes, offset by choice.rect to reach full-image
        // coordinates.
        double yStart = reTryFirstBlock.y - choice.optionHeight / 2 - 8;
        double xEnd = reTryLastBlock.x + choice.optionWidth / 2;
        double yEnd = reTryLastBlock.y + choice.optionHeight / 2;

        Rect rect = new Rect((int) (choice.rect.x + xStart), (int) (yStart + choice.rect.y),
                (int) (xEnd - xStart) + 6, (int) (yEnd - yStart) + 8);
        int[][] gray;
        if (problem == 1) {
            int blurSize = 3;
            int blockSize = 35;
            int alpha = 150;
            double c = 9;
            gray = binarizeImage(bitmap, rect,
                    blurSize, blockSize, alpha, c, false);
        } else if (problem == 2) {
            int blurSize = 2;
            int blockSize = 35;
            int alpha = 150;
            double c = 17;
            gray = binarizeImage(bitmap, rect,
                    blurSize, blockSize, alpha, c, false);
        } else {
            gray = null;
        }

        Option[] pixels = new Option[oCenters.length];
        for (int k = 0; k < oCenters.length; k++) {
            Point oCenter = oCenters[0 + k].clone();

            double oY = oCenter.y - yStart;
            double oX = oCenter.x - xStart;
            Point oCenterFixOffset = new Point(oX, oY);
            int block_height = choice.optionHeight;

            // The box here is 0.8 × optionHeight tall, where recheckItemOptions uses the full
            // height, and 0.6 × optionHeight wide; with optionHeight 20 it is 12 × 16, and the
            // fourth box loses one pixel of width.
            double height = block_height * .8;
            double width = block_height * .6;

            oCenterFixOffset.x -= width / 2;
            oCenterFixOffset.y -= height / 2;

            if (k == 3) {
                width -= 1;
            }

            Size s = new Size(width, height);
            Rect blockRect = new Rect(oCenterFixOffset, s);

            List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0,
                    blockRect, choice.optionWidth + 4, choice.optionHeight + 4, 1);
            Imgproc.rectangle(debugImage, blockRect.tl(), blockRect.br(),
                    redColor, 1);

            Option option = pixReq[k];// 上次识别的数值

            pixels[k] = new Option(pList.size(), blockRect, new Point(oX, oY));

            // The reflection strip here spans the full box height and 0.3 × optionWidth, centred
            // horizontally; white pixels in it are credited to the fill, and under 35 % black sets
            // isReflect and hasReflection.
            if (pList.size() < blockRect.area() * 0.55) {
                double widthReflect = choice.optionWidth * 0.3;
                double heightReflect = height;
                Size tmp = new Size(widthReflect, heightReflect);
                oCenterFixOffset.x += (width - widthReflect) / 2;
                Rect checkReflectRect = new Rect(oCenterFixOffset, tmp);

                List<Point> stripPoints = ImageUtils.scanColorRegionWithStep(gray, 0,
                        checkReflectRect, (int) widthReflect, (int) heightReflect, 0);
                pixels[k].area = pixels[k].area + (int) (widthReflect * heightReflect) - stripPoints.size(); // 补上反光的量
                if (stripPoints.size() < checkReflectRect.area() * .35) {
                    pixels[k].isReflect = true;
                    hasReflection = true;
                    System.out.println("黑点数很少,可能反光了" + stripPoints.size() / checkReflectRect.area());
                }
            }
        }

        // 校验后开始反序列化
        ChoiceResult cr = new ChoiceResult(choice.optionWidth, choice.optionHeight);
        cr.id = id + 1;
        cr.options = pixels;
        cr.num = itemAnswer.num;

        int type = item.type;
        List<Integer> singleChoiceResult;
        if (type != 6 && type != 9) {
            singleChoiceResult = cr.getSingleChoiceResult();
        } else { // 多选或选项
            singleChoiceResult = cr.getMultipleIndex();
        }

        // As in recheckItemOptions, only a non-empty result overwrites the options from the first
        // pass.
        if (singleChoiceResult.size() != 0) {
            itemAnswer.option.clear(); // 清空之前的识别结果
            // 得到当前小题所有选项的答案
            for (int p = 0; p < singleChoiceResult.size(); p++) {
                int index = singleChoiceResult.get(p);
                // 简单防护一下
                if (index < itemAnswer.optionsIDs.size()) {
                    itemAnswer.option.add(itemAnswer.optionsIDs.get(index));
                }
            }
            System.out.println("第二次识别成功");
        } else {
            System.out.println("..............................第二次识别失败");
        }

    }

    /**
     * 根据大黑块识别横排选项
     *
     * @return 分大题和小题的识别结果
     */
    private List<Exam.ExerciseAnswer> recognizeHorizontalChoices(int[][] src, Choice choice, Point[] bCenters, int[][] binary, Mat binaryMatrix) {
        // Reads a layout where the located blocks head the option columns and items run left to
        // right across rows: every pass over bCenters samples one row of boxes, then moves each
        // centre down one row pitch. Returns one ExerciseAnswer per exercise with item answers
        // filled in by collectItemAnswers.
        System.out.println("recognizeHChoiceItem");

        Point[] oCenters = new Point[bCenters.length];
        Option[] pixels = new Option[choice.optionCount]; // 用于返回给服务器的点数值
        List<Exam.ExerciseAnswer> items = new ArrayList<>();
        int rowHSpace = choice.optionHeight + choice.optionVSpace;

        // rects is the number of rows needed: total items × options per item over boxes per row,
        // rounded up. E.g. optionCount 20 and itemCount 5 give 4 per item; total 23 needs ceil(92
        // / 20) = 5 rows, the last one only partly used.
        optionsPerItem = choice.optionCount / choice.itemCount;
        int rects = (int) Math.ceil(choice.total * optionsPerItem * 1.0 / choice.optionCount);  // 轮询行数

        List<Exam.ItemAnswer> itemAnswers = new ArrayList<>(); // 试题的所有小题
        List<Item> needOptions = new ArrayList<>(); // 记录需要识别选项的小题

        // 构造容器
        List<Exercise> exercises = choice.exercise;
        int exercisesSize = exercises.size();
        // Builds the result structure first; only types 1, 6, 7 and 9 enter needOptions, and an
        // item without option IDs aborts the whole read with a RuntimeException.
        for (int i = 0; i < exercisesSize; i++) {
            Exercise item = exercises.get(i);
            List<Item> exerciseItems = item.item;
            Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(item.id, item.type, item.num, item.itemCount);

            int size = exerciseItems.size();
            for (int j = 0; j < size; j++) {

                Exam.ItemAnswer ia = new Exam.ItemAnswer();
                Item et = exerciseItems.get(j);
                int type = et.type;
                if (type == 1 || type == 6 || type == 7 || type == 9) {
                    needOptions.add(et);
                }
                if (et.optionsIDs.size() <= 0) {
                    throw new RuntimeException();
                }
                // 记录试题的所有选项ID
                ia.optionsIDs = et.optionsIDs;
                ia.num = et.num;
                ia.exerciseItemID = et.id;
                ia.type = et.type;
                ia.optionsnum = et.optionsnum;
                itemAnswers.add(ia);
                // 试题的小题
                exerciseAnswer.items.add(ia);
            }
            items.add(exerciseAnswer);
        }

        int recognizeItemCnt = 1;
        int totalRectsSuperposed = 0;
        int itemIndex = 0;
        int startIndex = 0;
        // 线性扫描
        for (int i = 0; i < rects; i++) {
            for (int j = 0; j < bCenters.length; j++) {
                Point oCenter = bCenters[j].clone();
                Imgproc.circle(debugImage, bCenters[j], 1, greenColor, 2);
                // 粗调

                double y = oCenter.y;
                double x = oCenter.x;
                int block_height = choice.optionHeight;

                // The coarse box is 0.6 × optionHeight wide and 0.8 × optionHeight tall, centred
                // on the predicted centre.
                double height = block_height * .8;
                double width = block_height * .6;
                oCenter.x = x - width / 2;
                oCenter.y = y - height / 2;

                Size s = new Size(width, height);
                Rect blockRect = new Rect(oCenter, s);

                // Five or fewer black pixels are treated as possible glare when the box still has
                // its built size: it is raised 2 px, made 3 px taller and recounted, and the
                // nominal box area is added to that count, so a nearly white box scores like a
                // filled one.
                List<Point> pList = ImageUtils.scanColorRegionWithStep(src, 0,
                        blockRect, choice.optionWidth + 4, choice.optionHeight + 4, 2);

                // 有可能会发生高1-2px有反光的情况
                if (pList.size() <= 5 && blockRect.height <= s.height + 2 && blockRect.width <= s.width + 2) {
                    System.out.println("可能反光了");
                    blockRect.y = blockRect.y - 2;
                    blockRect.height = blockRect.height + 3;
                    pList = ImageUtils.scanColorRegionWithStep(src, 0,
                            blockRect, choice.optionWidth + 4, choice.optionHeight + 4, 2);
                    pixels[j] = new Option((int) (pList.size() + s.width * s.height), blockRect, new Point(x, y));
                } else {
                    pixels[j] = new Option(pList.size(), blockRect, new Point(x, y));
                }

                // The coarse centre is kept in oCenters for any recheck of this row before
                // bCenters[j] is replaced by the centroid.
                oCenters[j] = bCenters[j];

                // A centroid with a zero coordinate counts as none found, and the coarse centre is
                // used. Otherwise the centre moves at most 1 px toward the centroid per axis:
                // coarse x 100 with centroid 104 becomes 101, while a 1 px difference is kept as
                // is. Either way it is then shifted down by optionHeight + optionVSpace.
                bCenters[j] = ImageUtils.centroid(pList);


                // 偏差太大了,还是用粗调的
                if (bCenters[j].x != 0 && bCenters[j].y != 0) {
                    if (Math.abs(bCenters[j].x - x) >= 2) {
                        if (bCenters[j].x < x) {
                            bCenters[j].x = x - 1;
                        } else {
                            bCenters[j].x = x + 1;
                        }
                    }
                    if (Math.abs(bCenters[j].y - y) >= 2) {
                        if (bCenters[j].y < y) {
                            bCenters[j].y = y - 1;
                        } else {
                            bCenters[j].y = y + 1;
                        }
                    }
                    bCenters[j] = new Point(bCenters[j].x, bCenters[j].y + rowHSpace);// x对齐
                } else {
                    bCenters[j] = new Point(x, y + rowHSpace);// x对齐
                }
                Imgproc.rectangle(debugImage, blockRect.tl(), blockRect.br(), redColor, 1);

                totalRectsSuperposed++;

                // Every optionsPerItem boxes complete an item; startIndex is the column of its
                // first box and wraps to 0 at the row end, while itemIndex keeps counting across
                // rows.
                if (recognizeItemCnt % optionsPerItem == 0) {
                    collectItemAnswers(choice, pixels, optionsPerItem, itemAnswers, needOptions, itemIndex, startIndex, oCenters);
                    startIndex += optionsPerItem;
                    if (startIndex == choice.optionCount) {
                        startIndex = 0;
                    }
                    itemIndex++;
                }
                ++recognizeItemCnt;

                // Stops after total × optionsPerItem boxes. This only leaves the column loop,
                // which happens in the last row because rects is that count divided by
                // optionCount, rounded up.
                if (totalRectsSuperposed == choice.total * optionsPerItem) {
                    break;
                }
            }
        }

        return items;
    }

    /**
     * 根据大黑块识别混排选项
     *
     * @return 分大题和小题的识别结果
     */
    private List<Exam.ExerciseAnswer> recognizeMixChoices(int[][] src, Choice choice, Point[] bCenters, int[][] binary, Mat binaryMatrix) {
        // Reads a layout where items with different option counts share rows: each choice item has
        // a 1-based start column col and a row, and is sampled across optionsnum consecutive block
        // columns. After an item, its columns' centres move down one row pitch, and at group ends
        // the centres of the columns to its right are re-estimated so later items in other rows
        // still line up.
        System.out.println(".............recognizeMixChoiceItem..................");

        // groupHSpace is the horizontal pitch between neighbouring boxes and rowVSpace the
        // vertical pitch between rows.
        double groupHSpace = choice.optionHSpace + choice.optionWidth;
        int rowVSpace = choice.optionHeight + choice.optionVSpace;

        List<Exercise> exercises = choice.exercise;
        int exercisesSize = exercises.size();
        System.out.println("size=" + exercisesSize);

        // 获取选项宽高
        int rectWidth = choice.optionWidth;
        int rectHeight = choice.optionHeight;

        List<Exam.ExerciseAnswer> items = new ArrayList<>();
        List<Exam.ItemAnswer> itemAnswers = new ArrayList<>(); // 试题的所有小题
        List<Item> needOptions = new ArrayList<>(); // 记录需要识别选项的小题
        List<Item> target = new ArrayList<>(); // 记录需要识别选项的小题

        // 构造容器
        for (int i = 0; i < exercisesSize; i++) {
            Exercise item = exercises.get(i);
            List<Item> exerciseItems = item.item;
            Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(item.id, item.type, item.num, item.itemCount);

            int size = exerciseItems.size();
            for (int j = 0; j < size; j++) {
                Exam.ItemAnswer ia = new Exam.ItemAnswer();
                Item et = exerciseItems.get(j);
                int type = et.type;
                if (type == 1 || type == 6 || type == 7 || type == 9) {
                    needOptions.add(et);
                    target.add(et);
                }
                if (et.optionsIDs.size() <= 0) {
                    throw new RuntimeException();
                }
                // 记录试题的所有选项ID
                ia.optionsIDs = et.optionsIDs;
                ia.num = et.num;
                ia.exerciseItemID = et.id;
                ia.type = et.type;
                ia.optionsnum = et.optionsnum;
                itemAnswers.add(ia);
                // 试题的小题
                exerciseAnswer.items.add(ia);
            }
            // 最后添加试题
            items.add(exerciseAnswer);
        }

        // Row of the last choice item; the re-estimation below is skipped for items in that row.
        // An empty target list fails here with an index error.
        int lastRow = target.get(target.size() - 1).row;

        for (int current = 0; current < target.size(); current++) {
            Item et = target.get(current);
            int startOptionIndex = et.col;
            int optionsLength = et.optionsnum;
            Option[] pixels = new Option[optionsLength]; // 用于返回给服务器的点数值
            Point[] oCenterTmp = new Point[optionsLength];
            // col is 1-based; values below 1 are treated as the first column.
            int startIndex = startOptionIndex - 1;
            if (startIndex < 0) {
                startIndex = 0;
            }

            // 起始列index = col -1
            double lastY = bCenters[startIndex].clone().y; // 头块的垂直坐标

            int idx = 0;
            for (int j = startIndex; j < et.optionsnum + startIndex; j++) {
                Point oCenter = bCenters[j].clone();
                // A column whose centre has drifted more than 5 px in y from the item's first
                // column is placed at the previous column's x plus groupHSpace, on the first
                // column's y.
                Point spare = oCenter.clone();

                // 与头块不在同一行时,按间隔推算位置
                if (Math.abs(oCenter.y - lastY) > 5) {
                    oCenter = new Point(bCenters[j - 1].x + groupHSpace, lastY);
                    System.out.println("手动计算");
                }

                // 粗调
                double y = oCenter.y;
                double x = oCenter.x;

                int block_height = choice.optionHeight;
                double height = block_height * .8;
                double width = block_height * .6;

                oCenter.x = x - width / 2;
                oCenter.y = y - height / 2;

                Size s = new Size(width, height);
                Rect blockRect = new Rect(oCenter, s);

                List<Point> pList = ImageUtils.scanColorRegionWithStep(src, 0,
                        blockRect, choice.optionWidth + 4, choice.optionHeight + 4, 1);
                Imgproc.rectangle(debugImage, blockRect.tl(), blockRect.br(),
                        new Scalar(0, 255, 0), 1);

                // 直接重新框一次框
                Point rectCenter = new Point(x - rectWidth / 2, y - rectHeight / 2);
                ImageUtils.scanRegionColumnMajor(binary, 0, 255,
                        new Rect(rectCenter, new Size(rectWidth, rectHeight)),
                        rectWidth, rectHeight, 0);
                pixels[idx] = new Option(pList.size(), blockRect, new Point(x, y));

                // When the box holds no black pixel, the unadjusted centre stands in for the
                // centroid instead of calling centroid on an empty list.
                Point mCenter = spare;

                if (pList.size() > 0) {
                    mCenter = ImageUtils.centroid(pList);
                }

                // Same 1 px limit as in the other scanners; oCenterTmp keeps this row's corrected
                // centre for recheckGroupedOptions, and bCenters moves down by rowVSpace for the
                // next row.
                bCenters[j] = mCenter;


                // 相差过大的情况
                if (bCenters[j].x != 0 && bCenters[j].y != 0) {
                    if (Math.abs(bCenters[j].x - x) >= 2) {
                        if (bCenters[j].x < x) {
                            bCenters[j].x = x - 1;
                        } else {
                            bCenters[j].x = x + 1;
                        }
                    }
                    if (Math.abs(bCenters[j].y - y) >= 2) {
                        if (bCenters[j].y < y) {
                            bCenters[j].y = y - 1;
                        } else {
                            bCenters[j].y = y + 1;
                        }
                    }
                    oCenterTmp[idx] = new Point(bCenters[j].x, bCenters[j].y);
                    bCenters[j] = new Point(bCenters[j].x, bCenters[j].y + rowVSpace);
                } else {
                    bCenters[j] = new Point(x, rowVSpace + y);
                    oCenterTmp[idx] = new Point(x, y);
                }

                idx++;

                if (current > 0) {
                    int next = current + 1;
                    // For current > 0, items where current + 1 is divisible by groupItemCount
                    // close a group, and their columns get the extra gap groupVSpace −
                    // optionVSpace; with groupItemCount 5 that is items 4, 9 and 14 counted from
                    // zero.
                    if (next % choice.groupItemCount == 0) { // 一组的最后一题
                        bCenters[j] = new Point(bCenters[j].x, bCenters[j].y + (choice.groupVSpace - choice.optionVSpace));

                        // 按本题校正后的位置推算同一行后续未识别的选项块位置
                        if (et.row < lastRow && (j == et.optionsnum + startIndex - 1 && j != bCenters.length - 1)) {
                            // Runs only on the item's last column, outside the last row and not at
                            // the last block. Columns after it, up to the one before the next
                            // item's start, are repositioned; if the next item starts left of
                            // here, the range runs to the last block.
                            int nextItemCol = target.get(next).col;
                            if (nextItemCol < j) {
                                nextItemCol = bCenters.length + 1;
                            }
                            int first = j + 1;
                            for (int l = first; l < nextItemCol - 1; l++) {
                                if (l == first) {
                                    // For the first following column, diff is its measured
                                    // distance from this item's last column. Within 3 px of
                                    // groupHSpace, x averages the last option's x plus diff with
                                    // this column's x plus groupHSpace; otherwise both estimates
                                    // use diff. y averages the next row's predicted y (last option
                                    // y + optionHeight + groupVSpace) and the current y; later
                                    // columns copy the previous column's y.
                                    double diff = bCenters[l].x - bCenters[l - 1].x;// 计算本行的x坐标间隔

                                    // 粗调的间隔和精调的间隔相差太大，当前行有错位
                                    if (Math.abs(diff - groupHSpace) > 3) {
                                        int last = optionsLength - 1;
                                        double lastX = oCenterTmp[last].x;
                                        double offset = diff * (l - j);
                                        double nextRowY = oCenterTmp[last].y + choice.optionHeight + choice.groupVSpace;
                                        double currentY = bCenters[j].y;
                                        double shiftedX = bCenters[j].x + offset;
                                        bCenters[l] = new Point((lastX + offset + shiftedX) / 2, (nextRowY + currentY) / 2);
                                    } else {
                                        int last = optionsLength - 1;
                                        double lastX = oCenterTmp[last].x;
                                        double steps = l - j;
                                        double nextRowY = oCenterTmp[last].y + choice.optionHeight + choice.groupVSpace;
                                        double currentY = bCenters[j].y;
                                        double shiftedX = bCenters[j].x + steps * groupHSpace;
                                        bCenters[l] = new Point((lastX + diff * steps + shiftedX) / 2, (nextRowY + currentY) / 2);
                                        Imgproc.circle(debugImage, bCenters[l], 1, greenColor, 1);
                                    }
                                } else {
                                    // 借助上一个block对齐
                                    bCenters[l] = new Point(bCenters[l].x, bCenters[l - 1].y);
                                }
                            }
                        }
                    }
                }

                // Once all of the item's options are sampled it is decoded; needOptions and target
                // hold the same items here, so current indexes both.
                if (idx == et.optionsnum) {
                    collectMixItemAnswers(choice, pixels, et.optionsnum, itemAnswers, needOptions, current, oCenterTmp);
                }
            }
        }

        return items;
    }

    /**
     * 根据大黑块识别竖排选项
     *
     * @return 分大题和小题的识别结果
     */
    private List<Exam.ExerciseAnswer> recognizeVerticalChoices(int[][] src, Choice choice, Point[] bCenters, int[][] binary, Mat binaryMatrix) {
        // Reads a layout where items run down columns: a group of optionsPerItem block columns is
        // scanned for groupItemCount rows, then the next group to the right, wrapping back to the
        // first group after the last. Each item is decoded by collectItemAnswers as soon as its
        // boxes are sampled.
        System.out.println("recognizeVChoiceItem");

        int optionCount = choice.optionCount;
        optionsPerItem = optionCount / choice.itemCount;
        Point[] oCenters = new Point[optionCount];
        Option[] pixels = new Option[optionCount]; // 用于返回给服务器的点数值
        List<Exam.ExerciseAnswer> items = new ArrayList<>();
        int rowHSpace = choice.optionHeight + choice.optionVSpace;

        // rects is the number of column groups to visit: ceil(total / groupItemCount), e.g. 13
        // items in groups of 5 give 3 visits.
        int rects = (int) Math.ceil(choice.total * 1.0 / choice.groupItemCount);  // 轮询列数

        List<Exam.ItemAnswer> itemAnswers = new ArrayList<>(); // 试题的所有小题
        List<Item> needOptions = new ArrayList<>(); // 记录需要识别选项的小题

        // 构造容器
        List<Exercise> exercises = choice.exercise;
        int exercisesSize = exercises.size();
        for (int i = 0; i < exercisesSize; i++) {
            Exercise item = exercises.get(i);
            List<Item> exerciseItems = item.item;
            Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(item.id, item.type, item.num, item.itemCount);

            int size = exerciseItems.size();
            for (int j = 0; j < size; j++) {
                Exam.ItemAnswer ia = new Exam.ItemAnswer();
                Item et = exerciseItems.get(j);
                int type = et.type;
                if (type == 1 || type == 6 || type == 7 || type == 9) {
                    needOptions.add(et);
                }
                if (et.optionsIDs.size() <= 0) {
                    throw new RuntimeException();
                }
                // 记录试题的所有选项ID
                ia.optionsIDs = et.optionsIDs;
                ia.num = et.num;
                ia.exerciseItemID = et.id;
                ia.type = et.type;
                ia.optionsnum = et.optionsnum;
                itemAnswers.add(ia);
                // 试题的小题
                exerciseAnswer.items.add(ia);
            }
            items.add(exerciseAnswer);
        }

        int end = optionsPerItem;
        int recognizeItemCnt = 1;
        int totalRectsSuperposed = 0;
        int itemIndex = 0;
        int col = 0; // 当前扫描列的起始块
        // 竖排扫描
        for (int i = 0; i < rects; i++) {
            rowEach:
            for (int row = 0; row < choice.groupItemCount; row++) {
                // Only block columns col to end − 1 belong to the current group; each centre is
                // sampled, moved at most 1 px toward the centroid, saved in oCenters and moved
                // down one row pitch.
                for (int j = col; j < end; j++) {
                    Point oCenter = bCenters[j].clone();
                    Imgproc.circle(debugImage, bCenters[j], 1, greenColor, 2);
                    // 粗调

                    double y = oCenter.y;
                    double x = oCenter.x;
                    int block_height = choice.optionHeight;

                    double height = block_height * .8;
                    double width = block_height * .6;
                    oCenter.x = x - width / 2;
                    oCenter.y = y - height / 2;

                    Size s = new Size(width, height);
                    Rect blockRect = new Rect(oCenter, s);

                    List<Point> pList = ImageUtils.scanColorRegionWithStep(src, 0,
                            blockRect, choice.optionWidth + 4, choice.optionHeight + 4, 2);

                    pixels[j] = new Option(pList.size(), blockRect, new Point(x, y));

                    bCenters[j] = ImageUtils.centroid(pList);


                    // 偏差太大了,还是用粗调的
                    if (bCenters[j].x != 0 && bCenters[j].y != 0) {
                        if (Math.abs(bCenters[j].x - x) >= 2) {
                            if (bCenters[j].x < x) {
                                bCenters[j].x = x - 1;
                            } else {
                                bCenters[j].x = x + 1;
                            }
                        }
                        if (Math.abs(bCenters[j].y - y) >= 2) {
                            if (bCenters[j].y < y) {
                                bCenters[j].y = y - 1;
                            } else {
                                bCenters[j].y = y + 1;
                            }
                        }
                        oCenters[j] = new Point(bCenters[j].x, bCenters[j].y);
                        bCenters[j] = new Point(bCenters[j].x, bCenters[j].y + rowHSpace);// x对齐
                    } else {
                        bCenters[j] = new Point(x, rowHSpace + y);// x对齐
                        oCenters[j] = new Point(x, y);
                    }
                    // 一组的最后一行,跳过组间距
                    if (row == choice.groupItemCount - 1) {
                        // After the group's last row, the centres also skip the gap between
                        // groups, so after wrapping back to the first group the scan continues
                        // lower down the sheet.
                        bCenters[j] = new Point(bCenters[j].x,
                                bCenters[j].y + (choice.groupVSpace - choice.optionVSpace));
                    }
                    Imgproc.rectangle(debugImage, blockRect.tl(), blockRect.br(), redColor, 1);

                    totalRectsSuperposed++;

                    // recognizeItemCnt counts boxes from 1, so every optionsPerItem-th box ends an
                    // item whose boxes start at index col.
                    if (recognizeItemCnt % optionsPerItem == 0) {
                        collectItemAnswers(choice, pixels, optionsPerItem, itemAnswers, needOptions, itemIndex, col, oCenters);
                        itemIndex++;
                    }
                    ++recognizeItemCnt;

                    // break rowEach ends the current group once total × optionsPerItem boxes are
                    // read; col still advances afterwards.
                    if (totalRectsSuperposed == choice.total * optionsPerItem) {
                        break rowEach;
                    }
                }
            }
            // E.g. optionCount 12 with 4 options per item: col goes 0, 4, 8, then back to 0.
            col += optionsPerItem;
            if (col == choice.optionCount) {
                col = 0;
            }
            end = col + optionsPerItem;
        }

        return items;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }

    /**
     * cardNumber and the date string are appended directly, so saveDir needs its own trailing
     * separator; a null saveDir stays null.
     */
    public void setSaveDir(String saveDir, String cardNumber) {
        this.saveDir = saveDir;
        if (saveDir != null) {
            this.saveDir = saveDir + cardNumber + File.separator + CommonUtil.getDateString() + File.separator;
        }
    }

    /**
     * Extracts digit crops for one item's score mark and either queues them for remote recognition
     * or predicts them with the local NumPredictor, returning the same ItemAnswer either way.
     */
    public Exam.ItemAnswer scoreItem(Mat bmp, Exercise exercise, Exam.ItemAnswer itemAnswer, Mark mark) {
        long startTime = System.currentTimeMillis();
        List<Mat> list = MarkDigitRecognizer.recognizeMarks(bmp, mark, converter, this.deviceType);
        // null from MarkDigitRecognizer leaves the answer untouched.
        if (list == null) {
            return itemAnswer;
        }
        boolean b = false;
        for (Mat m : list) {
            if (m != null) {
                b = true;
                break;
            }
        }
        // Crops are queued instead of predicted when none is non-null (then nothing is queued), or
        // when remote recognition is on unless recognizeMode is 3 with a predictor present. E.g.
        // remote on, mode 3, scorer set gives local prediction; remote on, mode 2 gives queuing.
        if (!b || (RecognizerConfig.remoteNumEnabled
                && !(RecognizerConfig.recognizeMode == 3 && scorer != null))) {
            if (b) {
                ItemNumber in = new ItemNumber(itemAnswer, exercise.num);
                for (int i = 0; i < list.size(); i++) {
                    Mat m = list.get(i);
                    if (m != null) {
                        // Each crop is binarized in place with inverted mean thresholding (block
                        // 45, C 8) and run-encoded; null crops keep their slot as a null name and
                        // image so positions line up.
                        String name = CommonUtil.randomString(4) + CommonUtil.randomString(3) + ".png";
                        Imgproc.adaptiveThreshold(m, m, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY_INV, 45, 8);
                        String encoded = CommonUtil.encodeRuns(m);
                        in.nameList.add(name);
                        in.imgList.add(encoded);
                    } else {
                        in.nameList.add(null);
                        in.imgList.add(null);
                    }
                }
                synchronized (this.itemNumbers) {
                    this.itemNumbers.add(in);
                }
            }
            return itemAnswer;
        }
        if (scorer == null) {
            return itemAnswer;
        }
        // scoreList keeps null where a crop is missing, so indexes match the mark's digit
        // positions; each predicted digit is also added to the static totalScore under the class
        // lock.
        List<Integer> scoreList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                int digit = scorer.predict(list.get(i));
                scoreList.add(digit);
                synchronized (AnswerSheetRecognizer.class) {
                    totalScore += digit;
                }
            } else {
                scoreList.add(null);
            }
        }
        System.out.println("识别第" + exercise.num + "-" + itemAnswer.num + "题分数");
        System.out.println("numList = " + scoreList);
        System.out.println("分数处理耗时: " + (System.currentTimeMillis() - startTime));
        itemAnswer.numList = scoreList;
        return itemAnswer;
    }

    /**
     * 是否缺考
     * @return 缺考标记被涂黑时返回true
     */
    public boolean isAbsent(Mat bmp, Rect rect) {
        int width = rect.width;
        int height = rect.height;

        // The crop adds 10 px on each side, so the mark sits at (10, 10) inside the binarized
        // matrix.
        Rect showRect = new Rect();
        showRect.x = rect.x - 10;
        showRect.y = rect.y - 10;
        showRect.width = width + 20;
        showRect.height = height + 20;

        int blurSize = 2;
        int blockSize = 39;
        int alpha = 140;
        double c = 12;
        int[][] gray = this.binarizeImage(bmp, showRect,
                blurSize, blockSize, alpha, c, false);
        Rect r = new Rect(10, 10, width, height);

        List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0, r, showRect.width, showRect.height, 2);
        System.out.println(r + " " + pList.size());
        // The first test needs a black count of at least width × height; e.g. a 30 × 20 box needs
        // 600.
        double blackPercent = pList.size() * 1.0 / width / height; // 框框中黑块占比
        if (blackPercent >= 1) {
            // Second test: a box 4 px smaller each way, centred on the black centroid, must be at
            // least 60 % black; 26 × 16 = 416 needs 250 points.
            int w = width - 4;
            int h = height - 4;

            Point mCenter = ImageUtils.centroid(pList);

            r.x = (int) (mCenter.x - w / 2);
            r.y = (int) (mCenter.y - h / 2);
            r.width = w;
            r.height = h;
            pList = ImageUtils.scanColorRegionWithStep(gray, 0, r, w, h, 0);
            System.out.println(r + " " + pList.size());
            blackPercent = pList.size() * 1.0 / w / h; // 框框中黑块占比
            if (blackPercent >= .6) {
                System.out.println("缺考了");
                return true;
            }
        }
        System.out.println("未缺考");

        return false;

    }

    /**
     * Finds the centres of a row of solid blocks inside region, scanning columns left to right and
     * each column top to bottom. Returns as soon as total blocks are found, otherwise whatever was
     * found, which may be fewer.
     */
    public List<Point> findVerticalBlockCenters(int[][] gray, Rect region, int optionWidth, int optionHeight, int total) {
        List<Point> bCenters = new ArrayList<>(); // 大黑块中心点的坐标
        Rect rc = region.clone();
        int col = rc.x;
        int endX = rc.width + col;
        int startY = rc.y;
        int endY = rc.height + startY;
        //防止越界的处理
        endX = Math.min(endX, gray[0].length);
        endY = Math.min(endY, gray.length);

        int scanHeight = optionHeight + 4;
        int scanWidth = optionWidth + 4;
        // Same probe rules as hasBlockOnRight: a vertical run of ceil(2/3 × optionHeight) black
        // pixels triggers a halfWidth × halfHeight probe whose black count must lie between 0.85
        // and 1.6 times optionWidth × optionHeight.
        double stdRectPixs = optionHeight * optionWidth;
        int adjPixTo = (int) (stdRectPixs * 1.6);
        int adjPixFrom = (int) (stdRectPixs * 0.85);
        double blockHeight = optionHeight;
        int stickLongValidLen = (int) Math.ceil(blockHeight * 2.0 / 3.0);
        int found = 0;
        //开始标尺扫描大黑块
        for (; col < endX; col++) {

            // After the first block, each column's scan starts optionHeight + 2 above the previous
            // block's centre; startY only ever moves down.
            if (found > 0) {
                // 从上一个黑块附近开始扫描
                startY = Math.max((int) bCenters.get(found - 1).y - optionHeight - 2, startY);
            }

            int n = 0;

            for (int row = startY; row < endY; row++) {
                if (gray[row][col] == 0) {
                    n++;
                    if (n == stickLongValidLen) {
                        int halfWidth = optionWidth / 2;
                        Point lt = new Point(col + halfWidth, row);
                        int halfHeight = optionHeight / 2;
                        // 取大黑块的左上
                        lt.x -= (double) (halfWidth / 2);
                        double halfHeightD = halfHeight;
                        lt.y = lt.y - halfHeightD * 2.0 / 3.0;

                        Rect firstGuessRect = new Rect(lt, new Size(halfWidth, halfHeightD));

                        List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0,
                                firstGuessRect, scanWidth, scanHeight, 2);

                        if (pList.size() > adjPixFrom && pList.size() < adjPixTo) {
                            Point mCenter = ImageUtils.centroid(pList);
                            double centerY = mCenter.y;
                            // A centroid outside (startY, endY) is skipped and the column scan
                            // continues below.
                            if (!(centerY > startY) || !(centerY < endY)) {
                                System.out.println("太靠边");
                                continue;
                            }
                            // Later blocks must lie more than 1.35 × optionWidth right of the
                            // previous one and within 1.5 × optionHeight (truncated) vertically.
                            // An accepted one moves col past the probe plus 2; the continue keeps
                            // the row loop going, so the search goes on down that new column from
                            // the current row.
                            if (found > 0) {
                                int prev = found - 1;
                                if (mCenter.x - bCenters.get(prev).x > optionWidth * 1.35) {
                                    if (!(Math.abs(mCenter.y - bCenters.get(prev).y) > (int) (1.5 * blockHeight))) {
                                        bCenters.add(mCenter);
                                        found++;
                                        col = firstGuessRect.x + firstGuessRect.width + 2;
                                        continue;
                                    }
                                    System.out.println("倾斜黑块" + found + "=" + mCenter);
                                    System.out.println("倾斜太厉害了,放弃了");
                                }
                                continue;
                            }
                            // The first block is accepted only if another block of matching size
                            // sits beside it to the right, which rejects an isolated dark mark.
                            if (hasBlockOnRight(gray, region, optionWidth, optionHeight, mCenter)) {
                                bCenters.add(mCenter);
                                found++;
                                //确定一个大黑块后，下一个x起始的坐标直接可以跳一个大块
                                col += optionWidth;
                                continue;
                            }
                            // A first candidate without a neighbour skips optionHeight + 2 rows
                            // and moves the column 2 to the right.
                            row += optionHeight + 2;
                            col += 2;
                        } else {
                            // With the probe count out of range, once a block is known the column
                            // is dropped and four more are skipped; before that, the scan jumps
                            // optionHeight rows down.
                            if (found != 0) {
                                col += 4;
                                break;
                            }
                            row += optionHeight;
                        }
                        n = 0;
                    }
                } else {
                    n = 0;
                }
            }
            if (found == total) {
                return bCenters;
            }
        }
        return bCenters;
    }

    /**
     * Same search rotated: finds a column of blocks scanning rows top to bottom and each row left
     * to right, triggered by horizontal runs of ceil(optionWidth / 3) black pixels; the first
     * block needs another below it (hasBlockBelow).
     */
    public List<Point> findHorizontalBlockCenters(int[][] gray, Rect region, int optionWidth, int optionHeight, int total) {
        List<Point> bCenters = new ArrayList<>(); // 大黑块中心点的坐标
        Rect rc = region.clone();
        int startX = rc.x;
        int endX = rc.width + startX;
        int row = rc.y;
        int endY = rc.height + row;
        //防止越界的处理
        endX = Math.min(endX, gray[0].length);
        endY = Math.min(endY, gray.length);

        int scanHeight = optionHeight + 2;
        int scanWidth = optionWidth + 4;
        double stdRectPixs = optionHeight * optionWidth;
        int adjPixTo = (int) (stdRectPixs * 1.6);
        int adjPixFrom = (int) (stdRectPixs * 0.85);
        double blockWidth = optionWidth;
        int stickLongValidLen = (int) Math.ceil(1.0 * blockWidth / 3.0);
        int found = 0;

        for (; row < endY; row++) {

            // After the first block, each row starts optionWidth left of the previous block's
            // centre, but never left of the region.
            if (found > 0) {
                // 从上一个黑块附近开始扫描
                startX = Math.max((int) bCenters.get(found - 1).x - optionWidth, rc.x);
            }

            int n = 0;

            for (int col = startX; col < endX; col++) {
                if (gray[row][col] == 0) {
                    if (++n != stickLongValidLen) {
                        continue;
                    }
                    Point lt = new Point(col, row);
                    int halfWidth = optionWidth / 2;
                    int halfHeight = optionHeight / 2;
                    // The probe corner is where the run completed, pushed down a quarter of
                    // optionHeight; every probe is drawn on debugImage.
                    lt.y += (double) (halfHeight / 2);

                    Rect firstGuessRect = new Rect(lt, new Size(halfWidth, halfHeight));
                    Imgproc.rectangle(debugImage, firstGuessRect.tl(), firstGuessRect.br(), redColor, 1);

                    List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0,
                            firstGuessRect, scanWidth, scanHeight, 2);

                    // Out-of-range probe: with blocks already found, the row is dropped and three
                    // more skipped; otherwise the scan jumps optionWidth columns right.
                    if (pList.size() <= adjPixFrom || pList.size() >= adjPixTo) {
                        if (found != 0) {
                            row += 3;
                            break;
                        }
                        col += optionWidth;
                        n = 0;
                        continue;
                    }
                    Point mCenter = ImageUtils.centroid(pList);
                    double centerX = mCenter.x;
                    if (!(centerX > startX) || !(centerX < endX)) {
                        continue;
                    }
                    // After accepting, row grows by optionHeight and the continue keeps scanning
                    // the rest of that new row from the next column.
                    if (found <= 0) {
                        if (hasBlockBelow(gray, region, optionWidth, optionHeight, mCenter)) {
                            bCenters.add(mCenter);
                            found++;
                            row += optionHeight;
                            continue;
                        }
                        col += optionWidth + 2;
                        n = 0;
                        continue;
                    }
                    int prev = found - 1;
                    // A later block must be more than optionHeight below the previous one and
                    // within optionWidth horizontally; one farther sideways is treated as tilted,
                    // skipping optionWidth columns and three rows.
                    if (!(mCenter.y - bCenters.get(prev).y > optionHeight)) {
                        continue;
                    }
                    if (!(Math.abs(mCenter.x - bCenters.get(prev).x) > blockWidth)) {
                        bCenters.add(mCenter);
                        found++;
                        row += optionHeight;
                        continue;
                    }
                    System.out.println("倾斜黑块" + found + "=" + mCenter);
                    System.out.println("倾斜太厉害了,放弃这个");
                    col += optionWidth;
                    row += 3;
                }
                n = 0;
            }
            if (found == total) {
                return bCenters;
            }
        }
        return bCenters;
    }

    public String getFileHost() {
        return fileHost;
    }

    /**
     * Fixed alpha 140 and offset 8 with normalisation off.
     */
    public int[][] binarize(Mat src, Rect rect, int blurSize, int blockSize) {
        return binarizeImage(src, rect,
                blurSize, blockSize, 140, 8.0, false);
    }

    /**
     * Pipeline: crop, grayscale, blur, optional min-max normalisation to [alpha, 255], adaptive
     * binarisation, then conversion to an int matrix. With rect null, the caller's Mat itself is
     * changed, so callers that still need the original pass a clone.
     */
    public int[][] binarizeImage(Mat src, Rect rect, int blurSize, int blockSize, int alpha, double c, boolean isNormalize) {
        if (rect != null) {
            src = ImageUtils.cropRect(src, rect);
        }
        if (src.channels() != 1) {
            Imgproc.cvtColor(src, src, Imgproc.COLOR_BGR2GRAY, 1);
        }
        if (blurSize > 0) {
            ImageUtils.blurImage(src, blurSize);
        }
        if (isNormalize) {
            Core.normalize(src, src, alpha, 255, Core.NORM_MINMAX);
        }
        ImageUtils.adaptiveBinarizeFull(src, src, blockSize, c);

        // The int matrix is read before the RGBA conversion, so later drawings on debugImage never
        // reach it.
        int[][] binary = converter.toGrayscaleMatrix(src);
        debugImage = src;
        Imgproc.cvtColor(src, src, Imgproc.COLOR_GRAY2RGBA, 4);
        return binary;
    }

    /**
     * With adaptive false, blockSize acts as a fixed threshold: pixels above it become 255, the
     * rest 0.
     */
    public int[][] binarizeWithMode(Mat src, Rect rect, int blurSize, int blockSize, boolean adaptive) {
        if (rect != null) {
            src = ImageUtils.cropRect(src, rect);
        }
        int rows = src.rows();
        int cols = src.cols();
        System.out.println("rows:" + rows + "--" + "cols:" + cols);
        if (src.channels() != 1) {
            Imgproc.cvtColor(src, src, Imgproc.COLOR_BGR2GRAY, 1);
        }
        ImageUtils.blurImage(src, blurSize);
        if (adaptive) {
            ImageUtils.adaptiveBinarizeWithBlock(src, src, blockSize);
        } else {
            Imgproc.threshold(src, src, blockSize, 255, Imgproc.THRESH_BINARY);
        }

        int[][] binary = converter.toGrayscaleMatrix(src);
        debugImage = src;
        Imgproc.cvtColor(src, src, Imgproc.COLOR_GRAY2RGBA, 4);
        return binary;
    }

    public String getSaveDir() {
        return saveDir;
    }

    /**
     * 根据大黑块识别选项
     *
     * @param bmp    整张图像
     * @param choice 选择题区域信息
     *
     * @return 分大题和小题的识别结果
     */
    public List<Exam.ExerciseAnswer> recognizeChoice(Mat bmp, Choice choice) {
        // Stored for the recheck methods, which rebinarize parts of this image.
        this.bitmap = bmp;
        this.choiceInfo = choice;

        // 直接进行二值化处理裁切出来的图像
        Mat choiceImg = ImageUtils.cropRect(bmp, choice.rect);
        if (choiceImg.channels() != 1) {
            Imgproc.cvtColor(choiceImg, choiceImg, Imgproc.COLOR_BGR2GRAY, 1);
        }
        // binaryMatrix is the grayscale crop before any thresholding; it is passed on to the
        // scanners.
        int[][] binaryMatrix = converter.toGrayscaleMatrix(choiceImg.clone());

        // 灰化 + 二值化 + 去噪 前处理
        int blurSize = 3;
        int blockSize = 45;
        int backgroundShade = 0;
        double c = 12;
        // backgroundShade feeds alpha, which has no effect without normalisation. Block
        // coordinates found in gray are relative to choice.rect.
        int[][] gray = binarizeImage(bmp, choice.rect,
                blurSize, blockSize, backgroundShade, c, false);

        Imgproc.rectangle(debugImage, choice.blockPiecesRect.tl(), choice.blockPiecesRect.br(), redColor, 1);

        List<Point> bCenters = findVerticalBlockCenters(gray, choice.blockPiecesRect, choice.optionWidth, choice.optionHeight, choice.optionCount);

        // Mixed layouts (orderType neither 0 nor 1) accept at least optionCount blocks; the others
        // need exactly optionCount. Either way a failed first search is retried once on a fresh
        // crop with strongBlackInRect applied to the block strip and blur 2, and a second failure
        // throws.
        if (choice.orderType != 0 && choice.orderType != 1) {
            if (bCenters.size() < choice.optionCount) {
                // 重新裁切处理后再次查找大黑块
                Mat retryImg = ImageUtils.cropRect(bmp, choice.rect);
                ImageUtils.strongBlackInRect(retryImg, choice.blockPiecesRect, 60);
                System.out.println("type:" + retryImg.type());
                gray = binarizeImage(retryImg, null,
                        2, blockSize, 140, c, false);
                bCenters = findVerticalBlockCenters(gray, choice.blockPiecesRect, choice.optionWidth, choice.optionHeight, choice.optionCount);
                if (bCenters.size() < choice.optionCount) {
                    throw new RuntimeException();
                }
            }

            // The blocks sit above the options, so each centre moves down by optionHeight/2 twice
            // plus blockPieceOptionSpace; e.g. optionHeight 11 and space 6 give 5 + 6 + 5 = 16.
            // The Points held in bCenters are changed directly.
            int blockHalfHeight = choice.optionHeight / 2;
            // 由黑块中心移到第一行选项中心
            int offsetY = blockHalfHeight + choice.blockPieceOptionSpace + blockHalfHeight;

            Point[] lt = new Point[bCenters.size()];
            for (int i = 0; i < bCenters.size(); i++) {
                lt[i] = bCenters.get(i);
                lt[i].y = bCenters.get(i).y + offsetY;
            }

            return recognizeMixChoices(gray, choice, lt, binaryMatrix, choiceImg);
        }

        if (bCenters.size() != choice.optionCount) {
            System.out.println("recognizeChoice " + bCenters.size());
            // 重新裁切处理后再次查找大黑块
            Mat retryImg = ImageUtils.cropRect(bmp, choice.rect);
            ImageUtils.strongBlackInRect(retryImg, choice.blockPiecesRect, 60);
            System.out.println("type:" + retryImg.type());
            gray = binarizeImage(retryImg, null,
                    2, blockSize, 140, c, false);
            bCenters = findVerticalBlockCenters(gray, choice.blockPiecesRect, choice.optionWidth, choice.optionHeight, choice.optionCount);
            if (bCenters.size() != choice.optionCount) {
                throw new RuntimeException();
            }
        }

        int blockHalfHeight = choice.optionHeight / 2;
        // 由黑块中心移到第一行选项中心
        int offsetY = blockHalfHeight + choice.blockPieceOptionSpace + blockHalfHeight;

        // Horizontal and vertical layouts reach here only with exactly optionCount blocks;
        // orderType 0 reads rows across, 1 reads columns down.
        Point[] lt = new Point[choice.optionCount];
        for (int i = 0; i < bCenters.size(); i++) {
            lt[i] = bCenters.get(i);
            lt[i].y = bCenters.get(i).y + offsetY;
        }

        if (choice.orderType == 0) {
            return recognizeHorizontalChoices(gray, choice, lt, binaryMatrix, choiceImg);
        }
        if (choice.orderType == 1) {
            return recognizeVerticalChoices(gray, choice, lt, binaryMatrix, choiceImg);
        }
        return null;
    }

    /**
     * 识别选项组合中选中的选项
     *
     * @return 选中的选项索引
     */
    public List<Integer> recognizeSelectedOptions(Mat bitmap, int optionWidth, int optionHeight, int optionNum, int type) {
        // Locates the left edge of a framed option group in the image and reads its optionNum
        // equal cells.
        int[][] ints = binarizeImage(bitmap.clone(), null,
                2, 45, 0, 4.0, false);
        int width = ints[0].length;
        int height = ints.length;
        Point leftTopPoint = new Point();

        List<Integer> results = new ArrayList<>();
        // Columns are scanned left to right from y = 2; at the second consecutive black pixel,
        // traceEdge from there must end at least optionHeight − 4 rows lower, and the corner is
        // taken 2 px above. A column is abandoned on a white pixel with fewer than minLineLength
        // rows left.
        int minLineLength = optionHeight - 2;
        boolean found = false;

        // 逐列从上往下查找选项组合左边框的竖线
        columnEach:
        for (int x = 0; x < width; x++) {
            int blackCounter = 0;
            for (int y = 2; y < height; y++) {
                if (ints[y][x] == 0) {
                    blackCounter++;
                    if (blackCounter != 2) {
                        continue;
                    }
                    if (!(ImageUtils.traceEdge(ints, x, y).y - y + 2.0 >= minLineLength)) {
                        blackCounter = 0;
                        continue;
                    }
                    leftTopPoint = new Point(x, y - 2);
                    found = true;
                    break columnEach;
                } else if (height - y < minLineLength) {
                    break;
                }
            }
        }
        if (found) {

            int optionsLeftTopX = (int) leftTopPoint.x;
            int optionTopY = (int) leftTopPoint.y;

            // The cells are counted on a second binarisation with block 35 and offset 8.
            int[][] grayMatrix = binarizeImage(bitmap.clone(), null,
                    2, 35, 0, 8.0, false);

            ChoiceResult cr = new ChoiceResult(optionWidth, optionHeight);
            final Option[] pixels = new Option[optionNum];

            int totalWidth = optionWidth * optionNum;
            double totalWidthD = totalWidth;
            // 查找组合大黑块边框与黑点
            Rect rectOptionBox = new Rect(optionsLeftTopX, optionTopY,
                    (int) (totalWidthD * 0.8), optionHeight);

            int scanHeight = optionHeight + 6;
            ImageUtils.scanColorRegionWithStep(grayMatrix, 0,
                    rectOptionBox, (int) (totalWidthD * 1.2), scanHeight, 1);
            // 均分后宽度太小,则再增加1px参与识别
            if (rectOptionBox.width - totalWidth > optionNum) {
                optionWidth += 1;
            }
            // Each cell is optionWidth wide starting at the frame's left x, and the option's
            // centre is stored at the cell middle.
            for (int i = 0; i < optionNum; i++) {
                int offsetX = i * optionWidth;
                Rect s = new Rect(optionsLeftTopX + offsetX, optionTopY, optionWidth, optionHeight);
                List<Point> pList = ImageUtils.scanColorRegionWithStep(grayMatrix, 0,
                        s, optionWidth, scanHeight, 1);

                int halfHeight = optionHeight / 2;
                Option op = new Option(pList.size(), s, new Point(optionsLeftTopX + offsetX + optionWidth / 2, optionTopY + halfHeight));
                pixels[i] = op;
                //中心点
                Point oCenter = new Point(s.x + s.width / 2, s.y + s.height / 2);

                // Reflection test on a centre strip optionWidth/4 + 1 wide and halfHeight + 2
                // tall: under 30 % black for cells 0 and 2, or under 33 % for the others, flags
                // glare. E.g. 20 × 16 gives 6 × 10 = 60 px, so fewer than 18 or 20 black. Skipped
                // for deviceType 3.
                Rect blockRect = new Rect();
                blockRect.height = halfHeight + 2;
                blockRect.width = optionWidth / 4 + 1;
                blockRect.x = (int) (oCenter.x - blockRect.width / 2);
                blockRect.y = (int) (oCenter.y - blockRect.height / 2);

                List<Point> pListCenter = ImageUtils.scanColorRegionWithStep(grayMatrix, 0,
                        blockRect, blockRect.width, blockRect.height, 2);
                if (deviceType != 3) {
                    // 选项中心黑点占比,过低则判定为反光
                    double rate = pListCenter.size() * 1.0 / (blockRect.height * blockRect.width);
                    System.out.println("检测反光:" + rate);
                    if (i != 2 && i != 0) {
                        if (rate < 0.33) {
                            System.out.println("选项反光了");
                            op.isReflect = true;
                            hasReflection = true;
                        }
                    } else if (rate < 0.30) {
                        System.out.println("选项反光了");
                        op.isReflect = true;
                        hasReflection = true;
                    }
                }

            }
            cr.options = pixels;
            // Single-answer types with no selection get a second pass from the same corner; when
            // no frame edge is found the result is an empty list.
            if (type != 6 && type != 9) {
                results = cr.getSingleChoiceResultInFrame(); // 过滤单选多选的选项
                if (results.size() == 0) {
                    results = recognizeOptionsSecondPass(bitmap, optionWidth, optionHeight, optionNum, type, leftTopPoint);
                }
            } else { // 多选或选项
                results = cr.getMultipleIndexInFrame();
            }
        } else {
            System.out.println("没找到选项哦");
        }

        return results;
    }

    /**
     * Pads the box by 8 px left and top and by 8 or 12 px right and bottom (deviceType 3 or not),
     * then tries contour location first. When that returns null, a copy shifted 2 px right and 2
     * px narrower is read directly by recognizeSelectedOptions.
     */
    public List<Integer> recognizeOptionsInRect(Mat srcBitmap, Rect rect, int optionWidth, int optionHeight, int optionNum, int type) {
        Rect rclone = rect.clone();
        // 紧凑的选项框有识别不到的情况
        rclone.y -= 8;
        rclone.x -= 8;

        if (deviceType == 3) {
            rclone.height += 16;
            rclone.width += 16;
        } else {
            rclone.height += 20;
            rclone.width += 20;
        }

        List<Integer> results = recognizeOptionsInBitmap(ImageUtils.cropRect(srcBitmap, rclone), optionWidth, optionHeight, optionNum, type);
        if (results == null) {
            Rect retryRect = rect.clone();
            retryRect.x += 2;
            retryRect.width -= 2;
            results = recognizeSelectedOptions(ImageUtils.cropRect(srcBitmap, retryRect), optionWidth, optionHeight, optionNum, type);
        }
        return results;
    }

    /**
     * 先定位选项组合外框再识别选项
     *
     * @return 选中的选项索引,未找到选项组合时为null
     */
    public List<Integer> recognizeOptionsInBitmap(Mat bitmap, int optionWidth, int optionHeight, int optionNum, int type) {
        // Cleans a grayscale copy with a blur and a 2 × 2 opening, then looks for a contour whose
        // area is 0.8 to 2 times optionWidth × optionNum × optionHeight: first with adaptive block
        // sizes 35 to 75 in steps of 10, then fixed thresholds 155 to 200 in steps of 5. E.g. 20 ×
        // 4 × 15 gives 960 to 2400.
        System.out.println("recognizeOption2");
        Mat picc = bitmap.clone();
        Mat b = new Mat();
        if (picc.channels() != 1) {
            Imgproc.cvtColor(picc, picc, Imgproc.COLOR_BGR2GRAY, 1);
        }
        ImageUtils.blurImage(picc, 2);
        int w = optionWidth * optionNum;
        int area = w * optionHeight;

        // 开运算去噪
        Mat element = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(2, 2));

        Imgproc.erode(picc, picc, element);
        Imgproc.dilate(picc, picc, element);
        MatOfPoint mp = null;
        for (int i = 0; i < 5; i++) {
            ImageUtils.adaptiveBinarizeFull(picc, b, i * 10 + 35, 6);
            mp = ImageUtils.findBestContour(b, (int) (area * .8), area * 2);
            if (mp != null) {
                break;
            }
        }

        if (mp == null) {
            // 尝试全局阈值
            for (int i = 0; i < 10; i++) {
                Imgproc.threshold(picc, b, i * 5 + 155, 255, Imgproc.THRESH_BINARY);

                mp = ImageUtils.findBestContour(b, (int) (area * .8), area * 2);
                if (mp != null) {
                    break;
                }
            }
        }
        debugImage = b;
        if (mp != null) {
            Rect rect = Imgproc.boundingRect(mp);

            // A bounding box under 95 % of the expected width is rejected with null; otherwise it
            // is padded 2 px on each side, clamped to the image, and read by
            // recognizeSelectedOptions.
            if (rect.width < w * 0.95) {
                System.out.println("选项宽度不够:" + rect.width);
                return null;
            }
            int fixOccupy = 2;
            rect.y = Math.max(0, rect.y - fixOccupy);
            rect.height = bitmap.height() > rect.y + rect.height + 2 * fixOccupy ? rect.height + 2 * fixOccupy : bitmap.height() - rect.y;
            rect.x = Math.max(0, rect.x - fixOccupy);
            rect.width = bitmap.width() > rect.x + rect.width + 2 * fixOccupy ? rect.width + 2 * fixOccupy : bitmap.width() - rect.x;
            Mat mPic = ImageUtils.cropRect(bitmap, rect);

            System.out.println("找到了选项");
            return recognizeSelectedOptions(mPic, optionWidth, optionHeight, optionNum, type);
        }
        System.out.println("没找到选项");

        return null;
    }

    public List<Exam.ExerciseAnswer> recognizeOptionTopic(Mat bmp, OptionTopic info) {
        ExerciseAnswerReader reader = new ExerciseAnswerReader(this);
        return reader.buildExerciseAnswers(bmp, info);
    }

    /**
     * Reads a digit grid upward from a row of blocks below it, one block per ID position and ten
     * rows per column.
     */
    public String recognizeStudentId(Mat bmp, StudentIDInfo info) {
        int[][] gray = binarize(bmp, info.rect, 3, 33);
        Imgproc.rectangle(debugImage, info.blockPiecesRect.tl(), info.blockPiecesRect.br(), redColor, 1);
        List<Point> bCenters = findVerticalBlockCenters(gray, info.blockPiecesRect, info.optionWidth, info.optionHeight, info.total);
        int blockHalfHeight = info.optionHeight / 2;
        int offsetY = blockHalfHeight + info.blockPieceOptionSpace + blockHalfHeight;
        int total = info.total;
        if (bCenters.size() != total) {
            throw new RuntimeException();
        }
        Point[] points = new Point[total];
        for (int i = 0; i < bCenters.size(); i++) {
            points[i] = bCenters.get(i);
            // The blocks sit below the grid, so centres move up by the block-to-option offset.
            points[i].y = bCenters.get(i).y - offsetY;
        }
        int rowVSpace = info.optionHeight + info.optionVSpace;
        List<int[]> pixelCounts = new ArrayList<>();
        for (int col = 0; col < total; col++) {
            System.out.println(points[col]);
            int[] counts = new int[10];
            // Each column is walked ten cells upward: a square of side optionHeight is sampled and
            // the next cell is one row pitch above the centroid, or above the coarse centre when
            // the centroid has a zero coordinate. No 1 px limit is applied here.
            for (int k = 0; k < 10; k++) {
                Imgproc.circle(debugImage, points[col], 2, greenColor, 2);
                Point point = points[col];
                double x = point.x;
                double y = point.y;
                int block_height = info.optionHeight;
                point.x = x - block_height / 2;
                point.y = y - block_height / 2;
                double side = block_height;
                Rect rect = new Rect(point, new Size(side, side));
                List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0, rect, info.optionWidth + 6, info.optionHeight + 6, 3);
                points[col] = ImageUtils.centroid(pList);
                if (points[col].x != 0 && points[col].y != 0) {
                    points[col] = new Point(points[col].x, points[col].y - rowVSpace);
                } else {
                    points[col] = new Point(x, y - rowVSpace);
                }
                counts[k] = pList.size();
                // Reflection credit applies only when the square is wider than optionWidth + 1 and
                // under 42 % filled.
                if (rect.width > info.optionWidth + 1) {
                    Option option = new Option(pList.size(), rect, new Point(x, y));
                    if (option.area < rect.area() * 0.42) {
                        double heightReflect = side * 0.8;
                        double widthReflect = info.optionWidth * 0.3;
                        Size size = new Size(widthReflect, heightReflect);
                        point.x += (side - widthReflect) / 2;
                        Rect checkReflectRect = new Rect(point, size);
                        Imgproc.rectangle(debugImage, checkReflectRect.tl(), checkReflectRect.br(), greenColor, 1);
                        List<Point> stripPoints = ImageUtils.scanColorRegionWithStep(gray, 0, checkReflectRect, (int) widthReflect, (int) heightReflect, 0);
                        System.out.println("反光了,黑点太少.......... ");
                        counts[k] = option.area = option.area + (int) (widthReflect * heightReflect) - stripPoints.size();
                    }
                }
            }
            pixelCounts.add(counts);
        }
        String s = "";
        int col = 0;
        while (col < pixelCounts.size()) {
            int[] counts = pixelCounts.get(col);
            int digit = -1;
            int threshold = (int) (info.optionHeight * info.optionWidth * 0.9);
            int max = 0;
            for (int k = 0; k < counts.length; k++) {
                System.out.println((col + 1) + ". " + counts[k]);
                // k counts from the bottom, so digit = 9 − k; the fullest cell above 0.9 ×
                // optionHeight × optionWidth wins, e.g. 216 for 12 × 20, and a column with none
                // adds no character.
                if (counts[k] > max && counts[k] > threshold) {
                    max = counts[k];
                    digit = 9 - k;
                }
            }
            if (digit >= 0) {
                s = s + digit;
            }
            col++;
            System.out.println(col + ".max = " + digit);
        }
        System.out.println("studentID = " + s);
        return s;
    }

    /**
     * Here ten blocks in a row stand for the digits 0 to 9, and each pass moves all ten centres up
     * one row, so each grid row is one ID position.
     */
    public StudentIDResult recognizeStudentIdV(Mat bmp, StudentIDInfo info) {
        System.out.println("recognizeStudentIDV--");
        StudentIDResult result = new StudentIDResult();
        int[][] gray = binarizeImage(bmp, info.rect, 2, 45, 140, 8.0, false);
        Imgproc.rectangle(debugImage, info.blockPiecesRect.tl(), info.blockPiecesRect.br(), redColor, 1);
        List<Point> bCenters = findVerticalBlockCenters(gray, info.blockPiecesRect, info.optionWidth, info.optionHeight, 10);
        int blockHalfHeight = info.optionHeight / 2;
        int offsetY = blockHalfHeight + info.blockPieceOptionSpace + blockHalfHeight;
        // Failure after the strengthened retry sets status 13 and a message instead of throwing.
        if (bCenters.size() != 10) {
            Mat mat = ImageUtils.cropRect(bmp, info.rect);
            ImageUtils.strongBlackInRect(mat, info.blockPiecesRect, 60);
            gray = binarizeImage(mat, null, 2, 45, 140, 8.0, false);
            bCenters = findVerticalBlockCenters(gray, info.blockPiecesRect, info.optionWidth, info.optionHeight, 10);
            if (bCenters.size() != 10) {
                result.status = 13;
                result.msg = "黑块识别异常";
                return result;
            }
        }
        Point[] points = new Point[10];
        for (int i = 0; i < bCenters.size(); i++) {
            points[i] = bCenters.get(i);
            points[i].y = bCenters.get(i).y - offsetY;
        }
        int rowVSpace = info.optionHeight + info.optionVSpace;
        List<int[]> pixelCounts = new ArrayList<>();
        for (int col = 0; col < info.total; col++) {
            int[] counts = new int[10];
            for (int k = 0; k < 10; k++) {
                Imgproc.circle(debugImage, points[k], 2, greenColor, 1);
                Point point = points[k];
                double x = point.x;
                double y = point.y;
                int block_height = info.optionHeight;
                // The box is a 0.8 × optionHeight square with its corner 1 px inside the option.
                point.x = x - block_height / 2 + 1.0;
                point.y = y - block_height / 2 + 1.0;
                double height = block_height * 0.8;
                double width = block_height * 0.8;
                Size size = new Size(width, height);
                Rect rect = new Rect(point, size);
                Imgproc.rectangle(debugImage, rect.tl(), rect.br(), greenColor, 1);
                List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0, rect, info.optionWidth + 4, info.optionHeight + 4, 2);
                // 有可能会发生高1-2px有反光的情况
                if (pList.size() <= 5 && rect.height == size.height && rect.width == size.width) {
                    rect.y -= 2;
                    rect.height = rect.height + 3;
                    pList = ImageUtils.scanColorRegionWithStep(gray, 0, rect, info.optionWidth + 4, info.optionHeight + 4, 2);
                    counts[k] = (int) (pList.size() + size.width * size.height);
                } else {
                    counts[k] = pList.size();
                }
                if (rect.width > info.optionWidth + 1) {
                    Option option = new Option(pList.size(), rect, new Point(x, y));
                    System.out.println("option.area. " + option.area);
                    // Reflection credit applies at under 45 % fill, using the central strip.
                    if (option.area < rect.area() * 0.45) {
                        double widthReflect = info.optionWidth * 0.3;
                        double heightReflect = height;
                        Size size1 = new Size(widthReflect, heightReflect);
                        point.x += (width - widthReflect) / 2;
                        Rect checkReflectRect = new Rect(point, size1);
                        Imgproc.rectangle(debugImage, checkReflectRect.tl(), checkReflectRect.br(), greenColor, 1);
                        List<Point> stripPoints = ImageUtils.scanColorRegionWithStep(gray, 0, checkReflectRect, (int) widthReflect, (int) heightReflect, 0);
                        System.out.println("反光了,黑点太少.......... ");
                        counts[k] = option.area = option.area + (int) (widthReflect * height) - stripPoints.size();
                    }
                }
                Imgproc.rectangle(debugImage, rect.tl(), rect.br(), greenColor, 1);
                points[k] = ImageUtils.centroid(pList);
                // x moves at most 1 px and y at most 2 px toward the centroid before the centre
                // shifts up a row.
                if (points[k].x != 0 && points[k].y != 0) {
                    if (Math.abs(points[k].x - x) >= 2) {
                        if (points[k].x < x) {
                            points[k].x = x - 1;
                        } else {
                            points[k].x = x + 1;
                        }
                    }
                    if (Math.abs(points[k].y - y) >= 2) {
                        if (points[k].y < y) {
                            points[k].y = y - 2;
                        } else {
                            points[k].y = y + 2;
                        }
                    }
                    points[k] = new Point(points[k].x, points[k].y - rowVSpace);
                } else {
                    points[k] = new Point(x, y - rowVSpace);
                }
            }
            pixelCounts.add(counts);
        }
        String s = "";
        // Rows are read last-scanned first, so the top row gives the first character; the
        // threshold is 0.7 × optionHeight × optionWidth and digit = k.
        for (int col = pixelCounts.size() - 1; col >= 0; col--) {
            int[] counts = pixelCounts.get(col);
            int threshold = (int) (info.optionHeight * info.optionWidth * 0.7);
            StringBuilder builder = new StringBuilder();
            int digit = -1;
            int max = 0;
            for (int k = 0; k < counts.length; k++) {
                builder.append(k);
                builder.append("=");
                builder.append(counts[k]);
                builder.append(" ");
                if (counts[k] > max && counts[k] > threshold) {
                    max = counts[k];
                    digit = k;
                }
            }
            if (digit >= 0) {
                s = s + digit;
            }
        }
        System.out.println("studentID = " + s);
        result.studentID = s;
        return result;
    }

    /**
     * Rotated reading: ten blocks in a column stand for the digits 0 to 9, and each pass moves the
     * centres left one column pitch, so each grid column is one ID position.
     */
    public StudentIDResult recognizeStudentIdV2(Mat bmp, StudentIDInfo info, int studentNoLength) {
        System.out.println("recognizeStudentIDV2=" + studentNoLength);
        StudentIDResult result = new StudentIDResult();
        // studentNoLength of 0 or less means reading all info.total positions.
        int digitLimit = studentNoLength <= 0 ? info.total : studentNoLength;
        int[][] gray = binarizeImage(bmp, info.rect, 2, 45, 140, 8.0, false);
        Imgproc.rectangle(debugImage, info.blockPiecesRect.tl(), info.blockPiecesRect.br(), redColor, 1);
        List<Point> bCenters = findHorizontalBlockCenters(gray, info.blockPiecesRect, info.optionWidth, info.optionHeight, 10);
        if (bCenters.size() != 10) {
            Mat mat = ImageUtils.cropRect(bmp, info.rect);
            ImageUtils.strongBlackInRect(mat, info.blockPiecesRect, 60);
            gray = binarizeImage(mat, null, 2, 45, 140, 8.0, false);
            bCenters = findHorizontalBlockCenters(gray, info.blockPiecesRect, info.optionWidth, info.optionHeight, 10);
            if (bCenters.size() != 10) {
                System.out.println("bCenters " + bCenters.size());
                result.status = 13;
                result.msg = "黑块识别异常";
                return result;
            }
        }
        int blockHalfWidth = info.optionWidth / 2;
        // The blocks sit right of the grid, so centres move left by the block-to-option offset.
        int offsetX = blockHalfWidth + info.blockPieceOptionSpace + blockHalfWidth;
        Point[] points = new Point[10];
        for (int i = 0; i < bCenters.size(); i++) {
            points[i] = bCenters.get(i);
            points[i].x = bCenters.get(i).x - offsetX;
        }
        int colHSpace = info.optionWidth + info.optionHSpace;
        List<int[]> pixelCounts = new ArrayList<>();
        for (int row = 0; row < info.total; row++) {
            int[] counts = new int[10];
            for (int k = 0; k < 10; k++) {
                Imgproc.circle(debugImage, points[k], 2, greenColor, 1);
                Point point = points[k];
                double x = point.x;
                double y = point.y;
                int block_height = info.optionHeight;
                double height = block_height * 0.8;
                double width = block_height * 0.8;
                point.x = x - width / 2;
                point.y = y - height / 2;
                Size size = new Size(width, height);
                Rect rect = new Rect(point, size);
                Imgproc.rectangle(debugImage, rect.tl(), rect.br(), greenColor, 1);
                List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0, rect, info.optionWidth + 4, info.optionHeight + 4, 2);
                // 有可能会发生高1-2px有反光的情况
                if (pList.size() <= 5 && rect.height == size.height && rect.width == size.width) {
                    rect.y -= 2;
                    rect.height = rect.height + 3;
                    pList = ImageUtils.scanColorRegionWithStep(gray, 0, rect, info.optionWidth + 4, info.optionHeight + 4, 2);
                    counts[k] = (int) (pList.size() + size.width * size.height);
                } else {
                    counts[k] = pList.size();
                }
                if (rect.width > info.optionWidth + 1) {
                    Option option = new Option(pList.size(), rect, new Point(x, y));
                    if (option.area < rect.area() * 0.45) {
                        double widthReflect = info.optionWidth * 0.3;
                        double heightReflect = height;
                        Size size1 = new Size(widthReflect, heightReflect);
                        point.x += (width - widthReflect) / 2;
                        Rect checkReflectRect = new Rect(point, size1);
                        Imgproc.rectangle(debugImage, checkReflectRect.tl(), checkReflectRect.br(), greenColor, 1);
                        List<Point> stripPoints = ImageUtils.scanColorRegionWithStep(gray, 0, checkReflectRect, (int) widthReflect, (int) heightReflect, 0);
                        counts[k] = option.area = option.area + (int) (widthReflect * heightReflect) - stripPoints.size();
                    }
                }
                Imgproc.rectangle(debugImage, rect.tl(), rect.br(), greenColor, 1);
                points[k] = ImageUtils.centroid(pList);
                if (points[k].x != 0 && points[k].y != 0) {
                    if (Math.abs(points[k].x - x) >= 2) {
                        if (points[k].x < x) {
                            points[k].x = x - 1;
                        } else {
                            points[k].x = x + 1;
                        }
                    }
                    if (Math.abs(points[k].y - y) >= 2) {
                        if (points[k].y < y) {
                            points[k].y = y - 2;
                        } else {
                            points[k].y = y + 2;
                        }
                    }
                    points[k] = new Point(points[k].x - colHSpace, points[k].y);
                } else {
                    points[k] = new Point(x - colHSpace, y);
                }
            }
            pixelCounts.add(counts);
        }
        String s = "";
        int digitCount = 0;
        // Reading starts from the last-scanned (leftmost) column, and digitLimit counts positions
        // including unreadable ones. E.g. total 8 with length 6 reads the six leftmost columns.
        for (int row = pixelCounts.size() - 1; row >= 0; row--) {
            digitCount++;
            int[] counts = pixelCounts.get(row);
            int threshold = (int) (info.optionHeight * info.optionWidth * 0.7);
            StringBuilder builder = new StringBuilder();
            int digit = -1;
            int max = 0;
            for (int k = 0; k < counts.length; k++) {
                builder.append(k);
                builder.append("=");
                builder.append(counts[k]);
                builder.append(" ");
                if (counts[k] > max && counts[k] > threshold) {
                    max = counts[k];
                    digit = k;
                }
            }
            if (digit >= 0) {
                s = s + digit;
            }
            if (digitCount >= digitLimit) {
                break;
            }
        }
        System.out.println("studentID = " + s);
        result.studentID = s;
        return result;
    }

    /**
     * Walks the topic's items: crops subjective regions and saves them through the executor, reads
     * choice-type regions directly, and runs score-mark tasks on the session pool, waiting for
     * those before returning.
     */
    public List<Exam.ExerciseAnswer> recognizeSubjectiveTopic(Mat bmp, Topic topic) {

        List<Exam.ExerciseAnswer> items = new ArrayList<>();

        // Files go under saveDir or RecognizerConfig.cacheDir, which is created if missing.
        String tmp = this.saveDir == null ? RecognizerConfig.cacheDir : this.saveDir;
        File dir = new File(tmp);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        List<Exercise> exercises = topic.exercise;
        int exercisesSize = exercises.size();
        List<CallableAnsyTask> taskMarks = new ArrayList<>();

        for (int i = 0; i < exercisesSize; i++) {
            Exercise item = exercises.get(i);
            List<Item> exerciseItems = item.item;
            Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(item.id, item.type, item.num, item.itemCount);

            int size = exerciseItems.size();

            for (int j = 0; j < size; j++) {

                Item et = exerciseItems.get(j);
                Exam.ItemAnswer ia = new Exam.ItemAnswer(et.id, et.type, et.num, null, et.score);

                Mark itemMark = et.mark;
                // Score marks are read only when RecognizerConfig.pixel exceeds 5,000,000; each
                // task receives this recognizer and the item's answer.
                if (itemMark != null && itemMark.total > 0 && RecognizerConfig.pixel > 5000000) {
                    //将打分交给多线程处理
                    taskMarks.add(new CallableAnsyTask(bmp, item, ia, itemMark, this));
                }

                List<Rect> rs = et.rects;
                List<Integer> ss = et.subjectives;
                if (rs.size() > 0) {
                    for (int k = 0; k < rs.size(); k++) {
                        Rect r = rs.get(k);
                        int type = et.type;
                        // Types 1, 6, 7, 8 and 9 are read as options; anything else is cropped as
                        // a subjective answer.
                        if (type != 1 && type != 6 && type != 7 && type != 8 && type != 9) {
                            // 主观题,裁切保存图片
                            Mat pic = ImageUtils.cropRect(bmp, r);

                            // The file name joins the current millis, 4 random characters,
                            // exercise num, item num and region index.
                            String name = System.currentTimeMillis() + CommonUtil.randomString(4)
                                    + "-" + item.num + "-" + et.num
                                    + "-" + k + ".jpg";

                            int quality = deviceType == 3 ? 70 : 80;
                            ImageSaveTask task = new ImageSaveTask(this.converter,
                                    pic, tmp + name, quality);
                            futures.add(executor.submit(task));

                            Exam.SubjectiveAnswer subjectiveAnswer = new Exam.SubjectiveAnswer();
                            if (this.fileHost != null) {
                                subjectiveAnswer.answer = fileHost + tmp + name;
                            } else {
                                subjectiveAnswer.answer =
                                        "file://" + new File(tmp + name).getAbsolutePath();
                            }
                            // subjectives must have an entry for each region index.
                            subjectiveAnswer.subjectiveID = ss.get(k);

                            ia.answers.add(subjectiveAnswer);
                            List<SubjectItem> subjectivesInfo = et.subjectivesInfo;
                            // With subjectivesInfo present but shorter than the regions, total and
                            // order are not set here; only a missing list gives 1 and 1.
                            if (subjectivesInfo != null) {
                                if (k < subjectivesInfo.size()) {
                                    subjectiveAnswer.total = et.subjectivesInfo.get(k).total;
                                    subjectiveAnswer.order = et.subjectivesInfo.get(k).order;
                                }
                            } else { // 没有传这个字段时的默认值
                                subjectiveAnswer.total = 1;
                                subjectiveAnswer.order = 1;
                            }
                        } else {
                            // 选项题型
                            System.out.println("第" + item.num + "-" + et.num + "题");
                            int optionsnum = ia.optionsnum = et.optionsnum;
                            // Selected indexes map to option IDs; the check for an empty ID list
                            // comes after recognition.
                            List<Integer> chooseds = recognizeOptionsInRect(bmp, r,
                                    topic.optionWidth, topic.optionHeight, optionsnum, et.type);

                            if (et.optionsIDs.size() <= 0) {
                                throw new RuntimeException();
                            }
                            ia.optionsIDs = et.optionsIDs;
                            for (int p = 0; p < chooseds.size(); p++) {
                                int ids = chooseds.get(p);
                                ia.option.add(et.optionsIDs.get(ids));
                            }
                        }
                    }
                } else {
                    // An item with no regions but a single rect aborts the read.
                    if (et.rect != null) {
                        throw new RuntimeException();
                    }
                }
                exerciseAnswer.items.add(ia);
            }

            if (exerciseAnswer.items.size() > 0) {
                items.add(exerciseAnswer);
            }
        }

        // 等待打分任务完成
        if (taskMarks.size() != 0) {
            // invokeAll waits up to 10 s for all tasks together; unfinished ones are cancelled,
            // and their get() throws, which is printed and ignored like any task failure.
            RecognizeSession session = RecognizeSession.getInstance();

            ExecutorService markExecutor = session.getExecutor();
            try {
                for (Future<?> future : markExecutor.invokeAll(taskMarks, 10, TimeUnit.SECONDS)) {
                    try {
                        future.get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return items;
    }


    /**
     * 第二次识别选项组合
     *
     * @param tl 选项组合的左上角
     * @return 选中的选项索引
     */
    public List<Integer> recognizeOptionsSecondPass(Mat bitmap, int optionWidth,
                                                    int optionHeight, int optionNum, int type, Point tl) {
        // Rereads the cells from the corner found earlier, with blur 2, block 35 and offset 10;
        // bitmap itself is binarized here.
        System.out.println("secondRecognizeOption");
        // 二次识别,二值化参数与第一次不同
        int blurSize = 2;
        int blockSize = 35;
        int alpha = 140;
        double c = 10;
        int[][] gray = binarizeImage(bitmap, null,
                blurSize, blockSize, alpha, c, false);

        ChoiceResult cr = new ChoiceResult(optionWidth, optionHeight);
        final Option[] pixels = new Option[optionNum];


        // Cells are optionWidth wide from tl, with no reflection check; types 6 and 9 use the
        // multiple-index rule.
        for (int i = 0; i < optionNum; i++) {
            int offsetX = i * optionWidth;
            Rect rf = new Rect((int) tl.x + offsetX, (int) tl.y, optionWidth, optionHeight);
            List<Point> pList = ImageUtils.scanColorRegionWithStep(gray, 0,
                    rf, optionWidth, optionHeight + 6, 1);
            pixels[i] = new Option(pList.size(), rf,
                    new Point((int) tl.x + offsetX + optionWidth / 2,
                            (int) tl.y + optionHeight / 2));
        }

        cr.options = pixels;
        return type != 6 && type != 9 ? cr.getSingleChoiceResultInFrame() : cr.getMultipleIndexInFrame();
    }


}
