package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

/**
 * The textbook server's session check (RemoteLandingService): answers a sign-out when the user of the
 * token has logged in again since (textbook/state/tokens.properties keeps "latest.<uid>"), else nothing.
 */
public class TextbookSessionEndpoints {
    public static void register(HttpServer server, File dataDir) {
        final File tokens = new File(dataDir, "textbook/state/tokens.properties");
        server.createContext("/jxw-sdk-web/p/user/delaySession.do", ex -> {
            Map<String, String> q = TextbookEndpoints.query(ex.getRequestURI().getRawQuery());
            q.putAll(TextbookEndpoints.query(new String(TextbookEndpoints.readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            Properties p = TextbookEndpoints.load(tokens);
            String token = q.getOrDefault("access_token", "");
            String latest = p.getProperty("latest." + p.getProperty(token, ""));
            send(ex, latest != null && !latest.equals(token)
                    ? "{\"action\":\"logout\",\"content\":\"账号已在其他设备登录\"}" : "");
        });
    }

    private static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
