/*
 * Robolectric tests that start SplashActivity against the shared TestServer and poll with waitFor
 * until it starts the next screen, shows the update dialog or shows the retry snackbar, because
 * its calls and routing finish off the main thread. Each test begins from empty preferences and no
 * signed-in user. Two tests point the process-wide api.baseUrl at a second ApiServer kept in
 * other: one serves version-3 settings, the other is started later on a port nothing was listening
 * on. tearDown puts the URL back to the shared server and stops that second server. The helpers
 * start, nextStarted, updateDialog and retryButton wrap that polling.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.call;
import static testing.TestServer.json;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.NavsActivity;
import com.sysabex.citizen.ui.SignUpActivity;
import com.sysabex.citizen.ui.SplashActivity;
import com.sysabex.citizen.ui.UserReserveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import app.carwash.model.ReserveRecord;
import app.carwash.model.UserSession;
import app.session.UserHolder;
import server.ApiServer;
import testing.TestServer;

/** The splash fetches the settings, offers an update, routes the user, and retries on errors. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A second server a test starts for itself; it stays null in tests that only use the shared
     * one.
     */
    private ApiServer other;

    @Before
    public void setUp() {
        // Clears the stored settings and session, so routing sees a new install unless the test
        // signs someone in.
        TestServer.reset();
    }

    @After
    public void tearDown() {
        // api.baseUrl is a JVM-wide property that TestServer sets only once when its class loads,
        // so a redirect left in place would send later tests to a stopped or different server.
        System.setProperty("api.baseUrl", TestServer.server.baseUrl());
        // Most tests never create a second server, hence the null check.
        if (other != null) {
            other.stop();
        }
    }

    @Test
    public void newUserGetsSettingsSavedAndGoesToLogin() {
        SplashActivity splash = start();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash stores only the data member of the settings response, as a JSON string under
        // "setting".
        JsonObject saved = json(PrefManager.prefs.getString("setting", null));
        JsonObject served = json(call("GET", "GetCitizenAppSetting", null, null)).getAsJsonObject("data");
        // JsonObject equality compares members as a map, so the member order in the stored text
        // does not matter.
        assertEquals(served, saved);
    }

    @Test
    public void signedInUserGoesHomeOrToSignUpByProfile() {
        TestServer.signUp("Sara");
        Intent home = nextStarted(start());
        assertEquals(NavsActivity.class.getName(), home.getComponent().getClassName());
        // Exact equality also proves no flag beyond NEW_TASK and CLEAR_TASK is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        // Forgets Sara on the device; the server still knows her, but the splash only reads the
        // stored session.
        TestServer.reset();
        String mobile = TestServer.newMobile();
        // Signing in without the profile PUT leaves the profile incomplete, which is what sends
        // the user to sign-up with the number as phoneNumber.
        TestServer.signIn(mobile);
        SplashActivity splash = start();
        Intent signUp = nextStarted(splash);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(mobile, signUp.getStringExtra("phoneNumber"));
        waitFor(splash::isFinishing); // the routing runs on its timer's thread
        // Even for an incomplete profile the splash saves the fetched user info, so the stored
        // mobile matches the one signed in.
        assertEquals(mobile, PrefManager.getUserInfo().getMobileNumber());
    }

    @Test
    public void userWithAFinishedReservationIsSentToRateIt() {
        UserSession user = TestServer.signUp("Nima");
        int id = TestServer.book(1, user.getToken());
        // Without a reservation marked done the splash would route home instead of to rating.
        assertTrue(TestServer.server.markDone(id));
        Intent rate = nextStarted(start());
        assertEquals(UserReserveActivity.class.getName(), rate.getComponent().getClassName());
        // The finished reservation travels as a serialized ReserveRecord under the key doRateInfo.
        ReserveRecord record = (ReserveRecord) rate.getSerializableExtra("doRateInfo");
        assertEquals(id, record.getRequestId());

        // without a completed profile the routing sends the same extra
        TestServer.reset();
        UserSession newcomer = TestServer.signIn(TestServer.newMobile());
        int other = TestServer.book(1, newcomer.getToken());
        assertTrue(TestServer.server.markDone(other));
        rate = nextStarted(start());
        assertEquals(UserReserveActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(other, ((ReserveRecord) rate.getSerializableExtra("doRateInfo")).getRequestId());
    }

    @Test
    public void versionAboveTwoShowsUpdateDialogWhoseButtonsAct() throws Exception {
        // With no text pairs this only raises the served version from 1 to 3, which is enough to
        // trigger the update dialog.
        serveVersion3();
        SplashActivity splash = start();
        // updateDialog also asserts that both the direct and the cancel buttons are visible by
        // default.
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.direct).performClick();
        Intent browser = shadowOf(splash).getNextStartedActivity();
        // The served settings hold the relative path download/citizen.apk, and the link is built
        // on the base URL of the server the app called.
        assertEquals(other.baseUrl() + "download/citizen.apk", browser.getDataString());
        assertFalse(dialog.isShowing());

        // Each click dismisses the dialog, so every button is tried on a freshly started splash.
        splash = start();
        dialog = updateDialog();
        dialog.findViewById(R.id.bazaar).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("bazaar://details?id=app.carwash.citizen", store.getDataString());
        assertEquals("com.farsitel.bazaar", store.getPackage());
        assertFalse(dialog.isShowing());

        splash = start();
        dialog = updateDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling continues the normal routing; with no stored user that is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyDownloadAddressHidesDirectAndAMandatoryUpdateHidesCancel() throws Exception {
        // Two pairs: the first empties the download address, the second makes the update
        // mandatory; String.replace changes every occurrence.
        serveVersion3("download/citizen.apk", "", "\"isCancelable\": true", "\"isCancelable\": false");
        start();
        // updateDialog is not used here because it asserts that both buttons are visible.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.direct).getVisibility());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.cancel).getVisibility());
    }

    /** Serves the settings as version 3 with each pair of texts replaced, and points the app at that server. */
    private void serveVersion3(String... fromTo) throws Exception {
        Path data = Files.createTempDirectory("settings");
        // The new server reads its data from this directory, so the car wash list is copied
        // unchanged next to the edited settings.
        Files.copy(Path.of("stubs/data/carwashes.json"), data.resolve("carwashes.json"));
        // The replace needs the exact text "version": 1 in the file; with any other spacing
        // nothing changes, no dialog shows and the wait times out.
        String settings = Files.readString(Path.of("stubs/data/settings.json")).replace("\"version\": 1", "\"version\": 3");
        // Arguments are read in from/to pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last one.
        for (int i = 0; i < fromTo.length; i += 2) {
            settings = settings.replace(fromTo[i], fromTo[i + 1]);
        }
        Files.writeString(data.resolve("settings.json"), settings);
        other = new ApiServer(data);
        // Port 0 lets the system choose a port; baseUrl is read only after start, once that port
        // is known.
        other.start(0);
        System.setProperty("api.baseUrl", other.baseUrl());
    }

    @Test
    public void unreachableServerShowsRetryWhichRepeatsTheCall() throws Exception {
        int port = TestServer.unusedPort();
        // Nothing listens on this port yet, so the first settings call fails to connect.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + port + "/");
        SplashActivity splash = start();
        View retry = retryButton(splash, null);
        assertEquals("No internet connection", ((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString());

        other = new ApiServer();
        // Starting on the same port lets the retried call succeed without changing api.baseUrl.
        other.start(port);
        retry.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void rejectedSessionShowsRetryWhichAsksForTheProfileAgain() {
        // A stored session whose token the server refuses; UserHolder.load makes the in-memory
        // user match the edited preferences.
        PrefManager.prefs.edit().putString("user", "{\"userId\":1,\"token\":\"expired\"}").commit();
        UserHolder.load();
        SplashActivity splash = start();
        View retry = retryButton(splash, null);
        assertTrue(((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString().startsWith("Error"));
        retry.performClick();
        // Passing the old button makes the wait require a new snackbar, proving the retry ran and
        // failed again rather than routing on.
        assertNotSame(retry, retryButton(splash, retry));
        // No screen is started while the session stays refused.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    private static SplashActivity start() {
        // setup() takes the activity through create, start and resume, which is what kicks off the
        // settings request.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The next screen the splash starts (the routing runs on a timer thread a second after the profile). */
    private static Intent nextStarted(SplashActivity splash) {
        // peek leaves the Intent queued, so the wait does not consume it; the get below removes
        // it, so a later call sees the next one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Dialog updateDialog() {
        // Waiting for isShowing skips a dialog that an earlier start in the same test has already
        // dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.direct).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel).getVisibility());
        return dialog;
    }

    /** The retry snackbar's button once shown, other than the one given. */
    private static View retryButton(SplashActivity splash, View old) {
        waitFor(() -> {
            View button = splash.findViewById(R.id.snackbar_action);
            // isShown also requires the button to be attached and visible, not merely present in
            // the view tree.
            return button != null && button != old && button.isShown();
        });
        return splash.findViewById(R.id.snackbar_action);
    }
}
