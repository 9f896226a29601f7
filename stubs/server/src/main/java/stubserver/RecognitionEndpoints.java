// Stand-in for the answer-card servers: card layouts (getCardInfo) and remote score-digit reading.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecognitionEndpoints {
    /**
     * GET /index.php?r=esapi/exam/getCardInfo&ssk=..&cardnum=N|shortcode=S answers
     * {"data":{"cardCode":"<layout>"}} from dataDir/cards/N.json or S.json; no ssk or no such card gives
     * {"status":1}. POST /num reads each digit image of {"imgList":[{"name","img"}]} by its nearest
     * template in dataDir/digits.txt and answers {"data":[{"path","num"}]}.
     */
    public static void register(HttpServer server, final File dataDir) {
        server.createContext("/index.php", ex -> {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String card = q.containsKey("cardnum") ? q.get("cardnum") : q.get("shortcode");
            File file = card == null || !card.matches("[A-Za-z0-9_-]+") ? null : new File(dataDir, "cards/" + card + ".json");
            if (!"esapi/exam/getCardInfo".equals(q.get("r")) || q.get("ssk") == null || q.get("ssk").isEmpty()
                    || file == null || !file.isFile()) {
                send(ex, "{\"status\":1,\"msg\":\"no card\"}");
                return;
            }
            String layout = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            send(ex, "{\"status\":0,\"data\":{\"cardCode\":" + quote(layout.trim()) + "}}");
        });
        server.createContext("/num", ex -> {
            Map<Integer, boolean[]> templates = new HashMap<>();
            for (String line : Files.readAllLines(new File(dataDir, "digits.txt").toPath())) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2) {
                    templates.put(Integer.parseInt(parts[0]), decodeRuns(parts[1]));
                }
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            StringBuilder out = new StringBuilder("{\"data\":[");
            Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"\\s*,\\s*\"img\"\\s*:\\s*\"([A-Za-z]*)\"").matcher(body);
            for (int n = 0; m.find(); n++) {
                out.append(n > 0 ? "," : "").append("{\"path\":").append(quote("tempfile/" + m.group(1)))
                        .append(",\"num\":").append(nearest(templates, decodeRuns(m.group(2)))).append("}");
            }
            send(ex, out.append("]}").toString());
        });
    }

    /** Letters are runs: a..z are 1..26 zero pixels, A..Z as many ink pixels. */
    static boolean[] decodeRuns(String runs) {
        StringBuilder bits = new StringBuilder();
        for (char c : runs.toCharArray()) {
            int len = Character.toLowerCase(c) - 'a' + 1;
            for (int i = 0; i < len; i++) {
                bits.append(Character.isUpperCase(c) ? '1' : '0');
            }
        }
        boolean[] img = new boolean[bits.length()];
        for (int i = 0; i < img.length; i++) {
            img[i] = bits.charAt(i) == '1';
        }
        return img;
    }

    private static int nearest(Map<Integer, boolean[]> templates, boolean[] img) {
        int best = -1, bestDist = Integer.MAX_VALUE;
        for (Map.Entry<Integer, boolean[]> t : templates.entrySet()) {
            boolean[] tpl = t.getValue();
            int dist = Math.abs(tpl.length - img.length);
            for (int i = 0; i < Math.min(tpl.length, img.length); i++) {
                dist += tpl[i] != img[i] ? 1 : 0;
            }
            if (dist < bestDist) {
                bestDist = dist;
                best = t.getKey();
            }
        }
        return best;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c == '\n') {
                b.append("\\n");
            } else if (c >= ' ') {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
