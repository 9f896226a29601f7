/*
 * Checks the four corner points of a rectangular frame, given as top-left, top-right,
 * bottom-right, bottom-left, and relocates any that fail. refineCorners turns the image into a
 * transposed int matrix and, in two small windows around each corner, looks for the two strokes of
 * zero-valued pixels that should meet there; a corner passes when both adaptive scans return more
 * than 25 segments. A failed corner is searched for from a passing neighbour: one scan follows the
 * shared edge up to a 15-pixel margin, then findVerticalCorner or findHorizontalCorner walks the
 * found segments and confirms both strokes with the plain scanners. Every scanner cuts its window
 * into runs of zero pixels 4 to 35 long, groups them with classifyLine and keeps the largest
 * group.
 */
package com.hw.hanvonpentech;

import static java.lang.Math.max;
import static java.lang.Math.min;

import java.util.ArrayList;
import java.util.List;

import com.hw.hanvonpentech.AnswerSheetDetector.Segment;
import com.hw.hanvonpentech.AnswerSheetDetector.LineGroup;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class CornerDetector {
	/**
	 * Guards every draw helper; while false, as initialised here, image is never drawn on.
	 */
	private boolean debugDraw = false;

	private void drawPoints(List<Point> corners) {
		if (corners == null) {
			return;
		}
		if (debugDraw) {
			for (int i = 0; i < corners.size(); i++) {
				Point corner = corners.get(i);
				Imgproc.circle(image, corner, 1, new Scalar(0, 255, 0), 2);
			}
		}
	}

	/**
	 * Marks the start point of each kept segment for the scanners, only when debugDraw is set.
	 */
	private void drawPoint(Point p) {
		if (debugDraw) {
			Imgproc.circle(image, p, 1, new Scalar(255, 0, 0), 2);
		}
	}

	private void drawPointArray(Point[] corners) {
		if (corners == null) {
			return;
		}
		if (debugDraw) {
			for (int i = 0; i < corners.length; i++) {
				Point corner = corners[i];
				Imgproc.circle(image, corner, 1, new Scalar(255, 255, 0), 2);
			}
		}
	}

	/**
	 * Target of the debug drawing only; refineCorners reads pixels from its own mat argument, not
	 * from this field.
	 */
	private Mat image;

	public CornerDetector(Mat image) {
		this.image = image;
	}

	/**
	 * Looks for a corner among lines, which are row-wise runs from a horizontal scan. A candidate
	 * run is checked first by re-scanning rows within 10 columns of its startX, reaching 50 rows
	 * down from startY for corners 0 and 1 or 50 rows up from endY for corners 2 and 3. It needs
	 * more than 35 runs there. Columns are then scanned in a band 8 rows either side of startY,
	 * reaching 50 columns right of startX (direction 0) or left of endX (direction 1), again
	 * needing more than 35. The first run that passes both gives the point; if none passes, the
	 * result is null.
	 */
	private Point findHorizontalCorner(int[][] gray_transpose, List<Segment> lines, int direction, int corner) {
		int n = lines.size();
		int length = gray_transpose.length;
		int width = gray_transpose[0].length;
		// Walks backwards from the last segment in steps of three, so only every third candidate
		// is tried and index 0 never is; a one-segment list returns null at once.
		for (int i = n - 1; i > 0; i -= 3) {
			Segment line = lines.get(i);

			List<Segment> lines2;
			switch (corner) {
			case 0:
			case 1:
				lines2 = scanHorizontalSegments(gray_transpose, max(line.startX - 10, 0), min(line.startX + 10, length - 1), max(line.startY - 6, 0),
						min(line.startY + 50, width - 1), 0);
				break;
			case 2:
			case 3:
			default:
				lines2 = scanHorizontalSegments(gray_transpose, max(line.startX - 10, 0), min(line.startX + 10, length - 1), max(line.endY - 50, 0),
						min(line.endY + 6, width - 1), 1);
				break;
			}
			// 50 * 0.7 is the double 35.0, so 36 or more segments are needed; a null scan result
			// (nothing found, or the largest group held one) falls through to the next candidate.
			if (lines2 != null && lines2.size() > 50 * 0.7) {
				int xl, xr, yt, yd;
				if (direction == 0) {
					xl = max(line.startX - 6, 0);
					xr = min(line.startX + 50, length - 1);
					yt = max(line.startY - 8, 0);
					yd = min(line.startY + 8, width - 1);
				} else {
					xl = max(line.endX - 50, 0);
					xr = min(line.endX + 6, length - 1);
					yt = max(line.startY - 8, 0);
					yd = min(line.startY + 8, width - 1);
				}

				lines2 = scanVerticalSegments(gray_transpose, xl, xr, yt, yd, direction);
				if (lines2 == null) {
					continue;
				}
				if (lines2.size() > 50 * 0.7) {
					// The point is one pixel past the run's end in x and y, toward the corner:
					// with endX 230 and endY 480, corner 2 gives (231, 481). A corner value
					// outside 0..3 keeps the default (endX, startY - 1).
					int x = line.endX;
					int y = line.startY - 1;
					switch (corner) {
					case 0:
						x = line.startX - 1;
						y = line.startY - 1;
						break;
					case 1:
						x = line.endX + 1;
						y = line.endY - 1;
						break;
					case 2:
						x = line.endX + 1;
						y = line.endY + 1;
						break;
					case 3:
						x = line.startX - 1;
						y = line.startY + 1;
						break;
					}
					return new Point(x, y);
				}
			}

		}
		return null;
	}

	/*
	 * int direction 扫描方向，0：表示向左上方；1：表示向右下方 int corner 角点，0：左上角；1：右上角；2：右下角；3：左下角。
	 */
	private Point findVerticalCorner(int[][] gray_transpose, List<Segment> lines, int direction, int corner) {
		// Column-wise counterpart of findHorizontalCorner. A candidate is first checked by
		// scanning columns in a band 10 rows either side of its startY, reaching 50 columns right
		// of startX for corners 0 and 3, or 50 left of endX for corners 1 and 2. If that gives
		// more than 35 runs, rows within 8 columns of startX are scanned, reaching 50 rows down
		// from startY (direction 0) or up from endY (direction 1), needing more than 35 again.
		// Every call also prints a trace line.
		System.out.println("findVerticalLine");
		int n = lines.size();
		int length = gray_transpose.length;
		int width = gray_transpose[0].length;

		for (int i = n - 1; i > 0; i -= 3) {
			Segment line = lines.get(i);

			List<Segment> lines2;
			switch (corner) {
			case 0:
			case 3:
				lines2 = scanVerticalSegments(gray_transpose, max(line.startX - 6, 0), min(line.startX + 50, length - 1), max(line.startY - 10, 0),
						min(line.startY + 10, width - 1), 0);

				break;
			case 1:
			case 2:
			default:
				lines2 = scanVerticalSegments(gray_transpose, max(line.endX - 50, 0), min(line.endX + 6, length - 1), max(line.startY - 10, 0),
						min(line.startY + 10, width - 1), 1);
				break;
			}
			if (lines2 != null && lines2.size() > 50 * 0.7) {
				int xl, xr, yt, yd;
				if (direction == 0) {
					xl = max(line.startX - 8, 0);
					xr = min(line.startX + 8, length - 1);
					yt = max(line.startY - 6, 0);
					yd = min(line.startY + 50, width - 1);
				} else {
					xl = max(line.startX - 8, 0);
					xr = min(line.startX + 8, length - 1);
					yt = max(line.endY - 50, 0);
					yd = min(line.endY + 6, width - 1);
				}
				lines2 = scanHorizontalSegments(gray_transpose, xl, xr, yt, yd, direction);
				if (lines2 == null) {
					continue;
				}
				if (lines2.size() > 50 * 0.7) {
					// Corners 1 and 3 here pair startX with startY and endX with endY, unlike
					// findHorizontalCorner: with startX 400 and startY 90, corner 1 gives (401,
					// 89).
					int x = line.endX;
					int y = line.startY - 1;
					switch (corner) {
					case 0:
						x = line.startX - 1;
						y = line.startY - 1;
						break;
					case 1:
						x = line.startX + 1;
						y = line.startY - 1;
						break;
					case 2:
						x = line.endX + 1;
						y = line.endY + 1;
						break;
					case 3:
						x = line.endX - 1;
						y = line.endY + 1;
						break;
					}
					return new Point(x, y);
				}
			}

		}
		return null;
	}

	/**
	 * Adds line to the group it fits best and returns that group, appending a new group when none
	 * fits. Direction 0 admits groups whose centerY is within 6 of the segment's midY; direction 1
	 * admits those whose centerX is within 6 of midX. Among admitted groups the smallest sum of x
	 * and y distances wins. Example, direction 0 with midY 100: groups at centerY 97 and 108 leave
	 * only the first, since 8 exceeds 6.
	 */
	private LineGroup classifyLine(List<LineGroup> lineClassifies, Segment line, int direction) {
		if (lineClassifies.size() == 0) {
			LineGroup lineClassify = new LineGroup(line);
			lineClassifies.add(lineClassify);
			return lineClassify;
		}

		int midY = line.midY;
		int midX = line.midX;
		LineGroup bestClassifyLine = null;
		if (direction == 0) {
			for (int i = 0; i < lineClassifies.size(); i++) {
				LineGroup classifyLinek = lineClassifies.get(i);
				if (Math.abs(midY - classifyLinek.centerY) > 6) {
					continue;
				}
				// The first admitted group is taken without comparison; later ones replace it only
				// if strictly closer, or equally close and holding more segments, so on a full tie
				// the earliest in the list wins.
				if (bestClassifyLine == null) {
					bestClassifyLine = classifyLinek;
					continue;
				}
				int v1 = Math.abs(midX - classifyLinek.centerX) + Math.abs(midY - classifyLinek.centerY);
				int v2 = Math.abs(midX - bestClassifyLine.centerX) + Math.abs(midY - bestClassifyLine.centerY);
				if (v1 < v2 || (v1 == v2 && classifyLinek.lines.size() > bestClassifyLine.lines.size())) {
					bestClassifyLine = classifyLinek;
				}

			}
		} else {
			for (int i = 0; i < lineClassifies.size(); i++) {
				LineGroup classifyLinek = lineClassifies.get(i);
				if (Math.abs(midX - classifyLinek.centerX) > 6) {
					continue;
				}
				if (bestClassifyLine == null) {
					bestClassifyLine = classifyLinek;
					continue;
				}
				int v1 = Math.abs(midX - classifyLinek.centerX) + Math.abs(midY - classifyLinek.centerY);
				int v2 = Math.abs(midX - bestClassifyLine.centerX) + Math.abs(midY - bestClassifyLine.centerY);
				if (v1 < v2 || (v1 == v2 && classifyLinek.lines.size() > bestClassifyLine.lines.size())) {
					bestClassifyLine = classifyLinek;
				}

			}

		}
		if (bestClassifyLine == null) {
			bestClassifyLine = new LineGroup(line);
			lineClassifies.add(bestClassifyLine);
		} else {
			bestClassifyLine.addLine(line);
		}
		return bestClassifyLine;
	}

	private void drawRectSized(Point p, int w, int h) {
		if (debugDraw) {
			Point p2 = new Point(p.x + w, p.y + h);
			Imgproc.rectangle(image, p, p2, new Scalar(255, 0, 0));
		}
	}

	/**
	 * Outlines each scan window that refineCorners uses, when debugDraw is set.
	 */
	private void drawRect(Point p, Point p2) {
		if (debugDraw) {
			Imgproc.rectangle(image, p, p2, new Scalar(255, 0, 0));
		}
	}

	/**
	 * Reads each column of the window from endY down to startY. Each run of zero pixels 4 to 35
	 * long becomes a segment from y + 1 to startIndex in that column, and classifyLine groups
	 * these by midY. Direction 0 walks columns left to right and excludes endX; direction 1 walks
	 * them right to left and includes it. Returns the largest group's segments, or null when
	 * nothing was found or that group holds fewer than two.
	 */
	private List<Segment> scanVerticalSegments(int[][] gray_transpose, int startX, int endX, int startY, int endY, int direction) {
		List<LineGroup> lineClassifies = new ArrayList<LineGroup>();

		// 防止过界
		endY = min(endY, gray_transpose[0].length - 1);
		// startIndex keeps the largest y of the current run, because y decreases during the scan.
		int count, startIndex = 0;
		if (direction == 0) {
			for (int x = startX; x < endX; x++) {
				count = 0;
				for (int y = endY; y >= startY; y--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = y;
						}
						count++;
						// A run that is still open at startY has no non-zero pixel after it, so it
						// is closed here if it is 4 to 35 long.
						if (y != startY || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						classifyLine(lineClassifies, currentLine, 0);
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						classifyLine(lineClassifies, currentLine, 0);
					}
					count = 0;
				}
			}
		} else {
			for (int x = endX; x >= startX; x--) {

				count = 0;
				for (int y = endY; y >= startY; y--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = y;
						}
						count++;
						if (y != startY || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						classifyLine(lineClassifies, currentLine, 0);
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						classifyLine(lineClassifies, currentLine, 0);
					}
					count = 0;
				}
			}
		}
		if (lineClassifies.size() == 0) {
			return null;
		}
		LineGroup best = null;
		int id = 0;
		int maxCount = 0;
		// Strict comparison keeps the earliest group on a tie in size, with id 0 as the fallback.
		for (int i = 0; i < lineClassifies.size(); i++) {
			LineGroup c = lineClassifies.get(i);
			if (c.lines.size() > maxCount) {
				maxCount = c.lines.size();
				id = i;
			}
		}
		best = lineClassifies.get(id);

		List<Segment> lines = best.lines;
		for (int i = 0; i < lines.size(); i++) {
			Segment line = lines.get(i);
			Point startP = new Point(line.startX, line.startY);
			drawPoint(startP);
		}

		// Fewer than two segments count as no line, so callers get null.
		if (lines.size() < 2) {
			return null;
		}
		return lines;
	}

	/**
	 * Same column scan as scanVerticalSegments, with one difference: once more than 10 segments
	 * are stored, the row range is reset before each new column around the last-joined group's
	 * centerY. It spans half the mean span plus 2 either side. After that point, 3-pixel runs near
	 * the centre are kept too. Group choice and null rules match, without debug drawing.
	 */
	private List<Segment> scanVerticalSegmentsAdaptive(int[][] gray_transpose, int startX, int endX, int startY, int endY, int direction) {
		List<LineGroup> lineClassifies = new ArrayList<LineGroup>();

		// 防止过界
		endY = min(endY, gray_transpose[0].length - 1);
		int count, startIndex = 0;
		// count_line only grows after lineClassifyk has been set, so the narrowing below never
		// reads a null group.
		int count_line = 0;
		int count_sum = 0;

		LineGroup lineClassifyk = null;

		if (direction == 0) {
			for (int x = startX; x < endX; x++) {
				// 自适应找线
				if (count_line > 10) {
					// 求出线的平均长度
					int aver_line = count_sum / count_line;
					// 线数超过10后按平均长度调整上下边界
					startY = Math.max(lineClassifyk.centerY - aver_line / 2 - 2, 0);
					// Example: a mean span of 8 and centerY 120 give rows 114 to 126, clamped to
					// the matrix height.
					endY = Math.min(lineClassifyk.centerY + aver_line / 2 + 2, gray_transpose[0].length - 1);
				}
				count = 0;
				for (int y = endY; y >= startY; y--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = y;
						}
						count++;
						if (y != startY || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 0);
						count_sum = count_sum + currentLine.span;
						count_line++;
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 0);
						count_sum = count_sum + currentLine.span;
						count_line++;
					} else if (count > 2 && count <= 3 && count_line > 10) {
						if (Math.abs(lineClassifyk.centerY - y) < 4) {
							Segment currentLine = new Segment(x, y + 1, x, startIndex);
							lineClassifyk = classifyLine(lineClassifies, currentLine, 0);
							count_sum = count_sum + currentLine.span;
							count_line++;
						}
					}
					count = 0;
				}
			}
		} else {
			for (int x = endX; x >= startX; x--) {
				// 自适应找线
				if (count_line > 10) {
					// 求出线的平均长度
					int aver_line = count_sum / count_line;
					// 线数超过10后按平均长度调整上下边界
					startY = Math.max(lineClassifyk.centerY - aver_line / 2 - 2, 0);
					endY = Math.min(lineClassifyk.centerY + aver_line / 2 + 2, gray_transpose[0].length - 1);
				}
				count = 0;
				for (int y = endY; y >= startY; y--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = y;
						}
						count++;
						if (y != startY || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 0);
						count_sum = count_sum + currentLine.span;
						count_line++;
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x, y + 1, x, startIndex);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 0);
						count_sum = count_sum + currentLine.span;
						count_line++;
					} else if (count > 2 && count <= 3 && count_line > 10) {
						if (Math.abs(lineClassifyk.centerY - y) < 4) {
							Segment currentLine = new Segment(x, y + 1, x, startIndex);
							lineClassifyk = classifyLine(lineClassifies, currentLine, 0);
							count_sum = count_sum + currentLine.span;
							count_line++;
						}
					}
					count = 0;
				}
			}
		}
		if (lineClassifies.size() == 0) {
			return null;
		}
		LineGroup best = null;
		int id = 0;
		int maxCount = 0;
		for (int i = 0; i < lineClassifies.size(); i++) {
			LineGroup c = lineClassifies.get(i);
			if (c.lines.size() > maxCount) {
				maxCount = c.lines.size();
				id = i;
			}
		}
		best = lineClassifies.get(id);
		List<Segment> lines = best.lines;

		if (lines.size() < 2) {
			return null;
		}
		return lines;
	}

	/**
	 * Row-wise counterpart of scanVerticalSegments. Each row is read from endX down to startX;
	 * runs of zero pixels 4 to 35 long become segments from x + 1 to startIndex on that row,
	 * grouped by midX. Direction 0 takes rows from startY up to endY - 1; direction 1 takes them
	 * from endY back down to startY.
	 */
	private List<Segment> scanHorizontalSegments(int[][] gray_transpose, int startX, int endX, int startY, int endY, int direction) {
		List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
		int length = gray_transpose.length;
		int count, startIndex = 0;

		if (direction == 0) {
			for (int y = startY; y < endY; y++) {
				count = 0;
				for (int x = endX; x >= startX; x--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = x;
						}
						count++;
						if (x != startX || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						classifyLine(lineClassifies, currentLine, 1);

						// The run reached startX, the row's last pixel, so the row is done.
						break;
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						classifyLine(lineClassifies, currentLine, 1);
					}
					count = 0;
				}
			}
		} else {
			for (int y = endY; y >= startY; y--) {
				count = 0;
				for (int x = endX; x >= startX; x--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = x;
						}
						count++;
						if (x != startX || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						classifyLine(lineClassifies, currentLine, 1);

						break;
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						classifyLine(lineClassifies, currentLine, 1);
					}
					count = 0;
				}
			}
		}
		if (lineClassifies.size() == 0) {
			return null;
		}
		LineGroup best = null;
		int id = 0;
		int maxCount = 0;
		for (int i = 0; i < lineClassifies.size(); i++) {
			LineGroup c = lineClassifies.get(i);
			if (c.lines.size() > maxCount) {
				maxCount = c.lines.size();
				id = i;
			}
		}
		best = lineClassifies.get(id);

		List<Segment> lines = best.lines;
		for (int i = 0; i < lines.size(); i++) {
			Segment line = lines.get(i);
			Point startP = new Point(line.startX, line.startY);
			drawPoint(startP);
		}

		if (lines.size() < 2) {
			return null;
		}
		return lines;
	}

	/**
	 * Row-wise counterpart of scanVerticalSegmentsAdaptive. After more than 10 segments, the
	 * column range is re-centred on the last-joined group's centerX, and 3-pixel runs near it are
	 * kept; start points are also marked via drawPoint.
	 */
	private List<Segment> scanHorizontalSegmentsAdaptive(int[][] gray_transpose, int startX, int endX, int startY, int endY, int direction) {
		List<LineGroup> lineClassifies = new ArrayList<LineGroup>();
		int length = gray_transpose.length;
		int count, startIndex = 0;
		int count_sum = 0;
		int count_line = 0;

		LineGroup lineClassifyk = null;

		if (direction == 0) {
			// Rows are read from startY onward, so the segments found first, near startY, decide
			// where the window narrows.
			for (int y = startY; y < endY; y++) {
				// 自适应找线
				if (count_line > 10) {
					// 求出线的平均长度
					int aver_line = count_sum / count_line;
					// 线数超过10后按平均长度调整左右边界
					startX = Math.max(lineClassifyk.centerX - aver_line / 2 - 2, 0);
					// Example: a mean span of 6 and centerX 300 give columns 295 to 305, clamped
					// to the matrix width.
					endX = Math.min(lineClassifyk.centerX + aver_line / 2 + 2, length - 1);
				}

				count = 0;
				for (int x = endX; x >= startX; x--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = x;
						}
						count++;
						if (x != startX || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 1);
						count_sum = count_sum + currentLine.span;
						count_line++;
						break;
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 1);
						count_sum = count_sum + currentLine.span;
						count_line++;
					} else if (count > 2 && count <= 3 && count_line > 10) {
						if (Math.abs(lineClassifyk.centerX - x) < 4) {
							Segment currentLine = new Segment(x + 1, y, startIndex, y);
							lineClassifyk = classifyLine(lineClassifies, currentLine, 1);
							count_sum = count_sum + currentLine.span;
							count_line++;
						}

					}
					count = 0;
				}
			}
		} else {

			// Rows are read from endY upward here, so the window locks onto the stroke found
			// nearest endY.
			for (int y = endY; y >= startY; y--) {
				// 自适应找线
				if (count_line > 10) {
					// 求出线的平均长度
					int aver_line = count_sum / count_line;
					// 线数超过10后按平均长度调整左右边界
					startX = Math.max(lineClassifyk.centerX - aver_line / 2 - 2, 0);
					endX = Math.min(lineClassifyk.centerX + aver_line / 2 + 2, length - 1);
				}
				count = 0;
				for (int x = endX; x >= startX; x--) {
					if (gray_transpose[x][y] == 0) {
						if (count == 0) {
							startIndex = x;
						}
						count++;
						if (x != startX || count <= 3 || count >= 36) {
							continue;
						}
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 1);
						count_sum = count_sum + currentLine.span;
						count_line++;
						break;
					} else if (count > 3 && count < 36) {
						Segment currentLine = new Segment(x + 1, y, startIndex, y);
						lineClassifyk = classifyLine(lineClassifies, currentLine, 1);
						count_sum = count_sum + currentLine.span;
						count_line++;
						count = 0;
					} else {
						if (count > 2 && count <= 3 && count_line > 10) {
							if (Math.abs(lineClassifyk.centerX - x) < 4) {
								Segment currentLine = new Segment(x + 1, y, startIndex, y);
								lineClassifyk = classifyLine(lineClassifies, currentLine, 1);
								count_sum = count_sum + currentLine.span;
								count_line++;
							}
						}
						count = 0;
					}
				}
			}
		}
		if (lineClassifies.size() == 0) {
			return null;
		}
		LineGroup best = null;
		int id = 0;
		int maxCount = 0;
		for (int i = 0; i < lineClassifies.size(); i++) {
			LineGroup c = lineClassifies.get(i);
			if (c.lines.size() > maxCount) {
				maxCount = c.lines.size();
				id = i;
			}
		}
		best = lineClassifies.get(id);

		List<Segment> lines = best.lines;
		for (int i = 0; i < lines.size(); i++) {
			Segment line = lines.get(i);
			Point startP = new Point(line.startX, line.startY);
			drawPoint(startP);
		}

		if (lines.size() < 2) {
			return null;
		}
		return lines;
	}

	/**
	 * Returns the checked and repaired corners, or an empty list if any corner is still
	 * unconfirmed after repair. corners0 needs at least four points, since get(3) is called
	 * unconditionally; any extra points are copied through into a full result.
	 */
	public List<Point> refineCorners(Mat mat,List<Point> corners0) {

		// Each corner's flag (topLeftOk, topRightOk, bottomRightOk, bottomLeftOk) marks it as good.
		// Repairs run in that order and set these flags, so a corner recovered earlier can seed a
		// later one. For example, with both top corners bad, top-left can come from bottom-left,
		// and then top-right from the new top-left.
		boolean topLeftOk = false, topRightOk = false, bottomRightOk = false, bottomLeftOk = false;

		List<Point> results = new ArrayList<Point>();
		// Repairs write into these copies rather than into the points of corners0.
		List<Point> corners= new ArrayList<Point>();
		
		for(int i=0;i<corners0.size();i++) {
			Point p0 = corners0.get(i);
			corners.add(p0.clone());
		}

		// The scanners index gray as [x][y], while the x bounds below are clamped with mat.width()
		// and the y bounds with mat.height(), so the matrix must match those sizes.
		int[][] gray = ImageUtils.toPixelMatrixTransposed(mat);

		int m = mat.width();
		int n = mat.height();

		// 左上角
		Point corner = corners.get(0);
		// 左
		int left = (int) Math.max(0, corner.x - 6);
		// Top-left check: the column scan reaches 36 right and 12 down from 6 before the corner;
		// the row scan reaches 12 right and 36 down. Example: a corner at (100, 200) gives columns
		// 94 to 136 and rows 194 to 212 for the first window.
		int right = (int) Math.min(corner.x + 36, m - 1);
		int up = (int) Math.max(corner.y - 6, 0);
		int down = (int) Math.min(corner.y + 12, n - 1);

		// count_min = (int)(36 * 0.7) = 25, so each stroke needs at least 26 segments to pass.
		int size = 36;
		int count_min = (int) (size * 0.7);

		drawRect(new Point(left, up), new Point(right, down));

		List<Segment> lines1 = scanVerticalSegmentsAdaptive(gray, left, right, up, down, 0);
		// 上

		left = (int) Math.max(0, corner.x - 6);
		right = (int) Math.min(corner.x + 12, m - 1);
		up = (int) Math.max(corner.y - 6, 0);
		down = (int) Math.min(corner.y + 36, n - 1);
		drawRect(new Point(left, up), new Point(right, down));
		List<Segment> lines2 = scanHorizontalSegmentsAdaptive(gray, left, right, up, down, 0);

		// A null result from either scan, or 25 or fewer segments, leaves the corner marked bad.
		if (lines1 == null || lines2 == null || lines1.size() <= count_min || lines2.size() <= count_min) {
			System.out.println("左上角不正常");
		} else {
			System.out.println("左上角正常");
			topLeftOk = true;
		}

		// 右上角
		corner = corners.get(1);
		// 右
		left = (int) Math.max(corner.x - 36, 0);
		// Top-right mirrors it: the column scan reaches 36 left and reads right to left, starting
		// at the corner side; the row scan reaches 36 down.
		right = (int) Math.min(corner.x + 6, m - 1);
		up = (int) Math.max(corner.y - 6, 0);
		down = (int) Math.min(corner.y + 12, n - 1);
		drawRect(new Point(left, up), new Point(right, down));
		lines1 = scanVerticalSegmentsAdaptive(gray, left, right, up, down, 1);
		// 上
		left = (int) Math.max(0, corner.x - 12);
		right = (int) Math.min(corner.x + 6, m - 1);
		up = (int) Math.max(0, corner.y - 6);
		down = (int) Math.min(corner.y + 36, n - 1);
		drawRect(new Point(left, up), new Point(right, down));
		lines2 = scanHorizontalSegmentsAdaptive(gray, left, right, up, down, 0);

		if (lines1 == null || lines2 == null || lines1.size() <= count_min || lines2.size() <= count_min) {
			System.out.println("右上角不正常");
		} else {
			System.out.println("右上角正常");
			topRightOk = true;
		}

		// 右下角
		corner = corners.get(2);
		// 右
		left = (int) Math.max(0, corner.x - 12);
		// Bottom-right runs the row scan first, reaching 36 up and reading from the bottom; the
		// column scan then reaches 36 left, reading from the right.
		right = (int) Math.min(corner.x + 6, m - 1);
		up = (int) Math.max(0, corner.y - 36);
		down = (int) Math.min(corner.y + 6, n - 1);

		drawRect(new Point(left, up), new Point(right, down));
		lines1 = scanHorizontalSegmentsAdaptive(gray, left, right, up, down, 1);
		// 下
		left = (int) Math.max(corner.x - 36, 0);
		right = (int) Math.min(corner.x + 6, m - 1);
		up = (int) Math.max(corner.y - 12, 0);
		down = (int) Math.min(corner.y + 6, n - 1);
		drawRect(new Point(left, up), new Point(right, down));
		lines2 = scanVerticalSegmentsAdaptive(gray, left, right, up, down, 1);

		if (lines1 == null || lines2 == null || lines1.size() <= count_min || lines2.size() <= count_min) {
			System.out.println("右下角不正常");
		} else {
			System.out.println("右下角正常");
			bottomRightOk = true;
		}

		// 左下角
		corner = corners.get(3);
		// 左
		left = (int) Math.max(0, corner.x - 6);
		// Bottom-left: the row scan reaches 36 up, read from the bottom; the column scan reaches
		// 36 right, read from the left.
		right = (int) Math.min(corner.x + 12, m - 1);
		up = (int) Math.max(corner.y - 36, 0);
		down = (int) Math.min(corner.y + 6, n - 1);
		drawRect(new Point(left, up), new Point(right, down));

		lines1 = scanHorizontalSegmentsAdaptive(gray, left, right, up, down, 1);
		// 下
		left = (int) Math.max(0, corner.x - 6);
		right = (int) Math.min(corner.x + 36, m - 1);
		up = (int) Math.max(corner.y - 12, 0);
		down = (int) Math.min(corner.y + 6, n - 1);
		drawRect(new Point(left, up), new Point(right, down));
		lines2 = scanVerticalSegmentsAdaptive(gray, left, right, up, down, 0);

		if (lines1 == null || lines2 == null || lines1.size() <= count_min || lines2.size() <= count_min) {
			System.out.println("左下角不正常");
		} else {
			System.out.println("左下角正常");
			bottomLeftOk = true;
		}

		// 校正
		if (!topLeftOk) {
			// 优先
			if (topRightOk) {
				// Follows the top edge from the confirmed top-right corner: columns from x = 15 to
				// 10 past it, rows within 10 of it, read right to left so the adaptive window
				// locks on next to the known corner.
				corner = corners.get(1);
				int left1 = 15;
				int right1 = (int) Math.min(corner.x + 10, m - 1);
				int up1 = (int) Math.max(corner.y - 10, 0);
				int down1 = (int) Math.min(corner.y + 10, n - 1);

				List<Segment> lines = scanVerticalSegmentsAdaptive(gray, left1, right1, up1, down1, 1);
				Point p = null;
				if (lines != null) {
					p = findVerticalCorner(gray, lines, 0, 0);
				}
				if (p != null) {
					// 校正成功
					corners.get(0).x = p.x;
					corners.get(0).y = p.y;
					System.out.println("右上角扫左上角成功");
					topLeftOk = true;
				}
			}
			// 次之
			if (!topLeftOk && bottomLeftOk) {
				// Next choice: follow the left edge up from bottom-left, rows from 10 below it to
				// y = 15 and within 10 columns, read bottom to top.
				corner = corners.get(3);
				left = (int) Math.max(0, corner.x - 10);
				right = (int) Math.min(corner.x + 10, m - 1);

				int top = 15;
				int bottom = (int) Math.min(corner.y + 10, n - 1);

				List<Segment> lines = scanHorizontalSegmentsAdaptive(gray, left, right, top, bottom, 1);
				Point p2 = null;
				if (lines != null)
					p2 = findHorizontalCorner(gray, lines, 0, 0);
				if (p2 != null) {
					// 校正成功
					corners.get(0).x = p2.x;
					corners.get(0).y = p2.y;
					System.out.println("左下角扫左上角成功");
					topLeftOk = true;
				}
			}
		}
		// 校正右上
		if (!topRightOk) {
			// 优先
			if (topLeftOk) {
				// Top edge rightward from top-left, stopping 15 columns short of the matrix width,
				// then corner 1 via findVerticalCorner.
				corner = corners.get(0);
				int left1 = (int) Math.max(corner.x - 10, 0);
				int right1 = gray.length - 15;
				int up1 = (int) Math.max(corner.y - 10, 0);
				int down1 = (int) Math.min(corner.y + 10, n - 1);

				List<Segment> lines = scanVerticalSegmentsAdaptive(gray, left1, right1, up1, down1, 0);
				Point p = null;
				if (lines != null) {
					p = findVerticalCorner(gray, lines, 0, 1);
				}
				if (p != null) {
					// 校正成功
					corners.get(1).x = p.x;
					corners.get(1).y = p.y;
					System.out.println("左上角扫右上角成功");
					topRightOk = true;
				}
			}
			// 次之
			if (!topRightOk && bottomRightOk) {
				// Right edge upward from bottom-right to y = 15; direction 1 makes the confirming
				// column scan reach left of the run.
				corner = corners.get(2);
				left = (int) Math.max(0, corner.x - 10);
				right = (int) Math.min(corner.x + 10, m - 1);

				int top = 15;
				int bottom = (int) Math.min(corner.y + 10, n - 1);

				List<Segment> lines = scanHorizontalSegmentsAdaptive(gray, left, right, top, bottom, 1);
				Point p2 = null;
				if (lines != null)
					p2 = findHorizontalCorner(gray, lines, 1, 1);
				if (p2 != null) {
					// 校正成功
					corners.get(1).x = p2.x;
					corners.get(1).y = p2.y;
					System.out.println("右下角扫右上角成功");
					topRightOk = true;
				}
			}

		}
		// 校正右下
		if (!bottomRightOk) {
			// 优先
			if (topRightOk) {
				// Right edge downward from top-right, from 5 rows above it to 15 short of the
				// matrix height, read top to bottom.
				corner = corners.get(1);
				int left1 = (int) Math.max(corner.x - 10, 0);
				int right1 = (int) Math.min(corner.x + 10, m - 1);
				int up1 = (int) Math.max(corner.y - 5, 0);
				int down1 = gray[0].length - 15;

				List<Segment> lines = scanHorizontalSegmentsAdaptive(gray, left1, right1, up1, down1, 0);
				Point p = null;
				if (lines != null) {
					p = findHorizontalCorner(gray, lines, 1, 2);
				}
				if (p != null) {
					// 校正成功
					corners.get(2).x = p.x;
					corners.get(2).y = p.y;
					System.out.println("右上角扫右下角成功");
					bottomRightOk = true;
				} else {
					System.out.println("右上角扫右下角失败");
				}
			}
			// 次之
			if (!bottomRightOk && bottomLeftOk) {
				// Bottom edge rightward from bottom-left, 15 columns short of the width; the found
				// point is also drawn and printed.
				corner = corners.get(3);
				left = (int) Math.max(corner.x - 10, 0);
				right = gray.length - 15;

				int top = (int) Math.max(corner.y - 10, 0);
				int bottom = (int) Math.min(corner.y + 10, n - 1);

				List<Segment> lines = scanVerticalSegmentsAdaptive(gray, left, right, top, bottom, 0);
				Point p2 = null;
				if (lines != null)
					p2 = findVerticalCorner(gray, lines, 1, 2);
				if (p2 != null) {
					// 校正成功
					drawPoint(p2);
					System.out.println(p2);
					corners.get(2).x = p2.x;
					corners.get(2).y = p2.y;
					System.out.println("左下角扫右下角成功");
					bottomRightOk = true;
				} else {
					System.out.println("左下角扫右下角失败");
				}
			}
		}
		// 校正左下角
		if (!bottomLeftOk) {
			// 优先
			if (topLeftOk) {
				// Left edge downward from top-left, over the same row range as the right-edge
				// repair above.
				corner = corners.get(0);
				int left1 = (int) Math.max(corner.x - 10, 0);
				int right1 = (int) Math.min(corner.x + 10, m - 1);
				int up1 = (int) Math.max(corner.y - 5, 0);
				int down1 = gray[0].length - 15;

				List<Segment> lines = scanHorizontalSegmentsAdaptive(gray, left1, right1, up1, down1, 0);
				Point p = null;
				if (lines != null) {
					p = findHorizontalCorner(gray, lines, 0, 3);
				}
				if (p != null) {
					// 校正成功
					corners.get(3).x = p.x;
					corners.get(3).y = p.y;
					System.out.println("左上角扫左下角成功");
					bottomLeftOk = true;
				}
			}
			// 次之
			if (!bottomLeftOk && bottomRightOk) {
				// Bottom edge leftward from bottom-right to x = 15, read right to left, then
				// corner 3.
				corner = corners.get(2);
				left = 15;
				right = (int) Math.min(corner.x + 10, m - 1);

				int top = (int) Math.max(corner.y - 10, 0);
				int bottom = (int) Math.min(corner.y + 10, n - 1);

				List<Segment> lines = scanVerticalSegmentsAdaptive(gray, left, right, top, bottom, 1);
				Point p2 = null;
				if (lines != null)
					p2 = findVerticalCorner(gray, lines, 1, 3);
				if (p2 != null) {
					// 校正成功
					corners.get(3).x = p2.x;
					corners.get(3).y = p2.y;
					System.out.println("右下角扫左下角成功");
					bottomLeftOk = true;
				}
			}

		}

		// Only a complete set is returned; with any corner still bad, the repaired copies are
		// dropped and the empty list goes back.
		if (topRightOk && bottomRightOk && topLeftOk && bottomLeftOk) {
			results = corners;
		}

		return results;
	}

}
