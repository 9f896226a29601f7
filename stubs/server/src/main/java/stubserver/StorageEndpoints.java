// Stand-in for the object storage the Cordova upload plugin writes to: path-style PUT/GET of /<bucket>/<key>.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;

/**
 * Objects are kept as files under dataDir/storage/<bucket>/<key>. A PUT needs an "OSS keyId:signature"
 * Authorization header, else 403; the answer carries the object's MD5 as ETag.
 */
public class StorageEndpoints {

    public static void register(HttpServer server, final File dataDir) {
        final File root = new File(dataDir, "storage");
        server.createContext("/", ex -> handle(ex, root));
    }

    private static void handle(HttpExchange ex, File root) throws IOException {
        String path = ex.getRequestURI().getPath();
        File file = new File(root, path);
        if (path.contains("..") || path.split("/").length < 3) {
            send(ex, 400, new byte[0]);
        } else if ("PUT".equals(ex.getRequestMethod())) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any keyId and signature pass here; the real storage checks the signature and answers
            // 403 on a mismatch.
            if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) {
                send(ex, 403, "<Error><Code>AccessDenied</Code></Error>".getBytes("UTF-8"));
                return;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = ex.getRequestBody()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            try {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
                ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, new byte[0]);
        } else if ("DELETE".equals(ex.getRequestMethod())) {
            // A missing object gives 404 here; the real storage answers 204 either way.
            send(ex, file.delete() ? 204 : 404, new byte[0]);
        } else if (file.isFile()) {
            send(ex, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(ex, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes("UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
