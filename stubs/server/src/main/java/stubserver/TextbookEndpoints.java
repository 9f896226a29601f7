// Stand-in for the textbook servers: SDK API (/jxw-sdk-web/saas/...), file host (/textbook/...) and analytics collector.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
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
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Textbooks, their chapters and resource files come from dataDir/textbook/books.properties, users' attributes from
 * dataDir/textbook/users.properties (each file says what it holds). State lives in dataDir/textbook/state: issued
 * codes and tokens, each user's textbooks, used activation codes, saved resources, uploaded files and analytics
 * events. A textbook may be downloaded when it is free or the user activated it with one of its codes.
 */
public class TextbookEndpoints {
    static final String API = "/jxw-sdk-web/saas/";
    /** An upload (PUT) stores its file only when no one holds this: a test holds it to see what the app shows meanwhile. */
    public static final Object UPLOADS = new Object();
    /** Reads (GET) of each file under /textbook/, by its name there: a test sees how often the app fetched a file. */
    public static final Map<String, Integer> GETS = new java.util.concurrent.ConcurrentHashMap<>();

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
        server.createContext("/jxw-sdk-web/page/", ex -> { // a book's page (the centre's large screen): the book, then its chapters
            Properties books = load(new File(dir, "books.properties"));
            String id = ex.getRequestURI().getPath().replaceFirst(".*/page/(.*)\\.html$", "$1");
            if (books.getProperty(id + ".version") == null) {
                send(ex, 404, new byte[0]);
                return;
            }
            StringBuilder rows = new StringBuilder();
            for (String c : chapters(books, id)) {
                rows.append("<li>").append(books.getProperty(c + ".name")).append(bridge("DownloadChapter", "bookid", id, "Choose chapters")).append("</li>");
            }
            page(ex, books.getProperty(id + ".name"), bridge("DownloadBook", "bookid", id, "Download") + "<ul>" + rows + "</ul>");
        });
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
                Properties users = load(new File(dir, "users.properties"));
                String attribute = users.getProperty(uid + ".role") == null ? "null" : "{\"role\":" + users.getProperty(uid + ".role")
                        + ",\"rkxd\":" + quote(users.getProperty(uid + ".rkxd")) + ",\"zxxkc\":" + quote(users.getProperty(uid + ".zxxkc")) + "}";
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"dataMap\":{\"access_token\":{\"access_token\":\"" + token
                        + "\",\"user_id\":" + quote(uid) + ",\"userAttribute\":" + attribute + "},"
                        + "\"user_bean\":{\"user_id\":" + quote(uid) + ",\"reg_name\":" + quote(uid) + ",\"list_dev\":"
                        + devices(host, port) + "}}}");
                return;
            }
            case "auth/getDevice.json":
                send(ex, "{\"statusCode\":\"110\",\"dataMap\":{\"list_dev\":" + devices(host, port) + "}}");
                return;
            case "constant/version.json": // the metadata change with the textbooks' data
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"_APP_RESULT_MAP\":{\"versionTimestamp\":" + new File(dir, "books.properties").lastModified() + "}}");
                return;
            case "constant/static_cascade.json": {
                // static metadata: publisher (1012), school level (1007), subject (1009) of the textbooks; cascade: the subjects of each level
                Map<String, Map<String, String>> levels = new java.util.TreeMap<>();
                for (String id : ids(books)) {
                    levels.computeIfAbsent(books.getProperty(id + ".rkxd"), k -> new java.util.TreeMap<>())
                            .put(books.getProperty(id + ".zxxkc"), quote("{\"name\":" + quote(books.getProperty("zxxkc." + books.getProperty(id + ".zxxkc"))) + "}"));
                }
                StringBuilder cascade = new StringBuilder();
                for (Map.Entry<String, Map<String, String>> level : levels.entrySet()) {
                    cascade.append(cascade.length() == 0 ? "" : ",").append(quote(level.getKey())).append(":").append(quote("{\"name\":"
                            + quote(books.getProperty("rkxd." + level.getKey())) + ",\"cascadeContent\":" + quote(object(level.getValue())) + "}"));
                }
                String statics = "{\"1012\":" + metadata(1012, "publisher", books) + ",\"1007\":" + metadata(1007, "rkxd", books)
                        + ",\"1009\":" + metadata(1009, "zxxkc", books) + "}";
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"data\":" + quote("{\"static_metadata\":" + quote(statics) + ",\"cascade_metadata\":"
                        + quote("{\"1007-1009\":" + quote("{" + cascade + "}") + "}") + "}") + "}");
                return;
            }
            case "textbook/query.json": { // the filters given, one page of pagesize books, each with its detail when asked
                java.util.List<String> found = new java.util.ArrayList<>();
                for (String id : ids(books)) {
                    boolean match = true;
                    for (String key : new String[]{"rkxd", "zxxkc", "nj", "publisher"}) {
                        match &= !q.containsKey(key) || q.get(key).equals(books.getProperty(id + "." + key));
                    }
                    if (match) found.add(id);
                }
                int size = Math.max(1, Integer.parseInt(q.getOrDefault("pagesize", "10")));
                int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageno", "1")));
                StringBuilder list = new StringBuilder();
                for (String id : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
                    list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote(id)).append(",\"name\":").append(quote(books.getProperty(id + ".name")))
                            .append(",\"cover_img_url\":").append(quote(cover(id)))
                            .append(Integer.parseInt(q.getOrDefault("detail", "0")) > 0 ? ",\"detail\":" + detail(books, id, user, state) : "").append("}");
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"data\":{\"total\":\"" + found.size() + "\",\"page\":{\"current\":\"" + page
                        + "\",\"total\":\"" + ((found.size() + size - 1) / size) + "\"},\"list\":[" + list + "]}}");
                return;
            }
            case "textbook/detail.json":
            case "textbook/tById.json": {
                String id = q.getOrDefault("id", "");
                if (books.getProperty(id + ".version") == null) {
                    send(ex, "{\"_APP_RESULT_OPT_CODE\":120,\"msg\":\"no such textbook\"}");
                    return;
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"textbook\":" + textbook(books, id) + ",\"chapterList\":" + chapterList(books, id)
                        + ",\"fileMobie\":{\"path\":\"/pub_cloud/51/" + id + "/" + id + ".pdf\",\"size\":" + pdf(books, id).length
                        + ",\"s_modify_time\":" + quote(books.getProperty(id + ".pub_time")) + "},\"preview\":" + quote(cover(id))
                        + ",\"data\":" + detail(books, id, user, state) + "}");
                return;
            }
            case "textBook/list.do": { // the book centre as a web page: each book with its bridge calls (download, chapters, its page)
                StringBuilder rows = new StringBuilder();
                for (String id : ids(books)) {
                    rows.append("<li>").append(books.getProperty(id + ".name")).append(bridge("DownloadBook", "bookid", id, "Download"))
                            .append(bridge("DownloadChapter", "bookid", id, "Choose chapters"))
                            .append(bridge("LargeScreen", "url", "page/" + id + ".html?id=" + id, "Open")).append("</li>");
                }
                page(ex, "Textbooks", "<ul>" + rows + "</ul>");
                return;
            }
            case "tbuser/save.json": {
                String id = q.getOrDefault("textbookId", "");
                boolean granted = user != null && granted(books, id, user, state);
                if (granted) {
                    File own = new File(state, "users/" + safe(user) + ".txt");
                    own.getParentFile().mkdirs();
                    String have = own.exists() ? new String(Files.readAllBytes(own.toPath()), StandardCharsets.UTF_8) : "";
                    if (!("\n" + have).contains("\n" + id + "\n")) {
                        Files.write(own.toPath(), (have + id + "\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (user == null ? 120 : 110) + ",\"returnFlag\":" + (granted ? 1 : 0) + "}");
                return;
            }
            case "tbuser/query.json": {
                StringBuilder list = new StringBuilder();
                for (String id : owned(state, user)) {
                    list.append(list.length() == 0 ? "" : ",").append(textbook(books, id));
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (user == null ? 120 : 110) + ",\"list\":[" + list + "]}");
                return;
            }
            case "textbook/usersBooks.json": {
                StringBuilder list = new StringBuilder();
                for (String id : owned(state, user)) list.append(list.length() == 0 ? "" : ",").append(quote(id));
                send(ex, "{\"statusCode\":\"" + (user == null ? 120 : 110) + "\",\"dataList\":[" + list + "]}");
                return;
            }
            case "textbook/check_tbrenew.json": { // newer when the book's version or its resources' version is
                StringBuilder list = new StringBuilder();
                for (String book : objects(q.getOrDefault("tb_list", "[]"))) {
                    String id = field(book, "id");
                    boolean renew = number(books.getProperty(id + ".version")) > number(field(book, "tb_version"))
                            || number(books.getProperty(id + ".res_version")) > number(field(book, "res_version"));
                    list.append(list.length() == 0 ? "" : ",").append("{\"tb_id\":").append(quote(id)).append(",\"renew\":").append(renew).append("}");
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":\"110\",\"tb_list\":[" + list + "]}");
                return;
            }
            case "textbook/tbrenew.json": { // the book's chapters, and its resources when they are newer than the user's
                String id = q.getOrDefault("tb_id", "");
                boolean newer = number(books.getProperty(id + ".res_version")) > number(q.get("res_version"));
                StringBuilder res = new StringBuilder();
                for (String chapter : chapters(books, id)) {
                    for (String r : newer ? resources(books, chapter) : new java.util.ArrayList<String>()) {
                        res.append(res.length() == 0 ? "" : ",").append(resource(books, id, chapter, r));
                    }
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":110,\"tb_map\":{\"size\":" + pdf(books, id).length + ",\"res_version\":"
                        + books.getProperty(id + ".res_version", "1") + ",\"tb_version\":" + books.getProperty(id + ".version", "1")
                        + ",\"ex_rely\":\"\",\"chapter_list\":" + chapterList(books, id) + "},\"res_list\":[" + res + "]}");
                return;
            }
            case "rss/urlSignature.do": {
                String name = q.getOrDefault("fileName", "").replaceFirst("^/+", "");
                String sig = UUID.randomUUID().toString();
                Properties sigs = load(new File(state, "signatures.properties"));
                sigs.setProperty(sig, q.getOrDefault("signType", "0") + " " + name);
                save(sigs, new File(state, "signatures.properties"));
                String url = "http://" + host + ":" + port + "/textbook/" + name + "?sig=" + sig;
                if ("1".equals(q.get("signType"))) { // a reading link: the file itself, through its signed address
                    ex.getResponseHeaders().set("Location", url);
                    send(ex, 302, new byte[0]);
                    return;
                }
                send(ex, "{\"RESULT_URL\":" + quote(url) + "}");
                return;
            }
            case "textbook/activeBook.json": { // a code of the book, once: errno 0 activated, 5 already this user's, 1 unknown, 2 used by another
                String id = q.getOrDefault("book_id", ""), code = q.getOrDefault("code", "");
                Properties used = load(new File(state, "activations.properties"));
                int errno = user == null || !Arrays.asList(books.getProperty(id + ".codes", "").split(",")).contains(code) ? 1
                        : used.getProperty(code) == null ? 0 : used.getProperty(code).equals(user) ? 5 : 2;
                if (errno == 0) {
                    used.setProperty(code, user);
                    used.setProperty(user + "." + id, code);
                    save(used, new File(state, "activations.properties"));
                }
                send(ex, "{\"errno\":" + errno + ",\"errmsg\":" + quote(new String[]{"activated", "invalid code", "code already used", "", "", "already activated"}[errno]) + "}");
                return;
            }
            case "resuser/save.json": { // the user's resources, by id
                if (user != null) {
                    Map<String, String> saved = saved(state, user);
                    for (String res : objects(q.getOrDefault("resList", "[]"))) saved.put(field(res, "id"), res);
                    store(state, user, saved);
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (user == null ? 120 : 110) + "}");
                return;
            }
            case "resuser/list.json": { // the user's saved resources: one (resId), a book's (tbId); the ordinary ones, or with pvt_biz_type those of that type (1: notes)
                StringBuilder list = new StringBuilder();
                for (String res : user == null ? new java.util.ArrayList<String>() : saved(state, user).values()) {
                    if ((!q.containsKey("resId") || q.get("resId").equals(field(res, "id"))) && (!q.containsKey("tbId") || q.get("tbId").equals(field(res, "tb_id")))
                            && q.getOrDefault("pvt_biz_type", "").equals(java.util.Objects.toString(field(res, "pvt_biz_type"), ""))) {
                        list.append(list.length() == 0 ? "" : ",").append(res);
                    }
                }
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (user == null ? 120 : 110) + ",\"resList\":[" + list + "]}");
                return;
            }
            case "resuser/remove.json": {
                Map<String, String> saved = user == null ? new LinkedHashMap<String, String>() : saved(state, user);
                boolean removed = saved.remove(q.getOrDefault("id", "")) != null;
                if (removed) store(state, user, saved);
                send(ex, "{\"_APP_RESULT_OPT_CODE\":" + (removed ? 110 : 120) + "}");
                return;
            }
            default:
                send(ex, 404, "{\"_APP_RESULT_OPT_CODE\":404,\"msg\":\"没有这个接口\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Book files (PDF, chapter sizes and zips, cover, resource files) are made from books.properties; anything else is what was uploaded (PUT needs an upload signature), an uploaded folder also as its .ppub package. */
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
            synchronized (UPLOADS) {
                Files.write(stored.toPath(), readAll(ex.getRequestBody()));
            }
            send(ex, "");
            return;
        }
        GETS.merge(name, 1, Integer::sum);
        Matcher m = Pattern.compile("pub_cloud/(\\d+)/([^/]+)/([^/]+)").matcher(name);
        if (m.matches() && books.getProperty(m.group(2) + ".version") != null) {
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
            if (m.group(1).equals("30") && file.equals(id + ".jpg")) { // the cover: a plain image in the book's colour
                BufferedImage cover = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = cover.createGraphics();
                g.setColor(Color.decode(books.getProperty(id + ".cover", "#808080")));
                g.fillRect(0, 0, 60, 80);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(cover, "png", png);
                send(ex, 200, png.toByteArray());
                return;
            }
        }
        Matcher res = Pattern.compile("pub_cloud/40/([^/]+)/([^/]+)/\\2-(\\d+)\\.[^/]+").matcher(name);
        if (res.matches() && chapters(books, res.group(1)).contains(res.group(2)) && Integer.parseInt(res.group(3)) <= resources(books, res.group(2)).size()) {
            send(ex, 200, content(books, res.group(2), resources(books, res.group(2)).get(Integer.parseInt(res.group(3)) - 1)));
            return;
        }
        File folder = new File(state, "files/" + name.replaceFirst("\\.ppub$", ""));
        if (name.endsWith(".ppub") && folder.isDirectory()) {
            send(ex, 200, zip(folder));
            return;
        }
        if (stored.isFile()) {
            send(ex, 200, Files.readAllBytes(stored.toPath()));
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    /** A button whose tap hands the app's web page bridge (its prompt) the action with its one content field. */
    private static String bridge(String action, String key, String value, String label) {
        return "<button onclick=\"prompt(this.value)\" value='{\"action\":\"" + action + "\",\"content\":{\"" + key + "\":\"" + value + "\"}}'>" + label + "</button>";
    }

    private static void page(HttpExchange ex, String title, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        send(ex, 200, ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Hosts by kind (books, pictures, user files), all on this server: plain http for books and pictures, signed for user files. */
    private static String devices(String host, int port) {
        String plain = "{\"id\":\"d1\",\"host\":\"" + host + "\",\"port\":" + port + ",\"root_url\":\"/textbook\",\"service_type\":9}";
        String signed = "{\"id\":\"d2\",\"host\":\"" + host + "\",\"port\":" + port + ",\"root_url\":\"/textbook\",\"service_type\":5}";
        return "[[" + plain + "],[" + plain + "],[" + signed + "]]";
    }

    /** The textbook record the download stores: names (the shelf cell shows them), versions, the body's page range (ex_books, ex_booke) and its first page's number (ex_pages). */
    private static String textbook(Properties books, String id) {
        String[] body = books.getProperty(id + ".body").split("-");
        StringBuilder out = new StringBuilder("{\"id\":" + quote(id));
        for (String key : new String[]{"name", "publisher", "rkxd", "zxxkc", "nj", "fascicule", "isbn", "series", "content"}) {
            out.append(",\"").append(key).append("\":").append(quote(books.getProperty(id + "." + key)));
        }
        return out.append(names(books, id)).append(",\"tb_version\":").append(books.getProperty(id + ".version", "1")).append(",\"res_version\":").append(books.getProperty(id + ".res_version", "1"))
                .append(",\"ex_rely\":\"\",\"s_modify_time\":").append(quote(books.getProperty(id + ".pub_time"))).append(",\"ex_books\":").append(body[0])
                .append(",\"ex_booke\":").append(body[1]).append(",\"ex_pages\":").append(books.getProperty(id + ".first", "1")).append("}").toString();
    }

    /** The book centre's and detail screen's record of a book; show: 1 the user may download it, 2 it needs activation. */
    private static String detail(Properties books, String id, String user, File state) throws IOException {
        boolean granted = user != null && granted(books, id, user, state);
        int resSize = 0, resCount = 0, downTimes = 0;
        for (String chapter : chapters(books, id)) {
            for (String r : resources(books, chapter)) {
                resSize += content(books, chapter, r).length;
                resCount++;
            }
        }
        File[] owners = new File(state, "users").listFiles();
        for (File owner : owners == null ? new File[0] : owners) {
            if (Files.readAllLines(owner.toPath()).contains(id)) downTimes++;
        }
        StringBuilder out = new StringBuilder("{\"id\":" + quote(id));
        for (String key : new String[]{"name", "edition", "publish_time", "pub_time", "publisher", "zxxkc", "nj", "fascicule", "isbn", "series", "folio", "content"}) {
            out.append(",\"").append(key).append("\":").append(quote(books.getProperty(id + "." + key)));
        }
        return out.append(names(books, id)).append(",\"rkxd\":").append(number(books.getProperty(id + ".rkxd"))).append(",\"book_size\":").append(pdf(books, id).length)
                .append(",\"res_size\":").append(resSize).append(",\"res_count\":\"").append(resCount).append("\",\"down_times\":\"").append(downTimes)
                .append("\",\"auth_type\":0,\"show\":").append(granted ? 1 : books.getProperty(id + ".codes") != null ? 2 : 0)
                .append(",\"download\":").append(granted).append(",\"urls\":{\"head\":").append(quote(cover(id))).append("}}").toString();
    }

    /** The names of the book's school level, subject and grade (by their keys) and its fascicule. */
    private static String names(Properties books, String id) {
        StringBuilder out = new StringBuilder();
        for (String key : new String[]{"rkxd", "zxxkc", "nj"}) {
            out.append(",\"").append(key).append("_name\":").append(quote(books.getProperty(key + "." + books.getProperty(id + "." + key))));
        }
        return out.append(",\"fascicule_name\":").append(quote(books.getProperty(id + ".fascicule"))).toString();
    }

    /** Free, or activated by the user with one of the book's codes. */
    private static boolean granted(Properties books, String id, String user, File state) throws IOException {
        return "true".equals(books.getProperty(id + ".free")) || load(new File(state, "activations.properties")).getProperty(user + "." + id) != null;
    }

    /** The textbooks the user took (tbuser/save). */
    private static java.util.List<String> owned(File state, String user) throws IOException {
        File own = new File(state, "users/" + safe(String.valueOf(user)) + ".txt");
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (user != null && own.exists()) {
            for (String id : Files.readAllLines(own.toPath())) if (!id.isEmpty()) ids.add(id);
        }
        return ids;
    }

    private static String cover(String id) {
        return "/pub_cloud/30/" + id + "/" + id + ".jpg";
    }

    /** The page code of a page (counted from 0): 1000+page before the body, the printed number in it, 3000+pages past its end after it. */
    private static int code(Properties books, String id, int page) {
        String[] body = books.getProperty(id + ".body").split("-");
        int start = Integer.parseInt(body[0]), end = Integer.parseInt(body[1]);
        return page < start ? 1000 + page : page > end ? 3000 + page - end : page - start + Integer.parseInt(books.getProperty(id + ".first", "1"));
    }

    /** The chapters with their names and page codes. */
    private static String chapterList(Properties books, String id) throws IOException {
        StringBuilder chapters = new StringBuilder();
        int n = 1;
        for (String c : chapters(books, id)) {
            String[] pages = books.getProperty(c + ".pages").split("-");
            chapters.append(chapters.length() == 0 ? "" : ",").append("{\"id\":").append(quote(c)).append(",\"tb_id\":").append(quote(id))
                    .append(",\"name\":").append(quote(books.getProperty(c + ".name"))).append(",\"index_s\":\"").append(code(books, id, Integer.parseInt(pages[0])))
                    .append("\",\"index_e\":\"").append(code(books, id, Integer.parseInt(pages[1]))).append("\",\"sort_num\":").append(n++)
                    .append(",\"level\":1,\"is_chapter\":\"1\"}");
        }
        return "[" + chapters + "]";
    }

    private static java.util.List<String> resources(Properties books, String chapter) {
        String list = books.getProperty(chapter + ".res", "");
        return list.isEmpty() ? new java.util.ArrayList<String>() : Arrays.asList(list.split(","));
    }

    /** A resource file of a chapter: id <chapter>-<n>, served at /pub_cloud/40/<book>/<chapter>/<id><extension>. */
    private static String resource(Properties books, String id, String chapter, String name) throws IOException {
        String rid = chapter + "-" + (resources(books, chapter).indexOf(name) + 1), ext = name.substring(name.lastIndexOf('.'));
        return "{\"id\":" + quote(rid) + ",\"title\":" + quote(name.substring(0, name.lastIndexOf('.'))) + ",\"tb_id\":" + quote(id)
                + ",\"ori_tree_code\":" + quote(chapter) + ",\"ori_tree_name\":" + quote(books.getProperty(chapter + ".name"))
                + ",\"file_format\":" + quote(ext) + ",\"file_path\":" + quote("/pub_cloud/40/" + id + "/" + chapter + "/" + rid + ext)
                + ",\"file_size\":" + content(books, chapter, name).length + ",\"s_state\":0,\"s_modify_time\":" + quote(books.getProperty(id + ".pub_time")) + "}";
    }

    /** The text of a resource file: its name and its chapter's. */
    private static byte[] content(Properties books, String chapter, String name) {
        return (name + " - " + books.getProperty(chapter + ".name") + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The resources the user saved, by id, one JSON object a line in state/resources/<user>.txt. */
    private static Map<String, String> saved(File state, String user) throws IOException {
        Map<String, String> saved = new LinkedHashMap<>();
        File file = new File(state, "resources/" + safe(user) + ".txt");
        for (String line : file.isFile() ? Files.readAllLines(file.toPath()) : new java.util.ArrayList<String>()) saved.put(field(line, "id"), line);
        return saved;
    }

    private static synchronized void store(File state, String user, Map<String, String> saved) throws IOException {
        File file = new File(state, "resources/" + safe(user) + ".txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), saved.values(), StandardCharsets.UTF_8);
    }

    /** The objects of a JSON array, each as its text. */
    private static java.util.List<String> objects(String array) {
        java.util.List<String> out = new java.util.ArrayList<>();
        int depth = 0, from = 0;
        boolean text = false;
        for (int i = 0; i < array.length(); i++) {
            char c = array.charAt(i);
            if (text) {
                if (c == '\\') i++;
                else if (c == '"') text = false;
            } else if (c == '"') {
                text = true;
            } else if (c == '{' && depth++ == 0) {
                from = i;
            } else if (c == '}' && --depth == 0) {
                out.add(array.substring(from, i + 1));
            }
        }
        return out;
    }

    /** A top-level string or number field of a flat JSON object, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-0-9.]+)").matcher(json);
        return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int number(String s) {
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static String object(Map<String, String> values) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) out.append(out.length() == 0 ? "" : ",").append(quote(e.getKey())).append(":").append(e.getValue());
        return "{" + out + "}";
    }

    private static java.util.List<String> ids(Properties books) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String key : books.stringPropertyNames()) {
            if (key.endsWith(".version")) ids.add(key.substring(0, key.length() - 8));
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

    /** A resource folder's .ppub package: a zip of its files, which the app's PpubDecoder stand-in reads as it is. */
    static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(folder.toPath())) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                zip.putNextEntry(new ZipEntry(folder.toPath().relativize(file).toString()));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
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

    /** One kind of metadata: the names of the keys the textbooks use. */
    private static String metadata(int id, String name, Properties books) {
        Map<String, String> content = new java.util.TreeMap<>();
        for (String book : ids(books)) content.put(books.getProperty(book + "." + name), quote(books.getProperty(name + "." + books.getProperty(book + "." + name))));
        return quote("{\"id\":" + id + ",\"name\":\"" + name + "\",\"code_key\":\"" + id + "\",\"pid\":0,\"acronym\":\"\",\"content\":" + quote(object(content)) + "}");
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
