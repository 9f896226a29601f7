/*
 * Works out which of several option boxes on a scanned image is marked, and builds the answer
 * records for that choice. detectSelectedOption widens each option box, cleans and binarizes the
 * crop, and counts filled pixels via findAnchorPoints; selectOptionIndex turns the counts into one
 * index or -1. buildExerciseAnswers first creates empty answers for every exercise. For the chosen
 * exercise it then may score items, queues asynchronous saves of cropped regions on the
 * recognizer's executor, and records each image's location.
 */
package com.hw.hanvonpentech;

import com.milera.iasnative.RecognizerConfig;
import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.Exercise;
import com.milera.iasnative.entity.Item;
import com.milera.iasnative.entity.OptionTopic;
import com.milera.iasnative.entity.SubjectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class ExerciseAnswerReader {
    private AnswerSheetRecognizer converter;

    public ExerciseAnswerReader(AnswerSheetRecognizer answerSheetRecognizer) {
        this.converter = answerSheetRecognizer;
    }

    /**
     * 选择
     */
    public int selectOptionIndex(int[] counts, int width, int height) {
        // counts holds filled-pixel counts per option, and width*height is one fully filled box.
        // An option is strongly marked at 85% of that area; with exactly one strong option, that
        // option is also the maximum, so maxIndex is returned.
        int max = 0;
        int maxIndex = 0;
        int min = 0;
        List<Integer> selectedIndex = new ArrayList();
        List<Integer> selectIndex = new ArrayList();
        double colorArea = width * height;
        int singleMaxCount  = (int) (colorArea * 0.85);
        for (int i=0; i<counts.length; i++) {
            System.out.println("选项:" + counts[i]);
            if (counts[i] >= singleMaxCount) {
                selectedIndex.add(i);
            }
            if (counts[i] > max) {
                max = counts[i];
                maxIndex = i;
            }
            if (counts[i] < min || min == 0) {
                min = counts[i];
            }
        }
        System.out.println("min=" + min);
        if (selectedIndex.size() == 1) {
            return maxIndex;
        } else if (selectedIndex.size() >= 1) {
            for (int j = 0; j < selectedIndex.size(); j++) {
                double ratio = counts[selectedIndex.get(j)] * 1.0f / max;
                if (ratio > 0.8 && counts[selectedIndex.get(j)] > min * 1.1) {
                    selectIndex.add(selectedIndex.get(j));
                }
            }
            if (selectIndex.size() > 0) {
                return selectIndex.get(0);
            }
            else {
                return selectedIndex.get(0);
            }
        } else if (selectedIndex.size() == 0 && max >= colorArea * 0.75) {
            if (counts.length > 1) {
                int otherSum = 0;
                for (int i = 0; i < counts.length; i++) {
                    if (i == maxIndex) {
                        continue;
                    }
                    otherSum += counts[i];
                }
                int otherAvg = otherSum / (counts.length - 1);
                float ratio = 1.0f * max / otherAvg;
                if (ratio > 1.4) {
                    selectIndex.add(maxIndex);
                }
            } else {
                selectIndex.add(maxIndex);
            }
        }
        if (selectIndex.size() > 0) {
            return selectIndex.get(0);
        }
        // -1 means no option is treated as marked.
        return -1;
    }

    /**
     * 查找选项锚点
     */
    public List<Point> findAnchorPoints(int[][] grayImage, int optionWidth, int optionHeight) {
        // Scans columns from x=1 and rows from y=1 for runs of pixels equal to 0. Once a run
        // reaches fillCount, the region scanned by ImageUtils.scanColorRegionWithStep around a
        // point half a box right and slightly up is tested. The first region whose point count is
        // strictly between 0.8 and 1.6 times the box area is returned. Example: a 30x20 box gives
        // area 600, accepted sizes 481 to 959, fillCount ceil(40/3)=14 and skipX 10.
        List<Point> anchorPoints = new ArrayList();
        int imgWidth = grayImage[0].length;
        int imgHeight = grayImage.length;
        int lineMaxLen = optionHeight + 4;
        int fillThreshold = optionWidth + 4;
        double colorArea = optionHeight * optionWidth;
        int bigThreshold = (int)(colorArea * 1.6);
        int smallThreshold = (int) (colorArea * 0.8);
        int skipX = (int)(optionHeight * 0.5);
        int fillCount = (int) Math.ceil(optionHeight * 2.0 / 3.0);
        for (int x=1; x<imgWidth; x++) {
            int ty = 1;
            int colorCount = 0;
            while (ty < imgHeight) {
                if (grayImage[ty][x] == 0) {
                    colorCount++;
                    if (colorCount == fillCount) {
                        Point effectPoint = new Point(x + optionWidth / 2, ty);
                        effectPoint.y -= (optionHeight / 2) * 2.0 / 3.0;
                        Rect rect = new Rect(effectPoint, new Size(optionWidth / 2, (double)(optionHeight / 2)));
                        List<Point> effectPoints = ImageUtils.scanColorRegionWithStep(grayImage, 0, rect, fillThreshold, lineMaxLen, 2);
                        if (effectPoints.size() > smallThreshold && effectPoints.size() < bigThreshold) {
                            System.out.println(rect);
                            return effectPoints;
                        }
                        // A rejected candidate moves the scan skipX+1 rows down and restarts the
                        // run count, so the same run is not retested at every pixel.
                        ty += skipX;
                        colorCount = 0;
                    }
                } else {
                    colorCount = 0;
                }
                ty++;
            }
        }
        // Empty when no candidate region has a size in range.
        return anchorPoints;
    }

    /**
     * 生成试题答案
     */
    public List<Exam.ExerciseAnswer> buildExerciseAnswers(Mat mat, OptionTopic optionTopic) {
        // Each exercise and item first gets an answer with null content, so the list returned on
        // either path has one entry per exercise, in order.
        List<Exam.ExerciseAnswer> exerciseAnswers = new ArrayList();
        List<Exercise> exercises = optionTopic.exercise;
        int exercisesSize = exercises.size();
        for (int i = 0; i < exercisesSize; i++) {
            Exercise exercise = (Exercise) exercises.get(i);
            Exam.ExerciseAnswer exerciseAnswer = new Exam.ExerciseAnswer(exercise.id, exercise.type, exercise.num, exercise.itemCount);
            List<Item> items = exercise.item;
            int itemSize = items.size();
            for (int j = 0; j < itemSize; j++) {
                Item item = (Item) items.get(j);
                Exam.ItemAnswer itemAnswer = new Exam.ItemAnswer(item.id, item.type, item.num, null, item.score);
                exerciseAnswer.items.add(itemAnswer);
            }
            exerciseAnswers.add(exerciseAnswer);
        }
        // The index selects both an exercise and its prebuilt answer, so optionTopic.optionRects
        // must line up position by position with optionTopic.exercise.
        int index = detectSelectedOption(mat, optionTopic);
        if (index < 0) {
            return exerciseAnswers;
        }
        // Crops go to the recognizer's save directory, or to RecognizerConfig.cacheDir when none
        // is set. The directory is concatenated directly with file names, so it must end with a
        // path separator.
        String uploadDir = converter.getSaveDir() == null ? RecognizerConfig.cacheDir : converter.getSaveDir();
        File tempDir = new File(uploadDir);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        Exercise exercise = (Exercise) exercises.get(index);
        List<Item> items = exercise.item;
        Exam.ExerciseAnswer exerciseAnswer = (Exam.ExerciseAnswer) exerciseAnswers.get(index);
        int size = items.size();
        for (int j = 0; j < size; j++) {
            Item item = (Item) items.get(j);
            Exam.ItemAnswer itemAnswer = (Exam.ItemAnswer) exerciseAnswer.items.get(j);
            // Scoring runs only when a mark with a positive total exists and
            // RecognizerConfig.pixel exceeds 5,000,000.
            if (optionTopic.mark != null && optionTopic.mark.total > 0 && RecognizerConfig.pixel > 5000000) {
                converter.scoreItem(mat, exercise, itemAnswer, optionTopic.mark);
            }
            List<Rect> rects = optionTopic.rects;
            List<Integer> subjectives = item.subjectives;
            // Each rectangle in optionTopic.rects, not the item's own rect, becomes one crop per
            // item. Its name joins the current time in milliseconds, CommonUtil.randomString(4),
            // and the exercise number, item number and rectangle position.
            if (rects.size() > 0) {
                for (int pos = 0; pos < rects.size(); pos++) {
                    Mat picMat = ImageUtils.cropRect(mat, rects.get(pos));
                    String imgPath = System.currentTimeMillis() + CommonUtil.randomString(4) + "-" + exercise.num + "-" + item.num + "-" + pos + ".jpg";
                    // Device type 3 saves with quality 70; all other types use 80.
                    int quality = converter.deviceType == 3 ? 70 : 80;
                    ImageSaveTask saveTask = new ImageSaveTask(converter.converter, picMat, uploadDir + imgPath, quality);
                    // The save is only submitted to the executor and its future kept in
                    // converter.futures, so the file may not exist yet when this method returns.
                    converter.futures.add(converter.executor.submit(saveTask));
                    Exam.SubjectiveAnswer subjectiveAnswer = new Exam.SubjectiveAnswer();
                    if (converter.getFileHost() != null) {
                        subjectiveAnswer.answer = converter.getFileHost() + uploadDir + imgPath;
                    } else {
                        subjectiveAnswer.answer = "file://" + new File(uploadDir + imgPath).getAbsolutePath();
                    }
                    // Every crop takes the item's first subjective id, so item.subjectives must be
                    // non-empty whenever rects exist.
                    subjectiveAnswer.subjectiveID = ((Integer) subjectives.get(0)).intValue();
                    itemAnswer.answers.add(subjectiveAnswer);
                    List<SubjectItem> subjectivesInfo = item.subjectivesInfo;
                    // Missing subjectivesInfo sets total and order to 1; a position past its end
                    // leaves both as the constructor set them.
                    if (subjectivesInfo == null) {
                        subjectiveAnswer.total = 1;
                        subjectiveAnswer.order = 1;
                    } else if (pos < subjectivesInfo.size()) {
                        subjectiveAnswer.total = ((SubjectItem) item.subjectivesInfo.get(pos)).total;
                        subjectiveAnswer.order = ((SubjectItem) item.subjectivesInfo.get(pos)).order;
                    }
                }
            } else if (item.rect != null) {
                throw new RuntimeException();
            }
        }
        System.out.println("exerciseAnswers:" + exerciseAnswers.size());
        return exerciseAnswers;
    }

    /**
     * Works on a clone so the caller's crop is not altered. It converts the clone to grayscale if
     * needed, erodes then dilates it with a 2x2 rectangle, and binarizes it with
     * converter.binarizeImage. It returns the size of the region findAnchorPoints finds, or 0 when
     * none fits.
     */
    public int countOptionMarks(Mat srcMat, int optionWidth, int optionHeight) {
        Mat mat = srcMat.clone();
        if (mat.channels() != 1) {
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY, 1);
        }
        int erosionSize = 2;
        Mat eroElement = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) erosionSize, (double) erosionSize));
        Imgproc.erode(mat, mat, eroElement);
        Imgproc.dilate(mat, mat, eroElement);
        return findAnchorPoints(converter.binarizeImage(mat, null, 2, 45, 0, 6.0d, false), optionWidth, optionHeight).size();
    }

    public int detectSelectedOption(Mat mat, OptionTopic optionTopic) {
        int selectedOption;
        List<Rect> optionRects = optionTopic.optionRects;
        int optionWidth = optionTopic.optionWidth;
        int optionHeight = optionTopic.optionHeight;
        int[] optionCounts  = new int[optionRects.size()];
        for (int i = 0; i < optionRects.size(); i++) {
            // The clone keeps optionTopic's rectangles unchanged. Each box grows by 20 px left and
            // right and 10 px top and bottom, e.g. 40x30 at (100,200) becomes 80x50 at (80,190),
            // so marks spilling past the box still count.
            Rect checRect = ((Rect) optionRects.get(i)).clone();
            checRect.y -= 10;
            checRect.height += 20;
            checRect.x -= 20;
            checRect.width += 40;
            Mat checkMat = ImageUtils.cropRect(mat, checRect);
            optionCounts[i] = countOptionMarks(checkMat, optionWidth, optionHeight);
        }
        int index = selectOptionIndex(optionCounts, optionWidth, optionHeight);
        if (index >= 0) {
            selectedOption = index;
            System.out.println("选考题选了第" + (selectedOption + 1) + "题");
        } else {
            System.out.println("选考题没选");
            selectedOption = index;
        }
        return selectedOption;
    }
}
