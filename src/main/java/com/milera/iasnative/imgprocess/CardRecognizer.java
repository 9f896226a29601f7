/*
 * Recognizes one scanned answer card and builds a Result, either from an image path or bytes, or
 * from a path holding an already cropped card. Control runs recognize → recognizeBitmap (finds the
 * card) → recognizeCardImage (QR code, card layout from the server, sharpness check) → the private
 * recognizeCard(CardCode), which reads the student ID, choices, topics and option topics and
 * assembles the result JSON. Card layouts are cached in the static cardCodeMap, and the sharpness
 * statistics meanBlurry, successCount, failCount and preEid are static, so all instances share
 * them. Setters must be called before a recognition starts. Every return path of a recognition
 * shuts down this instance's executor, so a later recognition cannot submit its image save.
 */
package com.milera.iasnative.imgprocess;

import cn.aofeng.threadpool4j.ThreadPoolConfig;
import cn.aofeng.threadpool4j.ThreadPoolManager;

import com.milera.iasnative.Config;
import com.milera.iasnative.entity.CardCode;
import com.milera.iasnative.entity.Choice;
import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.ItemNumber;
import com.milera.iasnative.entity.OptionTopic;
import com.milera.iasnative.entity.Result;
import com.milera.iasnative.entity.StudentIDInfo;
import com.milera.iasnative.image.Image;
import com.milera.iasnative.interfaces.FileInterface;
import com.milera.iasnative.interfaces.NumPredict;
import com.milera.iasnative.utils.HttpRequest;
import com.milera.iasnative.utils.JsonUtils;
import com.milera.iasnative.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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

public class CardRecognizer {
    private final NumPredict numPredict;
    private final Image image;
    /**
     * Card family this instance accepts, KE_TANG or XUE_TANG; it is compared with the card's
     * belong value, and a mismatch yields error 10, 11 or 12.
     */
    private int from = 1;
    /**
     * Sent as the ssk query parameter on card info requests; recognizeBitmap returns error 1 when
     * it is null or empty.
     */
    private String ssk = "YOUR_SSK";
    private String host = "http://exam-server.example";
    /**
     * Taken from data.extra of the card info response and copied into the result's cardInfo.
     */
    private JSONObject extra = null;
    private String fileHost = null;
    private String saveDir = null;
    /**
     * Card image being recognized; rotation and resizing replace it, and recycle releases it,
     * either on an error or in the background save task.
     */
    private Mat imageMat;
    /**
     * Counts remotePredict retries on this instance; it is only incremented, and retrying stops
     * once it reaches 3.
     */
    private int retryCount = 0;
    /**
     * Exam id read from card.eid; it stays unchanged when the layout has no card object.
     */
    public int eid;
    /**
     * Numeric card number from a "[...]" code; it stays 0 for short codes, and the result's
     * cardnum falls back to the code string.
     */
    private int cardnum;
    private String cardNumber;
    /**
     * Sharpness score of the current card; it stays 0 when deviceType is 3 because the check is
     * skipped.
     */
    private int blurry;
    /**
     * Running mean sharpness of accepted cards, shared by all instances; it is reset to
     * Config.minBlurry when the exam id changes.
     */
    public static double meanBlurry = Config.minBlurry+10;
    private int deviceType = 1;
    private int studentNoLength = 0;
    private String code;
    private boolean isTest = false;
    /**
     * Weight of meanBlurry in the running mean; it is capped at 20 and reset to 1 on an exam
     * change.
     */
    public static int successCount =1;
    /**
     * Consecutive rejected cards; a sharp card resets it to 0, and the platform 2 threshold
     * changes once it exceeds 3.
     */
    public static int failCount = 1;
    /**
     * Exam id of the previous sharpness check; 0 means none yet, so the first card never resets
     * the mean.
     */
    public static int preEid = 0;
    private FileInterface mFileInterface;
    private ExecutorService executorService;
    public static final int KE_TANG = 1;
    public static final int XUE_TANG = 2;

    /**
     * A null or empty host falls back to the default. from stays 1 unless 1 or 2 is given. The
     * two-thread pool saves card images in the background and is also handed to Recognizer. It is
     * shut down when a recognition ends, with a result or an error.
     */
    public CardRecognizer(Image image, NumPredict model, String ssk, String host, int from, FileInterface fileInterface) {
        this.numPredict = model;
        this.image = image;
        this.ssk = ssk;
        this.mFileInterface = fileInterface;
        if (host != null && !host.isEmpty()) {
            this.host = host;
        } else {
            this.host = "http://exam-server.example";
        }
        if (from == KE_TANG || from == XUE_TANG) {
            this.from = from;
        }
        executorService = Executors.newFixedThreadPool(2);
    }

    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setDeviceType(int _type) {
        deviceType = _type;
    }

    public void setStudentNoLength(int length) {
        this.studentNoLength = length;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTest(boolean test) {
        this.isTest = test;
    }

    /**
     * Waits for the file and for a decodable image before recognizing. If both waits run out, the
     * null or empty mat reaches recognizeBitmap, which returns error 2.
     */
    public Result recognize(String filePath) {
        if (filePath == null) {
            return getErrorResult(1, "参数错误");
        }
        // Polls every 100 ms, up to 3000 times, which is about 300 seconds. An interrupt is only
        // printed and polling continues.
        for (int i = 0; i < 3000; i++) {
            if (new File(filePath).exists()) {
                break;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        long start = System.currentTimeMillis();
        Size dsize;
        // Platform 1 scales to 1740×2320; every other platform scales to 1920×2560.
        if (Config.platform == 1) {
            dsize = new Size(1740, 2320);
        } else {
            dsize = new Size(1920, 2560);
        }
        Mat mat = image.getScaledImage(filePath, (int)dsize.width, (int)dsize.height);
        // Decoding can fail while the file is still being written, so it is retried up to 15 more
        // times at 200 ms intervals, about 3 seconds in total.
        for (int i = 0; i < 15; i++) {
            if (mat != null && mat.width() != 0 && mat.height() != 0) {
                break;
            }
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mat = image.getScaledImage(filePath, (int)dsize.width, (int)dsize.height);
        }
        long dd = (System.currentTimeMillis() - start);
        System.out.println("图片转换耗时:" + dd);
        Result result = recognizeBitmap(mat);
        System.out.println("识别总耗时:" + (System.currentTimeMillis() - start));
        return result;
    }

    /**
     * Decodes once with no retry; null bytes give error 2, and decoding problems are left to
     * recognizeBitmap.
     */
    public Result recognize(byte[] bytes) {
        if (bytes == null) {
            return getErrorResult(2, "未找到图片文件");
        }
        long start = System.currentTimeMillis();
        Mat mat;
        if (Config.platform == 1) {
            mat = image.getScaledImage(bytes, 1740, 2320);
        } else {
            mat = image.getScaledImage(bytes, 1920, 2560);
        }
        long dd = (System.currentTimeMillis() - start);
        System.out.println("图片转换耗时:" + dd);
        Result result = recognizeBitmap(mat);
        System.out.println("识别总耗时:" + (System.currentTimeMillis() - start));
        return result;
    }

    /**
     * Treats the file as an already cropped card, so findCard is skipped and the Detector is used
     * only for the QR scan. A landscape image is turned 90 degrees to portrait first.
     */
    public Result recognizeCard(String filePath) {
        if (filePath == null) {
            return getErrorResult(1, "参数错误");
        }
        long start = System.currentTimeMillis();
        Mat mat;
        if (Config.platform == 1) {
            mat = image.getScaledImage(filePath, 1740, 2320);
        } else {
            mat = image.getScaledImage(filePath, 1920, 2560);
        }
        if (mat == null || mat.width() == 0 || mat.height() == 0) {
            return getErrorResult(2, "无效的图片文件");
        }
        if (mat.width() > mat.height()) {
            mat = ImgProcess.rotateBitmap(mat, 90);
        }
        Detector detector = new Detector(mat, image, from);
        detector.setDeviceType(deviceType);
        long dd = (System.currentTimeMillis() - start);
        System.out.println("图片转换耗时:" + dd);
        Result result = recognizeCardImage(mat, detector);
        System.out.println("识别总耗时:" + (System.currentTimeMillis() - start));
        return result;
    }

    /**
     * Checks ssk before the image, so a missing ssk wins over a missing image. Error 3 is returned
     * when the detector cannot locate and straighten the card.
     */
    public Result recognizeBitmap(Mat imageMat) {
        if (ssk == null || ssk.isEmpty()) {
            return getErrorResult(1, "参数错误");
        }
        if (imageMat == null) {
            return getErrorResult(2, "未找到图片文件");
        }
        if (imageMat.width() == 0 || imageMat.height() == 0) {
            return getErrorResult(2, "无效的图片文件");
        }
        System.out.println("识别图片" + imageMat.width() + "x" + imageMat.height());
        Detector detector = new Detector(imageMat, image, from);
        detector.setDeviceType(deviceType);
        boolean b = detector.findCard();
        if (!b) {
            return getErrorResult(3, "无法校正图片");
        } else {
            Mat card = detector.getCard();
            return recognizeCardImage(card, detector);
        }
    }

    /**
     * Resolves the card code into a layout, aligns the image to the layout size, rejects blurry
     * cards and hands the layout to recognizeCard. Any exception after the layout is fetched ends
     * in error 7.
     */
    public Result recognizeCardImage(Mat imageMat, Detector detector) {
        this.imageMat = imageMat;
        if (this.imageMat == null) {
            return getErrorResult(2, "未找到图片文件");
        }
        long start = System.currentTimeMillis();
        // A code set with setCode skips the QR scan. A scanned code is stored in the field, so
        // later steps read it from there.
        if (code == null) {
            com.google.zxing.Result zxingResult = detector.scanQRCode();
            long dd = (System.currentTimeMillis() - start);
            System.out.println("识别二维码耗时: " + dd);
            if (zxingResult == null) {
                return getErrorResult(4, "未能识别二维码1");
            } else if (zxingResult.getText() == null) {
                return getErrorResult(4, "未能识别二维码2");
            }
            System.out.println("二维码信息：" + zxingResult.getText());
            start = System.currentTimeMillis();
            this.code = zxingResult.getText();
        } else {
            System.out.println("已传有二维码");
        }
        JSONObject jsonObject = null;
        // A code starting with "[" is a JSON array [cardnum, belong]. Any other code is a short
        // code that is sent to the server as is.
        if (this.code.startsWith("[")) {
            try {
                JSONArray jsonArray = new JSONArray(this.code);
                int belong = jsonArray.getInt(1);
                this.cardnum = jsonArray.getInt(0);
                this.cardNumber = this.cardnum+"";
                // Only card numbers above 7044 are checked against from here. For example,
                // "[8000,2]" with from 1 gives error 12, while "[7000,2]" goes on to the layout
                // check.
                if (this.cardnum > 7044 && belong!=from) {
                    if (belong == 1) {
                        return getErrorResult(11, "无法识别课堂答题卡");
                    } else if (belong == 2) {
                        return getErrorResult(12, "无法识别学堂答题卡");
                    }
                    return getErrorResult(10, "无法识别未知答题卡");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return getErrorResult(5, "获取答题卡号失败");
            }
            // Old cards are cached under an Integer key and short codes under a String key, so the
            // number 8000 and the code "8000" are separate entries.
            jsonObject = cardCodeMap.get(this.cardnum);
            if (jsonObject == null) {
                jsonObject = requestCardCode(this.cardnum);
            } else {
                System.out.println("从缓存拿的答题卡信息");
            }
        } else {
            this.cardNumber = this.code;
            jsonObject = cardCodeMap.get(this.code);
            if (jsonObject == null) {
                jsonObject = requestCardCode(this.code);
            } else {
                System.out.println("从缓存拿的答题卡信息");
            }
        }
        // A failed request gives null, and nothing is cached until the layout has parsed, so a
        // later call asks the server again.
        if (jsonObject == null || !jsonObject.has("data")) {
            return getErrorResult(6, "获取答题卡信息失败");
        }
        try {
            JSONObject data = jsonObject.getJSONObject("data");
            String cardCode = data.getString("cardCode");
            // data.cardCode is itself a JSON string and is parsed a second time.
            JSONObject cardCodeJSON = new JSONObject(cardCode);
            if (cardCodeJSON.has("card")) {
                JSONObject card = cardCodeJSON.getJSONObject("card");

                if (card.has("recognizerNo")) {
                    int n = card.getInt("recognizerNo");
                    // Layouts whose recognizerNo is above 101351 are refused with error 8.
                    if (n > 101351) {
                        return getErrorResult(8,
                                "识别器版本过低,无法识别新答题卡");
                    }
                }
                // A layout without belong counts as family 1, so it only passes when from is
                // KE_TANG.
                int b = 1;
                if (card.has("belong")) {
                    b = card.getInt("belong");
                }
                if (b != from) {
                    if (b == 1) {
                        return getErrorResult(11, "无法识别课堂答题卡");
                    } else if (b == 2) {
                        return getErrorResult(12, "无法识别学堂答题卡");
                    }
                    return getErrorResult(10, "无法识别未知答题卡");
                }
                this.eid = card.getInt("eid");
            }
            if(data.has("extra")) {
                extra = data.getJSONObject("extra");
            }
            CardCode cardInfo1 = new CardCode(data);
            int width = cardInfo1.cardInfo.getInt("width");
            int height = cardInfo1.cardInfo.getInt("height");
            int w = this.imageMat.width();
            int h = this.imageMat.height();
            // A landscape layout with a portrait image is turned 270 degrees. The image is then
            // resized to exactly width×height, so layout coordinates address image pixels
            // directly.
            if (width > height && w < h) {
                this.imageMat = ImgProcess.rotateBitmap(this.imageMat, 270);
            }
            if (this.imageMat.width() != width || this.imageMat.height() != height) {
                Imgproc.resize(this.imageMat, this.imageMat, new Size(width, height));
            }
            // The response is cached only here, after parsing and aligning have succeeded.
            if (this.code.startsWith("[")) {
                System.out.println("旧答题卡");
                cardCodeMap.put(this.cardnum, jsonObject);
                if (from == XUE_TANG) {
                    System.out.println("学堂答题卡");
                    // Old cards read in XUE_TANG mode get a fixed 25×20 option size on every
                    // topic, overriding the layout's size.
                    for (int i = 0; i < cardInfo1.topics.size(); i++) {
                        cardInfo1.topics.get(i).optionWidth = 25;
                        cardInfo1.topics.get(i).optionHeight = 20;
                    }
                }
            } else {
                cardCodeMap.put(this.code, jsonObject);
            }
            // Missing grade counts as 0, which widens the platform 2 sharpness margin in isBlurry.
            int grade = 0;
            if(cardInfo1.cardInfo.has("grade")){
                grade = cardInfo1.cardInfo.getInt("grade");
            }
            long dd = (System.currentTimeMillis() - start);
            System.out.println("获取答题卡信息耗时: " + dd);
            start = System.currentTimeMillis();
            // A new exam id drops the sharpness history, so the previous exam's cards do not set
            // this exam's threshold.
            if(preEid!=0 && preEid!=eid){
                meanBlurry = Config.minBlurry;
                successCount = 1;
            }
            // deviceType 3 skips the whole check, leaving meanBlurry, the counters and preEid
            // unchanged.
            if(deviceType!=3) {
                this.blurry = getBlurry(this.imageMat, cardInfo1);
                System.out.println("清晰度:" + blurry);
                dd = (System.currentTimeMillis() - start);
                System.out.println("计算清晰度耗时: " + dd);
                preEid = eid;
                // A rejected card raises failCount and returns error 7 without adding its score to
                // the mean.
                if (isBlurry(grade)) {
                    failCount++;
                    System.out.println("fBlurry="+blurry);
                    return getErrorResult(7,
                            "答题卡无法识别,清晰度:" + blurry);
                } else {
                    System.out.println("pre meanBlurry=" + meanBlurry);
                    // running mean of the sharpness of accepted cards, capped at 20 samples
                    double meanBlurry_ = meanBlurry;
                    int successCount_ = successCount;
                    // Example: mean 100 with successCount 4 and blurry 150 gives (400+150)/5 =
                    // 110, and successCount becomes 5.
                    meanBlurry = (meanBlurry_ * successCount_ + blurry) / (successCount_ + 1);
                    successCount++;
                    failCount = 0;
                    successCount = Math.min(20, successCount);
                }
            }
            System.out.println("meanBlurry="+meanBlurry);
            System.out.println("sBlurry="+blurry);
            return recognizeCard(cardInfo1);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("捕获到了识别异常--------------"+e.getMessage());
            return getErrorResult(7, "答题卡识别失败");
        }
    }

    public static Map<Object, JSONObject> cardCodeMap = new HashMap<>();

    /**
     * Makes a single GET with app, ssk and cardnum. It returns null on a non-2xx status or any
     * exception, including a body that is not JSON. The logged line leaves out ssk.
     */
    private JSONObject requestCardCode(int cardnum) {
        String url = host + "/index.php?r=esapi/exam/getCardInfo";
        StringBuilder sb = new StringBuilder(url);
        sb.append("&");
        sb.append("app=");
        sb.append("phone.scanexam");
        sb.append("&");
        sb.append("ssk=");
        sb.append(ssk);
        sb.append("&");
        sb.append("cardnum=");
        sb.append(cardnum);
        System.out.println(url + "&cardnum=" + cardnum);
        JSONObject result = null;
        try (Response response = HttpRequest.get(sb.toString())) {
            if (response.isSuccessful()) {
                result = new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same request keyed by shortcode, tried up to 5 times. It stops at the first 2xx response
     * whose body parses, and returns null when all attempts fail.
     */
    private JSONObject requestCardCode(String code) {
        String url = host + "/index.php?r=esapi/exam/getCardInfo";
        StringBuilder sb = new StringBuilder(url);
        sb.append("&");
        sb.append("app=");
        sb.append("phone.scanexam");
        sb.append("&");
        sb.append("ssk=");
        sb.append(ssk);
        sb.append("&");
        sb.append("shortcode=");
        sb.append(code);
        System.out.println(url + "&shortcode=" + code);
        JSONObject result = null;
        for (int i = 0; i < 5; i++) {
            try (Response response = HttpRequest.get(sb.toString())) {
                if (response.isSuccessful()) {
                    result = new JSONObject(response.body().string());
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads every answer area of the aligned imageMat against the layout and builds the success
     * Result. The Recognizer shares this instance's executor.
     */
    private Result recognizeCard(CardCode cardCode) {
        long start = System.currentTimeMillis();
        Recognizer recognizer = new Recognizer(image, numPredict, executorService);
        recognizer.setFileHost(this.fileHost);
        recognizer.setDeviceType(deviceType);

        String dataStr="";
        // The save subdirectory is the card number for old cards and the short code otherwise. The
        // code becomes a path component, so it must be a single directory name or error 7 is
        // returned.
        if (code.startsWith("[")) {
            dataStr = ""+this.cardnum;
            recognizer.setSaveDir(this.saveDir, dataStr);
        } else {
            dataStr = code;
            if (!isSingleDirName(dataStr)) {
                return getErrorResult(7, "答题卡识别失败");
            }
            recognizer.setSaveDir(this.saveDir, dataStr);
        }
        Exam exam = new Exam();
        String sid = "";
        boolean lack = false;
        if (cardCode.studentIDInfo != null) {
            // Type 0 is a bubble grid: a total of 3 uses recognizeStudentIDV, any other total uses
            // recognizeStudentIDV2 with studentNoLength. An empty read becomes "0".
            if (cardCode.studentIDInfo.type == 0) {
                if (cardCode.studentIDInfo.total == 3) {
                    sid = recognizer.recognizeStudentIDV(this.imageMat, cardCode.studentIDInfo);
                }else {
                    sid = recognizer.recognizeStudentIDV2(this.imageMat, cardCode.studentIDInfo, studentNoLength);
                }
                if (sid.isEmpty()) {
                    sid = "0";
                }
            } else if (cardCode.studentIDInfo.type == 1) {
                // Barcode type: a copy of the rect is grown by 5 px on each side, so a 100×40 box
                // at (20,30) becomes 110×50 at (15,25). The crop is saved as a PNG under
                // Config.save_path before scanning, and an unreadable barcode gives "0".
                Rect rect = cardCode.studentIDInfo.rect.clone();
                rect.x -= 5;
                rect.y -= 5;
                rect.width += 10;
                rect.height += 10;
                Mat barMat = ImgProcess.cropBitmap(this.imageMat, rect);
                String savePath2 = Config.save_path + System.currentTimeMillis() + StringUtils.getRandomStr(3) + "-" + ".png";
                image.saveImage(barMat, new File(savePath2), 100);
                com.google.zxing.Result sidResult = image.scanBarcode(barMat);
                if (sidResult != null && sidResult.getText() != null) {
                    sid = sidResult.getText();
                    System.out.println("扫描到条形码考号:" + sid);
                } else {
                    sid = "0";
                }
            }
        }
        if (cardCode.lackRect != null) {
            lack = recognizer.chackLack(imageMat, cardCode.lackRect);
        }
        // A new ChoiceRecognizer reads each choice block. Reflection flagged on any block marks
        // the whole card.
        boolean isReflect = false;
        for (int i = 0; i < cardCode.choices.size(); i++) {
            Choice choice = cardCode.choices.get(i);
            ChoiceRecognizer choiceRecognizer = new ChoiceRecognizer();
            List<Exam.ExerciseAnswer> choiceExercises = choiceRecognizer.recognizeChoice(this.imageMat, choice);
            exam.exercises.addAll(choiceExercises);
            if (choiceRecognizer.isReflect) {
                isReflect = true;
            }
        }
        ThreadPoolManager threadPoolManager = ThreadPoolManager.getSingleton();
        mFileInterface.coreThreadSize();
        // The static pool setting is assigned after mFileInterface.coreThreadSize() and before
        // init(), which picks it up.
        ThreadPoolConfig.CorePoolSize_1 = 1;
        threadPoolManager.init();
        long t = System.currentTimeMillis();
        // Test mode reads only choices. Topics, option topics and the background image save are
        // skipped.
        if (!isTest) {
            for (int i = 0; i < cardCode.topics.size(); i++) {
                List<Exam.ExerciseAnswer> topicExercises = recognizer.recognizeTopic(this.imageMat, cardCode.topics.get(i));
                exam.exercises.addAll(topicExercises);
            }
            for (int i = 0; i < cardCode.optionTopics.size(); i++) {
                OptionTopic optionTopic = cardCode.optionTopics.get(i);
                // Only option topics with a positive id are listed in choiceExamItemIDs, but every
                // option topic is still read.
                if (optionTopic.id > 0) {
                    exam.choiceExamItemIDs.add(optionTopic.id);
                }
                List<Exam.ExerciseAnswer> exercises = recognizer.recognizeOptionTopic(this.imageMat, optionTopic);
                exam.exercises.addAll(exercises);
            }
        }
        // Checked after the topic loops because the Recognizer sets its reflection flag while
        // reading topics.
        if (recognizer.isReflect) {
            isReflect = true;
        }
        long dd = (System.currentTimeMillis() - t);
        System.out.println(" 分数 Time = " + dd);
        try {
            String dir;
            // With saveDir set, the path is saveDir + card dir + date folder. Otherwise it is
            // Config.save_path + "num/". The file name is millis, three random characters, "-",
            // the student ID and ".jpg", for example ending "-1203.jpg" for ID 1203.
            if (this.saveDir != null) {
                dir = this.saveDir + dataStr + File.separator + StringUtils.getDateStr() + File.separator;
            } else {
                dir = Config.save_path + "num/";
            }
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            String filename = System.currentTimeMillis() + StringUtils.getRandomStr(3) + "-" + sid + ".jpg";
            File cardFile = new File(dir + filename);
            if (!isTest) {
                // The save runs on the executor and converts imageMat to gray in place before
                // writing at quality 70. It calls recycle when done, so the success path leaves
                // releasing the image to this task.
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        long start = System.currentTimeMillis();
                        ImgProcess.gray(imageMat, imageMat, 1);
                        image.saveImage(imageMat, cardFile, 70);

                        // retry saving until the file shows up on disk
                        for (int i = 0; i < 100; i++) {
                            if (cardFile.exists()) {
                                break;
                            }
                            try {
                                Thread.sleep(200L);
                            } catch (InterruptedException e) {
                            }
                            if (cardFile.exists()) {
                                break;
                            }
                            image.saveImage(imageMat, cardFile, 70);

                        }
                        long dd = (System.currentTimeMillis() - start);
                        System.out.println("保存答题卡图片时间:" + dd);
                        recycle();
                    }
                });
            }

            JSONArray imageList = null;
            // Digit crops are sent for remote recognition only when the platform is not 3,
            // Config.isJar is set and the Recognizer collected any crops.
            if (Config.platform != 3) {
                if (Config.isJar && recognizer.itemNumberList.size() > 0) {
                    t = System.currentTimeMillis();
                    imageList = remotePredict(recognizer.itemNumberList);
                    if (imageList == null) {
                        // In test mode no save task holds the image, so getErrorResult can release
                        // it. Otherwise only the executor is shut down and the queued save task
                        // still releases the image.
                        if (isTest) {
                            return getErrorResult(6,
                                    "识别数字请求失败");
                        }
                        executorService.shutdown();
                        return new Result(6, "识别数字请求失败");
                    }
                    dd = (System.currentTimeMillis() - t);
                    System.out.println("远程识别数字耗时:" + dd);
                }
            }
            JSONObject cardInfo = cardCode.cardInfo;
            // Uses the numeric card number when it is positive, otherwise the short code string.
            cardInfo.put("cardnum", this.cardnum > 0 ? this.cardnum : this.code);
            if(extra!=null){
                cardInfo.put("extra",extra);
            }
            // The exam is serialized with JsonUtils and parsed back, so resultJson holds a
            // JSONObject rather than a string.
            String examStr = JsonUtils.writeValueAsString(exam);
            Result result = new Result(0, "识别成功");
            JSONObject resultJson = result.resultJson;
            resultJson.put("exam", new JSONObject(examStr));
            resultJson.put("cardInfo", cardInfo);
            resultJson.put("studentID", sid);
            resultJson.put("lack", lack);
            if (imageList != null) {
                resultJson.put("imageList", imageList);
            }
            if (this.fileHost != null) {
                resultJson.put("cardPath", fileHost + dir + filename);
            } else {
                resultJson.put("cardPath", "file://" + cardFile.getAbsolutePath());
            }
            resultJson.put("blurry", this.blurry);
            resultJson.put("pixel", Config.pixel);
            resultJson.put("isReflect", isReflect);
            result.exam = exam;
            dd = (System.currentTimeMillis() - start);
            System.out.println("识别答案总耗时:" + dd);
            // Waits at most 500 ms for the image save, and an interrupt is ignored. The result is
            // returned even if the save is still running.
            this.executorService.shutdown();
            try {
                this.executorService.awaitTermination(500, TimeUnit.MILLISECONDS);
                dd = (System.currentTimeMillis() - start);
                System.out.println("识别和处理答案总耗时:" + dd);
                System.out.println("保存答案图片时间:" + recognizer.saveTime);
            } catch (InterruptedException e) {
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return getErrorResult(7, "答题卡识别失败");
        }
    }

    /**
     * Releases imageMat and stops the executor before building the error Result, so every error
     * return ends the instance's work.
     */
    private Result getErrorResult(int errorNo, String msg) {
        recycle();
        executorService.shutdown();
        return new Result(errorNo, msg);
    }

    /**
     * Rejects null, empty, "." and "..", any '/', '\' or NUL, and any name that File.getName would
     * shorten. For example, "A12" passes and "a/b" fails.
     */
    private static boolean isSingleDirName(String name) {
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            return false;
        }
        if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf('\0') >= 0) {
            return false;
        }
        return name.equals(new File(name).getName());
    }

    /**
     * Scores sharpness on a small known region instead of the whole card: the student ID grid for
     * bubble IDs, otherwise the QR code area. A fixed 500 is returned when deviceType is 3 or
     * neither region exists.
     */
    private int getBlurry(Mat mat, CardCode code) {
        if(deviceType == 3){
            return 500;
        }
        Rect rect;
        if(code.studentIDInfo!=null && code.studentIDInfo.type==0){
            System.out.println("使用考号格子过滤");
            // rect refers to the layout's own Rect object, so the 10 px widening for 9-digit grids
            // also changes the rect that student ID reading uses later.
            rect= code.studentIDInfo.rect;
            if(code.studentIDInfo.total==9){
                rect.x -= 10;
                rect.y -= 10;
                rect.width += 20;
                rect.height += 20;
            }
        }else if(code.codeRect != null){
            System.out.println("使用二维码过滤");
            rect = code.codeRect;
        }else{
            return 500;
        }
        Mat copyMat = ImgProcess.cropBitmap(mat, rect);
        // The crop is converted to one channel when it is not already, before scoring.
        if(copyMat.channels()!=1){
            Imgproc.cvtColor(copyMat,copyMat,10,1);
        }
        int sb = ImgProcess.getBlurry(copyMat);
        return sb;
    }

    /**
     * Decides rejection from blurry, meanBlurry and, on platform 2, grade and failCount. For
     * platform 1 with mean 50, the margin is max(6, 20) = 20, so any score below 30 is rejected.
     */
    private boolean isBlurry(int grade) {
        if (Config.platform == 1) {
            int dMean = (int) (meanBlurry * 0.4);
            int max = Math.max(6, dMean);
            if (blurry < (int) (meanBlurry - max)) {
                return true;
            }
        } else if (Config.platform == 2) {
            double mul = 0.35;
            if(grade==0){
                mul = 0.45;
            }
            int dMean = (int) (meanBlurry * mul);
            int max = Math.max(50, dMean);
            int maxMean = Math.max(Config.minBlurry, (int)meanBlurry-max);
            if(failCount>3){
                if(blurry < meanBlurry*0.45){
                    return true;
                }
            }else if (blurry < maxMean) {
                return true;
            }
        } else {
            // Other platforms use only the fixed Config.minBlurry floor.
            if (blurry < Config.minBlurry) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures the bubbles of the student ID grid on a binarized map. A 3-column grid uses
     * getBlockPiecesCenter, any other total uses getBlockPiecesCenterV. It returns their mean box
     * size, or a 0×0 Size when no bubble is found.
     */
    private Size getBlockPiecesSize(Mat mat, CardCode code, Recognizer recognizer) {
        Mat block = ImgProcess.cropBitmap(mat, code.studentIDInfo.rect);
        StudentIDInfo studentIDInfo = code.studentIDInfo;
        if(block.channels()!=1){
            Imgproc.cvtColor(block,block,10,1);
        }
        int[][] maps = recognizer.getFinalMat(block, null, 0, 55, 140, 4, false);
        List<Point> pieces;
        if (code.studentIDInfo.total == 3) {
            pieces = recognizer.getBlockPiecesCenter(maps, studentIDInfo.blockPiecesRect, studentIDInfo.optionWidth, studentIDInfo.optionHeight, 10);
        } else {
            pieces = recognizer.getBlockPiecesCenterV(maps, studentIDInfo.blockPiecesRect, studentIDInfo.optionWidth, studentIDInfo.optionHeight, 10);
        }
        int optionWidth = studentIDInfo.optionWidth;
        int optionHeight = studentIDInfo.optionHeight;
        int nums = pieces.size();

        int totalW = 0;
        int totalH = 0;
        Size result = new Size();
        int black = 0;
        for (int i = 0; i < pieces.size(); i++) {
            Point point = pieces.get(i);
            // Each bubble box is half the option size and centered on its bubble, so a 20×16
            // option gives a 10×8 box starting 5 px left and 4 px above the center. The shift is
            // applied to the Point objects in the list.
            int w = optionWidth / 2;
            int h = optionHeight / 2;
            point.x -= w / 2;
            point.y -= h / 2;
            Size size = new Size(w, h);
            Rect rect = new Rect(point, size);
            // Dark cells inside each box are counted and summed for the log.
            black += ImgProcess.scanColorZone(maps, 0, rect, optionWidth + 6, optionHeight + 6, 1).size();
            totalW += rect.width;
            totalH += rect.height;
        }
        if (nums > 0) {
            result = new Size(totalW * 1.0 / nums, totalH * 1.0 / nums);
            System.out.println("totalWidth=" + totalW);
            System.out.println("Width=" + result.width);
            System.out.println("totalHeight=" + totalH);
            System.out.println("Height=" + result.height);
            System.out.println("blackCount=" + black);
            System.out.println("black=" + black / nums);
            if (result.width > optionWidth * 1.225 || result.height > optionHeight) {

            }
        }
        return result;
    }

    /**
     * Releases the native pixel memory of imageMat and requests a garbage collection. Nothing
     * happens when no image was set.
     */
    public void recycle() {
        if (this.imageMat != null) {
            this.imageMat.release();
            System.gc();
        }
    }

    /**
     * Lists Config.save_path + "num/" and passes any files to the upload loop. It returns at once
     * when the folder does not exist.
     */
    private void uploadNumFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String dir = Config.save_path + "num/";
                File file = new File(dir);
                if (!file.exists()) {
                    return;
                }
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    uploadNumFile(files);
                }
            }
        }).run();
    }

    /**
     * Uploads each file whose name ends in "png". The file is deleted as soon as the response body
     * is read, before the body is parsed as JSON. A failing file is logged and the loop goes on.
     */
    private void uploadNumFile(File[] files) {
        for (File f : files) {
            if (f.exists() && f.getName().endsWith("png")) {
                try {
                    Response response = HttpRequest.uploadNum(Config.NUM_UPLOAD_HOST, f.getAbsolutePath(), 101351);
                    String str = response.body().string();
                    f.delete();
                    System.out.println(str);
                    JSONObject json = new JSONObject(str);
                    System.out.println(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends every named digit crop in one JSON POST and writes the returned numbers back into each
     * ItemNumber's itemAnswer.numList. The response data array is returned, with each matched
     * entry annotated, and becomes the result's imageList.
     */
    private JSONArray remotePredict(List<ItemNumber> itemNumberList) {
        int len = itemNumberList.size();
        JSONArray dataList = null;
        Map<String, JSONObject> dataMap = new HashMap<>();
        JSONObject json = new JSONObject();
        JSONArray imgList = new JSONArray();
        try {
            for (int i = 0; i < len; i++) {
                List<String> nameList = itemNumberList.get(i).nameList;
                List<String> imageList = itemNumberList.get(i).imgList;
                // nameList and imgList are read by the same index. A null name is not sent, but it
                // still keeps its position in numList.
                for (int j = 0; j < nameList.size(); j++) {
                    String name = nameList.get(j);
                    String img = imageList.get(j);
                    if (name != null) {
                        JSONObject obj = new JSONObject();
                        obj.put("name", name);
                        obj.put("img", img);
                        imgList.put(obj);
                    }
                }
            }
            // Errors while building the list are swallowed, so the POST goes out with whatever was
            // built.
            json.put("imgList", imgList);
        } catch (Exception e) {
        }
        try {
            long start = System.currentTimeMillis();
            Response response = HttpRequest.postJson(Config.NUM_UPLOAD_HOST, json.toString());
            long dd = (System.currentTimeMillis() - start);
            System.out.println("识别请求耗时:" + dd);
            if (response.isSuccessful()) {
                String str = response.body().string();
                JSONObject res = new JSONObject(str);
                dataList = res.getJSONArray("data");
                int count = dataList.length();
                for (int i = 0; i < count; i++) {
                    JSONObject obj = dataList.getJSONObject(i);
                    String path = obj.getString("path");
                    File f = new File(path);
                    // Response entries are matched to crops by the file-name part of their path.
                    dataMap.put(f.getName(), obj);
                }
                for (int i = 0; i < len; i++) {
                    ItemNumber itemNumber = itemNumberList.get(i);
                    List<String> nameList = itemNumber.nameList;
                    List<Integer> listInfo = new ArrayList<>();
                    // Example: names [n1, null, n3] where only n1 comes back give numList [num of
                    // n1, null, null]. The n1 entry gets position 1 and the exercise and
                    // sub-exercise numbers.
                    for (int j = 0; j < nameList.size(); j++) {
                        String name = nameList.get(j);
                        if (name != null) {
                            JSONObject obj = dataMap.get(name);
                            if (obj != null) {
                                listInfo.add(obj.getInt("num"));
                                obj.put("enum", itemNumber.exerciseNum);
                                obj.put("subenum", itemNumber.itemAnswer.num);
                                obj.put("position", j + 1);
                                obj.put("cardNum", this.cardNumber);
                            } else {
                                listInfo.add(null);
                            }
                        } else {
                            listInfo.add(null);
                        }
                    }
                    itemNumber.itemAnswer.numList = listInfo;
                    System.out.println(itemNumber.exerciseNum + "-" + itemNumber.itemAnswer.num);
                    System.out.println(listInfo);
                }
            } else {
                // A non-2xx response retries recursively while retryCount is below 3, then returns
                // null, which recognizeCard turns into error 6.
                if (this.retryCount < 3) {
                    this.retryCount++;
                    return remotePredict(itemNumberList);
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            // An exception retries the same way. Once retries run out, it returns whatever
            // dataList holds: null if the failure came before the data array was read.
            if (this.retryCount < 3) {
                this.retryCount++;
                return remotePredict(itemNumberList);
            }
        }
        return dataList;
    }


}
