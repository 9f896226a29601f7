/*
 * Supplies the local recognition server and drawn photos of card A1001 for the recognizer tests.
 * start() loads OpenCV and starts the server on the first call only, publishing its address in
 * host. photo() draws the card with OpenCV and ZXing onto a white Mat: frame, corner square, QR
 * code, id barcode, and one filled box per answer row.
 */
package com.hw.hanvonpentech;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

import stubserver.RecognitionEndpoints;

/** The card server on this machine and photos of the printed card A1001. */
public class CardFixture {
    /**
     * Null until start() has run; later calls reuse the server it points to.
     */
    public static String host;

    /** Loads OpenCV as the host program does and starts the card server once. */
    public static synchronized void start() throws Exception {
        nu.pattern.OpenCV.loadLocally();
        // Together with synchronized, this null check starts a single server however many test
        // classes call start().
        if (host == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            RecognitionEndpoints.register(server, new File("stubs/server/data"));
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
        }
    }

    /** A photo of card A1001 (layout in stubs/server/data/cards): its frame on a white page, code, id barcode and marks. */
    public static Mat photo(int[] marked) throws Exception {
        // Mat takes rows first, so this is 1000 px wide and 1400 px high, four channels, all white
        // and opaque.
        Mat img = new Mat(1400, 1000, CvType.CV_8UC4, new Scalar(255, 255, 255, 255));
        int ox = 100, oy = 100;
        Scalar black = new Scalar(0, 0, 0, 255);
        // A filled black rectangle and a white one 6 px inside it leave a 6 px frame around the
        // 800 by 1200 card; the 20 px filled square then sits in the bottom-left corner just
        // inside the frame.
        Imgproc.rectangle(img, new Point(ox, oy), new Point(ox + 799, oy + 1199), black, -1);
        Imgproc.rectangle(img, new Point(ox + 6, oy + 6), new Point(ox + 793, oy + 1193), new Scalar(255, 255, 255, 255), -1);
        Imgproc.rectangle(img, new Point(ox + 6, oy + 1174), new Point(ox + 25, oy + 1193), black, -1);
        draw(img, new QRCodeWriter().encode("A1001", BarcodeFormat.QR_CODE, 150, 150), ox + 610, oy + 40);
        draw(img, new Code128Writer().encode("20230017", BarcodeFormat.CODE_128, 300, 80), ox + 100, oy + 150);
        // Four box columns 40 px apart, each with a filled header box and one box per row below
        // it, rows 30 px apart from oy + 440. A box is filled (thickness -1) when marked[row]
        // equals the column and only outlined (thickness 1) otherwise, so {1, 3, 0} fills column 1
        // in row 0, column 3 in row 1 and column 0 in row 2.
        for (int k = 0; k < 4; k++) {
            int x = ox + 120 + 40 * k;
            Imgproc.rectangle(img, new Point(x, oy + 410), new Point(x + 23, oy + 423), black, -1);
            for (int row = 0; row < marked.length; row++) {
                int y = oy + 440 + 30 * row;
                Imgproc.rectangle(img, new Point(x, y), new Point(x + 23, y + 13), black, marked[row] == k ? -1 : 1);
            }
        }
        return img;
    }

    /**
     * Copies each set module of the code as one opaque black pixel, offset by (x0, y0); Mat.put
     * takes the row before the column, hence y before x.
     */
    private static void draw(Mat img, BitMatrix code, int x0, int y0) {
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    img.put(y0 + y, x0 + x, 0, 0, 0, 255);
                }
            }
        }
    }

}
