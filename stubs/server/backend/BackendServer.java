/*
 * STAND-IN for the app's backend, not the real server: a small HTTP server on loopback (JDK only)
 * that answers every path the app's NetWorkApi interfaces name, from state it keeps in memory and
 * loads from data.json beside this file. It also stands in for the SMS gateway: a login code it
 * issues is printed here instead of being sent.
 *
 * Start (from the project root): java stubs/server/backend/BackendServer.java [port] [data file]
 *
 * Wire format, as the app's network layer speaks it: a form POST whose field "req" holds the request
 * JSON, Base64-encoded, next to the logged-in user's "userId" and "token"; the body of every answer
 * is the Base64 of {"code":..,"message":..,"data":..}, where data is the payload's JSON as a string.
 * Code 1000 is success. A stored string that starts with /files/ is answered as a URL on this server:
 * an uploaded file, or else the file of that name in files/ beside the data file (the placeholder
 * images data.json names).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class BackendServer {

    public static final int OK = 1000;
    public static final int NOT_LOGGED_IN = 10001;
    public static final int NO_SUCH_USER = 10002;
    public static final int WRONG_CODE = 10003;
    public static final int BAD_REQUEST = 10004;
    public static final int UNREGISTERED = 11004;

    private static final String[] USER_VO_KEYS =
            {"userId", "nick", "imId", "face", "sex", "age", "birth", "userMode", "vip", "vipEndTime"};

    private final Path dataFile;
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private String baseUrl;

    /** Everything the data file holds, plus the lists the server fills. */
    private Map<String, Object> state;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/backend/data.json");
        BackendServer backend = new BackendServer(data);
        backend.start(port);
        System.out.println("Backend stand-in on " + backend.baseUrl() + " (run the app with -Dapp.baseUrl="
                + backend.baseUrl() + ")");
    }

    public BackendServer(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        routes();
    }

    /** Binds to loopback; port 0 takes a free one. Answers the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://localhost:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Drops every change and loads the data file again. */
    @SuppressWarnings("unchecked")
    public synchronized void reset() throws IOException {
        state = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        for (String list : new String[]{"reports", "behaviors", "orders", "addresses"}) {
            state.putIfAbsent(list, new ArrayList<>());
        }
        codes.clear();
        tokens.clear();
        files.clear();
        nextId = 100000;
    }

    /** A list of the state by name (users, circles, topics, videos, reports, orders, ...), live. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) state.get(name);
    }

    /** An object of the state by name (config, protocol, switchVo, regions), live. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> object(String name) {
        return (Map<String, Object>) state.get(name);
    }

    /** The SMS gateway's part: a fresh code for the phone, printed where a phone would receive it. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": your login code is " + code);
        return code;
    }

    // ------------------------------------------------------------------------------------ routes

    private interface Route {
        Object answer(Request request);
    }

    @SuppressWarnings("unchecked")
    private void routes() {
        routes.put("/api/user/code/get", r -> {
            issueCode(r.text("phone"));
            return null;
        });
        routes.put("/api/user/login/msg", r -> {
            String phone = r.text("phone");
            if (!r.text("code").equals(codes.get(phone))) {
                throw new Reply(WRONG_CODE, "验证码错误");
            }
            codes.remove(phone);
            return login("phone", phone);
        });
        routes.put("/api/user/login/oauth", r -> {
            switch (r.number("loginType").intValue()) {
                case 1:
                    return login("qq", r.text("openId"));
                case 2:
                    return login("wechat", r.text("openId"));
                default:
                    throw new Reply(BAD_REQUEST, "不支持的登录方式");
            }
        });
        routes.put("/api/user/login/qq", r -> login("qq", r.text("openId")));
        routes.put("/api/user/login/wechat", r -> login("wechat", r.text("openId")));
        routes.put("/api/config/get", r -> map("configVo", object("config")));
        routes.put("/api/protocol/get", r -> object("protocol"));
        routes.put("/api/user/cancellation", r -> {
            Map<String, Object> user = r.caller();
            list("users").remove(user);
            tokens.values().removeIf(id -> id.equals(user.get("userId")));
            return null;
        });
        routes.put("/api/user/get", r -> {
            r.caller();
            return map("userVo", userVo(user(r.number("toUserId"))));
        });
        routes.put("/api/user/list", r -> {
            Object me = r.caller().get("userId");
            boolean onlineOnly = r.number("type").intValue() == 1;
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> user : list("users")) {
                if (!user.get("userId").equals(me) && (!onlineOnly || Boolean.TRUE.equals(user.get("online")))) {
                    others.add(userVo(user));
                }
            }
            return page(others, r);
        });
        routes.put("/api/user/update", r -> {
            Map<String, Object> user = r.caller();
            copy(r, "userName", user, "nick");
            copy(r, "face", user, "face");
            if (r.has("sex")) {
                user.put("sex", r.number("sex"));
            }
            if (r.has("birthTime")) {
                long birth = r.number("birthTime").longValue();
                user.put("birth", birth);
                user.put("age", (long) Period.between(LocalDate.ofInstant(
                        java.time.Instant.ofEpochMilli(birth), ZoneId.systemDefault()), LocalDate.now()).getYears());
            }
            return null;
        });
        routes.put("/api/user/report", r -> {
            user(r.number("toUserId"));
            list("reports").add(map("userId", r.caller().get("userId"), "toUserId", r.number("toUserId"),
                    "reportType", r.number("reportType"), "remark", r.text("remark")));
            return null;
        });
        routes.put("/api/behavior/add", r -> {
            Object me = r.caller().get("userId");
            if (!me.equals(r.number("userId"))) {
                throw new Reply(BAD_REQUEST, "只能记录自己的行为");
            }
            user(r.number("objectId"));
            list("behaviors").add(map("userId", me, "behaviorTo", r.number("behaviorTo"),
                    "objectId", r.number("objectId"), "behaviorId", r.number("behaviorId"), "content", r.text("content")));
            return null;
        });
        routes.put("/api/circle/add", r -> {
            list("circles").add(0, map("circleId", ++nextId, "userId", r.caller().get("userId"),
                    "content", r.text("circleName")));
            return null;
        });
        routes.put("/api/v1/circle/list", r -> {
            r.caller();
            List<Object> circles = new ArrayList<>();
            for (Map<String, Object> circle : list("circles")) {
                Map<String, Object> author = find("users", "userId", circle.get("userId"));
                if (author != null) {
                    circles.add(map("userVo", userVo(author), "circleVo", map("content", circle.get("content"))));
                }
            }
            return page(circles, r);
        });
        routes.put("/api/match/topic/add", r -> {
            Object me = r.caller().get("userId");
            list("topics").add(0, map("topicId", ++nextId, "userId", me, "topic", r.text("topic")));
            return null;
        });
        routes.put("/api/match/topic/list", r -> {
            r.caller();
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> topic : list("topics")) {
                Map<String, Object> author = find("users", "userId", topic.get("userId"));
                if (author != null) {
                    boolean online = Boolean.TRUE.equals(author.get("online"));
                    topics.add(map("dataType", online ? 1 : 2, online ? "onlineUserVo" : "matchUserVo", userVo(author),
                            "topic", topic.get("topic")));
                }
            }
            return page(topics, r);
        });
        routes.put("/api/v1/svc/banner/get", r -> {
            r.caller();
            List<Object> banners = new ArrayList<>();
            for (Map<String, Object> banner : list("banners")) {
                if (banner.get("type").equals(r.number("type"))) {
                    banners.add(banner);
                }
            }
            return banners;
        });
        routes.put("/v1/svc/video", r -> {
            r.caller();
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> video : list("videos")) {
                videos.add(map("videoVo", video));
            }
            return page(videos, r);
        });
        routes.put("/api/user/bill/phone", r -> {
            r.caller().put("billPhone", r.text("phone"));
            return null;
        });
        routes.put("/api/pay/getVipItem", r -> {
            r.caller();
            return list("vipItems");
        });
        routes.put("/api/pay/order", r -> {
            Map<String, Object> item = find("vipItems", "itemId", r.number("itemId"));
            if (item == null) {
                throw new Reply(BAD_REQUEST, "商品不存在");
            }
            return order(r.caller(), r.number("payType").intValue(), map("kind", "vip", "itemId", item.get("itemId"),
                    "amount", item.get("price")));
        });
        routes.put("/api/file/upload", r -> {
            r.caller();
            if (!(r.fields.get("file") instanceof byte[])) {
                throw new Reply(BAD_REQUEST, "缺少文件");
            }
            String path = "/files/" + (++nextId) + "-" + r.text("fileName");
            files.put(path, (byte[]) r.fields.get("file"));
            return path;
        });
        routes.put("/api/mall/commodity/get", r -> {
            Object me = r.caller().get("userId");
            Map<String, Object> item = commodity(r.number("mallItemId"));
            boolean hasBuy = false;
            for (Map<String, Object> order : list("orders")) {
                hasBuy |= me.equals(order.get("userId")) && "shop".equals(order.get("kind"))
                        && item.get("mallItemId").equals(order.get("itemId"));
            }
            Map<String, Object> itemVo = new LinkedHashMap<>(item);
            itemVo.remove("mallNormVos");
            return map("hasBuy", hasBuy, "mallItemVo", itemVo, "mallNormVos", item.get("mallNormVos"));
        });
        routes.put("/api/mall/address/get", r -> find("addresses", "userId", r.caller().get("userId")));
        routes.put("/api/mall/address/update", r -> {
            Object me = r.caller().get("userId");
            Map<String, Object> regions = object("regions");
            Object pro = regions.get(r.text("proCode"));
            Object city = regions.get(r.text("cityCode"));
            Object area = regions.get(r.text("areaCode"));
            if (!r.has("name") || !r.has("phone") || !r.has("address") || pro == null || city == null || area == null) {
                throw new Reply(BAD_REQUEST, "地址信息不完整");
            }
            Map<String, Object> address = find("addresses", "userId", me);
            long addressId = r.number("addressId");
            if (address == null && addressId == 0) {
                address = map("addressId", ++nextId, "userId", me);
                list("addresses").add(address);
            } else if (address == null || !address.get("addressId").equals(addressId)) {
                throw new Reply(BAD_REQUEST, "地址不存在");
            }
            address.putAll(map("name", r.text("name"), "phone", r.text("phone"), "address", r.text("address"),
                    "proCode", r.number("proCode"), "cityCode", r.number("cityCode"), "areaCode", r.number("areaCode"),
                    "proStr", pro, "cityStr", city, "areaStr", area));
            return null;
        });
        routes.put("/api/mall/pay", r -> {
            Map<String, Object> user = r.caller();
            Map<String, Object> item = commodity(r.number("mallItemId"));
            Map<String, Object> norm = null;
            for (Map<String, Object> candidate : (List<Map<String, Object>>) item.get("mallNormVos")) {
                if (candidate.get("mallNormId").equals(r.number("mallNormId"))) {
                    norm = candidate;
                }
            }
            Map<String, Object> address = find("addresses", "userId", user.get("userId"));
            long num = r.number("num");
            if (norm == null || num < 1) {
                throw new Reply(BAD_REQUEST, "请选择规格和数量");
            }
            if (address == null || !address.get("addressId").equals(r.number("addressId"))) {
                throw new Reply(BAD_REQUEST, "请先填写收货地址");
            }
            return order(user, r.number("payType").intValue(), map("kind", "shop", "itemId", item.get("mallItemId"),
                    "amount", ((BigDecimal) norm.get("price")).multiply(BigDecimal.valueOf(num)),
                    "title", item.get("title"), "normTitle", norm.get("normTitle"), "num", num,
                    "addressId", address.get("addressId"), "remark", r.text("remark")));
        });
        routes.put("/api/mall/order/list", r -> {
            Object me = r.caller().get("userId");
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : list("orders")) {
                if (me.equals(order.get("userId")) && "shop".equals(order.get("kind"))) {
                    orders.add(0, map("orderNo", order.get("orderNo"), "title", order.get("title"),
                            "normTitle", order.get("normTitle"), "num", order.get("num"), "totalPrice", order.get("amount"),
                            "statusText", "unpaid".equals(order.get("status")) ? "待支付" : "已支付"));
                }
            }
            return orders;
        });
    }

    private Object login(String key, String value) {
        Map<String, Object> user = value == null ? null : find("users", key, value);
        if (user == null) {
            throw new Reply(UNREGISTERED, "用户未注册");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, (Long) user.get("userId"));
        return map("userVo", userVo(user), "userTokenVo", map("token", token), "switchVo", object("switchVo"));
    }

    /**
     * Records an unpaid order; nothing here marks one paid. Answers what the pay way needs: an order
     * string for Alipay (payType 0), the prepay data for WeChat (payType 1).
     */
    private Object order(Map<String, Object> user, int payType, Map<String, Object> order) {
        if (payType != 0 && payType != 1) {
            throw new Reply(BAD_REQUEST, "不支持的支付方式");
        }
        String orderNo = "ME" + (++nextId);
        order.putAll(map("orderNo", orderNo, "userId", user.get("userId"), "payType", (long) payType, "status", "unpaid"));
        list("orders").add(order);
        // Neither answer is signed: the Alipay string carries only the order number, amount and
        // kind, and the WeChat fields have a fixed sign and partnerId. Both payment services
        // accept only requests signed with merchant keys, so no real payment can follow from these
        // answers.
        if (payType == 0) {
            return "out_trade_no=" + orderNo + "&total_amount=" + order.get("amount") + "&subject=" + order.get("kind");
        }
        return map("weprepay", map("appId", object("config").get("wechatAppId"), "prepayId", "prepay-" + orderNo,
                "nonceStr", UUID.randomUUID().toString(),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay",
                "partnerId", "stand-in", "sign", "unsigned"));
    }

    // ---------------------------------------------------------------------------------- helpers

    private Map<String, Object> user(Number userId) {
        Map<String, Object> user = find("users", "userId", userId);
        if (user == null) {
            throw new Reply(NO_SUCH_USER, "用户不存在");
        }
        return user;
    }

    private Map<String, Object> commodity(Number mallItemId) {
        Map<String, Object> item = find("commodities", "mallItemId", mallItemId);
        if (item == null) {
            throw new Reply(BAD_REQUEST, "商品不存在");
        }
        return item;
    }

    private Map<String, Object> find(String list, String key, Object value) {
        for (Map<String, Object> entry : list(list)) {
            if (value.equals(entry.get(key))) {
                return entry;
            }
        }
        return null;
    }

    private static Map<String, Object> userVo(Map<String, Object> user) {
        Map<String, Object> vo = new LinkedHashMap<>();
        for (String key : USER_VO_KEYS) {
            vo.put(key, user.get(key));
        }
        return vo;
    }

    private static void copy(Request r, String field, Map<String, Object> target, String key) {
        if (r.has(field)) {
            target.put(key, r.text(field));
        }
    }

    /** The page the request names ("page" from 1, "size"); past the end it is empty. */
    private static List<Object> page(List<Object> all, Request r) {
        int size = r.number("size").intValue();
        int from = (r.number("page").intValue() - 1) * size;
        if (from < 0 || size <= 0 || from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    // ------------------------------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] answer;
        int status = 200;
        Path placeholder = dataFile.resolveSibling("files").resolve(path.substring(path.lastIndexOf('/') + 1));
        synchronized (this) {
            if (path.startsWith("/files/") && files.containsKey(path)) {
                answer = files.get(path);
            } else if (path.startsWith("/files/") && Files.isRegularFile(placeholder)) {
                answer = Files.readAllBytes(placeholder);
            } else if (routes.containsKey(path)) {
                answer = answer(routes.get(path), body, exchange.getRequestHeaders().getFirst("Content-Type"));
            } else {
                status = 404;
                answer = ("no route " + path).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private byte[] answer(Route route, byte[] body, String contentType) {
        Map<String, Object> reply;
        try {
            Object data = route.answer(new Request(body, contentType));
            reply = map("code", (long) OK, "message", "成功",
                    "data", data == null || data instanceof String ? data : Json.write(data, baseUrl));
        } catch (Reply r) {
            reply = map("code", (long) r.code, "message", r.getMessage(), "data", null);
        } catch (RuntimeException e) {
            reply = map("code", (long) BAD_REQUEST, "message", "请求有误: " + e, "data", null);
        }
        String json = Json.write(reply, baseUrl);
        return Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
    }

    /** An answer with an error code. */
    static class Reply extends RuntimeException {
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The decoded request: the fields of "req", and the form's userId and token. */
    private class Request {
        final Map<String, String> form = new HashMap<>();
        final Map<String, Object> fields;

        @SuppressWarnings("unchecked")
        Request(byte[] body, String contentType) {
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                fields = Multipart.parse(body, contentType, form);
                return;
            }
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String req = form.get("req");
            fields = req == null ? new HashMap<>() : (Map<String, Object>) Json.parse(
                    new String(Base64.getDecoder().decode(req), StandardCharsets.UTF_8));
        }

        boolean has(String key) {
            return fields.get(key) != null;
        }

        String text(String key) {
            Object value = fields.get(key);
            return value == null ? null : value.toString();
        }

        Long number(String key) {
            String value = text(key);
            if (value == null) {
                throw new Reply(BAD_REQUEST, "缺少参数 " + key);
            }
            return Long.parseLong(value);
        }

        /** The logged-in user the form's userId and token name. */
        Map<String, Object> caller() {
            String token = form.get("token");
            Long userId = token == null ? null : tokens.get(token);
            if (userId == null || !userId.toString().equals(form.get("userId"))) {
                throw new Reply(NOT_LOGGED_IN, "请先登录");
            }
            return user(userId);
        }
    }

    // -------------------------------------------------------------------------------- multipart

    /** Reads a multipart/form-data body: text parts go to the form, the file part to "file". */
    static class Multipart {
        static Map<String, Object> parse(byte[] body, String contentType, Map<String, String> form) {
            Map<String, Object> fields = new HashMap<>();
            byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9))
                    .getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            while (start >= 0) {
                int headersStart = start + boundary.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, boundary, headersStart);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    fields.put("fileName", fileName);
                    fields.put("file", content);
                } else if (name != null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
            return fields;
        }

        private static String attribute(String headers, String name) {
            int at = headers.indexOf(" " + name + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + name + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int from = at + name.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    // ------------------------------------------------------------------------------------- JSON

    /** Just enough JSON: objects become LinkedHashMaps, whole numbers Longs, others BigDecimals. */
    static class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) {
                throw new IllegalArgumentException("trailing text at " + json.at);
            }
            return value;
        }

        private Object value() {
            space();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> object = new LinkedHashMap<>();
                at++;
                space();
                if (text.charAt(at) == '}') {
                    at++;
                    return object;
                }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    object.put(key, value());
                    space();
                } while (text.charAt(at++) == ',');
                if (text.charAt(at - 1) != '}') {
                    throw new IllegalArgumentException("expected } at " + (at - 1));
                }
                return object;
            }
            if (c == '[') {
                List<Object> array = new ArrayList<>();
                at++;
                space();
                if (text.charAt(at) == ']') {
                    at++;
                    return array;
                }
                do {
                    array.add(value());
                    space();
                } while (text.charAt(at++) == ',');
                if (text.charAt(at - 1) != ']') {
                    throw new IllegalArgumentException("expected ] at " + (at - 1));
                }
                return array;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : new BigDecimal(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = text.charAt(at++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                        at += 4;
                        break;
                    default: out.append(e);
                }
            }
        }

        private void expect(char c) {
            if (text.charAt(at++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (at - 1));
            }
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        /** Writes a value; strings that start with /files/ get the server's base URL in front. */
        static String write(Object value, String baseUrl) {
            StringBuilder out = new StringBuilder();
            write(out, value, baseUrl);
            return out.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(StringBuilder out, Object value, String baseUrl) {
            if (value == null || value instanceof Boolean || value instanceof Long || value instanceof Integer) {
                out.append(value);
            } else if (value instanceof BigDecimal) {
                out.append(((BigDecimal) value).toPlainString());
            } else if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    out.append(comma);
                    quote(out, entry.getKey());
                    out.append(':');
                    write(out, entry.getValue(), baseUrl);
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<Object>) value) {
                    out.append(comma);
                    write(out, item, baseUrl);
                    comma = ",";
                }
                out.append(']');
            } else {
                String text = value.toString();
                quote(out, text.startsWith("/files/") && baseUrl != null ? baseUrl + text : text);
            }
        }

        private static void quote(StringBuilder out, String text) {
            out.append('"');
            for (char c : text.toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c == '\n') {
                    out.append("\\n");
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        }
    }
}
