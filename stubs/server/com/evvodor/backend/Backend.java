/*
 * Backend stand-in (test only, not part of the app): the server behind the app's placeholder hosts
 * https://<host>.example/<module>/api.<ctrl>/<action>. One HTTPS server on 127.0.0.1:443 answers every host
 * (tests resolve the names with -Djdk.net.hosts.file and trust target/tls with -Djavax.net.ssl.trustStore).
 * It decrypts the app's RSA "params" field with its own key pair (tests put publicKeyBase64() into
 * Constants.PUBLIC_KEY), also reads clear forms, query strings, multipart and JSON bodies, and answers
 * {code, msg, data} computed from State (code 0 success, -1 login expired). Routes "module/api.ctrl/action"
 * come from every class *Api of this package through its static register(Backend).
 */
package com.evvodor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    public interface Handler {
        /** The whole reply body (usually ok(...)); throw Fail to refuse. */
        Object handle(Req q) throws Exception;
    }

    /** A refused request: answered as {code, msg}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An uploaded file of a multipart request. */
    public static class Part {
        public final String filename;
        public final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: its fields (decrypted, clear, query, JSON top level), files and JSON body. */
    public static class Req {
        public final State st;
        public final String host, path, method;
        public final Map<String, String> p = new LinkedHashMap<>();
        public final Map<String, Part> files = new LinkedHashMap<>();
        public JsonElement json;

        Req(State st, String host, String path, String method) {
            this.st = st;
            this.host = host;
            this.path = path;
            this.method = method;
        }

        /** The field, trimmed; "" when absent. */
        public String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        public int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The field, or a refusal with msg when it is empty. */
        public String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Fail(1, msg);
            }
            return v;
        }

        /** The user of login_token, or null. */
        public Rec userOrNull() {
            Integer id = st.tokens.get(s("login_token"));
            return id == null ? null : st.get("users", id);
        }

        /** The user of login_token, or code -1 when it is missing or unknown. */
        public Rec user() {
            Rec u = userOrNull();
            if (u == null) {
                throw new Fail(-1, "登录已过期，请重新登录");
            }
            return u;
        }
    }

    private static Backend instance;

    private final Map<String, Handler> routes = new HashMap<>();
    private final State state = new State();
    private final KeyPair keys;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private ExecutorService pool;
    private HttpsServer server;

    /** Starts the server once (later calls return the running one). */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                Backend b = new Backend();
                b.listen();
                instance = b;
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return instance;
    }

    private Backend() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        state.files.put("/app-release.apk", "APK stand-in".getBytes(UTF_8));
        route("index/api.upload/file", this::upload);
        File dir = new File(Backend.class.getResource("").toURI());
        String[] names = dir.list();
        Arrays.sort(names);
        for (String n : names) {
            if (n.matches("\\w+Api\\.class")) {
                Class<?> c = Class.forName(Backend.class.getPackage().getName() + "." + n.replace(".class", ""));
                c.getDeclaredMethod("register", Backend.class).invoke(null, this);
            }
        }
    }

    private void listen() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/tls/server.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        // started from a daemon thread so that its dispatcher thread is a daemon too
        Thread t = new Thread(server::start);
        t.setDaemon(true);
        t.start();
        t.join();
    }

    public synchronized void stop() {
        server.stop(0);
        pool.shutdownNow();
        synchronized (Backend.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public State state() {
        return state;
    }

    /** The X.509 public key, Base64, for Constants.PUBLIC_KEY. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** The success envelope; extra key/value pairs go to the top level (and may replace "msg"). */
    public static Rec ok(Object data, Object... extra) {
        Rec r = Rec.of("code", 0, "msg", "操作成功", "data", data);
        for (int i = 0; i + 1 < extra.length; i += 2) {
            r.put((String) extra[i], extra[i + 1]);
        }
        return r;
    }

    /** One page of a list as {total, per_page, current_page, last_page, data} (fields page, per_page; 10 a page). */
    public static Rec page(Req q, List<?> all) {
        int per = q.i("per_page") > 0 ? q.i("per_page") : 10;
        int page = Math.max(1, q.i("page"));
        int from = Math.min((page - 1) * per, all.size());
        return Rec.of("total", all.size(), "per_page", per, "current_page", page,
                "last_page", Math.max(1, (all.size() + per - 1) / per),
                "data", new ArrayList<>(all.subList(from, Math.min(from + per, all.size()))));
    }

    private Object upload(Req q) {
        Part f = q.files.get("file");
        if (f == null) {
            return Rec.of("uploaded", false, "url", "", "info", "未收到文件");
        }
        String path = "/uploads/" + (state.files.size() + 1) + "_" + f.filename.replaceAll("[^\\w.-]", "_");
        state.files.put(path, f.data);
        return Rec.of("uploaded", true, "url", "https://" + q.host + path, "info", "上传成功");
    }

    /** The catalogue's pictures (products, zones, banners, icons, video covers): a plain tile, its colour from its name. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.92f));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] file;
            synchronized (state) {
                file = "GET".equals(x.getRequestMethod()) ? state.files.get(path) : null;
                if (file == null && "GET".equals(x.getRequestMethod()) && (path.startsWith("/img/") || path.startsWith("/video/"))) {
                    state.files.put(path, file = picture(path));
                }
            }
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(x, 200, type == null ? "application/octet-stream" : type, file);
                return;
            }
            Handler h = routes.get(path.replaceAll("^/+|/+$", ""));
            String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            if (h == null) {
                System.out.println("[backend] no route: " + x.getRequestMethod() + " https://" + host + path);
                send(x, 404, "application/json;charset=utf-8", "{\"code\":404,\"msg\":\"接口不存在\"}".getBytes(UTF_8));
                return;
            }
            Object reply;
            try {
                Req q = read(x, host, path);
                synchronized (state) {
                    reply = h.handle(q);
                }
            } catch (Fail f) {
                reply = Rec.of("code", f.code, "msg", f.getMessage());
            }
            send(x, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        // each connection closes after its reply: the app's client would otherwise reuse one the server dropped when idle
        x.getResponseHeaders().set("Connection", "close");
        x.sendResponseHeaders(status, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private Req read(HttpExchange x, String host, String path) throws Exception {
        Req q = new Req(state, host, path, x.getRequestMethod());
        byte[] body = x.getRequestBody().readAllBytes();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        form(q, x.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/form-data")) {
            multipart(q, body, type);
        } else if (type.startsWith("application/json")) {
            q.json = JsonParser.parseString(new String(body, UTF_8));
            top(q, q.json);
        } else {
            form(q, new String(body, UTF_8));
        }
        String params = q.p.remove("params");
        if (params != null) {
            try {
                top(q, JsonParser.parseString(decrypt(params)));
            } catch (Exception e) {
                throw new Fail(1, "请求参数无法解密");
            }
        }
        return q;
    }

    private static void form(Req q, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            q.p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The top-level fields of a JSON object, as text. */
    private static void top(Req q, JsonElement e) {
        if (e != null && e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> q.p.put(en.getKey(),
                    en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(Req q, byte[] body, String type) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps every byte as one char, so file content survives the string split
        String all = new String(body, ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher fn = FILENAME.matcher(headers);
            if (fn.find()) {
                q.files.put(utf8(name.group(1)), new Part(utf8(fn.group(1)), content.getBytes(ISO_8859_1)));
            } else {
                q.p.put(utf8(name.group(1)), utf8(content));
            }
        }
    }

    private static String utf8(String iso) {
        return new String(iso.getBytes(ISO_8859_1), UTF_8);
    }

    /** Base64 of RSA/ECB/PKCS1Padding blocks (128 bytes each for the 1024-bit key), as RSAUtil makes them. */
    private String decrypt(String base64) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(base64);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < in.length; off += 128) {
            out.write(c.doFinal(in, off, Math.min(128, in.length - off)));
        }
        return out.toString(UTF_8);
    }
}
