/*
 * Reads the marked answers of one choice block from a scanned sheet image. recognizeChoice crops
 * the block and keeps three pixel matrices: blurred gray values (srcPix), and two binarized ones,
 * lightPix with c 12 and darkPix with c 9. It then finds a row of black blocks on lightPix by
 * scanning column by column. If the count is wrong it retries on a crop passed through
 * ImageUtils.strongBlackInRect, and on device type 3 it can relocate the blocks from template
 * points. Each block center is shifted down to the first option row. Then recognizeVChoiceItems or
 * recognizeMixChoiceItems, chosen by orderType, walks the rows, snapping each option center to
 * nearby dark pixels and moving each column's center down by one row or group gap. Finished items
 * go through recognizeItemOptions to ChoiceResults, which appends the chosen option IDs to the
 * returned Exam.ItemAnswer objects. All debug drawing goes to the shared drawImage.
 */
package com.hw.hanvonpentech;

import com.milera.iasnative.entity.Choice;
import com.milera.iasnative.entity.ChoiceResults;
import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.Exercise;
import com.milera.iasnative.entity.ExerciseResult;
import com.milera.iasnative.entity.Item;
import com.milera.iasnative.entity.Option;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Instances keep per-call state in fields (drawImage, isReflect, optionsPerRow, deviceType), so
 * two recognitions running at once on one instance would overwrite each other's values.
 */
public class ChoiceSheetRecognizer {

	/**
	 * Debug colors: RED marks search regions and the block rect, GREEN marks accepted centers and
	 * option boxes.
	 */
	public static Scalar RED = new Scalar(255, 0, 0);
	public static Scalar GREEN = new Scalar(0, 255, 0);
	/**
	 * Options per item, set by recognizeVChoiceItems as optionCount / itemCount with integer
	 * division; the mixed path does not read it.
	 */
	private int optionsPerRow;
	/**
	 * BGRA debug overlay. binarizeImage and preprocessToPixels each replace it, so only drawings
	 * made after the latest call survive, and every drawing method here needs it already set.
	 */
	public Mat drawImage;
	private Mat sourceMat;
	private Choice currentChoice;
	// 任一小题识别结果为倒置时置为true
	public boolean  isReflect =false;
	/**
	 * Value 3 turns on the template checks against choice.bPoints in locateOptionPoints, the 25 px
	 * cut in relocateOptionPoints and the tighter row tolerance in findBlackBlocks.
	 */
	private int deviceType=1;

	/**
	 * Confirms a first block candidate at pt by looking for a second block-sized blob one to two
	 * option widths to its right, on about the same row. It uses the same dark-run scan as
	 * findBlackBlocks over columns pt.x + w up to pt.x + 2w.
	 */
	private boolean hasParallelBlackPair(int[][] binaryPixels, Rect initedt, int optionWidth,
			int optionHeight, Point pt) {
		Rect rt=initedt.clone();
		double p_x = pt.x;
		int minx = (int) p_x + optionWidth;
		int maxx = (int) p_x + optionWidth * 2;

		// The row window reaches one option height plus 2 px above and below pt, but never starts
		// above the block rect's top.
		int miny = Math.max((int) pt.y - optionHeight - 2, rt.y);
		int maxy = (int) pt.y + optionHeight + 2;

		// binaryPixels is indexed [x][y], so length bounds x and [0].length bounds y.
		maxx = Math.min(maxx, binaryPixels.length);
		maxy = Math.min(maxy, binaryPixels[0].length);

		int scanHeight = optionHeight + 4;
		int scanWidth = optionWidth + 4;

		// A blob counts as a block only when its point count lies strictly between 0.85 and 1.6
		// times the option area; for 20x12 that is 204 and 384.
		int max = (int) (1.6 * (optionHeight * optionWidth));
		int min = (int) (0.85 * (optionHeight * optionWidth));

		int cnt = 0;
		// A column must show cnt2 consecutive pixels of value 0 before a candidate is tested: two
		// thirds of optionHeight rounded up, so 8 for height 12.
		int cnt2 = (int) Math.ceil(2.0 * optionHeight / 3.0);
		for (int j = minx; j < maxx; j++) {
			cnt = 0;
			for (int i = miny; i < maxy; i++) {
				if (binaryPixels[j][i] == 0) {
					cnt++;
					if (cnt == cnt2) {
						int x = j + optionWidth / 2;
						int y = i;

						// The seed box is half an option in size, a quarter width right of the
						// run's column and about a third of the height above the run's last row;
						// for w 20, h 12 it is 10x6 at (j + 5, i - 4).
						Point tltemp = new Point(x, y);
						tltemp.x = tltemp.x - optionWidth / 2 / 2;
						tltemp.y = tltemp.y - optionHeight / 2 * 2.0 / 3.0;

						Rect bestRegion = new Rect(tltemp, new Size(optionWidth / 2, optionHeight / 2));

						List<Point> pts = ImageUtils.scanColorRegionRowMajor(binaryPixels, 0, bestRegion, scanWidth, scanHeight, 2);
						int daAreaCnt = pts.size();
						if (daAreaCnt > min && pts.size() < max) {
							Point p = ImageUtils.centroid(pts);
							if (p.y > miny && p.y < maxy) {
								// Only a blob more than one option width right of pt decides the
								// result: true within 1.5 heights vertically and 2 widths
								// horizontally, false otherwise. Nearer blobs are passed over.
								if ((p.x - pt.x) > optionWidth) {
									if (Math.abs(p.y - pt.y) <= (int) (1.5 * optionHeight)
											&& Math.abs(p.x - pt.x) <= optionWidth * 2) {
										return true;
									}
									System.out.println("不是平行且挨着的两个黑块");
									return false;
								}
							}
						}
						// A candidate that did not decide moves the scan at least five columns
						// right and ends this column.
						j = j + 4;
						break;
					}
				} else {
					cnt = 0;
				}
			}

		}

		return false;

	}

	/**
	 * Stops at the first found point whose x differs from the template point at the same index by
	 * more than 25 px; y is not compared. bPoints needs at least pts.size() entries.
	 */
	private boolean isSameLayout(List<Point> pts, List<Point> bPoints) {
		for (int i = 0; i < pts.size(); i++) {
			if (Math.abs(pts.get(i).x - bPoints.get(i).x) > 25) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A refined point is consistent when neither coordinate is zero (refinePoints' failure value).
	 * Its x gap to a neighbour must also match the template gap within 6 px, with a y gap under 4
	 * px. Index 0 checks only the next point, the last index only the previous one, and inner
	 * indices pass if either side matches. Example: template x 100 and 140, refined (103,50) and
	 * (142,52) give |39 - 40| = 1 and 2, so both pass. pts needs at least two entries.
	 */
	private boolean isPointConsistent(Point[] pts, List<Point> bPoints, int index) {
		Point bPoint = bPoints.get(index);
		Point ptCur1 = pts[index];
		if (ptCur1.x == 0 || ptCur1.y == 0)
			return false;
		if (index == 0) {
			Point bPointNext1 = bPoints.get(index + 1);
			Point ptCur2 = pts[index + 1];
			if (Math.abs(Math.abs(ptCur2.x - ptCur1.x) - (bPointNext1.x - bPoint.x)) < 6) {
				if (Math.abs(ptCur2.y - ptCur1.y) < 4)
					return true;
			}
		} else if (index == pts.length - 1) {
			Point bPointPrev1 = bPoints.get(index - 1);
			Point ptCurPrev1 = pts[index - 1];

			if (Math.abs(Math.abs(ptCurPrev1.x - ptCur1.x) - (bPoint.x - bPointPrev1.x)) < 6) {
				if (Math.abs(ptCurPrev1.y - ptCur1.y) < 4)
					return true;
			}
		} else {
			Point bPointNext1 = bPoints.get(index + 1);
			Point ptCur2 = pts[index + 1];
			Point bPointPrev1 = bPoints.get(index - 1);
			Point ptCurPrev1 = pts[index - 1];

			if (Math.abs(Math.abs(ptCur2.x - ptCur1.x) - (bPointNext1.x - bPoint.x)) < 6) {

				if (Math.abs(ptCur2.y - ptCur1.y) < 4)
					return true;
			}

			if (Math.abs(Math.abs(ptCurPrev1.x - ptCur1.x) - (bPoint.x - bPointPrev1.x)) < 6) {

				if (Math.abs(ptCurPrev1.y - ptCur1.y) < 4)
					return true;
			}
		}

		return false;
	}

	/**
	 * Fills pts[start..end) with refined centers for the template points, all searched on the
	 * single row y with a horizontal shift dw. A box around each shifted template center gives a
	 * first centroid, and a box recentred on it gives the final one. Fewer than 0.8 of the option
	 * area in that second box stores (0,0).
	 */
	private void refinePoints(int[][] binaryPixels, int y, int dw, Point[] pts, List<Point> bPoints, int start, int end, int optionWidth, int optionHeight) {

		System.out.println("dX=" + dw);

		int scanHeight = optionHeight + 6;
		int scanWidth = optionWidth + 6;

		int min = (int) (0.8 * (optionHeight * optionWidth));

		for (int i = start; i < end; i++) {
			Point bPoint = bPoints.get(i);

			// 中心点周围中部最密集是黑点
			int x1 = (int) (bPoint.x + dw - optionWidth / 2 - 1);
			Rect testRt1 = new Rect(x1, y - optionHeight / 2 - 2, optionWidth + 2, optionHeight + 4);
			List<Point> testpoints2 = ImageUtils.scanColorRegionRowMajor(binaryPixels, 0, testRt1, scanWidth, scanHeight, 2);
			Point testpoint = ImageUtils.centroid(testpoints2);

			// 再次计算最密集的点
			x1 = (int) (testpoint.x - optionWidth / 2 - 1);
			Rect r = new Rect(x1, (int) (testpoint.y - optionHeight / 2 - 2), optionWidth + 2, optionHeight + 4);
			List<Point> testpoints3 = ImageUtils.scanColorRegionRowMajor(binaryPixels, 0, r, scanWidth, scanHeight, 2);

			Point testpoint3 = testpoints3.size() > min ? ImageUtils.centroid(testpoints3) : new Point(0, 0);
			pts[i] = testpoint3;
		}
	}

	private void adjustOptionCenters(Option[] opts, Choice choice) {
		// step is the nominal center-to-center distance between neighbouring options.
		int step = choice.optionHSpace + choice.optionWidth;

		double y = 0;
		double x = 0;
		for (int i = 0; i < opts.length; i++) {
			Point center = opts[i].center;
			y = y + center.y;

			// Subtracting i * step maps every center back to where option 0 would sit, so the
			// average x is the fitted start of the row.
			double xtemp = (center.x - i * step);
			x = x + xtemp;
		}

		y = y / opts.length;
		x = x / opts.length;

		// Each center moves toward the fitted row by the truncated difference, so offsets under 1
		// px stay. Example: step 30 and x 100, 131, 159 give start 100 and become 100, 130, 160.
		// Centers are changed in place inside the Option objects.
		for (int i = 0; i < opts.length; i++) {
			Point center = opts[i].center;
			if ((y - center.y) >= 1) {
				center.y = center.y + (int) (y - center.y);
			} else if ((center.y - y) >= 1) {
				center.y = center.y - (int) (center.y - y);
			}

			double xtemp = (i * step + x);
			if (xtemp - center.x >= 1) {
				center.x = center.x + (int) (xtemp - center.x);
			} else if ((center.x - xtemp) >= 1) {
				center.x = center.x - (int) (center.x - xtemp);
			}

			// Debug output only: a box 6 px larger than the option, and one about 60% wide and 80%
			// high, with integer division first.
			Imgproc.circle(drawImage, center, 1, GREEN, 1);

			Rect r = new Rect(center, new Size(choice.optionWidth + 6, choice.optionHeight + 6));
			r.x = r.x - r.width / 2;
			r.y = r.y - r.height / 2;
			Imgproc.rectangle(drawImage, r.tl(), r.br(), new Scalar(0, 255, 0), 1);

			Rect r2 = new Rect(center, new Size(choice.optionWidth / 10 * 6, choice.optionHeight / 5 * 4));
			r2.x = r2.x - r2.width / 2;
			r2.y = r2.y - r2.height / 2;

			Imgproc.rectangle(drawImage, r2.tl(), r2.br(), new Scalar(0, 255, 0), 1);

		}

	}

	private int[][] getRegionPixels(Mat mat, Point center, int optionWidth, int optionHeight) {
		Rect r = new Rect(center, new Size(optionWidth / 2, optionHeight));
		r.x = r.x + r.width + 5;
		r.y = r.y - r.height / 2;
		Mat region = ImageUtils.cropRect(mat, r);
		Imgproc.rectangle(drawImage, r.tl(), r.br(), new Scalar(0, 255, 0), 1);
		return ImageUtils.toPixelMatrixTransposed(region);
	}

	/**
	 * Picks the consistent index used to rebuild an inconsistent one; list holds consistent
	 * indices in ascending order and must not be empty. Index 0 maps to the first entry and index
	 * n - 1 to the last. Otherwise the first entry above index wins unless the one before it is
	 * strictly closer, so ties go right. Example: list [1, 4, 7] and index 5 give 4, since 1 < 2.
	 * With no entry above, the last entry is used.
	 */
	private int findNearestIndex(List<Integer> list, int index, int n) {
		int indexRightGap = 0;

		int size = list.size();
		if (index == 0) {
			indexRightGap = list.get(0);
			return indexRightGap;
		} else if (index == n - 1) {
			indexRightGap = list.get(size - 1);
			return indexRightGap;
		}

		for (int i = 0; i < size; i++) {
			int rightIndex = list.get(i);

			if (rightIndex > index) {

				if (i > 0) {
					if (index - list.get(i - 1) < rightIndex - index) {
						return list.get(i - 1);
					}
				}

				return rightIndex;
			}
		}

		indexRightGap = list.get(size - 1);
		return indexRightGap;
	}

	private int[][] getOptionPixels(Mat mat, Point center, int optionWidth, int optionHeight) {
		Rect r = new Rect(center, new Size(optionWidth + 4, optionHeight + 4));
		r.x = r.x - r.width / 2;
		r.y = r.y - r.height / 2;
		Imgproc.rectangle(drawImage, r.tl(), r.br(), new Scalar(0, 255, 0), 1);
		Rect r2 = new Rect(center, new Size(optionWidth / 5 * 1.5, optionHeight / 5 * 4));
		r2.x = r2.x - r2.width / 2;
		r2.y = r2.y - r2.height / 2;
		Imgproc.rectangle(drawImage, r2.tl(), r2.br(), new Scalar(0, 255, 0), 1);

		return ImageUtils.toPixelMatrixTransposed(ImageUtils.cropRect(mat, r));
	}

	/**
	 * Runs one item. Its centers are aligned, ChoiceResults picks the marked options from the
	 * three pixel matrices, and the matching option IDs go into item. Types 6 and 9 take the
	 * multiple-choice path, every other type the single-choice one. opts must be in the same order
	 * as item.optionsIDs, since the returned indices index that list.
	 */
	private void recognizeItemOptions(Choice choice, Option[] opts, Exam.ItemAnswer item, int[][] srcPix,
			int[][] lightPix, int[][] darkPix) {

		adjustOptionCenters(opts, choice);
		ChoiceResults al = new ChoiceResults(choice.optionWidth, choice.optionHeight, srcPix, lightPix, darkPix);
		al.id = item.exerciseItemID;
		al.num = item.num;
		al.options = opts;
		List<Integer> indexArr;
		// 多选
		if (item.type == 6 || item.type == 9) {
			indexArr = al.getMultipleIndex();
		} else {
			indexArr = al.getSingleChoiceResult();
		}
		if(al.isReflect) {
			this.isReflect=true;
		}

		// Indices at or beyond the item's optionsIDs count are dropped; IDs are appended to
		// item.option, which is not cleared here.
		for (int i = 0; i < indexArr.size(); i++) {
			int idx = indexArr.get(i);
			if (idx < item.optionsIDs.size()) {
				item.option.add(item.optionsIDs.get(idx));
			}
		}

	}

	/**
	 * Reads items placed by their own column numbers: each choice item takes optionsnum
	 * consecutive entries of optCenters from col - 1. Every entry holds the expected center of
	 * that column's next unread row. After a row is read, the entry moves down by ny, plus the
	 * group gap at a group's end. Items must come in row order, since each picks up the centers
	 * left by the item above it.
	 */
	private List<Exam.ExerciseAnswer> recognizeMixChoiceItems(Choice choice, Point[] optCenters, int[][] srcPix,
			int[][] lightPix, int[][] darkPix) {

		System.out.println(".............recognizeMixChoiceItem..................");

		// mx is the horizontal pitch between options, ny the vertical pitch between rows.
		int mx = choice.optionHSpace + choice.optionWidth;
		int ny = choice.optionHeight + choice.optionVSpace;
		int cs = choice.exercise.size();

		System.out.println("size=" + cs);
		List<ExerciseResult> exerciseResults = new ArrayList<ExerciseResult>();
		List<Exam.ExerciseAnswer> exerciseAnswers = new ArrayList<Exam.ExerciseAnswer>();
		List<Exam.ItemAnswer> itemCardAnswers = new ArrayList<Exam.ItemAnswer>();
		List<Item> choiceItems = new ArrayList<Item>();

		// 组织数据
		for (int i = 0; i < cs; i++) {

			Exercise exercise = choice.exercise.get(i);
			List<Item> exerciseItems = exercise.item;
			Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);
			exerciseAnswers.add(exerciseAnswer);
			int len2 = exerciseItems.size();
			// 每一大题
			for (int j = 0; j < len2; j++) {
				Exam.ItemAnswer itemCardAnswer = new Exam.ItemAnswer();
				Item item = exerciseItems.get(j);
				// Only types 1, 6, 7 and 9 are located on the image, while an ItemAnswer is built
				// for every item.
				if (item.type == 1 || item.type == 6 || item.type == 7 ||item.type == 9 ) {

					choiceItems.add(item);
				}
				// An item without option IDs aborts the whole block with a RuntimeException.
				if (item.optionsIDs.size() > 0) {
					itemCardAnswer.optionsIDs = item.optionsIDs;
				} else {
					throw new RuntimeException();
				}

				itemCardAnswer.num = item.num;
				itemCardAnswer.exerciseItemID = item.id;
				itemCardAnswer.type = item.type;
				itemCardAnswer.optionsnum = item.optionsnum;
				itemCardAnswers.add(itemCardAnswer);

				exerciseAnswer.items.add(itemCardAnswer);

			}

		}

		// h is the row of the last choice item; items on that row skip the column prediction
		// below.
		int h = choiceItems.get(choiceItems.size() - 1).row;

		for (int i = 0; i < choiceItems.size(); i++) {
			Item item = choiceItems.get(i);
			int col = item.col;
			Option[] opts = new Option[item.optionsnum];
			Point[] bPoints = new Point[item.optionsnum];
			int opti = 0;

			// col counts from 1, and 0 or less is clamped to column 0. col - 1 + optionsnum must
			// not exceed optCenters.length.
			int startIdx = col - 1;
			if (startIdx < 0)
				startIdx = 0;
			Point tempzero = optCenters[startIdx].clone();
			double y = tempzero.y;
			for (int index = startIdx; index < startIdx + item.optionsnum; index++) {

				Point p = optCenters[index].clone();
				Point newP = p.clone();
				// An option whose tracked y is more than 5 px off the item's first option is
				// rebuilt one pitch right of the previous column at that row's y. The first option
				// never triggers this, as it is the reference.
				if (Math.abs(p.y - y) > 5) {
					p = new Point(optCenters[index - 1].x + mx, tempzero.y);
					System.out.println("手动计算");
				}

				double yd = p.y;
				double xd = p.x;

				double ox = xd;
				double oy = yd;
				double optionWidth = choice.optionWidth;
				double optionHeight = choice.optionHeight;
				// The search box is 1.2 option widths by 0.8 heights around the expected center;
				// 20x12 gives 24x9.6 at (x - 12, y - 4.8).
				optionHeight = 0.8 * optionHeight;
				optionWidth = 1.2 * optionWidth;

				xd = xd - optionWidth / 2;
				yd = yd - optionHeight / 2;
				Point tltemp = new Point(xd, yd);

				Size sz = new Size(optionWidth, optionHeight);
				Rect bestRegion = new Rect(tltemp, sz);
				List<Point> pts = ImageUtils.scanColorRegionRowMajor(lightPix, 0, bestRegion, choice.optionWidth + 6, choice.optionHeight + 4, 1);
				if (pts.size() > 0) {
					newP = ImageUtils.centroid(pts);
				}
				optCenters[index] = newP;
				// A zero coordinate means no usable blob, so the expected center is kept.
				if (optCenters[index].x != 0 && optCenters[index].y != 0) {

					// The snap is capped at 2 px in x and 1 px in y, applied only when the
					// centroid moved 2 px or more: ox 100 with centroid x 105 gives 102, while
					// 101.5 is kept.
					if (Math.abs(optCenters[index].x - ox) >= 2) {

						if (optCenters[index].x < ox) {
							optCenters[index].x = ox - 2;
						} else {
							optCenters[index].x = ox + 2;
						}
					}

					if (Math.abs(optCenters[index].y - oy) >= 2) {
						if (optCenters[index].y < oy) {
							optCenters[index].y = oy - 1;
						} else {
							optCenters[index].y = oy + 1;
						}
					}

					p = new Point(optCenters[index].x, optCenters[index].y);

					// bPoints keeps this row's center for the Option, while optCenters moves down
					// by ny so the column starts one row lower for the next item there.
					bPoints[opti] = new Point(optCenters[index].x, optCenters[index].y);

					optCenters[index] = new Point(optCenters[index].x, optCenters[index].y + ny);

				} else {

					System.out.println("保留原中心点");
					optCenters[index] = new Point(ox, ny + oy);
					bPoints[opti] = new Point(ox, oy);

				}

				Point bc = bPoints[opti];
				opts[opti] = new Option(pts.size(), bestRegion, bc);

				opti++;
				// (i + 1) % groupItemCount == 0 marks the last item of a group, counting choice
				// items from 1 and never the first item. Its column gets the extra groupVSpace -
				// optionVSpace.
				if (i > 0) {
					int m = i + 1;
					if (m % choice.groupItemCount == 0) {

						optCenters[index] = new Point(optCenters[index].x, optCenters[index].y + (choice.groupVSpace - choice.optionVSpace));
						// For an item not on the last row, after its last option and not at the
						// final column, the columns from index + 1 up to the one before the next
						// item's start get new centers. When the next item starts further left,
						// col2 becomes length + 1 so the range runs to the array's end.
						if (item.row < h && index == (startIdx + item.optionsnum - 1) && index != (optCenters.length - 1)) {
							int nextIndex = index + 1;

							Item nextItem = choiceItems.get(i + 1);

							int col2 = nextItem.col;
							if (col2 < index) {
								col2 = optCenters.length + 1;
							}

							for (int k = nextIndex; k < col2 - 1; k++) {
								if (k == nextIndex) {
									// 计算偏移量
									double deta = optCenters[k].x - optCenters[k - 1].x;
									if (Math.abs(deta - mx) > 3) {

										double x1 = bPoints[opti - 1].x + deta * (k - index);
										double y1 = bPoints[opti - 1].y + choice.optionHeight + choice.groupVSpace;

										double x2 = optCenters[index].x + deta * (k - index);
										double y2 = optCenters[index].y;

										optCenters[k] = new Point((x1 + x2) / 2.0, (y1 + y2) / 2.0);
									} else {

										double x1 = bPoints[opti - 1].x + deta * (k - index);
										double y1 = bPoints[opti - 1].y + choice.optionHeight + choice.groupVSpace;

										double x2 = optCenters[index].x + mx * (k - index);
										double y2 = optCenters[index].y;

										optCenters[k] = new Point((x1 + x2) / 2.0, (y1 + y2) / 2.0);
										Imgproc.circle(drawImage, optCenters[k], 1, GREEN, 1);

									}

								} else {
									// Later columns in the range keep their x and take the y of
									// the column to their left.
									optCenters[k] = new Point(optCenters[k].x, optCenters[k - 1].y);
								}
							}

						}
					}
				}

				// The item is complete once all its options are collected; its answer is the
				// ItemAnswer at the item's position among choice items.
				if (opti == item.optionsnum) {

					int idx = i;

					System.out.println("第" + (idx + 1) + "题");
					// 识别选项
					recognizeItemOptions(choice, opts, itemCardAnswers.get(idx), srcPix, lightPix, darkPix);

				}

			}

		}

		return exerciseAnswers;
	}

	/**
	 * Reads items laid out down columns. The blocks define len columns, split into slices of
	 * optionsPerRow options. Each group reads groupItemCount rows in one slice, then moves to the
	 * next slice, and after the last slice wraps to the first and continues below. Example: 20
	 * blocks and 5 items across give 4 options per item and slices starting at 0, 4, 8, 12, 16,
	 * then 0 again.
	 */
	private List<Exam.ExerciseAnswer> recognizeVChoiceItems(Choice choice, Point[] optCenters, int[][] srcPix, int[][] lightPix, int[][] darkPix) {

		System.out.println("recognizeVChoiceItem");
		// 总选项数
		int len = choice.optionCount;
		// 总题数
		int itemCount = choice.itemCount;
		// 每题选项数 n
		optionsPerRow = len / itemCount;

		// 以选项中心为基准算模板y坐标平移量
		int ny = choice.optionVSpace + choice.optionHeight;
		// bPoints and opts are indexed by column, so each row overwrites the previous row's values
		// for those columns.
		Point[] bPoints = new Point[len];
		Option[] opts = new Option[len];
		// 总组集数
		int gg = (int) Math.ceil(choice.total * optionsPerRow * 1.0 / choice.optionCount);
		// 总组数
		int countg = (int) Math.ceil(choice.total * 1.0 / choice.groupItemCount);
		int all = 1;
		// [start, end) is the current column slice; all counts options from 1 to find each item's
		// last option.
		int start = 0;
		int end = optionsPerRow;
		// 已处理的选项总数
		int count = 0;
		List<ExerciseResult> exerciseResults = new ArrayList<ExerciseResult>();
		List<Exam.ExerciseAnswer> exerciseAnswers = new ArrayList<Exam.ExerciseAnswer>();
		List<Exam.ItemAnswer> itemCardAnswers = new ArrayList<Exam.ItemAnswer>();
		List<Item> itmes = new ArrayList<Item>();

		// 组织数据
		int cs = choice.exercise.size();
		for (int i = 0; i < cs; i++) {

			Exercise exercise = choice.exercise.get(i);
			List<Item> exerciseItems = exercise.item;
			Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);
			exerciseAnswers.add(exerciseAnswer);
			int len2 = exerciseItems.size();
			// 每一大题
			for (int j = 0; j < len2; j++) {
				Exam.ItemAnswer itemCardAnswer = new Exam.ItemAnswer();
				Item item = exerciseItems.get(j);
				if (item.type == 1 || item.type == 6 || item.type == 7 ||item.type == 9 ) {

					itmes.add(item);
				}
				if (item.optionsIDs.size() > 0) {
					itemCardAnswer.optionsIDs = item.optionsIDs;
				} else {
					throw new RuntimeException();
				}

				itemCardAnswer.num = item.num;
				itemCardAnswer.exerciseItemID = item.id;
				itemCardAnswer.type = item.type;
				itemCardAnswer.optionsnum = item.optionsnum;
				itemCardAnswers.add(itemCardAnswer);

				exerciseAnswer.items.add(itemCardAnswer);

			}

		}

		int itemIndex = 1;
		for (int g = 0; g < countg; g++) {
			// 整个n*m选项
			groupLoop: for (int m = 0; m < choice.groupItemCount; m++) {

				// 单组每题n个选项
				for (int l = start; l < end; l++) {

					Point p = optCenters[l].clone();

					double yd = p.y;
					double xd = p.x;

					double ox = xd;
					double oy = yd;
					double optionWidth = choice.optionWidth;
					double optionHeight = choice.optionHeight;
					optionHeight = 0.8 * optionHeight;
					optionWidth = 1.2 * optionWidth;

					xd = xd - optionWidth / 2;
					yd = yd - optionHeight / 2;
					Point tltemp = new Point(xd, yd);

					Size sz = new Size(optionWidth, optionHeight);
					Rect bestRegion = new Rect(tltemp, sz);
					List<Point> pts = ImageUtils.scanColorRegionRowMajor(lightPix, 0, bestRegion, choice.optionWidth + 6, choice.optionHeight + 4, 1);
					Point newP = ImageUtils.centroid(pts);
					optCenters[l] = newP;
					if (optCenters[l].x != 0 && optCenters[l].y != 0) {

						// Same snap limit as the mixed path: at most 2 px in x and 1 px in y.
						if (Math.abs(optCenters[l].x - ox) >= 2) {

							if (optCenters[l].x < ox) {
								optCenters[l].x = ox - 2;
							} else {
								optCenters[l].x = ox + 2;
							}
						}

						if (Math.abs(optCenters[l].y - oy) >= 2) {
							if (optCenters[l].y < oy) {
								optCenters[l].y = oy - 1;
							} else {
								optCenters[l].y = oy + 1;
							}
						}

						bPoints[l] = new Point(optCenters[l].x, optCenters[l].y);

						optCenters[l] = new Point(optCenters[l].x, optCenters[l].y + ny);

					} else {

						optCenters[l] = new Point(ox, ny + oy);
						bPoints[l] = new Point(ox, oy);

					}

					Point bc = bPoints[l];
					opts[l] = new Option(pts.size(), bestRegion, bc);
					Imgproc.circle(drawImage, bc, 1, GREEN, 1);

					// The last row of a group adds groupVSpace - optionVSpace, so the column's
					// next row starts below the group gap.
					if (m == choice.groupItemCount - 1) {
						optCenters[l] = new Point(optCenters[l].x, optCenters[l].y + (choice.groupVSpace - choice.optionVSpace));
					}

					Imgproc.rectangle(drawImage, bestRegion.tl(), bestRegion.br(), GREEN, 1);

					count++;
					// all reaches a multiple of optionsPerRow exactly at an item's last option.
					// Items are numbered in visiting order, so itemCardAnswers must list them down
					// each slice, group by group.
					if (all % optionsPerRow == 0) {
						System.out.println("第" + itemIndex + "题");
						Option[] itemOpts = new Option[optionsPerRow];
						for (int k = 0; k < optionsPerRow; k++) {
							itemOpts[k] = opts[k + start];
						}
						recognizeItemOptions(choice, itemOpts, itemCardAnswers.get(itemIndex - 1), srcPix, lightPix, darkPix);
						itemIndex++;
					}

					all++;
					// Stops once total items are read; total 13 with groupItemCount 5 gives countg
					// 3, and the third group ends after 3 rows.
					if (count == choice.total * optionsPerRow) {
						break groupLoop;
					}

				}
			}
			// Example with len 20 and 4 options: start goes 0, 4, 8, 12, 16, then wraps to 0.
			start = start + optionsPerRow;
			if (start == len) {
				start = 0;
			}
			end = start + optionsPerRow;
		}
		return exerciseAnswers;
	}

	/**
	 * Returns block centers for the choice. Only on device type 3 with a template does it fall
	 * back to relocateOptionPoints. A list of the wrong size can still be returned, and the caller
	 * treats that as failure.
	 */
	private List<Point> locateOptionPoints(int[][] binaryPixels, Choice choice) {
		List<Point> finalBPoints = findBlackBlocks(binaryPixels, choice.blockPiecesRect, choice.optionWidth, choice.optionHeight, choice.optionCount);

		if (finalBPoints.size() == choice.optionCount) {
			// Even an exact count is checked against the template's x layout, and relocated if the
			// check fails.
			if (choice.bPoints != null && choice.bPoints.size() > 0  && deviceType==3) {
				if (!isSameLayout(finalBPoints, choice.bPoints)) {
					System.out.println("定位点校验不通过,重新识别");
					finalBPoints = relocateOptionPoints(binaryPixels, choice.blockPiecesRect, choice.optionWidth, choice.optionHeight, choice.optionCount, choice.bPoints);
				}
			}
		}

		if (finalBPoints.size() != choice.optionCount) {
			if (choice.bPoints != null && choice.bPoints.size() > 0  && deviceType==3) {
				finalBPoints = relocateOptionPoints(binaryPixels, choice.blockPiecesRect, choice.optionWidth, choice.optionHeight, choice.optionCount, choice.bPoints);
			}

		}

		return finalBPoints;
	}

	// 在区域内逐列扫描定位黑块中心，找到total个即返回
	public List<Point> findBlackBlocks(int[][] binaryPixels, Rect initedt, int optionWidth, int optionHeight, int total) {
		// Columns run left to right over the block rect, clamped to the matrix. In each column,
		// rows run top to bottom looking for a dark run of cnt2 pixels, which seeds a blob test
		// with the same size limits as hasParallelBlackPair.
		List<Point> blackPoints = new ArrayList<Point>();
		Rect rt=initedt.clone();

		int minx = (int) rt.x;
		int maxx = (int) rt.width + minx;

		int miny = (int) rt.y;
		int maxy = (int) rt.height + miny;

		maxx = Math.min(maxx, binaryPixels.length);
		maxy = Math.min(maxy, binaryPixels[0].length);

		int scanWidth = optionWidth + 4;
		int scanHeight = optionHeight + 4;

		int max = (int) (1.6 * (optionHeight * optionWidth));
		int min = (int) (0.85 * (optionHeight * optionWidth));

		int cnt = 0;
		int cnt2 = (int) Math.ceil(2.0 * optionHeight / 3.0);

		// 相邻黑块允许的最大y偏差
		int maxDy;
		// Device type 3 allows half an option height of y drift between neighbouring blocks, other
		// devices a full height.
		if(deviceType==3) {
			maxDy = optionHeight / 2;
		}else {
			maxDy = optionHeight;
		}
		for (int j = minx; j < maxx; j++) {

			// After the first block, each column scans only last.y ± 1.6 heights, so the search
			// follows a slanted row; the top is clamped to 0, not to the block rect.
			if (blackPoints.size() > 0) {
				double range = 1.6 * optionHeight;
				miny = Math.max((int) (blackPoints.get(blackPoints.size() - 1).y - range), 0);
				maxy = (int) (blackPoints.get(blackPoints.size() - 1).y + range);
			}

			cnt = 0;

			for (int i = miny; i < maxy; i++) {
				if (binaryPixels[j][i] == 0) {
					cnt++;
					if (cnt == cnt2) {
						int x = j + optionWidth / 2;
						int y = i;
						Point tltemp = new Point(x, y);

						tltemp.x = tltemp.x - optionWidth / 2 / 2;
						tltemp.y = tltemp.y - optionHeight / 2 * 2.0 / 3.0;

						Rect bestRegion = new Rect(tltemp, new Size(optionWidth / 2, optionHeight / 2));
						Imgproc.rectangle(drawImage, bestRegion.tl(), bestRegion.br(), RED, 1);

						List<Point> pts = ImageUtils.scanColorRegionRowMajor(binaryPixels, 0, bestRegion, scanWidth, scanHeight, 2);
						int cnt3 = pts.size();
						if (cnt3 > min && pts.size() < max) {

							Point p = ImageUtils.centroid(pts);

							// The continue here and below skips the cnt reset, so the rest of the
							// same dark run cannot trigger a second candidate.
							if (!(p.y > miny) || !(p.y < maxy)) {
								System.out.println("太靠边:" + p);
								continue;
							}

							if (blackPoints.size() > 0) {
								Point last = blackPoints.get(blackPoints.size() - 1);
								// A later block needs more than 1.3 option widths of x distance
								// from the previous one, so more than 26 px for width 20, and a y
								// difference within maxDy.
								if ((p.x - last.x) > optionWidth * 1.3) {
									if (Math.abs(p.y - last.y) > maxDy) {
										System.out.println("倾斜黑块" + blackPoints.size() + "=" + p);
										System.out.println("倾斜太厉害了,放弃了");
									} else {
										blackPoints.add(p);
										Imgproc.circle(drawImage, p, 1, GREEN, 2);
										System.out.println("黑块" + (blackPoints.size() - 1) + "=" + blackPoints.get(blackPoints.size() - 1));
										// j changes inside the row loop, so the remaining rows of
										// this pass are read from the column just past the seed
										// box.
										j = bestRegion.x + bestRegion.width + 3;
										continue;
									}
								} else {
									System.out.println("间隔太短了");
								}
								continue;
							}

							// The first block is accepted only when hasParallelBlackPair finds a
							// matching blob to its right.
							if (hasParallelBlackPair(binaryPixels, initedt, optionWidth, optionHeight, p)) {
								blackPoints.add(p);
								j = j + optionWidth;
								continue;
							}
							// A first candidate without a partner moves the row scan optionHeight
							// + 2 rows down and two columns right.
							i = i + optionHeight + 2;
							j = j + 2;
						} else {
							// A blob of the wrong size ends this column once blocks exist; before
							// the first block it only skips optionHeight rows.
							if (blackPoints.size() != 0) {
								j = j + 4;
								break;
							}
							i = i + optionHeight;
						}
						cnt = 0;
					}
				} else {
					cnt = 0;
				}
			}

			if (blackPoints.size() == total) {
				return blackPoints;
			}
		}

		return blackPoints;
	}

	/**
	 * Rebuilds block centers from the template list blackPoints instead of a free scan. All points
	 * are refined on the template row of index 0. Then a y and an x shift estimated from the first
	 * half refine that half again, and estimates from the result refine the second half. Points
	 * whose spacing disagrees with the template are rebuilt from the nearest consistent point.
	 * blackPoints needs at least total entries.
	 */
	public List<Point> relocateOptionPoints(int[][] binaryPixels, Rect initedt, int optionWidth, int optionHeight, int total, List<Point> blackPoints) {

		List<Point> points = new ArrayList<Point>();

		Point[] pts = new Point[total];
		int midIndex = 0;

		int y = (int) blackPoints.get(midIndex).y;
		int dX = 0;

		int newY = 0;
		int cnt = 0;

		refinePoints(binaryPixels, y, 0, pts, blackPoints, 0, total, optionWidth, optionHeight);

		// 计算y坐标值
		int nearYCount = 0;
		int dX2 = 0;
		// Only the first half feeds the estimates. y is averaged over refined points within 15 px
		// of their template y. The x shift uses only offsets strictly between 3 and 12 px: offsets
		// 5, 2, 8 average to 6.
		for (int i = 0; i < total / 2; i++) {
			Point bPoint = blackPoints.get(i);
			Point refined = pts[i];
			if (Math.abs(refined.y - bPoint.y) < 15) {
				newY = (int) (newY + refined.y);
				nearYCount++;
			}

			if (Math.abs(refined.x - bPoint.x) > 3 && Math.abs(refined.x - bPoint.x) < 12) {
				dX2 = (int) (dX2 + (refined.x - bPoint.x));
				cnt++;
			}
		}

		if (cnt > 0) {
			dX2 = (int) (1.0 * dX2 / cnt);
		}

		// If no point lies within 15 px of its template y, the template's y is used.
		refinePoints(binaryPixels, (nearYCount > 0 ? newY / nearYCount : y), dX2, pts, blackPoints, 0, total / 2, optionWidth, optionHeight);

		newY = 0;
		dX = 0;
		cnt = 0;
		nearYCount = 0;
		// The same estimates are recomputed from the re-refined first half and applied to the
		// second half, with the template y at total / 2 as the fallback row.
		for (int i = 0; i < total / 2; i++) {
			Point bPoint = blackPoints.get(i);
			Point refined = pts[i];
			if (Math.abs(refined.y - bPoint.y) < 15) {
				newY = (int) (newY + refined.y);
				nearYCount++;
			}

			if (Math.abs(refined.x - bPoint.x) > 3 && Math.abs(refined.x - bPoint.x) < 12) {
				dX = (int) (dX + (refined.x - bPoint.x));
				cnt++;
			}
		}

		if (cnt > 0) {
			dX = (int) (1.0 * dX / cnt);
		}

		refinePoints(binaryPixels, (nearYCount > 0 ? newY / nearYCount : (int) blackPoints.get(total / 2).y), dX, pts, blackPoints, total / 2, total, optionWidth, optionHeight);
		List<Integer> unRight = new ArrayList<Integer>();
		List<Integer> right = new ArrayList<Integer>();

		for (int i = 0; i < total; i++) {

			boolean bRight = isPointConsistent(pts, blackPoints, i);
			if (!bRight) {
				unRight.add(i);
				System.out.println("unRightIndex:" + i);
			} else {
				right.add(i);
			}

		}

		// With no consistent point nothing can anchor the others, so an empty list is returned.
		if (right.size() == 0)
			return points;
		// The copy keeps the anchor's y and the template spacing. Anchor 4 refined at (305,88)
		// with template x 300, and index 5 with template x 340, give (345,88).
		for (int i = 0; i < unRight.size(); i++) {
			int index = unRight.get(i);
			int r = findNearestIndex(right, index, total);

			Point pt = pts[r];
			pts[index] = new Point(pt.x - (blackPoints.get(r).x - blackPoints.get(index).x), pt.y);
		}

		for (int i = 0; i < pts.length; i++) {
			Point p = pts[i];
			Point bPoint = blackPoints.get(i);
			System.out.println((i + 1) + ".原点:" + bPoint + " 新点:" + p);
			// On device type 3 the list stops at the first point more than 25 px from its template
			// x, leaving fewer than total points.
			if(deviceType==3) {
			if (Math.abs(p.x - bPoint.x) > 25) {
				return points;
			}
			}
			points.add(p);
		}
		return points;
	}

	/**
	 * Works on src itself: gray conversion, blur and binarization happen in place, and the pixel
	 * matrix is read out. The same Mat then becomes drawImage and is turned into BGRA, so src ends
	 * as the overlay. The matrix must be read before that conversion.
	 */
	public int[][] preprocessToPixels(Mat src, int blur, int block, double c) {
		Mat image = src;
		if (image.channels() != 1) {
			Imgproc.cvtColor(image, image, Imgproc.COLOR_BGR2GRAY, 1);
		}
		if (blur > 0) {
			ImageUtils.blurImage(image, blur);
		}
		ImageUtils.adaptiveBinarizeFull(image, image, block, c);

		int[][] binaryPixels = ImageUtils.toPixelMatrixTransposed(image);
		drawImage = image;
		Imgproc.cvtColor(drawImage, drawImage, Imgproc.COLOR_GRAY2BGRA, 4);
		return binaryPixels;
	}

	/**
	 * Works on a clone, so src is unchanged. drawImage gets its own BGRA copy, and the returned
	 * Mat stays single-channel binary.
	 */
	public Mat binarizeImage(Mat src, int blur, int block, double c) {
		Mat image = src.clone();
		if (image.channels() != 1) {
			Imgproc.cvtColor(image, image, Imgproc.COLOR_BGR2GRAY, 1);
		}
		if (blur > 0) {
			ImageUtils.blurImage(image, blur);
		}
		ImageUtils.adaptiveBinarizeFull(image, image, block, c);
		drawImage = image.clone();
		Imgproc.cvtColor(drawImage, drawImage, Imgproc.COLOR_GRAY2BGRA, 4);
		return image;
	}

	public ExerciseResult recognizeChoice(Mat bmp, Choice choice) {

		ExerciseResult result = new ExerciseResult();
		sourceMat=bmp;
		currentChoice = choice;
		// 裁剪区域
		Mat crop = ImageUtils.cropRect(bmp, choice.rect);

		// crop is converted and blurred in place, so srcPix holds blurred gray values, and
		// binarizeImage blurs a copy once more before thresholding.
		if (crop.channels() != 1) {
			Imgproc.cvtColor(crop, crop, Imgproc.COLOR_BGR2GRAY, 1);
		}

		ImageUtils.blurImage(crop, (int) 2);

		int[][] srcPix = ImageUtils.toPixelMatrixTransposed(crop);
		// Block size 45 is shared by both binarizations; lightPix uses c 12 and darkPix below uses
		// c 9.
		Integer blockSize = 45;
		Double c = 12.0;
		Mat image = binarizeImage(crop, (int) 2, blockSize, c);
		int[][] lightPix = ImageUtils.toPixelMatrixTransposed(image);

		Imgproc.rectangle(drawImage, choice.blockPiecesRect.tl(), choice.blockPiecesRect.br(), RED, 1);

		List<Point> bPoints = locateOptionPoints(lightPix, choice);

		// The retry starts from a fresh crop of the original image, since the first one is now
		// blurred gray.
		if (bPoints.size() != choice.optionCount) {
			System.out.println("recognizeChoice " + bPoints.size());
			Mat retryCrop = ImageUtils.cropRect(bmp, choice.rect);

			ImageUtils.strongBlackInRect(retryCrop, choice.blockPiecesRect, 60);

			lightPix = preprocessToPixels(retryCrop, (int) 2, blockSize, c);

			bPoints = locateOptionPoints(lightPix, choice);
		}
		// Status 13 with this message means the blocks were not located; no answers are set.
		if (bPoints.size() != choice.optionCount) {
			result.status = 13;
			result.msg = "黑块识别异常";
			return result;
		}

		// This call replaces drawImage, dropping the drawings made during the block search.
		c = 9.0;
		image = binarizeImage(crop, (int) 2, blockSize, c);
		int[][] darkPix = ImageUtils.toPixelMatrixTransposed(image);

		// 格式化
		int offset = choice.optionHeight / 2 + choice.blockPieceOptionSpace + choice.optionHeight / 2;
		Point[] pts = new Point[choice.optionCount];
		// pts holds the same Point objects as bPoints, so the shift also changes the list's
		// points.
		for (int i = 0; i < bPoints.size(); i++) {
			pts[i] = bPoints.get(i);
			pts[i].y = bPoints.get(i).y + offset;
		}

		// orderType 1 is read down column slices, and 2 or 3 by each item's col; any other value
		// returns a result without answers.
		if (choice.orderType == 1) {

			result.exerciseAnswers= recognizeVChoiceItems(choice, pts, srcPix, lightPix, darkPix);
			result.isReflect= this.isReflect;
			return result;
		} else if (choice.orderType == 2 || choice.orderType == 3) {

			result.exerciseAnswers= recognizeMixChoiceItems(choice, pts, srcPix, lightPix, darkPix);
			result.isReflect= this.isReflect;
			return result;
		}

		return result;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(int deviceType) {
		// Takes effect only if set before recognizeChoice; value 3 enables the template checks
		// described at the field.
		this.deviceType = deviceType;
	}

}
