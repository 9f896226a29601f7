/*
 * Finds the outer frame of an answer sheet in an image, warps the sheet to a fixed A3 or A4 size,
 * and reads a QR code from it. correct() runs preprocessAndCorrect(). That method shrinks and
 * binarizes the image and looks for four corners, first by contour pairs in findFourCorners, then
 * by morphology or by scanning for the frame lines. It refines the corners and cuts the sheet out
 * of the full-size image with a perspective crop. correct() then counts dark blob points in the
 * result's four corners into the cornerSums field, rejects the image when no corner count is high
 * enough, turns it 180 degrees when the highest count is on top, and stores it back into image.
 * The decode methods read that image field, so correct() must run first for them to see the
 * corrected sheet, and setDeviceType must be called before correct() for the device 0x3 paths to
 * apply.
 */
package com.hw.hanvonpentech;

import com.google.zxing.Result;
import com.milera.iasnative.RecognizerConfig;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * 答题卡识别
 */
public class AnswerSheetDetector {
    // Answer sheet types
    public static final int SIZE_A3 = 0x1; // A3纸张
    /**
     * Both values are also what recognizeSheetType returns, and a scanOrder equal to SIZE_A3 makes
     * decodeAll try the top region first.
     */
    public static final int SIZE_A4 = 0x2; // A4纸张

    // Image orientation types
    public static final int ORIENT_VERTICAL = 0x0; // Vertical orientation
    public static final int ORIENT_HORIZONTAL = 0x1; // Horizontal orientation

    public static final int MODE_TWO = 0x2; // 双片模式
    // Answer sheet dimension sizes
    public static final Size A3_SIZE = new Size(1200, 1700); // A3纸张尺寸
    /**
     * Output sizes (width, height) given to perspectiveCrop; preprocessAndCorrect also treats an
     * input of exactly 800 by 1200, or 1700 by 1200 after a 90 degree turn, as already corrected.
     */
    public static final Size A4_SIZE = new Size(800, 1200); // A4纸张尺寸

    /**
     * QR decoder used by every decode method; it is always called on crops of the working image.
     */
    private BarcodeReader reader;
    /**
     * Working image: the input until correct() succeeds, then the corrected sheet; in debug mode
     * preprocessAndCorrect may swap in a colour copy of the binary image to draw on.
     */
    private Mat image;
    /**
     * Compared with SIZE_A3 in decodeAll to choose whether the top or the bottom region is tried
     * first.
     */
    private int scanOrder;
    /**
     * Device code; 0x3 raises the minimum contour area and kernel size, enables the line-scan
     * fallback and adds the side-length and angle checks.
     */
    private int deviceType = 0x1;
    /**
     * Blob-point counts of the corrected sheet's corners in the order top-left, top-right,
     * bottom-right, bottom-left, filled by correct() and read by hasCornerAbove and
     * rotateIfNeeded; empty until then, so hasCornerAbove returns false.
     */
    private List<Integer> cornerSums = new ArrayList<Integer>();
    /**
     * Set when the input already has an output size; correct() then skips the corner count check
     * and the rotation.
     */
    private boolean isPreCorrected = false;
    /**
     * When true, the draw helpers mark up image and preprocessAndCorrect returns that marked image
     * instead of the warped sheet.
     */
    private boolean debugMode = false;

    /**
     * Only stores the arguments; no processing happens until correct() or a decode method is
     * called.
     */
    public AnswerSheetDetector(Mat sourceImage, BarcodeReader barcodeReader,
                               int order) {
        reader = barcodeReader;
        image = sourceImage;
        scanOrder = order;
    }

    /**
     * Draws a rectangle of the given width and height from start onto image, only in debug mode.
     */
    private void drawRect(Point start, int width, int height) {
        if (debugMode) {
            Imgproc.rectangle(image, start, new Point(start.x + width, start.y
                    + height), new Scalar(255, 0, 0));
        }
    }

    private void drawRectangle(Point topLeft, Point bottomRight) {
        if (debugMode) {
            Imgproc.rectangle(image, topLeft, bottomRight, new Scalar(255, 0, 0));
        }
    }

    /**
     * Walks each column of the window from bottom to top and records dark runs ending on a white
     * pixel, so each column gives a short vertical slice across a roughly horizontal dark line.
     * binary is indexed [x][y] and 0 is black. Slices are clustered by assignLine on their middle
     * y, the biggest cluster is kept and reduced to two points; flag 0 uses the slices' upper
     * ends. Returns null when nothing is found or the biggest cluster has one slice.
     */
    private Point[] scanLeftBorder(int[][] binary, int startX, int endX, int startY, int endY, int flag) {
        List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
        int start = 0;
        for (int col = startX; col < endX; col++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int y = endY; y > startY; y--) {
                boolean isBlack = binary[col][y] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = y;
                    }
                    blackNum++;
                } else {
                    // Only runs of 4 to 11 pixels count as a line crossing; shorter runs are
                    // treated as noise, longer ones as filled areas. A run that reaches the window
                    // edge without a white pixel after it is never recorded.
                    if (blackNum > 3 && blackNum < 12) {
                        assignLine(lineClassifies, new Segment(col, y + 1, col, start), 0);
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            // After six accepted runs in one column the rest of that column is
                            // dropped, and with the loop increment the next two columns are
                            // skipped as well.
                            col += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) {
            return null;
        }

        // Picks the cluster with the most slices; on a tie the one created first wins.
        int largestGroup = 0;
        int largestGroupSize = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > largestGroupSize) {
                largestGroupSize = cls.lines.size();
                largestGroup = i;
            }
        }

        List<Segment> items = lineClassifies.get(largestGroup).lines;
        for (int i = 0; i < items.size(); i++) {
            Segment line = items.get(i);
            drawPoint(new Point(line.startX, line.startY));
        }
        // At least two slices are needed, because computeLineEndpoints divides by the count minus
        // one when it is below 60.
        if (items.size() < 2)
            return null;

        Point[] ret = computeLineEndpoints(items, 60, flag);
        drawPointArray(ret);
        return ret;
    }

    /**
     * Same run search as scanLeftBorder but along rows, left to right, so each row gives a
     * horizontal slice through a roughly vertical dark line; slices are clustered on their middle
     * x (assignLine flag 1). With itype 1 the two points come from the slices' right ends.
     */
    private Point[] scanTopBorder(int[][] binary, int startX, int endX, int startY, int endY, int itype) {
        List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
        int start = 0;
        for (int row = startY; row < endY; row++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int x = startX; x < endX; x++) {
                boolean isBlack = binary[x][row] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = x;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        // The segment runs from the run's first black pixel to the last black
                        // pixel before the white one.
                        assignLine(lineClassifies, new Segment(start, row, x - 1, row), 1);
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            row += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) {
            return null;
        }

        int largestGroup = 0;
        int largestGroupSize = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > largestGroupSize) {
                largestGroupSize = cls.lines.size();
                largestGroup = i;
            }
        }

        List<Segment> items = lineClassifies.get(largestGroup).lines;
        for (int i = 0; i < items.size(); i++) {
            Segment line = items.get(i);
            drawPoint(new Point(line.midX, line.midY));
        }
        if (items.size() < 2)
            return null;

        Point[] ret = computeLineEndpoints(items, 60, itype);
        drawPointArray(ret);
        return ret;
    }

    /**
     * Rows are scanned right to left and each slice is stored left end first so its span stays
     * positive; with btype 0 the endpoints use the slices' left ends.
     */
    private Point[] scanBottomBorder(int[][] binary, int startX, int endX, int startY, int endY, int btype) {
        List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
        int start = 0;
        for (int row = startY; row < endY; row++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int x = endX; x > startX; x--) {
                boolean isBlack = binary[x][row] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = x;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        assignLine(lineClassifies, new Segment(x + 1, row, start, row), 1);
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            row += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) {
            return null;
        }

        int largestGroup = 0;
        int largestGroupSize = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > largestGroupSize) {
                largestGroupSize = cls.lines.size();
                largestGroup = i;
            }
        }

        List<Segment> items = lineClassifies.get(largestGroup).lines;
        for (int i = 0; i < items.size(); i++) {
            Segment line = items.get(i);
            drawPoint(new Point(line.startX, line.startY));
        }
        if (items.size() < 2)
            return null;

        Point[] ret = computeLineEndpoints(items, 60, btype);
        drawPointArray(ret);
        return ret;
    }

    /**
     * Columns scanned top to bottom give vertical slices across a roughly horizontal line,
     * clustered on middle y; with rtype 1 the endpoints use the slices' lower ends.
     */
    private Point[] scanRightBorder(int[][] binary, int startX, int endX, int startY, int endY, int rtype) {
        List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
        int start = 0;
        for (int col = startX; col < endX; col++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int y = startY; y < endY; y++) {
                boolean isBlack = binary[col][y] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = y;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        assignLine(lineClassifies, new Segment(col, start, col, y - 1), 0);
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            col += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) {
            return null;
        }

        int largestGroup = 0;
        int largestGroupSize = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > largestGroupSize) {
                largestGroupSize = cls.lines.size();
                largestGroup = i;
            }
        }
        List<Segment> items = lineClassifies.get(largestGroup).lines;
        for (int i = 0; i < items.size(); i++) {
            Segment line = items.get(i);
            drawPoint(new Point(line.midX, line.midY));
        }
        if (items.size() < 2)
            return null;

        Point[] ret = computeLineEndpoints(items, 60, rtype);
        drawPointArray(ret);
        return ret;
    }

    /**
     * 计算四边形的长宽比
     */
    private boolean isRectangleShape(List<Point> corners) {
        // Corners are taken as top-left, top-right, bottom-right, bottom-left; side lengths are
        // cut to int.
        int left = (int) ImageUtils.distance(corners.get(0), corners.get(3));
        int right = (int) ImageUtils.distance(corners.get(1), corners.get(2));// BC
        int top = (int) ImageUtils.distance(corners.get(0), corners.get(1));// AB
        int bottom = (int) ImageUtils.distance(corners.get(2), corners.get(3));// CD

        // 平均宽度
        int xSize = (top + bottom) / 2;
        // 平均高度
        int ySize = (right + left) / 2;
        // Accepts width over height between 1.35 and 1.75 when wider, or between 0.46 and 0.86
        // when taller; e.g. 800 by 1200 gives 0.67 and passes, while a square gives 1.0 and fails
        // both tests.
        double ret = xSize * 1.0 / ySize;
        System.out.println(xSize + "," + ySize + " RectRate:" + ret);
        if (xSize >= ySize && ret > 1.35 && ret < 1.75) { // 横版
            return true;
        }
        return xSize < ySize && ret < 0.86 && ret > 0.46;
    }

    /**
     * Each pair of opposite sides must have a length ratio within 0.85 to 1.18; e.g. left 1000 and
     * right 900 give 1.11 and pass, left 800 and right 1000 give 0.8 and fail.
     */
    private boolean isBorderUndistorted(List<Point> corners) {
        int left = (int) ImageUtils.distance(corners.get(0), corners.get(3)); // AD
        int right = (int) ImageUtils.distance(corners.get(1), corners.get(2));// BC
        int top = (int) ImageUtils.distance(corners.get(0), corners.get(1));// AB
        int bottom = (int) ImageUtils.distance(corners.get(2), corners.get(3)); // CD
        //1.'AD', 'BC'必须正常
        double ratio1 = left * 1.0 / right;
        if (ratio1 > 1.18 || ratio1 < 0.85) {
            System.out.println("左右边框不正常");
            return false;
        }
        //2.'AB'， 'CD'必须正常
        double ratio2 = top * 1.0 / bottom;
        if (ratio2 > 1.18 || ratio2 < 0.85) {
            System.out.println("上下边框不正常");
            return false;
        }
        return true;
    }

    /**
     * Classifies the sheet by which corner of the detected quad holds the most dark blob points;
     * preprocessAndCorrect passes the scaled grayscale image and the ordered corners in scaled
     * coordinates.
     */
    private int recognizeSheetType(Mat binaryImage, List<Point> corners) {
        boolean isPortrait = ImageUtils.isPortrait(corners);
        int imageWidth = binaryImage.width();
        int imageHeight = binaryImage.height();
        int sum0, sum1, sum2, sum3;
        // Patch side is 2.5% of the mean side length, e.g. sides averaging 800 give a 20 pixel
        // patch.
        int borderWidth = (int) (((int) ImageUtils.distance(corners.get(0), corners.get(3)) + //AD
                (int) ImageUtils.distance(corners.get(1), corners.get(2)) + //BC
                (int) ImageUtils.distance(corners.get(0), corners.get(1)) + //AB
                (int) ImageUtils.distance(corners.get(2), corners.get(3))) / 4 * 0.025);
        // Local list, separate from the cornerSums field, so the field is left untouched here.
        List<Integer> cornerSums = new ArrayList<>();
        // Each patch starts 3 pixels outside its corner and reaches into the sheet; the right and
        // bottom patches are clamped so they end no further than the image edge.
        Mat corner0 = ImageUtils.cropRegion(binaryImage, (int) corners.get(0).x - 3, (int) corners.get(0).y - 3, borderWidth, borderWidth);
        Mat corner1 = ImageUtils.cropRegion(binaryImage, Math.min((int) corners.get(1).x - borderWidth + 3, imageWidth - borderWidth), (int) corners.get(1).y - 3, borderWidth, borderWidth);
        Mat corner2 = ImageUtils.cropRegion(binaryImage, Math.min((int) corners.get(2).x - borderWidth + 3, imageWidth - borderWidth), Math.min((int) corners.get(2).y - borderWidth + 3, imageHeight - borderWidth), borderWidth, borderWidth);
        Mat corner3 = ImageUtils.cropRegion(binaryImage, (int) corners.get(3).x - 3, Math.min((int) corners.get(3).y - borderWidth + 3, imageHeight - borderWidth), borderWidth, borderWidth);
        ImageUtils.applyGamma(corner0);
        ImageUtils.applyGamma(corner1);
        ImageUtils.applyGamma(corner2);
        ImageUtils.applyGamma(corner3);
        sum0 = ImageUtils.countBlobPointsDefault(corner0);
        sum1 = ImageUtils.countBlobPointsDefault(corner1);
        sum2 = ImageUtils.countBlobPointsDefault(corner2);
        sum3 = ImageUtils.countBlobPointsDefault(corner3);
        cornerSums.add(sum0);
        cornerSums.add(sum1);
        cornerSums.add(sum2);
        cornerSums.add(sum3);
        int maxValue = maxValue(cornerSums);
        // Portrait: a maximum at corner 0 or corner 2 (top-left or bottom-right) means A3;
        // landscape uses corners 1 and 3 instead. A tie counts as the maximum, so four equal
        // counts give A3.
        if (isPortrait) {
            /*
             * 如果是竖版的，就需要判断图纵向的两个角的黑点数量，不能在最大值出现的两个位置
             */
            if (cornerSums.get(0) == maxValue || cornerSums.get(2) == maxValue) {
                System.out.println("A3答题卡");
                return SIZE_A3;
            } else {
                System.out.println("A4答题卡");
                return SIZE_A4;
            }
        } else {
            /*
             * 如果是横版的，就需要判断图横向的两个角的黑点数量，不能在最大值出现的两个位置
             */
            if (cornerSums.get(1) == maxValue || cornerSums.get(3) == maxValue) {
                System.out.println("A3答题卡");
                return SIZE_A3;
            } else {
                System.out.println("A4答题卡");
                return SIZE_A4;
            }
        }
    }

    /**
     * 计算对角线两侧的两个角相加的夹角,应接近180度
     */
    private boolean isAngleValid(List<Point> corners) {
        // Splits the quad along the diagonal from corner 1 to corner 3 and gets the angles at
        // corners 0 and 2 by the law of cosines; for a rectangle both are 90, and the quad is kept
        // only when their sum lies within 176 to 184.
        boolean angleValid;
        int left = (int) ImageUtils.distance(corners.get(0), corners.get(3)); // AD
        int right = (int) ImageUtils.distance(corners.get(1), corners.get(2));// BC
        int top = (int) ImageUtils.distance(corners.get(0), corners.get(1));// AB
        int bottom = (int) ImageUtils.distance(corners.get(2), corners.get(3)); //CD
        int ce = (int) ImageUtils.distance(corners.get(1), corners.get(3));     //CE

        //计算两个角并加起来
        double angle = 0;
        // Angle at corner 0, opposite the diagonal in triangle 0-1-3; the next line gives the
        // angle at corner 2 in triangle 1-2-3.
        double angleDAE = angleDegrees(left, ce, top);
        double angleBCE = angleDegrees(right, ce, bottom);
        angle = angle + angleDAE + angleBCE;

        //计算角度是否正确
        if (angle > 184 || angle < 176) {
            angleValid = false;
        } else {
            angleValid = true;
        }
        return angleValid;
    }

    /**
     * 绘制一组点
     */
    private void drawPoints(List<Point> corners) {
        if (corners == null) {
            return;
        }
        if (debugMode) {
            for (int i = 0; i < corners.size(); i++) {
                Imgproc.circle(image, corners.get(i), 1, new Scalar(0, 255, 0), 2);
            }
        }
    }

    private void drawPoint(Point point) {
        if (debugMode) {
            Imgproc.circle(image, point, 1, new Scalar(255, 0, 0), 2);
        }
    }

    private void drawPointArray(Point[] pts) {
        if (pts == null) {
            return;
        }
        if (debugMode) {
            for (int i = 0; i < pts.length; i++) {
                Imgproc.circle(image, pts[i], 1, new Scalar(255, 255, 0), 2);
            }
        }
    }

    /**
     * 根据三边长,计算b边所对角的度数
     */
    private double angleDegrees(int a, int b, int c) {
        // Law of cosines rearranged: cos B = (a² + c² − b²) / 2ac, written with both signs
        // flipped. Example a 3, b 5, c 4 gives 0, so 90 degrees. The squares are int products,
        // exact for sides below 46341.
        double radian = Math.acos((b * b - a * a - c * c) * 1.0 / (a * -2 * c));
        double degree = Math.toDegrees(radian);
        System.out.println(degree);
        return degree;
    }

    /**
     * Static contour search on a binary image: keeps contours between a minimum area and 95% of
     * the image, simplifies each to a coarse polygon, and looks for a quadrilateral followed in
     * area order by a contour of nearly the same size, such as the inside and outside outlines of
     * a thick frame. Returns the four vertices in contour order, not sorted, or an empty list.
     */
    public static List<Point> findFourCorners(Mat matSrc, int deviceType) {
        long startTime = System.currentTimeMillis();
        System.out.println("findFourCorners");
        List<MatOfPoint> contours = new ArrayList<>();
        List<Point> corners = new ArrayList<>();
        int mode = Imgproc.RETR_LIST;
        int method = Imgproc.CHAIN_APPROX_SIMPLE;
        Mat hierarchy = new Mat();
        double imageArea = matSrc.rows() * matSrc.cols();
        // Device 0x3 requires half the image area, other devices a fifth; e.g. a 900 by 1200 image
        // gives 540000 or 216000.
        int minContourArea = deviceType == 0x3 ? (int) (imageArea * 0.5) : (int) (imageArea * 0.2);
        Imgproc.findContours(matSrc, contours, hierarchy, mode, method);
        // RETR_LIST returns every outline without hierarchy, so the inner and outer edges of a
        // frame both appear as separate contours.
        List<MatOfPoint2f> curves = ImageUtils.filterContoursByArea(contours, minContourArea, (int) (imageArea * 0.95));
        System.out.println("curves " + curves.size());
        // Fewer than two candidates cannot form the pair that both quad searches need, so an empty
        // list is returned.
        if (curves.size() < 2) {
            return corners;
        }
        // Tolerance is 20% of the width, so approxPolyDP keeps little but the dominant corners;
        // the simplified polygon overwrites each curve in place.
        double epsilon = matSrc.cols() * 0.2;
        for (MatOfPoint2f curve : curves) {
            Imgproc.approxPolyDP(curve, curve, epsilon, true);
        }
        // Strict quad-pair search first, then the aspect-ratio search as a fallback on the same
        // simplified curves.
        MatOfPoint curve = findQuadContours(curves);
        if (curve == null) {
            System.out.println("再找一次边框");
            curve = findQuadByRatio(curves);
        }
        if (curve != null) {
            corners = curve.toList();
        }
        return corners;
    }

    private List<Point> findCornersByMorph(Mat binaryImage) {
        int maxExtent = Math.max(binaryImage.width(), binaryImage.height());
        // Kernel side is 1% of the longer side (1.2% for device 0x3), e.g. 1000 gives 10. With ink
        // as 0, erode spreads dark pixels and closes breaks in the frame narrower than the kernel,
        // and dilate thins the lines back, so the contour search can see a closed border. The
        // image passed in is changed in place; callers hand in a clone.
        int kSize = (int) (deviceType == 0x3 ? maxExtent * 0.012 : maxExtent * 0.01);
        System.out.println("kSize=" + kSize);
        Mat rectKernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(kSize, kSize));
        //开运算去除边缘噪声干扰(去除噪点，边缘细小扰动,边缘细小搜索干扰)
        Imgproc.erode(binaryImage, binaryImage, rectKernel);
        Imgproc.dilate(binaryImage, binaryImage, rectKernel);
        // The area threshold inside findFourCorners follows the deviceType field.
        return AnswerSheetDetector.findFourCorners(binaryImage, deviceType);
    }

    /**
     * 根据长宽比找出边框
     */
    public static MatOfPoint findQuadByRatio(List<MatOfPoint2f> curves) {
        // Unlike findQuadContours, every curve is kept here whatever its vertex count, so the
        // contour following a quad in area order may be any polygon.
        List<MatOfPoint> quadContours = new ArrayList<>();

        // 这里我们简单地选择每一个独立的边形
        for (MatOfPoint2f curve : curves) {
            Point[] points = curve.toArray();
            quadContours.add(new MatOfPoint(points));
            System.out.println(points.length + "边形");
        }
        System.out.println("四边形数量:" + quadContours.size());
        // 按面积从大到小排序
        Collections.sort(quadContours, new Comparator<MatOfPoint>() {
            @Override
            public int compare(MatOfPoint o1, MatOfPoint o2) {
                // Sorts largest area first; areas are cut to int before subtracting.
                int area1 = (int) Imgproc.contourArea(o1);
                return (int) Imgproc.contourArea(o2) - area1;
            }
        });
        for (int i = 0; i < quadContours.size(); i++) {
            MatOfPoint curve1 = quadContours.get(i);
            // The smallest contour has no successor to compare with, so it is never chosen.
            if (i == quadContours.size() - 1) {
                continue;
            }
            if (curve1.toArray().length != 4) {
                //过滤多边形
                continue;
            }
            List<Point> corners = curve1.toList();
            // rate is short side over long side from ImageUtils.estimateSize; e.g. 1000 by 700
            // gives 0.7, inside the accepted 0.5 to 0.85.
            Size size = ImageUtils.estimateSize(corners);
            double height, rate = 1;
            if (size.width > size.height) {
                height = size.height;
                rate = height / size.width;
            } else {
                height = size.width;
                rate = height / size.height;
            }
            System.out.println(size + "长方形:" + rate);
            if (rate > 0.5 && rate < 0.85) {
                System.out.println("可能是答题卡");
                // The next smaller contour's bounding box must be at least 94% of this one's; e.g.
                // boxes of 700000 and 670000 give 0.957 and this quad is returned.
                MatOfPoint curve2 = quadContours.get(i + 1);
                Rect bounds1 = Imgproc.boundingRect(curve1);
                Rect bounds2 = Imgproc.boundingRect(curve2);
                int area1 = bounds1.width * bounds1.height;
                int area2 = bounds2.width * bounds2.height;
                System.out.println("area1=" + area1);
                System.out.println("area2=" + area2);
                float areaRate = area2 * 1.0f / area1;
                if (areaRate >= 0.94) {
                    return curve1;
                }
            }
        }
        return null;
    }

    /**
     * 寻找四边形轮廓
     */
    public static MatOfPoint findQuadContours(List<MatOfPoint2f> curves) {
        // Keeps only four-vertex curves, needs at least two, sorts them by area descending and
        // returns the first one whose next smaller neighbour has at least 95% of its area; e.g.
        // 500000 then 480000 gives 0.96 and the larger is returned. Returns null when no such pair
        // exists.
        List<MatOfPoint> quadContours = new ArrayList<>();

        // 这里我们简单地选择每一个独立的边形
        for (MatOfPoint2f curve : curves) {
            Point[] points = curve.toArray();
            if (points.length == 4) {
                // 四边形
                quadContours.add(new MatOfPoint(points));
            }
        }
        System.out.println("四边形数量:" + quadContours.size());
        if (quadContours.size() < 2) {
            return null;
        }
        // 按面积从大到小排序
        Collections.sort(quadContours, new Comparator<MatOfPoint>() {
            @Override
            public int compare(MatOfPoint o1, MatOfPoint o2) {
                int area1 = (int) Imgproc.contourArea(o1);
                return (int) Imgproc.contourArea(o2) - area1;
            }
        });
        MatOfPoint curve = null;
        for (int i = 0; i < quadContours.size(); i++) {
            MatOfPoint curve1 = quadContours.get(i);
            if (i == quadContours.size() - 1) {
                continue;
            }

            MatOfPoint curve2 = quadContours.get(i + 1);
            int area1 = (int) Imgproc.contourArea(curve1);
            int area2 = (int) Imgproc.contourArea(curve2);
            float areaRate = area2 * 1.0f / area1;
            if (areaRate >= 0.95) {
                curve = curve1;
                break;
            }
        }
        return curve;
    }

    /**
     * 统计四个角区域的像素值
     */
    private List<Integer> sampleCornerColors(Mat binaryImage, int borderWidth) {
        // Counts blob points in borderWidth squares cut from the four image corners, in the order
        // top-left, top-right, bottom-right, bottom-left; correct() calls it on the warped sheet
        // with 30.
        int sum0, sum1, sum2, sum3;
        List<Integer> cornerSums = new ArrayList<>();
        Mat corner0 = ImageUtils.cropRegion(binaryImage, 0, 0, borderWidth, borderWidth);
        Mat corner1 = ImageUtils.cropRegion(binaryImage, binaryImage.width() - borderWidth, 0, borderWidth, borderWidth);
        Mat corner2 = ImageUtils.cropRegion(binaryImage, binaryImage.width() - borderWidth, binaryImage.height() - borderWidth, borderWidth, borderWidth);
        Mat corner3 = ImageUtils.cropRegion(binaryImage, 0, binaryImage.height() - borderWidth, borderWidth, borderWidth);
        ImageUtils.applyGamma(corner0);
        ImageUtils.applyGamma(corner1);
        ImageUtils.applyGamma(corner2);
        ImageUtils.applyGamma(corner3);
        sum0 = ImageUtils.countBlobPointsDefault(corner0);
        sum1 = ImageUtils.countBlobPointsDefault(corner1);
        sum2 = ImageUtils.countBlobPointsDefault(corner2);
        sum3 = ImageUtils.countBlobPointsDefault(corner3);
        cornerSums.add(sum0);
        cornerSums.add(sum1);
        cornerSums.add(sum2);
        cornerSums.add(sum3);
        return cornerSums;
    }

    /**
     * Turns an ordered list of segments into two points by averaging the first pointSize and the
     * last pointSize segment ends; ltype 0 averages start points, any other value end points. The
     * averages use int division, so they truncate.
     */
    private Point[] computeLineEndpoints(List<Segment> lineArray, int pointSize, int ltype) {
        int sumx = 0;
        int sumy = 0;
        int endx = 0;
        int endy = 0;
        Point[] pts = new Point[2];
        // With fewer segments than asked for, pointSize becomes count minus one; e.g. 10 segments
        // average indices 0 to 8 for the first point and 9 down to 1 for the second. Callers
        // reject fewer than two segments, which would leave pointSize at 0.
        if (pointSize > lineArray.size()) {
            pointSize = lineArray.size() - 1;
        }
        /*
         * 分别取前后 pointSize 条线段端点的平均值,得到直线的两个端点
         */
        if (ltype == 0) {
            for (int i = 0; i < pointSize; i++) {
                Segment line = lineArray.get(i);
                sumx += line.startX;
                sumy += line.startY;
            }
        } else {
            for (int i = 0; i < pointSize; i++) {
                Segment line = lineArray.get(i);
                sumx += line.endX;
                sumy += line.endY;
            }
        }
        pts[0] = new Point(sumx / pointSize, sumy / pointSize);

        // start is the index just before the last pointSize segments; e.g. 100 segments and
        // pointSize 60 give 39, so indices 99 down to 40 are used, while exactly 60 segments give
        // -1 and use all of them.
        int start = lineArray.size() - pointSize - 1;
        if (ltype == 0) {
            for (int i = lineArray.size() - 1; i > start; i--) {
                Segment line = lineArray.get(i);
                endx += line.startX;
                endy += line.startY;
            }
        } else {
            for (int i = lineArray.size() - 1; i > start; i--) {
                Segment line = lineArray.get(i);
                endx += line.endX;
                endy += line.endY;
            }
        }
        pts[1] = new Point(endx / pointSize, endy / pointSize);
        return pts;
    }

    private int maxValue(List<Integer> arr) {
        // Starts from 0, so an empty list or all-zero counts return 0.
        int val = 0;
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i) > val) {
                val = arr.get(i);
            }
        }
        return val;
    }

    /**
     * 单行扫描过程中,把线段保存到相应的区间
     */
    private LineGroup assignLine(List<LineGroup> lineClassifies, Segment line, int flag) {
        // Vertical slices (flag 0) join a group whose centerY is within 6 of the slice's middle y;
        // horizontal slices (flag 1) compare x instead. Among several matching groups the smallest
        // sum of x and y distance to the centre wins, and a tie goes to the group with more lines;
        // with no match a new group starts. Example: middle (40, 102) against centres (38, 100)
        // and (10, 105) scores 4 and 33, so it joins the first.
        LineGroup newClassify = null;
        if (lineClassifies.size() == 0) {
            newClassify = new LineGroup(line);
            lineClassifies.add(newClassify);
            return newClassify;
        }

        int new_midY = line.midY;
        int new_midX = line.midX;
        LineGroup existClassify = null;
        if (flag == 0) {
            //竖线
            for (int i = 0; i < lineClassifies.size(); i++) {
                LineGroup classify = lineClassifies.get(i);
                if (Math.abs(new_midY - classify.centerY) <= 6) {
                    if (existClassify != null) {
                        int new_length = Math.abs(new_midX - classify.centerX) + Math.abs(new_midY - classify.centerY);
                        int old_length = Math.abs(new_midX - existClassify.centerX) + Math.abs(new_midY - existClassify.centerY);
                        if (new_length < old_length || new_length == old_length && classify.lines.size() > existClassify.lines.size()) {
                            existClassify = classify;
                        }
                    } else {
                        existClassify = classify;
                    }
                }
            }
        } else {
            //横线
            for (int i = 0; i < lineClassifies.size(); i++) {
                LineGroup classify = lineClassifies.get(i);
                if (Math.abs(new_midX - classify.centerX) <= 6) {
                    if (existClassify != null) {
                        int new_length = Math.abs(new_midX - classify.centerX) + Math.abs(new_midY - classify.centerY);
                        int old_length = Math.abs(new_midX - existClassify.centerX) + Math.abs(new_midY - existClassify.centerY);
                        if (new_length < old_length || new_length == old_length && classify.lines.size() > existClassify.lines.size()) {
                            existClassify = classify;
                        }
                    } else {
                        existClassify = classify;
                    }
                }
            }
        }
        if (existClassify == null) {
            existClassify = new LineGroup(line);
            lineClassifies.add(existClassify);
        } else {
            existClassify.addLine(line);
        }
        return existClassify;
    }

    /**
     * 求两条线交点
     */
    private Point intersectLines(Point line1_start, Point line1_end, Point line2_start, Point line2_end) {
        // Intersection of the infinite lines through the two point pairs by the determinant
        // formula; d is zero when the lines are parallel. Example: (0,0)-(10,0) and (5,-5)-(5,5)
        // give d -100 and the point (5, 0). Coordinates are floored.
        double x1 = line1_start.x, y1 = line1_start.y, x2 = line1_end.x, y2 = line1_end.y, x3 = line2_start.x, y3 = line2_start.y, x4 = line2_end.x, y4 = line2_end.y;
        double x, y;
        double d = ((x2 - x1) * (y3 - y4)) - ((x4 - x3) * (y1 - y2));
        x = (((x4 * y3 - x3 * y4) * (x2 - x1) - (x2 * y1 - x1 * y2) * (x4 - x3)) / d);
        y = (((x2 * y1 - x1 * y2) * (y3 - y4) - (x4 * y3 - x3 * y4) * (y1 - y2)) / d);
        return new Point(Math.floor(x), Math.floor(y));
    }

    /**
     * 检查是否有角的统计值超过阈值
     */
    private boolean hasCornerAbove(int threshold) {
        // Reads the cornerSums field set by correct(); true as soon as one count exceeds
        // threshold, false for an empty list.
        for (int i = 0; i < cornerSums.size(); i++) {
            if (cornerSums.get(i) > threshold) {
                return true;
            }
        }
        return false;
    }

    /**
     * 如果最大值出现在上方两个角，需要旋转180度
     */
    private Mat rotateIfNeeded(Mat implicitColorImage) {
        // Turns the image 180 degrees when the highest corner count sits in a top corner (index 0
        // or 1), so that corner ends up at the bottom.
        int maxVal = maxValue(cornerSums);
        if (cornerSums.get(0) == maxVal || cornerSums.get(1) == maxVal) {
            implicitColorImage = ImageUtils.rotateByRightAngle(implicitColorImage, 180);
        }
        return implicitColorImage;
    }

    /**
     * 识别顶部区域二维码
     */
    public Result decodeTopRegion(Mat binaryImage) {
        // Tries a chain of crops and image treatments, each step only when the one before returned
        // null. isA3Sheet decides the order: A3 starts with the top-right strip turned by 270
        // degrees and falls back to the top-left strip, A4 does the reverse.
        Result result = null;

        if (isA3Sheet(binaryImage)) {
            System.out.println("isA3");
            // Top-right strip: from 72% of the width to 20 pixels short of the right edge, 10
            // pixels down, a quarter of the height high; for a 1200 by 1700 sheet that is x 864,
            // width 316, height 425.
            Rect topRegion = new Rect((int) (binaryImage.width() * 0.72), 10, (int) (binaryImage.width() * 0.28) - 2 * 10, (int) (binaryImage.height() * 0.25));
            long time = System.currentTimeMillis();
            Mat clonedMat = ImageUtils.cropRect(binaryImage, topRegion);
            //图旋转270度
            clonedMat = ImageUtils.rotateByRightAngle(clonedMat, 270);

            result = reader.decodeQr(clonedMat);
            if (result != null)
                return result;
            //放大
            clonedMat = ImageUtils.scaleInPlace(clonedMat, 2.0);
            // Second try on the same crop enlarged by 2.
            result = reader.decodeQr(clonedMat);
            System.out.println("耗时4:" + (System.currentTimeMillis() - time));
            //二值化后再识别
            if (result == null) {
                System.out.println("二值化后扫一次");
                // Blur and binarize a copy, so clonedMat stays unchanged for the gamma try below.
                Mat temp1 = clonedMat.clone();
                ImageUtils.blurImage(temp1, 3);
                ImageUtils.adaptiveBinarizeFull(temp1, temp1, 43, 6.0D);
                result = reader.decodeQr(temp1);
            }
            //灰度,二值化识别失败，用灰度识别一次
            if (result == null) {
                Mat temp2 = clonedMat.clone();
                ImageUtils.applyGamma(temp2);
                result = reader.decodeQr(temp2);
            }
            //二值化，+Gamma再次识别失败,再强化一次
            if (result == null) {
                // strongBlackAll works on clonedMat itself, so it comes last; the remaining
                // fallback crops binaryImage afresh.
                ImageUtils.strongBlackAll(clonedMat, 70);
                result = reader.decodeQr(clonedMat);
            }
            // Last resort: the top-left strip from 10% to 55% of the width and the top 17% of the
            // height, enlarged by 2, the same area the A4 branch starts with.
            if (result == null) {
                //扩大扫描范围
                Mat dst = ImageUtils.cropRect(binaryImage, new Rect((int) (binaryImage.width() * 0.1), 10, (int) (binaryImage.width() * 0.45), (int) (binaryImage.height() * 0.17)));
                dst = ImageUtils.scaleInPlace(dst, 2.0);
                result = reader.decodeQr(dst);
            }
        } else {
            System.out.println("isA4");
            // A4 starts with the top-left strip enlarged by 2, then runs the same treatment chain
            // with block size 39 instead of 43.
            Mat clone4 = ImageUtils.cropRect(binaryImage, new Rect((int) (binaryImage.width() * 0.1), 10, (int) (binaryImage.width() * 0.45), (int) (binaryImage.height() * 0.17)));
            clone4 = ImageUtils.scaleInPlace(clone4, 2.0);
            result = reader.decodeQr(clone4);
            if (result == null) {
                System.out.println("二值化后扫一次");
                Mat temp1 = clone4.clone();
                ImageUtils.blurImage(temp1, 3);
                ImageUtils.adaptiveBinarizeFull(temp1, temp1, 39, 6.0D);
                result = reader.decodeQr(temp1);
            }
            //灰度,二值化识别失败，用灰度识别一次
            if (result == null) {
                Mat temp2 = clone4.clone();
                ImageUtils.applyGamma(temp2);
                result = reader.decodeQr(temp2);
            }
            //二值化，+Gamma再次识别失败,再强化一次
            if (result == null) {
                // As in the A3 branch, strongBlackAll changes clone4 itself, so it runs after the
                // copies have been used.
                ImageUtils.strongBlackAll(clone4, 70);
                result = reader.decodeQr(clone4);
            }
            if (result == null) {
                //参考A3位于右上
                Rect topRegion = new Rect((int) (binaryImage.width() * 0.72), 10, (int) (binaryImage.width() * 0.28) - 2 * 10, (int) (binaryImage.height() * 0.25));
                Mat clonedMat = ImageUtils.cropRect(binaryImage, topRegion);
                clonedMat = ImageUtils.scaleInPlace(clonedMat, 2.0);
                //图旋转270度
                clonedMat = ImageUtils.rotateByRightAngle(clonedMat, 270);
                result = reader.decodeQr(clonedMat);
            }
        }
        return result;
    }

    /**
     * 识别所有区域二维码
     */
    public Result decodeAll() {
        Result result;
        // scanOrder equal to SIZE_A3 tries the top region first, any other value the bottom region
        // first; the second is tried only when the first returns null.
        if (scanOrder == SIZE_A3) {
            result = decodeTopRegion(image);
            if (result == null) {
                result = decodeBottomRegion(image);
            }
        } else {
            result = decodeBottomRegion(image);
            if (result == null) {
                result = decodeTopRegion(image);
            }
        }
        return result;
    }

    /**
     * 识别底部区域二维码
     */
    public Result decodeBottomRegion(Mat region) {
        // Bottom-left area: left 60% of the width and bottom 20% of the height; e.g. 800 by 1200
        // gives Rect(0, 960, 480, 240). No enhancement or retry is done here.
        Mat bottomRegion = ImageUtils.cropRect(region, new Rect(0, (int) (region.height() * 0.8), (int) (region.width() * 0.6), (int) (region.height() * 0.2)));
        return reader.decodeQr(bottomRegion);
    }

    public void setDeviceType(int type) {
        deviceType = type;
    }

    public double scaleFactor(double targetSize) {
        // Factor that brings the shorter side to targetSize, floored to two decimals; e.g. 900
        // over 2480 is 0.3629, returned as 0.36, so the scaled short side never exceeds the
        // target.
        double sc = targetSize / Math.min(this.image.width(), this.image.height());
        DecimalFormat df = new DecimalFormat();
        // US symbols force '.' as the decimal separator, so Double.parseDouble can read the string
        // back whatever the default locale.
        df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        //小数点后2位,向下取整
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);
        return Double.parseDouble(df.format(sc));
    }

    public Mat preprocessAndCorrect() {
        long time = System.currentTimeMillis();
        // Returns null for no image or for one with either side of 500 pixels or less.
        if (this.image == null) {
            return null;
        }
        if (this.image.width() <= 500 || this.image.height() <= 500) {
            return null;
        }
        // Inputs already at an output size skip detection: 1700 by 1200 is turned 90 degrees and
        // 800 by 1200 is returned as is, and both set isPreCorrected so correct() skips its
        // checks.
        if (this.image.width() == 1700 && this.image.height() == 1200) {
            //旋转90度
            this.image = ImageUtils.rotateByRightAngle(this.image, 90);
            this.isPreCorrected = true;
            return this.image;
        } else if (this.image.width() == 800 && this.image.height() == 1200) {
            this.isPreCorrected = true;
            return this.image;
        }
        List<Point> corners = null;
        Mat scaledImage = new Mat();
        double sc;
        // Target short side is 1000 pixels in recognize modes 2 and 3, 900 otherwise.
        int baseSize = RecognizerConfig.recognizeMode == 2 || RecognizerConfig.recognizeMode == 3 ? 1000 : 900;
        sc = scaleFactor(baseSize);
        // Only shrinks; an image already at or below the target is cloned and sc is set to 1, so
        // the later division by sc leaves coordinates unchanged.
        if (sc < 1) {
            ImageUtils.scale(this.image, scaledImage, sc);
        } else {
            scaledImage = this.image.clone();
            sc = 1.0;
        }

        //二值化
        Mat binaryImage = new Mat();
        // Colour input is converted to one channel with the BGRA code before blurring and adaptive
        // binarization with block 39 and constant 12.
        if (scaledImage.channels() != 1) {
            Imgproc.cvtColor(scaledImage, scaledImage, Imgproc.COLOR_BGRA2GRAY, 1);
        }
        ImageUtils.blurImage(scaledImage, 3);
        //宽容度越大越多噪声
        ImageUtils.adaptiveBinarizeFull(scaledImage, binaryImage, 39, 12);
        System.out.println(scaledImage.width() + "," + scaledImage.height() + " 预处理耗时:" + (System.currentTimeMillis() - time));

        // Clones are passed so binaryImage stays the unchanged source for the later fallbacks;
        // findCornersByMorph, for one, erodes and dilates its argument in place.
        List<Point> tempCorners = findFourCorners(binaryImage.clone(), this.deviceType);
        if (tempCorners.size() != 4) {
            // For device 0x3 a failed contour search falls back to scanning for the four frame
            // lines, then refines those corners with CornerDetector, keeping the refined set only
            // when it still has four points.
            if (deviceType == 0x3) {
                System.out.println("边框断裂1");
                if (debugMode) {
                    image = binaryImage.clone();
                    Imgproc.cvtColor(image, image, Imgproc.COLOR_GRAY2BGRA, 4);
                }
                tempCorners = findCornersByLine(binaryImage.clone());
                if (tempCorners.size() == 4) {
                    tempCorners = ImageUtils.orderCorners(tempCorners);
                    List<Point> refinedCorners = new CornerDetector(image).refineCorners(binaryImage.clone(), tempCorners);
                    drawPoints(refinedCorners);
                    System.out.println("新角:" + refinedCorners.size());
                    if (refinedCorners.size() == 4) {
                        tempCorners = refinedCorners;
                    }
                }
                if (debugMode) {
                    drawPoints(tempCorners);
                    // In debug mode the marked binary image is returned here, before any checks or
                    // warp.
                    return image;
                }
            }
        } else {
            // A found quad with a wrong aspect ratio is retried after morphology; four corners are
            // then refined the same way, and for device 0x3 a lost quad falls back to the line
            // scan.
            if (!isRectangleShape(tempCorners)) {
                System.out.println("不符合比例,可能边框断裂");
                tempCorners = findCornersByMorph(binaryImage.clone());
            }
            if (debugMode) {
                image = binaryImage.clone();
                Imgproc.cvtColor(image, image, Imgproc.COLOR_GRAY2BGRA, 4);
            }
            if (tempCorners.size() == 4) {
                drawPoints(tempCorners);
                tempCorners = ImageUtils.orderCorners(tempCorners);
                CornerDetector cd = new CornerDetector(image);
                List<Point> refinedCorners = cd.refineCorners(binaryImage.clone(), tempCorners);
                drawPoints(refinedCorners);
                if (refinedCorners.size() == 4) {
                    tempCorners = refinedCorners;
                }
            } else if (deviceType == 0x3) {
                System.out.println("边框断裂2");
                tempCorners = findCornersByLine(binaryImage.clone());
            }
        }
        System.out.println("findFourCorners:" + (System.currentTimeMillis() - time));
        // Any remaining failure gets one morphology retry, for every device type.
        if (tempCorners.size() != 4) {
            tempCorners = findCornersByMorph(binaryImage.clone());
            System.out.println("findFourCorners2:" + (System.currentTimeMillis() - time));
        }
        if (tempCorners.size() == 4) {
            corners = tempCorners;
            corners = ImageUtils.orderCorners(corners);
            // Device 0x3 also requires opposite sides of similar length and opposite angles
            // summing to about 180 degrees; either failure returns null.
            if (this.deviceType == 0x3) {
                if (!isBorderUndistorted(corners)) {
                    System.out.println("不符合比例,边框识别失败");
                    return null;
                }
                if (!isAngleValid(corners)) {
                    System.out.println("角度不符合比例,边框识别失败");
                    return null;
                }
            }

            //确定答题卡类型(A3或A4)
            int sheetType = recognizeSheetType(scaledImage, corners);

            // Type detection above uses the scaled image with scaled corners, so it has to run
            // before the corners are mapped back.
            if (debugMode) {
                drawPoints(corners);
                return image;
            }

            //根据类型确定校正尺寸
            Size sz = sheetType == SIZE_A3 ? A3_SIZE : A4_SIZE;
            //将四个角定位坐标调整为原图位置
            for (int i = 0; i < corners.size(); i++) {
                Point p = corners.get(i);
                // Maps a corner back to the full-size image and rounds; e.g. sc 0.3 turns x 270
                // into 900. The Point objects in corners are changed in place.
                p.x = Math.round(p.x / sc);
                p.y = Math.round(p.y / sc);
            }

            // Warps from the full-size image, not the scaled one, to 800 by 1200 for A4 or 1200 by
            // 1700 for A3.
            Mat mat = ImageUtils.perspectiveCrop(image, corners, sz);
            System.out.println("校正耗时:" + (System.currentTimeMillis() - time));

            return mat;
        }

        return null;
    }

    /**
     * 校正答题卡图片
     *
     * @return 是否校正成功
     */
    public boolean correct() {
        Mat correctedImage = preprocessAndCorrect();
        if (correctedImage == null) {
            return false;
        }
        if (!isPreCorrected) {
            // Samples 30 pixel squares at the warped sheet's four corners; at least one count must
            // exceed 225, otherwise the image is rejected.
            this.cornerSums = sampleCornerColors(correctedImage, 30);
            if (!this.hasCornerAbove(225)) {
                System.out.println("校正的不是答题卡");
                return false;
            }
            // Turn so the corner with the highest count lies at the bottom.
            correctedImage = rotateIfNeeded(correctedImage);
        }
        // Replacing image is what the later decode calls work on.
        this.image = correctedImage;
        return true;
    }

    /**
     * 搜索答题卡四边形，通过扫描四条边框线
     *
     * @return 四个角的坐标,失败时为空
     */
    public List<Point> findCornersByLine(Mat binaryImage) {
        // Finds the frame without contours: trims mostly-black margins, collects short dark slices
        // across a border line in each of four bands along the edges, fits a line through the
        // largest cluster of each, and intersects the four lines. Returns corners as top-left,
        // top-right, bottom-right, bottom-left, or an empty list when any step fails or a corner
        // lies outside the image.
        long time = System.currentTimeMillis();
        System.out.println("findFourCornersByLine");
        List<Point> corners = new ArrayList<Point>();
        int scanLeft = 0, scanRight = 0, scanTop = 0, scanBottom = 0;
        List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
        //转成矩阵标准，用[x][y]
        int[][] pixels = ImageUtils.toPixelMatrix(binaryImage);
        // Every scan keeps d, 8 pixels, away from the image edges.
        int width = binaryImage.width();
        int height = binaryImage.height();

        int start = 0;
        LineGroup classify = null;
        //扫描时跳过的边缘宽度
        int d = 8;
        /*
         * 从左向右找第一列黑点少于高度30%的列
         */
        for (int col = d; col < width - d; col++) {
            int blackNum = 0;
            for (int y = d; y < height - d; y++) {
                boolean isBlack = pixels[col][y] == 0;
                if (isBlack) {
                    blackNum++;
                }
            }
            // A column counts as inside the sheet once fewer than 30% of its pixels are black,
            // e.g. fewer than 360 in a 1200 pixel high image; if no column qualifies, scanLeft
            // stays 0.
            if (blackNum < height * 0.3) {
                scanLeft = col;
                break;
            }
        }

        int rightWidth = width - d;
        // The right search stops at 80% of the width; rightMax also bounds the strip used for the
        // top and bottom searches and the right-border band.
        int rightMax = (int) (width * 0.8);
        /*
         * 从右向左找第一列黑点少于高度30%的列
         */
        for (int col = rightWidth; col > rightMax; col--) {
            int blackNum = 0;
            for (int y = d; y < height - d; y++) {
                boolean isBlack = pixels[col][y] == 0;
                if (isBlack) {
                    blackNum++;
                }
            }
            if (blackNum < height * 0.3) {
                scanRight = col;
                break;
            }
        }

        //四边形顶部框
        for (int row = d; row < height - d; row++) {
            int blackNum = 0;
            for (int x = rightMax; x < width - d; x++) {
                boolean isBlack = pixels[x][row] == 0;
                if (isBlack) {
                    blackNum++;
                }
            }
            // Top and bottom use only the strip from rightMax to width minus 8, with the same 30%
            // rule.
            if (blackNum < (width - d - rightMax) * 0.3) {
                scanTop = row;
                break;
            }
        }
        //四边形底部框
        for (int row = height - d; row > d; row--) {
            int blackNum = 0;
            for (int x = rightMax; x < width - d; x++) {
                boolean isBlack = pixels[x][row] == 0;
                if (isBlack) {
                    blackNum++;
                }
            }
            if (blackNum < (width - d - rightMax) * 0.3) {
                scanBottom = row;
                break;
            }
        }

        //left - top
        int field = (int) (height * 0.2);
        // Band for the top line: columns between the margins, rows from scanTop to 20% of the
        // height. lastLine lets a run of exactly 3 pixels count when it ends within 4 pixels of
        // the last group's centre, so thinner stretches of a line already found are still
        // collected.
        LineGroup lastLine = null;
        for (int col = scanLeft; col < scanRight; col++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int y = scanTop; y < field; y++) {
                boolean isBlack = pixels[col][y] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = y;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        classify = assignLine(lineClassifies, new Segment(col, start, col, y - 1), 0);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            col += 2;//直接跳转两个点, 对锯齿进行跨越
                            break;
                        }
                    } else if (lastLine != null && blackNum > 2 && blackNum <= 3 && Math.abs(lastLine.centerY - y) < 4) {
                        classify = assignLine(lineClassifies, new Segment(col, start, col, y - 1), 0);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            col += 2;//直接跳转两个点, 对锯齿进行跨越
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        // No slices in the top band means no frame, and the empty list is returned.
        if (lineClassifies.size() == 0) {
            return corners;
        }
        /*
         * 找连线数量最多的区间
         */
        int maxPos1 = 0;
        int maxVal1 = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > maxVal1) {
                maxVal1 = cls.lines.size();
                maxPos1 = i;
            }
        }
        List<Segment> itemsA = lineClassifies.get(maxPos1).lines;
        if (itemsA.size() < 2)
            return corners;

        // Top line from the upper ends of its slices; the list is cleared so the next band starts
        // with no groups.
        Point[] linesA = computeLineEndpoints(itemsA, 60, 0);
        drawPointArray(linesA);
        lineClassifies.clear();

        // Bottom band: rows from scanBottom up to 80% of the height, scanned upward.
        int fieldDown = (int) (height * 0.8);
        lastLine = null;
        for (int col = scanLeft; col < scanRight; col++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int y = scanBottom; y > fieldDown; y--) {
                boolean isBlack = pixels[col][y] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = y;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        classify = assignLine(lineClassifies, new Segment(col, y - 1, col, start), 0);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            col += 2;
                            break;
                        }
                    } else if (lastLine != null && blackNum > 2 && blackNum <= 3 && Math.abs(lastLine.centerY - y) < 4) {
                        classify = assignLine(lineClassifies, new Segment(col, y - 1, col, start), 0);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            col += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) {
            return corners;
        }
        /*
         * 找连线数量最多的区间
         */
        int maxPos3 = 0;
        int maxVal3 = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > maxVal3) {
                maxVal3 = cls.lines.size();
                maxPos3 = i;
            }
        }
        List<Segment> itemsB = lineClassifies.get(maxPos3).lines;
        if (itemsB.size() < 2)
            return corners;
        // The bottom line uses end points, which hold each run's lowest black pixel.
        Point[] linesB = computeLineEndpoints(itemsB, 60, 1);
        drawPointArray(linesB);
        lineClassifies.clear();

        // Left band: rows between scanTop and scanBottom, columns from scanLeft to 20% of the
        // width; slices are horizontal and grouped by middle x.
        int minWidth = (int) (width * 0.2);

        lastLine = null;
        for (int row = scanTop; row < scanBottom; row++) {
            int blackNum = 0;
            int minBlackLength = 0;
            for (int x = scanLeft; x < minWidth; x++) {
                boolean isBlack = pixels[x][row] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = x;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        classify = assignLine(lineClassifies, new Segment(start, row, x - 1, row), 1);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            row += 2;
                            break;
                        }
                    } else if (lastLine != null && blackNum > 2 && blackNum <= 3 && Math.abs(lastLine.centerX - x) < 4) {
                        classify = assignLine(lineClassifies, new Segment(start, row, x - 1, row), 1);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            row += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }

        if (lineClassifies.size() == 0) {
            return corners;
        }
        /*
         * 找连线数量最多的区间
         */
        int maxPos2 = 0;
        int maxVal2 = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > maxVal2) {
                maxVal2 = cls.lines.size();
                maxPos2 = i;
            }
        }

        List<Segment> itemsC = lineClassifies.get(maxPos2).lines;
        if (itemsC.size() < 2)
            return corners;

        // Left line from the left ends of its slices.
        Point[] linesC = computeLineEndpoints(itemsC, 60, 0);
        drawPointArray(linesC);
        lineClassifies.clear();

        drawRectangle(new Point(rightMax, scanTop), new Point(scanRight, scanBottom));
        lastLine = null;
        for (int row = scanTop; row < scanBottom; row++) {
            int blackNum = 0;
            int minBlackLength = 0;
            // Right band: each row scanned from scanRight leftward to rightMax; end points hold
            // the rightmost black pixel.
            for (int x = scanRight; x > rightMax; x--) {
                boolean isBlack = pixels[x][row] == 0;
                if (isBlack) {
                    if (blackNum == 0) {
                        start = x;
                    }
                    blackNum++;
                } else {
                    if (blackNum > 3 && blackNum < 12) {
                        classify = assignLine(lineClassifies, new Segment(x - 1, row, start, row), 1);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            row += 2;
                            break;
                        }
                    } else if (lastLine != null && blackNum > 2 && blackNum <= 3 && Math.abs(lastLine.centerX - x) < 4) {
                        classify = assignLine(lineClassifies, new Segment(x - 1, row, start, row), 1);
                        lastLine = classify;
                        minBlackLength++;
                        if (minBlackLength >= 6) {
                            row += 2;
                            break;
                        }
                    }
                    blackNum = 0;
                }
            }
        }


        if (lineClassifies.size() == 0) {
            return corners;
        }
        /*
         * 找连线数量最多的区间
         */
        int maxPos4 = 0;
        int maxVal4 = 0;
        for (int i = 0; i < lineClassifies.size(); i++) {
            LineGroup cls = lineClassifies.get(i);
            if (cls.lines.size() > maxVal4) {
                maxVal4 = cls.lines.size();
                maxPos4 = i;
            }
        }

        List<Segment> itemsD = lineClassifies.get(maxPos4).lines;
        if (itemsD.size() < 2)
            return corners;

        Point[] linesD = computeLineEndpoints(itemsD, 60, 1);
        drawPointArray(linesD);

        //四条直线两两求交点
        Point corner0 = intersectLines(linesA[0], linesA[1], linesC[0], linesC[1]);
        Point corner1 = intersectLines(linesA[0], linesA[1], linesD[0], linesD[1]);
        Point corner3 = intersectLines(linesD[0], linesD[1], linesB[0], linesB[1]);
        Point corner2 = intersectLines(linesC[0], linesC[1], linesB[0], linesB[1]);
        // Corners are added as top-left, top-right, bottom-right, bottom-left: top with left, top
        // with right, right with bottom, left with bottom.
        corners.add(corner0);
        corners.add(corner1);
        corners.add(corner3);
        corners.add(corner2);
        //校正offset
        for (int i = 0; i < corners.size(); i++) {
            Point p = corners.get(i);
            // Corners up to 6 pixels outside the image are pulled onto the edge; e.g. an x of
            // width plus 4 becomes width, while width plus 7 stays and makes the method return an
            // empty list.
            if (p.x > width && p.x <= width + 6) {
                p.x = width;
            }
            if (p.y > height && p.y <= height + 6) {
                p.y = height;
            }
            if (p.x < 0 && p.x >= -6) {
                p.x = 0;
            }
            if (p.y < 0 && p.y >= -6) {
                p.y = 0;
            }
            //检测超出范围，超出范围直接返回
            if (p.x > width || p.y > height || p.x < 0 || p.y < 0) {
                System.out.println("坐标错误:" + p);
                return new ArrayList<>();
            }
        }

        System.out.println("耗时:" + (System.currentTimeMillis() - time));
        return corners;
    }

    /**
     * 根据已知的四个角,在每个角附近搜索边框线,计算出四个角的坐标
     *
     * @return 矩形的四个角,从左上角起顺时针
     */
    public List<Point> findCornersFromLines(Mat binaryImage, List<Point> corners) {
        // Refines four known corners (top-left, top-right, bottom-right, bottom-left) by fitting
        // the two border lines through a window around each and intersecting them. Each window
        // reaches 40 to 50 pixels outward and 140 inward; after the first line is found the window
        // is re-centred on it before the second search. If any search fails, the points found so
        // far are returned, so callers must check for four.
        long time = System.currentTimeMillis();
        System.out.println("findFourCornersByLineCorners");
        List<Point> result = new ArrayList<Point>();
        int[][] pixels = ImageUtils.toPixelMatrix(binaryImage);
        int width = binaryImage.width();
        int height = binaryImage.height();
        int offset = 50;

        //左上角
        Point corner = corners.get(0);
        // e.g. a corner at (100, 100) gives x 50 to 240 and y 60 to 240, clipped to the image.
        int startX = (int) Math.max(corner.x - offset, 0);
        int endX = (int) Math.min(corner.x + offset * 2.8, width - 1);
        int startY = (int) Math.max(corner.y - (int) (offset * 0.8), 0);
        int endY = (int) Math.min(corner.y + offset * 2.8, height - 1);

        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        // scanLeftBorder clusters column slices by height, so here it finds the roughly horizontal
        // border line.
        Point[] fourPoints = scanLeftBorder(pixels, startX, endX, startY, endY, 0);
        if (fourPoints == null) {
            return result;
        }
        // The window is re-centred on that line's mean y before the crossing vertical line is
        // searched with scanBottomBorder.
        int avgY = (int) ((fourPoints[0].y + fourPoints[1].y) / 2);
        startY = Math.max(avgY - (int) (offset * 0.8), 0);
        endY = (int) Math.min(avgY + offset * 2.8, height - 1);
        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        Point[] linesB = scanBottomBorder(pixels, startX, endX, startY, endY, 0);
        if (linesB == null) {
            return result;
        }
        Point corner0 = intersectLines(fourPoints[0], fourPoints[1], linesB[0], linesB[1]);
        result.add(corner0);

        //右上角
        corner0 = corners.get(1);
        // The top-right window extends 140 pixels to the left and 50 to the right.
        startX = (int) Math.max(corner0.x - offset * 2.8, 0);
        endX = (int) Math.min(corner0.x + offset, width - 1);
        startY = (int) Math.max(corner0.y - (int) (offset * 0.8), 0);
        endY = (int) Math.min(corner0.y + offset * 2.8, height - 1);

        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        fourPoints = scanLeftBorder(pixels, startX, endX, startY, endY, 0);
        if (fourPoints == null) {
            return result;
        }
        avgY = (int) ((fourPoints[0].y + fourPoints[1].y) / 2);
        startY = Math.max(avgY - (int) (offset * 0.8), 0);
        endY = (int) Math.min(avgY + offset * 2.8, height - 1);

        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        // Vertical line from left-to-right row scans, with endpoints at the slices' right ends.
        Point[] linesA = scanTopBorder(pixels, startX, endX, startY, endY, 1);
        if (linesA == null) {
            return result;
        }
        Point corner1 = intersectLines(fourPoints[0], fourPoints[1], linesA[0], linesA[1]);
        result.add(corner1);

        //右下角
        corner0 = corners.get(2);
        startX = (int) Math.max(corner0.x - offset * 2.8, 0);
        endX = (int) Math.min(corner0.x + offset, width - 1);
        startY = (int) Math.max(corner0.y - offset * 2.8, 0);
        endY = (int) Math.min(corner0.y + offset, height - 1);
        drawRectangle(new Point(startX, startY), new Point(endX, endY));

        // Bottom-right starts with the vertical line, then re-centres x on it before searching the
        // horizontal line with scanRightBorder.
        linesA = scanTopBorder(pixels, startX, endX, startY, endY, 1);
        if (linesA == null) {
            return result;
        }
        int avgX = (int) ((linesA[0].x + linesA[1].x) / 2);
        startX = (int) Math.max(avgX - offset * 2.8, 0);
        endX = Math.min(avgX + offset, width - 1);

        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        Point[] linesC = scanRightBorder(pixels, startX, endX, startY, endY, 1);
        if (linesC == null) {
            return result;
        }
        Point corner2 = intersectLines(linesA[0], linesA[1], linesC[0], linesC[1]);
        result.add(corner2);

        //左下角
        corner0 = corners.get(3);
        startX = (int) Math.max(corner0.x - offset, 0);
        endX = (int) Math.min(corner0.x + offset * 2.8, width - 1);
        startY = (int) Math.max(corner0.y - offset * 2.8, 0);
        endY = (int) Math.min(corner0.y + offset, height - 1);
        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        // Bottom-left: vertical line from right-to-left row scans using left ends, then the
        // horizontal line using lower ends.
        Point[] linesD = scanBottomBorder(pixels, startX, endX, startY, endY, 0);
        if (linesD == null) {
            return result;
        }
        avgX = (int) ((linesD[0].x + linesD[1].x) / 2);
        startX = Math.max(avgX - offset, 0);
        endX = (int) Math.min(avgX + offset * 2.8, width - 1);

        drawRectangle(new Point(startX, startY), new Point(endX, endY));
        linesC = scanRightBorder(pixels, startX, endX, startY, endY, 1);
        if (linesC == null) {
            return result;
        }
        Point corner3 = intersectLines(linesD[0], linesD[1], linesC[0], linesC[1]);
        result.add(corner3);


        for (int i = 0; i < result.size(); i++) {
            Point p = result.get(i);
            drawPoint(p);
            // A corner beyond the right or bottom edge empties the whole result.
            if (p.x > width || p.y > height) {
                return new ArrayList<>();
            }
        }
        System.out.println("findFourCornersByLineCorners耗时:" + (System.currentTimeMillis() - time));
        return result;
    }

    /**
     * 比较左下角和右下角定位块的像素统计值
     *
     * @return 左下角大于右下角时为true
     */
    public boolean isA3Sheet(Mat region) {
        // Compares 30 pixel squares placed 2 pixels in from the bottom-left and bottom-right
        // corners; a tie returns false, which decodeTopRegion treats as A4.
        if (region == null) {
            return false;
        }
        Mat bottomLeft = ImageUtils.cropRegion(region, 2, region.height() - 30 - 2, 30, 30);
        Mat bottomRigtt = ImageUtils.cropRegion(region, region.width() - 30 - 2, region.height() - 30 - 2, 30, 30);
        ImageUtils.applyGamma(bottomLeft);
        ImageUtils.applyGamma(bottomRigtt);
        int leftNum = ImageUtils.countBlobPointsDefault(bottomLeft);
        int rightNum = ImageUtils.countBlobPointsDefault(bottomRigtt);
        return leftNum > rightNum;
    }

    public Mat getImage() {
        return image;
    }

    /**
     * 二值化之后的直线数据结构
     */
    public static class Segment {
        /**
         * A run of black pixels from one scan line, vertical when startX equals endX. Segment(5, 10,
         * 5, 20) gives span 10 and mid (5, 15). Segment(10, 7, 21, 7) gives span 11 and mid (15, 7),
         * since the half is truncated. Callers pass the smaller coordinate first, so span is
         * positive.
         */
        public int startX = 0, startY = 0, endX = 0, endY = 0;

        /**
         * Middle point, with the half span truncated toward the start.
         */
        public int midX = 0, midY = 0;

        /**
         * Length along the segment's axis, end minus start.
         */
        public int span = 0;

        public Segment(int startX, int startY, int endX, int endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;

            // Equal x selects the vertical case, so a single-pixel segment counts as vertical with
            // span 0.
            if (startX == endX) {
                this.span = endY - startY;
                this.midY = startY + this.span / 2;
                this.midX = startX;
            } else {
                this.span = endX - startX;
                this.midY = startY;
                this.midX = startX + this.span / 2;
            }
        }

    }

    /**
     * 连续线段分类
     * 一条直线可能断裂，需要将这条线拼接起来
     */
    public static class LineGroup {
        /**
         * Segments in the order they were added, which is scan order; computeLineEndpoints depends
         * on this to take the two ends of the line.
         */
        public List<Segment> lines = new ArrayList<>();
        /**
         * Running centre used by assignLine for matching; it moves at most one pixel per axis for
         * each added segment.
         */
        public int centerX = 0, centerY = 0;
        public Segment firstLine = null;

        public LineGroup(Segment firstLine) {
            this.firstLine = firstLine;
            this.addLine(firstLine);
        }

        public void addLine(Segment line) {
            lines.add(line);
            // A centerX of 0 counts as unset, so the segment then sets the centre directly;
            // otherwise the centre steps one pixel toward the midpoint between centre and new
            // segment. Example: centre (100, 50) and segment middle (110, 50) give midpoint 105,
            // so centerX becomes 101.
            if (this.centerX > 0) {
                int middleX = (line.midX + this.centerX) / 2;
                int middleY = (line.midY + this.centerY) / 2;

                if (this.centerX > middleX) {
                    this.centerX--;
                } else if (this.centerX < middleX) {
                    this.centerX++;
                }

                if (this.centerY > middleY) {
                    this.centerY--;
                } else if (this.centerY < middleY) {
                    this.centerY++;
                }
            } else {
                this.centerX = line.midX;
                this.centerY = line.midY;
            }
        }
    }
}
