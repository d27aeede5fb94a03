/*
 * Holds one ApiServer for the whole JVM: the static block starts it on a system-chosen port and
 * points api.baseUrl at it before any test runs. Helpers drive that server over HTTP with OkHttp
 * in the order the app uses. signIn asks for a code, reads it back from the server and verifies
 * it, then stores the session in preferences. signUp adds a profile on top of signIn, and book
 * reserves a slot with a session's token. reset clears only the device side; users and tickets
 * stay on the server, which is why newMobile keeps its counter across tests.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sysabex.citizen.data.PrefManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.carwash.model.UserSession;
import app.session.UserHolder;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ApiServer;

/** The replacement API server, started once in this JVM on a free port, and what tests do with it. */
public final class TestServer {
    public static final ApiServer server;
    private static final OkHttpClient http = new OkHttpClient();
    /**
     * Never reset, so numbers keep growing across tests; the first is 0912 followed by 0000100,
     * i.e. 09120000100.
     */
    private static int nextNumber = 100;

    static {
        try {
            server = new ApiServer();
            server.start(0);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception; this failure makes the class
            // unusable for every test in the JVM.
            throw new IllegalStateException(e);
        }
        // Set only after start, because baseUrl depends on the port that was chosen.
        System.setProperty("api.baseUrl", server.baseUrl());
    }

    private TestServer() {
    }

    /** Forgets the stored preferences and the signed-in user, as on a new install. */
    public static void reset() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so the static preferences are
        // re-pointed at its "prefs" file before being cleared.
        PrefManager.prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        PrefManager.prefs.edit().clear().commit();
        // Reloads the held user from the now-empty preferences.
        UserHolder.load();
    }

    /** A free port on this machine where no server listens. */
    public static int unusedPort() {
        // The socket is closed by try-with-resources before returning, so the port is free but
        // nothing answers on it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A mobile number no test has used yet. */
    public static String newMobile() {
        return String.format("0912%07d", nextNumber++);
    }

    /** Signs the number in on the server (code and verify) and stores the session as the app does. */
    public static UserSession signIn(String mobile) {
        call("POST", "User/signin", "{\"MobileNumber\":\"" + mobile + "\"}", null);
        String session = call("POST", "User/code/verify", "{\"mobileNumber\":\"" + mobile
                + "\",\"verificationCode\":\"" + server.lastCode(mobile) + "\"}", null);
        // The verify response body is stored unchanged as the "user" preference, the form
        // UserHolder.load reads.
        PrefManager.prefs.edit().putString("user", session).commit();
        UserHolder.load();
        return UserHolder.user;
    }

    /** Signs a new user in and completes the profile, as the sign-up screen does. */
    public static UserSession signUp(String name) {
        UserSession user = signIn(newMobile());
        // Fixed profile fields; only the name varies.
        call("PUT", "User", "{\"name\":\"" + name + "\",\"lastName\":\"Test\",\"carName\":\"Pride\",\"colorCar\":\"white\"}",
                user.getToken());
        return user;
    }

    /** Books the first free slot of the car wash's first package, as the reserve screen does; returns the reservation's id. */
    public static int book(int carWashId, String token) {
        JsonObject pkg = json(call("GET", "Pakage/CarWashId/" + carWashId, null, null)).getAsJsonArray("data").get(0).getAsJsonObject();
        for (JsonElement day : pkg.getAsJsonArray("slotTimePerDays")) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("slotTimeViewModels")) {
                // Takes the first available slot, going day by day and then slot by slot.
                if (slot.getAsJsonObject().get("isAvailable").getAsBoolean()) {
                    String body = "{\"carWashId\":\"" + carWashId + "\",\"packageId\":\"" + pkg.get("id").getAsInt()
                            + "\",\"date\":\"" + day.getAsJsonObject().get("date").getAsString()
                            + "\",\"time\":\"" + slot.getAsJsonObject().get("startTime").getAsString() + "\"}";
                    return json(call("POST", "AdminRequestReserve/AddRequestReserve", body, token)).get("id").getAsInt();
                }
            }
        }
        // Reached only when every slot of the first package is taken.
        throw new AssertionError("no free slot");
    }

    /** Calls the server with the token and returns the response body; fails on an error status. */
    public static String call(String method, String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null && method.equals("GET") ? null
                        : RequestBody.create(json == null ? "" : json, MediaType.get("application/json")));
        if (token != null) {
            // The token goes into the header as is, with no scheme prefix.
            request.header("Authorization", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            // The body is read before the status check so that a failure message carries the
            // server's text.
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(method + " " + path + ": " + response.code() + " " + body);
            }
            return body;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static JsonObject json(String body) {
        return new Gson().fromJson(body, JsonObject.class);
    }

    /** Runs the main looper until the condition holds (the app's calls run on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline for each wait.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs tasks posted to the main thread, so results delivered from background threads
            // land before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is always checked once more after the final idle before timing out.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
