/*
 * Static OpenCV helpers for page images. They convert between Mat and int grids, binarize, rotate,
 * crop and straighten a four-cornered region into a rectangle. Two routes reach the corners:
 * findLargestContourPoints and findBestContour pick a four-vertex contour, and warpDocument
 * intersects the outermost Hough line segments; orderCorners, estimateSize and isPortrait then
 * shape the corners for perspectiveCrop. The scanRegion family walks int grids, collecting pixels
 * in a colour range inside a Rect and growing that Rect through computeScanRect while matches
 * touch an edge; the grid's index order ([x][y] or [y][x]) must match the scanner that reads it.
 * Many methods rewrite their Mat arguments in place (channel count, depth, threshold), so callers
 * clone anything they still need.
 */
package com.hw.hanvonpentech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class ImageUtils {
	/**
	 * Type codes for sortLines: 1 compares midpoint y, 2 compares midpoint x; any other code makes
	 * every pair compare equal, so the list order is kept.
	 */
	public static final int SORT_BY_Y = 1;
	public static final int SORT_BY_X = 2;

	/**
	 * 二维数组转Mat
	 * 
	 * @return
	 */
	public static Mat toMat(int[][] toMatrix) {
		// The input is indexed [x][y], so the outer length is the image width and the inner length
		// the height.
		int width = toMatrix.length;
		int height = toMatrix[0].length;
		int grayData[] = new int[width * height];
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				// Flattens to row-major order for put; for example with width 3, toMatrix[2][1]
				// lands at index 1 * 3 + 2 = 5.
				grayData[i * width + j] = toMatrix[j][i];
			}
		}
		// Built as 32-bit ints so the int[] put matches the element type, then converted to 8-bit
		// single channel, where OpenCV saturates values outside 0..255.
		Mat toMat = Mat.zeros(new org.opencv.core.Size(width, height), CvType.CV_32S);
		toMat.put(0, 0, grayData);
		toMat.convertTo(toMat, CvType.CV_8UC1);
		return toMat;
	}

	/**
	 * List<MatOfPoint> 转 List<MatOfPoint2f>
	 * 
	 * @param contours
	 * @return
	 */
	public static List<MatOfPoint2f> toMatOfPoint2fList(List<MatOfPoint> contours) {
		// A null list gives null, not an empty list; an empty list gives an empty result.
		if (contours == null) {
			return null;
		}
		List<MatOfPoint2f> result = new ArrayList<MatOfPoint2f>();
		for (int i = 0; i < contours.size(); i++) {
			MatOfPoint contour = contours.get(i);
			// Each contour is copied through a Point array, so the float result shares no data
			// with the input contour.
			Point[] arr = contour.toArray();
			MatOfPoint2f temp = new MatOfPoint2f(arr);
			result.add(temp);
		}
		return result;
	}

	/**
	 * @param matOfPointfList
	 * @return
	 */
	public static List<MatOfPoint> toMatOfPointList(List<MatOfPoint2f> matOfPointfList) {
		if (matOfPointfList == null) {
			return null;
		}
		List<MatOfPoint> result = new ArrayList<MatOfPoint>();
		for (int i = 0; i < matOfPointfList.size(); i++) {
			MatOfPoint2f matOfPointf = matOfPointfList.get(i);
			Point[] arr = matOfPointf.toArray();
			// MatOfPoint holds 32-bit integer coordinates, so fractional float coordinates are cut
			// to whole pixels here.
			MatOfPoint mp = new MatOfPoint(arr);
			result.add(mp);
		}
		return result;
	}

	/**
	 * 两点的距离
	 * 
	 * @param p1
	 * @param p2
	 * @return
	 */
	public static double distance(Point p1, Point p2) {
		// A null point yields 0, the same as two coincident points, so callers cannot tell the two
		// cases apart.
		if (p1 == null || p2 == null) {
			return 0;
		}
		// Euclidean distance; for example (0,0) and (3,4) give sqrt(9 + 16) = 5.
		double result = Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
		return result;
	}

	/**
	 * Single-contour form of toMatOfPoint2fList without the null check; the points are copied.
	 */
	public static MatOfPoint2f toMatOfPoint2f(MatOfPoint matOfPoint) {
		Point[] arr = matOfPoint.toArray();
		MatOfPoint2f temp = new MatOfPoint2f(arr);
		return temp;
	}

	/**
	 * 旋转图片
	 * 
	 * @param source
	 * @param angle
	 *            逆时针
	 * @return
	 */
	public static Mat rotate(Mat source, double angle) {
		// The clone fixes the output size and type to the source's, so content turned past the
		// frame is cut off rather than enlarging the image.
		Mat output = source.clone();
		System.out.println(source.width() / 2d);
		System.out.println(source.height() / 2d);
		// Rotation is about the exact image centre with scale 1; in OpenCV a positive angle turns
		// the image counterclockwise.
		Mat rot_mat = Imgproc.getRotationMatrix2D(new org.opencv.core.Point(source.width() / 2d,
				source.height() / 2d), angle, 1);
		// Areas uncovered by the turn are filled with warpAffine's default constant border, which
		// is black.
		Imgproc.warpAffine(source, output, rot_mat, output.size(), Imgproc.INTER_CUBIC);
		return output;
	}

	/**
	 * 旋转Mat，degree为90、180、270时旋转，为360的整数倍时原样返回，其他值原样返回
	 * 
	 * @param source
	 * @param degree
	 * @return
	 */
	public static Mat rotateByRightAngle(Mat source, double degree) {
		Mat dst = null;
		Mat srcCorners = null;
		Mat dstCorners = null;
		Mat transMat = null;
		Size dstSize = null;
		// Any multiple of 360, including 0 and -360, returns the same instance, not a copy, so
		// later in-place edits reach the caller's Mat.
		if (degree % 360 == 0) {
			return source;
		}
		double sourceWidth = source.width();
		double sourceHeight = source.height();
		// Only exactly 90, 180 or 270 are handled; values such as -90 or 450 fall to the else
		// branch and return the source unchanged.
		if (degree == 90 || degree == 270) {
			// A quarter turn swaps the sides, so a 100x50 source needs a 50x100 target.
			dstSize = new Size(source.height(), source.width());
		} else if (degree == 180) {
			dstSize = new Size(source.width(), source.height());
		} else {
			return source;
		}
		srcCorners = new Mat(4, 1, CvType.CV_32FC2);
		dstCorners = new Mat(4, 1, CvType.CV_32FC2);
		// Only the size of this Mat matters here; warpPerspective creates its output with the
		// source's type.
		dst = Mat.zeros(dstSize, CvType.CV_32FC2);
		// 原图像四个角点
		srcCorners.put(0, 0, new double[] { 0, 0, sourceWidth, 0, sourceWidth, sourceHeight, 0, sourceHeight });
		double dstWidth = dstSize.width;
		double dstHeight = dstSize.height;
		// 目标图像四个点
		if (degree == 90) {
			// For 90 the top-left goes to the top-right and the top edge becomes the right edge, a
			// clockwise quarter turn; with a 100x50 source, (0,0) maps to (50,0) and (100,0) to
			// (50,100).
			dstCorners.put(0, 0, new double[] { dstWidth, 0, dstWidth, dstHeight, 0, dstHeight, 0, 0 });
		} else if (degree == 180) {
			dstCorners.put(0, 0, new double[] { dstWidth, dstHeight, 0, dstHeight, 0, 0, dstWidth, 0 });
		} else if (degree == 270) {
			// For 270 the top-left goes to the bottom-left, which turns the image a quarter turn
			// counterclockwise.
			dstCorners.put(0, 0, new double[] { 0, dstHeight, 0, 0, dstWidth, 0, dstWidth, dstHeight });
		}

		// Four corner pairs fix exactly one homography, which here is a pure right-angle rotation
		// with a shift.
		transMat = Imgproc.getPerspectiveTransform(srcCorners, dstCorners);
		Imgproc.warpPerspective(source, dst, transMat, dst.size());
		return dst;
	}

	/**
	 * 保存Mat至绝对文件路径
	 * 
	 * @param path
	 * @param mat
	 */
	public static boolean saveImage(String path, Mat mat) {
		// imwrite picks the encoder from the path's extension and reports a failed write through
		// the returned flag.
		boolean isSuccess = Imgcodecs.imwrite(path, mat);
		return isSuccess;
	}

	/**
	 * 缩放Mat
	 * 
	 * @param mat
	 * @param scale
	 * @return
	 */
	public static Mat scaleInPlace(Mat mat, double scale) {
		if (mat != null) {
			org.opencv.core.Size sz = new org.opencv.core.Size(mat.width() * scale,
					mat.height() * scale);
			// The input Mat is overwritten with the resized pixels; a null Mat is returned as null
			// without work.
			Imgproc.resize(mat, mat, sz, 0, 0, Imgproc.INTER_CUBIC);
		}
		return mat;
	}

	/**
	 * 将缩放后的结果写入srcMat，返回原Mat
	 * 
	 * @param mat
	 * @param srcMat
	 * @param scale
	 * @return
	 */
	public static Mat scale(Mat mat, Mat srcMat, double scale) {
		if (mat != null) {
			org.opencv.core.Size sz = new org.opencv.core.Size(mat.width() * scale,
					mat.height() * scale);
			// The resized image goes into srcMat, while mat is left unchanged and is the value
			// returned.
			Imgproc.resize(mat, srcMat, sz, 0, 0, Imgproc.INTER_CUBIC);
		}
		return mat;
	}

	/**
	 * 按行扫描选定颜色区间的点，区域碰到边缘时向该方向扩展，以点集的形式返回。map按[x][y]索引
	 * 
	 * @param map
	 * @param startColor
	 * @param endColor
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @param increase
	 * @return
	 */
	public static List<Point> scanRegionRowMajor(int[][] map, int startColor, int endColor,
			Rect region, int maxWidth, int maxHeight, int increase) {
		List<Point> result = new ArrayList<Point>();
		// The grid here is indexed [x][y], so w comes from the outer length and h from the inner
		// one, unlike the column-major scanner.
		int w = map.length;
		int h = map[0].length;
		Rect rect = new Rect();
		// Type 0 copies region into rect and only clamps it to the grid; region itself is grown by
		// later calls, so the caller's Rect ends up covering all the area scanned.
		computeScanRect(region, rect, 0, increase, w, h);

		int x = rect.x;
		int y = rect.y;
		int x_off = rect.x + rect.width;
		int y_off = rect.y + rect.height;

		boolean touchTop = false;
		boolean touchBottom = false;
		boolean touchLeft = false;
		boolean touchRight = false;

		// Row-major walk: y in the outer loop, so points are emitted row by row with x increasing
		// inside each row.
		for (int i = y; i < y_off; i++) {
			for (int j = x; j < x_off; j++) {
				// Both colour bounds are inclusive; passing the same value twice matches one exact
				// colour.
				if (map[j][i] >= startColor && map[j][i] <= endColor) {
					// An edge flag means a matched pixel lies on that border of the scanned strip,
					// so the shape may continue past it and the region should grow that way.
					if (touchTop == false && i == y) {
						touchTop = true;
					}
					if (touchLeft == false && j == x) {
						touchLeft = true;
					}
					if (touchBottom == false && i == y_off - 1) {
						touchBottom = true;
					}
					if (touchRight == false && j == x_off - 1) {
						touchRight = true;
					}
					Point p = new Point(j, i);
					result.add(p);
				}
			}
		}
		// Once the region reaches the allowed height, vertical growth is switched off, and the
		// same holds for width below; these checks repeat after every strip.
		if (region.height >= maxHeight) {
			touchTop = false;
			touchBottom = false;
		}
		if (region.width >= maxWidth) {
			touchLeft = false;
			touchRight = false;
		}

		// Each pass grows the region at most once per flagged direction, in the order top, bottom,
		// left, right; a strip with no border matches clears its flag and the loop ends when none
		// is set.
		while (touchBottom != false || touchLeft != false || touchRight != false
				|| touchTop != false) {

			int orientation = 1;
			if (touchTop != false) {
				touchTop = false;

				// Orientation 1 extends region upward by increase and puts only the new strip into
				// rect, so pixels already scanned are not collected again.
				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = y; i < y_off; i++) {
					for (int j = x; j < x_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							// i != 0 stops upward growth at the grid's top row. The top strip
							// never sets touchBottom, because its bottom row borders the area
							// already scanned.
							if (touchTop == false && i == y && i != 0) {
								touchTop = true;
							}
							if (touchLeft == false && j == x && j != 0) {
								touchLeft = true;
							}
							if (touchRight == false && j == x_off - 1) {
								touchRight = true;
							}
							Point p = new Point(j, i);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			orientation = 2;
			if (touchBottom != false) {
				// The bottom strip can raise left, right and bottom but not top, since its top
				// edge joins the scanned region.
				touchBottom = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = y; i < y_off; i++) {
					for (int j = x; j < x_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && j == x) {
								touchLeft = true;
							}
							if (touchRight == false && j == x_off - 1) {
								touchRight = true;
							}
							if (touchBottom == false && i == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(j, i);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			orientation = 3;
			if (touchLeft != false) {
				// The left strip leaves touchRight alone because its right side joins the scanned
				// region.
				touchLeft = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = y; i < y_off; i++) {
					for (int j = x; j < x_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && j == x) {
								touchLeft = true;
							}
							if (touchTop == false && i == y) {
								touchTop = true;
							}
							if (touchBottom == false && i == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(j, i);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			orientation = 4;
			if (touchRight != false) {
				// The right strip leaves touchLeft alone for the same reason.
				touchRight = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = y; i < y_off; i++) {
					for (int j = x; j < x_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchTop == false && i == y) {
								touchTop = true;
							}
							if (touchRight == false && j == x_off - 1) {
								touchRight = true;
							}
							if (touchBottom == false && i == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(j, i);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}
		}

		return result;
	}

	/**
	 * 无阈值找颜色点
	 * 
	 * @param map
	 * @param color
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @param increase
	 * @return
	 */
	public static List<Point> scanColorRegionRowMajor(int[][] map, int color, Rect region,
			int maxWidth, int maxHeight, int increase) {
		// Exact-colour form of the row-major scan: start and end colour are both color.
		List<Point> result = scanRegionRowMajor(map, color, color, region, maxWidth, maxHeight,
				increase);
		return result;
	}

	/**
	 * 扫描选定颜色区间的点，以点集的形式返回
	 * 
	 * @param map
	 * @param startColor
	 * @param endColor
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @return
	 */
	public static List<Point> scanRegion(int[][] map, int startColor, int endColor, Rect region,
			int maxWidth, int maxHeight) {
		// Column-major scan with a fixed growth step of 3 pixels.
		return scanRegionColumnMajor(map, startColor, endColor, region, maxWidth, maxHeight, 3);
	}

	/**
	 * 按列扫描选定颜色区间的点，区域碰到边缘时向该方向扩展，以点集的形式返回。map按[y][x]索引
	 * 
	 * @param map
	 * @param startColor
	 * @param endColor
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @param increase
	 * @return
	 */
	public static List<Point> scanRegionColumnMajor(int[][] map, int startColor, int endColor,
			Rect region, int maxWidth, int maxHeight, int increase) {
		List<Point> result = new ArrayList<Point>();
		// The grid is indexed [y][x], so the inner length is the width.
		int w = map[0].length;
		int h = map.length;
		Rect rect = new Rect();
		computeScanRect(region, rect, 0, increase, w, h);

		int x = rect.x;
		int y = rect.y;
		int x_off = rect.x + rect.width;
		int y_off = rect.y + rect.height;

		boolean touchTop = false;
		boolean touchBottom = false;
		boolean touchLeft = false;
		boolean touchRight = false;

		// Column-major walk: x in the outer loop, so points come column by column with y
		// increasing inside each column.
		for (int i = x; i < x_off; i++) {
			for (int j = y; j < y_off; j++) {
				if (map[j][i] >= startColor && map[j][i] <= endColor) {
					if (touchLeft == false && i == x) {
						touchLeft = true;
					}
					if (touchTop == false && j == y) {
						touchTop = true;
					}
					if (touchRight == false && i == x_off - 1) {
						touchRight = true;
					}
					if (touchBottom == false && j == y_off - 1) {
						touchBottom = true;
					}
					Point p = new Point(i, j);
					result.add(p);
				}
			}
		}

		if (region.height >= maxHeight) {
			touchTop = false;
			touchBottom = false;
		}
		if (region.width >= maxWidth) {
			touchLeft = false;
			touchRight = false;
		}

		while (touchBottom != false || touchLeft != false || touchRight != false
				|| touchTop != false) {

			int orientation = 1;
			if (touchTop != false) {
				touchTop = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && i == x) {
								touchLeft = true;
							}
							// j != 0 stops upward growth once the strip has reached row 0.
							if (touchTop == false && j == y && j != 0) {
								touchTop = true;
							}
							if (touchRight == false && i == x_off - 1) {
								touchRight = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			orientation = 2;
			if (touchBottom != false) {
				touchBottom = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && i == x) {
								touchLeft = true;
							}
							if (touchRight == false && i == x_off - 1) {
								touchRight = true;
							}
							if (touchBottom == false && j == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			orientation = 3;
			if (touchLeft != false) {
				touchLeft = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && i == x) {
								touchLeft = true;
							}
							if (touchTop == false && j == y) {
								touchTop = true;
							}
							if (touchBottom == false && j == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			orientation = 4;
			if (touchRight != false) {
				touchRight = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchTop == false && j == y) {
								touchTop = true;
							}
							if (touchRight == false && i == x_off - 1) {
								touchRight = true;
							}
							if (touchBottom == false && j == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}
		}

		return result;
	}

	/**
	 * 无阈值找颜色点
	 * 
	 * @param map
	 * @param color
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @return
	 */
	public static List<Point> scanColorRegion(int[][] map, int color, Rect region, int maxWidth,
			int maxHeight) {
		// Exact colour with the fixed step of 3.
		List<Point> result = scanRegionColumnMajor(map, color, color, region, maxWidth, maxHeight,
				3);
		return result;
	}

	/**
	 * 无阈值找颜色点
	 * 
	 * @param map
	 * @param color
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @param increase
	 * @return
	 */
	public static List<Point> scanColorRegionWithStep(int[][] map, int color, Rect region,
			int maxWidth, int maxHeight, int increase) {
		// Exact colour with a caller-chosen step; a step of 0 adds empty strips, so only the first
		// rectangle is scanned.
		List<Point> result = scanRegionColumnMajor(map, color, color, region, maxWidth, maxHeight,
				increase);
		return result;
	}

	/**
	 * 扫描选定颜色区间的点，区域按指定方向扩展，以点集的形式返回
	 * 
	 * @param orientation
	 * @param map
	 * @param startColor
	 * @param endColor
	 * @param region
	 * @param maxWidth
	 * @param maxHeight
	 * @param increase
	 * @return
	 */
	public static List<Point> scanRegionDirected(int orientation, int[][] map, int startColor,
			int endColor, Rect region, int maxWidth, int maxHeight, int increase) {
		// Same edge tracking as scanRegionColumnMajor, except that every growth step uses the
		// caller's single orientation, whichever edge flag fired.
		List<Point> result = new ArrayList<Point>();
		int w = map[0].length;
		int h = map.length;
		Rect rect = new Rect();
		computeScanRect(region, rect, 0, increase, w, h);

		int x = rect.x;
		int y = rect.y;
		int x_off = rect.x + rect.width;
		int y_off = rect.y + rect.height;

		boolean touchTop = false;
		boolean touchBottom = false;
		boolean touchLeft = false;
		boolean touchRight = false;

		for (int i = x; i < x_off; i++) {
			for (int j = y; j < y_off; j++) {
				if (map[j][i] >= startColor && map[j][i] <= endColor) {
					if (touchLeft == false && i == x) {
						touchLeft = true;
					}
					if (touchTop == false && j == y) {
						touchTop = true;
					}
					if (touchRight == false && i == x_off - 1) {
						touchRight = true;
					}
					if (touchBottom == false && j == y_off - 1) {
						touchBottom = true;
					}
					Point p = new Point(i, j);
					result.add(p);
				}
			}
		}

		if (region.height >= maxHeight) {
			touchTop = false;
			touchBottom = false;
		}
		if (region.width >= maxWidth) {
			touchLeft = false;
			touchRight = false;
		}

		while (touchBottom != false || touchLeft != false || touchRight != false
				|| touchTop != false) {

			if (touchTop != false) {
				touchTop = false;

				// With orientation 2, for example, a match on the top border still extends the
				// region downward, because orientation and not the flag picks the side.
				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && i == x) {
								touchLeft = true;
							}
							if (touchTop == false && j == y) {
								touchTop = true;
							}
							if (touchRight == false && i == x_off - 1) {
								touchRight = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			if (touchBottom != false) {
				touchBottom = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && i == x) {
								touchLeft = true;
							}
							if (touchRight == false && i == x_off - 1) {
								touchRight = true;
							}
							if (touchBottom == false && j == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			if (touchLeft != false) {
				touchLeft = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchLeft == false && i == x) {
								touchLeft = true;
							}
							if (touchTop == false && j == y) {
								touchTop = true;
							}
							if (touchBottom == false && j == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}

			if (touchRight != false) {
				touchRight = false;

				computeScanRect(region, rect, orientation, increase, w, h);
				x = rect.x;
				y = rect.y;
				x_off = rect.x + rect.width;
				y_off = rect.y + rect.height;
				for (int i = x; i < x_off; i++) {
					for (int j = y; j < y_off; j++) {
						if (map[j][i] >= startColor && map[j][i] <= endColor) {
							if (touchTop == false && j == y) {
								touchTop = true;
							}
							if (touchRight == false && i == x_off - 1) {
								touchRight = true;
							}
							if (touchBottom == false && j == y_off - 1) {
								touchBottom = true;
							}
							Point p = new Point(i, j);
							result.add(p);
						}
					}
				}
			}
			if (region.height >= maxHeight) {
				touchTop = false;
				touchBottom = false;
			}
			if (region.width >= maxWidth) {
				touchLeft = false;
				touchRight = false;
			}
		}

		return result;
	}

	/**
	 * 追踪上下边缘 start从两个边缘中的一个开始
	 * 
	 * @param data
	 * @param direction
	 *            起始x
	 * @param start
	 *            起始y
	 * @return
	 */
	public static Point traceEdge(int[][] data, int direction, int start) {

		// data is indexed [y][x]; direction is the current column and start the first row, so the
		// walk moves down and sidesteps around nonzero pixels.
		Point result;
		int w = data[0].length;
		int h = data.length;

		// 连续计数超过一次就退出
		int count = 0;
		int last = start;

		for (int i = start; i < h; i++) {

			// A nonzero pixel blocks the path; the walker moves one column to a zero neighbour,
			// trying left before right.
			if (data[i][direction] != 0) {

				// 当前点不为0时，移到左右相邻为0的点

				if (direction - 1 > 0 && data[i][direction - 1] == 0) {
					direction = direction - 1;
					count = 0;
				} else if (direction + 1 < w && data[i][direction + 1] == 0) {
					direction = direction + 1;
					count = 0;
				} else {
					// count tracks consecutive blocked rows with no free neighbour; on the second
					// such row the walk stops, so blocked rows 5 and 6 at column 10 return (10,
					// 6).
					count++;
					if (count > 1) {
						result = new Point(direction, i);
						return result;
					}
				}
			} else {
				// A free pixel resets the count, so only back-to-back blocked rows end the walk.
				count = 0;
			}
			last = i;
		}

		// With no stop, the result is on the last row visited, h - 1, or on start itself when
		// start is at or past h.
		result = new Point(direction, last);
		return result;
	}

	/**
	 * 遍历点集合，填充某颜色
	 * 
	 * @param points
	 * @param data
	 * @param color
	 */
	public static void fillPoints(List<Point> points, int[][] data, int color) {

		if (points == null || data == null) {
			return;
		}

		for (int i = 0; i < points.size(); i++) {
			Point p = points.get(i);
			// Indexes [x][y], so data must be a transposed grid such as toPixelMatrixTransposed's;
			// a null list or grid returns without change.
			data[(int) p.x][(int) p.y] = color;
		}
	}

	/**
	 * 四个角点排序，顺序为左上、右上、右下、左下
	 * 
	 * @param points
	 * @return
	 */
	public static List<Point> orderCorners(List<Point> points) {

		// A null list, or one with a count other than 4, is returned as the same instance,
		// unsorted.
		if (points == null) {
			return points;
		}

		if (points.size() != 4) {
			return points;
		}

		List<Point> result = new ArrayList<Point>();
		// 按y排序
		Collections.sort(points, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				if (lhs.y < rhs.y) {
					return -1;
				} else if (lhs.y > rhs.y) {
					return 1;
				}
				return 0;
			}
		});
		// Within each pair the smaller x is left; for example (90,12),(10,10),(95,80),(8,85) give
		// TL (10,10), TR (90,12), BL (8,85), BR (95,80), returned as TL, TR, BR, BL. Equal x keeps
		// the earlier point on the left.
		Point TL = points.get(0).x > points.get(1).x ? points.get(1) : points.get(0);
		Point TR = points.get(0).x > points.get(1).x ? points.get(0) : points.get(1);
		Point BL = points.get(2).x > points.get(3).x ? points.get(3) : points.get(2);
		Point BR = points.get(2).x > points.get(3).x ? points.get(2) : points.get(3);
		result.add(TL);
		result.add(TR);
		result.add(BR);
		result.add(BL);
		return result;
	}

	/**
	 * 按中点的y或x坐标升序排序线段
	 * 
	 * @param lines
	 * @param type
	 */
	public static void sortLines(List<Line> lines, final int type) {
		// Sorts in place in ascending order; Collections.sort is stable, so lines with equal
		// midpoints keep their relative order.
		Collections.sort(lines, new Comparator<Line>() {
			@Override
			public int compare(Line lhs, Line rhs) {
				double t;
				double s;
				if (type == SORT_BY_Y) {
					t = lhs.midpoint.y;
					s = rhs.midpoint.y;
				} else if (type == SORT_BY_X) {
					t = lhs.midpoint.x;
					s = rhs.midpoint.x;
				} else {
					return 0;
				}

				if (t > s) {
					return 1;
				} else if (t < s) {
					return -1;
				}

				return 0;
			}
		});
	}

	/**
	 * 整体素描化，不同于针对某区域的增强。经验结论是除以阈值
	 * 
	 * @param src
	 * @param value
	 */
	public static void strongBlackAll(Mat src, int value) {
		// A null rect makes strongBlackInRect process the whole image.
		ImageUtils.strongBlackInRect(src, null, value);
	}

	/**
	 * 整体素描化
	 * 
	 * @param src
	 * @param rect
	 *            指定一块要素描化的区域，受下面代码逻辑影响，最好传一有效局部Rect
	 * @param value
	 */
	public static void strongBlackInRect(Mat src, Rect rect, int value) {
		System.out.println("strongBlack");
		if (src == null) {
			return;
		}

		// The original type is saved so the depth can be restored after the 32-bit work.
		int t = src.type();
		// Multi-channel input is turned to gray in place; a single-channel image is left as it is.
		ImageUtils.convertChannels(src, src, 1);
		src.convertTo(src, CvType.CV_32S);

		Mat selectRegion = src;
		if (rect != null) {
			// A rect equal to the full image is used as-is; any other is clamped into the image,
			// and the clamping writes back into the caller's Rect.
			if (!(rect.x == 0 && rect.y == 0 && rect.width == src.width() && rect.height == src.height())) {

				rect.x = Math.max(rect.x, 0);
				rect.x = Math.min(rect.x, src.width());

				rect.y = Math.max(rect.y, 0);
				rect.y = Math.min(rect.y, src.height());

				rect.width = (rect.x + rect.width) > src.width() ? (src.width() - rect.x) : rect.width;
				rect.height = (rect.y + rect.height) > src.height() ? (src.height() - rect.y) : rect.height;
				// The sub-Mat shares pixels with src, so the put further down writes the darkened
				// values back into src.
				selectRegion = new Mat(src, rect);
			}
		}

		int[] pixels = new int[(int) selectRegion.total()];
		selectRegion.get(0, 0, pixels);
		// 求平均灰度
		long sum = 0;
		for (int i = 0; i < pixels.length; i++) {
			sum += pixels[i];
		}
		// Integer mean over the region; a region with zero pixels makes this long division throw
		// ArithmeticException.
		int avg = (int) (sum / selectRegion.total());
		// 对小于平均值的像素进行加深
		int threshold = avg - 6;

		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] <= threshold) {
				// Darkening scales with the pixel's share of the threshold; with avg 106
				// (threshold 100) and value 50, pixel 80 drops by 40 to 40 and pixel 100 drops by
				// 50 to 50; results below 0 become 0.
				int v = (int) (pixels[i] * 1d / threshold * value);
				pixels[i] = pixels[i] - v < 0 ? 0 : (pixels[i] - v);
			}
		}

		selectRegion.put(0, 0, pixels);
		// convertTo restores only the depth of t; the channel count stays 1 after the gray
		// conversion.
		src.convertTo(src, t);
	}

	/**
	 * 二值化图片
	 * 
	 * @param src
	 * @param des
	 */
	public static void binarize(Mat src, Mat des, double threshold) {
		Mat gray = src;
		// Multi-channel input is grayed into des first, and the threshold then runs on des in
		// place.
		if (src.channels() != 1) {
			ImageUtils.convertChannels(src, des, 1);
			gray = des;
		}
		// With THRESH_OTSU the cut level is computed from the histogram, so the 127 passed here
		// does not set it; pixels above the level become 255, others 0.
		Imgproc.threshold(gray, des, 127, 255, Imgproc.THRESH_OTSU);
	}

	/**
	 * 透视变换
	 * 
	 * @param mat
	 * @param sortedPoints
	 * @param originSize
	 *            矫正完需要的大小
	 * @return
	 */
	public static Mat perspectiveCrop(Mat mat, List<Point> sortedPoints, Size originSize) {
		// 透视变换操作，提取出需要的图像
		Mat src = null;
		Mat dstCorners = null;
		Mat dst = null;
		Mat transMat = null;
		src = new Mat(4, 1, CvType.CV_32FC2);
		dstCorners = new Mat(4, 1, CvType.CV_32FC2);
		// Only the size of this Mat is used; warpPerspective creates the output with the input's
		// type.
		dst = Mat.zeros(originSize, CvType.CV_32FC2);

		double width = originSize.width;
		double height = originSize.height;
		// sortedPoints must hold at least four corners in TL, TR, BR, BL order, as orderCorners
		// returns them.
		src.put(0, 0, new double[] { sortedPoints.get(0).x, sortedPoints.get(0).y, sortedPoints.get(1).x,
				sortedPoints.get(1).y, sortedPoints.get(2).x, sortedPoints.get(2).y, sortedPoints.get(3).x,
				sortedPoints.get(3).y });

		// When the output is taller than wide but the quad's top edge is longer than its left
		// edge, the corners go on a quarter turn: TL to top-right and the top edge to the right
		// side. A 400x200 quad warped to 200x400 thus lays its long edge along the output's long
		// side.
		if (originSize.width < originSize.height && isPortrait(sortedPoints)) {
			dstCorners.put(0, 0, new double[] { width, 0, width, height, 0, height, 0, 0 });
		} else {
			// Otherwise each corner maps to the matching output corner without rotation.
			dstCorners.put(0, 0, new double[] { 0, 0, width, 0, width, height, 0, height });
		}

		transMat = Imgproc.getPerspectiveTransform(src, dstCorners);
		Imgproc.warpPerspective(mat, dst, transMat, dst.size());
		return dst;
	}

	/**
	 * 滤掉某面积范围之外的轮廓
	 * 
	 * @param contours
	 * @param minArea
	 * @param maxArea
	 * @return
	 */
	public static List<MatOfPoint2f> filterContoursByArea(List<MatOfPoint> contours, int minArea, int maxArea) {
		List<MatOfPoint2f> results = new ArrayList<MatOfPoint2f>();
		for (int i = 0; i < contours.size(); i++) {
			MatOfPoint contour = contours.get(i);
			// Bounds are inclusive: areas equal to minArea or maxArea are kept. Survivors are
			// returned as float copies, leaving the input list unchanged.
			double area = Math.abs(Imgproc.contourArea(contour));
			// 大于最大面积的跳过
			if (area > maxArea) {
				continue;
			}
			// 小于最小面积的跳过
			if (area < minArea) {
				continue;
			}
			results.add(toMatOfPoint2f(contour));
		}
		return results;
	}

	/**
	 * 自适应二值化，blockSize取35
	 * 
	 * @param mat
	 * @param destMat
	 */
	public static void adaptiveBinarize(Mat mat, Mat destMat) {
		// Default block size of 35 pixels.
		adaptiveBinarizeWithBlock(mat, destMat, 35);
	}

	/**
	 * 自适应二值化，C取8
	 * 
	 * @param mat
	 * @param destMat
	 * @param blockSize
	 */
	public static void adaptiveBinarizeWithBlock(Mat mat, Mat destMat, int blockSize) {
		// Default offset C of 8 below the local mean.
		adaptiveBinarizeFull(mat, destMat, blockSize, 8);
	}

	/**
	 * 自适应二值化，多通道的Mat先转成单通道灰度图再二值化
	 * 
	 * @param mat
	 * @param destMat
	 * @param blockSize
	 * @param C
	 *            从均值中减去的常数
	 */
	public static void adaptiveBinarizeFull(Mat mat, Mat destMat, int blockSize, double C) {
		// Multi-channel input is grayed into destMat and thresholded there; single-channel input
		// is read from mat directly. blockSize must be odd and greater than 1, as
		// adaptiveThreshold requires.
		if (mat.channels() != 1) {
			convertChannels(mat, destMat, 1);
			// Each pixel is compared with the mean of its blockSize x blockSize neighbourhood
			// minus C; above becomes 255, else 0.
			Imgproc.adaptiveThreshold(destMat, destMat, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY,
					blockSize, C);
		} else {
			Imgproc.adaptiveThreshold(mat, destMat, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY,
					blockSize, C);
		}
	}

	/**
	 * 统计二值化后黑色点的数量
	 * 
	 * @param bitmap
	 * @return
	 */
	public static int countBlobPointsDefault(Mat bitmap) {
		// Defaults: block size 55 and offset 3.
		return ImageUtils.countBlobPoints(bitmap, 55, 3);
	}

	public static int countBlobPoints(Mat bitmap, int blockSize, double C) {
		int width = bitmap.width();
		int height = bitmap.height();
		Rect region = new Rect(0, 0, width, height);

		// 转灰度
		if (bitmap.channels() != 1) {
			// bitmap itself is grayed and binarized here, so the caller's Mat is changed by this
			// count.
			Imgproc.cvtColor(bitmap, bitmap, Imgproc.COLOR_BGR2GRAY, 1);
		}
		ImageUtils.adaptiveBinarizeFull(bitmap, bitmap, blockSize, C);

		int[][] map = ImageUtils.toPixelMatrix(bitmap);
		// Counts pixels equal to 0, the dark side of the binarization. The region and limits equal
		// the image size, so all edge flags clear at once and only the first full-frame scan runs.
		List<Point> reverseResult = ImageUtils.scanColorRegionWithStep(map, 0, region, bitmap.width(), bitmap.height(), 0);
		return reverseResult.size();
	}

	/**
	 * 图像均值平滑，降噪
	 * 
	 * @param destMat
	 * @param size
	 */
	public static void blurImage(Mat destMat, int size) {
		if (destMat.channels() != 1) {
			ImageUtils.convertChannels(destMat, destMat, 1);
		}
		Imgproc.blur(destMat, destMat, new org.opencv.core.Size(size, size));
	}

	/**
	 * 检测是否连续行空白区域很多，很多那就不合格
	 * 
	 * @param checkMat
	 * @return
	 */
	public static boolean isFewGapRows(Mat checkMat) {
		// 遍历行，看看哪些行有空隙
		int[][] map = ImageUtils.toPixelMatrixColumnMajor(checkMat);
		List<Point> reverseResult = ImageUtils.scanColorRegionWithStep(map, 0, new Rect(0, 0, checkMat.width(), checkMat.height()),
				checkMat.width(), checkMat.height(), 0);

		// 按照y排序
		Collections.sort(reverseResult, new Comparator<Point>() {
			@Override
			public int compare(Point lhs, Point rhs) {
				return (int) lhs.y - (int) rhs.y;
			}
		});

		int blankRow = 0;
		for (int i = 0; i < checkMat.height(); i++) {
			List<Point> temp = new ArrayList<Point>();
			// Each row re-reads the whole point list, so cost grows with height times the number
			// of dark pixels.
			for (int j = 0; j < reverseResult.size(); j++) {
				Point point = reverseResult.get(j);
				if (point.y == i) {
					temp.add(point);
				}
			}

			// Rows with no dark pixels are skipped, so fully white rows add nothing to blankRow.
			if (temp.size() <= 0) {
				continue;
			}

			for (int j = 0; j < temp.size() - 1; j++) {
				Point p1 = temp.get(j);
				Point p2 = temp.get(j + 1);
				double d = p2.x - p1.x;
				// 两个点相差超过1个则计数
				if (d > 1) {
					blankRow++;
				}
			}

		}

		// Fewer than three breaks across the whole image counts as passing.
		if (blankRow < 3) {
			return true;
		} else {
			return false;
		}
	}

	/** 去除小黑点 **/
	public static Mat removeSmallBlobs(Mat srcMat, int checkWidth) {
		// A transposed [x][y] grid, matching fillPoints' indexing and toMat at the end; it also
		// leaves srcMat converted to 8-bit gray.
		int[][] map = toPixelMatrixTransposed(srcMat);
		int endHeight = srcMat.height();
		int endWidth = srcMat.width();

		// 暂存起来的黑点
		List<Point> tempPoints = new ArrayList<Point>();
		// 垂直方向的扫描
		for (int i = 0; i < endWidth; i++) {
			for (int j = 0; j < endHeight; j++) {
				if (map[i][j] == 0) {
					tempPoints.add(new Point(i, j));
				} else {
					// A non-black pixel ends the current run, which is judged and then cleared.
					if (tempPoints.size() > 0) {
						// 说明是断开了
						if (tempPoints.size() < checkWidth) {
							// 填充
							fillPoints(tempPoints, map, 255);
						}
						// 清除暂存点
						tempPoints.clear();
					}
				}
			}

			// A run that reaches the bottom of the column has no closing pixel, so it is judged
			// here.
			if (tempPoints.size() > 0) {
				if (tempPoints.size() < checkWidth) {
					// 填充
					fillPoints(tempPoints, map, 255);
				}
				// 清除暂存点
				tempPoints.clear();
			}
		}
		// 水平方向的扫描
		for (int i = 0; i < endHeight; i++) {
			for (int j = 0; j < endWidth; j++) {
				if (map[j][i] == 0) {
					tempPoints.add(new Point(j, i));
				} else {
					if (tempPoints.size() > 0) {
						// 说明是断开了
						if (tempPoints.size() < checkWidth) {
							// 填充
							fillPoints(tempPoints, map, 255);
						}
						// 清除暂存点
						tempPoints.clear();
					}
				}
			}

			if (tempPoints.size() > 0) {
				if (tempPoints.size() < checkWidth) {
					// 填充
					fillPoints(tempPoints, map, 255);
				}
				// 清除暂存点
				tempPoints.clear();
			}
		}

		return toMat(map);
	}

	/** 求两条直线交点，平行时返回null **/
	public static Point intersect(Line l1, Line l2) {
		// Treats both segments as infinite lines through their endpoints, so the crossing may lie
		// outside either segment.
		double a1 = l1.start.x, b1 = l1.end.x, c1 = l1.start.y, d1 = l1.end.y;
		double a2 = l2.start.x, b2 = l2.end.x, c2 = l2.start.y, d2 = l2.end.y;
		// A zero determinant means parallel or degenerate lines. Only exact zero returns null;
		// nearly parallel lines give very distant points.
		double d = (a1 - b1) * (c2 - d2) - (c1 - d1) * (a2 - b2);
		System.out.println("d = " + d);
		if (d != 0) {
			Point pt = new Point();
			double A = (a1 * d1 - c1 * b1);
			double B = (d2 * a2 - c2 * b2);
			// Example: (0,0)-(10,0) and (5,-5)-(5,5) give d = 100, A = 0, B = 50, so x = 500 / 100
			// = 5 and y = 0.
			pt.x = (A * (a2 - b2) - B * (a1 - b1)) / d;
			pt.y = (A * (c2 - d2) - B * (c1 - d1)) / d;
			System.out.println("pt.x = " + pt.x);
			System.out.println("pt.y = " + pt.y);
			return pt;
		} else {
			return null;
		}
	}

	/** 平均点 **/
	public static Point centroid(List<Point> ls) {
		Point center = new Point(0, 0);
		// A null or empty list yields (0, 0).
		if (ls != null && ls.size() > 0) {
			for (Point item : ls) {
				center.x += item.x;
				center.y += item.y;
			}
			center.x /= ls.size();
			center.y /= ls.size();
			// Math.rint rounds half to even, so a mean of 1.5 becomes 2 and 2.5 becomes 2.
			center.x = Math.rint(center.x);
			center.y = Math.rint(center.y);
		}
		return center;
	}

	/** 方正文档 **/
	public static Mat warpDocument(Mat bitmap, Size originSize) {
		Mat destMat = new Mat();
		List<Line> horizontalLines = new ArrayList<Line>();// 水平直线-y轴越小越靠前
		List<Line> verticalLines = new ArrayList<Line>();// 竖直直线-x轴越小越靠前
		List<Point> interPoints = new ArrayList<Point>();
		Scalar red = new Scalar(255, 0, 0);
		Scalar yellow = new Scalar(255, 255, 0);
		Mat lines = new Mat();

		// bitmap is converted to gray and then binarized in place, and this binarized image is
		// what perspectiveCrop warps at the end.
		Imgproc.cvtColor(bitmap, bitmap, Imgproc.COLOR_BGRA2GRAY, 1);

		// 转二值图
		Imgproc.adaptiveThreshold(bitmap, bitmap, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 35, 8);

		// 转边缘图
		Imgproc.Canny(bitmap, destMat, 15, 45, 3, false);
		// 检测线段，角度精度约1度
		Imgproc.HoughLinesP(destMat, lines, 1, 0.017453292222222222, 10, bitmap.width() / 5, 15);

		// 用于画线
		Imgproc.cvtColor(destMat, destMat, Imgproc.COLOR_GRAY2BGRA, 4);

		System.out.println("HoughLinesP " + lines.rows() + "," + lines.cols());
		for (int x = 0; x < lines.cols(); x++) {
			double[] vec = lines.get(0, x);
			// Each entry holds a segment as x1, y1, x2, y2.
			double x1 = vec[0], y1 = vec[1], x2 = vec[2], y2 = vec[3];
			double xOff = x1 - x2, yOff = y1 - y2;
			Point start = new Point(x1, y1);
			Point end = new Point(x2, y2);
			Line l = new Line(start, end);
			// A segment goes by its larger extent; at exactly 45 degrees it is counted as
			// vertical.
			if (Math.abs(xOff) > Math.abs(yOff)) {
				horizontalLines.add(l);
			} else {
				verticalLines.add(l);
			}
			Imgproc.line(destMat, start, end, red, 2);
		}

		// After sorting, the first and last entries are the topmost and bottommost horizontal and
		// the leftmost and rightmost vertical segments, judged by midpoint.
		sortLines(horizontalLines, SORT_BY_Y);
		sortLines(verticalLines, SORT_BY_X);

		// If either list is empty, these get calls throw IndexOutOfBoundsException.
		Imgproc.line(destMat, horizontalLines.get(0).start, horizontalLines.get(0).end, yellow, 2);
		Imgproc.line(destMat, horizontalLines.get(horizontalLines.size() - 1).start, horizontalLines.get(horizontalLines.size() - 1).end, yellow, 2);
		Imgproc.line(destMat, verticalLines.get(0).start, verticalLines.get(0).end, yellow, 2);
		Imgproc.line(destMat, verticalLines.get(verticalLines.size() - 1).start, verticalLines.get(verticalLines.size() - 1).end, yellow, 2);

		// 两两相交
		interPoints.add(intersect(horizontalLines.get(0), verticalLines.get(0)));
		interPoints.add(intersect(horizontalLines.get(0), verticalLines.get(verticalLines.size() - 1)));
		interPoints.add(intersect(horizontalLines.get(horizontalLines.size() - 1), verticalLines.get(verticalLines.size() - 1)));
		interPoints.add(intersect(verticalLines.get(0), horizontalLines.get(horizontalLines.size() - 1)));

		for (int i = 0; i < interPoints.size(); i++) {
			Imgproc.circle(destMat, interPoints.get(i), 10, yellow);
		}

		destMat = perspectiveCrop(bitmap, interPoints, originSize);

		return destMat;
	}

	/**
	 * 按矩形截取图像
	 * 
	 * @param bitmap
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @return
	 */
	public static Mat cropRegion(Mat bitmap, int x, int y, int width, int height) {
		// A full-frame request returns the same instance, not a copy.
		if (x == 0 && y == 0 && width == bitmap.width() && height == bitmap.height()) {
			return bitmap;
		}
		// The bounds are checked on the values as passed; negative x or y are raised to 0 only
		// afterwards.
		if (x + width > bitmap.width()) {
			throw new IllegalArgumentException("x + width must be <= src.width()");
		}
		if (y + height > bitmap.height()) {
			throw new IllegalArgumentException("y + height must be <= src.height()");
		}

		x = x < 0 ? 0 : x;
		y = y < 0 ? 0 : y;
		Rect rect = new Rect(x, y, width, height);
		// The clone makes the crop independent of bitmap's pixel buffer.
		Mat sub = new Mat(bitmap, rect).clone();
		return sub;
	}

	/**
	 * @param bitmap
	 * @param rect
	 *            肯定要有个有效的矩阵，怎样算有效见内部处理逻辑
	 * @return
	 */
	public static Mat cropRect(Mat bitmap, Rect rect) {

		if (bitmap == null || rect == null) {
			return bitmap;
		}

		// A full-frame rect returns bitmap itself; any other rect is clamped, and the clamping is
		// written into the caller's Rect.
		if (!(rect.x == 0 && rect.y == 0 && rect.width == bitmap.width() && rect.height == bitmap.height())) {

			rect.x = Math.max(rect.x, 0);
			rect.x = Math.min(rect.x, bitmap.width());

			rect.y = Math.max(rect.y, 0);
			rect.y = Math.min(rect.y, bitmap.height());

			// For example, a 100x80 image with rect (-5, 70, 50, 20) becomes (0, 70, 50, 10): x
			// rises to 0 and the height is cut to fit.
			rect.width = (rect.x + rect.width) > bitmap.width() ? (bitmap.width() - rect.x) : rect.width;
			rect.height = (rect.y + rect.height) > bitmap.height() ? (bitmap.height() - rect.y) : rect.height;
			bitmap = new Mat(bitmap, rect).clone();
		}
		return bitmap;
	}

	/**
	 * 用于直线测试
	 * 
	 * @param destMat
	 * @param lines
	 */
	public static void drawLines(Mat destMat, Mat lines) {
		Scalar red = new Scalar(255, 0, 0);
		// Each entry holds a segment as x1, y1, x2, y2, drawn with thickness 3 in colour (255, 0,
		// 0).
		for (int x = 0; x < lines.cols(); x++) {
			double[] vec = lines.get(0, x);
			double x1 = vec[0], y1 = vec[1], x2 = vec[2], y2 = vec[3];
			Point start = new Point(x1, y1);
			Point end = new Point(x2, y2);
			Imgproc.line(destMat, start, end, red, 3);
		}
	}

	/**
	 * 滤掉某面积范围之外的轮廓
	 * 
	 * @param contours
	 * @param minArea
	 * @param maxArea
	 * @return
	 */
	public static List<MatOfPoint> filterContoursByAreaKeep(List<MatOfPoint> contours, int minArea, int maxArea) {
		List<MatOfPoint> results = new ArrayList<MatOfPoint>();
		for (int i = 0; i < contours.size(); i++) {
			MatOfPoint contour = contours.get(i);
			// Unlike filterContoursByArea, the area is not passed through abs and the original
			// contour objects are kept rather than copied.
			double area = Imgproc.contourArea(contour);
			// 大于最大面积的跳过
			if (area > maxArea) {
				continue;
			}
			// 小于最小面积的跳过
			if (area < minArea) {
				continue;
			}
			results.add(contour);
		}
		return results;
	}

	/**
	 * 在四个顶点的轮廓中寻找面积最大的，旨在为四点截图做铺垫
	 * 
	 * @param destBitmap
	 *            单通道图，之后会被转成BGRA并画上轮廓
	 * @return
	 */
	public static List<Point> findLargestContourPoints(Mat destBitmap) {
		List<MatOfPoint> contours = new ArrayList<MatOfPoint>();

		long now = System.currentTimeMillis();

		// Contours are found on a copy so destBitmap itself is kept for the drawing below.
		// CHAIN_APPROX_SIMPLE reduces straight runs to endpoints, so a clean quadrilateral outline
		// comes back with four points.
		Imgproc.findContours(destBitmap.clone(), contours, new Mat(), Imgproc.RETR_LIST,
				Imgproc.CHAIN_APPROX_SIMPLE);
		System.out.println("findContours:" + (System.currentTimeMillis() - now));

		// 按面积过滤轮廓
		int max = (int) (destBitmap.rows() * destBitmap.cols());
		int min = (int) (0.0008 * max);
		max = (int) (max * 0.95);

		// 去掉面积过小或过大的轮廓
		List<MatOfPoint2f> curves = filterContoursByArea(contours, min, max);
		System.out.println("contours " + contours.size());
		System.out.println("wipeSmallContours:" + (System.currentTimeMillis() - now));

		// 画轮廓
		Imgproc.cvtColor(destBitmap, destBitmap, Imgproc.COLOR_GRAY2BGRA, 4);
		Imgproc.drawContours(destBitmap, toMatOfPointList(curves), -1, new Scalar(255, 0, 0), 5);

		// The list is reused to hold only the candidates with exactly four vertices.
		contours.clear();
		System.out.println("curves = " + curves.size());
		for (int i = 0; i < curves.size(); i++) {
			MatOfPoint2f curve = curves.get(i);
			Point[] arr = curve.toArray();
			if (arr.length >= 4) {
				System.out.println("Point 10" + arr.length);
			}
			if (arr.length == 4) {
				MatOfPoint mp = new MatOfPoint(arr);
				contours.add(mp);
			}
		}

		// 排序，面积由大到小
		Collections.sort(contours, new Comparator<MatOfPoint>() {
			@Override
			public int compare(MatOfPoint lhs, MatOfPoint rhs) {
				int max = (int) Imgproc.contourArea(lhs);
				int min = (int) Imgproc.contourArea(rhs);
				return min - max;
			}
		});

		MatOfPoint result = new MatOfPoint();
		// Walks down the sorted list and stops at the first contour whose next neighbour is within
		// 5 percent of its area. Areas 10000, 9800, 5000 pick 10000; areas 10000, 6000, 5900 pick
		// 6000; with no close pair the last, smallest candidate is kept.
		for (int i = 0; i < contours.size(); i++) {
			result = contours.get(i);
			if (i == contours.size() - 1) {
				break;
			}
			// 与下一个面积差距不超过5%则停止
			MatOfPoint next = contours.get(i + 1);
			int a1 = (int) Imgproc.contourArea(result);
			int a2 = (int) Imgproc.contourArea(next);

			if (a1 - a2 <= a1 * 0.05) {
				break;
			}
		}
		System.out.println("contourArea:" + (System.currentTimeMillis() - now));

		contours.clear();
		contours.add(result);
		// With no candidate, result is the empty MatOfPoint, so an empty list is returned. Points
		// come in contour order, not sorted by corner.
		final List<Point> points = result.toList();
		for (Point point : points) {
			System.out.println(point);
		}
		return points;
	}

	/**
	 * 在面积范围内寻找轮廓，优先返回截图后黑色点足够多的轮廓
	 * 
	 * @param srcMat
	 * @param minArea
	 * @param maxArea
	 * @return 黑色点足够多的轮廓；没有时返回最后一个面积符合的轮廓，都不符合则返回null
	 */
	public static MatOfPoint findBestContour(Mat srcMat, int minArea, int maxArea) {
		List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
		// The copy is taken before findContours and serves as the source for the crops tested
		// below.
		Mat copy = srcMat.clone();
		Imgproc.findContours(srcMat, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
		srcMat.rows();
		srcMat.cols();
		double min = minArea;
		// The area range is widened to 0.8x minimum and 1.5x maximum here, because approxPolyDP
		// below can change a contour's area; the exact range is applied afterwards.
		List<MatOfPoint2f> curves = filterContoursByArea(contours, (int) (0.8 * min), (int) (maxArea * 1.5));
		for (MatOfPoint2f curve : curves) {
			// Simplifies each closed curve with a 2-pixel tolerance, writing the result back into
			// the same curve.
			Imgproc.approxPolyDP(curve, curve, 2, true);
		}
		contours.clear();
		for (MatOfPoint2f curve : curves) {
			Point[] arr = curve.toArray();
			contours.add(new MatOfPoint(arr));
		}

		// 排序，面积由大到小
		Collections.sort(contours, new Comparator<MatOfPoint>() {
			@Override
			public int compare(MatOfPoint lhs, MatOfPoint rhs) {
				int lhsArea = (int) Imgproc.contourArea(lhs);
				return (int) Imgproc.contourArea(rhs) - lhsArea;
			}
		});

		MatOfPoint result = null;
		for (int i = 0; i < contours.size(); i++) {
			MatOfPoint contour = contours.get(i);
			int area = (int) Imgproc.contourArea(contour);
			// The exact range is applied to the simplified contour.
			if (area >= minArea && area <= maxArea) {
				Mat sub = cropRect(copy, Imgproc.boundingRect(contour));
				if (sub.channels() != 1) {
					Imgproc.cvtColor(sub, sub, Imgproc.COLOR_BGR2GRAY, 1);
				}
				adaptiveBinarizeWithBlock(sub, sub, 35);
				int[][] map = toPixelMatrix(sub);
				Rect region = new Rect();
				region.x = 0;
				region.y = 0;
				region.width = sub.width();
				region.height = sub.height();
				// region equals the whole crop, so no growth happens and this counts all black
				// pixels in it.
				List<Point> blackPoints = scanColorRegionWithStep(map, 0, region, region.width, region.height, 1);
				// A crop with more than 30 percent of minArea in black pixels wins at once; with
				// minArea 10000 that means over 3000.
				if (0.3 * min < blackPoints.size()) {
					System.out.println("符合了大小" + blackPoints.size() * 1.0F / minArea);
					return contour;
				}
				// Otherwise the contour is remembered; the list runs from large to small, so the
				// fallback is the smallest contour within range.
				result = contour;
			}
		}
		return result;
	}

	/**
	 * 通过查找表做伽马变换
	 */
	public static void applyGamma(Mat srcMat) {
		Mat lookupt = new Mat(1, 256, CvType.CV_8UC1);
		lookupt.setTo(new Scalar(0));
		for (int i = 0; i < 256; i++) {
			// Output = (i * 1.1 / 255)^(10/7) * 255. The exponent above 1 darkens mid-tones (i =
			// 128 gives about 109), and the 1.1 factor pushes top inputs past 255 (i = 255 gives
			// about 292) before they are stored in the 8-bit table.
			lookupt.put(0, i, Math.pow(i * 1.1 / 255D, 10 / 7D) * 255D);
		}
		// The table is applied to every pixel in place; LUT needs 8-bit input.
		Core.LUT(srcMat, lookupt, srcMat);
	}

	/**
	 * 计算清晰度，Sobel结果的平方均值
	 * 
	 * @return
	 */
	public static int computeSharpness(Mat mat) {
		Mat sumMat = new Mat();
		// dx = 1 and dy = 1 give the mixed second derivative; an 8-bit output clamps negative
		// responses to 0 and large ones to 255.
		Imgproc.Sobel(mat, sumMat, CvType.CV_8U, 1, 1);
		// Widened to 32-bit so the int[] get below matches the element type.
		sumMat.convertTo(sumMat, CvType.CV_32S);

		int data[] = new int[(int) sumMat.total()];

		int height = sumMat.height();
		int width = sumMat.width();
		sumMat.get(0, 0, data);

		double avg = 0;
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int index = i * width + j;
				double v = data[index] - 0.0;
				avg += v * v;
			}
		}
		// Mean of squared responses, truncated; a 2x2 result of 0, 10, 0, 20 gives (0 + 100 + 0 +
		// 400) / 4 = 125. The range is 0 to 65025.
		avg /= (width * height);
		return (int) avg;
	}

	/**
	 * 计算扫描区域，x轴最大可以是w-1，y轴最大可以是h-1
	 * 
	 * @param rect
	 * @param scanRect
	 * @param type
	 *            0起始矩形，1、向上扩大，2、向下扩大，3、向左扩大，4、向右扩大
	 * @param increase
	 * @param w
	 * @param h
	 */
	public static void computeScanRect(Rect rect, Rect scanRect, int type, int increase, int w, int h) {
		// Type 0 scans the region as given; types 1 to 4 grow rect (the caller's region) by
		// increase on one side and set scanRect to just the new strip.
		if (type == 0) {
			scanRect.x = rect.x;
			scanRect.y = rect.y;
			scanRect.width = rect.width;
			scanRect.height = rect.height;
		} else if (type == 1) {
			int y = rect.y;
			// Only upward growth is capped at the edge: with rect.y = 2 and increase 3, the step
			// shrinks to 2 and the strip starts at row 0; with rect.y = 0 the strip is empty.
			if (y - increase <= 0) {
				increase = y;
			}
			scanRect.x = rect.x;
			scanRect.y = y - increase;
			scanRect.height = increase;
			scanRect.width = rect.width;
			rect.y -= increase;
			rect.height += increase;
		} else if (type == 2) {
			scanRect.x = rect.x;
			// Region (10, 20, 30, 40) with increase 3 gives the strip (10, 60, 30, 3), and the
			// region height becomes 43.
			scanRect.y = rect.y + rect.height;
			scanRect.height = increase;
			scanRect.width = rect.width;
			rect.height += increase;
		} else if (type == 3) {
			// Same region leftward: strip (7, 20, 3, 40), and the region becomes x = 7, width 33.
			scanRect.x = rect.x - increase;
			scanRect.y = rect.y;
			scanRect.height = rect.height;
			scanRect.width = increase;
			rect.x -= increase;
			rect.width += increase;
		} else if (type == 4) {
			// Rightward: strip (40, 20, 3, 40), and the region width becomes 33.
			scanRect.x = rect.x + rect.width;
			scanRect.y = rect.y;
			scanRect.height = rect.height;
			scanRect.width = increase;
			rect.width += increase;
		}

		// Only scanRect is clamped; for types 2 to 4 the region grows by the full step even past
		// the grid.
		scanRect.x = Math.min(scanRect.x, w - 1);
		scanRect.x = Math.max(scanRect.x, 0);
		scanRect.y = Math.min(scanRect.y, h - 1);
		scanRect.y = Math.max(scanRect.y, 0);

		/** 处理右边越界 */
		if (scanRect.x + scanRect.width > w) {
			// Example with w = 50: a strip at x = 48 with width 3 overruns, so its width becomes
			// 50 - 1 - 48 = 1, covering column 48.
			scanRect.width = w - 1 - scanRect.x;
		}
		/** 处理下边越界 */
		if (scanRect.y + scanRect.height > h) {
			scanRect.height = h - 1 - scanRect.y;
		}
	}

	/**
	 * Mat转二维数组，索引取值用 [x][y]
	 * 
	 * @param bitmap
	 * @return
	 */
	public static int[][] toPixelMatrixTransposed(Mat bitmap) {
		if (bitmap.channels() != 1) {
			convertChannels(bitmap, bitmap, 1);
		}
		// The Mat is converted in place and left as CV_8UC1 afterwards, whatever its original
		// depth was.
		bitmap.convertTo(bitmap, CvType.CV_32S);
		int bitmapArray[] = new int[(int) bitmap.total()];
		int height = bitmap.height();
		int width = bitmap.width();
		// Outer index is x, inner is y, the layout read by fillPoints, toMat and
		// scanRegionRowMajor.
		int toMatrix[][] = new int[width][height];
		bitmap.get(0, 0, bitmapArray);
		bitmap.convertTo(bitmap, CvType.CV_8UC1);

		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				toMatrix[j][i] = bitmapArray[i * width + j];
			}
		}
		return toMatrix;
	}

	/**
	 * 列优先的
	 * 
	 * @param bitmap
	 * @return
	 */
	public static int[][] toPixelMatrixColumnMajor(Mat bitmap) {
		if (bitmap.channels() != 1) {
			convertChannels(bitmap, bitmap, 1);
		}
		bitmap.convertTo(bitmap, CvType.CV_32S);
		int bitmapArray[] = new int[(int) bitmap.total()];
		int height = bitmap.height();
		int width = bitmap.width();
		// Same [y][x] layout as toPixelMatrix; only the fill loop runs by columns.
		int toMatrix[][] = new int[height][width];
		bitmap.get(0, 0, bitmapArray);
		bitmap.convertTo(bitmap, CvType.CV_8UC1);

		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				toMatrix[j][i] = bitmapArray[j * width + i];
			}
		}
		return toMatrix;
	}

	/**
	 * Mat转二维数组
	 * 
	 * @param bitmap
	 *            当前只支持单通道的Mat，其他类型已默认转成单通道灰度，对于没初始化的Mat，不要使用这种方法转换为矩阵
	 * @return 坐标0在左上角，索引取值得用 [y][x]
	 */
	public static int[][] toPixelMatrix(Mat bitmap) {
		if (bitmap.channels() != 1) {
			convertChannels(bitmap, bitmap, 1);
		}
		// Converted in place to 32-bit for the int[] get, then back to 8-bit single channel.
		bitmap.convertTo(bitmap, CvType.CV_32S);
		int bitmapArray[] = new int[(int) bitmap.total()];
		int height = bitmap.height();
		int width = bitmap.width();
		int toMatrix[][] = new int[height][width];
		bitmap.get(0, 0, bitmapArray);
		bitmap.convertTo(bitmap, CvType.CV_8UC1);

		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				// Outer index is the row (y), inner the column (x), the layout read by
				// scanRegionColumnMajor, scanRegionDirected and traceEdge.
				toMatrix[i][j] = bitmapArray[i * width + j];
			}
		}
		return toMatrix;
	}

	public static Size estimateSize(List<Point> sortedPoints) {
		// 计算长度以及位置决定宽高
		Size result = new Size(0, 0);
		// Fewer than four points give a 0x0 size. With more than four, orderCorners returns the
		// list unchanged and the first four are used as they stand.
		if (sortedPoints == null || sortedPoints.size() < 4) {
			return result;
		}

		// orderCorners sorts the caller's list in place as a side effect.
		sortedPoints = orderCorners(sortedPoints);
		// point0---point1
		// l l
		// l l
		// point3---point2
		Point point0 = sortedPoints.get(0);
		Point point1 = sortedPoints.get(1);
		Point point2 = sortedPoints.get(2);
		Point point3 = sortedPoints.get(3);

		double width1 = distance(point1, point0);
		double width2 = distance(point2, point3);
		// 求平均值得出宽度
		double width = (width1 + width2) / 2.0;
		double height1 = distance(point1, point2);
		double height2 = distance(point0, point3);
		// 求平均值得出高度
		double height = (height1 + height2) / 2.0;
		return new Size(width, height);
	}

	/** 转换颜色 **/
	public static void convertChannels(Mat src, Mat des, int channels) {
		// des is written only when src has a different channel count; otherwise des is left
		// untouched, so callers must read src in that case, as binarize does.
		if (src != null && src.channels() != channels) {
			Imgproc.cvtColor(src, des, Imgproc.COLOR_BGRA2GRAY, channels);
		}
	}

	/**
	 * 判定传入的四边形是否是竖放
	 * 
	 * @param sortedPoints
	 *            已经按照左上、右上的顺序排序了的
	 * @return
	 */
	public static boolean isPortrait(List<Point> sortedPoints) {
		// True when the top edge (TL to TR) is longer than the left edge (TL to BL); TL (0,0), TR
		// (300,0), BL (0,200) give 300 > 200, so true. Equal lengths give false.
		double d1 = distance(sortedPoints.get(0), sortedPoints.get(1));
		double d2 = distance(sortedPoints.get(0), sortedPoints.get(3));
		return d1 > d2;
	}

	public static class Line {

		public Line(Point start, Point end) {
			super();
			this.start = start;
			this.end = end;
			// The midpoint is computed once here; sortLines reads it, so changing start or end
			// later leaves it stale.
			this.midpoint = new Point((start.x + end.x) / 2.0, (start.y + end.y) / 2.0);
		}

		Point start;
		Point end;
		Point midpoint;
	}

}
