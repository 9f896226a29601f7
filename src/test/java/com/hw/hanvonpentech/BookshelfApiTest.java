/*
 * Tests BookRepository's device registration and licence check against BookshelfEndpoints on a
 * local server. The class setup gives the endpoints a temporary folder and points the app's client
 * at the server through the app.server system property. The test then reads the devices file that
 * registration writes there and expects the licence check to fail.
 */
package com.hw.hanvonpentech;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;
import com.velvonia.sdk.YjxySDK;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.BookshelfEndpoints;

/** The shelf server calls of BookRepository through the app's own client: device registration, licence check. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfApiTest {
    /**
     * The endpoints' data folder, kept so the test can read what registration stored.
     */
    private static File data;

    @BeforeClass
    public static void server() throws Exception {
        data = Files.createTempDirectory("shelf-api").toFile();
        // Port 0 lets the OS pick a free port; the real one is read back for the property.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BookshelfEndpoints.register(server, data);
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void deviceIsRegisteredAndLicenceIsRefused() throws Exception {
        // the device's id (none under Robolectric)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        BookRepository repository = new BookRepository();
        // blockingFirst waits for the request's first result; the devices file must then hold this
        // device's id and a timestamp.
        assertTrue(repository.initDevice().blockingFirst().isSuccess());
        String devices = new String(Files.readAllBytes(new File(data, "bookshelf/state/devices.properties").toPath()), StandardCharsets.UTF_8);
        assertTrue(devices, devices.contains("device-1=") && devices.contains("timestamp"));

        // The stub server is expected to refuse this licence value, so the check reports failure.
        YjxySDK.mLicense = "any-licence";
        assertFalse(repository.verifyLicense().blockingFirst().isSuccess());
    }
}
