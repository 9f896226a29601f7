package com.hw.hanvonpentech;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描述：文件操作工具类
 * <br/>1.写文件-
 * <br/>2.读文件
 * <br/>3.删除文件
 * <br/>4.删除文件夹
 * <br/>5.可以根据byte数组，生成文件
 *
 */
public class FileUtil {

	/**
	 * 获取本地文件内容
	 * 
	 * @param filePathAndName
	 *            带路径的文件名
	 */
	public static byte[] readBytes(String filePathAndName) {
		// Returns null on any failure, including a missing file. The buffer is sized from
		// available() and filled by a single read call.
		byte[] buffer = null;
		FileInputStream in = null;
		try {
			File file = new File(filePathAndName);
			in = new FileInputStream(file);
			buffer = new byte[in.available()];
			in.read(buffer);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			CompressionUtils.closeQuietly(in);
		}
		return buffer;
	}
	
	
	/**
	 * 写文件
	 * 
	 * @param filePathAndName
	 *            带路径的文件名
	 * @param data
	 *            要写到文件的字符流。
	 */
	public static void writeBytes(String filePathAndName, byte[] data) {

		FileOutputStream outStr = null;
		try {
			// 若果文件名或路径不存在，先创建文件
			File file = new File(filePathAndName);
			// fileReady stays true when the file already exists, so existing content is overwritten. If
			// createFile fails, nothing is written and nothing is reported.
			boolean fileReady = true;
			if (!(file.exists())) {
				// 如果文件不存在
				fileReady = FileUtil.createFile(filePathAndName);
			}
			if (fileReady) {
				outStr = new FileOutputStream(file);
				outStr.write(data);
				outStr.close();
			}
		} catch (Exception e) {
			// Errors are only printed, so the caller never learns that the write failed.
			e.printStackTrace();
		} finally {
			CompressionUtils.closeQuietly(outStr);
		}
	}




	/**
	 * 检查文件是否存在
	 * @param filePathAndName
	 * @return
	 *
	 */
	public static boolean exists(String filePathAndName){
		java.io.File f = new File(filePathAndName);
		if (f.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 
	 * 描述：文件流复制
	 * @param src 源文件
	 * @param dest 目标文件
	 */
	public static void copyFile(File src,File dest){
		InputStream in = null;
		OutputStream out = null;
		try{
			in = new FileInputStream(src);  
			out = new FileOutputStream(dest);  
			byte[] buf = new byte[1024];  
			int len;  
			// read returns -1 at end of stream. Only the first len bytes of buf are valid on each
			// pass.
			while ((len = in.read(buf)) > -1) {   
				out.write(buf, 0, len);  
			}  
			out.close();  
			in.close(); 
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			CompressionUtils.closeQuietly(out);
			CompressionUtils.closeQuietly(in);
		}
	}
	/**
	 * 
	 * 描述：新建目录
	 * @param path
	 * @return
	 */
	public static boolean makeDirs(String path) {
		java.io.File file = new java.io.File(path);
		// Returns false when anything already exists at path, even an existing directory. It
		// returns true only if mkdirs created it.
		if (file.exists()) {
			return false;
		}
		String separator = java.io.File.separator;
		if (!path.endsWith(separator)) {
			path = path + separator;
		}
		if (file.mkdirs()) {
			return true;
		} else {
			return false;
		}
	}



	/**
	 * 创建文件
	 * 
	 * 
	 * @param filePathAndName
	 *            string 文件路径及名称 如c:/fqf.txt
	 * @return boolean
	 */
	public static boolean createFile(String filePathAndName) {
		boolean bCreate = true;

		java.io.File file = new java.io.File(filePathAndName);
		// Returns false for an existing path or a name ending in the separator, so a
		// directory-style path is never created as a file.
		if (file.exists()) {
			return false;
		}
		if (filePathAndName.endsWith(java.io.File.separator)) {
			return false;
		}
		if (!file.getParentFile().exists()) {
			// 如果文件所在的目录不存在，则创建目录
			if (!file.getParentFile().mkdirs()) {
				return false;
			}
		}
		try {
			if (file.createNewFile()) {
				bCreate = true;
			} else {
				bCreate = false;
			}
		} catch (IOException e) {
			e.printStackTrace();
			bCreate = false;
		}
		return bCreate;
	}
	/**
	 * 删除目录以及目录下的文件
	 * 
	 * @param path
	 *            String 被删除目录的文件路径
	 * @return boolean 目录删除成功返回true，否则返回false
	 */
	public static boolean deleteDirectory(String path) {
		boolean flag = false;
		// 如果path不以文件分隔符结尾，自动添加文件分隔符
		String separator = java.io.File.separator;
		if (!path.endsWith(separator)) {
			path = path + separator;
		}
		java.io.File dirFile = new java.io.File(path);
		if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
			return false;
		}
		flag = true;
		// Children are deleted first because File.delete only removes empty directories. The first
		// failure stops the walk, and files already deleted stay deleted.
		java.io.File[] files = dirFile.listFiles();
		// 遍历删除目录下的所有文件
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				// 删除子文件
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			} // 删除子目录
			else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		if (!flag) {
			return false;
		}
		// 删除当前目录
		if (dirFile.delete()) {
			return true;
		} else {
			return false;
		}
	}




	/**
	 * 删除文件
	 * 
	 * @param filePathAndName
	 *            String 文件路径及名称 如c:/fqf.txt
	 * @return boolean
	 */
	public static boolean deleteFile(String filePathAndName) {
		boolean bea = false;
		java.io.File delFile = new java.io.File(filePathAndName);
		// Returns false for directories and for paths that do not exist.
		if (delFile.isFile() && delFile.exists()) {
			bea = delFile.delete();
		}
		return bea;
	}
	
	/**
	 * 删除文件，如果是目录的话，删除目录下的文件及文件本身
	 * @param strPath
	 * @return
	 */
	public static boolean deletePath(String strPath){	
		File file = new File(strPath);
		if (!file.exists())
			return false;
		 // Anything that is not a plain file goes through deleteDirectory.
		 if (file.isFile()){
			 return deleteFile(strPath);
		 }else{
			 return deleteDirectory(strPath);
		 }
	}
	
	
	/**
	 * Closes the caller's input stream as well as dest, so in cannot be reused afterwards.
	 */
	public static boolean copyStream(InputStream in, File dest) {
		OutputStream out = null;
		try {
			out = new FileOutputStream(dest);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > -1) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CompressionUtils.closeQuietly(out);
			CompressionUtils.closeQuietly(in);
		}
		return false;
	}

	/**
	 * Folder for the recordings of the evaluation page (app storage).
	 */
	public static String getRecordDir(Context context) {
		File dir = context.getExternalFilesDir("record");
		if (dir == null) {
			dir = new File(context.getFilesDir(), "record");
		}
		dir.mkdirs();
		return dir.getPath();
	}

	/**
	 * Folder of the speech recognizer's resources, filled from the assets tool.voice/data on first use.
	 * The copy goes to asr.part, renamed to asr once it is whole, so a failed copy is made again.
	 */
	public static String getAsrResourcePath(Context context) {
		File dir = new File(context.getFilesDir(), "asr");
		File part = new File(context.getFilesDir(), "asr.part");
		if (!dir.exists() && copyAssets(context, "tool.voice" + File.separator + "data", part.getPath())) {
			part.renameTo(dir);
		}
		return dir.getPath();
	}

	/**
	 * Copies an assets folder with its subfolders into dest (created if missing); false if a file failed.
	 */
	public static boolean copyAssets(Context context, String assetDir, String dest) {
		new File(dest).mkdirs();
		try {
			String[] names = context.getAssets().list(assetDir);
			for (String name : names) {
				String path = assetDir + File.separator + name;
				String[] children = context.getAssets().list(path);
				if (children != null && children.length > 0) {
					if (!copyAssets(context, path, dest + File.separator + name)) {
						return false;
					}
				} else if (!copyStream(context.getAssets().open(path), new File(dest, name))) {
					return false;
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
