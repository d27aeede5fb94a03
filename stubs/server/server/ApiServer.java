// Stand-in of the app's REST server (the one behind app.network.CarWashApi): the HTTP front, its routes and the operator calls.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves the app's 14 calls on 127.0.0.1. Calls for a user need the header Authorization: token (as
 * verify gave it, no prefix) and answer 401 without a valid one. The operator acts through
 * answerTicket and markDone.
 */
public final class ApiServer {
    static final Gson GSON = new Gson();

    record Reply(int code, String type, byte[] body) {
        Reply(int code, JsonElement json) {
            this(code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Pattern ID = Pattern.compile("(.*/)(\\d+)");
    private static final Set<String> NEEDS_USER = Set.of("GET User/info", "PUT User", "POST AdminRequestReserve/AddRequestReserve",
            "GET User/Reserve", "POST AdminRequestReserve/Cancel/{id}", "POST AdminRequestReserve/AddRequestReserveRate",
            "GET User/supportmessages", "POST User/SeenSupportMessage", "POST SupportMessage/create");

    private final Catalog catalog;
    private final Store store;
    private HttpServer http;

    public ApiServer(Path dataDir) throws IOException {
        catalog = new Catalog(dataDir);
        store = new Store(catalog);
    }

    /** Reads the data from stubs/data. */
    public ApiServer() throws IOException {
        this(Path.of("stubs/data"));
    }

    /** Starts on the port (0 = a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The last one-time code sent (printed) to the number, or null. */
    public String lastCode(String mobile) {
        return store.lastCode(mobile);
    }

    /** Answers a ticket (status 2, unseen); false if there is no such ticket or the text is blank. */
    public boolean answerTicket(int ticketId, String response) {
        return store.answer(ticketId, response);
    }

    /** Marks a reserved reservation done, which makes it due for rating; false if there is none. */
    public boolean markDone(int reservationId) {
        return store.markDone(reservationId);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath().substring(1), ex.getRequestHeaders().getFirst("Authorization"), json);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.code(), reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String method, String path, String token, JsonObject body) throws IOException {
        if (method.equals("GET") && path.matches("images/\\w+\\.png")) {
            return image(path);
        }
        int id = -1;
        Matcher m = ID.matcher(path);
        if (m.matches()) {
            id = Integer.parseInt(m.group(2));
            path = m.group(1) + "{id}";
        }
        String route = method + " " + path;
        Store.User user = store.user(token);
        if (user == null && NEEDS_USER.contains(route)) {
            return error(401, "Unauthorized");
        }
        switch (route) {
            case "GET GetCitizenAppSetting":
                return ok(catalog.settings(baseUrl()), 0, "OK");
            case "GET carWash/CarWashs":
                return ok(catalog.carWashes(baseUrl()), 0, "OK");
            case "GET Pakage/CarWashId/{id}":
                List<Object> packages = store.packages(id);
                return packages == null ? error(404, "No such car wash") : ok(packages, id, "OK");
            case "POST User/signin":
                return store.signIn(str(body, "MobileNumber"));
            case "POST User/code/verify":
                return store.verify(str(body, "mobileNumber"), str(body, "verificationCode"));
            case "GET User/info":
                return store.info(user);
            case "PUT User":
                return store.updateProfile(user, body);
            case "POST AdminRequestReserve/AddRequestReserve":
                return store.book(user, body);
            case "GET User/Reserve":
                return ok(store.reservations(user), user.id, "OK");
            case "POST AdminRequestReserve/Cancel/{id}":
                return store.cancel(user, id);
            case "POST AdminRequestReserve/AddRequestReserveRate":
                return store.rate(user, body);
            case "GET User/supportmessages":
                return ok(store.tickets(user), user.id, "OK");
            case "POST User/SeenSupportMessage":
                return store.seen(user);
            case "POST SupportMessage/create":
                return store.createTicket(user, body);
            default:
                return error(404, "Not found");
        }
    }

    /** The settings' and car washes' images: a small plain PNG, its colour taken from the name. */
    private static Reply image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    static Reply ok(Object data, int id, String message) {
        return envelope(200, true, data, id, message);
    }

    /** A refusal the app reads from the body: HTTP 200 with isSuccess false. */
    static Reply fail(String message) {
        return envelope(200, false, null, 0, message);
    }

    static Reply error(int code, String message) {
        return envelope(code, false, null, 0, message);
    }

    private static Reply envelope(int code, boolean success, Object data, int id, String message) {
        JsonObject o = new JsonObject();
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("isSuccess", success);
        o.addProperty("id", id);
        o.addProperty("message", message);
        return new Reply(code, o);
    }

    /** A body field read case-insensitively, so both of the app's spellings match; null if absent. */
    static String str(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }
}
