/*
 * Turns the mark area of a page image into one normalized digit image per mark slot, with null
 * where a slot cannot be read. recognizeMarks crops the area, finds slot rectangles with
 * RectDetector and filterMarkRects, and builds a colour mask that is closed morphologically and
 * searched for contours. matchRectsToMarks and alignRectsToMarks then place those contours into
 * slots. Each readable slot is fused from two binarized views and passed to recognizeDigitAt,
 * which finds the digit box and hands it to normalizeSingleDigit for cleaning and scaling to
 * 28x28; anything that cannot be aligned goes through recognizeWithFallback. All state is static:
 * imageProcessor must be set by recognizeMarks before any helper runs, and normalizeSingleDigit
 * resets the two stage flags at its end.
 */
package com.hw.hanvonpentech;

import com.milera.iasnative.RecognizerConfig;
import com.milera.iasnative.entity.Mark;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class MarkDigitRecognizer {

	/**
	 * Set at the top of recognizeMarks and read by nearly every helper for toGrayscaleMatrix, and
	 * by saveDebugImage for saveMat. It is null until recognizeMarks has run once, so the public
	 * helpers isSingleStroke, isLineLike, removeSmallContours and recognizeDigitAt depend on an
	 * earlier recognizeMarks call. Being static, it is shared by every caller and thread.
	 */
	private static BarcodeReader imageProcessor;

	/**
	 * When false, normalizeSingleDigit skips straightenStroke. trimMarkEdges clears it whenever it
	 * crops a line-like half away, and normalizeSingleDigit sets it back to true at the end of the
	 * same call.
	 */
	static boolean trimEnabled = true;
	/**
	 * When false, normalizeSingleDigit skips trimToDigit. straightenStroke clears it after
	 * swapping in its circle image, so trimToDigit never runs on that circle; normalizeSingleDigit
	 * restores it at its end.
	 */
	static boolean thinEnabled = true;
	// 表示识别全部标记的下标
	private static int allIndex = 5;

	/**
	 * Returns one entry per slot in slot order, with null where a slot yields no image. When the
	 * fallback handles all slots, its list replaces the result and may itself be null. accessor is
	 * stored in the static field before anything else so the helpers can use it; kind is only
	 * passed on to RectDetector.
	 */
	public static List<Mat> recognizeMarks(Mat src_img, Mark markParamBean,
			BarcodeReader accessor, int kind) {
		imageProcessor = accessor;
		// The nominal cell size sets the expected rectangle size for RectDetector and the upper
		// contour-area limit below.
		int markHeight = markParamBean.height;
		int markWidth = markParamBean.width;

		List<Mat> resultMats = new ArrayList<>();

		// 截取只包含标记的区域，用于矩形检测
		Mat detectBitmap = ImageUtils.cropRect(src_img, markParamBean.rect);

		// 拷贝的图，用于自适应二值化
		Mat adaptiveBitmap = detectBitmap.clone();

		// RectDetector searches the cropped mark area for total rectangles close to markWidth x
		// markHeight.
		RectDetector detector = new RectDetector();
		List<Rect> numRecttList = detector.detectRects(detectBitmap.clone(),
				new Size(markWidth, markHeight), markParamBean.total, kind);
		// filterMarkRects keeps the list when its size already equals total, or rebuilds two or
		// three slots from one or two boxes; otherwise it returns an empty list. So whenever
		// numRecttList is non-empty here, it has exactly total entries and can be indexed by slot.
		numRecttList = filterMarkRects(numRecttList, markParamBean);

		// 按颜色二值化的标记区域
		Mat cloneMat = binarizeMarkArea(src_img, markParamBean);

		// binarizeMarkArea leaves black only the pixels whose hue, saturation and value fall in
		// its colour bands, plus nothing in the last five rows; this copy is the source of the
		// contour search.
		Mat dilate_mat = cloneMat.clone();

		// maskInnerRegion returns a new single-channel Mat whose outer frame (5 rows at the top, 8
		// at the bottom, 4 columns left, 6 right) is white, so marks touching the crop edge do not
		// join the contours.
		dilate_mat = maskInnerRegion(dilate_mat);
		// Shape 0 is a rectangle. OpenCV's erode takes the local minimum, so dark strokes spread
		// by the 8x8 kernel, and the dilate then shrinks them back; gaps narrower than the kernel
		// are filled and a digit's broken strokes merge into one blob for contour detection.
		Mat element = Imgproc.getStructuringElement(0, new Size(8, 8));
		Imgproc.erode(dilate_mat, dilate_mat, element);
		Imgproc.dilate(dilate_mat, dilate_mat, element);

		List<MatOfPoint> matOfPointList = new ArrayList<MatOfPoint>();
		Mat hierarchy = new Mat();

		// findContours需要单通道
		if (dilate_mat.channels() != 1) {
			// Guard only: maskInnerRegion has already produced a single channel, which
			// findContours needs.
			Imgproc.cvtColor(dilate_mat, dilate_mat, Imgproc.COLOR_BGR2GRAY);
		}
		// Contours are kept when their simplified area lies between 7 and 45% of one cell; a 30x40
		// cell gives an upper limit of 540. The clone leaves dilate_mat unchanged for the per-slot
		// crops further down.
		matOfPointList = findContourMarks(matOfPointList, dilate_mat.clone(),
				hierarchy, 7, (int) (markWidth * markHeight * 0.45));

		// 如果存在轮廓
		List<Rect> markRects = null;
		// With no surviving contour, markRects stays null and every slot is read by the fallback.
		// Contour boxes wider than 50 are dropped before they are matched to slots.
		if (matOfPointList.size() > 0) {
			// 只保留宽度不超过50的轮廓
			markRects = matchRectsToMarks(
					boundingRectsWithWidth(matOfPointList, 50), numRecttList,
					markParamBean);
		}

		// adaptiveBitmap (block 35, offset 10) is the second view for every slot crop and also the
		// input of recognizeWithFallback, which blurs and re-binarizes it in place each time it is
		// called.
		ImageUtils.adaptiveBinarizeFull(adaptiveBitmap, adaptiveBitmap, 35,
				10.0);

		// The contour-guided path needs both the contour boxes and a non-empty slot list;
		// otherwise all slots go to the fallback.
		if (markRects != null && numRecttList.size() != 0) {
			int markNums = markParamBean.total;
			// alignRectsToMarks returns the contour boxes themselves when their count equals
			// total, otherwise a per-slot list with null for slots without a contour, or an empty
			// list when none of its position rules match.
			List<Rect> resultRects = alignRectsToMarks(markRects, markNums,
					numRecttList);

			// An empty list, for example one contour whose centre lies in neither of two slots,
			// sends every slot to the fallback.
			if (resultRects.size() > 0) {
				// Index i addresses resultRects and numRecttList together; numRecttList has
				// exactly total entries here and resultRects at most total. A non-null entry only
				// marks the slot as having a contour: the crop itself comes from the slot
				// rectangle, not from the contour box.
				for (int i = 0; i < resultRects.size(); i++) {
					if (resultRects.get(i) != null) {
						// 原始矩形
						Rect checkedRect = numRecttList.get(i).clone();

						// checkedRect is cloned first because scanRect is the very object stored
						// in numRecttList and is grown in place below; the clone keeps the
						// detected size for recognizeDigitAt.
						Rect scanRect = numRecttList.get(i);

						// 增大识别矩形
						scanRect.y -= 6;
						// The slot grows 6 pixels above and 6 below, e.g. y 20, height 40 becomes
						// y 14, height 52; the change stays in numRecttList.
						scanRect.height += 12;

						Mat dilateMat;
						// This view comes from the closed colour mask, not from the adaptive
						// image.
						dilateMat = ImageUtils.cropRect(dilate_mat, scanRect);

						// maskCenterRegion whites rows 0–9, the last 9 rows and the outer 3 and 2
						// columns, so for a 52-row crop only rows 10–42 of the colour view
						// contribute.
						dilateMat = maskCenterRegion(dilateMat);

						ImageUtils.adaptiveBinarizeFull(dilateMat, dilateMat,
								35, 30);

						Mat adptiveMat;

						adptiveMat = ImageUtils.cropRect(adaptiveBitmap,
								scanRect);
						// cleanDigitNoise removes ruled lines and side bars from the adaptive view
						// before the two views are combined.
						adptiveMat = cleanDigitNoise(adptiveMat);

						ImageUtils.adaptiveBinarizeFull(adptiveMat, adptiveMat,
								35, 30);

						// 两者叠加
						Mat addMat = new Mat(dilateMat.size(),
								dilateMat.type());
						// Equal-weight blend: a pixel black in both views stays 0, black in only
						// one becomes about 128, white in both stays 255. The adaptive threshold
						// on the next line then settles the half-grey pixels against their local
						// mean.
						Core.addWeighted(dilateMat, 0.5, adptiveMat, 0.5, 0.0,
								addMat);
						ImageUtils.adaptiveBinarizeFull(addMat, addMat, 35, 20);

						// resultRects is passed as checkedArea, so the slot rules in
						// checkMarkRegion and cropByMarkSize test this contour alignment: whether
						// it has three entries and whether slot 0 holds a contour.
						Mat singleMat = recognizeDigitAt(scanRect, addMat, i,
								resultRects, checkedRect);
						resultMats.add(singleMat);

					} else {
						// 用旧方法识别单个标记
						List<Mat> tryAgain = recognizeWithFallback(adaptiveBitmap,
								numRecttList, i, markParamBean);
						// A slot without a contour is read alone by the fallback with its own
						// index; tryAgain is null when the fallback finds nothing, and its single
						// element can itself be null.
						if (tryAgain != null) {
							resultMats.add(tryAgain.get(0));
						} else {
							resultMats.add(null);
						}
					}
				}
			} else {
				// 旧方法识别全部
				resultMats = recognizeWithFallback(adaptiveBitmap,
						numRecttList, allIndex, markParamBean);
			}
		} else {
			// 使用旧方法识别全部
			resultMats = recognizeWithFallback(adaptiveBitmap, numRecttList,
					allIndex, markParamBean);
		}
		// In both all-slot fallback branches above, allIndex asks for every slot and the returned
		// list, possibly null, replaces resultMats.
		return resultMats;
	}

	// 获取点集合的边框
	private static Rect boundingRectOf(List<Point> pointList) {
		// 先找到x最小和最大
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) lhs.x - (int) rhs.x;
			}
		});
		// 最小x
		double min_x = pointList.get(0).x;
		// Both sorts reorder the caller's list in place, leaving it sorted by y. An empty list
		// makes get(0) throw, so every caller needs at least one black point.
		double max_x = pointList.get(pointList.size() - 1).x;

		// 再找到y最小和最大
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) lhs.y - (int) rhs.y;
			}
		});
		// 最小y
		double max_y = pointList.get(pointList.size() - 1).y;
		double min_y = pointList.get(0).y;

		Point p = new Point(min_x, min_y);
		// The +1 makes the box include both extreme pixels: x from 3 to 7 and y from 10 to 12 give
		// Rect(3, 10, 5, 3); a single point gives a 1x1 box.
		Size s = new Size(max_x - min_x + 1, max_y - min_y + 1);
		Rect r = new Rect(p, s);
		return r;
	}

	// 处理左右两侧的杂点
	private static Mat removeStrayPixels(Mat temp_mat, int[][] second_Array_2,
			List<Point> pointList_2, int width_16) {

		// Only the outer columns are cleaned: a black point there is whitened when fewer than two
		// of its six neighbours in the columns to its left and right are black. Pixels straight
		// above and below do not count, so a one-pixel vertical bar at the edge has no counted
		// neighbours and is erased, while a stroke running sideways into the digit survives. The
		// tests use the caller's pointList_2, captured before earlier cleaning, so pixels already
		// whitened still count.
		Rect rect = new Rect(0, 0, temp_mat.width(), temp_mat.height());
		int width_17 = temp_mat.width();
		int height_17 = temp_mat.height();

		int[][] second_Array_5 = imageProcessor.toGrayscaleMatrix(temp_mat);
		List<Point> pointList_5 = ImageUtils.scanColorRegionWithStep(
				second_Array_5, 0, rect, width_17, height_17, 0);
		Collections.sort(pointList_5, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.x - rhs.x);
			}
		});

		// The edge band is x ≤ 7.5% or ≥ 92.5% of width_16; for 40 columns that is x 0–3 and
		// 37–39.
		for (int x = 0; x < width_16; x++) {
			if (x <= width_16 * 0.075 || x >= width_16 * 0.925) {
				List<Point> columnPoints = new ArrayList<Point>();

				// Each edge column rescans the whole point list, so cost grows with the number of
				// points times the number of edge columns.
				for (int i = 0; i < pointList_2.size(); i++) {
					Point p = pointList_2.get(i);
					if (p.x == x) {
						columnPoints.add(p);
					}
				}
				if (columnPoints.size() > 0) {
					for (int n = 0; n < columnPoints.size(); n++) {
						Point p = columnPoints.get(n);
						Point p1 = new Point(p.x + 1, p.y);
						Point p2 = new Point(p.x + 1, p.y - 1);
						Point p3 = new Point(p.x + 1, p.y + 1);

						Point p4 = new Point(p.x - 1, p.y);
						Point p5 = new Point(p.x - 1, p.y + 1);
						Point p6 = new Point(p.x - 1, p.y - 1);

						int i = 0;

						if (pointList_2.contains(p1)) {
							i = i + 1;
						}
						if (pointList_2.contains(p2)) {
							i = i + 1;
						}
						if (pointList_2.contains(p3)) {
							i = i + 1;
						}
						if (pointList_2.contains(p4)) {
							i = i + 1;
						}
						if (pointList_2.contains(p5)) {
							i = i + 1;
						}
						if (pointList_2.contains(p6)) {
							i = i + 1;
						}

						if (i < 2) {
							// Mat.put takes row before column, hence y then x.
							temp_mat.put((int) p.y, (int) p.x, 255);
						}
					}
				}
			}
		}
		return temp_mat;
	}

	// 画中间剖开线
	private static Mat drawSeparatorLine(Mat num_mat) {
		// Looks for an opening in the top five rows of the digit; if the lower part and a stripped
		// outline both pass isLineLike, it draws a 2-pixel black segment across that opening on
		// num_mat itself and returns the same object.
		Rect rect = new Rect(0, 0, num_mat.width(), num_mat.height());
		int width_16 = num_mat.width();
		int height_16 = num_mat.height();
		int[][] second_Array_2 = imageProcessor.toGrayscaleMatrix(num_mat);
		List<Point> pointList_2 = ImageUtils.scanColorRegionWithStep(
				second_Array_2, 0, rect, width_16, height_16, 0);
		// Collections.sort is stable, so points within a row keep the left-to-right order of the
		// scan, which the gap tests below rely on.
		Collections.sort(pointList_2, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});

		boolean isOK = false;
		boolean isFilled = false;
		Point left_p = null;
		Point right_p = null;
		int oo = 0;
		List<List<Point>> line = new ArrayList<>();
		// Rows 0–4 are examined from the top, and the first qualifying or filled gap ends the
		// search.
		while (oo < height_16 && oo <= 4) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList_2.size(); i++) {
				Point p = pointList_2.get(i);
				if (p.y == oo) {
					rowPoints.add(p);
				}
			}
			line.add(rowPoints);
			if (rowPoints.size() > 2) {
				for (int j = 0; j < rowPoints.size() - 1; j++) {
					// Row 0 needs an x step above 3 between neighbouring points; lower rows accept
					// a step above 1. && binds tighter than ||, so each half pairs a width limit
					// with its row condition.
					if (rowPoints.get(j + 1).x - rowPoints.get(j).x > 3 && oo == 0
							|| rowPoints.get(j + 1).x - rowPoints.get(j).x > 1
							&& oo > 0) {
						left_p = rowPoints.get(j);
						right_p = rowPoints.get(j + 1);

						// Below row 0, a gap is ignored when the row above is solid across it: a
						// gap from x 5 to x 9 (step 4) is filled when the upper row has 3 points
						// with 5 < x < 9, since 4 == 3 + 1. A filled gap stops the search and
						// nothing is drawn.
						if (oo > 0) {
							double x_end = rowPoints.get(j + 1).x;
							double x_start = rowPoints.get(j).x;
							int miss_Count = 0;
							List<Point> upperLine = line.get(oo - 1);
							for (int jj = 0; jj < upperLine.size(); jj++) {
								Point p = upperLine.get(jj);
								if (p.x > x_start && p.x < x_end) {
									miss_Count++;
								}
							}
							// 间隙被上一行填满，不再画线
							if (rowPoints.get(j + 1).x - rowPoints.get(j).x == miss_Count + 1) {
								isFilled = true;
								break;
							}
						}
						isOK = true;
						break;
					}
				}
				if (isOK || isFilled) {
					break;
				}
			}
			oo += 1;
		}

		if (isOK == true) {
			// The lower part from row 2·(h/3)+2 must read as a straight line; for h 30 the test
			// starts at row 22.
			int cut_Const = height_16 / 3;
			Mat cut_mat = ImageUtils.cropRect(num_mat, new Rect(0,
					cut_Const * 2 + 2, width_16, height_16));
			boolean tip = isLineLike(cut_mat, cut_mat.width(), cut_mat.height(),
					false);

			if (tip == true) {
				// final_mat is stripped to a sparse outline: rows 0–6 are cleared entirely, and
				// from row 7 on each row keeps only its two rightmost points (the loop whitens
				// indexes 0 to size−3). Its bounding box must also pass isLineLike before the
				// segment is drawn.
				Mat final_mat = num_mat.clone();
				for (int y = 0; y < height_16; y++) {
					List<Point> rowPoints = new ArrayList<Point>();
					for (int i = 0; i < pointList_2.size(); i++) {
						Point p = pointList_2.get(i);
						if (p.y == y) {
							rowPoints.add(p);
						}
					}
					if (rowPoints.size() > 0) {
						if (y < 7) {
							for (int i = 0; i < rowPoints.size(); i++) {
								Point p = rowPoints.get(i);
								final_mat.put((int) p.y, (int) p.x, 255);
							}
						} else {
							for (int i = 0; i < rowPoints.size() - 1; i++) {
								Point p = rowPoints.get(i);
								if (i == rowPoints.size() - 1
										|| i == rowPoints.size() - 2) {
									continue;
								}
								final_mat.put((int) p.y, (int) p.x, 255);
							}
						}
					}
				}

				// 将上半部图像去噪
				int[][] second_Array_3 = imageProcessor.toGrayscaleMatrix(final_mat);
				List<Point> pointList_3 = ImageUtils.scanColorRegionWithStep(
						second_Array_3, 0, rect, width_16, height_16, 0);
				// If no black point is left in final_mat, boundingRectOf cannot take get(0) and
				// throws.
				Rect aim_rect = boundingRectOf(pointList_3);
				cut_mat = ImageUtils.cropRect(final_mat, aim_rect);

				boolean tip_1 = isLineLike(cut_mat, cut_mat.width(),
						cut_mat.height(), false);
				if (tip_1 == true) {
					// left_p and right_p bound the gap found in the top rows; the segment goes
					// onto num_mat, not onto the copies.
					Imgproc.line(num_mat, left_p, right_p, new Scalar(0, 0, 0),
							2);
				}
			}
		}
		return num_mat;
	}

	// 按颜色（HSV）提取标记区域中的印记，其余置白
	private static Mat binarizeMarkArea(Mat src_img, Mark markParamBean) {
		// The crop is stretched to 0–255 across its own minimum and maximum before conversion, so
		// the value test below is relative to this crop's brightness range.
		Mat markMat = ImageUtils.cropRect(src_img, markParamBean.rect);
		Core.normalize(markMat, markMat, 0.0, 255.0, Core.NORM_MINMAX, -1,
				new Mat());
		Mat element = Imgproc.getStructuringElement(0, new Size(1, 1));
		Imgproc.erode(markMat, markMat, element);
		Imgproc.dilate(markMat, markMat, element);
		Mat hsvMat = new Mat(markMat.size(), markMat.type());
		// COLOR_BGR2HSV needs a 3-channel BGR Mat. For 8-bit images OpenCV stores hue as 0–179, so
		// the upper band in effect spans 151–179; together with 0–21 it covers the red end of the
		// hue circle.
		Imgproc.cvtColor(markMat, hsvMat, Imgproc.COLOR_BGR2HSV);
		int rows = hsvMat.rows();
		int cols = hsvMat.cols();
		for (int y = 0; y < rows; y++) {
			for (int x = 0; x < cols; x++) {
				double[] hsv = hsvMat.get(y, x).clone();
				// A pixel becomes black only above the last five rows, with hue in one of the two
				// bands, saturation 96–239 and value above 210; the bounds are strict comparisons
				// on doubles.
				double hue = hsv[0];
				// 底部5行直接置白
				boolean isMarkColor = y < rows - 5
						&& (hue >= 0.0 && hue < 22.0 || hue > 150.0 && hue < 200.0)
						&& hsv[1] > 95.0 && hsv[1] < 240.0 && hsv[2] > 210.0;
				double value = isMarkColor ? 0.0 : 255.0;
				// The same 0 or 255 goes into all three channels, so the Mat holds plain black and
				// white; the later COLOR_BGR2GRAY in maskInnerRegion maps these to 0 and 255
				// unchanged.
				hsv[0] = value;
				hsv[1] = value;
				hsv[2] = value;
				hsvMat.put(y, x, hsv);
			}
		}
		ImageUtils.blurImage(hsvMat, 1);
		return hsvMat;
	}

	// 调试--用于观察二值化图
	@SuppressWarnings("unused")
	private static void saveDebugImage(Mat target) {
		// Writes the Mat as a PNG named by the current millisecond under cacheDir followed by
		// num/; imageProcessor must already be set, and two calls in the same millisecond get the
		// same name.
		String debug_path = RecognizerConfig.cacheDir
				+ "num/"
				+ System.currentTimeMillis() + ".png";
		File file = new File(debug_path);
		imageProcessor.saveMat(target, file, 100);
	}

	// 按步长在中心区域查找数字点，找不到时逐步扩大区域
	private static List<Point> findDigitPoints(Rect cutRect, Mat cutBit) {
		// The search window is a quarter of cutRect's width and three times its height, centred on
		// cutBit: a 40x20 cutRect gives a 10x60 window. cutBit's size is halved with integer
		// division, and the Rect truncates any fractional corner.
		double w = cutRect.width * 0.25;
		double h = cutRect.height * 3;
		Size regionSize = new Size(w, h);
		double x = cutBit.width() / 2 - w / 2;
		double y = cutBit.height() / 2 - h / 2;
		Rect rect = new Rect(new Point(x, y), regionSize);

		int[][] second_Array_2 = imageProcessor.toGrayscaleMatrix(cutBit.clone());
		int width_21 = cutRect.width + 2;
		int height_21 = cutRect.height + 2;
		List<Point> pointList_1 = ImageUtils.scanColorRegionWithStep(
				second_Array_2, 0, rect, width_21, height_21, 6);

		// More than 10 points counts as found. The later attempts grow the window by 3 pixels on
		// every side each time, 6 per side in total, and null means every attempt found 10 or
		// fewer.
		if (pointList_1.size() > 10) {
			return pointList_1;
		}
		pointList_1 = ImageUtils.scanColorRegionWithStep(second_Array_2, 0,
				rect, width_21, height_21, 6);
		if (pointList_1.size() > 10) {
			return pointList_1;
		}
		// 放大
		rect.width += 6;
		rect.height += 6;
		rect.x -= 3;
		rect.y -= 3;
		pointList_1 = ImageUtils.scanColorRegionWithStep(second_Array_2, 0,
				rect, width_21, height_21, 8);
		if (pointList_1.size() > 10) {
			return pointList_1;
		}
		rect.width += 6;
		rect.height += 6;
		rect.x -= 3;
		rect.y -= 3;
		pointList_1 = ImageUtils.scanColorRegionWithStep(second_Array_2, 0,
				rect, width_21, height_21, 6);
		if (pointList_1.size() > 10) {
			return pointList_1;
		}
		return null;
	}

	// 旧方法--识别标记
	private static List<Mat> recognizeWithFallback(Mat src_img,
			List<Rect> checkedArea, int index, Mark markParamBean) {

		// Fallback reading from the adaptive image. With slot rectangles it crops each slot at a
		// fixed height of 52; without them it finds candidate blobs by contour, drops nested ones,
		// rebuilds slots with filterMarkRects and crops the same way. index is a slot number, or
		// allIndex for every slot.
		List<Mat> resultMats = new ArrayList<>();

		// src_img is blurred and re-binarized in place (block 31, offset 8); recognizeMarks passes
		// the same adaptiveBitmap on each call, so every call works on the result of the previous
		// one.
		ImageUtils.blurImage(src_img, 1);

		ImageUtils.adaptiveBinarizeFull(src_img, src_img, 31, 8);

		if (checkedArea.size() > 0) {
			// All-slot mode loops to total and indexes checkedArea directly, so it needs at least
			// total entries; numRecttList meets that because it is either empty or exactly total
			// long.
			if (index == allIndex) {
				// 识别全部
				int markNums = markParamBean.total;
				for (int i = 0; i < markNums; i++) {
					// The clone keeps the box before its height is forced, because scanRect is the
					// list's own object and is changed in place.
					Rect checkedRect = checkedArea.get(i).clone();

					Rect scanRect = checkedArea.get(i);
					// 以纵向中心将高度增至52
					int scanHeight = scanRect.height;
					// scanHeight + (52 − scanHeight) is always 52, and y moves by half the
					// difference to keep the vertical centre: height 40 at y 20 becomes height 52
					// at y 14; height 60 at y 20 becomes height 52 at y 24.
					scanRect.height = (int) (scanHeight + (52 - scanHeight));
					scanRect.y = (int) (scanRect.y - (scanRect.height - scanHeight)
							/ 2.0);

					Mat cutBitmap = ImageUtils.cropRect(src_img, scanRect);
					cutBitmap = cleanDigitNoise(cutBitmap);
					// With allIndex (5) as markIndex, the slot rules in checkMarkRegion and
					// cropByMarkSize, which test 0, 1 and 2, never drop or replace the digit in
					// this mode.
					Mat banner = recognizeDigitAt(scanRect, cutBitmap, index,
							checkedArea, checkedRect);
					resultMats.add(banner);
				}
			} else {
				// 识别单个
				System.out.println(".......markList...single...");
				// Single-slot mode reads only checkedArea[index] and returns a one-element list.
				Rect checkedRect = checkedArea.get(index).clone();
				Rect scanRect = checkedArea.get(index);

				int scanHeight = scanRect.height;
				scanRect.height = (int) (scanHeight + (52 - scanHeight));
				scanRect.y = (int) (scanRect.y - (scanRect.height - scanHeight) / 2.0);

				Mat cutBitmap = ImageUtils.cropRect(src_img, scanRect);
				cutBitmap = cleanDigitNoise(cutBitmap);
				Mat banner = recognizeDigitAt(scanRect, cutBitmap, index,
						checkedArea, checkedRect);
				resultMats.add(banner);
			}
			return resultMats;
		} else {

			// xx is a copy, so the gray conversion and findContours leave src_img intact for the
			// crops below.
			Mat xx = src_img.clone();

			System.out.println(".......getMatOfPoint......");
			List<MatOfPoint> matOfPointList = new ArrayList<MatOfPoint>();
			Mat hierarchy = new Mat();
			// findContours需要单通道
			if (xx.channels() != 1) {
				Imgproc.cvtColor(xx, xx, Imgproc.COLOR_BGR2GRAY);
			}
			// Without slot rectangles, contours whose area is 30%–170% of one cell are taken: a
			// 30x40 cell gives 360 to 2040.
			int w = markParamBean.width;
			int h = markParamBean.height;
			matOfPointList = findContourMarks(matOfPointList, xx,
					hierarchy, (int) (w * h * 0.3), (int) (w * h * 1.7));

			System.out.println(".......matOfPointList.size() "
					+ matOfPointList.size());
			List<Rect> rectList = null;
			List<Rect> mergedRects = null;
			if (matOfPointList.size() > 0) {
				// 旧方法宽53
				rectList = boundingRectsWithWidth(matOfPointList, 53);
				// Boxes wider than 53 pixels have been dropped; if none remain the method returns
				// null.
				if (rectList.size() == 0) {
					return null;
				} else {
					// 做融合处理
					mergedRects = new ArrayList<>();
					// When a later rect's top-left corner lies inside outerRect, the outer index
					// skips past it. Only one of the pair is kept: laterRect if it is wider than 30
					// px, otherwise outerRect. Each outer rect adds at most one entry.
					for (int i = 0; i < rectList.size(); i++) {
						Rect outerRect = rectList.get(i);
						boolean isSet = false;

						for (int j = i + 1; j < rectList.size(); j++) {
							Rect laterRect = rectList.get(j);

							// Example: for sorted boxes A(10, 5, 40, 40) and B(20, 8, 35, 30), B's
							// corner (20, 8) lies inside A, so B, being wider than 30, is added in
							// A's place and B is not visited again as an outer box.
							if (outerRect.contains(new Point(laterRect.x, laterRect.y))) {
								i += 1;
								if (isSet) {
									continue;
								}
								if (laterRect.width > 30) {
									mergedRects.add(laterRect);
								} else {
									mergedRects.add(outerRect);
								}
								isSet = true;
							} else {
								if (isSet) {
									continue;
								}
								mergedRects.add(outerRect);
								isSet = true;
							}
						}
						if (isSet == false) {
							mergedRects.add(outerRect);
						}
					}
					// 整理成所需要的rect
					mergedRects = filterMarkRects(mergedRects, markParamBean);
					// 识别全部
					if (index == allIndex) {
						// filterMarkRects keeps the merged list only if its length equals total,
						// or rebuilds two or three slots from one or two boxes; any other count
						// gives an empty list, which makes every slot below null.
						for (int i = 0; i < markParamBean.total; i++) {
							// When fewer boxes than slots remain, each slot gets null; there is no
							// partial assignment.
							if (mergedRects.size() >= markParamBean.total) {
								Rect checkedRect = mergedRects.get(i).clone();

								Rect scanRect = mergedRects.get(i);
								// 以纵向中心将高度增至52
								int scanHeight = scanRect.height;
								scanRect.height = (int) (scanHeight + (52 - scanHeight));
								scanRect.y = (int) (scanRect.y - (scanRect.height - scanHeight) / 2.0);

								Mat cutBitmap = ImageUtils.cropRect(src_img,
										scanRect);
								cutBitmap = cleanDigitNoise(cutBitmap);
								Mat banner = recognizeDigitAt(scanRect,
										cutBitmap, index, mergedRects,
										checkedRect);
								resultMats.add(banner);
							} else {
								resultMats.add(null);
							}
						}

					} else {
						// 识别单个，先做越界判断
						if (mergedRects.size() >= index + 1) {
							Rect checkedRect = mergedRects.get(index).clone();
							Rect scanRect = mergedRects.get(index);

							// 以纵向中心将高度增至52
							int scanHeight = scanRect.height;
							scanRect.height = (int) (scanHeight + (52 - scanHeight));
							scanRect.y = (int) (scanRect.y - (scanRect.height - scanHeight) / 2.0);

							Mat cutBitmap = ImageUtils.cropRect(src_img,
									scanRect);
							cutBitmap = cleanDigitNoise(cutBitmap);
							Mat banner = recognizeDigitAt(scanRect, cutBitmap,
									index, mergedRects, checkedRect);
							resultMats.add(banner);
						} else {
							resultMats.add(null);
						}
					}
				}
			} else {
				return null;
			}
		}
		return resultMats;
	}

	// 旧方法--识别单个数字并归一化为28x28
	private static Mat normalizeSingleDigit(Mat cutBitmap, Rect cutRect,
			int markIndex, List<Rect> checkedArea, Rect tempCheckedRect) {
		// 判断上面和下面是否出界
		int pointTong;
		// pointTong records whether the digit box is within 6 pixels of the crop's top (0) or
		// bottom (1), and −1 otherwise; the top test wins when both hold. cleanDigitImage only
		// tries to trim overflow when it is 0 or 1. The printed messages are log output only.
		if (cutRect.y <= 6) {
			System.out.println("\u4e0a\u9762\u683c\u5b50\u51fa\u754c\u4e86");
			pointTong = 0;
		} else if (cutRect.y + cutRect.height >= cutBitmap.height() - 6) {
			System.out.println("\u4e0b\u9762\u683c\u5b50\u51fa\u754c\u4e86");
			pointTong = 1;
		} else {
			pointTong = -1;
		}

		// 提取所需要的数字
		Rect markRect = cutRect;
		// cutRect is the bounding box of the points recognizeDigitAt found, in cutBitmap's
		// coordinates.
		Mat num_mat = ImageUtils.cropRect(cutBitmap, markRect);

		// A box under 6 rows yields null for the slot.
		if (num_mat.height() < 6) {
			return null;
		}

		// 很小的区域黑点过多时视为无效
		if (num_mat.height() < 10 && num_mat.width() < 10) {
			// Boxes under 10 in both sides are rejected when more than 80% of the area from row 3
			// down is black: an 8x8 box measures 8 × 5 = 40 pixels, so 33 black points give 0.825
			// and null.
			Rect rect = new Rect(0, 3, num_mat.width(), num_mat.height());
			int width_4 = num_mat.width();
			int height_4 = num_mat.height() - 3;
			int value = 0;
			int[][] second_Array_1 = imageProcessor.toGrayscaleMatrix(num_mat);
			List<Point> pointList_1 = ImageUtils.scanColorRegionWithStep(
					second_Array_1, 0, rect, width_4, height_4, value);
			double black_area_2 = pointList_1.size();

			double black_rate_2 = black_area_2 / (height_4 * width_4);

			if (black_rate_2 > 0.8) {
				return null;
			}
		}

		// checkMarkRegion returns the same Mat object when it changes nothing; any other result, a
		// synthetic ring or null, is returned directly. The reference comparison depends on that
		// identity.
		if (num_mat.width() > 15 && num_mat.height() > 20) {
			Mat tipMat = checkMarkRegion(num_mat, markIndex, checkedArea);

			if (tipMat != num_mat) {
				return tipMat;
			} else {
				num_mat = tipMat;
			}
		}

		// 判断单线操作
		if (isSingleStroke(num_mat.clone(), num_mat.width(), num_mat.height(),
				true, 0.2) == true) {
			// A digit passing isSingleStroke at 0.2 is replaced by a 28x28 white image with a
			// 2-pixel vertical bar from (14, 6) to (14, 22), and the rest of the pipeline is
			// skipped.
			Mat toSend = num_mat;
			toSend = new Mat(new Size(28, 28), toSend.type());
			for (int y = 0; y < 28; y++) {
				for (int x = 0; x < 28; x++) {
					toSend.put(y, x, 255);
				}
			}
			// The Mat is single-channel, since removeSmallContours converted the source to gray,
			// so only the first Scalar value 0 is used and the bar is black.
			Imgproc.line(toSend, new Point(28 / 2, 6),
					new Point(28 / 2, 28 - 6), new Scalar(0, 255, 0), 2);
			return toSend;
		}

		// 宽高都小于某值，并且宽大于某一个值
		if (num_mat.height() < 20 && num_mat.width() < 20 && num_mat.width() > 5) {
			// cropByMarkSize applies only to boxes under 20x20 that are wider than 5; like
			// checkMarkRegion, it returns the same object when it keeps the digit.
			Mat tipMat = cropByMarkSize(num_mat, markIndex, checkedArea);
			if (tipMat != num_mat) {
				return tipMat;
			} else {
				num_mat = tipMat;
			}
		}
		// 判断两端是否有明显线条，进行裁剪
		if (num_mat.height() > 24 && num_mat.width() > 10) {
			// Boxes over 24 rows and over 10 columns may be cropped to one half by trimMarkEdges,
			// which then clears trimEnabled.
			num_mat = trimMarkEdges(num_mat);
		}

		// 使用宽高比
		double height_4 = num_mat.height();
		double width_4 = num_mat.width();

		// Narrow shapes get a bottom-line check: a 15x34 box (ratio 0.44, height over 32)
		// qualifies; a 12x30 box does not, being neither taller than 32 nor 11 wide or less.
		if ((height_4 > 32 || width_4 <= 11)
				&& ((width_4 / height_4) <= 0.5142857142857142)) {
			num_mat = trimBottomStrip(num_mat);
			System.out.println("\u5bbd\u9ad8\u6bd4\u4f8b\u5931\u5e38");
		}

		// 处理中间剖开线
		num_mat = drawSeparatorLine(num_mat);

		// straightenStroke may swap in a circle and clear thinEnabled, which then keeps
		// trimToDigit from running on that circle in the next step.
		if (trimEnabled) {
			num_mat = straightenStroke(num_mat);
		}

		// 只有待测数字足够大才考虑细化
		if (thinEnabled && num_mat.height() > 15) {
			num_mat = trimToDigit(num_mat);
		}

		// 清除孤点和出界部分
		num_mat = cleanDigitImage(num_mat, pointTong);
		// cleanDigitImage returns a new Mat cropped to its remaining black pixels, so the size is
		// read again.
		height_4 = num_mat.height();
		width_4 = num_mat.width();

		// 确定补哪边
		if (height_4 > width_4) {
			// The shorter side is padded with white to square the shape before scaling: 14x30 gets
			// 8 columns on each side and becomes 30x30; an odd difference loses a pixel, so 15x30
			// becomes 29x30.
			int border = (int) ((height_4 - width_4) / 2);

			Core.copyMakeBorder(num_mat, num_mat, 0, 0, border, border,
					Core.BORDER_CONSTANT, new Scalar(255, 255, 255));
		} else {
			int border = (int) ((width_4 - height_4) / 2);

			Core.copyMakeBorder(num_mat, num_mat, border, border, 0, 0,
					Core.BORDER_CONSTANT, new Scalar(255, 255, 255));
		}

		ImageUtils.adaptiveBinarizeFull(num_mat, num_mat, 35, 20);

		Size size = new Size(20, 20);
		// 20x20 plus a 4-pixel white margin on every side gives the final 28x28 image.
		Imgproc.resize(num_mat, num_mat, size, 0, 0, Imgproc.INTER_CUBIC);

		Core.copyMakeBorder(num_mat, num_mat, 4, 4, 4, 4, Core.BORDER_CONSTANT,
				new Scalar(255, 255, 255));

		// Guard for a multi-channel Mat, so the returned image is single-channel.
		if (num_mat.channels() != 1) {
			Imgproc.cvtColor(num_mat, num_mat, Imgproc.COLOR_BGR2GRAY, 1);
		}
		// 这里 二值化阈值 固定为 20
		ImageUtils.binarize(num_mat, num_mat, 20);

		// Both stage flags are restored for the next digit, since trimMarkEdges and
		// straightenStroke may have cleared them during this call.
		trimEnabled = true;
		thinEnabled = true;
		return num_mat;
	}

	// 处理上下小毛刺
	private static Mat removeHorizontalSpurs(Mat temp_mat, int height_16,
			int[][] second_Array_2, List<Point> pointList_2) {
		// Only two row bands are touched: rows 2 to 17.4% of the height and rows from 82.6% of the
		// height up to row 51. For a 52-row crop that is rows 2–9 and 43–51.
		for (int y = 0; y < height_16; y++) {
			if (y < 2 || y > height_16 * 0.174) {
				if (y > 51 || y < height_16 * 0.826) {
					continue;
				}
			}
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList_2.size(); i++) {
				Point p = pointList_2.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}

			if (rowPoints.size() > 0) {
				for (int i = 0; i < rowPoints.size(); i++) {
					Point p = rowPoints.get(i);
					// The six neighbours are the three pixels in the row above and the three
					// below; left and right are ignored. A point with fewer than two is whitened,
					// so a flat one-pixel line in these bands is erased while a vertical stroke,
					// with one neighbour above and one below, stays. pointList_2 is not updated as
					// pixels are cleared, so one removal never triggers another in the same pass.
					Point p1 = new Point(p.x, p.y - 1);
					Point p2 = new Point(p.x + 1, p.y - 1);
					Point p3 = new Point(p.x - 1, p.y - 1);

					Point p4 = new Point(p.x, p.y + 1);
					Point p5 = new Point(p.x + 1, p.y + 1);
					Point p6 = new Point(p.x - 1, p.y + 1);

					int neighbourCount = 0;

					if (pointList_2.contains(p1)) {
						neighbourCount = neighbourCount + 1;
					}
					if (pointList_2.contains(p2)) {
						neighbourCount = neighbourCount + 1;
					}
					if (pointList_2.contains(p3)) {
						neighbourCount = neighbourCount + 1;
					}
					if (pointList_2.contains(p4)) {
						neighbourCount = neighbourCount + 1;
					}
					if (pointList_2.contains(p5)) {
						neighbourCount = neighbourCount + 1;
					}
					if (pointList_2.contains(p6)) {
						neighbourCount = neighbourCount + 1;
					}

					if (neighbourCount < 2) {
						temp_mat.put((int) p.y, (int) p.x, 255);
					}
				}
			}
		}
		return temp_mat;
	}

	// 清除数字周围孤点，处理上下出界，并擦除两侧竖线
	private static Mat cleanDigitImage(Mat targetBitmap, int pointTong) {
		// The digit is rebuilt on a fresh white canvas: isolated points are dropped, rows above or
		// below the outer gap rows are trimmed when the box touched the crop edge, the result is
		// cropped to its black pixels, and vertical side strokes are redrawn as 3-pixel lines
		// through their centres.
		ImageUtils.binarize(targetBitmap, targetBitmap, 20);

		// 改为白色背景
		Mat result_Mat = new Mat(targetBitmap.size(), targetBitmap.type());

		// 得到图形的宽度和高度
		int width = result_Mat.width();
		int height = result_Mat.height();
		Rect rect = new Rect(0, 0, targetBitmap.width(), targetBitmap.height());

		int value = 0;
		int[][] second_Array_1;
		second_Array_1 = imageProcessor.toGrayscaleMatrix(targetBitmap);

		List<Point> pointList_1 = ImageUtils.scanColorRegionWithStep(
				second_Array_1, 0, rect, width, height, value);

		// 设置为白色
		for (int y1 = 0; y1 < result_Mat.height(); y1++) {
			for (int x = 0; x < result_Mat.width(); x++) {
				result_Mat.put(y1, x, new double[] { 255 });
			}
		}

		// 去掉孤点
		int value_const = 255;

		// The isolated-point test uses the four direct neighbours; a point with fewer than two
		// stays white. The end of a one-pixel line has one neighbour, so each call shortens every
		// such line by one pixel at each free end.
		for (int i = 0; i < pointList_1.size(); i++) {
			Point point = pointList_1.get(i);

			Point p = new Point(point.x - 1, point.y);
			Point p1 = new Point(point.x + 1, point.y);

			Point p2 = new Point(point.x, point.y - 1);
			Point p3 = new Point(point.x, point.y + 1);

			// 统计相邻点
			int count = 0;

			if (pointList_1.contains(p)) {
				count = count + 1;
			}
			if (pointList_1.contains(p1)) {
				count = count + 1;
			}
			if (pointList_1.contains(p3)) {
				count = count + 1;
			}
			if (pointList_1.contains(p2)) {
				count = count + 1;
			}
			// 存在孤点移除
			if (count < 2) {
				result_Mat.put((int) point.y, (int) point.x,
						new double[] { value_const });
			} else {
				double[] dd = (double[]) targetBitmap.get((int) point.y,
						(int) point.x).clone();
				result_Mat.put((int) point.y, (int) point.x, dd);
			}
		}

		// value_50 is the margin kept below the last gap row: 1 pixel, or 2 when the image is
		// wider than 19.
		int value_50 = 1;
		if (result_Mat.width() > 19) {
			value_50 = 2;
		}
		int value_height = 255;
		// Trimming above and below only runs when normalizeSingleDigit found the box touching the
		// crop's top or bottom.
		if (pointTong >= 0) {
			int[][] second_Array_2 = imageProcessor.toGrayscaleMatrix(result_Mat);
			List<Point> pointList_2 = ImageUtils.scanColorRegionWithStep(
					second_Array_2, 0,
					new Rect(0, 0, result_Mat.width(), result_Mat.height()),
					result_Mat.width(), result_Mat.height(), value);
			Collections.sort(pointList_2, new Comparator<Point>() {
				@Override
				public int compare(Point lhs, Point rhs) {
					return (int) (lhs.x - rhs.x);
				}
			});

			// 每行中出现间隙的点
			List<Point> gapStarts = new ArrayList<Point>();

			List<List<Point>> line = new ArrayList<>();

			for (int oo = 0; oo < result_Mat.height(); oo++) {
				List<Point> rowPoints = new ArrayList<Point>();
				for (int i = 0; i < pointList_2.size(); i++) {
					Point p = pointList_2.get(i);
					if (p.y == oo) {
						rowPoints.add(p);
					}
				}
				// Only rows with more than two black points are stored in line and give gap
				// starts; each gap adds its left point, so a row with two gaps adds two entries
				// with the same y.
				if (rowPoints.size() > 2) {
					line.add(rowPoints);
					for (int i = 0; i < rowPoints.size() - 1; i++) {
						if (rowPoints.get(i + 1).x - rowPoints.get(i).x > 1) {
							gapStarts.add(rowPoints.get(i));
						}
					}
				}
			}

			// gapStarts holds, in row order, the left end of each gap in rows with more than two
			// black points.
			if (gapStarts.size() > 3) {
				// Top trimming needs the first two gap entries exactly one row apart, the first
				// gap row no lower than (height/2)·0.5 (integer halving first: 7.5 for height 30),
				// no wider row above it, and a row above 2. Bottom trimming needs the last two
				// entries at most one row apart and the last gap row at or below (height/2)·1.5,
				// 22.5 for height 30.
				double white_line_y_top_postion = gapStarts.get(0).y;
				double white_line_y_buttom_postion = gapStarts.get(gapStarts
						.size() - 1).y;
				boolean addWhiteTop = true;
				boolean addWhiteButtom = true;

				if (white_line_y_buttom_postion - gapStarts.get(gapStarts
						.size() - 2).y > 1) {
					addWhiteButtom = false;
				}

				if (gapStarts.get(1).y - white_line_y_top_postion != 1) {
					addWhiteTop = false;
				}

				if (white_line_y_top_postion > result_Mat.height() / 2 * 0.5) {
					addWhiteTop = false;
				}

				if (white_line_y_buttom_postion < result_Mat.height() / 2 * 1.5) {
					addWhiteButtom = false;
				}

				// 最上面间隙所在行的宽度
				int distance_width = 0;
				// distance_width is the span of the first stored row at the top gap's y.
				for (int i = 0; i < line.size(); i++) {
					List<Point> rowPoints = line.get(i);
					if (rowPoints.get(0).y == white_line_y_top_postion) {
						distance_width = (int) (rowPoints.get(rowPoints.size() - 1).x - rowPoints
								.get(0).x);
						break;
					}
				}

				if (distance_width != 0) {

					for (int i = 0; i < line.size(); i++) {
						List<Point> rowPoints = line.get(i);
						if (rowPoints.get(0).y >= white_line_y_top_postion) {
							continue;
						}
						int cc = (int) (rowPoints.get(rowPoints.size() - 1).x - rowPoints
								.get(0).x);
						if (cc > distance_width) {
							addWhiteTop = false;
							break;
						}
					}
				}
				if (white_line_y_top_postion <= 2) {
					addWhiteTop = false;
				}

				if (addWhiteTop == true) {
					for (int i = 0; i < pointList_2.size(); i++) {
						Point p = pointList_2.get(i);
						double py = p.y;
						// Two rows above the top gap row are kept: with the gap at y 6, rows 0–3
						// are cleared (y < 4).
						if (py < white_line_y_top_postion - 2) {

							result_Mat.put((int) py, (int) p.x, value_height);
						}
					}
				}

				// yy is the room below the bottom gap row; points more than value_50 rows below it
				// are cleared, so gap row 24 with margin 2 clears rows 27 and below.
				double yy = result_Mat.height()
						- white_line_y_buttom_postion;

				if (yy > value_50 && addWhiteButtom == true) {
					System.out.println("\u5904\u7406\u4e0b\u9762\u51fa\u754c");
					for (int i = 0; i < pointList_2.size(); i++) {
						Point p = pointList_2.get(i);
						double py = p.y;
						if (py > white_line_y_buttom_postion + value_50) {
							result_Mat.put((int) py, (int) p.x, value_height);
						}

					}

				}
			}
		}

		// 重新获取需裁剪的边界
		Rect aim_rect = boundingRectOf(ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(result_Mat), 0, new Rect(0, 0,
						result_Mat.width(), result_Mat.height()), result_Mat
						.width(), result_Mat.height(), value));
		// The crop follows the remaining black pixels; if every point was cleared, boundingRectOf
		// cannot take get(0) and throws.
		result_Mat = ImageUtils.cropRect(result_Mat, aim_rect);
		int[][] cut_Array = imageProcessor.toGrayscaleMatrix(result_Mat);

		List<Point> pointList = ImageUtils.scanColorRegionWithStep(cut_Array,
				0, new Rect(0, 0, result_Mat.width(), result_Mat.height()),
				result_Mat.width(), result_Mat.height(), value);
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});

		// 只有一处间隙的行，分成左右两部分
		List<List<Point>> rightParts = new ArrayList<List<Point>>();
		List<List<Point>> leftParts = new ArrayList<List<Point>>();
		// Rows run from 1 to height inclusive, so row 0 of the cropped image is never split and
		// row height has no points.
		for (int y = 1; y < result_Mat.height() + 1; y++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}

			// A row with more than four points and exactly one gap is split at that gap into a
			// left and a right run.
			if (rowPoints.size() > 4) {
				List<Point> leftStroke = new ArrayList<Point>();
				List<Point> rightStroke = new ArrayList<Point>();
				int count = 0;
				int count2 = 0;
				for (int i = 0; i < rowPoints.size() - 1; i++) {
					if (rowPoints.get(i + 1).x - rowPoints.get(i).x > 1) {
						count = count + 1;
						count2 = i;
					}
				}
				if (count == 1) {
					for (int i = 0; i <= count2; i++) {
						leftStroke.add(rowPoints.get(i));
					}
					for (int i = count2 + 1; i < rowPoints.size(); i++) {
						rightStroke.add(rowPoints.get(i));
					}
					leftParts.add(leftStroke);
					rightParts.add(rightStroke);
				}
			}
		}

		// 两侧竖线的中心点
		List<Point> leftCenters = new ArrayList<Point>();
		List<Point> rightCenters = new ArrayList<Point>();
		// Both sides need more than three split rows. A run of 4–9 points gives its middle point
		// as a centre, and more than four centres are needed before anything is erased.
		if (leftParts.size() > 3 && rightParts.size() > 3) {
			for (int i = 0; i < leftParts.size(); i++) {
				List<Point> part = leftParts.get(i);
				if (part.size() > 3 && part.size() < 10) {
					leftCenters.add(part.get(part.size() / 2));
				}
			}
			if (leftCenters.size() > 4) {
				// 不连续的位置
				List<Integer> breakIndexes = new ArrayList<>();
				// On the left a break is a step of more than one row between consecutive centres;
				// the right side below treats any step other than exactly one as a break.
				for (int i = 0; i < leftCenters.size() - 1; i++) {
					if (leftCenters.get(i + 1).y - leftCenters.get(i).y > 1) {
						breakIndexes.add(i);
					}
				}
				if (breakIndexes.size() > 0) {
					// 去掉过短的片段
					List<Point> removeList = new ArrayList<Point>();
					int size = leftCenters.size();
					// Short pieces are dropped: the first if its last index is under 3, the last
					// if fewer than 3 centres follow the final break, and middle pieces spanning
					// under 3 indexes. With one break only the first-piece test runs. Centres on
					// rows 2, 3 and 10–15 break at index 1, so rows 2 and 3 are removed.
					for (int i = 0; i < breakIndexes.size(); i++) {
						if (i == 0) {
							int end = breakIndexes.get(i);
							if (end < 3) {
								for (int k = 0; k < size; k++) {
									if (k <= end) {
										removeList.add(leftCenters.get(k));
									}
								}
							}
						} else if (i == breakIndexes.size() - 1) {
							int start = breakIndexes.get(i);
							if (leftCenters.size() - start - 1 < 3) {
								for (int k = 0; k < size; k++) {
									if (k > start) {
										removeList.add(leftCenters.get(k));
									}
								}
							}
						} else {
							int end = breakIndexes.get(i);
							int start = breakIndexes.get(i - 1);
							if (end - start < 3) {
								for (int k = 0; k < size; k++) {
									if (k > start && k <= end) {
										removeList.add(leftCenters.get(k));
									}
								}
							}
						}
					}
					if (removeList.size() > 0) {
						for (int i = 0; i < removeList.size(); i++) {
							Point p = removeList.get(i);
							if (leftCenters.contains(p)) {
								leftCenters.remove(p);
							}
						}
					}
				}
				// On each row that still has a centre, the run is whitened except its middle
				// point, thinning the stroke to one pixel per row.
				if (leftCenters.size() > 4) {
					// 擦除竖线，只保留中心点
					for (int i = 0; i < leftParts.size(); i++) {
						List<Point> part = leftParts.get(i);
						Point first = part.get(0);
						boolean hasCenter = false;
						for (int k = 0; k < leftCenters.size(); k++) {
							if (first.y == leftCenters.get(k).y) {
								hasCenter = true;
								break;
							}
						}
						if (part.size() > 3 && part.size() < 10 && hasCenter) {
							for (int k = 0; k < part.size(); k++) {
								Point p = part.get(k);
								if (k != part.size() / 2) {
									result_Mat.put((int) p.y, (int) p.x,
											new double[] { 255 });
								}
							}
						}
					}
				}
			} else {
				// With five or fewer centres nothing is redrawn on this side.
				leftCenters.clear();
			}

			for (int i = 0; i < rightParts.size(); i++) {
				List<Point> part = rightParts.get(i);
				if (part.size() > 3 && part.size() < 10) {
					rightCenters.add(part.get(part.size() / 2));
				}
			}
			if (rightCenters.size() > 4) {
				List<Integer> breakIndexes = new ArrayList<>();
				for (int i = 0; i < rightCenters.size() - 1; i++) {
					if (rightCenters.get(i + 1).y - rightCenters.get(i).y != 1) {
						breakIndexes.add(i);
					}
				}
				if (breakIndexes.size() > 0) {
					List<Point> removeList = new ArrayList<Point>();
					int size = rightCenters.size();
					for (int i = 0; i < breakIndexes.size(); i++) {
						if (i == 0) {
							int end = breakIndexes.get(i);
							if (end < 3) {
								for (int k = 0; k < size; k++) {
									if (k <= end) {
										removeList.add(rightCenters.get(k));
									}
								}
							}
						} else if (i == breakIndexes.size() - 1) {
							int start = breakIndexes.get(i);
							if (rightCenters.size() - start - 1 < 3) {
								for (int k = 0; k < size; k++) {
									if (k > start) {
										removeList.add(rightCenters.get(k));
									}
								}
							}
						} else {
							int end = breakIndexes.get(i);
							int start = breakIndexes.get(i - 1);
							if (end - start < 3) {
								for (int k = 0; k < size; k++) {
									if (k > start && k <= end) {
										removeList.add(rightCenters.get(k));
									}
								}
							}
						}
					}
					if (removeList.size() > 0) {
						for (int i = 0; i < removeList.size(); i++) {
							Point p = removeList.get(i);
							if (rightCenters.contains(p)) {
								rightCenters.remove(p);
							}
						}
					}
				}
				if (rightCenters.size() > 4) {
					for (int i = 0; i < rightParts.size(); i++) {
						List<Point> part = rightParts.get(i);
						Point first = part.get(0);
						boolean hasCenter = false;
						for (int k = 0; k < rightCenters.size(); k++) {
							if (first.y == rightCenters.get(k).y) {
								hasCenter = true;
								break;
							}
						}
						if (part.size() > 3 && part.size() < 10 && hasCenter) {
							for (int k = 0; k < part.size(); k++) {
								Point p = part.get(k);
								if (k != part.size() / 2) {
									result_Mat.put((int) p.y, (int) p.x,
											new double[] { 255 });
								}
							}
						}
					}
				}
			} else {
				rightCenters.clear();
			}

			// 沿中心点加粗并添加斜角
			for (int i = 0; i < leftCenters.size(); i++) {
				// Each centre is redrawn three pixels wide with two diagonal pixels toward the
				// next centre: a next centre further right adds (x−1, y+1) and (x+1, y−1), and the
				// same x adds the pixels straight above and below. The centre pixel itself was
				// never whitened.
				Point p2 = leftCenters.get(i);
				Point p_left = new Point(p2.x - 1, p2.y);
				Point p_right = new Point(p2.x + 1, p2.y);
				result_Mat.put((int) p_left.y, (int) p_left.x, new double[] { 0 });
				result_Mat.put((int) p_right.y, (int) p_right.x, new double[] { 0 });
				if (i != leftCenters.size() - 1) {
					double off = leftCenters.get(i + 1).x - p2.x;
					Point p4;
					Point p5;
					if (off > 0) {
						p4 = new Point(p2.x - 1, p2.y + 1);
						p5 = new Point(p2.x + 1, p2.y - 1);
					} else if (off < 0) {
						p4 = new Point(p2.x - 1, p2.y - 1);
						p5 = new Point(p2.x + 1, p2.y + 1);
					} else {
						p4 = new Point(p2.x, p2.y + 1);
						p5 = new Point(p2.x, p2.y - 1);
					}
					result_Mat.put((int) p4.y, (int) p4.x, new double[] { 0 });
					result_Mat.put((int) p5.y, (int) p5.x, new double[] { 0 });
				}
			}
			// The right side is redrawn the same way from its own centres.
			for (int i = 0; i < rightCenters.size(); i++) {
				Point p2 = rightCenters.get(i);
				Point p_left = new Point(p2.x - 1, p2.y);
				Point p_right = new Point(p2.x + 1, p2.y);
				result_Mat.put((int) p_left.y, (int) p_left.x, new double[] { 0 });
				result_Mat.put((int) p_right.y, (int) p_right.x, new double[] { 0 });
				if (i != rightCenters.size() - 1) {
					double off = rightCenters.get(i + 1).x - p2.x;
					Point p4;
					Point p5;
					if (off > 0) {
						p4 = new Point(p2.x - 1, p2.y + 1);
						p5 = new Point(p2.x + 1, p2.y - 1);
					} else if (off < 0) {
						p4 = new Point(p2.x - 1, p2.y - 1);
						p5 = new Point(p2.x + 1, p2.y + 1);
					} else {
						p4 = new Point(p2.x, p2.y + 1);
						p5 = new Point(p2.x, p2.y - 1);
					}
					result_Mat.put((int) p4.y, (int) p4.x, new double[] { 0 });
					result_Mat.put((int) p5.y, (int) p5.x, new double[] { 0 });
				}
			}
		}

		return result_Mat;
	}

	// 求两个Rect的并集
	private static Rect unionRects(Rect num_Rect, Rect mark_Rect) {
		// 求出最小x
		int minX = num_Rect.x > mark_Rect.x ? mark_Rect.x : num_Rect.x;
		// 最小y
		int minY = num_Rect.y > mark_Rect.y ? mark_Rect.y : num_Rect.y;
		// 最大x
		int maxX = num_Rect.x + num_Rect.width > mark_Rect.x
				+ mark_Rect.width ? num_Rect.x + num_Rect.width
				: mark_Rect.x + mark_Rect.width;
		// 最大y
		int maxY = num_Rect.y + num_Rect.height > mark_Rect.y
				+ mark_Rect.height ? num_Rect.y + num_Rect.height
				: mark_Rect.y + mark_Rect.height;

		// The corners span both boxes and Rect(Point, Point) takes width and height from their
		// difference: (10,10,5,5) and (12,8,6,4) give corners (10,8) and (18,15), an 8x7 box.
		Point p1 = new Point(minX, minY);
		Point p2 = new Point(maxX, maxY);

		Rect rect = new Rect(p1, p2);
		return rect;
	}

	// 区域过小或黑点过多时按标记位置处理
	private static Mat cropByMarkSize(Mat num_mat, int mark_target,
			List<Rect> checkedArea) {
		// The box counts as unreadable when it is under 9 rows, under 10 in both sides, or more
		// than 65% black (a 12x15 box with 120 black points has 0.67). Then, with three slots,
		// slots 0 and 2 give null and slot 1 gives a 28x28 white image with a black ring of radius
		// 8, provided slot 0's entry is not null; with another slot count, slots 0 and 1 give
		// null. Other indexes, including allIndex, keep the digit.
		double w_h_nums = num_mat.width() * num_mat.height();
		int[][] second_Array_2 = imageProcessor.toGrayscaleMatrix(num_mat);

		int width_16 = num_mat.width();
		int height_16 = num_mat.height();
		Rect rect = new Rect(0, 0, width_16, height_16);

		List<Point> pointList_1 = ImageUtils.scanColorRegionWithStep(
				second_Array_2, 0, rect, width_16, height_16, 0);
		if (num_mat.height() < 9
				|| (num_mat.width() < 10 && num_mat.height() < 10)
				|| pointList_1.size() / w_h_nums > 0.65) {
			// 三个
			if (checkedArea.size() == 3) {
				if (mark_target == 2) {
					return null;
				}
				if (mark_target == 1) {
					Rect cc = checkedArea.get(0);
					if (cc == null) {
						return null;
					}
					Mat rrMat = num_mat;
					rrMat = new Mat(new Size(28, 28), rrMat.type());
					for (int y = 0; y < 28; y++) {
						for (int x = 0; x < 28; x++) {
							rrMat.put(y, x, 255);
						}
					}

					Imgproc.circle(rrMat, new Point(14, 14), 8, new Scalar(0,
							0, 0), 2);
					return rrMat;
				}
				if (mark_target == 0) {
					return null;
				}
			} else {
				if (mark_target == 1) {
					return null;
				}
				if (mark_target == 0) {
					return null;
				}
			}
		}
		return num_mat;
	}

	// 解决星星符号
	private static Mat tryCircleMarker(Mat num_mat, int height_17,
			int width_17, List<Point> pointList_5, boolean circieForUp,
			List<Integer> widthList, int index_start, int index_end) {
		// With more than nine gap rows, the marker is only tried when fewer than 90% of the gap
		// widths exceed 4: ten rows with nine wide gaps give 0.9 and no marker. With nine or fewer
		// rows it is always tried; null means no replacement.
		if (widthList.size() > 9) {
			double count = 0;
			for (int i = 0; i < widthList.size(); i++) {
				if (widthList.get(i) > 4) {
					count += 1;
				}
			}
			if (count / widthList.size() < 0.9) {
				Mat finalImage = buildMarkerImage(num_mat, height_17, width_17,
						pointList_5, index_start, index_end, circieForUp);
				if (finalImage != null) {
					return finalImage;
				}
			}
		} else {
			Mat finalImage = buildMarkerImage(num_mat, height_17, width_17,
					pointList_5, index_start, index_end, circieForUp);
			if (finalImage != null) {
				return finalImage;
			}
		}

		return null;
	}

	// 对匹配rect进行整理，补齐缺失的标记位置
	private static List<Rect> filterMarkRects(List<Rect> checkedArea,
			Mark mark_target) {
		List<Rect> returnArea = new ArrayList<>();
		// The input is returned unchanged when it already has total boxes. Otherwise only one or
		// two boxes for two or three slots are rebuilt, each found box's x deciding its slot;
		// slots are one cell width apart, with an extra 12 pixels before the last slot. Any other
		// combination returns an empty list.
		if (mark_target.total == checkedArea.size()) {
			return checkedArea;
		}
		if (mark_target.total == 2
				&& (checkedArea.size() == 1)) {
			Rect rect = checkedArea.get(0);
			Rect cPoint = rect;
			// Two slots, one box: x under 26 makes it the first slot, so x 20 with width 30 puts
			// the second at x 62; x over 50 makes it the second; x 26–50 leaves the list empty.
			if (rect.x < 26) {
				// 标记在左
				int height = mark_target.height;
				int width = mark_target.width;

				returnArea.add(rect);
				returnArea.add(new Rect(cPoint.x + width + 12, cPoint.y,
						width, height));

			} else if (rect.x > 50) {
				// 在右
				int height = mark_target.height;
				int width = mark_target.width;

				returnArea.add(new Rect(cPoint.x - width - 12, cPoint.y, width,
						height));
				returnArea.add(rect);

			}
		} else if (mark_target.total == 3) {
			if (checkedArea.size() == 1) {
				Rect rect = checkedArea.get(0);
				Rect cPoint = rect;
				int height = mark_target.height;
				int width = mark_target.width;
				// Three slots, one box: x under 26 is the first slot, under 60 the middle and over
				// 85 the last; x 60–85 leaves the list empty. The middle case places its
				// neighbours exactly one width away, without the 12-pixel gap.
				if (rect.x < 26) {
					// 依次排列，靠左
					returnArea.add(rect);
					returnArea.add(new Rect(cPoint.x + width, cPoint.y, width,
							height));
					returnArea.add(new Rect(cPoint.x + width * 2 + 12,
							cPoint.y, width, height));
				} else if (rect.x < 60) {
					// 居中
					returnArea.add(new Rect(cPoint.x - width, cPoint.y, width,
							height));
					returnArea.add(rect);
					returnArea.add(new Rect(cPoint.x + width, cPoint.y, width,
							height));
				} else if (rect.x > 85) {
					returnArea.add(new Rect(cPoint.x - width * 2 - 12,
							cPoint.y, width, height));
					returnArea.add(new Rect(cPoint.x - width - 12, cPoint.y,
							width, height));
					returnArea.add(rect);
				}
			} else if (checkedArea.size() == 2) {
				Rect rect = checkedArea.get(0);
				Rect rect_30 = checkedArea.get(1);

				// 靠左就加到开头，靠右就加到结尾，否则加到中间
				int height = mark_target.height;
				int width = mark_target.width;
				// Three slots, two boxes: a first box right of x 26 means the first slot is
				// missing; otherwise a second box left of x 87 means the last slot is missing;
				// otherwise the middle slot is added one width right of the first box.
				if (rect.x > 26) {
					returnArea.add(new Rect(rect.x - width, rect.y, width,
							height));
					returnArea.add(rect);
					returnArea.add(rect_30);
				} else if (rect_30.x < 87) {
					returnArea.add(rect);
					returnArea.add(rect_30);
					returnArea.add(new Rect(rect_30.x + width + 12, rect_30.y,
							width, height));
				} else {
					returnArea.add(rect);
					returnArea.add(new Rect(rect.x + width, rect.y, width,
							height));
					returnArea.add(rect_30);
				}
			}
		}
		return returnArea;
	}

	// 查找数字中上下分离的部分，必要时替换为标记图
	private static Mat trimToDigit(Mat num_mat) {
		// Looks for a short run of rows with an enclosed opening in one half of the digit and
		// hands it to tryCircleMarker when the rows bounding the run are solid; otherwise num_mat
		// is returned unchanged.
		int[][] second_Array_1 = imageProcessor.toGrayscaleMatrix(num_mat);
		int height_17 = num_mat.height();
		int width_17 = num_mat.width();

		Rect rect = new Rect(0, 0, num_mat.width(), height_17);
		List<Point> pointList_1 = ImageUtils.scanColorRegion(second_Array_1, 0,
				rect, num_mat.width(), height_17);
		Collections.sort(pointList_1, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});

		// 每行最大间隙宽
		List<Integer> widthList = new ArrayList<>();
		// 存在间隙的行
		List<Integer> heightList = new ArrayList<>();
		// 每行点数
		List<Integer> point_width_list = new ArrayList<>();

		List<Point> quePointLeft = new ArrayList<Point>();
		List<Point> quePointRight = new ArrayList<Point>();

		// 如果点数太多直接退出操作
		boolean isSet = true;

		// Per row it records the point count and, for rows with a gap, the widest gap and its two
		// end points. heightList, widthList, quePointLeft and quePointRight all gain one entry for
		// each gapped row, so they stay index-aligned.
		for (int y = 0; y < height_17; y++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList_1.size(); i++) {
				Point p = pointList_1.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}

			point_width_list.add(rowPoints.size());

			int flage = 0;
			int flageIndex = 0;
			boolean rowHasGap = false;
			for (int i = 0; i < rowPoints.size() - 1; i++) {
				int count = (int) (rowPoints.get(i + 1).x - rowPoints.get(i).x);
				// A row of 12 or more points disables the replacement through isSet; the check
				// runs at the first pair, before any gap of that row is recorded, so the lists
				// stay aligned.
				if (rowPoints.size() >= 12) {
					isSet = false;
					break;
				}

				if (count > 1) {
					if (rowHasGap == false) {
						heightList.add(y);
						rowHasGap = true;
					}
					if (count > flage) {
						flage = count;
						flageIndex = i;
					}
				}
			}

			if (flage > 1) {
				quePointLeft.add(rowPoints.get(flageIndex));
				quePointRight.add(rowPoints.get(flageIndex + 1));
				widthList.add(flage);
			}
		}

		int gapRows = widthList.size();
		int upperCount = 0;
		int lowerCount = 0;
		for (int i = 0; i < heightList.size(); i++) {
			// Gap rows are split by integer half height; isStatus favours the upper half only on a
			// strict majority.
			if (heightList.get(i) < height_17 / 2) {
				upperCount++;
			} else {
				lowerCount++;
			}
		}

		// 间隙主要在上半部
		boolean isStatus = upperCount > lowerCount;

		// The run is only analysed with 2 up to 40% of the height in gap rows: for height 30 that
		// is 2–12 rows.
		if (isSet && gapRows <= height_17 * 0.4 && gapRows >= 2) {
			List<Integer> runStarts = new ArrayList<>();
			for (int i = 0; i < heightList.size() - 1; i++) {
				if (heightList.get(i + 1) - heightList.get(i) != 1) {
					runStarts.add(i + 1);
				}
			}

			// 取最长的连续片段
			int length;
			int start;
			// runStarts holds where each new run of consecutive gap rows starts. For example,
			// rows [3,4,5,10,11,12,13] give [3]; the later run is longer, so start = 3 and length
			// = 4 (rows 10–13). With several breaks only the runs between two breaks compete.
			if (runStarts.size() > 1) {
				length = 0;
				start = 0;
				for (int ii = 0; ii < runStarts.size() - 1; ii++) {
					int diff = runStarts.get(ii + 1) - runStarts.get(ii);
					if (diff > length) {
						length = diff;
						start = runStarts.get(ii);
					}
				}
			} else if (runStarts.size() == 1) {
				// With one break at index indexA, the later run is taken when it is longer or when
				// gaps are not mostly in the upper half; otherwise the first run, indexes 0 to
				// indexA − 1.
				Integer indexA = runStarts.get(0);
				if (heightList.size() - indexA > indexA) {
					start = runStarts.get(0);
					length = heightList.size() - indexA;
				} else if (isStatus == false) {
					start = runStarts.get(0);
					length = heightList.size() - indexA;
				} else {
					length = runStarts.get(0);
					start = 0;
				}
			} else {
				length = heightList.size();
				start = 0;
			}
			// subList returns views over the source lists; they are only read here.
			int end = length + start;
			List<Integer> rowList = heightList.subList(start, end);
			List<Integer> gapList = widthList.subList(start, end);
			List<Point> leftList = quePointLeft.subList(start, end);
			List<Point> rightList = quePointRight.subList(start, end);

			// 找出间隙不再重叠的位置
			int breakIndex = 0;
			// Adjacent gaps overlap when each one's left end lies left of the other's right end;
			// the scan stops at the first pair that does not. Upper runs are scanned downward and
			// keep the rows before the break index, lower runs upward and keep the rows from it
			// on. A break index of 0, including no break, leaves the run whole.
			if (isStatus) {
				for (int ii = 0; ii < leftList.size() - 1; ii++) {
					Point p1 = leftList.get(ii);
					Point p2 = leftList.get(ii + 1);
					Point p3 = rightList.get(ii);
					Point p4 = rightList.get(ii + 1);
					if (p2.x >= p3.x || p4.x <= p1.x) {
						breakIndex = ii;
						break;
					}
				}
			} else {
				for (int ii = leftList.size() - 1; ii > 0; ii--) {
					Point p1 = leftList.get(ii);
					Point p2 = leftList.get(ii - 1);
					Point p3 = rightList.get(ii);
					Point p4 = rightList.get(ii - 1);
					if (p2.x >= p3.x || p4.x <= p1.x) {
						breakIndex = ii;
						break;
					}
				}
			}
			if (isStatus) {
				if (breakIndex != 0) {
					rowList = rowList.subList(0, breakIndex);
					gapList = gapList.subList(0, breakIndex);
				}
			} else if (breakIndex != 0) {
				rowList = rowList.subList(breakIndex, rowList.size());
				gapList = gapList.subList(breakIndex, gapList.size());
			}

			int realStart = rowList.get(0);
			int realEnd = rowList.get(rowList.size() - 1);

			// A one-row run is not treated as an opening.
			if (realEnd == realStart) {
				return num_mat;
			}

			// 确定所在位置 在上半部还是下半部
			int half = height_17 / 2;
			// The run must lie in one half: for height 30 (half 15) rows 4–12 pass as upper and
			// rows 14–25 as lower, while rows 8–22 fail both.
			if ((realStart < half && realEnd <= half + 4)
					|| (realStart >= half - 4 && realEnd > half)) {
				// The rows just above and below the run must each hold more points than the
				// nearest end gap's width plus 2; a first gap 5 wide needs at least 8 points
				// above. The index check also excludes runs ending on the last or second-to-last
				// row.
				if (realStart - 1 >= 0
						&& realEnd + 1 < point_width_list.size() - 1) {
					int jj1 = point_width_list.get(realStart - 1);
					int last_widthXX = point_width_list.get(realEnd + 1);

					int firstStroke = gapList.get(0);

					int lastStroke = gapList.get(gapList.size() - 1);

					if (jj1 > firstStroke + 2 && last_widthXX > lastStroke + 2) {

						Mat tip = tryCircleMarker(num_mat, height_17, width_17,
								pointList_1, isStatus, gapList, realStart,
								realEnd);

						if (tip != null) {
							return tip;
						}
					}
				}
			}
		}

		return num_mat;
	}

	// 根据标记位置整理检测到的数字矩形
	private static List<Rect> alignRectsToMarks(List<Rect> erArea,
			int mark_target, List<Rect> checkedArea) {
		// Places contour boxes in slot order. With slot rectangles the box centre decides,
		// computed as (2x + w)/2 in integers (x 30, w 21 gives 40); without them fixed x ranges
		// decide. Only totals 2 and 3 are handled; any other total, or a case no rule matches,
		// gives an empty list.
		List<Rect> returnArea = new ArrayList<>(mark_target);
		if (checkedArea.size() > 0) {
			if (mark_target == 2) {
				if (mark_target == erArea.size()) {
					return erArea;
				}

				// 识别成一个时，按中心点所在的标记放置
				if (erArea.size() == 1) {
					Rect rect = erArea.get(0);
					int xx = (2 * rect.x + rect.width) / 2;
					int yy = (2 * rect.y + rect.height) / 2;

					Rect mark_rect = checkedArea.get(0);
					Rect mark_rect_1 = checkedArea.get(1);
					// Two slots, one box: the slot holding the centre gets the box and the other
					// gets null; a centre in neither slot leaves the list empty.
					if (mark_rect.contains(new Point(xx, yy))) {
						returnArea.add(rect);
						returnArea.add(null);
					} else if (mark_rect_1.contains(new Point(xx, yy))) {
						returnArea.add(null);
						returnArea.add(rect);
					}
				} else {
					System.out.println("\u6ca1\u6709\u68c0\u6d4b\u5230\u6570\u5b57\u6216\u68c0\u6d4b\u5230\u7684\u8fc7\u591a...");
					returnArea.add(null);
					returnArea.add(null);
				}
			} else if (mark_target == 3) {
				Rect mark_rect_2 = checkedArea.get(0);
				Rect mark_rect_1 = checkedArea.get(1);
				Rect mark_rect_0 = checkedArea.get(2);

				// Three slots follow the same idea: one box goes to whichever slot holds its
				// centre, checked from the first slot, and no match leaves the list empty.
				if (mark_target == erArea.size()) {
					return erArea;
				} else if (erArea.size() == 1) {
					// 识别成一个时，按中心点所在的标记放置
					Rect rect = erArea.get(0);
					int xx = (2 * rect.x + rect.width)
							/ 2;
					int yy = (2 * rect.y + rect.height)
							/ 2;

					if (mark_rect_2.contains(new Point(xx, yy))) {
						returnArea.add(rect);
						returnArea.add(null);
						returnArea.add(null);

					} else if (mark_rect_1.contains(new Point(xx, yy))) {
						returnArea.add(null);
						returnArea.add(rect);
						returnArea.add(null);
					} else if (mark_rect_0.contains(new Point(xx, yy))) {
						returnArea.add(null);
						returnArea.add(null);
						returnArea.add(rect);
					}
				} else if (erArea.size() == 2) {
					Rect rect = erArea.get(0);
					int xx = (2 * rect.x + rect.width)
							/ 2;
					int yy = (2 * rect.y + rect.height)
							/ 2;

					Rect rect_30 = erArea.get(1);
					int xx30 = (2 * rect_30.x + rect_30.width)
							/ 2;
					int yy30 = (2 * rect_30.y + rect_30.height)
							/ 2;

					// Three slots, two boxes in x order: if the second box's centre is outside the
					// last slot they fill slots 0 and 1; else if the first box's centre is outside
					// the first slot, slots 1 and 2; else slots 0 and 2.
					if (!mark_rect_0.contains(new Point(xx30, yy30))) {
						returnArea.add(rect);
						returnArea.add(rect_30);
						returnArea.add(null);

					} else if (!mark_rect_2.contains(new Point(xx, yy))) {
						returnArea.add(null);
						returnArea.add(rect);
						returnArea.add(rect_30);
					} else {
						returnArea.add(rect);
						returnArea.add(null);
						returnArea.add(rect_30);
					}
				} else {
					System.out.println("\u6ca1\u6709\u68c0\u6d4b\u5230\u6570\u5b57\u6216\u68c0\u6d4b\u5230\u7684\u8fc7\u591a...");
					returnArea.add(null);
					returnArea.add(null);
					returnArea.add(null);
				}
			}

		} else {
			if (mark_target == 2) {
				if (mark_target == erArea.size()) {
					return erArea;
				} else if (erArea.size() == 1) {
					// 识别成一个时，按中心点x坐标放置
					Rect rect = erArea.get(0);
					int xx = (2 * rect.x + rect.width)
							/ 2;
					// Without slot rectangles: centre x under 60 is slot 0, 66–109 is slot 1, and
					// anything else leaves the list empty.
					if (xx < 60) {
						returnArea.add(rect);
						returnArea.add(null);
					} else if (xx < 110 && xx > 65) {
						returnArea.add(null);
						returnArea.add(rect);
					}
				} else {
					System.out.println("\u6ca1\u6709\u68c0\u6d4b\u5230\u6570\u5b57\u6216\u68c0\u6d4b\u5230\u7684\u8fc7\u591a...");
					returnArea.add(null);
					returnArea.add(null);
				}
			} else if (mark_target == 3) {
				if (mark_target == erArea.size()) {
					return erArea;
				} else if (erArea.size() == 1) {
					// 识别成一个时，按中心点x坐标放置
					Rect rect = erArea.get(0);
					int xx = (2 * rect.x + rect.width)
							/ 2;
					// Three slots: centres under 50, 56–89 and over 100 map to slots 0, 1 and 2;
					// values such as 50–55 or 90–100 match nothing.
					if (xx < 50) {
						returnArea.add(rect);
						returnArea.add(null);
						returnArea.add(null);
					} else if (xx < 90 && xx > 55) {
						returnArea.add(null);
						returnArea.add(rect);
						returnArea.add(null);

					} else if (xx > 100) {
						returnArea.add(null);
						returnArea.add(null);
						returnArea.add(rect);
					}
				} else if (erArea.size() == 2) {
					Rect rect = erArea.get(0);
					int xx = (2 * rect.x + rect.width)
							/ 2;

					Rect rect_30 = erArea.get(1);
					int xx_30 = (2 * rect_30.x + rect_30.width)
							/ 2;

					// Two boxes: first under 50 with second under 90 fill slots 0 and 1; first
					// 51–89 fills 1 and 2; first under 50 with second over 100 fills 0 and 2; a
					// first centre of exactly 50 matches no rule.
					if (xx < 50 && xx_30 < 90) {
						returnArea.add(rect);
						returnArea.add(rect_30);
						returnArea.add(null);
					} else if (xx > 50 && xx < 90) {
						returnArea.add(null);
						returnArea.add(rect);
						returnArea.add(rect_30);
					} else if (xx < 50 && xx_30 > 100) {
						returnArea.add(rect);
						returnArea.add(null);
						returnArea.add(rect_30);
					}
				} else {
					System.out.println("\u6ca1\u6709\u68c0\u6d4b\u5230\u6570\u5b57\u6216\u68c0\u6d4b\u5230\u7684\u8fc7\u591a...");
					returnArea.add(null);
					returnArea.add(null);
					returnArea.add(null);
				}
			}
		}
		return returnArea;
	}

	// 中心区域黑点过多或断裂过多时按标记位置处理
	private static Mat checkMarkRegion(Mat num_mat, int markIndex,
			List<Rect> markList) {
		// The inner window drops 19% of the width and 15% of the height on each side, truncated: a
		// 30x40 digit gives margins 5 and 6 and a 20x28 window from (5, 6).
		int marginX = (int) (num_mat.width() * 0.19);
		int marginY = (int) (num_mat.height() * 0.15);
		Mat centerMat = ImageUtils.cropRect(num_mat, new Rect(new Point(
				marginX, marginY), new Point(num_mat.width() - marginX,
				num_mat.height() - marginY)));
		List<Point> centerPoints = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(centerMat), 0, new Rect(0, 0,
						centerMat.width(), centerMat.height()),
				centerMat.width(), centerMat.height(), 0);
		List<Point> allPoints = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(num_mat), 0, new Rect(0, 0,
						num_mat.width(), num_mat.height()), num_mat.width(),
				num_mat.height(), 0);
		Collections.sort(centerPoints, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});
		Collections.sort(allPoints, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});

		// 统计连续且较窄的行
		int solidRows = 0;
		// A solid row is one unbroken run narrower than 5 pixels (span equals count − 1). When
		// more than 28% of window rows are solid, the shape is returned unchanged.
		for (int y = 0; y < centerMat.height(); y++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < centerPoints.size(); i++) {
				Point p = centerPoints.get(i);
				if (y == p.y) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() > 0) {
				double span = rowPoints.get(rowPoints.size() - 1).x
						- rowPoints.get(0).x;
				if (span < 5.0 && span == rowPoints.size() - 1) {
					solidRows++;
				}
			}
		}
		if (solidRows > centerMat.height() * 0.28) {
			return num_mat;
		}

		// 统计断裂次数
		List<Integer> gapRows = new ArrayList<>();
		int breakCount = 0;
		// breakCount adds one for each gap after the first within a row, then one for each jump of
		// more than one row in the list of gapped rows. The loop runs over num_mat's height while
		// the points use window coordinates, so rows past the window simply have no points.
		for (int y = 0; y < num_mat.height(); y++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < centerPoints.size(); i++) {
				Point p = centerPoints.get(i);
				if (y == p.y) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() > 0) {
				int gapCount = 0;
				for (int i = 0; i < rowPoints.size() - 1; i++) {
					if (rowPoints.get(i + 1).x - rowPoints.get(i).x > 1.0) {
						gapCount++;
						gapRows.add((int) rowPoints.get(i + 1).y);
						if (gapCount > 1) {
							breakCount++;
						}
					}
				}
			}
		}
		for (int i = 0; i < gapRows.size() - 1; i++) {
			if (gapRows.get(i + 1) - gapRows.get(i) > 1) {
				breakCount++;
			}
		}

		double area = centerMat.width() * centerMat.height();
		double blackRate = centerPoints.size() / area;
		// The digit is only handled further when the window is at least 70% black, or at least 60%
		// black with more than one break: 350 black points in a 20x28 window give 0.625 and need
		// breakCount ≥ 2.
		if (!(blackRate >= 0.7) && (!(blackRate >= 0.6) || breakCount <= 1)) {
			return num_mat;
		}
		// Slot rules as in cropByMarkSize: with three slots, slots 0 and 2 give null and slot 1
		// gives the 28x28 ring when slot 0's entry is not null; with another count, slots 0 and 1
		// give null; any other index keeps num_mat.
		if (markList.size() == 3) {
			if (markIndex == 2) {
				return null;
			}
			if (markIndex == 1) {
				if (markList.get(0) == null) {
					return null;
				}
				Mat circleMat = new Mat(new Size(28, 28), num_mat.type());
				for (int y = 0; y < 28; y++) {
					for (int x = 0; x < 28; x++) {
						circleMat.put(y, x, new double[] { 255 });
					}
				}
				Imgproc.circle(circleMat, new Point(14, 14), 8, new Scalar(0,
						0, 0), 2);
				return circleMat;
			}
			if (markIndex == 0) {
				return null;
			}
		} else if (markIndex == 1 || markIndex == 0) {
			return null;
		}
		return num_mat;
	}

	// 判断是否为单笔画（近似直线）
	public static boolean isSingleStroke(Mat num_Mat, double scanWidth,
			double scanHeight, boolean isHeight, double flagValue) {
		// With isHeight set, images under 10 rows fail at once.
		if (isHeight && scanHeight < 10.0) {
			return false;
		}
		int width = (int) scanWidth;
		int height = (int) scanHeight;
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0, width,
						height), width, height, 0);
		// Only more than one black point gets the shape tests; zero or one point falls through to
		// return true.
		if (pointList.size() > 1) {
			Collections.sort(pointList, new Comparator<Point>() {
				@Override
				public int compare(Point lhs, Point rhs) {
					return (int) lhs.y - (int) rhs.y;
				}
			});
			List<Point> leftPoints = new ArrayList<Point>();
			List<Point> rightPoints = new ArrayList<Point>();
			int gapCount = 0;
			int wideTopRows = 0;
			for (int row = 0; row < scanHeight; row++) {
				List<Point> rowPoints = new ArrayList<Point>();
				for (int i = 0; i < pointList.size(); i++) {
					Point p = pointList.get(i);
					if (p.y == row) {
						rowPoints.add(p);
					}
				}
				if (rowPoints.size() > 0) {
					leftPoints.add(rowPoints.get(0));
					rightPoints.add(rowPoints.get(rowPoints.size() - 1));
				}
				// Row rules: more than 7 points fails; a row of 5 or more points in rows 0–4
				// counts as wide and two such rows fail; every other row fails on an inner step
				// over 2, and steps of exactly 2 may occur at most once overall.
				if (rowPoints.size() > 7) {
					return false;
				}
				if (rowPoints.size() >= 5 && row <= 4) {
					wideTopRows++;
				} else {
					for (int i = 0; i < rowPoints.size() - 1; i++) {
						double gap = rowPoints.get(i + 1).x - rowPoints.get(i).x;
						if (gap > 2.0) {
							return false;
						}
						if (gap > 1.0) {
							gapCount++;
						}
					}
				}
			}
			if (gapCount > 1) {
				return false;
			}
			if (wideTopRows >= 2) {
				return false;
			}
			// 相邻行需要连续
			for (int i = 0; i < leftPoints.size() - 1; i++) {
				// Consecutive non-empty rows must touch: the next right end may lie at most one
				// pixel left of this row's left end, and the next left end at most one pixel right
				// of this row's right end.
				Point left = leftPoints.get(i);
				Point nextLeft = leftPoints.get(i + 1);
				Point right = rightPoints.get(i);
				if (!(rightPoints.get(i + 1).x - left.x >= -1.0)
						|| !(nextLeft.x - right.x <= 1.0)) {
					return false;
				}
			}
			// Top and bottom rows come from the y-sorted list and middleY is their truncated mean.
			// A shape on a single row has no bottom points, because the else-if files them as top,
			// and fails; the middle row must also hold at least two points or the test fails.
			double topY = pointList.get(0).y;
			double bottomY = pointList.get(pointList.size() - 1).y;
			int middleY = (int) ((bottomY + topY) / 2.0);
			List<Point> topPoints = new ArrayList<Point>();
			List<Point> bottomPoints = new ArrayList<Point>();
			List<Point> middlePoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == topY) {
					topPoints.add(p);
				} else if (p.y == bottomY) {
					bottomPoints.add(p);
				} else if (p.y == middleY) {
					middlePoints.add(p);
				}
			}
			if (topPoints.size() != 0 && bottomPoints.size() != 0
					&& middlePoints.size() != 1) {
				Point topPoint = topPoints.get(0);
				Point bottomPoint = bottomPoints.get(0);
				// 首尾连线与原图的重合度
				Mat lineMat = new Mat(new Size(scanWidth, scanHeight),
						num_Mat.type());
				for (int y = 0; y < scanHeight; y++) {
					for (int x = 0; x < scanWidth; x++) {
						lineMat.put(y, x, new double[] { 255 });
					}
				}
				// A 2-pixel line from the first top point to the first bottom point must cover at
				// least flagValue of all black points.
				Imgproc.line(lineMat, topPoint, bottomPoint, new Scalar(0, 0, 0), 2);
				List<Point> linePoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(lineMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				double lowerHits = 0.0;
				double lineHits = 0.0;
				for (int i = 0; i < pointList.size(); i++) {
					if (linePoints.contains(pointList.get(i))) {
						lineHits += 1.0;
					}
				}
				if (lineHits / pointList.size() < flagValue) {
					return false;
				}
				if (middlePoints.size() == 0) {
					return false;
				}
				// The middle point is element (n + 1)/2 of the middle row, clamped to the last
				// index; with 3 points that is index 2.
				Point middlePoint = middlePoints
						.get((middlePoints.size() + 1) / 2 < middlePoints.size() ? (middlePoints
								.size() + 1) / 2 : middlePoints.size() - 1);
				// 上半段
				Mat upperMat = new Mat(new Size(scanWidth, scanHeight),
						num_Mat.type());
				for (int y = 0; y < scanHeight; y++) {
					for (int x = 0; x < scanWidth; x++) {
						upperMat.put(y, x, new double[] { 255 });
					}
				}
				// Each half line is scored by how many of its pixels are black in that half of the
				// image, divided by that half's black point count; both the upper and the lower
				// score must reach 0.5.
				Imgproc.line(upperMat, topPoint, middlePoint, new Scalar(0, 0, 0), 2);
				List<Point> upperLine = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(upperMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				int halfHeight = height / 2;
				List<Point> upperPoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0,
								width, halfHeight), width, halfHeight, 0);
				double upperHits = 0.0;
				for (int i = 0; i < upperLine.size(); i++) {
					if (upperPoints.contains(upperLine.get(i))) {
						upperHits += 1.0;
					}
				}
				if (upperHits / upperPoints.size() < 0.5) {
					return false;
				}
				// 下半段
				Mat lowerMat = new Mat(new Size(scanWidth, scanHeight),
						num_Mat.type());
				for (int y = 0; y < scanHeight; y++) {
					for (int x = 0; x < scanWidth; x++) {
						lowerMat.put(y, x, new double[] { 255 });
					}
				}
				Imgproc.line(lowerMat, middlePoint, bottomPoint, new Scalar(0, 0, 0), 2);
				List<Point> lowerLine = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(lowerMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				List<Point> lowerPoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0,
								(int) (scanHeight / 2.0), width, height), width,
						halfHeight, 0);
				for (int i = 0; i < lowerLine.size(); i++) {
					if (lowerPoints.contains(lowerLine.get(i))) {
						lowerHits += 1.0;
					}
				}
				if (lowerHits / lowerPoints.size() < 0.5) {
					return false;
				}
				double middleX = middlePoint.x;
				double upperOffset = middleX - topPoint.x;
				double lowerOffset = bottomPoint.x - middleX;
				// Fails only when the stroke bends right by more than 3 pixels to the middle and
				// comes back left by more than 3 and by more than half that bend: top x 5, middle
				// 10, bottom 4 gives offsets 5 and −6 and returns false.
				return !(upperOffset > 3.0) || !(lowerOffset < -3.0)
						|| !(Math.abs(lowerOffset) > upperOffset / 2.0);
			}
			return false;
		}
		return true;
	}

	// 判断是否像一条线，阈值比isSingleStroke更严格
	public static boolean isLineLike(Mat num_Mat, double scanWidth,
			double scanHeight, boolean isHeight) {
		// Runs the same tests as isSingleStroke with fixed limits: coverage of the full line must
		// reach 0.6 and each half 0.65.
		if (isHeight && scanHeight < 10.0) {
			return false;
		}
		int width = (int) scanWidth;
		int height = (int) scanHeight;
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0, width,
						height), width, height, 0);
		if (pointList.size() > 1) {
			Collections.sort(pointList, new Comparator<Point>() {
				@Override
				public int compare(Point lhs, Point rhs) {
					return (int) lhs.y - (int) rhs.y;
				}
			});
			List<Point> leftPoints = new ArrayList<Point>();
			List<Point> rightPoints = new ArrayList<Point>();
			int gapCount = 0;
			int wideTopRows = 0;
			for (int row = 0; row < scanHeight; row++) {
				List<Point> rowPoints = new ArrayList<Point>();
				for (int i = 0; i < pointList.size(); i++) {
					Point p = pointList.get(i);
					if (p.y == row) {
						rowPoints.add(p);
					}
				}
				if (rowPoints.size() > 0) {
					leftPoints.add(rowPoints.get(0));
					rightPoints.add(rowPoints.get(rowPoints.size() - 1));
				}
				if (rowPoints.size() > 7) {
					return false;
				}
				if (rowPoints.size() >= 5 && row <= 4) {
					wideTopRows++;
				} else {
					for (int i = 0; i < rowPoints.size() - 1; i++) {
						double gap = rowPoints.get(i + 1).x - rowPoints.get(i).x;
						if (gap > 2.0) {
							return false;
						}
						if (gap > 1.0) {
							gapCount++;
						}
					}
				}
			}
			if (gapCount > 1) {
				return false;
			}
			if (wideTopRows >= 2) {
				return false;
			}
			for (int i = 0; i < leftPoints.size() - 1; i++) {
				Point left = leftPoints.get(i);
				Point nextLeft = leftPoints.get(i + 1);
				Point right = rightPoints.get(i);
				if (!(rightPoints.get(i + 1).x - left.x >= -1.0)
						|| !(nextLeft.x - right.x <= 1.0)) {
					return false;
				}
			}
			double topY = pointList.get(0).y;
			double bottomY = pointList.get(pointList.size() - 1).y;
			int middleY = (int) ((bottomY + topY) / 2.0);
			List<Point> topPoints = new ArrayList<Point>();
			List<Point> bottomPoints = new ArrayList<Point>();
			List<Point> middlePoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == topY) {
					topPoints.add(p);
				} else if (p.y == bottomY) {
					bottomPoints.add(p);
				} else if (p.y == middleY) {
					middlePoints.add(p);
				}
			}
			if (topPoints.size() != 0 && bottomPoints.size() != 0
					&& middlePoints.size() != 1) {
				Point topPoint = topPoints.get(0);
				Point bottomPoint = bottomPoints.get(0);
				Mat lineMat = new Mat(new Size(scanWidth, scanHeight),
						num_Mat.type());
				for (int y = 0; y < scanHeight; y++) {
					for (int x = 0; x < scanWidth; x++) {
						lineMat.put(y, x, new double[] { 255 });
					}
				}
				Imgproc.line(lineMat, topPoint, bottomPoint, new Scalar(0, 0, 0), 2);
				List<Point> linePoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(lineMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				double lowerHits = 0.0;
				double lineHits = 0.0;
				for (int i = 0; i < pointList.size(); i++) {
					if (linePoints.contains(pointList.get(i))) {
						lineHits += 1.0;
					}
				}
				if (lineHits / pointList.size() < 0.6) {
					return false;
				}
				if (middlePoints.size() == 0) {
					return false;
				}
				Point middlePoint = middlePoints
						.get((middlePoints.size() + 1) / 2 < middlePoints.size() ? (middlePoints
								.size() + 1) / 2 : middlePoints.size() - 1);
				Mat upperMat = new Mat(new Size(scanWidth, scanHeight),
						num_Mat.type());
				for (int y = 0; y < scanHeight; y++) {
					for (int x = 0; x < scanWidth; x++) {
						upperMat.put(y, x, new double[] { 255 });
					}
				}
				Imgproc.line(upperMat, topPoint, middlePoint, new Scalar(0, 0, 0), 2);
				List<Point> upperLine = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(upperMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				int halfHeight = height / 2;
				List<Point> upperPoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0,
								width, halfHeight), width, halfHeight, 0);
				double upperHits = 0.0;
				for (int i = 0; i < upperLine.size(); i++) {
					if (upperPoints.contains(upperLine.get(i))) {
						upperHits += 1.0;
					}
				}
				if (upperHits / upperPoints.size() < 0.65) {
					return false;
				}
				Mat lowerMat = new Mat(new Size(scanWidth, scanHeight),
						num_Mat.type());
				for (int y = 0; y < scanHeight; y++) {
					for (int x = 0; x < scanWidth; x++) {
						lowerMat.put(y, x, new double[] { 255 });
					}
				}
				Imgproc.line(lowerMat, middlePoint, bottomPoint, new Scalar(0, 0, 0), 2);
				List<Point> lowerLine = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(lowerMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				List<Point> lowerPoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0,
								(int) (scanHeight / 2.0), width, height), width,
						halfHeight, 0);
				for (int i = 0; i < lowerLine.size(); i++) {
					if (lowerPoints.contains(lowerLine.get(i))) {
						lowerHits += 1.0;
					}
				}
				if (lowerHits / lowerPoints.size() < 0.65) {
					return false;
				}
				double middleX = middlePoint.x;
				double upperOffset = middleX - topPoint.x;
				double lowerOffset = bottomPoint.x - middleX;
				return !(upperOffset > 3.0) || !(lowerOffset < -3.0)
						|| !(Math.abs(lowerOffset) > upperOffset / 2.0);
			}
			return false;
		}
		return true;
	}

	// 按轮廓去除数字周围的杂块
	private static Mat filterStrayContours(Rect num_Rect, Mat temp_mat,
			int width2) {
		// Small contours around the digit are erased on a copy padded by 2 white pixels, and the
		// returned Mat keeps that padding. singleStroke is measured on the unpadded input at 0.4.
		boolean singleStroke = isSingleStroke(temp_mat, temp_mat.width(),
				temp_mat.height(), true, 0.4);
		Mat borderMat = temp_mat.clone();
		Core.copyMakeBorder(borderMat, borderMat, 2, 2, 2, 2,
				Core.BORDER_CONSTANT, new Scalar(255, 255, 255));
		if (borderMat.channels() != 1) {
			Imgproc.cvtColor(borderMat, borderMat, Imgproc.COLOR_BGR2GRAY);
		}
		Mat result = borderMat.clone();
		List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
		Mat hierarchy = new Mat();
		// findContours treats non-zero pixels as foreground, so on this white image the largest
		// contour is normally the white field's outer edge and the second-largest is taken as the
		// digit body.
		Imgproc.findContours(borderMat.clone(), contours, hierarchy,
				Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
		Rect mainRect = null;
		int areaLimit;
		if (contours.size() > 1) {
			Collections.sort(contours, new Comparator<MatOfPoint>() {
				@Override
				public int compare(MatOfPoint lhs, MatOfPoint rhs) {
					// The cast truncates the area difference, so areas differing by less than 1
					// compare equal.
					return (int) (Imgproc.contourArea(lhs) - Imgproc
							.contourArea(rhs));
				}
			});
			// 面积第二大的轮廓作为数字主体
			MatOfPoint mainContour = contours.get(contours.size() - 2);
			areaLimit = (int) Imgproc.contourArea(mainContour);
			mainRect = Imgproc.boundingRect(mainContour);
		} else {
			areaLimit = 0;
		}
		for (int i = 0; i < contours.size(); i++) {
			MatOfPoint contour = contours.get(i);
			// The area limit is the body's own area, or 30 when there is a single contour or the
			// body's area is 0.
			if (areaLimit == 0) {
				areaLimit = 30;
			}
			if (Imgproc.contourArea(contour) < areaLimit) {
				if (mainRect != null) {
					Rect rect = Imgproc.boundingRect(contour);
					int y = rect.y;
					int height = rect.height;
					int mainY = mainRect.y;
					// Pieces ending above the body are erased when more than 3 pixels above it, or
					// when small (width ≤ 5 or height ≤ 3) within those 3 pixels.
					if (y + height < mainY) {
						mainY -= 3;
						if (y + height < mainY) {
							Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
						} else if (rect.width <= 5 || height <= 3) {
							Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
						}
					} else {
						int x = rect.x;
						// Pieces starting right of the body's left edge, in the right half and
						// within the body's upper half are erased when small, or when larger and
						// the whole image passed the single-stroke test.
						if (x > mainRect.x && x > width2 / 2 - 2
								&& y < mainRect.height / 2 + mainY) {
							if (rect.width > 5 && height > 3) {
								if (singleStroke) {
									Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
								}
							} else {
								Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
							}
						} else if (y < num_Rect.y && rect.width > 2 && height == 1) {
							Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
						} else {
							// Otherwise mainRect grows by 4 pixels above and 4 below; the change
							// is kept, so it accumulates over the later contours.
							mainY -= 4;
							mainRect.y = mainY;
							mainRect.height += 8;
							Point center = new Point(x + rect.width / 2, rect.y
									+ rect.height / 2);
							// Before the overlap test a piece must be 15 rows or shorter or
							// centred outside num_Rect, then start within 8 pixels of the left or
							// 3 of the right or be 10 rows or shorter, then be centred in the top
							// 8 rows or bottom 3 or be 10 wide or less.
							if (rect.height <= 15 || !num_Rect.contains(center)) {
								if (rect.x <= 8 || rect.x > temp_mat.width() - 3
										|| rect.height <= 10) {
									if (!(center.y > 8.0)
											|| !(center.y <= temp_mat.height() - 3)
											|| rect.width <= 10) {
										// A piece touching the grown body is erased when the
										// shared area is under 60% of its own area: a 4x4 piece
										// sharing a 2x4 strip gives 8/16 = 0.5 and is erased. A
										// piece not touching the body is erased without the ratio.
										if (mainRect.x + mainRect.width > rect.x
												&& rect.x + rect.width > mainRect.x
												&& mainRect.y + mainRect.height > rect.y
												&& rect.y + rect.height > mainRect.y) {
											// 与主体重叠面积过小时擦除
											if ((Math.min(mainRect.x + mainRect.width, rect.x + rect.width)
													- Math.max(mainRect.x, rect.x))
													* (Math.min(mainRect.y + mainRect.height, rect.y + rect.height)
													- Math.max(mainRect.y, rect.y))
													/ rect.area() < 0.6) {
												Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
											}
											continue;
										}
										Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
									}
								}
							}
						}
					}
				} else {
					Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
				}
			}
		}
		return result;
	}

	// 去除上下横线、两侧竖线及毛刺
	private static Mat cleanDigitNoise(Mat digitImage) {
		// Removes ruled lines from a slot crop: mostly-black rows near the bottom and top, tall
		// columns at the sides, then spurs, edge strays and detached end rows. The line tests read
		// the original points, and the cleaned image is scanned again for the later passes.
		Mat mat = digitImage.clone();
		int rows = digitImage.rows();
		int cols = digitImage.cols();
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(mat), 0,
				new Rect(0, 0, mat.width(), mat.height()), mat.width(),
				mat.height(), 0);
		List<List<Point>> lineRows = new ArrayList<List<Point>>();
		// 底部横线
		for (int y = 44; y < 50; y++) {
			// The bottom band is rows 44–49, so it only acts on crops at least 45 rows tall such
			// as the 52-row fallback crops; a row counts as a line when more than 70% of the width
			// is black.
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() > mat.width() * 0.7) {
				lineRows.add(rowPoints);
			}
		}
		if (lineRows.size() > 0) {
			for (int i = 0; i < lineRows.size(); i++) {
				List<Point> rowPoints = lineRows.get(i);
				for (int k = 0; k < rowPoints.size(); k++) {
					Point point = rowPoints.get(k);
					// For a block of n line rows, row i looks at y − i − 1 above and y − i + n
					// below; for rows 46 and 47 both look at rows 45 and 48, just outside the
					// block. A line pixel stays when the pixel above and one of its three upper
					// neighbours are black, or, with the pixel above white, the pixel below and
					// one of its three lower neighbours; the column to the right (above) or left
					// (below) is tried next.
					double offset = i;
					Point above = new Point(point.x, point.y - offset - 1.0);
					Point below = new Point(point.x, point.y - offset
							+ lineRows.size());
					Point aboveRight = new Point(above.x + 1.0, above.y);
					Point belowLeft = new Point(below.x - 1.0, below.y);
					// 横线上下有笔画相连则保留
					boolean connected;
					if (pointList.contains(above)) {
						connected = pointList.contains(new Point(above.x, above.y - 1.0))
								|| pointList.contains(new Point(above.x + 1.0, above.y - 1.0))
								|| pointList.contains(new Point(above.x - 1.0, above.y - 1.0));
					} else {
						connected = pointList.contains(below)
								&& (pointList.contains(new Point(below.x, below.y + 1.0))
								|| pointList.contains(new Point(below.x + 1.0, below.y + 1.0))
								|| pointList.contains(new Point(below.x - 1.0, below.y + 1.0)));
					}
					if (!connected) {
						if (pointList.contains(aboveRight)) {
							connected = pointList.contains(new Point(aboveRight.x, aboveRight.y - 1.0))
									|| pointList.contains(new Point(aboveRight.x + 1.0, aboveRight.y - 1.0))
									|| pointList.contains(new Point(aboveRight.x - 1.0, aboveRight.y - 1.0));
						} else {
							connected = pointList.contains(belowLeft)
									&& (pointList.contains(new Point(belowLeft.x, belowLeft.y + 1.0))
									|| pointList.contains(new Point(belowLeft.x + 1.0, belowLeft.y + 1.0))
									|| pointList.contains(new Point(belowLeft.x - 1.0, belowLeft.y + 1.0)));
						}
					}
					if (!connected) {
						mat.put((int) point.y, (int) point.x, new double[] { 255 });
					}
				}
			}
		}
		lineRows.clear();
		// 顶部横线
		for (int y = 3; y <= rows * 0.21; y++) {
			// The top band is rows 3 to 21% of the row count, 3–10 for 52 rows, with the same
			// crossing test.
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() > mat.width() * 0.7) {
				lineRows.add(rowPoints);
			}
		}
		if (lineRows.size() > 0) {
			for (int i = 0; i < lineRows.size(); i++) {
				List<Point> rowPoints = lineRows.get(i);
				for (int k = 0; k < rowPoints.size(); k++) {
					Point point = rowPoints.get(k);
					double offset = i;
					Point above = new Point(point.x, point.y - offset - 1.0);
					Point below = new Point(point.x, point.y - offset
							+ lineRows.size());
					Point aboveRight = new Point(above.x + 1.0, above.y);
					Point belowLeft = new Point(below.x - 1.0, below.y);
					boolean connected;
					if (pointList.contains(above)) {
						connected = pointList.contains(new Point(above.x, above.y - 1.0))
								|| pointList.contains(new Point(above.x + 1.0, above.y - 1.0))
								|| pointList.contains(new Point(above.x - 1.0, above.y - 1.0));
					} else {
						connected = pointList.contains(below)
								&& (pointList.contains(new Point(below.x, below.y + 1.0))
								|| pointList.contains(new Point(below.x + 1.0, below.y + 1.0))
								|| pointList.contains(new Point(below.x - 1.0, below.y + 1.0)));
					}
					if (!connected) {
						if (pointList.contains(aboveRight)) {
							connected = pointList.contains(new Point(aboveRight.x, aboveRight.y - 1.0))
									|| pointList.contains(new Point(aboveRight.x + 1.0, aboveRight.y - 1.0))
									|| pointList.contains(new Point(aboveRight.x - 1.0, aboveRight.y - 1.0));
						} else {
							connected = pointList.contains(belowLeft)
									&& (pointList.contains(new Point(belowLeft.x, belowLeft.y + 1.0))
									|| pointList.contains(new Point(belowLeft.x + 1.0, belowLeft.y + 1.0))
									|| pointList.contains(new Point(belowLeft.x - 1.0, belowLeft.y + 1.0)));
						}
					}
					if (!connected) {
						mat.put((int) point.y, (int) point.x, new double[] { 255 });
					}
				}
			}
		}
		// 两侧竖线
		for (int x = 0; x < cols; x++) {
			// Columns within 12.5% of either side that are more than 65% black are erased whole,
			// without a crossing test.
			if (x <= 0.125 * cols || x >= cols * 0.875) {
				List<Point> columnPoints = new ArrayList<Point>();
				for (int i = 0; i < pointList.size(); i++) {
					Point p = pointList.get(i);
					if (p.x == x) {
						columnPoints.add(p);
					}
				}
				if (columnPoints.size() > mat.height() * 0.65) {
					for (int i = 0; i < columnPoints.size(); i++) {
						Point p = columnPoints.get(i);
						mat.put((int) p.y, (int) p.x, new double[] { 255 });
					}
				}
			}
		}
		int[][] pixelArray = imageProcessor.toGrayscaleMatrix(mat);
		List<Point> remainPoints = ImageUtils.scanColorRegionWithStep(
				pixelArray, 0, new Rect(0, 0, mat.width(), mat.height()),
				mat.width(), mat.height(), 0);
		Collections.sort(remainPoints, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});
		// Spur, stray and detached-row passes run in that order on one Mat; the first two share
		// the point list taken after line removal, so their neighbour tests do not see each
		// other's changes.
		return removeDetachedRows(removeStrayPixels(
				removeHorizontalSpurs(mat, rows, pixelArray, remainPoints),
				pixelArray, remainPoints, cols));
	}

	// 去除靠近边缘的横线和竖线
	private static Mat clearBorderLines(Rect num_Rect, Mat digitImage, Size size) {
		// Rows within 21% of the top or bottom and columns within 12.5% of either side are erased
		// whole when more than half black, with no crossing test and no detached-row pass; for 52
		// rows the bands are rows 0–10 and 42–51.
		Mat mat = digitImage.clone();
		int rows = digitImage.rows();
		int cols = digitImage.cols();
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(mat), 0,
				new Rect(0, 0, mat.width(), mat.height()), mat.width(),
				mat.height(), 0);
		for (int y = 0; y < rows; y++) {
			if (y <= 0.21 * rows || y >= rows * 0.79) {
				List<Point> rowPoints = new ArrayList<Point>();
				for (int i = 0; i < pointList.size(); i++) {
					Point p = pointList.get(i);
					if (p.y == y) {
						rowPoints.add(p);
					}
				}
				if (rowPoints.size() > mat.width() * 0.5) {
					for (int i = 0; i < rowPoints.size(); i++) {
						Point p = rowPoints.get(i);
						mat.put((int) p.y, (int) p.x, new double[] { 255 });
					}
				}
			}
		}
		for (int x = 0; x < cols; x++) {
			if (x <= 0.125 * cols || x >= cols * 0.875) {
				List<Point> columnPoints = new ArrayList<Point>();
				for (int i = 0; i < pointList.size(); i++) {
					Point p = pointList.get(i);
					if (p.x == x) {
						columnPoints.add(p);
					}
				}
				if (columnPoints.size() > mat.height() * 0.5) {
					for (int i = 0; i < columnPoints.size(); i++) {
						Point p = columnPoints.get(i);
						mat.put((int) p.y, (int) p.x, new double[] { 255 });
					}
				}
			}
		}
		int[][] pixelArray = imageProcessor.toGrayscaleMatrix(mat);
		List<Point> remainPoints = ImageUtils.scanColorRegionWithStep(
				pixelArray, 0, new Rect(0, 0, mat.width(), mat.height()),
				mat.width(), mat.height(), 0);
		Collections.sort(remainPoints, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});
		return removeStrayPixels(
				removeHorizontalSpurs(mat, rows, pixelArray, remainPoints),
				pixelArray, remainPoints, cols);
	}

	// 转为单通道，只保留内部区域，边缘置白
	private static Mat maskInnerRegion(Mat mat) {
		// Converts the caller's Mat to gray in place when it has several channels, then copies
		// rows 5 to rows − 9 and columns 4 to cols − 7 onto a new Mat with a white frame; 60 rows
		// by 100 columns keep rows 5–51 and columns 4–93.
		if (mat.channels() != 1) {
			Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY, 1);
		}
		Mat source = mat.clone();
		Mat result = new Mat(mat.size(), mat.type());
		int rows = result.rows();
		int cols = result.cols();
		for (int y = 0; y < rows; y++) {
			for (int x = 0; x < cols; x++) {
				if (y > 4 && y < rows - 8 && x < cols - 6 && x > 3) {
					result.put(y, x, source.get(y, x).clone());
				} else {
					result.put(y, x, new double[] { 255 });
				}
			}
		}
		return result;
	}

	// 去除与主体隔开的顶部或底部行
	private static Mat removeDetachedRows(Mat temp_mat) {
		// lastRow holds the last row seen with black; 0 also means none yet, so a piece ending on
		// row 0 is never treated as detached.
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(temp_mat), 0, new Rect(0, 0,
						temp_mat.width(), temp_mat.height()), temp_mat.width(),
				temp_mat.height(), 0);
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});
		int lastRow = 0;
		for (int y = 0; y < temp_mat.height(); y++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() > 0) {
				int distance = y - lastRow;
				// After a blank gap, a piece ending at or above row 9 is erased: black rows 2–5
				// followed by row 9 give distance 4 and clear rows 0–5. A piece starting at row 45
				// or lower, 4 or more rows after the last black row, is erased from there down.
				// pointList is not refreshed, so erased points still count for later rows.
				if (distance >= 2 && lastRow != 0) {
					if (lastRow <= 9) {
						for (int i = 0; i < pointList.size(); i++) {
							Point p = pointList.get(i);
							if (p.y <= lastRow) {
								temp_mat.put((int) p.y, (int) p.x, new double[] { 255 });
							}
						}
					} else if (distance > 3 && y >= 45) {
						for (int i = 0; i < pointList.size(); i++) {
							Point p = pointList.get(i);
							if (p.y >= y) {
								temp_mat.put((int) p.y, (int) p.x, new double[] { 255 });
							}
						}
					}
				}
				lastRow = y;
			}
		}
		return temp_mat;
	}

	// 判断两端是否有明显线条，进行裁剪
	private static Mat trimMarkEdges(Mat num_Mat) {
		// Tall narrow boxes (height ≥ 30, width 10–20) are checked first: when everything from row
		// 7 down is line-like, the top 1.7 × width rows are kept, e.g. width 15 keeps 25 rows
		// since Rect truncates 25.5, and trimEnabled is cleared.
		Mat result = num_Mat;
		double width = num_Mat.width();
		double height = num_Mat.height();
		if (height >= 30.0 && width <= 20.0 && width > 9.0) {
			Mat lowerMat = ImageUtils.cropRect(num_Mat, new Rect(new Point(0.0,
					7.0), new Size(width, height)));
			Mat lowerDigit = ImageUtils.cropRect(lowerMat,
					boundingRectOf(ImageUtils.scanColorRegionWithStep(
							imageProcessor.toGrayscaleMatrix(lowerMat), 0, new Rect(0,
									0, lowerMat.width(), lowerMat.height()),
							lowerMat.width(), lowerMat.height(), 0)));
			if (isLineLike(lowerDigit, lowerDigit.width(), lowerDigit.height(),
					false)) {
				trimEnabled = false;
				return ImageUtils.cropRect(num_Mat, new Rect(new Point(0.0, 0.0),
						new Size(width, 1.7 * width)));
			}
		}
		int intWidth = (int) width;
		int intHeight = (int) height;
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0,
						intWidth, intHeight), intWidth, intHeight, 0);
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) lhs.y - (int) rhs.y;
			}
		});
		List<Integer> rowWidths = new ArrayList<>();
		int gapCount = 0;
		for (int row = 0; row < height; row++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == row) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() > 0) {
				rowWidths.add((int) (rowPoints.get(rowPoints.size() - 1).x - rowPoints
						.get(0).x));
			}
			for (int i = 0; i < rowPoints.size() - 1; i++) {
				if (rowPoints.get(i + 1).x - rowPoints.get(i).x != 1.0) {
					gapCount++;
				}
			}
		}
		// Shapes with no gap in any row, or fewer than five rows spanning more than 6 pixels, are
		// returned as they are.
		if (gapCount == 0) {
			return num_Mat;
		}
		int wideRows = 0;
		for (int i = 0; i < rowWidths.size(); i++) {
			if (rowWidths.get(i) > 6) {
				wideRows++;
			}
		}
		if (wideRows < 5) {
			return num_Mat;
		}
		// 下半部分是线条时保留上半部分
		Mat lowerMat = ImageUtils.cropRect(num_Mat,
				width > 22.0 ? new Rect(new Point(0.0, height / 2.0 - 3.0),
						new Size(width, height)) : new Rect(new Point(0.0,
						height / 2.0 + 1.0), new Size(width, height)));
		// The lower part starts at height/2 − 3 for boxes wider than 22, otherwise at height/2 +
		// 1; if its bounding box reads as one stroke at 0.4, cropDigitHalf with flag 2 keeps the
		// upper digit.
		Mat lowerDigit = ImageUtils.cropRect(lowerMat,
				boundingRectOf(ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(lowerMat), 0, new Rect(0, 0,
								lowerMat.width(), lowerMat.height()),
						lowerMat.width(), lowerMat.height(), 0)));
		if (isSingleStroke(lowerDigit, lowerDigit.width(), lowerDigit.height(),
				false, 0.4)) {
			trimEnabled = false;
			return cropDigitHalf(num_Mat, 2);
		}
		// 上半部分是线条时保留下半部分
		Mat upperMat = ImageUtils.cropRect(num_Mat,
				width > 22.0 ? new Rect(new Point(0.0, 0.0), new Size(width,
						height / 2.0 + 4.0)) : new Rect(new Point(0.0, 0.0),
						new Size(width, height / 2.0 + 2.0)));
		// Failing that, the top part up to height/2 + 4 (wide boxes) or height/2 + 2 is tested the
		// same way, and a line there makes cropDigitHalf with flag 1 keep the lower digit.
		Mat upperDigit = ImageUtils.cropRect(upperMat,
				boundingRectOf(ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(upperMat), 0, new Rect(0, 0,
								upperMat.width(), upperMat.height()),
						upperMat.width(), upperMat.height(), 0)));
		if (isSingleStroke(upperDigit, upperDigit.width(), upperDigit.height(),
				false, 0.4)) {
			trimEnabled = false;
			result = cropDigitHalf(num_Mat, 1);
		}
		return result;
	}

	// 按轮廓去除小块杂点
	public static Mat removeSmallContours(Mat des_mat, double value) {
		// Pads des_mat by 2 white pixels and converts it to gray in place, so the caller's Mat
		// changes too; the result is cut back to the original size from (2, 2) at the end.
		int width = des_mat.width();
		int height = des_mat.height();
		Core.copyMakeBorder(des_mat, des_mat, 2, 2, 2, 2, Core.BORDER_CONSTANT,
				new Scalar(255, 255, 255));
		if (des_mat.channels() != 1) {
			Imgproc.cvtColor(des_mat, des_mat, Imgproc.COLOR_BGR2GRAY);
		}
		Mat result = des_mat.clone();
		List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
		Mat hierarchy = new Mat();
		Imgproc.findContours(des_mat.clone(), contours, hierarchy,
				Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
		Rect mainRect = null;
		int mainIndex;
		if (contours.size() > 1) {
			Collections.sort(contours, new Comparator<MatOfPoint>() {
				@Override
				public int compare(MatOfPoint lhs, MatOfPoint rhs) {
					return (int) (Imgproc.contourArea(lhs) - Imgproc
							.contourArea(rhs));
				}
			});
			// 面积第二大的轮廓作为数字主体
			MatOfPoint mainContour = contours.get(contours.size() - 2);
			mainIndex = contours.size() - 2;
			mainRect = Imgproc.boundingRect(mainContour);
		} else {
			mainIndex = -1;
		}
		boolean singleStroke;
		// When the body alone passes isSingleStroke at 0.2, every smaller piece under value is
		// erased without further tests.
		if (mainRect != null) {
			Mat mainMat = ImageUtils.cropRect(des_mat, mainRect);
			singleStroke = isSingleStroke(mainMat, mainMat.width(),
					mainMat.height(), true, 0.2);
		} else {
			singleStroke = false;
		}
		for (int i = 0; i < contours.size(); i++) {
			MatOfPoint contour = contours.get(i);
			if (i == mainIndex) {
				if (mainRect != null) {
					// 主体完全在上部或下部时擦除
					if (mainRect.y + mainRect.height < des_mat.height() / 3 + 2) {
						// The limits use the padded height: for 56 rows the body is erased when
						// its bottom edge is above row 20 or its top is below row 38.
						Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
					} else if (mainRect.y > des_mat.height() / 3 * 2 + 2) {
						Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
					}
				}
			} else if (Imgproc.contourArea(contour) < value && mainRect != null) {
				// Only pieces smaller than value (70 from recognizeDigitAt) are candidates; larger
				// ones always stay.
				Rect rect = Imgproc.boundingRect(contour);
				if (singleStroke) {
					Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
				} else {
					int x = rect.x;
					// Top-right pieces with area over 6 are erased unless at least 3 black points
					// outside the piece lie in a 6-row band that starts at the middle row of its
					// leftmost column and reaches 4 pixels further left; pieces with 4 or fewer
					// points are erased outright.
					if (x > mainRect.x && x > des_mat.width() / 2
							&& rect.y < des_mat.height() / 2
							&& Imgproc.contourArea(contour) > 6.0) {
						// 右上角的小块
						List<Point> allPoints = ImageUtils.scanColorRegionWithStep(
								imageProcessor.toGrayscaleMatrix(result), 0, new Rect(0,
										0, des_mat.width(), des_mat.height()),
								des_mat.width(), des_mat.height(), 0);
						List<Point> innerPoints = new ArrayList<Point>();
						for (int k = 0; k < allPoints.size(); k++) {
							Point p = allPoints.get(k);
							if (rect.contains(p)) {
								innerPoints.add(p);
							}
						}
						if (innerPoints.size() > 4) {
							Collections.sort(innerPoints, new Comparator<Point>() {
								@Override
								public int compare(Point lhs, Point rhs) {
									return (int) (lhs.x - rhs.x);
								}
							});
							double minX = innerPoints.get(0).x;
							int leftCount = 0;
							for (int k = 0; k < innerPoints.size(); k++) {
								if (innerPoints.get(k).x == minX) {
									leftCount++;
								}
							}
							double leftY = innerPoints.get(leftCount / 2).y;
							Point leftPoint = new Point(minX, leftY);
							int checkWidth = (int) (innerPoints.get(innerPoints
									.size() - 1).x - minX + 5.0);
							Rect checkRect = new Rect((int) leftPoint.x - 4,
									(int) leftPoint.y, checkWidth, 6);
							List<Point> outerPoints = new ArrayList<Point>();
							for (int k = 0; k < allPoints.size(); k++) {
								Point p = allPoints.get(k);
								if (checkRect.contains(p) && !innerPoints.contains(p)) {
									outerPoints.add(p);
								}
							}
							if (outerPoints.size() < 3) {
								Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
							}
						} else {
							Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
						}
					} else if (rect.width > 7 && rect.height > 2
							&& Imgproc.contourArea(contour) > 8.0) {
						// 较宽的小块，检查与主体的连接
						List<Point> allPoints = ImageUtils.scanColorRegionWithStep(
								imageProcessor.toGrayscaleMatrix(result), 0, new Rect(0,
										0, des_mat.width(), des_mat.height()),
								des_mat.width(), des_mat.height(), 0);
						// Wider pieces (over 7 wide, over 2 tall, area over 8) stay when at least
						// 3 body points outside the piece lie within 3 pixels left or right or 4
						// above or below it; all other small pieces are erased.
						List<Point> innerPoints = new ArrayList<Point>();
						List<Point> mainPoints = new ArrayList<Point>();
						List<Point> aroundPoints = new ArrayList<Point>();
						Rect aroundRect = new Rect(rect.x - 3, rect.y - 4,
								rect.width + 6, rect.height + 8);
						for (int k = 0; k < allPoints.size(); k++) {
							Point p = allPoints.get(k);
							if (rect.contains(p)) {
								innerPoints.add(p);
							}
							if (mainRect.contains(p)) {
								mainPoints.add(p);
							}
							if (aroundRect.contains(p)) {
								aroundPoints.add(p);
							}
						}
						int linkCount = 0;
						for (int k = 0; k < aroundPoints.size(); k++) {
							Point p = aroundPoints.get(k);
							if (mainPoints.contains(p) && !innerPoints.contains(p)) {
								linkCount++;
							}
						}
						if (linkCount < 3) {
							Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
						}
					} else {
						Imgproc.drawContours(result, contours, i, new Scalar(255), -1);
					}
				}
			}
		}
		return ImageUtils.cropRect(result, new Rect(2, 2, width, height));
	}

	// 转为单通道，只保留中间区域，上下各9行、左右各2列置白
	private static Mat maskCenterRegion(Mat mat) {
		// Converts the caller's Mat to gray in place if needed, then keeps rows 10 to height − 10
		// and columns 3 to width − 3 on a new Mat with the rest white; 52 rows by 40 columns keep
		// rows 10–42 and columns 3–37.
		if (mat.channels() != 1) {
			Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY, 1);
		}
		Mat source = mat.clone();
		Mat result = new Mat(mat.size(), mat.type());
		int width = mat.width();
		int height = mat.height();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (y > 9 && y < height - 9 && x > 2 && x < width - 2) {
					result.put(y, x, source.get(y, x).clone());
				} else {
					result.put(y, x, new double[] { 255 });
				}
			}
		}
		return result;
	}

	// 识别斜线形状，符合时替换为圆
	private static Mat straightenStroke(Mat num_mat) {
		// Detects a shape whose per-row gaps form a straight diagonal running from above the
		// middle to below it and, when found, replaces the whole digit with a ring of radius 9 and
		// clears thinEnabled; otherwise num_mat is returned unchanged.
		Mat result = num_mat;
		int width = num_mat.width();
		int height = num_mat.height();
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(num_mat), 0, new Rect(0, 0, width,
						height), width, height, 0);
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) (lhs.y - rhs.y);
			}
		});
		List<Integer> rowSizes = new ArrayList<>();
		List<Point> gapPoints = new ArrayList<Point>();
		List<Integer> gapRows = new ArrayList<>();
		List<Integer> gapWidths = new ArrayList<>();
		int gapRowCount = 0;
		for (int y = 0; y < height; y++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == y) {
					rowPoints.add(p);
				}
			}
			if (rowPoints.size() != 0) {
				rowSizes.add(rowPoints.size());
			}
			// 每行只记录第一个间隙
			for (int i = 0; i < rowPoints.size() - 1; i++) {
				if (rowPoints.get(i + 1).x - rowPoints.get(i).x > 1.0) {
					gapRowCount++;
					gapPoints.add(rowPoints.get(i));
					gapRows.add(y);
					gapWidths.add((int) (rowPoints.get(i + 1).x - rowPoints
							.get(i).x));
					break;
				}
			}
		}
		// Between 5 and 17 gapped rows are required, which also ensures gapPoints.get(3) below
		// exists; a row with more than 11 points ends the test.
		if (gapRowCount > 4 && gapRowCount < 18) {
			int firstGapRow = gapRows.get(0);
			int thinRows = 0;
			for (int i = 0; i < rowSizes.size(); i++) {
				int rowSize = rowSizes.get(i);
				if (rowSize < 4) {
					thinRows++;
				} else if (rowSize > 11 && (i > firstGapRow || i < height - 5)) {
					return num_mat;
				}
			}
			boolean isSlash;
			// The shape needs fewer than five thin rows (under 4 points), a first gap not on row
			// 0, a row-size entry just before the first gap row larger than the first gap width
			// plus 2, and the fourth gap's left point left of the first gap's right end.
			if (thinRows < 5 && firstGapRow != 0) {
				int upperSize = rowSizes.get(firstGapRow - 1);
				int firstGapWidth = gapWidths.get(0);
				int limitX = (int) (gapPoints.get(0).x + firstGapWidth);
				double x = gapPoints.get(3).x;
				isSlash = upperSize > firstGapWidth + 2 && x < limitX;
			} else {
				isSlash = false;
			}
			if (isSlash) {
				int lastGapRow = gapRows.get(gapRows.size() - 1);
				int half = height / 2;
				// The gap rows must straddle the middle: the first at or above height/2 and the
				// last at or below it.
				if (lastGapRow < half) {
					return num_mat;
				}
				if (firstGapRow > half) {
					return num_mat;
				}
				Mat colorMat = num_mat.clone();
				Imgproc.cvtColor(colorMat, colorMat, Imgproc.COLOR_GRAY2BGRA, 3);
				Point startPoint = gapPoints.get(0);
				Point endPoint = gapPoints.get(gapPoints.size() - 1);
				Mat lineMat = new Mat(new Size(width, height), num_mat.type());
				for (int y = 0; y < height; y++) {
					for (int x = 0; x < width; x++) {
						lineMat.put(y, x, new double[] { 255 });
					}
				}
				// A 3-pixel line joins the first and last gap points; hitCount / size is integer
				// division, so the test passes only when every gap point lies on that line.
				Imgproc.line(lineMat, startPoint, endPoint, new Scalar(0, 0, 0), 3);
				Imgproc.line(colorMat, startPoint, endPoint, new Scalar(0, 255, 0), 1);
				List<Point> linePoints = ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(lineMat), 0, new Rect(0, 0,
								width, height), width, height, 0);
				int hitCount = 0;
				for (int i = 0; i < gapPoints.size(); i++) {
					if (linePoints.contains(gapPoints.get(i))) {
						hitCount++;
					}
				}
				if (hitCount / gapPoints.size() > 0.8) {
					// A jump of more than 3 rows between consecutive gap rows cancels the
					// replacement.
					for (int i = 0; i < gapRows.size() - 1; i++) {
						if (gapRows.get(i + 1) - gapRows.get(i) > 3) {
							isSlash = false;
							break;
						}
					}
					if (isSlash) {
						Mat circleMat = new Mat(new Size(width, height),
								num_mat.type());
						for (int y = 0; y < height; y++) {
							for (int x = 0; x < width; x++) {
								circleMat.put(y, x, new double[] { 255 });
							}
						}
						// The canvas is padded toward 22 pixels per side so the radius-9 ring
						// fits, e.g. width 14 gets 4 columns each side; the result is then cropped
						// to the ring's bounding box.
						if (width < 22) {
							int border = (22 - width) / 2;
							Core.copyMakeBorder(circleMat, circleMat, 0, 0,
									border, border, Core.BORDER_CONSTANT,
									new Scalar(255, 255, 255));
						}
						if (height < 22) {
							int border = (22 - height) / 2;
							Core.copyMakeBorder(circleMat, circleMat, border,
									border, 0, 0, Core.BORDER_CONSTANT,
									new Scalar(255, 255, 255));
						}
						Imgproc.circle(circleMat, new Point(circleMat.width() / 2,
								circleMat.height() / 2), 9, new Scalar(0, 0, 0), 2);
						result = ImageUtils.cropRect(circleMat,
								boundingRectOf(ImageUtils.scanColorRegionWithStep(
										imageProcessor.toGrayscaleMatrix(circleMat), 0,
										new Rect(0, 0, circleMat.width(),
												circleMat.height()),
										circleMat.width(), circleMat.height(), 0)));
						thinEnabled = false;
					}
					return result;
				}
			}
		}
		return result;
	}

	// 底部是线条时去掉底部3行
	private static Mat trimBottomStrip(Mat num_mat) {
		// The strip from 70% of the height down is tested at 0.2; if it reads as one stroke, the
		// last 3 rows are cut off, so 40 rows become 37.
		double height = num_mat.height();
		Mat bottomMat = ImageUtils.cropRect(num_mat, new Rect(0,
				(int) (0.7 * height), num_mat.width(), (int) height));
		return isSingleStroke(bottomMat, bottomMat.width(), bottomMat.height(),
				false, 0.2) ? ImageUtils.cropRect(num_mat, new Rect(0, 0,
				num_mat.width(), (int) (height - 3.0))) : num_mat;
	}

	// 按数字高度擦除上半部(flag=1)或下半部(flag=2)的多余部分
	private static Mat cropDigitHalf(Mat num_Mat, int flag) {
		// Measures the digit in the half being kept (flag 2: rows 0 to height/2, flag 1: height/2
		// to height), whitens everything beyond a computed height and crops to what remains;
		// num_Mat is changed in place. Any other flag only looks at row 0 and whitens nothing.
		int height = num_Mat.height();
		int width = num_Mat.width();
		List<Point> pointList = ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0, width,
						height), width, height, 0);
		Collections.sort(pointList, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) lhs.y - (int) rhs.y;
			}
		});
		int endRow;
		int startRow;
		if (flag == 2) {
			endRow = height / 2;
			startRow = 0;
		} else if (flag == 1) {
			startRow = height / 2;
			endRow = height;
		} else {
			startRow = 0;
			endRow = 0;
		}
		int rowCount = 0;
		boolean hasWideRow = false;
		int wideHeight = 0;
		for (; startRow <= endRow; startRow++) {
			List<Point> rowPoints = new ArrayList<Point>();
			for (int i = 0; i < pointList.size(); i++) {
				Point p = pointList.get(i);
				if (p.y == startRow) {
					rowPoints.add(p);
				}
			}
			// A row counts when it has 10 or more points, which also marks a wide row, or 5–9
			// points, or fewer than 5 with a gap.
			if (rowPoints.size() > 0) {
				if (rowPoints.size() >= 10) {
					wideHeight = height * 2 - 2;
					rowCount++;
					hasWideRow = true;
				} else if (rowPoints.size() < 5) {
					// 点数较少时只统计有间隙的行
					for (int i = 0; i < rowPoints.size() - 1; i++) {
						if (rowPoints.get(i + 1).x - rowPoints.get(i).x > 1.0) {
							rowCount++;
							break;
						}
					}
				} else {
					rowCount++;
				}
			}
		}
		System.out.println("numHeight  = " + rowCount);
		// With a wide row and 2–10 counted rows, keepHeight is 2·height − 2, lowered to 34 when
		// above 35; otherwise twice the count if that is 23–36, 24 if 22 or less, and 35 above 36.
		// Without a wide row it is (count + 2)·2 clamped to 24–34, so 12 rows give 28.
		int keepHeight = 35;
		if (hasWideRow) {
			if (rowCount >= 2 && rowCount <= 10) {
				keepHeight = wideHeight > 35 ? 34 : wideHeight;
			} else {
				int doubled = rowCount * 2;
				if (doubled > 22) {
					if (doubled <= 36) {
						keepHeight = doubled;
					}
				} else {
					keepHeight = 24;
				}
			}
		} else {
			keepHeight = (rowCount + 2) * 2;
			if (keepHeight > 22) {
				if (keepHeight > 34) {
					keepHeight = 34;
				}
			} else {
				keepHeight = 24;
			}
		}
		// flag 1 whitens rows above height − keepHeight; flag 2 whitens rows from keepHeight down,
		// so height 40 with keepHeight 28 clears rows 28–39.
		if (flag == 1) {
			int limit = height - keepHeight;
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (y < limit) {
						num_Mat.put(y, x, new double[] { 255 });
					}
				}
			}
		} else if (flag == 2) {
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (y >= keepHeight) {
						num_Mat.put(y, x, new double[] { 255 });
					}
				}
			}
		}
		return ImageUtils.cropRect(num_Mat,
				boundingRectOf(ImageUtils.scanColorRegionWithStep(
						imageProcessor.toGrayscaleMatrix(num_Mat), 0, new Rect(0, 0,
								width, height), width, height, 0)));
	}

	// 将检测到的矩形与标记位置匹配，并合并同一标记中的矩形
	private static List<Rect> matchRectsToMarks(List<Rect> rectList,
			List<Rect> markList, Mark mark) {
		// Turns contour boxes into at most one box per slot in three passes: keep boxes tied to a
		// slot, drop boxes nested in the one before, then assign boxes to slots, joining two
		// neighbours that fall into the same slot.
		List<Rect> mergedList = new ArrayList<>();
		List<Rect> markAreas;
		if (markList.size() == 0) {
			// 没有标记矩形时使用默认位置
			markAreas = new ArrayList<>();
			// Default slots when none were detected, all at y 15: for two marks x 15 and width +
			// 27, otherwise x 15, width + 15 and 2·width + 27, e.g. 15, 45 and 87 for width 30.
			if (mark.total == 2) {
				markAreas.add(new Rect(15, 15, mark.width, mark.height));
				markAreas.add(new Rect(mark.width + 15 + 12, 15, mark.width,
						mark.height));
			} else {
				markAreas.add(new Rect(15, 15, mark.width, mark.height));
				markAreas.add(new Rect(mark.width + 15, 15, mark.width,
						mark.height));
				markAreas.add(new Rect(mark.width * 2 + 15 + 12, 15,
						mark.width, mark.height));
			}
		} else {
			markAreas = markList;
		}
		List<Rect> candidates;
		if (markAreas.size() > 0) {
			candidates = new ArrayList<>();
			// A box is kept once if its centre lies in any slot, or if it overlaps a slot and
			// starts past x 10 and y 5.
			for (int i = 0; i < rectList.size(); i++) {
				Rect rect = rectList.get(i);
				int centerX = (rect.x * 2 + rect.width) / 2;
				int centerY = (rect.y * 2 + rect.height) / 2;
				boolean isSet = false;
				for (int j = 0; j < markAreas.size(); j++) {
					Rect markRect = markAreas.get(j);
					if (markRect.contains(new Point(centerX, centerY))) {
						if (isSet) {
							continue;
						}
						candidates.add(rect);
					} else {
						if (rect.x <= 10 || rect.y <= 5) {
							continue;
						}
						if (rect.x + rect.width <= markRect.x
								|| markRect.x + markRect.width <= rect.x) {
							continue;
						}
						if (rect.y + rect.height <= markRect.y
								|| markRect.y + markRect.height <= rect.y
								|| isSet) {
							continue;
						}
						candidates.add(rect);
					}
					isSet = true;
				}
			}
		} else {
			candidates = rectList;
		}
		// A box containing the next box's centre absorbs it: the index skip drops the inner box,
		// and each outer box adds itself once.
		for (int i = 0; i < candidates.size(); i++) {
			Rect rect = candidates.get(i);
			boolean isSet = false;
			for (int j = i + 1; j < candidates.size(); j++) {
				Rect other = candidates.get(j);
				int centerX = (other.x * 2 + other.width) / 2;
				int centerY = (other.y * 2 + other.height) / 2;
				if (rect.contains(new Point(centerX, centerY))) {
					i++;
					if (isSet) {
						continue;
					}
					mergedList.add(rect);
				} else {
					if (isSet) {
						continue;
					}
					mergedList.add(rect);
				}
				isSet = true;
			}
			if (!isSet) {
				mergedList.add(rect);
			}
		}
		List<Rect> result = new ArrayList<>();
		List<Integer> usedIndexes = new ArrayList<>();
		for (int i = 0; i < mergedList.size(); i++) {
			Rect rect = mergedList.get(i);
			Rect nextRect = null;
			int centerX = (rect.x * 2 + rect.width) / 2;
			int centerY = (rect.y * 2 + rect.height) / 2;
			int nextCenterX = 0;
			int nextCenterY = 0;
			for (int j = 0; j < markAreas.size(); j++) {
				Rect markRect = markAreas.get(j);
				// Slots are matched with the centre nudged 2 pixels right, except the last box,
				// which uses 2 pixels left; usedIndexes keeps a slot from taking a second single
				// box.
				if (i == mergedList.size() - 1) {
					if (!usedIndexes.contains(j)
							&& markRect.contains(new Point(centerX - 2, centerY))) {
						result.add(rect);
						break;
					}
				} else {
					nextRect = mergedList.get(i + 1);
					nextCenterX = (nextRect.x * 2 + nextRect.width) / 2;
					nextCenterY = (nextRect.y * 2 + nextRect.height) / 2;
				}
				// When this box and the next both have nudged centres in the same slot, their
				// union is added and the next box is skipped: (40,20,8,30) and (50,22,9,28) give
				// (40,20,19,30).
				if (markRect.contains(new Point(centerX + 2, centerY))
						&& markRect.contains(new Point(nextCenterX - 2,
								nextCenterY + 2))) {
					// 相邻两个矩形在同一标记内，取并集
					int minX = rect.x < nextRect.x ? rect.x : nextRect.x;
					int unionWidth = rect.x + rect.width > nextRect.x
							+ nextRect.width ? rect.x + rect.width - minX
							: nextRect.x + nextRect.width - minX;
					int minY = rect.y < nextRect.y ? rect.y : nextRect.y;
					int unionHeight = rect.y + rect.height > nextRect.y
							+ nextRect.height ? rect.y + rect.height - minY
							: nextRect.y + nextRect.height - minY;
					result.add(new Rect(minX, minY, unionWidth, unionHeight));
					usedIndexes.add(j);
					i++;
					break;
				}
				if (!usedIndexes.contains(j)
						&& markRect.contains(new Point(centerX + 2, centerY))) {
					result.add(rect);
					usedIndexes.add(j);
					break;
				}
			}
		}
		return result;
	}

	// 符合条件时生成带线和圆的标记图
	private static Mat buildMarkerImage(Mat cutBit, int height_17,
			int width_17, List<Point> pointList_5, int index_start,
			int index_end, boolean circieForUp) {
		// Keeps the part of the digit away from the opening: from 3 rows below its end when
		// circieForUp, otherwise down to 3 rows above its start, then crops to its black pixels.
		// If that part is one stroke at 0.2, returns a 20x20 white image with a 2-pixel bar and a
		// radius-4 ring: bar at x 14 with the ring at (10, 5) for an upper opening, else bar at x
		// 6 with the ring at (10, 15); otherwise null.
		Mat rr = cutBit;
		if (circieForUp) {
			rr = ImageUtils.cropRect(rr, new Rect(0, index_end + 3,
					width_17, height_17));
		} else {
			rr = ImageUtils.cropRect(rr, new Rect(0, 0, width_17, index_start - 3));
		}

		Rect outRect = boundingRectOf(ImageUtils.scanColorRegionWithStep(
				imageProcessor.toGrayscaleMatrix(rr), 0, new Rect(0, 0, rr.width(), rr.height()),
				rr.width(), rr.height(), 0));

		rr = ImageUtils.cropRect(rr, outRect);

		Mat finalImage;
		boolean result = isSingleStroke(rr, rr.width(), rr.height(), false, 0.2);
		if (result == true) {
			finalImage = new Mat(new Size(20, 20), rr.type());
			// 转为白色图片
			for (int y = 0; y < finalImage.height(); y++) {
				for (int x = 0; x < finalImage.width(); x++) {
					finalImage.put(y, x, new double[] { 255 });
				}
			}
			if (circieForUp) {
				Point pp1 = new Point(14, 0);
				Point pp2 = new Point(14, 20);

				Point c = new Point(10, 5);
				Imgproc.line(finalImage, pp1, pp2, new Scalar(0, 0, 0), 2);
				Imgproc.circle(finalImage, c, 4, new Scalar(0, 0, 0), 2);
			} else {
				Point pp1 = new Point(6, 0);
				Point pp2 = new Point(6, 20);

				Point c = new Point(10, 15);
				Imgproc.line(finalImage, pp1, pp2, new Scalar(0, 0, 0), 2);
				Imgproc.circle(finalImage, c, 4, new Scalar(0, 0, 0), 2);
			}
			return finalImage;
		}
		return null;
	}

	// 按x排序轮廓，返回宽度不超过width的外接矩形
	private static List<Rect> boundingRectsWithWidth(
			List<MatOfPoint> matOfPointList, int width) {
		// Sorts the caller's contour list in place by bounding-box x, so kept boxes come out left
		// to right; boxes wider than width are skipped. boundingRect is recomputed for every
		// comparison.
		List<Rect> rectlist = new ArrayList<Rect>();
		Collections.sort(matOfPointList, new Comparator<MatOfPoint>() {
			@Override
			public int compare(MatOfPoint lhs, MatOfPoint rhs) {
				Rect rect1 = Imgproc.boundingRect(lhs);
				Rect rect2 = Imgproc.boundingRect(rhs);

				int p1 = rect1.x;
				int p2 = rect2.x;
				return p1 - p2;
			}
		});
		for (int i = 0; i < matOfPointList.size(); i++) {
			Rect rect = Imgproc.boundingRect(matOfPointList.get(i));

			if (rect.width <= width) {
				rectlist.add(rect);
			}
		}
		return rectlist;
	}

	// 在中心区域查找数字点并识别，找不到时逐步扩大区域
	public static Mat recognizeDigitAt(Rect cutRect, Mat src_img,
			int markIndex, List<Rect> checkedArea, Rect tempCheckedRect) {

		// removeSmallContours also pads and grays the caller's Mat in place; the image it returns
		// has the original size.
		src_img = removeSmallContours(src_img, 70);

		// The search window is 60% of each side, centred: a 40x52 image gives Rect(8, 10, 24, 31),
		// since Rect truncates 10.4 and 31.2.
		double w = src_img.width() * 0.6;
		double h = src_img.height() * 0.6;

		Size regionSize = new Size(w, h);
		double x = src_img.width() / 2 - w / 2;
		double y = src_img.height() / 2 - h / 2;

		Rect rect = new Rect(new Point(x, y), regionSize);
		int[][] second_Array_2 = imageProcessor.toGrayscaleMatrix(src_img.clone());
		int width_20 = cutRect.width;
		int width_21 = width_20 + 2;
		int height_20 = cutRect.height;
		int height_23 = height_20 + 2;

		// Three tries, each needing more than 30 points: cutRect's size with last argument 2, the
		// size plus 2 with 6, then the window widened by 5 on each side with 4. The points'
		// bounding box becomes the digit box for normalizeSingleDigit; null if every try fails.
		List<Point> pointList_1 = ImageUtils.scanColorRegionWithStep(
				second_Array_2, 0, rect, width_20, height_20, 2);

		if (pointList_1.size() > 30) {
			Rect num_Rect = boundingRectOf(pointList_1);
			return normalizeSingleDigit(src_img, num_Rect, markIndex,
					checkedArea, tempCheckedRect);
		}

		pointList_1 = ImageUtils.scanColorRegionWithStep(second_Array_2, 0,
				rect, width_21, height_23, 6);

		if (pointList_1.size() > 30) {
			Rect num_Rect = boundingRectOf(pointList_1);
			return normalizeSingleDigit(src_img, num_Rect, markIndex,
					checkedArea, tempCheckedRect);
		}
		// 放大
		rect.width += 10;
		rect.x -= 5;

		pointList_1 = ImageUtils.scanColorRegionWithStep(second_Array_2, 0,
				rect, width_21, height_23, 4);

		if (pointList_1.size() > 30) {
			Rect num_Rect = boundingRectOf(pointList_1);
			return normalizeSingleDigit(src_img, num_Rect, markIndex,
					checkedArea, tempCheckedRect);
		}

		return null;

	}

	// 找轮廓并按面积过滤，findContours前必须是二值化图
	private static List<MatOfPoint> findContourMarks(
			List<MatOfPoint> matOfPointList, Mat clearMat, Mat hierarchy,
			int min, int max) {
		// Finds all contours in clearMat, keeps those filterContoursByArea accepts, simplifies
		// each to a polygon within 2 pixels and writes them back into the caller's list. The area
		// is checked again after simplification because the polygon's area can differ, so only
		// those from min to max inclusive are returned and the returned list can be shorter than
		// the argument list.
		Imgproc.findContours(clearMat, matOfPointList, hierarchy,
				Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);

		List<MatOfPoint2f> matOfPointList2f = ImageUtils
				.filterContoursByArea(matOfPointList, min, max);

		for (MatOfPoint2f mPoint2f : matOfPointList2f) {
			Imgproc.approxPolyDP(mPoint2f, mPoint2f, 2.0, true);
		}

		matOfPointList.clear();

		for (MatOfPoint2f mPoint2f : matOfPointList2f) {
			Point[] points = mPoint2f.toArray();
			MatOfPoint mPoint = new MatOfPoint(points);
			matOfPointList.add(mPoint);
		}

		List<MatOfPoint> filter = new ArrayList<MatOfPoint>();
		MatOfPoint mp;
		// 丢弃面积不在范围内的轮廓
		for (int count = 0; count < matOfPointList.size(); count++) {
			mp = matOfPointList.get(count);

			int area = (int) Imgproc.contourArea(mp);
			if (area < min || area > max) {
				continue;
			}

			filter.add(mp);
		}
		return filter;
	}

}
