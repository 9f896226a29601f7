// Stand-in for the shelf servers: device registration, login, user, licence check (always refused), catalogue, filters, chapters, recommended books, book files.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Books come from dataDir/bookshelf/books.properties. State lives in dataDir/bookshelf/state: registered devices
 * and logged-in users (token to user). Every answer is the CommonBean envelope {success, code, message, data}.
 * Book files: /files/zip/{uuid}.zip holds final-{uuid}.pdf (one page per chapter, listed in its outline, with the book's own marks that its
 * {uuid}.mark{n}=page left bottom text name: a stamp each, holding a Mark's resource JSON, DscAppJson, with its text) and bookPageMap.json
 * (each chapter's page); /files/res/{uuid}/{chapterId}.zip
 * holds the chapter's resource list and files ({uuid}.c{n}.resources: type:file+file,...), each a marker on the chapter's page that
 * names its type and files (SourceType, RelativePath: resource/ is where the app unzips a chapter package).
 */
public class BookshelfEndpoints {
    static final String APP = "/auth/uuas-app/v1/";

    public static void register(HttpServer server, final File dataDir) {
        final File dir = new File(dataDir, "bookshelf");
        final File state = new File(dir, "state");
        state.mkdirs();
        for (String prefix : new String[]{APP, "/opengateway/app" + APP}) {
            server.createContext(prefix, ex -> guard(ex, () -> app(ex, ex.getRequestURI().getPath().substring(prefix.length()), dir, state)));
        }
        server.createContext("/opengateway/authe-center/rrt-login", ex -> guard(ex, () -> login(ex, state)));
        server.createContext("/opengateway/app/auth/uuas-manage/v1/user/find", ex -> guard(ex, () -> {
            String id = query(ex.getRequestURI().getRawQuery()).get("id");
            user(ex, load(new File(state, "users.properties")), id);
        }));
        server.createContext("/opengateway/login/common/improve/information", ex -> guard(ex, () -> {
            String id = load(new File(state, "tokens.properties")).getProperty(header(ex, "token"), "");
            user(ex, load(new File(state, "users.properties")), id);
        }));
        server.createContext("/v1/userEnter/checkRegist", ex -> guard(ex, () -> ok(ex, "true")));
        server.createContext("/files/", ex -> guard(ex, () -> files(ex, dir)));
    }

    interface Body {
        void run() throws IOException;
    }

    private static void guard(HttpExchange ex, Body body) throws IOException {
        try {
            body.run();
        } catch (RuntimeException e) {
            send(ex, 500, e.toString().getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void app(HttpExchange ex, String path, File dir, File state) throws IOException {
        Properties books = load(new File(dir, "books.properties"));
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String base = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/files/";
        switch (path) {
            case "termInfo/init": {
                String device = field(body, "deviceId");
                if (device == null) {
                    fail(ex, 400, "deviceId missing");
                    return;
                }
                Properties devices = load(new File(state, "devices.properties"));
                devices.setProperty(device, body);
                save(devices, new File(state, "devices.properties"));
                ok(ex, "true");
                return;
            }
            case "partner/verify":
                // The licence server is not reproduced: every licence is refused.
                fail(ex, 403, "licence refused");
                return;
            case "book/list": {
                int page = Math.max(1, toInt(field(body, "page"), 1));
                int size = Math.max(1, toInt(field(body, "pageSize"), 10));
                List<String> hits = new ArrayList<>();
                for (String id : ids(books)) {
                    if (matches(books, id, "press", field(body, "version")) && matches(books, id, "section", field(body, "section"))
                            && matches(books, id, "grade", field(body, "grade")) && matches(books, id, "subject", field(body, "subject"))) {
                        hits.add(id);
                    }
                }
                StringBuilder content = new StringBuilder();
                for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                    content.append(content.length() == 0 ? "" : ",").append(book(books, hits.get(i), base, false));
                }
                int pages = (hits.size() + size - 1) / size;
                ok(ex, "{\"content\":[" + content + "],\"totalPages\":" + pages + ",\"number\":" + page
                        + ",\"totalElements\":" + hits.size() + "}");
                return;
            }
            case "book/find": {
                String id = q.get("bookId");
                if (books.getProperty(id + ".name") == null) {
                    fail(ex, 404, "no book " + id);
                    return;
                }
                ok(ex, book(books, id, base, true));
                return;
            }
            case "book/find/items": {
                StringBuilder out = new StringBuilder();
                Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(body.isEmpty() ? String.valueOf(q.get("ids")) : body);
                while (m.find()) {
                    if (books.getProperty(m.group(1) + ".name") != null) {
                        out.append(out.length() == 0 ? "" : ",").append(book(books, m.group(1), base, true));
                    }
                }
                ok(ex, "[" + out + "]");
                return;
            }
            case "textbook-recommend/textbooks": {
                StringBuilder out = new StringBuilder();
                for (String id : ids(books)) {
                    if (Boolean.parseBoolean(books.getProperty(id + ".recommended"))) {
                        out.append(out.length() == 0 ? "" : ",").append(book(books, id, base, true));
                    }
                }
                ok(ex, "[" + out + "]");
                return;
            }
            case "bookrackFiltrates/find":
                ok(ex, "{\"filtrates\":" + quote(filters(books)) + "}");
                return;
            default:
                fail(ex, 404, "unknown " + path);
        }
    }

    /** The filter tree of the catalogue: presses, and section -> grade -> subjects. */
    private static String filters(Properties books) {
        TreeSet<String> presses = new TreeSet<>();
        Map<String, Map<String, TreeSet<String>>> tree = new LinkedHashMap<>();
        for (String id : ids(books)) {
            presses.add(books.getProperty(id + ".press"));
            tree.computeIfAbsent(books.getProperty(id + ".section"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(books.getProperty(id + ".grade"), k -> new TreeSet<>()).add(books.getProperty(id + ".subject"));
        }
        StringBuilder s = new StringBuilder("{\"presses\":").append(list(presses)).append(",\"associations\":[");
        int i = 0;
        for (Map.Entry<String, Map<String, TreeSet<String>>> section : tree.entrySet()) {
            s.append(i++ == 0 ? "" : ",").append("{\"grade\":").append(quote(section.getKey())).append(",\"classes\":[");
            int j = 0;
            for (Map.Entry<String, TreeSet<String>> grade : section.getValue().entrySet()) {
                s.append(j++ == 0 ? "" : ",").append("{\"className\":").append(quote(grade.getKey()))
                        .append(",\"subjects\":").append(list(grade.getValue())).append("}");
            }
            s.append("]}");
        }
        return s.append("]}").toString();
    }

    private static String book(Properties books, String id, String base, boolean chapters) throws IOException {
        int n = toInt(books.getProperty(id + ".chapters"), 1);
        long size = bookZip(books, id, n).length;
        long all = size; // the book's package and its chapters' packages
        for (int c = 1; c <= n; c++) {
            all += chapterZip(books, id, c).length;
        }
        StringBuilder s = new StringBuilder("{\"uuid\":").append(quote(id))
                .append(",\"bookName\":").append(quote(books.getProperty(id + ".name")))
                .append(",\"bookSize\":").append(all).append(",\"pdfSize\":").append(size)
                .append(",\"pdfPath\":").append(quote("zip/" + id + ".zip"))
                .append(",\"cover\":").append(quote(base + "cover/" + id + ".png"))
                .append(",\"publisher\":").append(quote(books.getProperty(id + ".press")))
                .append(",\"displayVersion\":").append(quote(books.getProperty(id + ".press")))
                .append(",\"period\":").append(quote(books.getProperty(id + ".section")))
                .append(",\"grade\":").append(quote(books.getProperty(id + ".grade")))
                .append(",\"subject\":").append(quote(books.getProperty(id + ".subject")))
                .append(",\"issueVersion\":").append(toInt(books.getProperty(id + ".issueVersion"), 0))
                .append(",\"type\":").append(toInt(books.getProperty(id + ".type"), 0))
                .append(",\"removed\":0,\"publishTime\":1700000000000");
        if (chapters) {
            StringBuilder list = new StringBuilder();
            for (int c = 1; c <= n; c++) {
                list.append(c == 1 ? "" : ",").append("{\"chapterId\":\"").append(id).append("-c").append(c)
                        .append("\",\"chapterName\":\"Chapter ").append(c).append("\",\"pageStart\":\"").append(c)
                        .append("\",\"pageEnd\":\"").append(c).append("\",\"pageTotal\":\"").append(n)
                        .append("\",\"resPackPath\":\"res/").append(id).append('/').append(id).append("-c").append(c)
                        .append(".zip\",\"resPackSize\":\"").append(chapterZip(books, id, c).length).append("\"}");
            }
            s.append(",\"chapterInfo\":").append(quote("{\"bookId\":" + quote(id) + ",\"bookName\":"
                    + quote(books.getProperty(id + ".name")) + ",\"pageTotal\":\"" + n + "\",\"chapterInfo\":[" + list + "]}"));
        }
        return s.append('}').toString();
    }

    private static void login(HttpExchange ex, File state) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String person = field(body, "personId");
        if (person == null || person.length() != 32 || field(body, "name") == null) {
            fail(ex, 400, "personId and name are needed");
            return;
        }
        Properties users = load(new File(state, "users.properties"));
        users.setProperty(person, body);
        save(users, new File(state, "users.properties"));
        Properties tokens = load(new File(state, "tokens.properties"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.setProperty(token, person);
        save(tokens, new File(state, "tokens.properties"));
        ok(ex, "{\"token\":" + quote(token) + ",\"userId\":" + quote(person) + "}");
    }

    private static void user(HttpExchange ex, Properties users, String id) throws IOException {
        String body = id == null ? null : users.getProperty(id);
        if (body == null) {
            fail(ex, 404, "no user " + id);
            return;
        }
        int userType = toInt(field(body, "userType"), 1);
        ok(ex, "{\"uuid\":" + quote(id) + ",\"personId\":" + quote(id) + ",\"realName\":" + quote(field(body, "name"))
                + ",\"schoolName\":" + quote(field(body, "orgaName")) + ",\"userType\":" + userType
                + ",\"studySection\":" + toInt(field(body, "studySection"), 1)
                + ",\"userAuths\":[{\"roleId\":\"" + userType + "\"}]}");
    }

    private static void files(HttpExchange ex, File dir) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/files/".length());
        Properties books = load(new File(dir, "books.properties"));
        Matcher book = Pattern.compile("zip/([^/]+)\\.zip").matcher(path);
        Matcher res = Pattern.compile("res/([^/]+)/([^/]+)\\.zip").matcher(path);
        if (book.matches() && books.getProperty(book.group(1) + ".name") != null) {
            send(ex, 200, bookZip(books, book.group(1), toInt(books.getProperty(book.group(1) + ".chapters"), 1)), "application/zip");
        } else if (res.matches() && books.getProperty(res.group(1) + ".name") != null && res.group(2).startsWith(res.group(1) + "-c")) {
            send(ex, 200, chapterZip(books, res.group(1), toInt(res.group(2).substring(res.group(1).length() + 2), 0)), "application/zip");
        } else {
            send(ex, 404, ("no file " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** A zip holding final-{id}.pdf (the app renames it to {id}.pdf once unzipped), a PDF of {pages} pages with the book's own marks and an outline, and bookPageMap.json. */
    static byte[] bookZip(Properties books, String id, int pages) throws IOException {
        StringBuilder map = new StringBuilder("{");
        for (int c = 1; c <= pages; c++) {
            map.append(c == 1 ? "" : ",").append("\"Chapter ").append(c).append("\":\"").append(c).append('"');
        }
        return zip(new String[]{"final-" + id + ".pdf", "bookPageMap.json"}, pdf(books, id, pages), map.append('}').toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The chapter's resources, each "type:file+file" (the files of a picture set joined by +). */
    private static List<String> resources(Properties books, String id, int chapter) {
        List<String> list = new ArrayList<>();
        for (String r : books.getProperty(id + ".c" + chapter + ".resources", "").split(",")) {
            if (r.contains(":")) {
                list.add(r.trim());
            }
        }
        return list;
    }

    /** resources.json (the chapter's resources) and the resources' files, each holding its own name. */
    private static byte[] chapterZip(Properties books, String id, int chapter) throws IOException {
        List<String> names = new ArrayList<>();
        List<byte[]> data = new ArrayList<>();
        names.add("resources.json");
        data.add(("{\"chapterId\":" + quote(id + "-c" + chapter) + ",\"resources\":" + list(resources(books, id, chapter)) + "}").getBytes(StandardCharsets.UTF_8));
        for (String r : resources(books, id, chapter)) {
            for (String file : r.substring(r.indexOf(':') + 1).split("\\+")) {
                names.add(file);
                data.add(file.getBytes(StandardCharsets.UTF_8));
            }
        }
        return zip(names.toArray(new String[0]), data.toArray(new byte[0][]));
    }

    private static byte[] zip(String[] names, byte[]... data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < names.length; i++) {
                ZipEntry entry = new ZipEntry(names[i]);
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(data[i]);
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static byte[] pdf(Properties books, String id, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
        }
        objects.add(null); // the catalog, once its outline's number is known
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        List<String> markers = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            // the book's own marks of the page ({id}.mark{n}=page left bottom text), each a stamp holding the app's resource JSON with its text
            StringBuilder annots = new StringBuilder();
            for (int m = 1; books.getProperty(id + ".mark" + m) != null; m++) {
                String[] mark = books.getProperty(id + ".mark" + m).trim().split(" +", 4);
                if (toInt(mark[0], 0) != i + 1) {
                    continue;
                }
                int left = toInt(mark[1], 0);
                int bottom = toInt(mark[2], 0);
                annots.append(3 + pages + markers.size()).append(" 0 R ");
                String json = "{\"resId\":" + quote(id + "-mark" + m) + ",\"bookId\":" + quote(id) + ",\"pageIndex\":" + i
                        + ",\"type\":\"Mark\",\"text\":" + quote(mark.length > 3 ? mark[3] : "") + ",\"product\":true}";
                markers.add("<< /Type /Annot /Subtype /Stamp /Rect [" + left + " " + bottom + " " + (left + 24) + " " + (bottom + 24) + "] /NM (mark" + m
                        + ") /DscAppJson " + hexText(json) + " >>");
            }
            // a marker for each resource of the chapter's package
            List<String> res = resources(books, id, i + 1);
            for (int r = 0; r < res.size(); r++) {
                annots.append(3 + pages + markers.size()).append(" 0 R ");
                String type = res.get(r).substring(0, res.get(r).indexOf(':'));
                String files = "resource/" + res.get(r).substring(type.length() + 1).replace("+", ",resource/");
                markers.add("<< /Type /Annot /Subtype /Stamp /Rect [" + (10 + 30 * r) + " 10 " + (34 + 30 * r) + " 34] /NM (res" + (r + 1)
                        + ") /SourceType /" + type + " /RelativePath (" + files + ") /resId (" + id + "-c" + (i + 1) + "-r" + (r + 1) + ") >>");
            }
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Annots [" + annots + "] >>");
        }
        objects.addAll(markers);
        int outline = objects.size() + 1;
        objects.set(0, "<< /Type /Catalog /Pages 2 0 R /Outlines " + outline + " 0 R >>");
        // the outline: the contents, with a chapter a page under it
        objects.add("<< /Type /Outlines /First " + (outline + 1) + " 0 R /Count 1 >>");
        objects.add("<< /Title (Contents) /Parent " + outline + " 0 R /First " + (outline + 2) + " 0 R /Dest [3 0 R /Fit] >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Title (Chapter " + (i + 1) + ") /Parent " + (outline + 1) + " 0 R"
                    + (i + 1 < pages ? " /Next " + (outline + 3 + i) + " 0 R" : "") + " /Dest [" + (3 + i) + " 0 R /Fit] >>");
        }
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(s.length());
            s.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = s.length();
        s.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            s.append(String.format("%010d 00000 n \n", off));
        }
        s.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A PDF text string: UTF-16BE with its byte-order mark, written in hex. */
    private static String hexText(String text) {
        StringBuilder hex = new StringBuilder("<FEFF");
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.append('>').toString();
    }

    private static List<String> ids(Properties books) {
        List<String> ids = new ArrayList<>();
        for (String id : books.getProperty("ids", "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static boolean matches(Properties books, String id, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(books.getProperty(id + "." + key));
    }

    /** The value of "name": "..." or "name": number in a flat JSON text; null when absent or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?[0-9.]+|true|false)").matcher(json);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2).replace("\\\"", "\"").replace("\\\\", "\\") : m.group(1);
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String list(Iterable<String> items) {
        StringBuilder s = new StringBuilder("[");
        for (String item : items) {
            s.append(s.length() == 1 ? "" : ",").append(quote(item));
        }
        return s.append(']').toString();
    }

    static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c == '\n') {
                out.append("\\n");
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static void ok(HttpExchange ex, String data) throws IOException {
        send(ex, 200, ("{\"success\":true,\"code\":200,\"message\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void fail(HttpExchange ex, int code, String message) throws IOException {
        send(ex, 200, ("{\"success\":false,\"code\":" + code + ",\"message\":" + quote(message) + ",\"data\":null}")
                .getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static Properties load(File f) throws IOException {
        Properties p = new Properties();
        if (f.exists()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static void save(Properties p, File f) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            p.store(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), null);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
