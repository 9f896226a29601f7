// Stand-in for the reader's server: keeps the records of the cloud syncs of a book's note data and the shares.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * POST /read/v1/synchro/records with a JSON array of records: they are appended to the array in
 * dataDir/reader/synchro-records.json; the answer is the CommonBean envelope with the stored count as data.
 */
public class ReaderEndpoints {

    public static void register(HttpServer server, final File dataDir) {
        final File records = new File(new File(dataDir, "reader"), "synchro-records.json");
        server.createContext("/read/v1/synchro/records", ex -> records(ex, records));
        final File shares = new File(new File(dataDir, "reader"), "shares.txt");
        server.createContext("/read/v1/share/resources", ex -> share(ex, shares, "shareResourceId", null));
        server.createContext("/read/v1/share/classes", ex -> share(ex, shares, "resourceId", "classId"));
    }

    /**
     * POST with the shared resource ids (comma-separated) and, for a class, its ids: one line a share in
     * dataDir/reader/shares.txt. The resources are answered as one group of {resId}; a class share with the
     * CommonBean envelope. A missing id is refused.
     */
    private static synchronized void share(HttpExchange ex, File shares, String idKey, String classKey) throws IOException {
        java.util.Map<String, String> query = TextbookEndpoints.query(ex.getRequestURI().getRawQuery());
        String ids = query.get(idKey);
        String classIds = classKey == null ? "" : query.get(classKey);
        if (!"POST".equals(ex.getRequestMethod()) || ids == null || ids.isEmpty() || classIds == null || (classKey != null && classIds.isEmpty())) {
            send(ex, 400, "{\"success\":false,\"code\":400,\"message\":\"ids missing\"}");
            return;
        }
        shares.getParentFile().mkdirs();
        Files.write(shares.toPath(), ((classKey == null ? "resources " : "class " + classIds + " ") + ids + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        if (classKey != null) {
            send(ex, 200, "{\"success\":true,\"code\":200,\"message\":\"ok\",\"data\":null}");
            return;
        }
        StringBuilder group = new StringBuilder("[[");
        for (String id : ids.split(",")) {
            group.append(group.length() > 2 ? "," : "").append("{\"resId\":\"").append(id.replace("\"", "")).append("\"}");
        }
        send(ex, 200, group.append("]]").toString());
    }

    private static synchronized void records(HttpExchange ex, File records) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"success\":false,\"code\":405,\"message\":\"method not allowed\"}");
            return;
        }
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(TextbookEndpoints.readAll(in), StandardCharsets.UTF_8).trim();
        }
        if (!body.startsWith("[") || !body.endsWith("]")) {
            send(ex, 400, "{\"success\":false,\"code\":400,\"message\":\"records must be a JSON array\"}");
            return;
        }
        String stored = records.isFile() ? new String(Files.readAllBytes(records.toPath()), StandardCharsets.UTF_8).trim() : "[]";
        String items = body.substring(1, body.length() - 1).trim();
        if (!items.isEmpty()) {
            String old = stored.substring(1, stored.length() - 1).trim();
            stored = "[" + old + (old.isEmpty() ? "" : ",") + items + "]";
            records.getParentFile().mkdirs();
            Files.write(records.toPath(), stored.getBytes(StandardCharsets.UTF_8));
        }
        int count = stored.length() <= 2 ? 0 : stored.split("\\}\\s*,\\s*\\{").length;
        send(ex, 200, "{\"success\":true,\"code\":200,\"message\":\"ok\",\"data\":" + count + "}");
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
