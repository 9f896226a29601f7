/*
 * Static helpers for the app's file work: measuring the content behind a content Uri, formatting
 * byte counts, reading and writing whole text files, copying, renaming, and recursively deleting
 * or printing file trees, plus extracting zip archives with zip4j. Most methods catch their own
 * failures, log them, and report through a return value (0, null or false), so callers check
 * results rather than catch exceptions; the unzip methods and ensureFileExists can throw. Stream
 * and descriptor cleanup goes through closeQuietly. The three unzip entry points all end in
 * unzipArchive, where isInsideDir guards extraction that keeps folder structure.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import timber.log.Timber;

public final class FileUtils {
    private FileUtils() {
        // Throwing here, not just hiding the constructor, also makes instantiation through
        // reflection fail, so the class stays a holder of static methods.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 获取Uri表示的文件大小
     */
    public static long getUriSize(Context context, Uri uri) {
        // A null Uri counts as size 0, the same value returned when the descriptor can't be opened
        // or any step throws.
        if (uri == null) {
            return 0;
        }
        long result = 0;
        FileInputStream is = null;
        ParcelFileDescriptor pfd = null;
        try {
            pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (pfd == null) return 0;
            FileDescriptor fd = pfd.getFileDescriptor();
            is = new FileInputStream(fd);
            // The size is whatever available() reports for a stream freshly opened on the
            // descriptor, read before any bytes are consumed.
            result = is.available();
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            // The stream is closed before the ParcelFileDescriptor that owns its descriptor.
            closeQuietly(is);
            closeQuietly(pfd);
        }
        return result;
    }

    /**
     * Picks the largest unit whose value is at least 1 and rounds half up to two decimals;
     * anything under 1 MB is shown in KB, so 512 bytes gives "0.50KB", 1536 gives "1.50KB" and
     * 3221225472 gives "3.00GB".
     */
    public static String formatFileSize(double length) {
        double k = length / 1024;
        double m = k / 1024;
        double g = m / 1024;
        double t = g / 1024;
        if (m < 1) {
            // Going through Double.toString makes BigDecimal round the printed decimal digits
            // rather than the exact binary value of the double.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(k));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        } else if (g < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(m));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        } else if (t < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(g));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        } else {
            BigDecimal bigDecimal = new BigDecimal(t);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }

    /**
     * Creates an empty, uniquely named file in the app cache directory and returns its absolute
     * path; the caller is responsible for deleting it.
     */
    private static String createTempImagePath(Context context) throws IOException {
        File picPath = context.getCacheDir();  //获得缓存的目录
        File tempFile = File.createTempFile("image", "tmp", picPath); //创建一个临时文件
        return tempFile.getAbsolutePath();
    }

    //读取文件内容，转换成String类型内容
    public static String readFileText(final File file) {
        //检查文件存在性
        if (file == null || !file.exists()) return null;
        // Lines are appended without their separators, so "a\nb" reads back as "ab". A missing
        // file gives null, while a read failure gives whatever text was read before it.
        StringBuffer sb = new StringBuffer();
        FileInputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            is = new FileInputStream(file);
            // No charset is passed, so bytes are decoded with the platform default.
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                line = br.readLine();
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            closeQuietly(is);
            closeQuietly(isr);
            closeQuietly(br);
        }
        return sb.toString();
    }

    /**
     * part selects a piece of the last path component: 0 gives the whole name, a negative value
     * the text before the last dot, a positive value the text after it; for "docs/a.b.txt" these
     * are "a.b.txt", "a.b" and "txt". Null or empty input comes back unchanged.
     */
    public static String getFileNamePart(@Nullable String fileName, final int part) {
        if (fileName == null || fileName.isEmpty()) return fileName;
        if (fileName.lastIndexOf(File.separator) != -1) {
            fileName = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
        }
        String name = (fileName.lastIndexOf(".") != -1) ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
        // Without a dot the extension falls back to the whole name, so "README" with a positive
        // part returns "README".
        String fileExt = (fileName.lastIndexOf(".") != -1) ? fileName.substring(fileName.lastIndexOf(".") + 1) : fileName;
        if (part == 0) {
            return fileName;
        } else if (part < 0) {
            return name;
        } else {
            return fileExt;
        }
    }

    /**
     * Returns the internal cache directory followed by the external one; Android returns null for
     * the external cache when shared storage is unavailable, so the second entry may be null.
     */
    public static List<File> getCacheDirs() {
        final List<File> paths = new ArrayList<>();
        paths.add(CustomUtil.getApplication().getCacheDir());
        paths.add(CustomUtil.getApplication().getExternalCacheDir());
        return paths;
    }

    /**
     * Swallows every Throwable from close so that cleanup in a finally block never replaces the
     * method's result or an earlier exception.
     */
    private static void closeQuietly(@Nullable final Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Creates missing parent directories, then an empty file; an existing file keeps its content.
     * The booleans from mkdirs and createNewFile are not checked, but any thrown exception reaches
     * the caller.
     */
    public static void ensureFileExists(final String filePath) throws Exception {
        File file = new File(filePath);
        File fileDir = new File(file.getParent());
        if (!fileDir.exists()) fileDir.mkdirs();
        if (!file.exists()) file.createNewFile();
    }

    /**
     * FileWriter opens in truncate mode, so the file's previous content is replaced by content.
     * Errors are logged and the method returns normally.
     */
    public static void writeTextFile(final String filePath, final String content) {
        BufferedWriter bufferedWriter = null;
        try {
            ensureFileExists(filePath);
            // No charset is passed, so text is encoded with the platform default.
            FileWriter fileWriter = new FileWriter(filePath);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(content);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * An existing target is deleted before copying, so the destination ends up holding only the
     * source's bytes. Returns false for null arguments or any I/O error, in which case a partly
     * written target may remain.
     */
    public static boolean copyFile(final File sourceFile, final String destPath) {
        if (sourceFile == null || destPath == null) return false;
        File targetFile = new File(destPath);
        if (!targetFile.exists()) {
            targetFile.getParentFile().mkdirs();
        } else {
            targetFile.delete();
        }
        FileChannel inputChannel = null, outputChannel = null;
        try {
            inputChannel = new FileInputStream(sourceFile).getChannel();
            outputChannel = new FileOutputStream(targetFile).getChannel();
            long size = inputChannel.size();
            long position = 0;
            // transferTo may move fewer bytes than asked, so position advances until size bytes
            // are copied; a 10 MB file moved as 8 MB then 2 MB takes two passes. A count of zero
            // throws rather than looping forever.
            while (position < size) {
                long count = inputChannel.transferTo(position, size - position, outputChannel);
                if (count <= 0) throw new IOException("copy incomplete");
                position += count;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            closeQuietly(inputChannel);
            closeQuietly(outputChannel);
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(inputChannel);
            closeQuietly(outputChannel);
            return false;
        }
        // On success both channels are closed here; a close failure is printed but the copy still
        // counts as done.
        try {
            inputChannel.close();
            outputChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Extracts with flattened paths and deletes the zip once extraction succeeds.
     */
    public static boolean unzipFile(final String zipFile, final String unzipPath, final String password) throws Exception {
        return unzipFileToDir(zipFile, unzipPath, password, false);
    }

    /**
     * Always deletes the zip on success; toDir chooses between keeping the archive's folder
     * structure and flattening every file into unzipPath.
     */
    public static boolean unzipFileToDir(final String zipFile, final String unzipPath, final String password, final boolean toDir) throws Exception {
        return unzipArchive(zipFile, unzipPath, password, toDir, true);
    }

    /**
     * Returns false for empty paths, a missing archive, an invalid zip or any extraction failure,
     * and throws only when the failure message reports a wrong password. The zip is deleted only
     * after every entry has been extracted.
     */
    public static boolean unzipArchive(final String zipFile, final String unzipPath, final String password, final boolean todir, final boolean deleteZip) throws Exception {
        boolean ret = false;
        if (TextUtils.isEmpty(zipFile) || TextUtils.isEmpty(unzipPath)) {
            return ret;
        }
        File file = new File(zipFile);
        if (!file.exists()) return false;

        try {
            ZipFile archive = new ZipFile(zipFile);
            // Entry names are decoded as UTF-8.
            archive.setFileNameCharset("UTF-8");
            boolean isValid = archive.isValidZipFile();
            if (!isValid) {
                throw new ZipException(zipFile + "-文件不合法!");
            }
            File unzipFileDir = new File(unzipPath);
            if (!unzipFileDir.exists()) {
                unzipFileDir.mkdirs();
            }

            // A password is applied only when the archive is encrypted and one was given.
            if (archive.isEncrypted() && password != null) {
                archive.setPassword(password.toCharArray());
            }

            // Extraction runs on the calling thread, so the method returns only after files are
            // written and deleteZip acts on a finished extraction.
            archive.setRunInThread(false);
            if (todir) {
                // Every entry is checked before anything is written, so a single entry resolving
                // outside unzipPath, such as "../x", aborts the whole extraction with no files
                // extracted.
                for (Object item : archive.getFileHeaders()) {
                    FileHeader header = (FileHeader) item;
                    if (!isInsideDir(unzipFileDir, header.getFileName())) {
                        throw new ZipException(header.getFileName() + "-文件路径不合法!");
                    }
                }
                archive.extractAll(unzipPath);
            } else {
                archive.getFileHeaders().size();
                // Flattened mode writes each file entry straight into unzipPath under its last
                // name component, so "a/b/c.txt" becomes unzipPath/c.txt; directory entries are
                // skipped.
                for (int i = 0; i < archive.getFileHeaders().size(); i++) {
                    FileHeader header = (FileHeader) archive.getFileHeaders().get(i);
                    if (header.isDirectory()) continue;
                    //如果指定文件名重名将会被覆盖;
                    archive.extractFile(header, unzipPath, null, FileUtils.getFileNamePart(header.getFileName(), 0));
                }
            }

            if (deleteZip) file.delete();
            ret = true;
        } catch (Exception e) {
            Timber.e(e);
            // Out-of-space failures show a toast and return false; a message naming a wrong
            // password is rethrown as a plain Exception so the caller sees it; every other failure
            // just returns false.
            String message = e.getMessage();
            if (message != null && message.contains("ENOSPC")) {
                ToastUtil.show("内存不足");
            } else if (message != null && message.contains("Wrong Password")) {
                throw new Exception("Wrong Password");
            }
            ret = false;
        }
        return ret;
    }

    /**
     * Both paths are resolved canonically, so ".." and symlinks are taken into account, and the
     * target must equal dir or start with dir plus a separator. With dir /data/out, entry "../x"
     * resolves to /data/x and is rejected, and the added separator keeps /data/outside/x from
     * passing.
     */
    private static boolean isInsideDir(final File dir, final String entryName) throws IOException {
        String base = dir.getCanonicalPath();
        String target = new File(dir, entryName).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Measures the content by copying every byte into a temporary cache file and taking that
     * file's length, so it costs a full read and temporary disk space equal to the content size. A
     * null Uri, a descriptor that can't be opened, or any failure gives 0.
     */
    public static long measureUriContent(Context context, Uri uri) {
        if (uri == null) return 0;
        FileInputStream ism = null;
        FileOutputStream osm = null;
        File file = null;
        String temFilePath = null;
        long result = 0;
        ParcelFileDescriptor pfd = null;
        try {
            pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (pfd == null) return 0;
            FileDescriptor fd = pfd.getFileDescriptor();
            ism = new FileInputStream(fd); //读取文件
            int count;
            temFilePath = createTempImagePath(context);
            // file is set before writing starts, so the finally block can delete the temp file
            // even when the copy fails midway.
            file = new File(temFilePath);
            osm = new FileOutputStream(temFilePath); //缓存到其他路径
            byte[] buffer = new byte[4096];
            while ((count = ism.read(buffer)) != -1) {
                osm.write(buffer, 0, count);
            }
            file = new File(temFilePath);
            result = file.length();
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            closeQuietly(ism);
            closeQuietly(osm);
            closeQuietly(pfd);
            // The temp file is removed only after its stream is closed, and is not kept after the
            // method returns.
            if (file != null) file.delete();
        }
        return result;
    }

    /**
     * Prints paths to standard output depth-first, each directory before its children.
     */
    public static void printFileTree(final File file) {
        if (file == null) return;
        System.out.println(file);
        if (file.isDirectory()) {
            //递归搜索字节点的树路径
            File[] files = file.listFiles();
            // listFiles returns null when the directory can't be read; that subtree is then
            // skipped.
            if (files == null) return;
            for (int i = 0; i < files.length; i++) {
                printFileTree(files[i]);
            }
        }
    }

    /**
     * Children are deleted before their directory because File.delete removes a directory only
     * when it is empty; individual delete failures are ignored.
     */
    public static void deleteRecursively(final String path) {
        if (TextUtils.isEmpty(path)) {
            Timber.e("delete with a null path...");
            return;
        }
        Timber.d("delete file ---" + path);
        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                String[] paths = file.list();
                for (int i = 0; paths != null && i < paths.length; i++) {
                    deleteRecursively(path + "//" + paths[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * newName is used as a complete path, not a name within the file's folder, so a bare name
     * resolves against the process working directory. Returns false when the source is missing or
     * renameTo fails.
     */
    public static boolean renameFile(final String filePath, final String newName) {
        boolean ret = false;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                File newFile = new File(newName);
                ret = file.renameTo(newFile);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return ret;
    }
}
