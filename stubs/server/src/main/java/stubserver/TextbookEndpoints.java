// Stand-in for the textbook servers: SDK API (/jxw-sdk-web/saas/...), file host (/textbook/...) and analytics collector.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Textbooks come from dataDir/textbook/books.properties (id.name, id.version, id.pages, id.chapters,
 * id.free). State lives in dataDir/textbook/state: issued codes and tokens, each user's textbooks,
 * uploaded files and analytics events. Only free textbooks may be downloaded; activation always fails.
 */
public class TextbookEndpoints {
    static final String API = "/jxw-sdk-web/saas/";

    public static void register(HttpServer server, final File dataDir) {
        final File dir = new File(dataDir, "textbook");
        final File state = new File(dir, "state");
        state.mkdirs();
        server.createContext(API, ex -> {
            try {
                api(ex, dir, state);
            } catch (RuntimeException e) {
                send(ex, 500, e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/textbook/", ex -> files(ex, dir, state));
        TextbookSessionEndpoints.register(server, dataDir);
        server.createContext("/data_collect/", ex -> {
            byte[] body = readAll(ex.getRequestBody());
            try (OutputStream out = new FileOutputStream(new File(state, "events.jsonl"), true)) {
                out.write(body);
                out.write('\n');
            }
            send(ex, "{\"flag\":1}");
        });
    }

    private static void api(HttpExchange ex, File dir, File state) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length());
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        q.putAll(query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        Properties books = load(new File(dir, "books.properties"));
        Properties codes = load(new File(state, "codes.properties"));
        Properties tokens = load(new File(state, "tokens.properties"));
        String host = "127.0.0.1";
        int port = ex.getLocalAddress().getPort();
        String user = tokens.getProperty(q.getOrDefault("access_token", ""));
        switch (path) {
            case "auth/authorizeCode.json": {
                String code = UUID.randomUUID().toString().replace("-", "");
                codes.setProperty(code, q.getOrDefault("user_id", ""));
                save(codes, new File(state, "codes.properties"));
                send(ex, "{\"statusCode\":\"110\",\"dataMap\":{\"authorize_code\":\"" + code + "\",\"user_id\":"
                        + quote(q.get("user_id")) + ",\"s_create_time\":\"2024-01-01 08:00:00\",\"expires_in\":7200}}");
                return;
            }
            case "auth/accessToken.json": {
                String uid = codes.getProperty(q.getOrDefault("code", ""));
                if (uid == null || !uid.equals(q.get("user_id"))) {
                    send(ex, "{\"_APP_RESULT_OPT_CODE\":120,\"msg\":\"invalid code\"}");
                    return;
                }
                String token = UUID.randomUUID().toString();
                tokens.setProperty(token, uid);
                tokens.setProperty("latest." + uid, token);
                save(tokens, new File(state, "tokens.properties"));
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"dataMap\":{\"access_token\":{\"access_token\":\"" + token
                        + "\",\"user_id\":" + quote(uid) + ",\"userAttribute\":{\"role\":1,\"rkxd\":\"1\",\"zxxkc\":\"11\"}},"
                        + "\"user_bean\":{\"user_id\":" + quote(uid) + ",\"reg_name\":" + quote(uid) + ",\"list_dev\":"
                        + devices(host, port) + "}}}");
                return;
            }
            case "auth/getDevice.json":
                send(ex, "{\"statusCode\":\"110\",\"dataMap\":{\"list_dev\":" + devices(host, port) + "}}");
                return;
            case "constant/version.json":
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"_APP_RESULT_MAP\":{\"versionTimestamp\":1}}");
                return;
            case "constant/static_cascade.json": {
                // static metadata: publisher (1012), school level (1007), subject (1009); cascade: the subjects of a level
                String statics = "{\"1012\":" + metadata(1012, "publisher", "{\"1\":\"Stub Press\"}")
                        + ",\"1007\":" + metadata(1007, "rkxd", "{\"1\":\"Primary\"}")
                        + ",\"1009\":" + metadata(1009, "zxxkc", "{\"11\":\"Chinese\",\"12\":\"Mathematics\"}") + "}";
                String cascade = "{\"1007-1009\":" + quote("{\"1\":" + quote("{\"name\":\"Primary\",\"cascadeContent\":"
                        + quote("{\"11\":" + quote("{\"name\":\"Chinese\"}") + ",\"12\":" + quote("{\"name\":\"Mathematics\"}") + "}") + "}") + "}") + "}";
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"data\":" + quote("{\"static_metadata\":" + quote(statics) + ",\"cascade_metadata\":" + quote(cascade) + "}") + "}");
                return;
            }
            case "textbook/query.json": {
                StringBuilder list = new StringBuilder();
                for (String id : ids(books)) {
                    list.append(list.length() == 0 ? "" : ",").append(textbook(books, id));
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"list\":[" + list + "]}");
                return;
            }
            case "textbook/detail.json":
            case "textbook/tById.json": {
                String id = q.getOrDefault("id", "");
                if (books.getProperty(id + ".name") == null) {
                    send(ex, "{\"_APP_RESULT_OPT_CODE\":120,\"msg\":\"no such textbook\"}");
                    return;
                }
                StringBuilder chapters = new StringBuilder();
                java.util.List<String> chapterIds = chapters(books, id);
                int n = 1, count = chapterIds.size(), pages = Integer.parseInt(books.getProperty(id + ".pages", "1"));
                for (String c : chapterIds) { // the chapters share the pages in order
                    chapters.append(chapters.length() == 0 ? "" : ",").append("{\"id\":").append(quote(c))
                            .append(",\"tb_id\":").append(quote(id)).append(",\"name\":").append(quote("Chapter " + n))
                            .append(",\"index_s\":\"").append((n - 1) * pages / count + 1).append("\",\"index_e\":\"").append(n * pages / count)
                            .append("\",\"sort_num\":").append(n++).append(",\"level\":1,\"is_chapter\":\"1\"}");
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"textbook\":" + textbook(books, id) + ",\"chapterList\":[" + chapters
                        + "],\"fileMobie\":{\"path\":\"/pub_cloud/51/" + id + "/" + id + ".pdf\",\"size\":" + pdf(books, id).length
                        + ",\"s_modify_time\":\"2024-01-01 08:00:00\"},\"preview\":\"/pub_cloud/30/" + id + "/" + id + ".jpg\""
                        + ",\"data\":{\"name\":" + quote(books.getProperty(id + ".name")) + ",\"pub_time\":\"2024-01-01 08:00:00\",\"download\":true,\"urls\":{\"head\":\"/pub_cloud/30/" + id + "/" + id + ".jpg\"}}}");
                return;
            }
            case "tbuser/save.json": {
                String id = q.getOrDefault("textbookId", "");
                boolean free = "true".equals(books.getProperty(id + ".free"));
                if (user != null && free) {
                    File own = new File(state, "users/" + safe(user) + ".txt");
                    own.getParentFile().mkdirs();
                    String have = own.exists() ? new String(Files.readAllBytes(own.toPath()), StandardCharsets.UTF_8) : "";
                    if (!("\n" + have).contains("\n" + id + "\n")) {
                        Files.write(own.toPath(), (have + id + "\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (user == null ? 120 : 110) + ",\"returnFlag\":" + (user != null && free ? 1 : 0) + "}");
                return;
            }
            case "tbuser/query.json": {
                File own = new File(state, "users/" + safe(String.valueOf(user)) + ".txt");
                StringBuilder list = new StringBuilder();
                if (user != null && own.exists()) {
                    for (String id : Files.readAllLines(own.toPath())) {
                        if (!id.isEmpty()) list.append(list.length() == 0 ? "" : ",").append(textbook(books, id));
                    }
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (user == null ? 120 : 110) + ",\"list\":[" + list + "]}");
                return;
            }
            case "textbook/check_tbrenew.json": {
                StringBuilder list = new StringBuilder();
                Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]*)\"[^}]*\"tb_version\"\\s*:\\s*(\\d+)")
                        .matcher(q.getOrDefault("tb_list", ""));
                while (m.find()) {
                    boolean renew = Integer.parseInt(books.getProperty(m.group(1) + ".version", "0")) > Integer.parseInt(m.group(2));
                    list.append(list.length() == 0 ? "" : ",").append("{\"tb_id\":").append(quote(m.group(1)))
                            .append(",\"renew\":").append(renew).append("}");
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":\"110\",\"tb_list\":[" + list + "]}");
                return;
            }
            case "textbook/tbrenew.json": {
                String id = q.getOrDefault("tb_id", "");
                StringBuilder chapters = new StringBuilder();
                for (String c : chapters(books, id)) {
                    chapters.append(chapters.length() == 0 ? "" : ",").append("{\"id\":").append(quote(c)).append(",\"tb_id\":").append(quote(id)).append("}");
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"tb_map\":{\"size\":" + pdf(books, id).length + ",\"res_version\":1,\"tb_version\":"
                        + books.getProperty(id + ".version", "1") + ",\"ex_rely\":\"\",\"chapter_list\":[" + chapters + "]},\"res_list\":[]}");
                return;
            }
            case "rss/urlSignature.do": {
                String name = q.getOrDefault("fileName", "").replaceFirst("^/+", "");
                String sig = UUID.randomUUID().toString();
                Properties sigs = load(new File(state, "signatures.properties"));
                sigs.setProperty(sig, q.getOrDefault("signType", "0") + " " + name);
                save(sigs, new File(state, "signatures.properties"));
                send(ex, "{\"RESULT_URL\":\"http://" + host + ":" + port + "/textbook/" + name + "?sig=" + sig + "\"}");
                return;
            }
            case "textbook/activeBook.json":
                send(ex, "{\"_APP_RESULT_OPT_CODE\":120,\"msg\":\"invalid code\"}");
                return;
            default:
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110}");
        }
    }

    /** Book files are made from books.properties; anything else is what was uploaded (PUT needs an upload signature). */
    private static void files(HttpExchange ex, File dir, File state) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/textbook/".length());
        Properties books = load(new File(dir, "books.properties"));
        File stored = new File(state, "files/" + name);
        if (name.contains("..")) {
            send(ex, 404, new byte[0]);
            return;
        }
        if ("PUT".equals(ex.getRequestMethod())) {
            String sig = query(ex.getRequestURI().getRawQuery()).getOrDefault("sig", "");
            if (!("2 " + name).equals(load(new File(state, "signatures.properties")).getProperty(sig))) {
                send(ex, 403, new byte[0]);
                return;
            }
            stored.getParentFile().mkdirs();
            Files.write(stored.toPath(), readAll(ex.getRequestBody()));
            send(ex, "");
            return;
        }
        Matcher m = Pattern.compile("pub_cloud/(\\d+)/([^/]+)/([^/]+)").matcher(name);
        if (m.matches() && books.getProperty(m.group(2) + ".name") != null) {
            String id = m.group(2), file = m.group(3);
            if (m.group(1).equals("51") && file.equals(id + ".pdf")) {
                send(ex, 200, pdf(books, id));
                return;
            }
            if (m.group(1).equals("30") && file.equals(id + ".json")) {
                StringBuilder sizes = new StringBuilder();
                for (String c : chapters(books, id)) {
                    sizes.append(sizes.length() == 0 ? "" : ",").append("{\"").append(c).append("\":").append(zip(c).length).append("}");
                }
                send(ex, "{\"fileSize\":[" + sizes + "]}");
                return;
            }
            if (m.group(1).equals("30") && file.endsWith(".zip") && chapters(books, id).contains(file.replace(".zip", ""))) {
                send(ex, 200, zip(file.replace(".zip", "")));
                return;
            }
        }
        if (stored.isFile()) {
            send(ex, 200, Files.readAllBytes(stored.toPath()));
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    /** Hosts by kind (books, pictures, user files), all on this server: plain http for books and pictures, signed for user files. */
    private static String devices(String host, int port) {
        String plain = "{\"id\":\"d1\",\"host\":\"" + host + "\",\"port\":" + port + ",\"root_url\":\"/textbook\",\"service_type\":9}";
        String signed = "{\"id\":\"d2\",\"host\":\"" + host + "\",\"port\":" + port + ",\"root_url\":\"/textbook\",\"service_type\":5}";
        return "[[" + plain + "],[" + plain + "],[" + signed + "]]";
    }

    private static String textbook(Properties books, String id) {
        return "{\"id\":" + quote(id) + ",\"name\":" + quote(books.getProperty(id + ".name")) + ",\"tb_version\":"
                + books.getProperty(id + ".version", "1") + ",\"res_version\":1,\"ex_rely\":\"\",\"s_modify_time\":\"2024-01-01 08:00:00\","
                + "\"ex_pages\":" + books.getProperty(id + ".pages", "1") + "}";
    }

    private static java.util.List<String> ids(Properties books) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String key : books.stringPropertyNames()) {
            if (key.endsWith(".name")) ids.add(key.substring(0, key.length() - 5));
        }
        java.util.Collections.sort(ids);
        return ids;
    }

    private static java.util.List<String> chapters(Properties books, String id) {
        String list = books.getProperty(id + ".chapters", "");
        return list.isEmpty() ? new java.util.ArrayList<String>() : java.util.Arrays.asList(list.split(","));
    }

    /** A PDF with one page per page of the book, each showing the book name and page number. */
    static byte[] pdf(Properties books, String id) {
        int pages = Integer.parseInt(books.getProperty(id + ".pages", "1"));
        java.util.List<String> objs = new java.util.ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 24 Tf 72 720 Td (" + books.getProperty(id + ".name").replaceAll("[()\\\\]", "") + " - page " + (i + 1) + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The resources of a chapter: one page named after it. */
    static byte[] zip(String chapter) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry(chapter + "/index.html");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(("<html><body>" + chapter + "</body></html>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String safe(String s) {
        return s.replaceAll("[^A-Za-z0-9_-]", "_");
    }

    static Properties load(File file) throws IOException {
        Properties p = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                p.load(in);
            }
        }
        return p;
    }

    private static synchronized void save(Properties p, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    private static String metadata(int id, String name, String content) {
        return quote("{\"id\":" + id + ",\"name\":\"" + name + "\",\"code_key\":\"" + id + "\",\"pid\":0,\"acronym\":\"\",\"content\":" + quote(content) + "}");
    }

    static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(ex, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (code == 200 && body.length > 0 && range.matches()) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(range.group(2)), body.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            code = 206;
            body = java.util.Arrays.copyOfRange(body, from, to + 1);
        }
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
