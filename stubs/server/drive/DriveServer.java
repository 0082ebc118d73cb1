// Replacement of the Google Drive v3 server (a service that can't be had here): a small HTTP server
// on this machine that answers the requests the real Drive client (google-api-services-drive)
// sends: about (storageQuota), files list/create/get (metadata or alt=media)/update/delete, with uploads as multipart,
// plain media or resumable sessions. Files live in memory, each with its parents, description and
// times. The program's Drive client reaches it when its root URL setting (pref_data DRIVE_ROOT_URL)
// is getRootUrl(); run alone with: java -cp <classes:gson> server.drive.DriveServer [port].
package server.drive;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveServer {
    public static final String FOLDER = "application/vnd.google-apps.folder";

    /** One stored file: its metadata (Drive's JSON field names) and, for plain files, its bytes. */
    public static final class StoredFile {
        public final JsonObject meta = new JsonObject();
        public byte[] content = new byte[0];
    }

    private final HttpServer server;
    /** The account's storage limit in bytes, as about's storageQuota reports it. */
    public long quotaLimit = 15L * 1024 * 1024 * 1024;
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private static final int PAGE = 100;

    private static final class Upload {
        final String fileId;
        final JsonObject metadata;
        final String mediaType;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Upload(String fileId, JsonObject metadata, String mediaType) {
            this.fileId = fileId;
            this.metadata = metadata;
            this.mediaType = mediaType;
        }
    }

    private DriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 takes a free one). */
    public static DriveServer start(int port) throws IOException {
        return new DriveServer(port);
    }

    public static void main(String[] args) throws IOException {
        DriveServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("Drive replacement at " + s.getRootUrl());
    }

    /** The root URL to give the Drive client, ending in '/'. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** storageQuota: the limit and the bytes that the stored files take, as decimal strings. */
    private JsonObject about() {
        long usage = 0;
        for (StoredFile f : files.values()) usage += f.content.length;
        JsonObject quota = new JsonObject();
        quota.addProperty("limit", String.valueOf(quotaLimit));
        quota.addProperty("usage", String.valueOf(usage));
        JsonObject about = new JsonObject();
        about.add("storageQuota", quota);
        return about;
    }

    /** The stored files, by id. */
    public Map<String, StoredFile> getFiles() {
        return files;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) method = override;
            // The client fetches media (alt=media) under /download/drive/v3/files/<id>.
            String path = ex.getRequestURI().getPath().replaceFirst("^/download/", "/");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = readBody(ex);
            if (path.startsWith("/upload/drive/v3/files")) {
                String id = path.length() > "/upload/drive/v3/files/".length() ? path.substring("/upload/drive/v3/files/".length()) : null;
                upload(ex, method, id, query, body);
            } else if (path.equals("/drive/v3/about") && method.equals("GET")) {
                send(ex, 200, about());
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                send(ex, 200, save(null, json(body), null, null));
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                StoredFile f = files.get(id);
                if (f == null) {
                    error(ex, 404, "File not found: " + id + ".");
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    media(ex, f);
                } else if (method.equals("GET")) {
                    send(ex, 200, f.meta);
                } else if (method.equals("PATCH") || method.equals("PUT")) {
                    send(ex, 200, save(id, json(body), null, null));
                } else if (method.equals("DELETE")) {
                    delete(id);
                    ex.sendResponseHeaders(204, -1);
                } else {
                    error(ex, 405, "Method not allowed");
                }
            } else {
                error(ex, 404, "Not found");
            }
        } catch (Exception e) {
            error(ex, 400, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void upload(HttpExchange ex, String method, String id, Map<String, String> query, byte[] body) throws IOException {
        String type = query.get("uploadType");
        String uploadId = query.get("upload_id");
        if (uploadId != null) {
            Upload up = uploads.get(uploadId);
            if (up == null) {
                error(ex, 404, "No upload session");
                return;
            }
            up.bytes.write(body);
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            Matcher m = range == null ? null : Pattern.compile("bytes (?:\\d+-(\\d+)|\\*)/(\\d+|\\*)").matcher(range);
            boolean done = m == null || (m.find() && !m.group(2).equals("*") && up.bytes.size() >= Long.parseLong(m.group(2)));
            if (!done) {
                if (up.bytes.size() > 0) ex.getResponseHeaders().set("Range", "bytes=0-" + (up.bytes.size() - 1));
                ex.sendResponseHeaders(308, -1);
                return;
            }
            uploads.remove(uploadId);
            send(ex, 200, save(up.fileId, up.metadata, up.bytes.toByteArray(), up.mediaType));
        } else if ("resumable".equals(type)) {
            String newId = UUID.randomUUID().toString();
            uploads.put(newId, new Upload(id, json(body), ex.getRequestHeaders().getFirst("X-Upload-Content-Type")));
            ex.getResponseHeaders().set("Location", getRootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + newId);
            ex.sendResponseHeaders(200, -1);
        } else if ("multipart".equals(type)) {
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
            if (!m.find()) {
                error(ex, 400, "Missing boundary");
                return;
            }
            List<byte[]> parts = new ArrayList<>();
            List<String> types = new ArrayList<>();
            parts(body, m.group(1), parts, types);
            if (parts.size() < 2) {
                error(ex, 400, "Multipart body needs metadata and media");
                return;
            }
            send(ex, 200, save(id, json(parts.get(0)), parts.get(1), types.get(1)));
        } else {
            send(ex, 200, save(id, new JsonObject(), body, ex.getRequestHeaders().getFirst("Content-Type")));
        }
    }

    /** Creates (id null) or updates a file from metadata in Drive's JSON form and optional bytes. */
    private synchronized JsonObject save(String id, JsonObject metadata, byte[] content, String mediaType) {
        String now = time(System.currentTimeMillis());
        StoredFile f = id == null ? null : files.get(id);
        if (f == null) {
            f = new StoredFile();
            id = id != null ? id : UUID.randomUUID().toString().replace("-", "");
            f.meta.addProperty("kind", "drive#file");
            f.meta.addProperty("id", id);
            f.meta.addProperty("name", "Untitled");
            f.meta.addProperty("mimeType", mediaType != null ? mediaType : "application/octet-stream");
            f.meta.addProperty("trashed", false);
            f.meta.addProperty("createdTime", now);
            f.meta.add("parents", new JsonArray());
            files.put(id, f);
        }
        for (Map.Entry<String, JsonElement> e : metadata.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("size")) f.meta.add(e.getKey(), e.getValue());
        }
        if (f.meta.get("parents").getAsJsonArray().size() == 0) f.meta.get("parents").getAsJsonArray().add("appDataFolder");
        if (content != null) f.content = content;
        if (!FOLDER.equals(f.meta.get("mimeType").getAsString())) f.meta.addProperty("size", String.valueOf(f.content.length));
        f.meta.addProperty("modifiedTime", now);
        return f.meta;
    }

    private void delete(String id) {
        files.remove(id);
        for (Map.Entry<String, StoredFile> e : new ArrayList<>(files.entrySet())) {
            if (parents(e.getValue()).contains(id)) delete(e.getKey());
        }
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        String q = query.getOrDefault("q", "");
        List<StoredFile> found = new ArrayList<>();
        for (StoredFile f : files.values()) {
            if (matches(f, q)) found.add(f);
        }
        String order = query.getOrDefault("orderBy", "createdTime");
        String[] orderParts = order.trim().split("\\s+");
        Comparator<StoredFile> cmp = Comparator.comparing(f -> f.meta.has(orderParts[0]) ? f.meta.get(orderParts[0]).getAsString() : "");
        if (orderParts.length > 1 && orderParts[1].equalsIgnoreCase("desc")) cmp = cmp.reversed();
        found.sort(cmp);
        int start = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
        int size = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : PAGE;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + size); i++) page.add(found.get(i).meta);
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.addProperty("incompleteSearch", false);
        if (start + size < found.size()) result.addProperty("nextPageToken", String.valueOf(start + size));
        result.add("files", page);
        send(ex, 200, result);
    }

    private static List<String> parents(StoredFile f) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : f.meta.get("parents").getAsJsonArray()) list.add(e.getAsString());
        return list;
    }

    private static final Pattern TERM = Pattern.compile(
            "\\s*(?:'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+(\\w+)|(\\w+)\\s*(=|!=|contains)\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(true|false)))\\s*");

    /** Drive's query language as the program uses it: terms joined with "and" / "or", "not" before a term. */
    static boolean matches(StoredFile f, String q) {
        if (q.trim().isEmpty()) return true;
        boolean result = false;
        for (String any : q.split("(?i)\\s+or\\s+")) {
            boolean all = true;
            for (String term : any.split("(?i)\\s+and\\s+")) {
                String t = term.trim();
                boolean negate = t.toLowerCase(Locale.ROOT).startsWith("not ");
                if (negate) t = t.substring(4);
                Matcher m = TERM.matcher(t);
                if (!m.matches()) throw new IllegalArgumentException("Invalid Value: " + t);
                boolean ok;
                if (m.group(2) != null) {
                    ok = m.group(2).equals("parents") && parents(f).contains(unescape(m.group(1)));
                } else {
                    String field = m.group(3);
                    String value = m.group(5) != null ? unescape(m.group(5)) : m.group(6);
                    String actual = f.meta.has(field) ? f.meta.get(field).getAsString() : "";
                    ok = m.group(4).equals("contains") ? actual.contains(value) : actual.equals(value) == m.group(4).equals("=");
                }
                all &= ok != negate;
            }
            result |= all;
        }
        return result;
    }

    private static String unescape(String s) {
        return s.replaceAll("\\\\(.)", "$1");
    }

    private void media(HttpExchange ex, StoredFile f) throws IOException {
        byte[] data = f.content;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        ex.getResponseHeaders().set("Content-Type", f.meta.get("mimeType").getAsString());
        if (m != null && m.find() && data.length > 0) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            ex.sendResponseHeaders(206, to - from + 1);
            ex.getResponseBody().write(data, from, to - from + 1);
        } else {
            ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
            if (data.length > 0) ex.getResponseBody().write(data);
        }
    }

    /** Splits a multipart/related body into its parts' bytes and Content-Types. */
    private static void parts(byte[] body, String boundary, List<byte[]> parts, List<String> types) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, marker, 0);
        while (at >= 0) {
            int start = at + marker.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, marker, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = next - 2; // the CRLF before the next marker
            if (headersEnd >= 0 && headersEnd < next) {
                byte[] part = new byte[Math.max(0, end - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, part, 0, part.length);
                parts.add(part);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1));
                types.add(type.find() ? type.group(1).trim() : null);
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static JsonObject json(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject outer = new JsonObject();
        outer.add("error", inner);
        send(ex, code, outer);
    }
}
