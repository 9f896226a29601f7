/*
 * Reads images into OpenCV Mats or Android Bitmaps scaled to fit requested bounds, and decodes QR
 * or Code 128 symbols from them with ZXing. Loading first reads only the image size. Images under
 * 5,000,000 pixels are decoded by OpenCV and resized, while larger ones are sub-sampled by
 * BitmapFactory and then converted to a Mat. Every decode converts the Mat to an ARGB bitmap,
 * copies its pixels and hands them to decodePixels with a single allowed format.
 * decodeWithPriority picks which crops to try first, and decodeBySide orders its side crops using
 * corner line-group counts from countBarcodeRegions; static helpers cover sizing, grayscale,
 * cropping, rotation and saving.
 */
package com.hw.hanvonpentech;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class BitmapBarcodeReader implements BarcodeReader {

    /**
     * Returns the first symbol ZXing finds in the ARGB pixel array, or null. Any exception from
     * decoding, including the not-found case, is printed and swallowed rather than thrown.
     */
    public static Result decodePixels(int width, int height, int[] pixels,
                                      Vector<BarcodeFormat> decodeFormats) {
        Result rawResult = null;
        // The hints pass the caller's format list and name UTF-8 as the character set for text
        // content.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // 构造像素数据
        RGBLuminanceSource source = new RGBLuminanceSource(width, height,
                pixels);
        // 二进制位图
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            rawResult = reader.decode(bitmap, hints);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rawResult;
    }

    //二维码识别
    public static Result decodeQrImage(Mat orginalSrc) {
        // A null Mat gives null. Otherwise the Mat is drawn into an ARGB_8888 bitmap of the same
        // size so that its row-major pixels can be decoded with QR_CODE as the only format.
        if (orginalSrc == null) return null;
        Bitmap bmp = Bitmap.createBitmap(orginalSrc.width(), orginalSrc.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(orginalSrc, bmp);
        Result result;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        result = decodePixels(width, height, pixels,
                decodeFormats);
        return result;
    }

    /**
     * Fits w by h inside maxWidth by maxHeight while keeping the aspect ratio, scaling up or down.
     * A bound of zero or less is ignored, and with both ignored the size comes back unchanged;
     * integer division truncates. Example: 4000x2000 into 800x600 has ratio 2.0 above 1.33, so the
     * width is pinned to 800 and the height becomes 2000*800/4000 = 400.
     */
    public static int[] fitSize(int w, int h, int maxWidth, int maxHeight) {
        int retW = 0;
        int retH = 0;
        if (maxWidth <= 0 && maxHeight <= 0) {
            retW = w;
            retH = h;
        } else if (maxWidth <= 0 && maxHeight > 0) {
            // Only the height is bounded, so the width follows it; an h of zero throws
            // ArithmeticException from the integer division.
            retW = w * maxHeight / h;
            retH = maxHeight;
        } else if (maxWidth > 0 && maxHeight <= 0) {
            retH = h * maxWidth / w;
            retW = maxWidth;
        } else {
            double mr = maxWidth * 1.0 / maxHeight;//最大框的比例
            double pr = w * 1.0 / h;//实际框的比例
            // A ratio wider than the box pins the width, a taller one pins the height, and equal
            // ratios take the box exactly.
            if (pr > mr) {
                retH = h * maxWidth / w;
                retW = maxWidth;
            } else if (pr < mr) {
                retW = w * maxHeight / h;
                retH = maxHeight;
            } else {
                retW = maxWidth;
                retH = maxHeight;
            }
        }
        return new int[]{retW, retH};
    }

    /**
     * 根据宽高的最大值、最小值 计算宽高比例
     *
     * @param w         图片原始宽、高
     * @param maxWidth  最宽、高
     */
    public static int[] calculateAspectRatio(int w, int h, int maxWidth, int maxHeight) {
        // Unlike fitSize, this only shrinks: an image already inside the box keeps its own size. A
        // single bound scales the other side proportionally, as in fitSize.
        int retW = 0;
        int retH = 0;
        if (maxWidth <= 0 && maxHeight <= 0) {
            retW = w;
            retH = h;
        } else if (maxWidth > 0 && maxHeight <= 0) {
            retH = h * maxWidth / w;
            retW = maxWidth;
        } else if (maxWidth <= 0 && maxHeight > 0) {
            retW = w * maxHeight / h;
            retH = maxHeight;
        } else {
            //如果宽高比 边框宽高比 相反，需要转换

            if (w > h && maxWidth < maxHeight ||
                    w < h && maxWidth > maxHeight) {
                // Swaps the bounds so the box has the same orientation as the image; a square
                // image or a square box keeps them as given.
                int temp = maxWidth;
                maxWidth = maxHeight;
                maxHeight = temp;
            }

            // Divides both sides by the larger overshoot ratio so that both fit. Example:
            // 2000x4000 with bounds 1000x800 swaps them to 800x1000, the ratios are 2.5 and 4.0,
            // and the result is 500x1000.
            if (w > maxWidth || h > maxHeight) {
                double widthRatio = (double) w / maxWidth;
                double heightRatio = (double) h / maxHeight;
                double ratio = Math.max(widthRatio, heightRatio);
                retH = (int) (h / ratio);
                retW = (int) (w / ratio);
            } else {
                retW = w;
                retH = h;
            }
        }
        return new int[]{retW, retH};
    }

    /**
     * 对数运算
     */
    public static int floorLog(int base, int target) {
        // Returns the largest i with base^i at most target, scanning exponents 0 to 99. Example:
        // base 2 and target 6 give powers 1, 2, 4, 8; 8 passes 6 at i=3, so 2 is returned, while
        // target 8 returns 3. A target below 1 returns -1, and 0 comes back if no power exceeds or
        // equals the target within 100 steps.
        for (int i = 0; i < 100; i++) {
            double pow = Math.pow(base, i);
            if (pow == target) {
                return i;
            } else if (pow > target) {
                return i - 1;
            }
        }
        return 0;
    }

    /**
     * Gives the integer ratio along the side that limits the fit: a source relatively wider than
     * the destination is divided by width, otherwise by height. Example: 4000x3000 into 1000x1000
     * has aspect 1.33 over 1.0, giving 4000/1000 = 4. A source smaller than the destination gives
     * 0.
     */
    public static int computeSampleRatio(int srcWidth, int srcHeight,
                                         int dstWidth, int dstHeight) {
        final float srcAspect = (float) srcWidth / (float) srcHeight;
        final float dstAspect = (float) dstWidth / (float) dstHeight;
        if (srcAspect > dstAspect) {
            return srcWidth / dstWidth;
        } else {
            return srcHeight / dstHeight;
        }
    }

    /**
     * Returns a new RGB_565 bitmap holding each pixel's luma, 0.30 R + 0.59 G + 0.11 B truncated,
     * in all three channels with full alpha; the input alpha is dropped. Example: (200, 100, 50)
     * becomes 124.
     */
    public static Bitmap toGrayscale(Bitmap img) {
        int width = img.getWidth();
        int height = img.getHeight();
        int[] pixels = new int[width * height];
        int pixel;
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                pixel = pixels[j + i * width];
                int r = (pixel & 0x00ff0000) >> 16, g = (pixel & 0x0000ff00) >> 8, b = pixel & 0x000000ff;
                int gray = (int) (0.30 * r + 0.59 * g + 0.11 * b);
                pixel = gray | gray << 8 | gray << 16 | 0xff000000;
                pixels[j + i * width] = pixel;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 图片过长解析时候小心内存溢出
     */
    public static Bitmap cropBitmap(Bitmap b, int x, int y, int w, int h) {
        // Returns b itself, not a copy, when the rect covers the whole bitmap. The bounds checks
        // run before a negative x or y is clamped to 0, and the width and height stay as given.
        // For example, x = -10 and w = 100 on a 100-wide bitmap passes the check and crops columns
        // 0 to 99.
        if (x == 0 && y == 0 && w == b.getWidth() && h == b.getHeight())
            return b;
        if (x + w > b.getWidth())
            throw new IllegalArgumentException(
                    "x + width must be <= bitmap.width()");
        if (y + h > b.getHeight())
            throw new IllegalArgumentException(
                    "y + height must be <= bitmap.height()");
        if (x < 0)
            x = 0;
        if (y < 0)
            y = 0;
        return Bitmap.createBitmap(b, x, y, w, h);
    }

    /**
     * 图片过长解析时候小心内存溢出
     */
    public static Bitmap cropBitmapByRect(Bitmap b, Rect rect) {
        // OpenCV Rect version of cropBitmap with the same rules; a null rect or a null bitmap
        // returns b as is.
        if (rect == null || b == null) return b;
        if (rect.x == 0 && rect.y == 0 && rect.width == b.getWidth() && rect.height == b.getHeight())
            return b;
        if (rect.x + rect.width > b.getWidth())
            throw new IllegalArgumentException(
                    "x + width must be <= bitmap.width()");
        if (rect.y + rect.height > b.getHeight())
            throw new IllegalArgumentException(
                    "y + height must be <= bitmap.height()");
        int x = rect.x < 0 ? 0 : rect.x;
        int y = rect.y < 0 ? 0 : rect.y;
        return Bitmap.createBitmap(b, x, y, rect.width, rect.height);
    }

    /**
     * Uses the same luma as toGrayscale, but each int holds only the 0..255 gray value, with no
     * alpha or colour packing, so the array is not a displayable ARGB buffer.
     */
    public static int[] toGrayscalePixels(Bitmap img) {
        int width = img.getWidth();
        int height = img.getHeight();
        int[] pixels = new int[width * height];
        int pixel;
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                pixel = pixels[j + i * width];
                int r = (pixel & 0x00ff0000) >> 16, g = (pixel & 0x0000ff00) >> 8, b = pixel & 0x000000ff;
                int gray = (int) (0.30 * r + 0.59 * g + 0.11 * b);
                pixel = gray;
                pixels[j + i * width] = pixel;
            }
        }
        return pixels;
    }

    /**
     * Decodes a file at reduced size. The first decode, with inJustDecodeBounds set, reads only
     * outWidth and outHeight; 0 for either means the file could not be read, and null is returned.
     */
    public static Bitmap decodeScaledFile(String filePath, int width,
                                          int height) {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth == 0 || options.outHeight == 0) return null;

        int maxWidth = 0;
        int maxHeight = 0;
        // For a landscape image the requested width and height swap, so the bounds are taken in
        // the image's own orientation.
        if (options.outWidth > options.outHeight) {
            maxWidth = height;
            maxHeight = width;
        } else {
            maxWidth = width;
            maxHeight = height;
        }

        // Final target size, computed from the full-resolution size before any sampling.
        int[] scaledWh = fitSize(options.outWidth, options.outHeight, maxWidth, maxHeight);

        options.inJustDecodeBounds = false;
        // pow is the sample ratio rounded down to a power of two and is used only to estimate the
        // decoded pixel count. inSampleSize keeps the raw ratio unless that estimate exceeds
        // 4*1024*1024 pixels, in which case it becomes twice pow. Example: 8000x6000 into 1080 by
        // 1920 swaps the bounds to 1920 by 1080, the ratio is 6000/1080 = 5 and pow is 4;
        // 2000x1500 = 3,000,000 stays under the limit, so 5 is kept.
        options.inSampleSize = computeSampleRatio(options.outWidth, options.outHeight, maxWidth, maxHeight);
        double pow = Math.pow(2, floorLog(2, options.inSampleSize));
        System.out.println("pre sampleSize=" + pow);
        if (options.outWidth / pow * (options.outHeight / pow) > 4 * 1024 * 1024) {
            options.inSampleSize = (int) (pow * 2);
        }

        System.out.println("decodeFile " + options.outWidth + "," + options.outHeight);

        // Running out of memory during the full decode yields null instead of propagating the
        // error.
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            System.out.println("内存爆了");
            return null;
        }
        System.out.println("getScaledBitmap " + scaledWh[0] + "," + scaledWh[1]);
        // A sampled bitmap that already fits is returned unscaled; otherwise it is resized to
        // scaledWh. Continuing the example, fitSize(8000, 6000, 1920, 1080) gives 1440x1080.
        if (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight) {
            System.out.println("un scale");
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, scaledWh[0], scaledWh[1], true);
    }

    /**
     * Byte-array counterpart of decodeScaledFile, with the same bounds swap, sampling rule,
     * out-of-memory handling and final scaling.
     */
    public static Bitmap decodeScaledBytes(byte[] data, int width,
                                           int height) {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth == 0 || options.outHeight == 0) return null;

        int maxWidth = 0;
        int maxHeight = 0;
        if (options.outWidth > options.outHeight) {
            maxWidth = height;
            maxHeight = width;
        } else {
            maxWidth = width;
            maxHeight = height;
        }

        int[] scaledWh = fitSize(options.outWidth, options.outHeight, maxWidth, maxHeight);

        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSampleRatio(options.outWidth, options.outHeight, maxWidth, maxHeight);
        double pow = Math.pow(2, floorLog(2, options.inSampleSize));
        System.out.println("pre sampleSize=" + pow);
        if (options.outWidth / pow * (options.outHeight / pow) > 4 * 1024 * 1024) {
            options.inSampleSize = (int) (pow * 2);
        }

        System.out.println("decodeByteArray " + options.outWidth + "," + options.outHeight);

        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (OutOfMemoryError e) {
            System.out.println("内存爆了");
            return null;
        }
        System.out.println("getScaledBitmap " + scaledWh[0] + "," + scaledWh[1]);
        if (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight) {
            System.out.println("un scale");
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, scaledWh[0], scaledWh[1], true);
    }

    /**
     * 读取设想大小的图片
     */
    public static Mat readScaledMatFromFile(String path, int width,
                                            int height) {
        // Returns a Mat no larger than the requested bounds, or null when the header cannot be
        // read; srcUnscale is the output Mat in both branches.
        Bitmap bitmap;

        //读取图片后对其进行等比缩放
        Mat srcUnscale = new Mat();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth == 0 || options.outHeight == 0) return null;

        int maxWidth = 0;
        int maxHeight = 0;

        // Images under 5,000,000 pixels are read whole by OpenCV and shrunk with
        // calculateAspectRatio, which orients the bounds to the image and never enlarges. Bigger
        // images go through the sampled BitmapFactory path below.
        if (options.outWidth * options.outHeight < 5000000) {
            //小于500万像素的用opencv解码
            srcUnscale = Imgcodecs.imread(path);
            if (srcUnscale != null) {
                System.out.println("图片原始宽高:" + srcUnscale.width() + "," + srcUnscale.height());
                int[] ratio = calculateAspectRatio(srcUnscale.width(), srcUnscale.height(), width, height);
                System.out.println("calculateAspectRatio " + ratio[0] + "," + ratio[1]);
                // Resizes only when the size actually changes, writing the result back into the
                // same Mat.
                if (srcUnscale.width() != ratio[0] || srcUnscale.height() != ratio[1])
                    Imgproc.resize(srcUnscale, srcUnscale, new org.opencv.core.Size(ratio[0], ratio[1]), 0d, 0d, 2);
            }
            return srcUnscale;
        }

        // Uses the same bounds swap, sampling and fitSize scaling as decodeScaledFile, then copies
        // the bitmap into srcUnscale with Utils.bitmapToMat. This branch therefore yields an RGBA
        // Mat, whereas the OpenCV branch keeps the BGR layout of imread.
        if (options.outWidth > options.outHeight) {
            maxWidth = height;
            maxHeight = width;
        } else {
            maxWidth = width;
            maxHeight = height;
        }

        int[] scaledWh = fitSize(options.outWidth, options.outHeight, maxWidth, maxHeight);

        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSampleRatio(options.outWidth, options.outHeight, maxWidth, maxHeight);
        double pow = Math.pow(2, floorLog(2, options.inSampleSize));
        System.out.println("pre sampleSize=" + pow);
        if (options.outWidth / pow * (options.outHeight / pow) > 4 * 1024 * 1024) {
            options.inSampleSize = (int) (pow * 2);
        }

        System.out.println("decodeFile " + options.outWidth + "," + options.outHeight);

        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            System.out.println("内存爆了");
            return null;
        }
        System.out.println("getScaledBitmap " + scaledWh[0] + "," + scaledWh[1]);
        if (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight) {
            System.out.println("un scale");
            Bitmap bmp32 = bitmap;
            Utils.bitmapToMat(bmp32, srcUnscale);
        } else {
            Bitmap bmp32 = Bitmap.createScaledBitmap(bitmap, scaledWh[0], scaledWh[1], true);
            Utils.bitmapToMat(bmp32, srcUnscale);
        }
        return srcUnscale;
    }

    /**
     * 内存字节数组读 防止内存爆炸 放缩
     */
    public static Mat readScaledMatFromBytes(byte[] byteArr, int width, int height) {
        // In-memory counterpart of readScaledMatFromFile. Its small-image branch decodes with
        // Imgcodecs.imdecode and IMREAD_UNCHANGED, so the channel count follows the encoded image,
        // including any alpha.
        Bitmap bitmap;

        //读取图片后对其进行等比缩放
        Mat srcUnscale = new Mat();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length, options);
        if (options.outWidth == 0 || options.outHeight == 0) return null;

        int maxWidth = 0;
        int maxHeight = 0;

        if (options.outWidth * options.outHeight < 5000000) {
            //小于500万像素的用opencv解码
            MatOfByte m = new MatOfByte(byteArr);
            srcUnscale = Imgcodecs.imdecode(m, Imgcodecs.IMREAD_UNCHANGED);
            if (srcUnscale != null) {
                System.out.println("图片原始宽高:" + srcUnscale.width() + "," + srcUnscale.height());
                int[] ratio = calculateAspectRatio(srcUnscale.width(), srcUnscale.height(), width, height);
                System.out.println("calculateAspectRatio " + ratio[0] + "," + ratio[1]);
                if (srcUnscale.width() != ratio[0] || srcUnscale.height() != ratio[1])
                    Imgproc.resize(srcUnscale, srcUnscale, new org.opencv.core.Size(ratio[0], ratio[1]), 0d, 0d, 2);
            }
            return srcUnscale;
        }

        if (options.outWidth > options.outHeight) {
            maxWidth = height;
            maxHeight = width;
        } else {
            maxWidth = width;
            maxHeight = height;
        }

        int[] scaledWh = fitSize(options.outWidth, options.outHeight, maxWidth, maxHeight);

        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSampleRatio(options.outWidth, options.outHeight, maxWidth, maxHeight);
        double pow = Math.pow(2, floorLog(2, options.inSampleSize));
        System.out.println("pre sampleSize=" + pow);
        if (options.outWidth / pow * (options.outHeight / pow) > 4 * 1024 * 1024) {
            options.inSampleSize = (int) (pow * 2);
        }

        System.out.println("decodeFile " + options.outWidth + "," + options.outHeight);

        try {
            bitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length, options);
        } catch (OutOfMemoryError e) {
            System.out.println("内存爆了");
            return null;
        }
        System.out.println("getScaledBitmap " + scaledWh[0] + "," + scaledWh[1]);
        if (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight) {
            System.out.println("un scale");
            Bitmap bmp32 = bitmap;
            Utils.bitmapToMat(bmp32, srcUnscale);
        } else {
            Bitmap bmp32 = Bitmap.createScaledBitmap(bitmap, scaledWh[0], scaledWh[1], true);
            Utils.bitmapToMat(bmp32, srcUnscale);
        }
        return srcUnscale;
    }

    /**
     * 图片旋转
     */
    public static Bitmap rotateBitmap(Bitmap src, int degree, boolean isRecycle) {
        // Any multiple of 360, including 0 and negative ones, returns src itself. Otherwise src is
        // rotated into a new filtered bitmap, and src is recycled only when isRecycle is set and a
        // distinct bitmap came back, so the returned bitmap is never the recycled one.
        if (degree % 360 == 0) return src;
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        if (isRecycle && bitmap != src) src.recycle();
        return bitmap;
    }

    /**
     * 保存图片到文件
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, int quality) {
        // A null bitmap or file gives false. The image is written as PNG at 100 when the file name
        // ends in ".png" (case-sensitive), otherwise as JPEG at the given quality. The stream is
        // closed in finally even when compress or flush fails, and any IOException, including a
        // file that cannot be opened, is printed and turned into false.
        if (bitmap == null || file == null) return false;
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            try {
                if (file.getName().endsWith(".png"))
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                else
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存图片到路径，已存在的文件先删除
     */
    public static boolean saveBitmapToPath(Bitmap bitmap, String path) {
        // Deletes any existing file first and then saves; quality 100 matters only for the JPEG
        // case.
        if (bitmap == null) return false;
        File file = new File(path);
        if (file.exists()) file.delete();
        return saveBitmap(bitmap, file, 100);
    }

    /**
     * 裁剪图片局部并按比例缩放
     *
     * @param srcRect 局部
     */
    public static Bitmap scaleBitmap(Bitmap b, Rect srcRect, float newFactor) {
        // Crops srcRect and scales it by newFactor in one filtered createBitmap call. Example: a
        // 200x100 rect with factor 2 gives a 400x200 result.
        Matrix matrix = new Matrix();
        matrix.postScale(newFactor, newFactor); //长和宽放大缩小的比例
        Bitmap retb = Bitmap.createBitmap(b, srcRect.x, srcRect.y, srcRect.width, srcRect.height, matrix, true);
        return retb;
    }

    /**
     * 优先检测右方 或下方 解码
     *
     * @param priority 1=右方 其他=下方
     */
    public Result decodeWithPriority(Mat src, int priority) {
        // Priority 1 tries decodeBySide before decodeBottomRegion, and any other value reverses
        // the order. The second method runs only when the first returns null, so a null result
        // means both failed.
        Result barcode = null;
        if (priority == 1) {
            barcode = decodeBySide(src);
            if (barcode == null)
                barcode = decodeBottomRegion(src);
        } else {
            barcode = decodeBottomRegion(src);
            if (barcode == null)
                barcode = decodeBySide(src);
        }
        return barcode;
    }

    /**
     * 识别下方
     *
     * @return Result
     */
    public Result decodeBottomRegion(Mat src) {
        // Crops the left 60% of the width and the bottom 20% of the height, then decodes QR only.
        // For a 1000x2000 Mat the rect is x 0, y 1600, 600 wide and 400 high.
        Rect rect = new Rect(0, (int) (src.height() * 0.8), (int) (src.width() * 0.6),
                (int) (src.height() * 0.2));//固定尺寸裁剪
        src = ImageUtils.cropRect(src, rect);//裁剪

        return decodeQrImage(src);
    }

    /**
     * Interface entry point for file loading; it behaves exactly like readScaledMatFromFile.
     */
    @Override
    public Mat loadScaledMat(String path, int width, int height) {
        return readScaledMatFromFile(path, width, height);
    }

    /**
     * Returns the Mat's pixels as ARGB ints in row-major order, at index x + y * width, or null
     * for a null Mat.
     */
    @Override
    public int[] toPixelArray(Mat orginalSrc) {
        if (orginalSrc == null) return null;
        Bitmap bmp = Bitmap.createBitmap(orginalSrc.width(), orginalSrc.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(orginalSrc, bmp);
        int x = bmp.getWidth();
        int y = bmp.getHeight();
        int[] pixels = new int[x * y];
        bmp.getPixels(pixels, 0, x, 0, 0, x, y);
        return pixels;
    }

    /**
     * Interface entry point for byte loading; it behaves exactly like readScaledMatFromBytes.
     */
    @Override
    public Mat loadScaledMatFromBytes(byte[] arr, int width, int height) {
        return readScaledMatFromBytes(arr, width, height);
    }

    /**
     * Same conversion as decodeQr, but only CODE_128 is allowed.
     */
    @Override
    public Result decodeCode128(Mat orginalSrc) {
        if (orginalSrc == null) return null;
        Bitmap bmp = Bitmap.createBitmap(orginalSrc.width(), orginalSrc.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(orginalSrc, bmp);
        Result result;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.CODE_128);
        result = decodePixels(width, height, pixels, decodeFormats);
        return result;
    }

    /**
     * Interface version of decodeQrImage with identical steps.
     */
    @Override
    public Result decodeQr(Mat orginalSrc) {
        if (orginalSrc == null) return null;
        Bitmap bmp = Bitmap.createBitmap(orginalSrc.width(), orginalSrc.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(orginalSrc, bmp);
        Result result;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        result = decodePixels(width, height, pixels,
                decodeFormats);
        return result;
    }

    /**
     * Converts the Mat to an ARGB bitmap and saves it through saveBitmap, so the ".png" suffix
     * rule applies.
     */
    @Override
    public boolean saveMat(Mat mat, File file, int quality) {
        Bitmap bmp = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bmp);
        return saveBitmap(bmp, file, quality);
    }

    /**
     * Returns gray values from 0 to 255 indexed [row][column], using the same luma weights as
     * toGrayscale.
     */
    @Override
    public int[][] toGrayscaleMatrix(Mat mat) {
        Bitmap orginalBmp = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, orginalBmp);
        int x = orginalBmp.getWidth();
        int y = orginalBmp.getHeight();
        int[] pixels = new int[x * y];
        int[][] pixelsMatrix = new int[y][x];
        orginalBmp.getPixels(pixels, 0, x, 0, 0, x, y);
        int pixel;
        for (int i = 0; i < y; ++i) {
            for (int j = 0; j < x; ++j) {
                pixel = pixels[j + i * x];
                int r = (pixel & 0x00ff0000) >> 16, g = (pixel & 0x0000ff00) >> 8, b = pixel & 0x000000ff;
                int gray = (int) (0.30 * r + 0.59 * g + 0.11 * b);
                pixelsMatrix[i][j] = gray;
            }
        }
        return pixelsMatrix;
    }

    /**
     * 二值化后统计全区域扫描到的线段组数量
     */
    public int countBarcodeRegions(Mat screen) {
        // Converts screen to one channel and binarizes it in place, so the caller's Mat is
        // changed. It then counts the entries that ImageUtils.scanColorRegionWithStep returns for
        // the whole area. The values 55 and 4.0 are passed straight to
        // ImageUtils.adaptiveBinarizeFull.
        Rect rect = new Rect(0, 0, screen.width(), screen.height());//全区域
        if (screen.channels() != 1)
            Imgproc.cvtColor(screen, screen, Imgproc.COLOR_BGR2GRAY, 1);
        int lightStandard = 55;
        ImageUtils.adaptiveBinarizeFull(screen, screen, lightStandard, 4.0);//全区域
        int[][] matrix = toGrayscaleMatrix(screen);
        List<Point> extractedLineGroup = ImageUtils.scanColorRegionWithStep(matrix, 0, rect, screen.width(), screen.height(), 0);
        return extractedLineGroup.size();
    }

    /**
     * Crops 30x30 squares at the bottom-left and bottom-right corners. It returns true only when
     * the left square yields more line groups than the right one; ties and a null Mat give false.
     */
    public boolean isBarcodeOnRight(Mat screen) {
        if (screen == null) return false;
        Mat leftConer = ImageUtils.cropRegion(screen, 0, screen.height() - 30, 30, 30);
        Mat rightConer = ImageUtils.cropRegion(screen, screen.width() - 30, screen.height() - 30, 30, 30);

        int leftCount = countBarcodeRegions(leftConer);
        int rightCount = countBarcodeRegions(rightConer);

        return leftCount > rightCount;
    }

    /**
     * 依据 左右方的方尖不同 优先解析
     */
    public Result decodeBySide(Mat src) {
        // Sets the order of two QR crops. When isBarcodeOnRight holds, the top-right crop (right
        // 25% of the width, top 25% of the height), enlarged by ImageUtils.scaleInPlace with
        // factor 2.0, goes first, followed by the top-left crop (left 60% of the width, top 20% of
        // the height); otherwise the order is reversed. For a 1000x2000 Mat the crops are (750, 0,
        // 250, 500) and (0, 0, 600, 400).
        Result barcode;
        if (isBarcodeOnRight(src)) {
            System.out.println("A3");
            System.out.println(src.width() + "," + src.height());
            Rect rect = new Rect((int) (src.width() * 0.75), 0, (int) (src.width() * 0.25), (int) (src.height() * 0.25));
            System.out.println(rect);
            barcode = decodeQrImage(ImageUtils.scaleInPlace(ImageUtils.cropRect(src, rect), 2.0));
            if (barcode == null) {
                barcode = decodeQrImage(ImageUtils.cropRect(src, new Rect(0, 0,
                        (int) (src.width() * 0.6), (int) (src.height() * 0.2))));
            }
        } else {
            barcode = decodeQrImage(ImageUtils.cropRect(src, new Rect(0, 0,
                    (int) (src.width() * 0.6), (int) (src.height() * 0.2))));
            if (barcode == null) {
                Rect rect = new Rect((int) (src.width() * 0.75), 0, (int) (src.width() * 0.25), (int) (src.height() * 0.25));
                barcode = decodeQrImage(ImageUtils.scaleInPlace(ImageUtils.cropRect(src, rect), 2.0));
            }
        }
        return barcode;
    }
}
