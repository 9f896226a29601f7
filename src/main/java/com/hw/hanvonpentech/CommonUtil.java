/*
 * Static helpers for text, dates and images: full-width to half-width conversion, longest common
 * substring, date strings, random strings, and a run-length letter code for single-channel images.
 * In that code lowercase letters stand for runs of zero pixels and uppercase letters for runs of
 * non-zero pixels, and decodeRuns turns them back into 0 and 255.
 */
package com.hw.hanvonpentech;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class CommonUtil {
	/** 
	 *  将字符串中的全角字符转换成半角字符
	 * @param str 输入字符串 
	 */  
	public static  String toHalfWidth(String str)  
	{  
		char[] strCharArrary=str.toCharArray();  
		for(int i=0;i<strCharArrary.length;i++)  
		{  
			char tmp=strCharArrary[i];  
			if(tmp=='\u3000')  
			{  
				strCharArrary[i]=' ';           //全角空格转换为半角  
			}  
			else if(tmp>'\uFF00' && tmp<'\uFF5F')  
			{  
				// Full-width forms U+FF01 to U+FF5E sit 65248 (0xFEE0) above ASCII 33 to 126, so
				// U+FF01 becomes '!' (33); U+FF00 and U+FF5F are left as they are.
				strCharArrary[i]=(char)(strCharArrary[i]-65248);  
			}  
		}  
		return new String(strCharArrary);  
	}  
	//沿对角线比较两个字符串，查找最长公共子串  
	public static String longestCommonSubstring(String str1, String str2) {  
		if (str1 == null || str2 == null || str1.equals("") || str2.equals("")) {  
			return "";  
		}  
		char[] chars_strA = str1.toCharArray();  
		char[] chars_strB = str2.toCharArray();  
		// Diagonals start at the last column of str2 with row 0, move col down to 0 and then
		// advance row through str1, so each alignment of the two strings is tried once.
		int col = chars_strB.length - 1; //对角线在str2中的起始位置  
		int row = 0; //对角线在str1中的起始位置  
		int p = 0; //子串的结束位置  
		int len = 0;  
		while (row < chars_strA.length) {  
			int j = col;  
			int run = 0;  
			for (int i = row; i < chars_strA.length && j < chars_strB.length; i++, j++) {  
				if (chars_strA[i] != chars_strB[j]) {  
					run = 0;  
				}  
				else{  
					run++;  
				}  
				// Only a strictly longer run replaces the best one, so among equal lengths the
				// first found wins.
				if (run > len) {  
					p = i;  
					len = run;  
				}  
			}  
			if (col > 0) {  
				col--;  
				continue;  
			}  
			row++;  
		}  
		// With no common character len stays 0 and p stays 0, giving substring(1, 1), the empty
		// string.
		return str1.substring(p - len+1, p+1);  
	} 
	
	
	public static String getDateString(){
		Date currentTime = new Date();  
		SimpleDateFormat formatter = new  SimpleDateFormat("yyyyMMdd");  
		String dateString = formatter.format(currentTime);
		return dateString;
	}
	
	public static String formatDate(Calendar calendar,String format){
		Date currentTime = calendar.getTime();
		SimpleDateFormat formatter = new  SimpleDateFormat(format);  
		String dateString = formatter.format(currentTime);
		return dateString;
	}
	
	
	/**
	 * 编码
	 * @param src 需要编码的图像，必须为单通道图片
	 * @return
	 */
	public static String encodeRuns(Mat src){
		// The Mat is converted in place to 32-bit ints so get can fill an int array, then back to
		// 8-bit, so the caller's Mat ends as CV_8UC1.
		src.convertTo(src, CvType.CV_32S);
		
				
		int count  = (int) (src.total());
		int[] vt = new int[count];
		src.get(0/*0~height-1*/, 0, vt);
		
		src.convertTo(src, CvType.CV_8UC1);
		
		String runString = "";
		for(int i = 0 ;i<vt.length ;i++){
			if(vt[i] == 0){
				runString += "0";
			}else{
				runString += "1";
			}
		}
		
		Map<Integer,String> upper = new HashMap<Integer, String>();
		Map<Integer,String> lower = new HashMap<Integer,String>();
		for(int i = 0 ;i<26 ;i++){
			upper.put(i+1, "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i)+"");
			lower.put(i+1, "abcdefghijklmnopqrstuvwxyz".charAt(i)+"");
		}
		
		
		int n = 0;
		// Each pass replaces the digit run at position i, which earlier passes leave as the first
		// unencoded digit, with one letter for its length. Runs longer than 26 are capped and
		// continue in the next pass. For example "00111" becomes "b111" and then "bC".
		for(int i = 0 ;i<runString.length() ;i++){
			Character c = runString.charAt(i);
			int index = 0 ;
			if(c == '0'){
				index = runString.indexOf("1", n+1);
			}else{
				index = runString.indexOf("0", n+1);
			}
			
			if(index > 0){
				int t = index - n;
				if(t > 26){
					t = 26;
				}
				String tempStr = "";
				for(int k = 0 ;k<t; k++){
					tempStr += c;
				}
				runString = runString.replaceFirst(tempStr, c == '0' ? lower.get(t) : upper.get(t));
				
			}
			else if(n < runString.length()){
				int t = runString.length() - n;
				if(t > 26){
					t = 26;
				}
				String tempStr = "";
				for(int k = 0 ;k<t; k++){
					tempStr += c;
				}
				runString = runString.replaceFirst(tempStr, c == '0' ? lower.get(t) : upper.get(t));
			}
			
			n = i+1;
		}
		
		return runString;
	}
	
	
	/**
	 * The characters are distinct because they come from a contiguous window of the shuffled
	 * 62-character set. length must be under 62, because nextInt needs a positive bound.
	 */
	public static String randomString(int length){
		char[] seedChars = "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890".toCharArray();
		List<Character> charList = new ArrayList<Character>();
		for(int i = 0 ;i<seedChars.length ;i++){
			charList.add(seedChars[i]);
		}
		Collections.shuffle(charList);
		
		Random r = new Random();
		int start = r.nextInt(seedChars.length-length);
		String output = "";
		for(int i = start ;i<start+length ;i++){
			if(i < seedChars.length){
				output += charList.get(i);
			}
		}
		
		return output;
	}
	
	
	
	public static int[] decodeRuns(String encoded){
		
		Map<String,Integer> upper = new HashMap<String, Integer>();
		Map<String,Integer> lower = new HashMap<String,Integer>();
		for(int i = 0 ;i<26 ;i++){
			upper.put("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i)+"", i+1);
			lower.put("abcdefghijklmnopqrstuvwxyz".charAt(i)+"", i+1);
		}
		int pixelIndex = 0;
		int count = encoded.length();
		//字符串的长度
		
		int[] retInt  = new int[784];
		int color = 255;
		for(int i =0; i<count;i++){
			Integer val = upper.get(encoded.charAt(i)+"");
			if(val == null){
				val = lower.get(encoded.charAt(i)+"");
				color = 0;
			}else{
				color = 255;
			}
			
			for(int k = 0 ;k<val.intValue();k++){
				retInt[pixelIndex] = color;
				pixelIndex++;
			}
		}
		return retInt;
	}
}
