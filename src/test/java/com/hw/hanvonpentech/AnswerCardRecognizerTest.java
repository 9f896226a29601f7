/*
 * Tests answer-card recognition against the local card server that CardFixture starts. A drawn
 * photo of card A1001 must yield the student id and the marked choices, and an empty key must be
 * refused. A photo scaled up under a German locale, which writes decimals with a comma, must still
 * be read.
 */
package com.hw.hanvonpentech;

import static org.junit.Assert.assertEquals;

import com.milera.iasnative.entity.Exam;
import com.milera.iasnative.entity.Result;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnswerCardRecognizerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        CardFixture.start();
    }

    /**
     * Every recognizer gets the fixture's host, the classroom type and a callback that does
     * nothing; only the key differs between tests.
     */
    private static AnswerCardRecognizer recognizer(String key) {
        return new AnswerCardRecognizer(new BitmapBarcodeReader(), null, key, CardFixture.host, AnswerCardRecognizer.CLASSROOM_TYPE, () -> { });
    }

    @Test
    public void recognizesIdAndMarkedChoices() throws Exception {
        // Rows marked at boxes 1, 3 and 0, counted from zero across four boxes, must come back as
        // the option lists asserted below.
        Result result = recognizer("ssk-of-the-school").recognizeImage(CardFixture.photo(new int[]{1, 3, 0}));

        assertEquals(result.msg, 0, result.status);
        assertEquals("20230017", result.resultJson.getString("studentID"));
        List<List<Integer>> options = new ArrayList<>();
        for (Exam.ItemAnswer item : result.exam.exercises.get(0).items) {
            options.add(item.option);
        }
        assertEquals("[[102], [108], [109]]", options.toString());
    }

    @Test
    public void refusesWithoutKey() throws Exception {
        // With an empty key the recognizer returns status 1 instead of the 0 of a successful read.
        assertEquals(1, recognizer("").recognizeImage(CardFixture.photo(new int[]{0, 0, 0})).status);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-rDE")
    public void recognizesOnDeviceWithCommaDecimals() throws Exception {
        // a larger photo (1200 px wide) is scaled down by a factor that the German locale writes with a comma
        org.opencv.core.Mat photo = CardFixture.photo(new int[]{1, 3, 0});
        // Resizing in place to 1200 by 1680 keeps the photo's 1000:1400 proportion, so only the
        // scale changes.
        org.opencv.imgproc.Imgproc.resize(photo, photo, new org.opencv.core.Size(1200, 1680));
        Result result = recognizer("ssk-of-the-school").recognizeImage(photo);

        assertEquals(result.msg, 0, result.status);
        assertEquals("20230017", result.resultJson.getString("studentID"));
    }
}
