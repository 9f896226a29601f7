/*
 * Drives EvaluateActivity under Robolectric. WavSource stands in for the microphone through
 * ShadowAudioRecord, and the test plays the page's part by calling the activity's JavaScript
 * bridge to start and end a recording. It then polls the WebView shadow for the script the
 * activity evaluates with the score. recordFirstSentence must run before scoreSentToThePage,
 * because it sets the controller and page fields that the later steps and the teardown use.
 */
package com.zalvobex.evaluatesdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    /** The microphone: plays the PCM of a WAV file (1 s, 16 kHz), then no more data. */
    private static class WavSource implements ShadowAudioRecord.AudioRecordSource {
        final byte[] pcm;
        /**
         * Starts past the 44-byte header of a canonical WAV file, so only samples are handed out.
         * It is volatile because the test thread polls it while the recorder reads on another
         * thread.
         */
        volatile int position = 44;

        WavSource(byte[] wav) {
            pcm = wav;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            // Copies the smaller of the request and what is left. With 1000 bytes left and a
            // request of 4096, 1000 are copied and every later call returns 0.
            int n = Math.min(size, pcm.length - position);
            System.arraycopy(pcm, position, data, offset, n);
            position += n;
            return n;
        }
    }

    private ActivityController<EvaluateActivity> controller;
    private ShadowWebView page;

    /** Opens the screen and records the first sentence from the microphone to its end; returns the page's bridge. */
    private EvaluateActivity.JsBridge recordFirstSentence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are held before the activity is built, so setup() runs with them
        // already granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WavSource mic = new WavSource(read("/evaluate/speech.wav"));
        ShadowAudioRecord.setSource(mic);

        controller = Robolectric.buildActivity(EvaluateActivity.class, new Intent(app, EvaluateActivity.class)).setup();
        page = shadowOf((WebView) controller.get().findViewById(R.id.evaluate_webview));
        // The object registered under the name "android" is what the page's script calls, and the
        // test calls it directly instead.
        EvaluateActivity.JsBridge bridge = (EvaluateActivity.JsBridge) page.getJavascriptInterface("android");
        assertTrue(page.getLastLoadedUrl().endsWith("tool.voice/index.html"));

        bridge.callClient("startRecord",
                "{\"questionId\":\"q1\",\"sentenceId\":\"s1\",\"sentence\":\"I like {green apples}.\",\"duration\":2000}");
        // Waits up to 10 s for the fake microphone to run dry, so the whole one-second clip is
        // recorded before endRecord.
        long deadline = System.currentTimeMillis() + 10000;
        while (mic.position < mic.pcm.length && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        bridge.callClient("endRecord", "");
        return bridge;
    }

    /** Waits for the score sent to the page and returns that call, its quotes unescaped. */
    private String scoreSentToThePage() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        String js = "";
        // Each round idles the main looper so work posted there can run and evaluate its script.
        // The loop stops at a script containing EndRecord or after 10 s, and then returns whatever
        // was evaluated last.
        while (!js.contains("EndRecord") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf turns "nothing evaluated yet" (null) into the text "null", so
            // contains() can be called on it.
            js = String.valueOf(page.getLastEvaluatedJavascript());
            Thread.sleep(10);
        }
        // The payload arrives as escaped JSON inside a script string, so unescaping lets the
        // assertions match plain JSON.
        return js.replace("\\\"", "\"");
    }

    @Test
    public void recordingIsScoredAndSentToThePage() throws Exception {
        recordFirstSentence();
        String js = scoreSentToThePage();

        // "green" is voiced in a third of its slice, the other words throughout; words in braces are scored as one
        assertTrue(js, js.startsWith("callHtml(\"EndRecord\""));
        assertTrue(js, js.contains("{\"word\":\"I\",\"score\":100},{\"word\":\"like\",\"score\":100},"
                + "{\"word\":\"{green apples}\",\"score\":79}"));
        assertTrue(js, js.contains("\"score\":89"));
        controller.pause().stop().destroy();
    }

    @Test
    public void nextSentenceStartedWhileScoringKeepsTheScoredSentence() throws Exception {
        EvaluateActivity.JsBridge bridge = recordFirstSentence();
        // Runs the main-thread work left from the first sentence before the second one starts.
        shadowOf(Looper.getMainLooper()).idle();
        // the user goes on to the next sentence while the first one is scored
        bridge.callClient("startRecord",
                "{\"questionId\":\"q1\",\"sentenceId\":\"s2\",\"sentence\":\"Good morning\",\"duration\":2000}");
        String js = scoreSentToThePage();

        // The score still names sentence s1 and its text, not the sentence started during scoring.
        assertTrue(js, js.contains("\"sentence\":\"I like {green apples}.\"") && js.contains("\"sentenceId\":\"s1\""));
        assertTrue(js, js.contains("\"score\":89"));
        controller.pause().stop().destroy();
    }

    private static byte[] read(String resource) throws Exception {
        try (InputStream in = EvaluateActivityTest.class.getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
