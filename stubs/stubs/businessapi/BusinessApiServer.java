// Stand-in for the app's REST server (the one behind BusinessApiClient and
// repository/protocol/ServerBusinessServices; not to be had here). A small HTTP server on this
// machine that answers the endpoints the app calls from state kept in memory: business records,
// accountants, notifications, FCM ids, metrics, data keys and the WebRTC ICE server list. Sign-in
// endpoints are a sign-in service and are not rebuilt: they sign nobody in (codes are never sent, so
// no code verifies, and user tokens are refused). Point the app at it with the setting
// API_BASE_URL (pref_data) or AppUtils.apiBaseUrl = server.baseUrl().
package stubs.businessapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusinessApiServer {
    private static final Pattern BUSINESS = Pattern.compile("^/api/(?:business|user|supportteam/businesses|support/business)/([^/]+)/(.+)$");
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** businessId -> its record. */
    private final Map<String, Business> businesses = new HashMap<>();
    /** Every request the server answered, as "METHOD path", in order. */
    public final List<String> requests = new ArrayList<>();

    static final class Business {
        final JsonObject fields = new JsonObject();
        final JsonArray accountants = new JsonArray();
        final JsonArray notifications = new JsonArray();
        final JsonArray metrics = new JsonArray();
        final Map<String, String> dataKeys = new HashMap<>();
    }

    /** Starts on a free port of this machine's loopback address. */
    public BusinessApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The record of a business, made on first use. */
    public synchronized JsonObject business(String businessId) {
        return record(businessId).fields;
    }

    /** Adds a notification that the server holds for a business. */
    public synchronized void addNotification(String businessId, JsonObject notification) {
        record(businessId).notifications.add(notification);
    }

    private Business record(String businessId) {
        return businesses.computeIfAbsent(businessId, id -> {
            Business b = new Business();
            b.fields.addProperty("BusinessID", id);
            return b;
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonElement body;
        try {
            URI uri = exchange.getRequestURI();
            String method = exchange.getRequestMethod();
            JsonElement request = readBody(exchange.getRequestBody());
            Map<String, String> query = query(uri.getRawQuery());
            synchronized (this) {
                requests.add(method + " " + uri.getPath());
                Object[] answer = answer(method, uri.getPath(), request, query);
                status = (Integer) answer[0];
                body = (JsonElement) answer[1];
            }
        } catch (RuntimeException e) {
            status = 400;
            body = message("0", "Bad request: " + e.getMessage());
        }
        if (status >= 400 && body.isJsonObject() && body.getAsJsonObject().has("message")) {
            // An error comes back in the shape the app's APIError reads.
            body.getAsJsonObject().addProperty("statusCode", status);
            body.getAsJsonObject().add("Message", body.getAsJsonObject().get("message"));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] answer(String method, String path, JsonElement request, Map<String, String> query) {
        JsonObject body = request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        if (path.startsWith("/api/login/") || path.startsWith("/api/user/client/") || path.equals("/api/user/login")
                || path.startsWith("/api/user/login/") || path.endsWith("/getbusinessusertoken")
                || path.endsWith("OTP") || path.endsWith("/verify") || path.endsWith("/resendcode")) {
            return new Object[]{401, message("0", "Sign-in is not available on this machine")};
        }
        Matcher m = BUSINESS.matcher(path);
        String id;
        String rest;
        if (m.matches()) {
            id = m.group(1);
            rest = m.group(2);
        } else {
            id = body.has("BusinessID") ? body.get("BusinessID").getAsString()
                    : body.has("businessId") ? body.get("businessId").getAsString() : null;
            rest = path.replaceFirst("^/api/(business|user)/", "");
            if (id == null) {
                return new Object[]{404, message("0", "No business given for " + path)};
            }
        }
        Business b = record(id);
        if (rest.equals("webrtc/gettoken")) {
            return new Object[]{200, iceServers()};
        }
        if (rest.equals("accountants/getlist")) {
            return new Object[]{200, b.accountants.deepCopy()};
        }
        if (rest.equals("accountants/addaccountant")) {
            b.accountants.add(body);
            return new Object[]{200, message("1", "Accountant added")};
        }
        Matcher remove = Pattern.compile("^accountants/([^/]+)/removeaccountant$").matcher(rest);
        if (remove.matches()) {
            boolean removed = removeWhere(b.accountants, "UserID", remove.group(1));
            return new Object[]{removed ? 200 : 404, message(removed ? "1" : "0", removed ? "Accountant removed" : "No such accountant")};
        }
        if (rest.equals("usernotifications/getlist")) {
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(b.notifications.size(), offset + limit); i++) {
                page.add(b.notifications.get(i));
            }
            return new Object[]{200, page};
        }
        Matcher notification = Pattern.compile("^(?:usernotifications|ConnectionNotification)/([^/]+)(/received)?$").matcher(rest);
        if (notification.matches()) {
            for (JsonElement n : b.notifications) {
                JsonObject o = n.getAsJsonObject();
                if (o.has("NotificationID") && o.get("NotificationID").getAsString().equals(notification.group(1))) {
                    if (notification.group(2) != null) {
                        o.addProperty("Received", true);
                    }
                    return new Object[]{200, o};
                }
            }
            return new Object[]{404, message("0", "No such notification")};
        }
        if (rest.startsWith("metrics/") || rest.equals("adduseraction") || rest.equals("Support/postfeedback")) {
            JsonObject entry = body.deepCopy();
            entry.addProperty("kind", rest);
            b.metrics.add(entry);
            return new Object[]{200, message("1", "Saved")};
        }
        if (rest.equals("datakey/create")) {
            // a new key: a name and a value of the lengths asked (keylength, valuelength)
            String name = randomText(Integer.parseInt(query.getOrDefault("keylength", "16")));
            b.dataKeys.put(name, randomText(Integer.parseInt(query.getOrDefault("valuelength", "16"))));
            return new Object[]{200, dataKey(name, b.dataKeys.get(name))};
        }
        Matcher dataKey = Pattern.compile("^datakey/([^/]+)$").matcher(rest);
        if (dataKey.matches()) {
            String key = b.dataKeys.get(dataKey.group(1));
            return key == null ? new Object[]{404, message("0", "No such key")} : new Object[]{200, dataKey(dataKey.group(1), key)};
        }
        if (rest.equals("removeupidetails")) {
            b.fields.remove("UpiDetails");
            return new Object[]{200, b.fields.deepCopy()};
        }
        if (rest.equals("enablepoweredby") || rest.equals("removepoweredby")) {
            b.fields.addProperty("PoweredBy", rest.equals("enablepoweredby"));
            return new Object[]{200, b.fields.deepCopy()};
        }
        if (rest.equals("deactive") || rest.equals("directdeactive") || rest.equals("deactive/direct")) {
            b.fields.addProperty("IsActive", false);
            return new Object[]{200, b.fields.deepCopy()};
        }
        if (rest.equals("getphonenumber") || rest.equals("checkstatus") || rest.equals("getownership/confirm")) {
            return new Object[]{200, b.fields.deepCopy()};
        }
        if ("POST".equals(method)) {
            // registerbusiness, update, setdatadrive, setupidetails, updateFCMID, ConnectionAlarmTimer/set, ...:
            // the fields sent are kept under the business, the ones of a named section under it.
            JsonObject target = rest.equals("registerbusiness") || rest.equals("update") || rest.equals("setdatadrive") ? b.fields : section(b, rest);
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                target.add(e.getKey(), e.getValue());
            }
            return new Object[]{200, message("1", "Saved")};
        }
        return new Object[]{404, message("0", "Unknown endpoint " + path)};
    }

    private static JsonObject section(Business b, String name) {
        if (!b.fields.has(name) || !b.fields.get(name).isJsonObject()) {
            b.fields.add(name, new JsonObject());
        }
        return b.fields.getAsJsonObject(name);
    }

    /** The ICE servers for a link on this machine: one STUN address on the loopback. */
    private static JsonObject iceServers() {
        JsonObject server = new JsonObject();
        server.addProperty("url", "stun:127.0.0.1:3478");
        server.addProperty("urls", "stun:127.0.0.1:3478");
        JsonArray list = new JsonArray();
        list.add(server);
        JsonObject token = new JsonObject();
        token.add("ice_servers", list);
        JsonObject answer = new JsonObject();
        answer.add("Token", token);
        return answer;
    }

    private String randomText(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }

    private static JsonObject dataKey(String name, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("KeyName", name);
        o.addProperty("KeyValue", key);
        return o;
    }

    private static boolean removeWhere(JsonArray list, String field, String value) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonObject message(String status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", text);
        return o;
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        String text = out.toString("UTF-8").trim();
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    /** Runs the server alone until stopped: `java ... stubs.businessapi.BusinessApiServer`. */
    public static void main(String[] args) throws Exception {
        BusinessApiServer server = new BusinessApiServer();
        System.out.println("Business API stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
