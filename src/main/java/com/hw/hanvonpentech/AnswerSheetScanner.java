/*
 * Locates the four border corners of a scanned answer sheet and reads its QR code. preprocess
 * shrinks the image so its short side is at most 900 or 1000 pixels, makes it gray, blurs and
 * binarizes it, and stores the binary result in the image field. It then runs findFourCorners,
 * which scans the binary pixels for the four border lines, fits two points to each line and
 * intersects them, drawing those points onto image. decode crops fixed fractional regions and
 * hands them to the BarcodeReader, retrying on rescaled, rebinarized, gamma-adjusted and darkened
 * copies. Because preprocess replaces the shared image field, decode reads whatever image holds
 * when it is called.
 */
package com.hw.hanvonpentech;

import com.google.zxing.Result;
import com.milera.iasnative.RecognizerConfig;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class AnswerSheetScanner {
    /**
     * Values returned by classifySheet; deviceType also starts at SIZE_A3.
     */
    public static final int SIZE_A3 = 1;
    public static final int SIZE_A4 = 2;
    /**
     * Compared with scanOrder in decode: only MODE_A3 tries the top regions first, and every other
     * value, MODE_AUTO included, tries the bottom strip first.
     */
    public static final int MODE_AUTO = 0;
    public static final int MODE_A3 = 1;
    public static final int MODE_A4 = 2;

    public static final Size PAGE_SIZE_LARGE = new Size(1200, 1700);
    public static final Size PAGE_SIZE_SMALL = new Size(800, 1200);

    /**
     * Starts as the source image. preprocess replaces it with the binarized image, and
     * findFourCorners then converts that to four channels and draws the detected points on it.
     * After preprocess it therefore holds an annotated binary image, not the original.
     */
    private Mat image;
    private int scanOrder;
    private BarcodeReader decoder;
    private int deviceType = SIZE_A3;
    /**
     * Read by hasCountAbove and rotateIfNeeded; rotateIfNeeded indexes entries 0 and 1 directly,
     * so it needs at least two entries before that call.
     */
    private List<Integer> counts = new ArrayList<Integer>();

    public AnswerSheetScanner(Mat src, BarcodeReader decoder, int scanOrder) {
        this.decoder = decoder;
        this.image = src;
        this.scanOrder = scanOrder;
    }


    /**
     * Chooses A3 or A4 from the corner whose box gives the highest count. Points must come in
     * top-left, top-right, bottom-right, bottom-left order, as findFourCorners returns them,
     * because each box is placed inward from its point. The box side is 2.5% of the mean side
     * length. For sides 800, 1100, 800 and 1100, the sum 3800 is divided by 4 in integer
     * arithmetic to give 950, and 950 times 0.025 is 23.75, which is cast to 23.
     */
    private int classifySheet(Mat src, List<Point> points) {


        // This flag from ImageUtils.isPortrait selects which diagonal pair of corners signals A3
        // below.
        boolean isLandscape = ImageUtils.isPortrait(points);
        int width = (int) (((int) ImageUtils.distance((points.get(0)), (points.get(3)))
                + (int) ImageUtils.distance((points.get(1)), (points.get(2))) + (int) ImageUtils.distance((points.get(0)), (points.get(1)))
                + (int) ImageUtils.distance((points.get(2)), (points.get(3)))) / 4 * 0.025);
        System.out.println("width=" + width);
        List<Integer> cornerCounts = new ArrayList<Integer>();
        Mat roi1 = ImageUtils.cropRegion(src, (int) (points.get(0)).x, (int) (points.get(0)).y, width, width);
        Mat roi2 = ImageUtils.cropRegion(src, (int) (points.get(1)).x - width, (int) (points.get(1)).y, width, width);
        Mat roi3 = ImageUtils.cropRegion(src, (int) (points.get(2)).x - width, (int) (points.get(2)).y - width, width, width);
        Mat roi4 = ImageUtils.cropRegion(src, (int) (points.get(3)).x, (int) (points.get(3)).y - width, width, width);
        ImageUtils.applyGamma(roi1);
        ImageUtils.applyGamma(roi2);
        ImageUtils.applyGamma(roi3);
        ImageUtils.applyGamma(roi4);

        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi1));
        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi2));
        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi3));
        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi4));
        // Ties count as matches. If all four counts are 0, maxCount is 0 and both branches return
        // SIZE_A3.
        int maxCount = maxValue(cornerCounts);
        if (isLandscape) {
            if (cornerCounts.get(0) == maxCount || cornerCounts.get(2) == maxCount) {
                System.out.println("A3\u7b54\u9898\u5361");
                return SIZE_A3;
            } else {
                System.out.println("A4\u7b54\u9898\u5361");
                return SIZE_A4;
            }
        } else {
            if (cornerCounts.get(1) == maxCount || cornerCounts.get(3) == maxCount) {
                System.out.println("A3\u7b54\u9898\u5361");
                return SIZE_A3;
            } else {
                System.out.println("A4\u7b54\u9898\u5361");
                return SIZE_A4;
            }
        }
    }

    /**
     * Draws on the image field, not on any argument passed around, with radius and thickness 1.
     */
    private void drawPoint(Point a) {
        Imgproc.circle(this.image, a, 1, new Scalar(255, 0, 0), 1);
    }

    /**
     * A null array is ignored; otherwise each point gets a thickness-5 circle on the image field.
     */
    private void drawPoints(Point[] a) {
        if (a == null) return;
        for (int i = 0; i < a.length; i++) {

            Imgproc.circle(this.image, a[i], 1, new Scalar(255, 0, 0), 5);
        }
    }

    /**
     * 统计四个角的黑点数
     */
    private List<Integer> sampleCorners(Mat bitmap, int width) {
        // The boxes are width-by-width squares flush with each image corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each box is gamma-adjusted before
        // counting, so width has to fit inside both image dimensions.
        List<Integer> cornerCounts = new ArrayList<Integer>();
        Mat roi1 = ImageUtils.cropRegion(bitmap, 0, 0, width, width);
        Mat roi2 = ImageUtils.cropRegion(bitmap, bitmap.width() - width, 0, width, width);
        Mat roi3 = ImageUtils.cropRegion(bitmap, bitmap.width() - width, bitmap.height() - width, width, width);
        Mat roi4 = ImageUtils.cropRegion(bitmap, 0, bitmap.height() - width, width, width);

        ImageUtils.applyGamma(roi1);
        ImageUtils.applyGamma(roi2);
        ImageUtils.applyGamma(roi3);
        ImageUtils.applyGamma(roi4);

        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi1));
        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi2));
        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi3));
        cornerCounts.add(ImageUtils.countBlobPointsDefault(roi4));
        return cornerCounts;
    }

    /**
     * Reduces one border line's segments to two points on it by averaging the ends of the first
     * and last countPointSize segments. Orientation 0 uses start points and any other value uses
     * end points. Segments stay in the order they were found, so the two averages come from
     * opposite ends of the line. When more are requested than exist, the count drops to size - 1,
     * with a minimum of 1. For example, 25 segments with 60 requested gives 24, averaging indices
     * 0-23 and then 24 down to 1. Sums and division are integer, so coordinates are truncated.
     */
    private Point[] averageEnds(List<LineSegment> lookupLines, int countPointSize, int orientation) {

        Point[] points = new Point[2];
        if (countPointSize > lookupLines.size())
            countPointSize = Math.max(1, lookupLines.size() - 1);
        int topSumX = 0;
        int topSumY = 0;
        if (orientation == 0) {
            for (int i = 0; i < countPointSize; i++) {

                LineSegment line = lookupLines.get(i);
                topSumX += line.startX;
                topSumY += line.startY;
            }
        } else {
            for (int i = 0; i < countPointSize; i++) {

                LineSegment line = lookupLines.get(i);
                topSumX += line.endX;
                topSumY += line.endY;
            }
        }
        points[0] = new Point(topSumX / countPointSize, topSumY / countPointSize);

        // p is the exclusive lower bound of the tail loop, so that loop covers exactly
        // countPointSize entries counted back from the last one.
        int p = lookupLines.size() - countPointSize - 1;
        int bottomSumX = 0;
        int bottomSumY = 0;
        if (orientation == 0) {
            for (int i = lookupLines.size() - 1; i > p; i--) {
                LineSegment line = lookupLines.get(i);
                bottomSumX += line.startX;
                bottomSumY += line.startY;
            }

        } else {
            for (int i = lookupLines.size() - 1; i > p; i--) {
                LineSegment line = lookupLines.get(i);
                bottomSumX += line.endX;
                bottomSumY += line.endY;
            }
        }
        points[1] = new Point(bottomSumX / countPointSize, bottomSumY / countPointSize);
        return points;
    }

    /**
     * Returns 0 for an empty list or one with no positive entries, since the running maximum
     * starts at 0.
     */
    private int maxValue(List<Integer> area) {
        int max = 0;
        for (int i = 0; i < area.size(); i++) {
            if (area.get(i) > max)
                max = area.get(i);
        }
        return max;
    }

    /**
     * Clusters segments into candidate border lines. For orientation 0 (vertical runs that form a
     * horizontal line), a group qualifies when its meanY is within 6 of the segment's midY; any
     * other orientation compares meanX with midX. Among qualifying groups, the smallest Manhattan
     * distance from the group mean wins, and ties go to the group with more segments. If no group
     * qualifies, the segment starts a new group. Example: midY 105 qualifies for group means 100
     * and 108, and x distance then decides.
     */
    private void addToGroup(List<LineGroup> lineClassifies, LineSegment line, int orientation) {
        int count = lineClassifies.size();
        if (count == 0) {
            lineClassifies.add(new LineGroup(line));
            return;
        }
        LineGroup bestLineSet = null;
        int lineMidY = line.midY;
        int lineMidX = line.midX;
        if (orientation == 0) {
            for (int i = 0; i < lineClassifies.size(); i++) {
                LineGroup lineSet = lineClassifies.get(i);
                if (Math.abs(lineMidY - lineSet.meanY) <= 6) {
                    boolean selectForBestLineSet = false;
                    if (bestLineSet == null) {
                        selectForBestLineSet = true;
                    } else {
                        int distance = Math.abs(lineMidX - lineSet.meanX) + Math.abs(lineMidY - lineSet.meanY);
                        int bestDistance = Math.abs(lineMidX - bestLineSet.meanX) + Math.abs(lineMidY - bestLineSet.meanY);
                        if (distance < bestDistance || (distance == bestDistance && lineSet.segments.size() > bestLineSet.segments.size())) {
                            selectForBestLineSet = true;
                        }
                    }
                    if (selectForBestLineSet) {
                        bestLineSet = lineSet;
                    }
                }
            }
        } else {
            for (int i = 0; i < lineClassifies.size(); i++) {
                LineGroup lineSet = lineClassifies.get(i);
                if (Math.abs(lineMidX - lineSet.meanX) <= 6) {
                    boolean selectForBestLineSet = false;
                    if (bestLineSet == null) {
                        selectForBestLineSet = true;
                    } else {
                        int distance = Math.abs(lineMidX - lineSet.meanX) + Math.abs(lineMidY - lineSet.meanY);
                        int bestDistance = Math.abs(lineMidX - bestLineSet.meanX) + Math.abs(lineMidY - bestLineSet.meanY);
                        if (distance < bestDistance || (distance == bestDistance && lineSet.segments.size() > bestLineSet.segments.size())) {
                            selectForBestLineSet = true;
                        }
                    }
                    if (selectForBestLineSet) {
                        bestLineSet = lineSet;
                    }
                }
            }
        }
        if (bestLineSet == null) {
            lineClassifies.add(new LineGroup(line));
        } else {
            bestLineSet.addSegment(line);
        }
    }

    // Find crossing (intersection) point of line AB and line CD
    private Point intersect(Point A, Point B, Point C, Point D) {
        double bx = B.x;
        double ax = A.x;
        double cy = C.y;
        double dy = D.y;
        double dx = D.x;
        double cx = C.x;
        double ay = A.y;
        double by = B.y;

        // Worked case: A(0,0), B(10,0), C(5,-5) and D(5,5) give delta = 10 * -10 - 0 = -100, an x
        // numerator of -500 and a y numerator of 0. The point is therefore (5,0). Both coordinates
        // are floored.
        double delta = (bx - ax) * (cy - dy) - (dx - cx) * (ay - by);
        //If lines are parallel intersection point will contain infinite values
        double x = Math.floor(((cy * dx - cx * dy) * (bx - ax) - (ay * bx - ax * by) * (dx - cx)) / delta);
        double y = Math.floor(((bx * ay - ax * by) * (cy - dy) - (cy * dx - cx * dy) * (ay - by)) / delta);
        return new Point(x, y);
    }

    /**
     * Prints each count while scanning and returns at the first one strictly greater than n, so
     * later counts are not printed.
     */
    private boolean hasCountAbove(int n) {
        for (int i = 0; i < counts.size(); i++) {
            System.out.println(counts.get(i));
            if (counts.get(i) > n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rotates by 180 degrees when the first or second count equals the maximum, ties included;
     * otherwise it returns the same Mat unchanged.
     */
    private Mat rotateIfNeeded(Mat bitmap) {
        int maxCount = maxValue(counts);
        if (counts.get(0) == maxCount || counts.get(1) == maxCount) {
            return ImageUtils.rotateByRightAngle(bitmap, 180.0);
        } else {
            return bitmap;
        }
    }

    /**
     * 图片缩放的比例
     *
     * @param target 缩放完成的短边大小
     */
    public double scaleFactor(double target) {
        // Divides the target by the short side, then the formatter truncates the result to two
        // decimals. For example, target 900 on a 1350-pixel short side gives 0.666..., which
        // becomes 0.66.
        double scale = target / Math.min(image.width(), image.height());
        // US symbols keep '.' as the decimal point, so Double.parseDouble can read the formatted
        // text back.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.###", new DecimalFormatSymbols(Locale.US));
        decimalFormat.setMaximumFractionDigits(2);// 保留两位小数
        decimalFormat.setGroupingSize(0);//不使用逗号
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);// 设置计算逻辑 向下取正
        return Double.parseDouble(decimalFormat.format(scale));
    }

    /**
     * 缩放并二值化，宽高都须大于500，否则返回null
     *
     * @return 缩放、去噪后的灰度图
     */
    public Mat preprocess() {
        long start = System.currentTimeMillis();
        // Only images larger than 500 in both dimensions are processed. Null or smaller input
        // returns null and leaves the image field untouched.
        if (image != null && image.width() > 500 && image.height() > 500) {
            //scale
            Mat scaleImage = new Mat();
            int scanMode = RecognizerConfig.recognizeMode;
            // recognizeMode 2 or 3 targets a 1000-pixel short side; any other mode targets 900.
            double rate = scanMode == 2 || scanMode == 3 ? 1000.0 : 900.0;
            double scaleFactor = scaleFactor(rate);
            // This step only shrinks: a factor of 1 or more keeps a copy at the original size.
            // Example: an 1800 x 2400 image with target 900 gives 0.5, so the result is 900 x
            // 1200.
            if (scaleFactor < 1) {
                ImageUtils.scale(image, scaleImage, scaleFactor);
            } else {
                scaleImage = image.clone();
            }
            //binarize
            Mat binImage = new Mat();
            // COLOR_BGRA2GRAY expects four channels, and the conversion overwrites scaleImage in
            // place.
            if (scaleImage.channels() != 1) {
                Imgproc.cvtColor(scaleImage, scaleImage, Imgproc.COLOR_BGRA2GRAY, 1);
            }
            ImageUtils.blurImage(scaleImage, 3);//去噪
            ImageUtils.adaptiveBinarizeFull(scaleImage, binImage, 45, 12.0);//自适应二值化
            System.out.println(scaleImage.width() + "," + scaleImage.height() + " \u9884\u5904\u7406\u8017\u65f6:" + (System.currentTimeMillis() - start));
            // image must hold the single-channel binary result before findFourCorners runs,
            // because that method converts this field to RGBA and draws on it. Its returned corner
            // list is not kept. It receives a clone, so its pixel reads come from a Mat separate
            // from the one being converted.
            image = binImage;
            //求四个顶点
            findFourCorners(binImage.clone());
            System.out.println("findFourCorners:" + (System.currentTimeMillis() - start));

            System.out.println("\u6821\u6b63\u8017\u65f6:" + (System.currentTimeMillis() - start));
            // Returns the blurred grayscale image, not the binary one now stored in image.
            return scaleImage;
        } else {
            return null;
        }
    }

    /**
     * Runs all of preprocess on every call, so a second call reprocesses the already changed image
     * field.
     */
    public boolean isPreprocessed() {
        Mat mat = preprocess();
        return mat != null;
    }

    /**
     * 找边线的交点作为四个角点，依次为左上、右上、右下、左下
     */
    public List<Point> findFourCorners(Mat image) {

        // Converts the image field, not the parameter, from one channel to four so that drawn
        // points can be colored. The parameter is only used for its pixels and size.
        Imgproc.cvtColor(this.image, this.image, Imgproc.COLOR_GRAY2RGBA, 4);
        long start = System.currentTimeMillis();
        System.out.println("findFourCornersByLine");
        List<Point> pointList = new ArrayList<Point>();
        List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
        // The matrix is indexed [x][y], and a value of 0 is counted as a black pixel in every scan
        // below.
        int[][] matrix = ImageUtils.toPixelMatrixTransposed(image);
        int hWidth = image.width();
        int hHeight = image.height();
        // Every bounds scan skips a 15-pixel margin on each side.
        int scanEndX = hWidth - 15;
        int scanEndY = hHeight - 15;

        // 确定扫描范围：从各边向内找第一条黑色像素占比低于20%的列或行，找不到时为0
        int left = 0;
        for (int w = 15; w < scanEndX; w++) {
            int pp = 0;
            for (int h = 15; h < scanEndY; h++) {
                if (matrix[w][h] == 0) pp++;
            }
            // Example: with height 1200, a column qualifies when fewer than 240 of its pixels are
            // black.
            if (pp < hHeight * 0.20) {
                left = w;
                break;
            }
        }
        // The right bound is searched only in the rightmost 28% of the width. The top and bottom
        // scans count black pixels only inside that same strip, measured against 20% of the full
        // width.
        int rightStartX = (int) (hWidth * 0.72);
        int right = 0;
        for (int w = scanEndX; w > rightStartX; w--) {
            int pp = 0;
            for (int h = 15; h < scanEndY; h++) {
                if (matrix[w][h] == 0) pp++;
            }
            if (pp < hHeight * 0.20) {
                right = w;
                break;
            }
        }
        int top = 0;
        for (int h = 15; h < scanEndY; h++) {
            int pp = 0;
            for (int w = rightStartX; w < scanEndX; w++) {
                if (matrix[w][h] == 0) pp++;
            }
            if (pp < hWidth * 0.20) {
                top = h;
                break;
            }
        }
        // If no row qualifies, bottom stays 0, the bottom-edge loop never runs and an empty list
        // is returned. Likewise, right staying 0 leaves the top-edge scan with no columns.
        int bottom = 0;
        for (int h = scanEndY; h > 15; h--) {
            int pp = 0;
            for (int w = rightStartX; w < scanEndX; w++) {
                if (matrix[w][h] == 0) pp++;
            }
            if (pp < hWidth * 0.20) {
                bottom = h;
                break;
            }
        }

        // S: 识别顶部的边线

        int topEndY = (int) (0.28 * hHeight);
        // Top edge: each column from left to right is walked down from top through the upper 28%
        // of the height. Each closed run of 4 to 11 black pixels becomes a vertical segment
        // grouped by midY. A run still open at the limit is not recorded.
        for (int w = left; w < right; w++) {
            int beginPoint = 0;
            int curColor = 0;
            int endPoint;
            int tSegments = 0;
            // 遍历第w列黑色像素线段中的每条线段
            for (int h = top; h < topEndY; h++) {

                if (matrix[w][h] == 0) {
                    if (curColor == 0) beginPoint = h;
                    curColor++;
                } else {

                    endPoint = h - 1;
                    if (curColor > 3 && curColor < 12) {

                        LineSegment segment = new LineSegment(w, beginPoint, w, endPoint);
                        addToGroup(lineClassifies, segment, 0);
                        tSegments++;
                        // After six segments in one column, the scan jumps ahead. The added 2 plus
                        // the loop increment make w + 3 the next column scanned.
                        if (tSegments >= 6) {
                            w = w + 2;break;
                        }                    }
                    curColor = 0;
                }
            }
        }
        // If no segment was found, no top edge exists and an empty list is returned.
        if (lineClassifies.size() == 0) return pointList;
        int maxIindex = 0;
        int maxCount = 0;
        // The group with the most segments is taken as the border line, and the earlier group wins
        // ties.
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup set = lineClassifies.get(i);
            if (set.segments.size() > maxCount) {
                maxCount = set.segments.size();
                maxIindex = i;
            }
        }

        List<LineSegment> topLines = lineClassifies.get(maxIindex).segments;
        for (int t = 0; t < topLines.size(); t++) {

            LineSegment seg = topLines.get(t);
        }
        // Orientation 0 averages start points, which here are the topmost pixel of each run, the
        // outer side of the top line.
        Point[] topPoints = averageEnds(topLines, 60, 0);

        drawPoints(topPoints);

        // E: 识别顶部的边线

        // S: 识别底部的边线

        lineClassifies.clear();
        // Bottom edge: columns are walked upward from bottom into the lower 28%, so beginPoint is
        // the lowest pixel of a run. The segment stores it as its end, which orientation 1
        // averages below.
        int bHeight = (int) (0.72 * hHeight);
        for (int w = left; w < right; w++) {
            int beginPoint = 0;
            int curColor = 0;
            int endPoint;
            int tSegments = 0;
            // 遍历第w列黑色像素线段中的每条线段
            for (int h = bottom; h > bHeight; h--) {

                if (matrix[w][h] == 0) {
                    if (curColor == 0) beginPoint = h;
                    curColor++;
                } else {
                    if (curColor > 3 && curColor < 12) {
                        endPoint = h - 1;
                        LineSegment segment = new LineSegment(w, endPoint, w, beginPoint);
                        addToGroup(lineClassifies, segment, 0);
                        tSegments ++;
                        if(tSegments >= 6) {
                            w = w + 2;break;
                        }
                    }
                    curColor = 0;
                }
            }
        }
        if (lineClassifies.size() == 0) return pointList;
        maxIindex = 0;
        maxCount = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup set = lineClassifies.get(i);
            if (set.segments.size() > maxCount) {
                maxCount = set.segments.size();
                maxIindex = i;
            }
        }

        List<LineSegment> bottomLines = lineClassifies.get(maxIindex).segments;
        for (int t = 0; t < bottomLines.size(); t++) {

            LineSegment seg = bottomLines.get(t);
        }
        // E: 识别底部的边线

        Point[] bottomPoints = averageEnds(bottomLines, 60, 1);
        drawPoints(bottomPoints);

        // S: 识别左侧的边线
        lineClassifies.clear();
        // Left edge: rows between top and bottom are walked rightward through the left 28% of the
        // width. Segments are horizontal and grouped by midX, and orientation 0 averages their
        // leftmost pixels.
        int x2 = (int) (0.28 * hWidth);
        for (int h = top; h < bottom; h++) {
            int beginPoint = 0;
            int curColor = 0;
            int endPoint;
            int sg = 0;
            // 遍历第h行黑色像素线段中的每条线段
            for (int w = left; w < x2; w++) {
                if (matrix[w][h] == 0) {
                    if (curColor == 0) beginPoint = w;
                    curColor++;
                } else {
                    if (curColor > 3 && curColor < 12) {
                        endPoint = w - 1;
                        LineSegment segment = new LineSegment(beginPoint, h, endPoint, h);
                        addToGroup(lineClassifies, segment, 1);
                        sg++;
                        if (sg >= 6) {
                            h = h + 2;
                            break;
                        }
                    }
                    curColor = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) return pointList;
        maxIindex = 0;
        maxCount = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup set = lineClassifies.get(i);
            if (set.segments.size() > maxCount) {
                maxCount = set.segments.size();
                maxIindex = i;
            }
        }

        List<LineSegment> leftLines = lineClassifies.get(maxIindex).segments;

        // E: 识别左侧的边线

        Point[] leftPoints = averageEnds(leftLines, 60, 0);
        drawPoints(leftPoints);

        // S: 识别右侧的边线
        lineClassifies.clear();
        // Right edge: rows are walked leftward from right down to 72% of the width. Each segment's
        // end holds the rightmost pixel of its run, which orientation 1 averages.
        for (int h = top; h < bottom; h++) {
            int beginPoint = 0;
            int curColor = 0;
            int endPoint;
            int sg = 0;
            // 遍历第h行黑色像素线段中的每条线段
            for (int w = right; w > rightStartX; w--) {

                if (matrix[w][h] == 0) {
                    if (curColor == 0) beginPoint = w;
                    curColor++;
                } else {

                    if (curColor > 3 && curColor < 12) {
                        endPoint = w - 1;
                        LineSegment segment = new LineSegment(endPoint, h, beginPoint, h);
                        sg++;
                        addToGroup(lineClassifies, segment, 1);
                        if (sg >= 6) {
                            h = h + 2;
                            break;
                        }
                    }
                    curColor = 0;
                }
            }
        }
        if (lineClassifies.size() == 0) return pointList;
        maxIindex = 0;
        maxCount = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup set = lineClassifies.get(i);

            if (set.segments.size() > maxCount) {
                maxCount = set.segments.size();
                maxIindex = i;
            }
        }

        List<LineSegment> rightLines = lineClassifies.get(maxIindex).segments;

        // E: 识别右侧的边线

        Point[] rightPoints = averageEnds(rightLines, 60, 1);
        drawPoints(rightPoints);

        pointList.add(intersect(topPoints[0], topPoints[1], leftPoints[0], leftPoints[1]));
        pointList.add(intersect(topPoints[0], topPoints[1], rightPoints[0], rightPoints[1]));
        pointList.add(intersect(rightPoints[0], rightPoints[1], bottomPoints[0], bottomPoints[1]));
        pointList.add(intersect(leftPoints[0], leftPoints[1], bottomPoints[0], bottomPoints[1]));
        // The four intersections are also marked on the image field.
        for (int i = 0; i < pointList.size(); i++) {
            drawPoint(pointList.get(i));
        }
        System.out.println("\u8017\u65f6:" + (System.currentTimeMillis() - start));
        return pointList;
    }

    public Mat getImage() {
        return image;
    }

    /**
     * Compares 30 x 30 boxes set two pixels in from the bottom-left and bottom-right corners,
     * after gamma adjustment. The result is A3 only when the left box counts strictly more, so
     * equal counts mean A4. A null input also gives false.
     */
    public boolean isA3(Mat gray) {
        if (gray == null) return false;
        Mat roi1 = ImageUtils.cropRegion(gray, 2, gray.height() - 30 - 2, 30, 30);
        Mat roi2 = ImageUtils.cropRegion(gray, gray.width() - 30 - 2, gray.height() - 30 - 2, 30, 30);
        ImageUtils.applyGamma(roi1);
        ImageUtils.applyGamma(roi2);
        return ImageUtils.countBlobPointsDefault(roi1) > ImageUtils.countBlobPointsDefault(roi2);
    }

    /**
     * Chooses the region order from isA3 and tries heavier image treatments until the decoder
     * returns a non-null Result; null means every attempt failed. For a 1000 x 1400 image, the
     * right strip is x 720, y 10, 260 wide and 350 tall, and the upper-left block is x 100, y 10,
     * 450 wide and 238 tall.
     */
    public Result decodeSheet(Mat srcPreprocessedBm) {
        Result result = null;
        if (isA3(srcPreprocessedBm)) {
            System.out.println("isA3");
            Rect serialCodeRect = new Rect((int) (srcPreprocessedBm.width() * 0.72), 10, (int) (srcPreprocessedBm.width() * 0.28) - 20, (int) (srcPreprocessedBm.height() * 0.25));
            long start = System.currentTimeMillis();
            Mat cropMat = ImageUtils.cropRect(srcPreprocessedBm, serialCodeRect);
            // The right strip is rotated 270 degrees before decoding and scaled afterwards; the A4
            // fallback below scales it before rotating.
            cropMat = ImageUtils.rotateByRightAngle(cropMat, 270.0);

            result = decoder.decodeQr(cropMat);
            if (result != null) return result;
            // From here on, cropMat is the doubled copy, so every later attempt in this branch
            // works at 2x.
            cropMat = ImageUtils.scaleInPlace(cropMat, 2.0);
            result = decoder.decodeQr(cropMat);
            System.out.println("\u8017\u65f64:" + (System.currentTimeMillis() - start));
            if (result == null) {
                System.out.println("\u4e8c\u503c\u5316\u540e\u626b\u4e00\u6b21");
                Mat clear = cropMat.clone();
                ImageUtils.blurImage(clear, 3);
                ImageUtils.adaptiveBinarizeFull(clear, clear, 43, 6.0);
                result = decoder.decodeQr(clear);
            }
            if (result == null) {
                Mat gamma = cropMat.clone();
                ImageUtils.applyGamma(gamma);
                result = decoder.decodeQr(gamma);
            }

            if (result == null) {
                // strongBlackAll alters cropMat itself, so it runs after the attempts that work on
                // clones of cropMat.
                ImageUtils.strongBlackAll(cropMat, 70);
                result = decoder.decodeQr(cropMat);
            }
            if (result == null) {
                // The last A3 attempt uses the upper-left block that A4 tries first, scaled 2x
                // with no other treatment.
                Mat roi = ImageUtils.cropRect(srcPreprocessedBm, new Rect((int) (srcPreprocessedBm.width() * 0.1), 10, (int) (srcPreprocessedBm.width() * 0.45), (int) (srcPreprocessedBm.height() * 0.17)));
                roi = ImageUtils.scaleInPlace(roi, 2.0);
                result = decoder.decodeQr(roi);
            }
        } else {
            System.out.println("isA4");
            // A4 order: the upper-left block at 2x, then a blurred copy binarized with block size
            // 39, a gamma copy and the darkened block, with the right strip as the final attempt.
            Mat cropMat = ImageUtils.cropRect(srcPreprocessedBm, new Rect((int) (srcPreprocessedBm.width() * 0.1), 10, (int) (srcPreprocessedBm.width() * 0.45), (int) (srcPreprocessedBm.height() * 0.17)));
            cropMat = ImageUtils.scaleInPlace(cropMat, 2.0);
            result = decoder.decodeQr(cropMat);
            if (result == null) {
                System.out.println("\u4e8c\u503c\u5316\u540e\u626b\u4e00\u6b21");
                Mat bin = cropMat.clone();
                ImageUtils.blurImage(bin, 3);
                ImageUtils.adaptiveBinarizeFull(bin, bin, 39, 6.0);
                result = decoder.decodeQr(bin);
            }
            if (result == null) {
                Mat gamma = cropMat.clone();
                ImageUtils.applyGamma(gamma);
                result = decoder.decodeQr(gamma);
            }
            if (result == null) {
                ImageUtils.strongBlackAll(cropMat, 70);
                result = decoder.decodeQr(cropMat);
            }
            if (result == null) {
                Rect serialCodeRect = new Rect((int) (srcPreprocessedBm.width() * 0.72), 10, (int) (srcPreprocessedBm.width() * 0.28) - 20, (int) (srcPreprocessedBm.height() * 0.25));
                cropMat = ImageUtils.cropRect(srcPreprocessedBm, serialCodeRect);
                cropMat = ImageUtils.scaleInPlace(cropMat, 2.0);
                cropMat = ImageUtils.rotateByRightAngle(cropMat, 270.0);
                result = decoder.decodeQr(cropMat);
            }
        }

        return result;
    }

    /**
     * 扫码，根据scanOrder决定先扫答题卡顶部区域还是底部区域
     */
    public Result decode() {
        Result tmp;
        // Both paths read the image field, which after preprocess is the annotated binary image
        // rather than the returned grayscale one.
        if (scanOrder == MODE_A3) {
            tmp = decodeSheet(image);
            if (tmp == null) {
                return decodeBottom(image);
            } else {
                return tmp;
            }
        } else {
            tmp = decodeBottom(image);
            if (tmp == null) {
                return decodeSheet(image);
            } else {
                return tmp;
            }
        }
    }

    public Result decodeBottom(Mat src) {
        // Crops the bottom 20% of the height across the left 60% of the width and makes a single
        // decode attempt. For a 1000 x 1400 image that is x 0, y 1120, 600 wide and 280 tall.
        Mat crop = ImageUtils.cropRect(src, new Rect(0, (int) (src.height() * 0.8), (int) (src.width() * 0.6), (int) (src.height() * 0.2)));
        Result result = decoder.decodeQr(crop);
        return result;
    }

    /**
     * Stores the value as given, without checking it against SIZE_A3 or SIZE_A4.
     */
    public void setDeviceType(int type) {
        deviceType = type;
    }

    // Group of line segments whose midpoints lie close together.
    private static class LineGroup {
        /**
         * Running position compared by addToGroup. It is not an arithmetic mean; see addSegment.
         */
        public int meanX = 0;
        public int meanY = 0;
        public List<LineSegment> segments;
        public LineSegment startLine;

        public LineGroup(LineSegment initialSegment) {
            segments = new ArrayList<LineSegment>();
            startLine = initialSegment;
            addSegment(initialSegment);
        }

        /**
         * Each new segment pulls the mean halfway toward its midpoint, so recent segments weigh
         * most: meanY 100 and midY 104 give 102. While meanX is 0, which is normally only before
         * the first segment, both means are copied straight from the segment.
         */
        public void addSegment(LineSegment segment) {
            segments.add(segment);
            if (meanX > 0) {
                meanX = (segment.midX + meanX) / 2;
                meanY = (segment.midY + meanY) / 2;
            } else {
                meanX = segment.midX;
                meanY = segment.midY;
            }
        }
    }

    // A representation of the line segment
    private static class LineSegment {
        public int startX;
        public int startY;
        public int endX;
        public int endY;
        public int midY;
        public int midX;
        public int length;

        /**
         * Equal x values mark a vertical run, so length and midpoint follow y: (10,100)-(10,107)
         * gives length 7 and midY 103. Any other pair is treated as horizontal and keeps startY as
         * midY.
         */
        public LineSegment(int startX, int startY, int endX, int endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            if (startX == endX) {
                length = endY - startY;
                midY = startY + length / 2;
                midX = startX;
            } else {
                length = endX - startX;
                midY = startY;
                midX = startX + length / 2;
            }
        }

        @Override
        public String toString() {
            return startX + "," + startY + " " + midX + "," + midY + " " + endX + "," + endY + " " + length;
        }
    }
}
