/*
 * Finds a rectangular answer card in a photo, warps it to a fixed A3 or A4 size, turns it upright
 * and reads a QR code from it. find() shrinks mMat, converts it to gray, blurs it and thresholds
 * it. It then seeks four corners by contour polygon fitting; for deviceType 3 it falls back to a
 * pixel-run line scan, and after that to erode/dilate plus a second contour pass. The corners are
 * scaled back and used to warp the full image. findCard() wraps find(): it fills the shared
 * corners field with corner-patch black counts, rejects the card or rotates it, and replaces mMat.
 * getCard() and scanQRCode() then read that mMat.
 */
package com.milera.iasnative.imgprocess;

import com.google.zxing.Result;
import com.milera.iasnative.Config;
import com.milera.iasnative.image.Image;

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
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class Detector {

    /**
     * The value of from that makes scanQRCode try scanKTQRCode before scanXTQRCode.
     */
    public static final int KE_TANG = 1;

    /**
     * Any from value other than KE_TANG, this one included, makes scanQRCode try scanXTQRCode
     * first.
     */
    public static final int XUE_TANG = 2;
    // 卡片尺寸
    public static final Size CARD_SIZE_A3 = new Size(1200, 1700);
    /**
     * Target width and height passed to warpPerspective; the A4 card comes out 800 wide and 1200
     * tall, the A3 card 1200 by 1700.
     */
    public static final Size CARD_SIZE_A4 = new Size(800, 1200);

    public static final int CARD_TYPE_UNKNOWN = 0;
    // A3卡片
    public static final int CARD_TYPE_A3 = 1;
    // A4卡片
    public static final int CARD_TYPE_A4 = 2;

    private Image mImage;

    /**
     * Starts as the source image; a successful findCard replaces it with the warped, possibly
     * rotated card, and find, calculateScale and scanQRCode all read whatever it holds at call
     * time.
     */
    private Mat mMat;

    /**
     * Only the value 3 changes behaviour: it enables the line-scan fallback in find and a kernel
     * of 1.2% instead of 1% of the longer side.
     */
    private int deviceType = 1;

    private int from;

    /**
     * Black-pixel counts of the four 30-pixel corner patches of the warped card, in order
     * top-left, top-right, bottom-right, bottom-left; written by findCard and read by isCard and
     * overturnCorrection.
     */
    private List<Integer> corners = new ArrayList<>();

    public Detector(Mat mat, Image image, int from) {
        mImage = image;
        mMat = mat;
        this.from = from;
    }

    public boolean findCard() {
        // A null result leaves mMat untouched, so getCard still returns the source image after a
        // false return.
        Mat card = find();
        if (card == null) {
            return false;
        }
        int cornerWidth = 30;
        // Must run before isCard and overturnCorrection, since both read the corners field rather
        // than taking the counts as arguments.
        corners = getCornersBlackCount(card, cornerWidth);
        // Rejects the warp when no corner patch holds more than 315 black pixels; mMat is not
        // replaced in that case.
        if (!isCard(315)) {
            return false;
        }
        // mMat now holds the card itself, so a second findCard call runs detection on the already
        // rectified card.
        mMat = overturnCorrection(card);
        return true;
    }

    public Mat getCard() {
        return mMat;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }



    public Mat find() {
        long start = System.currentTimeMillis();
        Mat finalImage = null;
        // Returns null for a missing image or when either side is 500 pixels or less; otherwise
        // null is returned only when no four corners are found.
        if (mMat == null || mMat.width() <= 500 || mMat.height() <= 500) {
            return finalImage;
        }
        Mat resizeImage = new Mat();
        // 特定平台使用较大的缩略尺寸
        double CARD_IMAGE_SCALE_THRESHOLD = 900;
        if (Config.platform == 2 || Config.platform == 3) {
            CARD_IMAGE_SCALE_THRESHOLD = 1000;
        }
        // Example: a 3000x4000 image with threshold 900 gives ratio 0.3 and a 900x1200 working
        // copy; an 800x1000 image gives 1.125, which takes the clone branch and resets ratio to 1
        // so the image is never enlarged.
        double ratio = calculateScale(CARD_IMAGE_SCALE_THRESHOLD);
        if (ratio < 1) {
            ImgProcess.scaleImage(mMat, resizeImage, ratio);
        } else {
            resizeImage = mMat.clone();
            ratio = 1;
        }
        Mat binary = new Mat();
        // resizeImage stays gray and is later sampled by checkCardType, while binary is only used
        // for the corner search.
        if (resizeImage.channels() != 1) {
            Imgproc.cvtColor(resizeImage, resizeImage, Imgproc.COLOR_BGRA2GRAY, 1);
        }
        ImgProcess.blur(resizeImage, 3);
        //自适应二值化
        ImgProcess.adaptiveThreshold(resizeImage, binary, 45, 12);

        System.out.println(resizeImage.width() + "," + resizeImage.height() + " 预处理耗时:" + (System.currentTimeMillis() - start));

        // findContours in findFourCorners may alter its input, so passing a clone keeps binary
        // intact for the erode/dilate retry below.
        List<Point> points = findFourCorners(binary.clone());
        if (points.size() != 4) {
            // Only deviceType 3 reaches the line-scan search; other devices go straight to the
            // morphological retry.
            if (deviceType == 3) {
                System.out.println("边框断裂");
                points = findFourCornersByLine(binary.clone());
            }
        }
        System.out.println("findFourCorners:" + (System.currentTimeMillis() - start));

        if (points.size() != 4) {
            int width = resizeImage.width();
            int height = resizeImage.height();
            // Example: a 900x1200 working copy gives ksize 12, or 14 for deviceType 3 (1200 *
            // 0.012 = 14.4, truncated).
            int length = Math.max(width, height);
            int ksize;
            if (deviceType == 3) {
                ksize = (int)(length * 0.012);
            } else {
                ksize = (int)(length * 0.01);
            }
            System.out.println("kSize=" + ksize);
            Mat element = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(ksize, ksize));
            //腐蚀
            Imgproc.erode(binary, binary, element);
            //膨胀
            Imgproc.dilate(binary, binary, element);
            // binary is passed without cloning here because nothing reads it afterwards.
            points = findFourCorners(binary);
            System.out.println("findFourCorners2:" + (System.currentTimeMillis() - start));
        }

        if (points.size() == 4) {
            // checkCardType and the later warp rely on the order top-left, top-right,
            // bottom-right, bottom-left, which the patch offsets in checkCardType also assume.
            points = ImgProcess.sortFourCorners(points);
            Size cardSize;
            // Runs on resizeImage while points are still in working-copy coordinates, so it must
            // come before the rescale loop below.
            int type = checkCardType(resizeImage, points);
            if (type == CARD_TYPE_A3) {
                cardSize = CARD_SIZE_A3;
            } else {
                cardSize = CARD_SIZE_A4;
            }
            // Maps each corner back to full resolution in place; with ratio 0.3 a corner at x 270
            // becomes 900.
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                point.x = Math.round(point.x / ratio);
                point.y = Math.round(point.y / ratio);
            }
            // Warps the full-resolution mMat, not the working copy, so the card keeps the source
            // detail.
            finalImage = ImgProcess.warpPerspective(mMat, points, cardSize);
            System.out.println("校正耗时:" + (System.currentTimeMillis() - start));
        }
        return finalImage;
    }


    /**
     * 查找四个角点坐标
     *
     * @param mat 二值图像
     */
    public static List<Point> findFourCorners(Mat mat) {

        // Walks every contour of a binary image, keeps those handed back by wipeSmallContours for
        // bounds of 30% and 95% of the image area, reduces each to a coarse polygon, and returns
        // the four vertices of the chosen quadrilateral. It returns an empty list when fewer than
        // two curves survive or neither selector finds a match.
        long start = System.currentTimeMillis();
        System.out.println("findFourCorners");
        System.out.println(mat.width());
        System.out.println(mat.height());

        List<MatOfPoint> contours = new ArrayList<>();
        List<Point> fourCorners = new ArrayList<>();
        Mat mat1 = new Mat();
        //整个图像面积
        int imageArea = mat.rows() * mat.cols();
        // RETR_LIST returns every contour without hierarchy, so two edges of one thick frame,
        // inner and outer, appear as separate near-equal contours, which the selectors below look
        // for.
        Imgproc.findContours(mat, contours, mat1, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);

        //计算最小面积，排除小的轮廓
        int minArea = (int) (imageArea * 0.3);
        // Example: a 900x1200 image has area 1,080,000, giving bounds 324,000 and 1,026,000.
        int maxArea = (int) (imageArea * 0.95);
        List<MatOfPoint2f> curves = ImgProcess.wipeSmallContours(contours, minArea, maxArea);

        System.out.println("curves " + curves.size());

        // Both selectors compare a contour with the next largest one, so a single surviving curve
        // can never match.
        if (curves.size() < 2) {
            return fourCorners;
        }

        for (MatOfPoint2f curve : curves) {
            //对每个轮廓多边形拟合
            /**
             * MatOfPoint2f curve, 输入轮廓
             * MatOfPoint2f approxCurve, 结果
             * double epsilon, 近似精度
             * boolean closed 曲线是否封闭
             */
            double tolerance = mat.cols() * 0.2;
            Imgproc.approxPolyDP(curve, curve, tolerance, true);
        }
        // The strict quadrilateral test runs first; the aspect-ratio test runs only when it
        // returns null.
        MatOfPoint find = findPointBySquare(curves);

        if (find == null) {
            //再找一次
            System.out.println("再找一次边框");
            find = findPointByRect(curves);
        }
        if (find != null) {
            System.out.println("角" + find.toArray().length);
            fourCorners = find.toList();
        }
        return fourCorners;
    }

    /**
     * 查找四边形
     */
    public static MatOfPoint findPointBySquare(List<MatOfPoint2f> curves) {

        // Only polygons with exactly four vertices become candidates, so the area comparison below
        // is always between two quadrilaterals.
        List<MatOfPoint> squares = new ArrayList<>();
        for (MatOfPoint2f curve : curves) {
            Point[] points = curve.toArray();
            //四边形
            if (points.length == 4) {
                MatOfPoint point = new MatOfPoint(points);
                squares.add(point);

            }
        }
        System.out.println("四边形数量:" + squares.size());

        if (squares.size() < 2) {
            return null;
        }

        //排序面积，从大到小
        Collections.sort(squares, new Comparator<MatOfPoint>() {
            @Override
            public int compare(MatOfPoint matOfPoint, MatOfPoint t1) {
                int area1 = (int) Imgproc.contourArea(matOfPoint);
                int area2 = (int) Imgproc.contourArea(t1);
                return area2 - area1;
            }
        });

        //面积差相差比小，选大面积的轮廓
        for (int i = 0; i < squares.size(); i++) {
            MatOfPoint point1 = squares.get(i);
            if (i == squares.size() - 1) {
                continue;
            }
            MatOfPoint point2 = squares.get(i + 1);

            int area1 = (int) Imgproc.contourArea(point1);
            int area2 = (int) Imgproc.contourArea(point2);

            float percent = area2 * 1.0f / area1;
            if (percent >= 0.95) {
                return point1;
            }
        }

        return null;
    }

    /**
     * 根据矩形查找四边形
     */
    public static MatOfPoint findPointByRect(List<MatOfPoint2f> curves) {
        // Unlike findPointBySquare, polygons of every vertex count are kept, so a four-vertex
        // candidate may be compared with a neighbour of any shape.
        List<MatOfPoint> squares = new ArrayList<>();
        for (MatOfPoint2f curve : curves) {
            Point[] points = curve.toArray();
            MatOfPoint point = new MatOfPoint(points);
            squares.add(point);
            System.out.println(points.length + "边形");
        }
        System.out.println("四边形数量:" + squares.size());

        //排序面积，从大到小
        Collections.sort(squares, new Comparator<MatOfPoint>() {
            @Override
            public int compare(MatOfPoint matOfPoint, MatOfPoint t1) {
                int area1 = (int) Imgproc.contourArea(matOfPoint);
                int area2 = (int) Imgproc.contourArea(t1);
                return area2 - area1;
            }
        });

        //面积差相差比小，选大面积的轮廓
        for (int i = 0; i < squares.size(); i++) {
            MatOfPoint point1 = squares.get(i);
            if (i == squares.size() - 1) {
                continue;
            }
            // Only four-vertex polygons can be returned; others stay in the list just as
            // comparison neighbours.
            if (point1.toArray().length != 4) {
                continue;
            }

            Size size = ImgProcess.getRectSize(point1.toList());

            // Short side over long side, independent of orientation; the card sizes give 800/1200
            // = 0.67 and 1200/1700 = 0.71, both inside the accepted band, while a square gives 1.0
            // and is rejected.
            double percent;
            if (size.width > size.height) {
                percent = size.height / size.width;
            } else {
                percent = size.width / size.height;
            }
            System.out.println(size + "长方形:" + percent);

            if (percent > 0.5 && percent < 0.85) {
                System.out.println("可能是答题卡");

                MatOfPoint point2 = squares.get(i + 1);

                // Bounding-rectangle areas replace contour areas here, with a slightly looser 0.94
                // limit.
                Rect rect1 = Imgproc.boundingRect(point1);
                Rect rect2 = Imgproc.boundingRect(point2);

                int area1 = rect1.width * rect1.height;
                int area2 = rect2.width * rect2.height;
                System.out.println("area1=" + area1);
                System.out.println("area2=" + area2);

                float percent2 = area2 * 1.0f / area1;
                if (percent2 >= 0.94) {
                    return point1;
                }
            }
        }

        return null;
    }


    /**
     * 检查答题卡尺寸类型
     */
    private int checkCardType(Mat mat, List<Point> points) {
        boolean isHorizontal = ImgProcess.isHorizontal(points);
        // Side lengths follow the corner order top-left, top-right, bottom-right, bottom-left from
        // sortFourCorners.
        int lengthLeft = (int) ImgProcess.pointDistance(points.get(0), points.get(3));
        int lengthRight = (int) ImgProcess.pointDistance(points.get(1), points.get(2));
        int lengthTop = (int) ImgProcess.pointDistance(points.get(0), points.get(1));
        int lengthBottom = (int) ImgProcess.pointDistance(points.get(2), points.get(3));
        int averageLength = (lengthLeft + lengthRight + lengthTop + lengthBottom) / 4;

        // Patch size is 2.5% of the mean side length: a mean side of 1000 px gives 25 px square
        // patches.
        int width = (int) (averageLength * 0.025);
        System.out.println("width=" + width);

        List<Integer> list = new ArrayList<>();
        //套边框
        Point point0 = points.get(0);
        // Each patch is offset inward from its corner, so all four lie inside the card outline.
        Mat image0 = ImgProcess.cropBitmap(mat, (int) point0.x, (int) point0.y, width, width);

        Point point1 = points.get(1);
        Mat image1 = ImgProcess.cropBitmap(mat, (int) point1.x - width, (int) point1.y, width, width);

        Point point2 = points.get(2);
        Mat image2 = ImgProcess.cropBitmap(mat, (int) point2.x - width, (int) point2.y - width, width, width);

        Point point3 = points.get(3);
        Mat image3 = ImgProcess.cropBitmap(mat, (int) point3.x, (int) point3.y - width, width, width);

        ImgProcess.gamma(image0);
        ImgProcess.gamma(image1);
        ImgProcess.gamma(image2);
        ImgProcess.gamma(image3);

        //计算黑色点个数
        int num0 = ImgProcess.blackCount(image0);
        int num1 = ImgProcess.blackCount(image1);
        int num2 = ImgProcess.blackCount(image2);
        int num3 = ImgProcess.blackCount(image3);

        list.add(num0);
        list.add(num1);
        list.add(num2);
        list.add(num3);

        // getMax starts from 0, so when every count is 0 the first test below matches and the card
        // is reported as A3.
        int max = getMax(list);

        // When isHorizontal holds, the darkest patch at top-left or bottom-right means A3;
        // otherwise the darkest patch must be at top-right or bottom-left. Ties let any matching
        // corner decide for A3. CARD_TYPE_UNKNOWN is never returned.
        if (isHorizontal) {
            if (list.get(0) == max || list.get(2) == max) {
                //A3
                System.out.println("A3答题卡");
                return CARD_TYPE_A3;
            } else {
                System.out.println("A4答题卡");
                return CARD_TYPE_A4;
            }
        } else {
            if (list.get(1) == max || list.get(3) == max) {
                //A3
                System.out.println("A3答题卡");
                return CARD_TYPE_A3;
            } else {
                System.out.println("A4答题卡");
                return CARD_TYPE_A4;
            }
        }
    }

    /**
     * 计算缩略图尺寸
     */
    public double calculateScale(double basicScale) {
        // Example: threshold 900 on a 2448x3264 image gives 0.36764…, which formats to 0.36, so
        // the shorter side becomes about 881 px and never exceeds the threshold.
        int width = mMat.width();
        int height = mMat.height();
        int min = Math.min(width, height);
        double scale = basicScale / min;
        // Locale.US fixes the decimal separator to a dot so parseDouble accepts the text under any
        // default locale; FLOOR truncates instead of rounding up.
        DecimalFormat decimalFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setGroupingSize(0);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        scale = Double.parseDouble(decimalFormat.format(scale));
        return scale;
    }

    /**
     * 扫描二维码
     */
    public Result scanQRCode() {
        // Both readers work on mMat, so this reads the rectified card only after a successful
        // findCard.
        Result result = null;
        if (from == KE_TANG) {
            result = scanKTQRCode(mMat);
            if (result == null) {
                result = scanXTQRCode(mMat);
            }
        } else {
            result = scanXTQRCode(mMat);
            if (result == null) {
                result = scanKTQRCode(mMat);
            }
        }
        return result;
    }

    /**
     * 扫描课堂二维码
     */
    public Result scanKTQRCode(Mat mat) {
        // Tries a fixed sequence of crops and image variants, returning at the first decode; isA3
        // decides which region is tried first.
        double width;
        double height;
        Rect rect;
        Mat temp;
        Result result;
        if (isA3(mat)) {
            System.out.println("isA3");
            //右上
            width = mat.width();
            height = mat.height();
            //扣取
            rect = new Rect((int) (width * 0.72), 10, (int) (width * 0.28) - 20, (int) (height * 0.25));
            long start = System.currentTimeMillis();
            temp = ImgProcess.cropBitmap(mat, rect);
            //旋转
            temp = ImgProcess.rotateBitmap(temp, 270);

            // The unscaled crop is tried first; the 2x scale and the other variants run only if
            // this fails.
            result = mImage.scanQRCode(temp);
            if (result != null) {
                return result;
            }
            //放大
            temp = ImgProcess.scaleImage(temp, 2);
            result = mImage.scanQRCode(temp);
            System.out.println("耗时4:" + (System.currentTimeMillis() - start));

            if (result == null) {
                //自适应扫一次
                System.out.println("二值化后扫一次");
                // The binarized and gamma variants work on clones, so strongBlack still starts
                // from the plain 2x-scaled crop.
                Mat binaryTemp = temp.clone();
                ImgProcess.blur(binaryTemp, 3);
                ImgProcess.adaptiveThreshold(binaryTemp, binaryTemp, 43, 6);
                result = mImage.scanQRCode(binaryTemp);
            }

            if (result == null) {
                Mat gammaTemp = temp.clone();
                //伽马扫描
                ImgProcess.gamma(gammaTemp);
                result = mImage.scanQRCode(gammaTemp);

            }
            if (result == null) {
                //加黑扫描
                ImgProcess.strongBlack(temp, 70);
                result = mImage.scanQRCode(temp);
            }
            if (result == null) {
                //左上
                rect = new Rect((int) (width * 0.1), 10, (int) (width * 0.45), (int) (height * 0.17));
                temp = ImgProcess.cropBitmap(mat, rect);
                //放大
                temp = ImgProcess.scaleImage(temp, 2);
                result = mImage.scanQRCode(temp);
            }

        } else {
            System.out.println("isA4");
            //左上
            width = mat.width();
            height = mat.height();
            // Example for an 800x1200 A4 card: Rect(80, 10, 360, 204).
            rect = new Rect((int) (width * 0.1), 10, (int) (width * 0.45), (int) (height * 0.17));
            temp = ImgProcess.cropBitmap(mat, rect);
            //放大
            temp = ImgProcess.scaleImage(temp, 2);
            result = mImage.scanQRCode(temp);
            if (result == null) {
                //自适应扫一次
                System.out.println("二值化后扫一次");
                Mat binaryTemp = temp.clone();
                ImgProcess.blur(binaryTemp, 3);
                ImgProcess.adaptiveThreshold(binaryTemp, binaryTemp, 39, 6);
                result = mImage.scanQRCode(binaryTemp);
            }

            if (result == null) {
                Mat gammaTemp = temp.clone();
                //伽马扫描
                ImgProcess.gamma(gammaTemp);
                result = mImage.scanQRCode(gammaTemp);
            }
            if (result == null) {
                //加黑扫描
                ImgProcess.strongBlack(temp, 70);
                result = mImage.scanQRCode(temp);
            }
            if (result == null) {
                //右上
                width = mat.width();
                height = mat.height();
                //扣取
                rect = new Rect((int) (width * 0.72), 10, (int) (width * 0.28) - 20, (int) (height * 0.25));
                temp = ImgProcess.cropBitmap(mat, rect);
                //放大
                temp = ImgProcess.scaleImage(temp, 2);
                //旋转
                temp = ImgProcess.rotateBitmap(temp, 270);
                result = mImage.scanQRCode(temp);
            }
        }

        return result;
    }

    /**
     * 扫描学堂二维码
     */
    public Result scanXTQRCode(Mat matOri) {
        Mat mat;
        Result result;
        double height = matOri.height();
        double width = matOri.width();
        //左下
        mat = ImgProcess.cropBitmap(matOri, new Rect((0), (int) (height * 0.8),
                (int) (width * 0.6), (int) (height * 0.2)));
        result = mImage.scanQRCode(mat);
        return result;
    }

    /**
     * 是否为A3卡片
     */
    public boolean isA3(Mat mOriMat) {
        if (mOriMat == null) {
            return false;
        }
        // Compares 30-pixel patches inset 2 px from the bottom-left and bottom-right corners;
        // equal counts return false, so ties count as A4.
        int width = 30;
        int xLeft = 2;
        int xRight = mOriMat.width() - width - 2;
        int y = mOriMat.height() - width - 2;
        //套边框
        Mat image1 = ImgProcess.cropBitmap(mOriMat, xLeft, y, width, width);
        Mat image2 = ImgProcess.cropBitmap(mOriMat, xRight, y, width, width);
        //伽马变换
        ImgProcess.gamma(image1);
        ImgProcess.gamma(image2);
        //计算黑色点个数
        int num1 = ImgProcess.blackCount(image1);
        int num2 = ImgProcess.blackCount(image2);
        boolean result = num1 > num2;
        return result;
    }

    private int getMax(List<Integer> list) {
        // Starts from 0, so an empty list or one with no positive value yields 0.
        int max = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) > max) {
                max = list.get(i);
            }
        }
        return max;
    }


    /**
     * 校验是否是答题卡
     */
    private boolean isCard(int maxValue) {
        // Returns true as soon as any count exceeds maxValue; an empty corners list returns false.
        for (int i = 0; i < corners.size(); i++) {
            System.out.println(corners.get(i));
            if (corners.get(i) > maxValue) {
                return true;
            }
        }

        return false;
    }

    /**
     * 翻转校正
     */
    private Mat overturnCorrection(Mat mat) {
        // A darkest patch at top-left or top-right triggers a 180° turn, which moves it to the
        // bottom; corners is not updated, so it still describes the unrotated card.
        int max = getMax(corners);
        if (corners.get(0) == max || corners.get(1) == max) {
            mat = ImgProcess.rotateBitmap(mat, 180);
        }
        return mat;
    }

    private List<Integer> getCornersBlackCount(Mat mat, int width) {
        // Patches sit flush against the image corners, unlike checkCardType's inward offsets.
        List<Integer> list = new ArrayList<>();
        Mat image0 = ImgProcess.cropBitmap(mat, 0, 0, width, width);
        Mat image1 = ImgProcess.cropBitmap(mat, mat.width() - width, 0, width, width);
        Mat image2 = ImgProcess.cropBitmap(mat, mat.width() - width, mat.height() - width, width, width);
        Mat image3 = ImgProcess.cropBitmap(mat, 0, mat.height() - width, width, width);

        ImgProcess.gamma(image0);
        ImgProcess.gamma(image1);
        ImgProcess.gamma(image2);
        ImgProcess.gamma(image3);

        //计算黑色点个数
        int num0 = ImgProcess.blackCount(image0);
        int num1 = ImgProcess.blackCount(image1);
        int num2 = ImgProcess.blackCount(image2);
        int num3 = ImgProcess.blackCount(image3);
        list.add(num0);
        list.add(num1);
        list.add(num2);
        list.add(num3);
        return list;
    }

    private void circle(Point... point) {

    }


    /**
     * 根据线条筛选查找四个角点坐标
     */
    public List<Point> findFourCornersByLine(Mat matOriginal) {
        // Reads the binary image as an int grid where 0 counts as black. It first finds inner scan
        // bounds, then collects short black runs crossing each border band and groups them with
        // handleLineClassify. The largest group per border gives two points on that border's line,
        // and the pairwise intersections become the corners. It returns an empty list when any
        // border yields no runs.
        long start = System.currentTimeMillis();
        System.out.println("findFourCornersByLine");

        List<Point> fourCorners = new ArrayList<>();
        List<LineClassify> lineClassifyList = new ArrayList<>();
        int[][] data = ImgProcess.getPixels(matOriginal);
        int width = matOriginal.width();
        int height = matOriginal.height();
        int row = 3;

        // A 15-pixel margin is excluded on every side before counting.
        int startP = row * 5;
        int endP = width - startP;
        int endYP = height - startP;
        //扫描范围边界，未找到时为0
        int sx1, sx2, sy1, sy2;
        sx1 = 0;
        sx2 = 0;
        sy1 = 0;
        sy2 = 0;
        // sx1 is the first column from the left whose black count over the inner rows falls below
        // 20% of the height; it stays 0 if none does.
        for (int x = startP; x < endP; x++) {
            int blackCount = 0;
            for (int y = startP; y < endYP; y++) {
                if (data[x][y] == 0) {
                    blackCount++;
                }
            }
            if (blackCount < height * 0.2) {
                //黑色占比低于阈值处为边界
                sx1 = x;
                break;
            }
        }

        // 宽度72%处
        int sLimit = (int) (width * 0.72);
        // The right bound is sought only down to 72% of the width.
        for (int x = endP; x > sLimit; x--) {
            int blackCount = 0;
            for (int y = startP; y < endYP; y++) {
                if (data[x][y] == 0) {
                    blackCount++;
                }
            }
            if (blackCount < height * 0.2) {
                //黑色占比低于阈值处为边界
                sx2 = x;
                break;
            }
        }

        // 寻找上边框
        for (int y = startP; y < endYP; y++) {
            int blackCount = 0;
            for (int x = sLimit; x < endP; x++) {
                if (data[x][y] == 0) {
                    blackCount++;
                }
            }
            if (blackCount < width * 0.2) {
                sy1 = y;
                break;
            }
        }

        for (int y = endYP; y > startP; y--) {
            int blackCount = 0;
            for (int x = sLimit; x < endP; x++) {
                if (data[x][y] == 0) {
                    blackCount++;
                }
            }
            if (blackCount < width * 0.2) {
                sy2 = y;
                break;
            }
        }

        // 上边框
        int sy1Offset = (int) (height * 0.28);
        int lindMinWidth = 3;
        int lineMaxWidth = 12;
        int startYPod = 0;
        for (int x = sx1; x < sx2; x++) {
            int lineCount = 0;
            int counter = 0;
            // Scans each column downward from sy1 to 28% of the height; a black run of 4 to 11
            // pixels closed by a white pixel becomes a vertical Line, and a run still open when
            // the loop ends is dropped.
            for (int y = sy1; y < sy1Offset; y++) {
                if (data[x][y] == 0) {
                    //黑色
                    if (counter == 0) {
                        //开始计数
                        startYPod = y;
                    }
                    counter++;
                } else {
                    //白色
                    if (counter > lindMinWidth && counter < lineMaxWidth
                    ) {
                        //扫描范围内线条
                        Line line = new Line(x, startYPod, x, y - 1);
                        handleLineClassify(lineClassifyList, line, 0);
                        lineCount++;
                        // After six runs in one column, x + 2 plus the loop increment moves to the
                        // third column onward, trading density for speed.
                        if (lineCount >= 6) {
                            x = x + 2;
                            break;
                        }
                    }

                    counter = 0;
                }
            }
        }

        if (lineClassifyList.size() == 0) {
            return fourCorners;
        }
        int lineIndex1 = 0;
        int lineCount1 = 0;
        // The group with the most lines is taken as the border; on equal counts the earliest group
        // wins.
        for (int i = 0; i < lineClassifyList.size(); i++) {
            LineClassify list = lineClassifyList.get(i);
            if (list.lines.size() > lineCount1) {
                lineCount1 = list.lines.size();
                lineIndex1 = i;
            }
        }
        List<Line> lines = lineClassifyList.get(lineIndex1).lines;
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            circle(new Point(line.startX, line.startY), new Point(line.endX, line.endY));
        }
        // type 0 averages start points, which here are each run's top-most pixel, the edge nearest
        // the image border.
        Point[] point1 = getLinePoints(lines, 60, 0);
        circle(point1);

        lineClassifyList.clear();


        //下边框
        int x2OffsetLeft = (int) (height * 0.72);
        for (int x = sx1; x < sx2; x++) {
            int lineCount = 0;
            int counter = 0;
            // Scans upward from sy2 to 72% of the height; startYPod is the first black pixel met
            // and so the run's bottom-most pixel, stored as endY.
            for (int y = sy2; y > x2OffsetLeft; y--) {
                if (data[x][y] == 0) {
                    //黑色
                    if (counter == 0) {
                        //开始计数
                        startYPod = y;
                    }
                    counter++;
                } else {
                    //白色
                    if (counter > lindMinWidth && counter < lineMaxWidth
                    ) {
                        //扫描范围内线条
                        Line line = new Line(x, y - 1, x, startYPod);
                        handleLineClassify(lineClassifyList, line, 0);
                        lineCount++;
                        if (lineCount >= 6) {
                            x = x + 2;
                            break;
                        }
                    }

                    counter = 0;
                }
            }
        }

        if (lineClassifyList.size() == 0) {
            return fourCorners;
        }
        int lineIndex2 = 0;
        int lineCount2 = 0;
        for (int i = 0; i < lineClassifyList.size(); i++) {
            LineClassify list = lineClassifyList.get(i);
            if (list.lines.size() > lineCount2) {
                lineCount2 = list.lines.size();
                lineIndex2 = i;
            }
        }
        List<Line> lines2 = lineClassifyList.get(lineIndex2).lines;
        for (int i = 0; i < lines2.size(); i++) {
            Line line = lines2.get(i);
            circle(new Point(line.startX, line.startY), new Point(line.endX, line.endY));
        }
        // type 1 averages end points, again the run edges nearest the image border.
        Point[] point2 = getLinePoints(lines2, 60, 1);
        circle(point2);
        lineClassifyList.clear();

        int sx1Offset = (int) (width * 0.28);
        //左边框
        //Y轴线条
        int startXPod = 0;
        for (int y = sy1; y < sy2; y++) {
            int lineCount = 0;
            int counter = 0;
            // Left band: rows sy1 to sy2, columns from sx1 to 28% of the width, producing
            // horizontal runs grouped by x (direction 1).
            for (int x = sx1; x < sx1Offset; x++) {
                if (data[x][y] == 0) {
                    //黑色
                    if (counter == 0) {
                        //开始计数
                        startXPod = x;
                    }
                    counter++;
                } else {
                    //白色
                    if (counter > lindMinWidth && counter < lineMaxWidth
                    ) {
                        //扫描范围内线条
                        Line line = new Line(startXPod, y, x - 1, y);
                        handleLineClassify(lineClassifyList, line, 1);
                        lineCount++;
                        if (lineCount >= 6) {
                            y = y + 2;
                            break;
                        }
                    }

                    counter = 0;
                }
            }
        }

        if (lineClassifyList.size() == 0) {
            return fourCorners;
        }
        int lineIndex4 = 0;
        int lineCount4 = 0;
        for (int i = 0; i < lineClassifyList.size(); i++) {
            LineClassify list = lineClassifyList.get(i);
            if (list.lines.size() > lineCount4) {
                lineCount4 = list.lines.size();
                lineIndex4 = i;
            }
        }
        List<Line> lines4 = lineClassifyList.get(lineIndex4).lines;
        // Left border uses startX, the run's left-most pixel.
        Point[] point4 = getLinePoints(lines4, 60, 0);
        circle(point4);
        lineClassifyList.clear();

        int x1Offset = (int) (width * 0.72);
        //X轴线条 右边框
        for (int y = sy1; y < sy2; y++) {
            int lineCount = 0;
            int counter = 0;
            // Right band scans leftward from sx2 to 72% of the width; startXPod is the run's
            // right-most pixel, stored as endX.
            for (int x = sx2; x > x1Offset; x--) {
                if (data[x][y] == 0) {
                    //黑色
                    if (counter == 0) {
                        //开始计数
                        startXPod = x;
                    }
                    counter++;
                } else {
                    //白色
                    if (counter > lindMinWidth && counter < lineMaxWidth
                    ) {
                        //扫描范围内线条
                        Line line = new Line(x - 1, y, startXPod, y);
                        handleLineClassify(lineClassifyList, line, 1);
                        lineCount++;
                        if (lineCount >= 6) {
                            y = y + 2;
                            break;
                        }
                    }

                    counter = 0;
                }
            }
        }

        if (lineClassifyList.size() == 0) {
            return fourCorners;
        }

        int lineIndex3 = 0;
        int lineCount3 = 0;
        for (int i = 0; i < lineClassifyList.size(); i++) {
            LineClassify list = lineClassifyList.get(i);
            if (list.lines.size() > lineCount3) {
                lineCount3 = list.lines.size();
                lineIndex3 = i;
            }
        }
        List<Line> lines3 = lineClassifyList.get(lineIndex3).lines;
        Point[] point3 = getLinePoints(lines3, 60, 1);
        circle(point3);

        // point1 is the top border, point2 the bottom, point3 the right and point4 the left, so
        // the corners come out top-left, top-right, bottom-right, bottom-left.
        Point i1 = intersectPoint(point1[0], point1[1], point4[0], point4[1]);
        Point i2 = intersectPoint(point1[0], point1[1], point3[0], point3[1]);
        Point i3 = intersectPoint(point3[0], point3[1], point2[0], point2[1]);
        Point i4 = intersectPoint(point4[0], point4[1], point2[0], point2[1]);

        fourCorners.add(i1);
        fourCorners.add(i2);
        fourCorners.add(i3);
        fourCorners.add(i4);

        for (int i = 0; i < fourCorners.size(); i++) {
            Point point = fourCorners.get(i);
            circle(point);
        }

        System.out.println("耗时:" + (System.currentTimeMillis() - start));

        return fourCorners;
    }

    private void handleLineClassify(List<LineClassify> lineClassifyList, Line line, int direction) {
        // Adds a run to the group it fits best or starts a new group. A group qualifies when its
        // center lies within 6 px of the run's center on the cross axis (y for direction 0, x for
        // direction 1). Among qualifying groups the smallest Manhattan distance between centers
        // wins, then the larger group; a full tie keeps the earlier one.
        if (lineClassifyList.size() == 0) {
            LineClassify lineClassify = new LineClassify(line);
            lineClassifyList.add(lineClassify);

        } else {
            LineClassify temp = null;
            int minOffset = 6;
            int y1 = line.centerY;
            int x1 = line.centerX;
            if (direction == 0) {
                //Y轴线条
                for (int i = 0; i < lineClassifyList.size(); i++) {
                    LineClassify list = lineClassifyList.get(i);
                    int y2 = list.centerY;
                    if (Math.abs(y1 - y2) <= minOffset) {
                        //获取距离相近的
                        if (temp == null) {
                            temp = list;
                        } else {
                            int x2 = list.centerX;
                            // Example: a run centered at (50, 100) against groups at (40, 97) and
                            // (49, 104): both pass the 6 px test, with distances 13 and 5, so the
                            // second group is chosen.
                            int offset1 = Math.abs(x1 - x2) + Math.abs(y1 - y2);
                            int tempY = temp.centerY;
                            int tempX = temp.centerX;
                            int offset2 = Math.abs(x1 - tempX) + Math.abs(y1 - tempY);
                            if (offset1 < offset2) {
                                temp = list;
                            } else if (offset1 == offset2) {
                                if (list.lines.size() > temp.lines.size()) {
                                    temp = list;
                                }
                            }
                        }
                    }
                }

            } else {
                //X轴线条
                for (int i = 0; i < lineClassifyList.size(); i++) {
                    LineClassify list = lineClassifyList.get(i);
                    int x2 = list.centerX;
                    if (Math.abs(x1 - x2) <= minOffset) {
                        //获取距离相近的
                        if (temp == null) {
                            temp = list;
                        } else {
                            int y2 = list.centerY;
                            int offset1 = Math.abs(x1 - x2) + Math.abs(y1 - y2);
                            int tempY = temp.centerY;
                            int tempX = temp.centerX;
                            int offset2 = Math.abs(x1 - tempX) + Math.abs(y1 - tempY);
                            if (offset1 < offset2) {
                                temp = list;
                            } else if (offset1 == offset2) {
                                if (list.lines.size() > temp.lines.size()) {
                                    temp = list;
                                }
                            }

                        }
                    }
                }
            }

            if (temp == null) {
                lineClassifyList.add(new LineClassify(line));
            } else {
                temp.addLine(line);
            }
        }

    }

    /**
     * 两点确定的直线交点
     */
    private Point intersectPoint(Point... points) {
        // Intersects the line through points 0 and 1 with the line through points 2 and 3 using
        // the determinant form, flooring the result; parallel lines make the denominator zero and
        // give infinite or NaN coordinates.
        double x1 = points[0].x;
        double y1 = points[0].y;

        double x2 = points[1].x;
        double y2 = points[1].y;

        double x3 = points[2].x;
        double y3 = points[2].y;

        double x4 = points[3].x;
        double y4 = points[3].y;

        double molecule = (x2 - x1) * (y3 - y4) - (x4 - x3) * (y1 - y2);
        double x = (y3 * x4 - x3 * y4) * (x2 - x1) - (y1 * x2 - x1 * y2) * (x4 - x3);
        double y = (y1 * x2 - x1 * y2) * (y3 - y4) - (y3 * x4 - x3 * y4) * (y1 - y2);
        // Example: (0,0)-(10,0) against (5,-5)-(5,5) gives denominator -100 and numerators -500
        // and 0, so the point is (5, 0).
        double numX = Math.floor(x / molecule);
        double numY = Math.floor(y / molecule);
        return new Point(numX, numY);
    }

    /**
     * 取首尾各 pointLen 条线段端点的平均值，作为直线上的两个点
     */
    private Point[] getLinePoints(List<Line> lines, int pointLen, int type) {
        Point[] points = new Point[2];
        // With fewer segments than pointLen, both averages use all but one segment, or the single
        // segment when there is only one. sTart below
        // then still yields exactly pointLen items, e.g. 50 segments give indices 0..48 and 49
        // down to 1.
        if (pointLen > lines.size()) {
            pointLen = Math.max(lines.size() - 1, 1);
        }

        int x = 0;
        int y = 0;

        int x2 = 0;
        int y2 = 0;
        // Segments stay in scan order, so the first pointLen lie near the start of the border and
        // the last ones near its end, giving two far-apart averaged points on the same line.
        if (type == 0) {
            for (int i = 0; i < pointLen; i++) {
                Line line = lines.get(i);
                int startX = line.startX;
                x += startX;
                int startY = line.startY;
                y += startY;
            }
        } else {
            for (int i = 0; i < pointLen; i++) {
                Line line = lines.get(i);
                int endX = line.endX;
                x += endX;
                int endY = line.endY;
                y += endY;
            }

        }
        // Integer division truncates each average toward zero.
        x = x / pointLen;
        y = y / pointLen;
        Point point1 = new Point(x, y);
        points[0] = point1;
        // With 200 segments and pointLen 60, the second loop runs from 199 down to 140, also 60
        // segments.
        int sTart = lines.size() - pointLen - 1;
        if (type == 0) {
            for (int i = lines.size() - 1; i > sTart; i--) {
                Line line = lines.get(i);
                int startX = line.startX;
                x2 += startX;
                int startY = line.startY;
                y2 += startY;
            }
        } else {
            for (int i = lines.size() - 1; i > sTart; i--) {
                Line line = lines.get(i);
                int endX = line.endX;
                x2 += endX;
                int endY = line.endY;
                y2 += endY;
            }
        }
        x2 = x2 / pointLen;
        y2 = y2 / pointLen;
        Point point2 = new Point(x2, y2);
        points[1] = point2;
        return points;
    }

    private static class Line {
        public int startX;
        public int startY;
        public int endX;
        public int endY;
        public int length;
        public int centerX;
        public int centerY;

        /**
         * A run with equal x values is treated as vertical, any other as horizontal; callers pass
         * the smaller coordinate first, so length is non-negative. Example: Line(10, 20, 10, 27)
         * gives length 7 and center (10, 23).
         */
        public Line(int x1, int y1, int x2, int y2) {
            this.startX = x1;
            this.startY = y1;
            this.endX = x2;
            this.endY = y2;
            if (x1 == x2) {
                length = y2 - y1;
                centerY = y1 + length / 2;
                centerX = x1;
            } else {
                length = x2 - x1;
                centerY = y1;
                centerX = x1 + length / 2;
            }
        }
    }

    /**
     * Holds the runs grouped as one border candidate; lines keeps them in insertion order, which
     * getLinePoints depends on.
     */
    private static class LineClassify {
        public Line startLine;
        public List<Line> lines = new ArrayList<>();
        public int centerX = 0;
        public int centerY = 0;

        public LineClassify(Line line) {
            this.startLine = line;
            addLine(line);
        }

        public void addLine(Line line) {
            // The center is halved toward each new line, so later lines weigh more: centers 100,
            // 110, 120 give 100, 105, then 112. A group whose centerX is 0 takes the next line's
            // center outright.
            lines.add(line);
            if (centerX > 0) {
                centerX = (line.centerX + centerX) / 2;
                centerY = (line.centerY + centerY) / 2;
            } else {
                centerX = line.centerX;
                centerY = line.centerY;
            }
        }
    }

}
