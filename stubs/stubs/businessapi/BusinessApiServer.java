// Stand-in for the app's REST server (the one behind BusinessApiClient and
// repository/protocol/ServerBusinessServices; not to be had here). A small HTTP server on this
// machine that answers the endpoints the app calls from state kept in memory: business records,
// accountants, notifications, FCM ids, metrics, data keys and the WebRTC ICE server list. Its
// sign-in is a plain stand-in: a send-OTP endpoint makes a code for the number and writes it to the
// device log (as the SMS would bring it), verify-OTP checks it and makes the number's user, and
// api/login/gettoken issues a custom token naming the verified user (a JWT whose payload holds its
// "uid"), which the Firebase Auth stand-in signs in with and hands back as the user's ID token; a
// request's bearer token names its user for the user's own endpoints. Point the app at it with the
// setting API_BASE_URL (pref_data) or AppUtils.apiBaseUrl = server.baseUrl().
package stubs.businessapi;

import android.util.Log;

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
import java.util.Base64;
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
    /** phone number -> the id of its user, made at the number's first verified code. */
    private final Map<String, String> userIds = new HashMap<>();
    /** user id -> the user's record (UserID, mobileNumber and what the user set). */
    private final Map<String, JsonObject> users = new HashMap<>();
    /** verification id -> the code sent for a number. */
    private final Map<String, Code> codes = new HashMap<>();
    /** custom token -> the user it names. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Every request the server answered, as "METHOD path", in order. */
    public final List<String> requests = new ArrayList<>();

    static final class Business {
        final JsonObject fields = new JsonObject();
        final JsonArray accountants = new JsonArray();
        final JsonArray notifications = new JsonArray();
        final JsonArray metrics = new JsonArray();
        final Map<String, String> dataKeys = new HashMap<>();
        final JsonArray desktopRequests = new JsonArray();
        /** The user who registered it. */
        String owner;
    }

    /** A code sent to a number, for a business when the number is the business's. */
    static final class Code {
        final String number;
        final String businessId;
        String code;
        boolean verified;

        Code(String number, String businessId) {
            this.number = number;
            this.businessId = businessId;
        }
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
            String bearer = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                requests.add(method + " " + uri.getPath());
                Object[] answer = answer(method, uri.getPath(), request, query,
                        bearer != null ? tokens.get(bearer.replaceFirst("^Bearer ", "")) : null);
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

    private Object[] answer(String method, String path, JsonElement request, Map<String, String> query, String user) {
        JsonObject body = request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        Matcher m = BUSINESS.matcher(path);
        if (path.endsWith("OTP") || path.endsWith("/resendcode") || path.equals("/api/business/verify")
                || path.startsWith("/api/business/changenumber")) {
            // The codes of a login, a client, a business and a number change.
            String id = m.matches() && path.startsWith("/api/business/") && !m.group(1).equals("changenumber") ? m.group(1) : member(body, "businessId");
            return path.endsWith("VerifyOTP") || path.endsWith("/verify") ? verifyCode(path, body) : sendCode(path, body, query, id);
        }
        if (path.equals("/api/login/gettoken")) {
            Code code = codes.get(member(body, "verificationId"));
            String uid = code != null && code.verified ? userIds.get(code.number) : user;
            if (uid == null) {
                return new Object[]{401, message("0", "The login is not verified")};
            }
            String token = customToken(uid);
            tokens.put(token, uid);
            JsonObject answer = message("1", "Token issued");
            answer.addProperty("token", token);
            answer.addProperty("UserID", uid);
            return new Object[]{200, answer};
        }
        if (path.equals("/api/support/businesses/getuserid")) {
            String uid = userIds.get(member(body, "mobileNumber"));
            return uid == null ? new Object[]{404, message("0", "No user with this number")} : new Object[]{200, users.get(uid).deepCopy()};
        }
        if (path.matches("/api/user/(getactivebusinesses|getdeactivebusiness|login|login/[^/]+/confirm|setusertype|setusername|getcurrentdatadrive)")) {
            // The signed-in user's own endpoints: the bearer token names the user.
            if (user == null) {
                return new Object[]{401, message("0", "Not signed in")};
            }
            return userAnswer(path.replaceFirst("^/api/user/", ""), body, query, user);
        }
        String id;
        String rest;
        if (query.containsKey("businessid")) {
            id = query.get("businessid");
            rest = path.replaceFirst("^/api/business/", "");
        } else if (m.matches()) {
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
        if (rest.equals("getbusiness")) {
            return new Object[]{200, b.fields.deepCopy()};
        }
        if (rest.equals("accountants/leavebusiness")) {
            boolean left = user != null && removeWhere(b.accountants, "UserID", user);
            return new Object[]{left ? 200 : 404, message(left ? "1" : "0", left ? "Left the business" : "Not an accountant of the business")};
        }
        if (rest.equals("desktopconnection/checkrequests")) {
            return new Object[]{200, b.desktopRequests.deepCopy()};
        }
        Matcher desktop = Pattern.compile("^desktoploginrequest/([^/]+)/verify$").matcher(rest);
        if (desktop.matches()) {
            JsonObject entry = body.deepCopy();
            entry.addProperty("RequestID", desktop.group(1));
            entry.addProperty("Verified", true);
            b.desktopRequests.add(entry);
            return new Object[]{200, message("1", "Desktop login verified")};
        }
        if (rest.equals("Support/tickets/unreadtickets")) {
            // the support team's notifications (types 1 and 2) the device has not marked received
            int unread = 0;
            for (JsonElement n : b.notifications) {
                String type = member(n.getAsJsonObject(), "notificationtype");
                unread += ("1".equals(type) || "2".equals(type)) && !n.getAsJsonObject().has("Received") ? 1 : 0;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", unread);
            return new Object[]{200, answer};
        }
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
            // the business's key: made at its first call (a name and a value of the lengths asked, keylength and
            // valuelength), the same one answered after, so what was encrypted with it can be read again
            if (b.dataKeys.isEmpty()) {
                b.dataKeys.put(randomText(Integer.parseInt(query.getOrDefault("keylength", "16"))),
                        randomText(Integer.parseInt(query.getOrDefault("valuelength", "16"))));
            }
            String name = b.dataKeys.keySet().iterator().next();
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
        if (rest.equals("deactive") || rest.equals("directdeactive") || rest.equals("deactive/direct") || rest.equals("activate")) {
            b.fields.addProperty("IsActive", rest.equals("activate"));
            return new Object[]{200, b.fields.deepCopy()};
        }
        if (rest.equals("getphonenumber") || rest.equals("checkstatus") || rest.equals("getownership/confirm")) {
            return new Object[]{200, b.fields.deepCopy()};
        }
        if ("POST".equals(method)) {
            // registerbusiness, addbusiness, update, setdatadrive, setupidetails, updateFCMID, ConnectionAlarmTimer/set, ...:
            // the fields sent are kept under the business (a registration's user owns it), the ones of a named section under it.
            boolean registration = rest.equals("registerbusiness") || rest.equals("addbusiness");
            if (registration && user != null) {
                b.owner = user;
            }
            if (rest.equals("setdatadrive") && user != null) {
                users.get(user).add("DataDrive", body.deepCopy());
            }
            JsonObject target = registration || rest.equals("update") || rest.equals("setdatadrive") ? b.fields
                    : section(b, rest.equals("setupidetails") ? "UpiDetails" : rest);
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                target.add(e.getKey(), e.getValue());
            }
            return new Object[]{200, message("1", "Saved")};
        }
        return new Object[]{404, message("0", "Unknown endpoint " + path)};
    }

    /** The user's own endpoints: the user's businesses, type, name and data drive. */
    private Object[] userAnswer(String rest, JsonObject body, Map<String, String> query, String uid) {
        JsonObject user = users.get(uid);
        if (rest.equals("getactivebusinesses") || rest.equals("getdeactivebusiness") || rest.equals("login")) {
            // The user's businesses, as the app keeps them (BusinessID, BusinessName, ...).
            JsonArray list = new JsonArray();
            for (Business b : businesses.values()) {
                boolean active = !b.fields.has("IsActive") || b.fields.get("IsActive").getAsBoolean();
                if (uid.equals(b.owner) && active != rest.equals("getdeactivebusiness")) {
                    JsonObject entry = b.fields.deepCopy();
                    if (!entry.has("BusinessName") && entry.has("businessName")) {
                        entry.add("BusinessName", entry.get("businessName"));
                    }
                    list.add(entry);
                }
            }
            return new Object[]{200, list};
        }
        Matcher confirm = Pattern.compile("^login/([^/]+)/confirm$").matcher(rest);
        if (confirm.matches()) {
            Business b = businesses.get(confirm.group(1));
            return b == null || !uid.equals(b.owner) ? new Object[]{404, message("0", "No such business of the user")}
                    : new Object[]{200, b.fields.deepCopy()};
        }
        if (rest.equals("setusertype")) {
            user.addProperty("UserType", Integer.parseInt(query.getOrDefault("usertype", "0")));
            return new Object[]{200, user.deepCopy()};
        }
        if (rest.equals("setusername")) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                user.add(e.getKey(), e.getValue());
            }
            return new Object[]{200, user.deepCopy()};
        }
        // getcurrentdatadrive: what the user chose last for a business's data drive
        return user.has("DataDrive") ? new Object[]{200, user.get("DataDrive").deepCopy()}
                : new Object[]{404, message("0", "No data drive chosen")};
    }

    /** Makes (or, for a resend, makes again) the code of a verification and writes it to the device log. */
    private Object[] sendCode(String path, JsonObject body, Map<String, String> query, String businessId) {
        String id;
        Code code;
        if (path.endsWith("ResendOTP") || path.endsWith("/resendcode")) {
            id = member(body, "verificationId") != null ? member(body, "verificationId")
                    : member(body, "verificationCodeId") != null ? member(body, "verificationCodeId") : query.get("verificationcodeid");
            code = id != null ? codes.get(id) : null;
            if (code == null) {
                return new Object[]{404, message("0", "No such verification")};
            }
        } else {
            String number = member(body, "mobileNumber");
            if (number == null && businessId != null) {
                number = member(record(businessId).fields, "mobileNumber");
            }
            if (number == null) {
                return new Object[]{400, message("0", "No mobile number given")};
            }
            id = randomText(20);
            code = new Code(number, businessId);
            codes.put(id, code);
        }
        code.code = String.format("%06d", random.nextInt(1000000));
        code.verified = false;
        String sms = "SMS to " + code.number + ": your verification code is " + code.code;
        try {
            Log.i("BusinessApiServer", sms);
        } catch (UnsatisfiedLinkError e) {
            // run alone (main), where there is no device log: the console
            System.out.println(sms);
        }
        JsonObject answer = message("1", "Code sent");
        answer.addProperty("verificationId", id);
        answer.addProperty("verificationCodeId", id);
        return new Object[]{200, answer};
    }

    /** Checks a code; the number's user is made at its first verified code, and a number change takes the number. */
    private Object[] verifyCode(String path, JsonObject body) {
        String id = member(body, "verificationId") != null ? member(body, "verificationId") : member(body, "verificationCodeId");
        Code code = id != null ? codes.get(id) : null;
        if (code == null || !code.code.equals(member(body, "code"))) {
            return new Object[]{400, message("0", "The code is not valid")};
        }
        code.verified = true;
        String uid = userIds.computeIfAbsent(code.number, n -> {
            String newId = randomText(28);
            JsonObject user = new JsonObject();
            user.addProperty("UserID", newId);
            user.addProperty("mobileNumber", n);
            users.put(newId, user);
            return newId;
        });
        if (code.businessId != null && (path.contains("/changenumber") || path.contains("/changeownernumber"))) {
            record(code.businessId).fields.addProperty("mobileNumber", code.number);
        }
        JsonObject answer = message("1", "Verified");
        answer.addProperty("verificationId", id);
        answer.addProperty("mobileNumber", code.number);
        answer.addProperty("UserID", uid);
        return new Object[]{200, answer};
    }

    /** A custom token naming the user: a JWT whose payload holds the uid, its signature part random. */
    private String customToken(String uid) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString(gson.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(gson.toJson(payload).getBytes(StandardCharsets.UTF_8)) + "." + randomText(32);
    }

    private static String member(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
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
