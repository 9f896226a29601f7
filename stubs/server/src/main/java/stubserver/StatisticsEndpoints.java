// Stand-in for the statistics server: stores every uploaded batch of usage records.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * POST .../statistics/useTime and .../statistics/analyse take a JSON array of records and append it as one line to
 * dataDir/statistics/useTime.jsonl or analyse.jsonl. Answers the CommonBean envelope {success, code, message, data};
 * another method, name or a body that is no JSON array is refused with success false.
 */
public class StatisticsEndpoints {
    public static void register(HttpServer server, final File dataDir) {
        final File dir = new File(dataDir, "statistics");
        dir.mkdirs();
        for (String prefix : new String[]{"/auth/uuas-app/v1/statistics/", "/opengateway/app/auth/uuas-app/v1/statistics/"}) {
            server.createContext(prefix, ex -> {
                String name = ex.getRequestURI().getPath().substring(prefix.length());
                String body = read(ex.getRequestBody()).trim();
                boolean ok = "POST".equals(ex.getRequestMethod()) && (name.equals("useTime") || name.equals("analyse"))
                        && body.startsWith("[") && body.endsWith("]");
                if (ok) {
                    synchronized (StatisticsEndpoints.class) {
                        Files.write(new File(dir, name + ".jsonl").toPath(), (body.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8),
                                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    }
                }
                byte[] out = (ok ? "{\"success\":true,\"code\":200,\"message\":\"ok\",\"data\":null}"
                        : "{\"success\":false,\"code\":400,\"message\":\"bad statistics upload\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.sendResponseHeaders(200, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            });
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
