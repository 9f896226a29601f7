/*
 * Finds fixed-size character boxes in an image. detectRects blurs and adaptively binarizes a
 * grayscale copy, turns it into a pixel matrix indexed [x][y], and passes it to findCharRects.
 * That scan takes a black pixel with another black pixel rh below it as a candidate top-left
 * corner. It accepts the box when enough of its border is black, and falls back to a fixed layout
 * for device 3.
 */
package com.hw.hanvonpentech;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class RectDetector {

	public Mat processed;

	public List<Rect> detectRects(Mat src,Size charSize,int chars,int deviceID){
		List<Rect> rects = new ArrayList<Rect>();

		Mat binarized = src.clone();
		
		if(src.channels() != 1){
			ImageUtils.convertChannels(binarized, binarized, 1);
		}
		
		Imgproc.blur(binarized, binarized, new Size(2,2));
		
		ImageUtils.adaptiveBinarizeFull(binarized, binarized, 45, 4.0);

		int[][] pixels = ImageUtils.toPixelMatrixTransposed(binarized);
		// processed is the same Mat that the next line converts to BGRA, so after this call it
		// holds the four-channel binarized image.
		processed = binarized;
		
		Imgproc.cvtColor(binarized, binarized, Imgproc.COLOR_GRAY2BGRA,4);
		rects = findCharRects(pixels,charSize,chars,deviceID);

		return rects;
	}

	
	public List<Rect> findCharRects(int[][] pixels,Size charSize,int charCount,int deviceID){
		List<Rect> rects = new ArrayList<Rect>();
		//pixels[x][y],x轴代表横向，y轴代表纵向
		
		int width = pixels.length;
		int height = pixels[0].length;
		
		int rw = (int) charSize.width;
		int rh = (int) charSize.height;
		
		
		for(int x = 0 ;x < width ;x++){
			for(int y = 0 ;y < height ;y++){
				if(pixels[x][y] == 0){
					//找到左上角点
					//测试当前点下方 y+rh 处是否也为黑点
					
					int testY = y + rh;
					if(testY < height && pixels[x][testY] == 0){
						//符合，到这里确定当前点为左上角
						//测试当前区域有没有字符符合要求
						//1.先测试边框上的黑点比例是否达到阈值
						
						List<Point> border = borderPoints(x, y, rw, rh);
						List<Point> whites = filterBlackPoints(pixels,border);
						// This ratio counts black border pixels. For example, rw=20 and rh=30 give
						// 2*20+2*30=100 points, so 0.86 needs 86 of them and 0.90 needs 90.
						float whitePercent = whites.size() * 1.0f / border.size();
						double _threshold = 0.86;
						if(deviceID == 3){
							_threshold = 0.90;
						}
						if(whitePercent >= _threshold ){
							rects.add(new Rect(x,y,rw,rh));
							
							// After a match the scan skips past the box; the next-to-last match
							// skips 3 more columns, and the loop's own x++ adds one more.
							if(rects.size() == charCount-1){
								x = x + rw + 3;
							}else{
								x = x +rw;
							}
							break;
						}
					}
				}
				
				//这里如果判断当前y点到rh距离超过像素高度，那么进入下一列的判断
				if(y + rh >= height){
					// Candidates whose bottom edge would fall at or past the last row are never
					// checked, so the column ends here.
					break;
				}
			}
		}
		
		// For device 3 a wrong count gives a fixed layout: with charCount 4 and rw 30 the boxes
		// start at x 15, 55 and 95, and the last box ends 15 pixels before the right edge.
		if(rects.size() != charCount && deviceID == 3){
			//自动生成字符区域
			rects.clear();
			for(int i= 0;i<charCount-1;i++){
				rects.add(new Rect(15 + i * 40, 15, rw, rh));
			}
			rects.add(new Rect(width-15-rw, 15, rw, rh));
		}
		
		return rects;
	}
	
	/***
	 * 过滤出列表中的黑色点
	 * @param points
	 * @return
	 */
	public List<Point> filterBlackPoints(int[][] pixels,List<Point> points){
		int width = pixels.length;
		int height = pixels[0].length;
		List<Point> blackPoints = new ArrayList<Point>();
		for(int i = 0 ;i<points.size() ;i++){
			Point p = points.get(i);
			if(p.x < width && p.y < height){
				if(pixels[(int)p.x][(int)p.y] == 0){
					blackPoints.add(p);
				}
			}
		}
		
		return blackPoints;
	}
	
	
	
	/***
	 * 返回当前矩形的边缘点
	 * @param x
	 * @param y
	 * @param rw
	 * @param rh
	 * @return
	 */
	public List<Point> borderPoints(int x,int y,int rw,int rh){
		
		// Holds rw points on top and bottom and rh points on each side, 2*rw+2*rh in total.
		List<Point> border = new ArrayList<Point>();
		//north
		for(int i = 0 ;i<rw;i++){
			border.add(new Point(x+i,y));
		}
		
		//east
		for(int i = 0 ;i<rh;i++){
			// The right and bottom edges lie at x+rw and y+rh, one past the box. filterBlackPoints
			// drops points outside the matrix, but they still count in the ratio's denominator.
			border.add(new Point(x+rw,y+i));
		}
		
		//south
		for(int i = 0 ;i<rw;i++){
			border.add(new Point(x+i,y+rh));
		}
		
		//west
		for(int i = 0 ;i<rh;i++){
			border.add(new Point(x,y+i));
		}
		
		return border;
	}
}
