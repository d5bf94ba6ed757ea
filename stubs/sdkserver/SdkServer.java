// A small stand-in for the SDK's server (which no machine here reaches), used by runs and tests.
// It answers the five services the client (verify/SDKVerify.java) calls: us.info.channel,
// us.login.check, cp.pay.create, us.info.user and us.pay.checkPay. It really checks the md5
// signs and hands out ids. Run it alone with the JDK's single-file launcher:
//   java stubs/sdkserver/SdkServer.java PORT APPID APPKEY SDKCHANNELID [GAMEURL]
// or from a test: SdkServer s = SdkServer.start(0, appId, appKey, sdkChannelId, gameUrl); ... s.stop();
// A native game has no GAMEURL: then the channel info carries no gameUrl key at all.
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SdkServer {
    private final String appId, appKey, gameUrl;
    private final int sdkChannelId;
    private final HttpServer http;
    private final List<String> answered = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> userIds = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(10001);
    private final AtomicLong orderCounter = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    private SdkServer(int port, String appId, String appKey, int sdkChannelId, String gameUrl) throws IOException {
        this.appId = appId; this.appKey = appKey; this.sdkChannelId = sdkChannelId; this.gameUrl = gameUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static SdkServer start(int port, String appId, String appKey, int sdkChannelId, String gameUrl) throws IOException {
        return new SdkServer(port, appId, appKey, sdkChannelId, gameUrl);
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public List<String> services() { synchronized (answered) { return new ArrayList<>(answered); } }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod()) || !"/".equals(ex.getRequestURI().getPath())) {
                ex.sendResponseHeaders("POST".equals(ex.getRequestMethod()) ? 404 : 405, -1);
                return;
            }
            Map<String, String> p = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            String service = p.getOrDefault("service", "");
            String[] r = answer(service, p); // {code, msg, data}
            System.out.println("[sdkserver] " + service + " -> code " + r[0] + ("1".equals(r[0]) ? "" : " (" + r[1] + ")"));
            if ("1".equals(r[0])) answered.add(service);
            byte[] body = ("{\"state\":{\"code\":" + r[0] + ",\"msg\":" + q(r[1]) + "},\"data\":" + r[2] + "}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        } finally {
            ex.close();
        }
    }

    private String[] answer(String service, Map<String, String> p) {
        String ext = p.getOrDefault("extension", "");
        String signed = "service=" + service + "appID=" + p.getOrDefault("appID", "")
                + ("cp.pay.create".equals(service) ? "" : "channelID=" + p.getOrDefault("channelID", ""))
                + "extension=" + ext + appKey;
        if (!appId.equals(p.get("appID"))) return fail("unknown appID");
        if (!md5(signed).equals(p.get("sign"))) return fail("sign error");
        switch (service) {
            case "us.info.channel":
                return ok("{\"sdkChannelID\":" + sdkChannelId + ",\"extension\":{\"appid\":" + q(appId)
                        + ",\"cpLoginKey\":" + q(appKey)
                        + (gameUrl == null || gameUrl.isEmpty() ? "" : ",\"gameUrl\":" + q(gameUrl))
                        + "},\"adExtension\":\"\",\"isCheckAccountPwd\":\"0\",\"isBanSimulator\":0}");
            case "us.login.check": {
                String uid = field(ext, "uid");
                if (uid.isEmpty()) return fail("no uid");
                int id = userIds.computeIfAbsent(uid, u -> nextUserId.getAndIncrement());
                byte[] t = new byte[16];
                random.nextBytes(t);
                return ok("{\"userID\":\"" + id + "\",\"username\":\"user" + id + "\",\"sdkUserID\":" + q(uid)
                        + ",\"sdkUserName\":" + q(uid) + ",\"token\":\"" + hex(t) + "\",\"extension\":\"\"}");
            }
            case "cp.pay.create": {
                String orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                        + String.format("%04d", orderCounter.incrementAndGet() % 10000);
                return ok("{\"orderID\":\"" + orderId + "\",\"extension\":\"\"}");
            }
            case "us.info.user": return ok("{}");
            case "us.pay.checkPay": return ok("{\"orderID\":" + q(field(ext, "orderID")) + "}");
            default: return fail("unknown service");
        }
    }

    private static String[] ok(String data) { return new String[] {"1", "", data}; }
    private static String[] fail(String msg) { return new String[] {"0", msg, "{}"}; }

    /** The first string (or number) value of "name" anywhere in a JSON text, or "". */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?\\d+))").matcher(json);
        if (!m.find()) return "";
        return m.group(1) != null ? m.group(1).replaceAll("\\\\([\"\\\\/])", "$1") : m.group(2);
    }

    private static String q(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] a) throws IOException {
        if (a.length != 4 && a.length != 5) {
            System.err.println("usage: java SdkServer.java PORT APPID APPKEY SDKCHANNELID [GAMEURL]");
            System.exit(2);
        }
        SdkServer s = start(Integer.parseInt(a[0]), a[1], a[2], Integer.parseInt(a[3]), a.length == 5 ? a[4] : "");
        System.out.println("SDK server stand-in on " + s.url());
    }
}
