// Stand-in for the private download module's transfers: plain HTTP against the stub server's storage (setting app.server).
package github.shicaid.spmdownload;

import com.obs.services.exception.ObsException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ObsFileUtil {
    private static String server;

    private ObsFileUtil() {
    }

    public static void initClients() {
        server = System.getProperty("app.server", "http://127.0.0.1:8090");
    }

    public static boolean uploadFile(TransferConfig config) {
        return transfer(config, "PUT");
    }

    public static boolean downloadFile(TransferConfig config) {
        return transfer(config, "GET");
    }

    public static boolean deleteFile(TransferConfig config) {
        return transfer(config, "DELETE");
    }

    private static boolean transfer(TransferConfig config, String method) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + "/" + config.bucketName + "/" + config.objectKey).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "OSS spmdownload:unsigned");
            if ("PUT".equals(method)) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    Files.copy(new File(config.filePath).toPath(), out);
                }
            }
            int code = c.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException(method + " " + config.objectKey + ": HTTP " + code);
            }
            if ("GET".equals(method)) {
                File file = new File(config.filePath);
                file.getParentFile().mkdirs();
                try (InputStream in = c.getInputStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return true;
        } catch (IOException e) {
            if (config.listener != null) {
                config.listener.onError(new ObsException(e.getMessage()));
            }
            return false;
        }
    }
}
