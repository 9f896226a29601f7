/*
 * Recognizes a photographed answer card and returns its answers as a Result JSON. An image arrives
 * as a file, bytes or a Mat, and its QR code gives either a "[number,type]" array or a short code.
 * That key fetches the card layout JSON from the remote API, and the layout is cached in the
 * static cardCache. recognizeWithDetector then checks card type, rotates and resizes the image to
 * the layout and rejects blurry images against a running sharpness mean kept in static fields.
 * processCard then recognizes topics, choices and the student ID across two thread pools and
 * builds the result. Failure paths go through failResult, which shuts the pools down and releases
 * the image.
 */
package com.hw.hanvonpentech;

import com.milera.iasnative.RecognizerConfig;
import com.milera.iasnative.entity.CardCode;
import com.milera.iasnative.entity.Choice;
import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.ExerciseResult;
import com.milera.iasnative.entity.ItemNumber;
import com.milera.iasnative.entity.OptionTopic;
import com.milera.iasnative.entity.Result;
import com.milera.iasnative.entity.StudentIDInfo;
import com.milera.iasnative.entity.StudentIDResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class AnswerCardRecognizer {
    /**
     * The constructor accepts only these two values for cardType; any other value leaves the
     * CLASSROOM_TYPE default in place.
     */
    public static final int CLASSROOM_TYPE = 1;
    public static final int SCHOOL_TYPE = 2;
    /**
     * Shared by every instance. Array-style QR codes store entries under an Integer card number
     * and short codes under the String QR text, so the two kinds of key cannot collide.
     */
    public static Map<Object, JSONObject> cardCache = new HashMap<>();
    /**
     * Running mean of accepted sharpness scores, shared across instances; it starts 10 above the
     * configured minimum and drops back to the minimum when the exam id changes.
     */
    public static double meanBlurry = RecognizerConfig.minBlurry + 10;
    /**
     * Weight of meanBlurry in the running average; it is capped at 20, so a new sample always
     * counts for at least 1/21 of the mean.
     */
    public static int blurrySampleCount = 1;
    /**
     * Counts rejections since the last accepted card and is set to 0 on acceptance; above 3 it
     * switches mode 2 of isBlurry to a looser threshold.
     */
    public static int blurryFailCount = 1;
    /**
     * Exam id of the previous card whose sharpness was measured; 0 means none yet.
     */
    public static int lastEid = 0;
    /**
     * When null, it is decoded from the image. Once set, it stays set, so later calls on the same
     * instance reuse it and skip decoding.
     */
    private String qrCode;
    private String sskKey = "YOUR_SSK";
    private String baseUrl = "http://exam-host.example";
    private JSONObject extraInfo = null;
    private String fileHost = null;
    private String numHost = null;
    private String saveDir = null;
    /**
     * Card number as text for array codes, or the raw QR text otherwise; it is written into each
     * remote number result as cardNum.
     */
    private String cardKey;
    /**
     * Filled only from array-style QR codes; it stays 0 for short codes, and processCard then
     * reports the QR text as cardnum.
     */
    private int cardNum;
    /**
     * Read from the card layout's "card" object; if a layout has no such object, the previous
     * value remains.
     */
    public int eid;
    /**
     * Shared by all recognizeNumbers calls on this instance; once it reaches 3, failed requests
     * are no longer retried.
     */
    private int retryCount = 0;
    private int cardType = CLASSROOM_TYPE;
    /**
     * The image being recognized. recognizeWithDetector may replace it with rotated or resized
     * versions, and releaseImage frees it.
     */
    private Mat cardImage;
    /**
     * A value of 3 bypasses sharpness measurement entirely.
     */
    private int deviceType = 1;
    private int studentNoLength = 0;
    /**
     * When true, processCard skips subjective and option-topic recognition, but choices and the
     * student ID are still read.
     */
    private boolean testMode = false;
    private final BarcodeReader imageLoader;
    private final NumPredictor numPredict;
    /**
     * Both pools are created anew at the start of each processCard and shut down on success or
     * through failResult.
     */
    private ThreadPoolExecutor ioPool;
    private ThreadPoolExecutor taskPool;

    /**
     * Sharpness of the current card, set by computeBlurriness and compared in isBlurry.
     */
    private int blurriness;
    private FileHandler fileHandler;


    /**
     * A null or empty host keeps the default base URL.
     */
    public AnswerCardRecognizer(BarcodeReader imgLoader, NumPredictor numPredict, String key, String host, int cardType, FileHandler fileHandler) {
        this.numPredict = numPredict;
        this.imageLoader = imgLoader;
        this.sskKey = key;
        this.fileHandler = fileHandler;
        if (host != null && !host.isEmpty()) {
            this.baseUrl = host;
        } else {
            baseUrl = "http://exam-host.example";
        }
        if (cardType == AnswerCardRecognizer.CLASSROOM_TYPE || cardType == AnswerCardRecognizer.SCHOOL_TYPE) {
            this.cardType = cardType;
        }
    }

    /**
     * Crops the student ID box, binarizes it and locates block centers. Centers are searched
     * vertically when total is 3 and horizontally otherwise. Around each center it builds a box
     * half the option size and averages those box sizes. It returns an empty Size when no centers
     * are found.
     */
    private Size measureOptionSize(Mat image, CardCode cardCode, AnswerSheetRecognizer sheetRecognizer) {
        Mat crop = ImageUtils.cropRect(image, cardCode.studentIDInfo.rect);
        StudentIDInfo info = cardCode.studentIDInfo;
        if (crop.channels() != 1) {
            Imgproc.cvtColor(crop, crop, Imgproc.COLOR_BGRA2GRAY, 1);
        }
        int[][] binary = sheetRecognizer.binarizeImage(crop, null, 0, 55, 140, 4.0, false);
        List<Point> pointList;
        if (cardCode.studentIDInfo.total == 3) {
            pointList = sheetRecognizer.findVerticalBlockCenters(binary, info.blockPiecesRect, info.optionWidth, info.optionHeight, 10);
        } else {
            pointList = sheetRecognizer.findHorizontalBlockCenters(binary, info.blockPiecesRect, info.optionWidth, info.optionHeight, 10);
        }
        Size averageSize = new Size();
        int tWidth = 0, tHeight = 0, width = info.optionWidth, blackCount = 0, height = info.optionHeight;
        int count = pointList.size();
        for (int i = 0; i < pointList.size(); i++) {
            Point p = pointList.get(i);
            // Integer division shifts the point by a quarter of the option size, which centers the
            // half-size box on it; for optionWidth 25, 25/2/2 = 6 and the box is 12 wide.
            p.x -= width / 2 / 2;
            p.y -= height / 2 / 2;
            Rect r = new Rect(p, new Size(width / 2, height / 2));
            // The black-pixel count feeds only the printed diagnostics below, where blackCount /
            // count is integer division.
            blackCount += ImageUtils.scanColorRegionWithStep(binary, 0, r, width + 6, height + 6, 1).size();
            tWidth += r.width;
            tHeight += r.height;
        }
        if (count > 0) {
            averageSize = new Size(tWidth * 1.0 / count, tHeight * 1.0 / count);
            System.out.println("totalWidth=" + tWidth);
            System.out.println("Width=" + averageSize.width);
            System.out.println("totalHeight=" + tHeight);
            System.out.println("Height=" + averageSize.height);
            System.out.println("blackCount=" + blackCount);
            System.out.println("black=" + blackCount / count);
            if (averageSize.width > width * 1.225) {
            }
        }
        return averageSize;
    }

    /**
     * Returns a sharpness score for a reference region rather than the whole card. With device
     * type 3, or with no usable region, it returns the fixed 500.
     */
    private int computeBlurriness(Mat image, CardCode cardCode) {
        if (deviceType == 3) {
            return 500;
        }
        Rect rect = null;

        // The student ID grid is preferred only when its type is 0; otherwise the QR code box is
        // used.
        if (cardCode.studentIDInfo != null && cardCode.studentIDInfo.type == 0) {
            System.out.println("使用考号格子过滤");
            rect = cardCode.studentIDInfo.rect;
            if (cardCode.studentIDInfo.total == 9) {
                // A 9-wide grid gets a 10 px margin on every side. This edits the card's own rect
                // object in place, so the student ID info sees the enlarged box afterwards.
                rect.x -= 10;
                rect.y -= 10;
                rect.width += 20;
                rect.height += 20;
            }
        } else {
            if (cardCode.codeRect != null) {
                System.out.println("使用二维码过滤");
                rect = cardCode.codeRect;
            } else {
                return 500;
            }
        }
        // Converts to one channel because computeSharpness receives a grayscale crop in both
        // branches.
        Mat crop = ImageUtils.cropRect(image, rect);
        if (crop.channels() != 1) {
            Imgproc.cvtColor(crop, crop, Imgproc.COLOR_BGRA2GRAY, 1);
        }
        return ImageUtils.computeSharpness(crop);
    }


    /**
     * Pools are null before the first processCard, so they are checked. shutdown lets already
     * queued tasks finish but accepts no new ones.
     */
    private Result failResult(int status, String msg) {
        if (ioPool != null) {
            ioPool.shutdown();
        }
        if (taskPool != null) {
            taskPool.shutdown();
        }
        releaseImage();
        return new Result(status, msg);
    }


    /**
     * Sizes both pools the same: 2 workers on up to 4 cores, otherwise half the cores truncated.
     * For example, 6 cores gives 3 and 8 cores gives 4.
     */
    private void createThreadPools() {
        int coreCount = Runtime.getRuntime().availableProcessors();
        int workNum = 2;
        if (coreCount > 4) {
            workNum = ((int) (coreCount * 0.5D));
        }
        System.out.println("并发线程数:" + workNum);
        // The queue is unbounded, so submissions are never rejected for lack of room. The
        // CallerRunsPolicy handler is reached only if a task arrives after shutdown.
        ioPool = new ThreadPoolExecutor(workNum, workNum, 0, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
                new ThreadPoolExecutor.CallerRunsPolicy());
        taskPool = new ThreadPoolExecutor(workNum, workNum, 0, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
                new ThreadPoolExecutor.CallerRunsPolicy());

    }

    /**
     * Runs before each card, clearing state left by the previous one in the file handler, global
     * status and session singleton.
     */
    private void resetSession() {
        RecognizeSession rs = RecognizeSession.getInstance();
        fileHandler.clear();
        GlobalState.status = 1;
        rs.reset();
    }

    // Compares the current sharpness against the running mean; thresholds depend on the recognition mode
    private boolean isBlurry(int grade) {
        // Mode 1 uses a margin of 40% of the mean, at least 6. With a mean of 100, the margin is
        // 40, so a score below 60 counts as blurry.
        if (RecognizerConfig.recognizeMode == 1) {
            int bet = Math.max(6, (int) (meanBlurry * 0.4));
            if (blurriness < (int) (meanBlurry - bet)) {
                return true;
            }
        } else if (RecognizerConfig.recognizeMode == 2) {
            // Mode 2 allows a wider margin for grade 0 (45%) than for other grades (35%), with a
            // floor of 50. The threshold never drops below minBlurry. With a mean of 200 and grade
            // 0, dis = 90 and the threshold is 110.
            int dis = (int) ((grade == 0) ? meanBlurry * 0.45 : meanBlurry * 0.35);
            dis = Math.max(50, dis);
            dis = Math.max(RecognizerConfig.minBlurry, (int) meanBlurry - dis);
            // After more than 3 rejections in a row, the threshold becomes 45% of the mean, so a
            // mean of 200 accepts scores from 90.
            if (blurryFailCount > 3) {
                if (blurriness < meanBlurry * 0.45) {
                    return true;
                }
            } else {
                if (blurriness < dis) {
                    return true;
                }
            }
        } else {
            // Any other mode compares only against the fixed minimum.
            if (blurriness < RecognizerConfig.minBlurry) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs the recognition for one card whose layout has already been matched to cardImage.
     * Subjective and option topics are recognized on this thread. The student ID and each choice
     * are submitted to taskPool, and image saves go to ioPool through recognizer.futures. It then
     * fetches remote digit results, waits for the saves, collects the task results in submission
     * order and builds the success JSON.
     */
    private Result processCard(CardCode cardCode) {
        resetSession();
        createThreadPools();
        List<Future<ExerciseResult>> choiceFutureList = new ArrayList<>();
        long start = System.currentTimeMillis();
        AnswerSheetRecognizer recognizer = new AnswerSheetRecognizer(imageLoader, this.numPredict, this.ioPool);
        recognizer.setFileHost(fileHost);
        recognizer.setDeviceType(deviceType);
        StringBuilder sb = new StringBuilder();
        String saveFolderName = "";

        // Array-style cards are stored under their number, short-code cards under the QR text
        // itself.
        if (qrCode.startsWith("[")) {
            saveFolderName = "" + cardNum;
        } else {
            saveFolderName = qrCode;
        }
        // The QR text becomes a directory name, so a folder that canonicalizes outside saveDir,
        // for example through ".." segments, ends recognition with status 5. The check applies
        // only when saveDir is set.
        if (saveDir != null && !isInsideDir(saveDir, saveDir + saveFolderName)) {
            return failResult(5, "获取答题卡号失败");
        }
        recognizer.setSaveDir(saveDir, saveFolderName);
        long optimeNow = System.currentTimeMillis();
        String saveFolder;
        if (saveDir != null) {
            // saveDir is concatenated directly, so it must end with a separator for the card
            // folder to land inside it.
            saveFolder = saveDir + saveFolderName + File.separator + CommonUtil.getDateString() + File.separator;

        } else {
            saveFolder = RecognizerConfig.cacheDir + "num/";
        }
        //缓存文件夹
        File folder = new File(saveFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String cardPath = "";
        // A millisecond timestamp plus three random characters keeps names from repeated scans in
        // the same folder distinct.
        String cardName = System.currentTimeMillis() + CommonUtil.randomString(3) + "-card.jpg";
        cardPath = saveFolder + cardName;
        File cardFile = new File(cardPath);
        Mat cardImage = new Mat();
        // The save task gets a one-channel copy, so the asynchronous write does not touch
        // this.cardImage, which recognition keeps using.
        ImageUtils.convertChannels(this.cardImage, cardImage, 1);
        ImageSaveTask cardTask = new ImageSaveTask(imageLoader, cardImage, saveFolder + cardName, 70, false);
        Future future = ioPool.submit(cardTask);
        // The card save joins the recognizer's own save futures, so it is waited on and counted in
        // saveCount together with them.
        recognizer.futures.add(future);
        // Measures only the submission; the write itself runs on ioPool.
        System.out.println("保存答题卡耗时:" + (System.currentTimeMillis() - optimeNow));

        Exam exam = new Exam();
        if (!testMode) {
            for (int i = 0; i < cardCode.topics.size(); i++) {
                exam.exercises.addAll(recognizer.recognizeSubjectiveTopic(this.cardImage, cardCode.topics.get(i)));
            }
            for (int i = 0; i < cardCode.optionTopics.size(); i++) {
                OptionTopic topic = cardCode.optionTopics.get(i);
                // Only positive topic ids are recorded as choice item ids, though every topic is
                // still recognized.
                if (topic.id > 0) {
                    exam.choiceExamItemIDs.add(topic.id);
                }
                exam.exercises.addAll(recognizer.recognizeOptionTopic(this.cardImage, topic));
            }
        }
        Future<StudentIDResult> futureStudent = null;
        StudentIDInfo studentIDInfo = cardCode.studentIDInfo;
        // Student ID reading runs on taskPool in parallel with absence detection and choice
        // recognition below.
        if (studentIDInfo != null) {
            StudentIdTask studentIdTask = new StudentIdTask(this.cardImage, studentIDInfo, imageLoader, recognizer, studentNoLength);
            futureStudent = taskPool.submit(studentIdTask);
        }


        boolean absent = false;
        if (cardCode.lackRect != null) {
            absent = recognizer.isAbsent(this.cardImage, cardCode.lackRect);
        }
        // Read after the synchronous topic recognition; any choice task reporting reflection sets
        // it to true later.
        boolean isReflect = recognizer.hasReflection;
        for (int i = 0; i < cardCode.choices.size(); i++) {
            Choice choice = cardCode.choices.get(i);
            ChoiceTask choiceTask = new ChoiceTask(this.cardImage, choice, deviceType);
            choiceFutureList.add(taskPool.submit(choiceTask));
        }
        try {
            JSONArray numberJson = null;
            // Remote digit recognition runs only outside mode 3, when it is enabled and when
            // recognition queued item numbers. A null reply fails the whole card with status 6.
            if (RecognizerConfig.recognizeMode != 3 && RecognizerConfig.remoteNumEnabled && recognizer.itemNumbers.size() > 0) {
                long startTime = System.currentTimeMillis();
                numberJson = recognizeNumbers(recognizer.itemNumbers);
                if (numberJson == null) {
                    return failResult(6, "识别数字请求失败");
                }
                System.out.println("远程识别数字耗时:" + (System.currentTimeMillis() - startTime));
            }
            // cardnum is the number for array-style cards and the QR text otherwise.
            cardCode.cardInfo.put("cardnum", cardNum > 0 ? cardNum : qrCode);
            if (extraInfo != null) {
                cardCode.cardInfo.put("extra", extraInfo);
            }

            List<Future<String>> futures = recognizer.futures;
            long startSave = System.currentTimeMillis();
            int size = futures.size();
            int countJ = 0;
            // Incremented once per save future, so fileCount ends as one more than the number of
            // futures.
            int fCount = 1;
            if (size > 0) {
                // Polls the completed count for at most 30 sleeps of 5 ms (about 150 ms). The get
                // calls below block until each save ends regardless.
                while (ioPool.getCompletedTaskCount() < size) {
                    countJ++;
                    if (countJ <= 30) {
                        try {
                            Thread.sleep(5L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }
            int saveCount = 0;
            for (int i = 0; i < futures.size(); i++) {
                fCount++;
                Future<String> saveFuture = futures.get(i);
                // A save task that threw surfaces here as an ExecutionException and fails the card
                // with status 7 in the catch below.
                String fname = saveFuture.get();
                File savedFile = new File(fname);
                // A file counts as saved only if it exists and is non-empty.
                if (savedFile.exists() && savedFile.length() != 0) {
                    saveCount++;
                    sb.append("文件保存成功:" + fname + " " + savedFile.exists() + " " + savedFile.length());
                    sb.append(",");
                    AppLogger.log("文件保存成功:" + fname + " " + savedFile.exists() + " " + savedFile.length(), "i", RecognizerConfig.logPath);
                } else {
                    System.out.println("文件未保存成功");
                    sb.append("文件未保存成功:" + fname + " " + savedFile.exists() + " " + savedFile.length());
                    sb.append(",");
                    AppLogger.log("文件未保存成功:" + fname + " " + savedFile.exists() + " " + savedFile.length() + " isDone:" + saveFuture.isDone() + " isCancelled:" + saveFuture.isCancelled(), "i", RecognizerConfig.logPath);
                }
            }

            String student_id = "";
            if (futureStudent != null) {
                StudentIDResult studentIDResult = futureStudent.get();
                // A nonzero status from the student ID task aborts with that task's own status and
                // message. An empty ID is reported as "0".
                if (studentIDResult.status != 0) {
                    return failResult(studentIDResult.status, studentIDResult.msg);
                }
                student_id = studentIDResult.studentID;
                if (student_id.isEmpty()) {
                    student_id = "0";
                }
            }

            // Results are taken in submission order, and the first failing choice aborts the card.
            for (int j = 0; j < choiceFutureList.size(); j++) {
                ExerciseResult exerciseResult = choiceFutureList.get(j).get();
                if (exerciseResult.status != 0) {
                    return failResult(exerciseResult.status, exerciseResult.msg);
                }
                exam.exercises.addAll(exerciseResult.exerciseAnswers);
                if (exerciseResult.isReflect) {
                    isReflect = true;
                }
            }
            // The Exam is serialized and reparsed so it nests as a JSONObject rather than as a
            // string.
            String json = JsonUtils.toJson(exam);
            Result success = new Result(0, "识别成功");
            success.exam = exam;
            JSONObject resultJson = success.resultJson;
            resultJson.put("exam", new JSONObject(json));
            resultJson.put("cardInfo", cardCode.cardInfo);
            resultJson.put("lack", absent);
            if (numberJson != null) {
                resultJson.put("imageList", numberJson);
            }
            // With fileHost, the path is returned under that host; otherwise it is a file URI of
            // the local file.
            if (fileHost != null) {
                resultJson.put("cardPath", fileHost + saveFolder + cardName);
            } else {
                resultJson.put("cardPath", "file://" + cardFile.getAbsolutePath());
            }

            resultJson.put("blurry", blurriness);
            resultJson.put("pixel", RecognizerConfig.pixel);
            resultJson.put("saveCount", saveCount);
            resultJson.put("fileCount", fCount);
            resultJson.put("isReflect", isReflect);
            resultJson.put("studentID", student_id);

            ioPool.shutdown();
            taskPool.shutdown();
            System.out.println("识别答案总耗时:" + (startSave - start));
            System.out.println("识别和处理答案总耗时:" + (System.currentTimeMillis() - start));

            releaseImage();
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logError("答题卡识别失败", e, RecognizerConfig.logPath);
            return failResult(7, "答题卡识别失败:" + e.getMessage());
        }

    }


    /**
     * Canonicalizes both paths; an empty base means the current directory. The appended separator
     * stops "/data/a" from matching "/data/ab". A path equal to the base itself fails, because it
     * lacks the trailing separator.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir.isEmpty() ? "." : baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Posts every named digit image to the number service. It maps each returned entry back by
     * file name and writes a list aligned with nameList to each item's numList, using null where a
     * name is null or unanswered. It returns the service's data array with each matched entry
     * annotated. Non-success replies and exceptions are retried after 500 ms until retryCount
     * reaches 3. After that, a non-success reply returns numArray still null, and an exception
     * returns null.
     */
    private JSONArray recognizeNumbers(List<ItemNumber> itemNumbers) {

        int size = itemNumbers.size();
        Map<String, JSONObject> itemMap = new HashMap<>();
        JSONObject idObj = new JSONObject();
        JSONArray idArray = new JSONArray();
        try {
            for (int i = 0; i < size; i++) {
                List<String> names = itemNumbers.get(i).nameList;
                List<String> imgs = itemNumbers.get(i).imgList;
                for (int j = 0; j < names.size(); j++) {
                    String item = names.get(j);
                    // imgList is read at the same index as nameList, so it must be at least as
                    // long.
                    String img = imgs.get(j);
                    if (item != null) {
                        JSONObject idItem = new JSONObject();
                        idItem.put("name", item);
                        idItem.put("img", img);
                        idArray.put(idItem);
                    }
                }
            }
            idObj.put("imgList", idArray);
            idObj.put("path", "tempfile/");
        } catch (Exception e) {

        }
        JSONArray numArray = null;
        try {
            long start = System.currentTimeMillis();
            // numHost, when set through setNumHost, overrides the configured URL.
            Response response = HttpClient.postJson(numHost == null ? RecognizerConfig.numUrl : numHost, idObj.toString());
            System.out.println("识别请求耗时:" + (System.currentTimeMillis() - start));
            if (response.isSuccessful()) {
                String result = response.body().string();
                JSONObject numberResult = new JSONObject(result);
                numArray = numberResult.getJSONArray("data");
                int numSize = numArray.length();
                for (int i = 0; i < numSize; i++) {
                    JSONObject numObj = numArray.getJSONObject(i);
                    String path = numObj.getString("path");
                    File file = new File(path);
                    // Entries are keyed by the file name alone, so a returned path such as
                    // "tempfile/abc.jpg" matches the bare name "abc.jpg" in nameList.
                    itemMap.put(file.getName(), numObj);
                }
                for (int i = 0; i < size; i++) {
                    ItemNumber itemNumber = itemNumbers.get(i);
                    List<String> names = itemNumber.nameList;
                    List<Integer> numbers = new ArrayList<>();
                    for (int j = 0; j < names.size(); j++) {
                        String item = names.get(j);
                        if (item != null) {
                            JSONObject numObj = itemMap.get(item);
                            if (numObj != null) {
                                int num = numObj.getInt("num");
                                numbers.add(num);
                                // Annotates the response object itself, so the returned array
                                // carries exercise number, sub-number, 1-based position and card
                                // key for each matched digit.
                                numObj.put("enum", itemNumber.exerciseNum);
                                numObj.put("subenum", itemNumber.itemAnswer.num);
                                numObj.put("position", j + 1);
                                numObj.put("cardNum", cardKey);
                            } else {
                                numbers.add(null);
                            }
                        } else {
                            numbers.add(null);
                        }
                    }
                    itemNumber.itemAnswer.numList = numbers;
                    System.out.println(itemNumber.exerciseNum + "-" + itemNumber.itemAnswer.num);
                    System.out.println(numbers);
                }
            } else {
                // The unsuccessful response is closed before the retry opens a new one.
                response.close();
                if (retryCount < 3) {
                    retryCount++;
                    Thread.sleep(500L);
                    return recognizeNumbers(itemNumbers);
                }
            }
        } catch (Exception e) {
            if (retryCount < 3) {
                retryCount++;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                return recognizeNumbers(itemNumbers);
            }
            return null;
        }
        return numArray;
    }

    /**
     * Looks up the card layout by numeric card number in a single attempt. It returns the parsed
     * body on a successful response, or null on failure or exception.
     */
    private JSONObject fetchCardInfoByNum(final int cardnum) {
        String apiUrl = this.baseUrl + "/index.php?r=esapi/exam/getCardInfo";
        StringBuilder params = new StringBuilder(apiUrl);
        params.append("&");
        params.append("app=YOUR_APP_ID");
        params.append("&");
        params.append("ssk=");
        params.append(this.sskKey);
        params.append("&");
        params.append("cardnum=");
        params.append(cardnum);
        // Prints only the base URL, so the ssk parameter does not reach the console.
        System.out.println(apiUrl);
        try {
            Response response = HttpClient.get(params.toString());
            if (response.isSuccessful()) {
                return new JSONObject(response.body().string());

            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup keyed by short code. It makes up to 5 attempts with no delay between them and
     * returns null after the last one fails.
     */
    private JSONObject fetchCardInfoByCode(final String code) {
        String apiUrl = this.baseUrl + "/index.php?r=esapi/exam/getCardInfo";
        StringBuilder params = new StringBuilder(apiUrl);
        params.append("&");
        params.append("app=YOUR_APP_ID");
        params.append("&");
        params.append("ssk=");
        params.append(this.sskKey);
        params.append("&");
        params.append("shortcode=");
        params.append(code);
        System.out.println(apiUrl);
        int count = 0;
        while (count < 5) {
            try {
                Response response = HttpClient.get(params.toString());
                if (response.isSuccessful()) {
                    return new JSONObject(response.body().string());
                }
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            count++;
        }
        return null;
    }


    /**
     * Waits up to 200 × 300 ms (60 s) for the file to appear. It then loads it scaled, retrying up
     * to 15 × 200 ms while the result is null or empty. It proceeds even if loading still failed,
     * and recognizeImage then reports status 2.
     */
    public Result recognizeFile(String fileName) {
        if (fileName == null) {
            return failResult(1, "参数错误");
        }
        int count = 0;
        while (count < 200) {
            File file = new File(fileName);
            if (file.exists()) {
                break;
            }

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            count++;
        }
        long start = System.currentTimeMillis();
        Size size;
        Mat image;
        // Mode 1 scales to 1740×2320; the other modes scale to 2560 high.
        if (RecognizerConfig.recognizeMode == 1) {
            size = new Size(1740, 2320);
        } else {
            size = new Size(1920, 2560);
        }
        image = imageLoader.loadScaledMat(fileName, (int) size.width, (int) size.height);
        count = 0;
        while (count < 15 && (image == null || image.width() == 0 || image.height() == 0)) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            image = imageLoader.loadScaledMat(fileName, (int) size.width, (int) size.height);
            count++;
        }
        System.out.println("图片转换耗时:" + (System.currentTimeMillis() - start));
        Result result;
        try {
            result = recognizeImage(image);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logError("答题卡识别失败", e, RecognizerConfig.logPath);
            return failResult(7, "答题卡识别失败:" + e.getMessage());
        }

        System.out.println("识别总耗时:" + (System.currentTimeMillis() - start));
        return result;
    }

    /**
     * Bytes are loaded at the mode's scale and handed to recognizeImage. An exception returns
     * status 7 without the exception message.
     */
    public Result recognizeBytes(byte[] bitmapBytes) {
        if (bitmapBytes == null) {
            return failResult(2, "未找到图片文件");
        }
        long start = System.currentTimeMillis();
        Mat bitmap = null;

        if (RecognizerConfig.recognizeMode == 1) {
            bitmap = imageLoader.loadScaledMatFromBytes(bitmapBytes, 1740, 2320);
        } else {
            bitmap = imageLoader.loadScaledMatFromBytes(bitmapBytes, 1920, 2560);
        }
        System.out.println("图片转换耗时:" + (System.currentTimeMillis() - start));
        Result result;
        try {
            result = recognizeImage(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logError("答题卡识别失败", e, RecognizerConfig.logPath);
            return failResult(7, "答题卡识别失败");
        }
        System.out.println("识别总耗时:" + (System.currentTimeMillis() - start));
        return result;
    }


    /**
     * Validates the key and image, then lets the detector correct the image. A failed correction
     * returns status 3; otherwise the detector's corrected image goes on to recognition.
     */
    public Result recognizeImage(Mat image) {
        if (sskKey == null || sskKey.isEmpty()) {
            return failResult(1, "参数错误");
        }
        if (image == null) {
            return failResult(2, "未找到图片文件");
        }
        if (image.width() == 0 || image.height() == 0) {
            return failResult(2, "无效的图片文件");
        }
        System.out.println("识别图片" + image.width() + "x" + image.height());
        AnswerSheetDetector detector = new AnswerSheetDetector(image, imageLoader, cardType);
        detector.setDeviceType(deviceType);
        if (!detector.correct()) {
            return failResult(3, "无法校正图片");
        }
        return recognizeWithDetector(detector.getImage(), detector);
    }

    /**
     * Loads a file scaled for the mode and turns landscape images upright by rotating 90 degrees.
     * The detector's correct step is not called here, so the loaded image goes straight to
     * recognition.
     */
    public Result recognizeImageFile(String img) {
        if (img == null) {
            return failResult(1, "参数错误");
        }
        long start = System.currentTimeMillis();
        Mat image;
        if (RecognizerConfig.recognizeMode == 1) {
            image = imageLoader.loadScaledMat(img, 1740, 2320);
        } else {
            image = imageLoader.loadScaledMat(img, 1920, 2560);
        }
        if (image == null || image.width() == 0 || image.height() == 0) {
            return failResult(2, "无效的图片文件");
        }
        if (image.width() > image.height()) {
            image = ImageUtils.rotateByRightAngle(image, 90.0);
        }

        AnswerSheetDetector detector = new AnswerSheetDetector(image, imageLoader, cardType);
        detector.setDeviceType(deviceType);
        System.out.println("图片转换耗时:" + (System.currentTimeMillis() - start));
        Result result = recognizeWithDetector(image, detector);
        System.out.println("识别总耗时:" + (System.currentTimeMillis() - start));
        return result;
    }

    /**
     * Takes the image as cardImage first, so failResult can release it on any later failure. It
     * decodes or reuses the QR code, loads the card layout from cache or the API, and rejects
     * wrong card types or layouts. It then fits the image to the layout size, checks sharpness and
     * hands off to processCard.
     */
    public Result recognizeWithDetector(Mat image, AnswerSheetDetector detector) {
        this.cardImage = image;
        if (image == null) {
            return failResult(2, "未找到图片文件");
        }
        long start = System.currentTimeMillis();
        JSONObject cardJson;
        if (qrCode == null) {
            com.google.zxing.Result result = detector.decodeAll();
            System.out.println("识别二维码耗时: " + (System.currentTimeMillis() - start));
            if (result == null) {
                return failResult(4, "未能识别二维码1");
            }
            if (result.getText() == null) {
                return failResult(4, "未能识别二维码2");
            }
            System.out.println("二维码信息：" + result.getText());
            start = System.currentTimeMillis();
            qrCode = result.getText();
        } else {
            System.out.println("已传有二维码");
        }
        // An array-style code reads as [cardNum, cardType]. The type check applies only when
        // cardNum is above 7044, and a mismatch returns 11 or 12 naming the card's own type, or 10
        // for an unknown one.
        if (qrCode.startsWith("[")) {
            try {
                JSONArray numAndType = new JSONArray(qrCode);
                int cardTypeCM = numAndType.getInt(1);
                cardNum = numAndType.getInt(0);
                cardKey = cardNum + "";
                if (cardNum > 7044 && cardTypeCM != cardType) {
                    if (cardTypeCM == 1) {
                        return failResult(11, "无法识别课堂答题卡");
                    } else if (cardTypeCM == 2) {
                        return failResult(12, "无法识别学堂答题卡");
                    } else {
                        return failResult(10, "无法识别未知答题卡");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return failResult(5, "获取答题卡号失败");
            }
            // cardNum is autoboxed to Integer, which matches the key used when the layout is
            // cached below.
            cardJson = cardCache.get(cardNum);
            if (cardJson == null) {
                cardJson = fetchCardInfoByNum(cardNum);
            } else {
                System.out.println("从缓存拿的答题卡信息");
            }
        } else {
            cardKey = qrCode;
            cardJson = cardCache.get(qrCode);
            if (cardJson == null) {
                cardJson = fetchCardInfoByCode(qrCode);
            } else {
                System.out.println("从缓存拿的答题卡信息");
            }
        }

        // Both a failed fetch and a reply without "data" end as status 6.
        if (cardJson == null || !cardJson.has("data")) {
            return failResult(6, "获取答题卡信息失败");
        }
        try {
            JSONObject dataObj = cardJson.getJSONObject("data");
            // The layout arrives as a JSON string inside the data object and is parsed a second
            // time.
            String cardCodeData = dataObj.getString("cardCode");
            JSONObject cardCodeObj = new JSONObject(cardCodeData);
            if (cardCodeObj.has("card")) {
                JSONObject cobj = cardCodeObj.getJSONObject("card");
                // Layouts whose recognizerNo exceeds 101351 are refused with status 8.
                if (cobj.has("recognizerNo") && cobj.getInt("recognizerNo") > 101351) {
                    return failResult(8, "识别器版本过低,无法识别新答题卡");
                }
                // A layout without "belong" counts as classroom type 1 and must equal this
                // recognizer's cardType.
                int belong = 1;
                if (cobj.has("belong")) {
                    belong = cobj.getInt("belong");
                }
                if (belong != this.cardType) {
                    if (belong == 1) {
                        return failResult(11, "无法识别课堂答题卡");
                    } else if (belong == 2) {
                        return failResult(12, "无法识别学堂答题卡");
                    } else {
                        return failResult(10, "无法识别未知答题卡");
                    }
                }
                eid = cobj.getInt("eid");
            }
            if (dataObj.has("extra")) {
                extraInfo = dataObj.getJSONObject("extra");

            }

            CardCode cardCode = new CardCode(dataObj);
            int rWidth = cardCode.cardInfo.getInt("width");
            int rHeight = cardCode.cardInfo.getInt("height");
            int iWidth = this.cardImage.width();
            int iHeight = this.cardImage.height();
            // A landscape layout with a portrait image is turned by 270 degrees. The image is then
            // resized to the exact layout size, so region rects in the layout apply directly to
            // its pixels.
            if (rWidth > rHeight && iWidth < iHeight) {
                this.cardImage = ImageUtils.rotateByRightAngle(this.cardImage, 270.0);
            }
            if (this.cardImage.width() != rWidth || this.cardImage.height() != rHeight) {
                Imgproc.resize(this.cardImage, this.cardImage, new Size(rWidth, rHeight));
            }
            // The layout is cached only after CardCode parsed it and the image was fitted, so a
            // layout that throws above is not stored.
            if (qrCode.startsWith("[")) {
                System.out.println("旧答题卡");
                cardCache.put(cardNum, cardJson);
                if (cardType == SCHOOL_TYPE) {
                    System.out.println("学堂答题卡");
                    // School-type array cards force a 25×20 option size on every subjective topic.
                    for (int i = 0; i < cardCode.topics.size(); i++) {
                        cardCode.topics.get(i).optionWidth = 25;
                        cardCode.topics.get(i).optionHeight = 20;

                    }
                }
            } else {
                cardCache.put(qrCode, cardJson);
            }
            // Defaults to 0 and selects the wider 45% margin in mode 2 of isBlurry.
            int grade = 0;
            if (cardCode.cardInfo.has("grade")) {
                grade = cardCode.cardInfo.getInt("grade");
            }

            System.out.println("获取答题卡信息耗时: " + (System.currentTimeMillis() - start));
            start = System.currentTimeMillis();
            // A different exam resets the running sharpness statistics
            if (lastEid != 0 && lastEid != eid) {
                meanBlurry = RecognizerConfig.minBlurry;
                blurrySampleCount = 1;
            }
            // Device type 3 skips both the check and any update to the running mean.
            if (deviceType != 3) {
                blurriness = computeBlurriness(this.cardImage, cardCode);
                System.out.println("清晰度:" + blurriness);
                System.out.println("计算清晰度耗时: " + (System.currentTimeMillis() - start));
                // Recorded before the check, so a rejected card still marks its exam as current.
                lastEid = eid;
                // A blurry card increments blurryFailCount and returns status 7 without touching
                // the mean.
                if (isBlurry(grade)) {
                    blurryFailCount++;
                    System.out.println("fBlurry=" + blurriness);
                    return failResult(7, "答题卡无法识别,清晰度:" + blurriness);
                }

                System.out.println("pre meanBlurry=" + meanBlurry);
                // A weighted running mean: with a mean of 100 over 4 samples and a score of 150,
                // the result is (400 + 150) / 5 = 110, and the count becomes 5.
                meanBlurry = (meanBlurry * blurrySampleCount + blurriness) / (blurrySampleCount + 1);
                blurrySampleCount++;
                blurryFailCount = 0;
                blurrySampleCount = Math.min(20, blurrySampleCount);

            }
            System.out.println("meanBlurry=" + meanBlurry);
            System.out.println("sBlurry=" + blurriness);

            return processCard(cardCode);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("捕获到了识别异常--------------" + e.getMessage());
            AppLogger.logError("答题卡识别失败", e, RecognizerConfig.logPath);
            return failResult(7, "答题卡识别失败:" + e.getMessage());
        }

    }

    /**
     * Frees the Mat's native memory and then requests a garbage collection.
     */
    public void releaseImage() {
        if (cardImage != null) {
            cardImage.release();
            System.gc();
        }
    }

    /**
     * A preset code skips QR decoding in recognizeWithDetector; it must be set before a recognize
     * call.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * When set, cardPath in the result is this host prefixed to the save path, and the recognizer
     * receives it as well.
     */
    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }

    public void setNumHost(String numHost) {
        this.numHost = numHost;
    }

    /**
     * Must end with a path separator, because folder names are appended to it directly.
     */
    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    /**
     * Passed to the student ID task for each card.
     */
    public void setStudentNoLength(int studentNoLength) {
        this.studentNoLength = studentNoLength;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
