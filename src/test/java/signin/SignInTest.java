/*
 * Robolectric tests for sign-in: the login screen, the one-time code screen and the sign-up form,
 * each built from the intent the previous screen started. Codes are read back from the test server
 * by mobile number, so the tests type the code the server actually issued. The helpers chain the
 * screens. requestCode types a number and builds the code screen. next waits until an activity
 * start is recorded and consumes it. type and fill set text fields directly.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.call;
import static testing.TestServer.json;
import static testing.TestServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.NavsActivity;
import com.sysabex.citizen.ui.SignUpActivity;
import com.sysabex.citizen.ui.VerifyOTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.TestServer;

/** The phone number, the one-time code (verify, resend, change number) and the sign-up form. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void newUserSignsInWithCodeAndSignsUpToHome() {
        String mobile = TestServer.newMobile();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty number is refused locally with a toast.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("شماره موبایل خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is refused, and the toast shows the expected eleven-digit format.
        type(login, R.id.etPhoneNumber, "0912345");
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("09120000000"));
        VerifyOTPActivity otp = requestCode(login, mobile);

        String code = TestServer.server.lastCode(mobile);
        // An empty code is refused on the screen before any request is made.
        otp.findViewById(R.id.btn_VrifyOTP).performClick();
        assertEquals("کد ارسالی معتبر  نمی باشد", ShadowToast.getTextOfLatestToast());
        // A wrong code in the same five-digit form: one more than the real code, wrapping at
        // 100000 and zero-padded. For example, 01234 becomes 01235 and 99999 becomes 00000.
        type(otp, R.id.et_otp, String.format("%05d", (Integer.parseInt(code) + 1) % 100000));
        otp.findViewById(R.id.btn_VrifyOTP).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // The server's rejection leaves the code screen open with its button usable.
        assertFalse(otp.isFinishing());
        assertTrue(otp.findViewById(R.id.btn_VrifyOTP).isEnabled());
        type(otp, R.id.et_otp, code);
        otp.findViewById(R.id.btn_VrifyOTP).performClick();
        // A new account has no completed profile, so the right code leads to sign-up with the
        // number as an extra.
        Intent toSignUp = next(otp);
        assertEquals(SignUpActivity.class.getName(), toSignUp.getComponent().getClassName());
        assertEquals(mobile, toSignUp.getStringExtra("phoneNumber"));
        assertTrue(otp.isFinishing());
        // The token is taken from the stored session so the server profile can be checked after
        // sign-up.
        String token = json(PrefManager.prefs.getString("user", null)).get("token").getAsString();

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, toSignUp).setup().get();
        fill(signUp, "Sara", "Ahmadi", "Pride", "white");
        signUp.findViewById(R.id.btn_UpdateProfile).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        Intent home = shadowOf(signUp).getNextStartedActivity();
        assertEquals(NavsActivity.class.getName(), home.getComponent().getClassName());
        // Only these two flag bits are compared, so other flags don't matter; together they clear
        // the task, so back cannot return to sign-up.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        JsonObject profile = json(call("GET", "User/info", null, token)).getAsJsonObject("data");
        assertTrue(profile.get("isProfileCompleted").getAsBoolean());
        assertEquals("Sara", profile.get("name").getAsString());
        assertEquals("Ahmadi", PrefManager.getUserInfo().getLastName());
    }

    @Test
    public void persianDigitsWithSpacesAreSentAsLatinAndACompleteProfileGoesStraightHome() {
        String mobile = TestServer.newMobile();
        // Signs in and completes the profile, then resets; the test relies on the account and its
        // profile surviving the reset while the login screen starts without a session.
        TestServer.signIn(mobile);
        call("PUT", "User", "{\"name\":\"Ali\",\"lastName\":\"Rad\",\"carName\":\"Saina\",\"colorCar\":\"red\"}",
                json(PrefManager.prefs.getString("user", null)).get("token").getAsString());
        TestServer.reset();
        StringBuilder persian = new StringBuilder();
        for (char c : mobile.toCharArray()) {
            // Maps each ASCII digit to the Extended Arabic-Indic digit at U+06F0 plus its value,
            // and puts a space before the fifth digit, giving four digits, a space, then the rest.
            persian.append(persian.length() == 4 ? " " : "").append((char) (0x06F0 + (c - '0')));
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code before the request, so a new one can be shown to be issued.
        String before = TestServer.server.lastCode(mobile);
        VerifyOTPActivity otp = requestCode(login, persian.toString());
        String code = TestServer.server.lastCode(mobile);
        assertNotEquals(before, code);
        // The code screen must hold the number as Latin digits without the space.
        assertEquals(mobile, otp.phoneNumber);
        type(otp, R.id.et_otp, code);
        otp.findViewById(R.id.btn_VrifyOTP).performClick();
        // A complete profile skips sign-up and goes straight home.
        assertEquals(NavsActivity.class.getName(), next(otp).getComponent().getClassName());
    }

    @Test
    public void resendIsOfferedOnlyAfterTheCountdownAndSendsANewCode() {
        String mobile = TestServer.newMobile();
        VerifyOTPActivity otp = requestCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile);
        String first = TestServer.server.lastCode(mobile);
        TextView resend = otp.findViewById(R.id.btn_TrySendAgian);
        assertFalse(resend.isEnabled());
        // The countdown lasts between 60 and 121 seconds: still disabled after 60 s, and enabled
        // after a further 61 s, 121 s in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertFalse(resend.isEnabled());
        // While counting down, the text ends in parentheses holding the remaining number.
        assertTrue(resend.getText().toString().matches(".*\\( \\d+ \\)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());

        resend.performClick();
        // Clicking resend restarts the countdown, so the button is disabled again.
        waitFor(() -> !resend.isEnabled());
        String second = TestServer.server.lastCode(mobile);
        assertNotEquals(first, second);
        // The new countdown also ends within 121 s, and the second code, not the first, is then
        // accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(resend.isEnabled());
        type(otp, R.id.et_otp, second);
        otp.findViewById(R.id.btn_VrifyOTP).performClick();
        assertEquals(SignUpActivity.class.getName(), next(otp).getComponent().getClassName());
    }

    @Test
    public void changeNumberReturnsToLogin() {
        VerifyOTPActivity otp = requestCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), TestServer.newMobile());
        otp.findViewById(R.id.btn_ChangePhoneNumber).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void signUpRefusesEachMissingFieldInTurnAndSendsNothing() {
        String token = TestServer.signIn(TestServer.newMobile()).getToken();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Each form fills one more field than the one before, and the toast names the first
        // missing field in the order name, last name, car name, colour. The second form shows that
        // a single space counts as missing.
        String[][] forms = {{"", "", "", ""}, {"Sara", " ", "", ""}, {"Sara", "Ahmadi", "", ""}, {"Sara", "Ahmadi", "Pride", ""}};
        String[] messages = {"نام خود را وارد کنید", "نام خانوادگی خود را وارد کنید", "نام خودرو خود را وارد کنید", " رنگ خودرو را وارد کنید"};
        for (int i = 0; i < forms.length; i++) {
            fill(signUp, forms[i]);
            signUp.findViewById(R.id.btn_UpdateProfile).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // After idling, no dialog has appeared and the server profile is still incomplete, so none
        // of the four attempts saved anything.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(json(call("GET", "User/info", null, token)).getAsJsonObject("data").get("isProfileCompleted").getAsBoolean());
    }

    @Test
    public void withoutTheServerLoginShowsTheErrorAndStaysUsable() throws Exception {
        // Points the API at a port with nothing listening, so the request cannot connect; the
        // finally block restores the test server for later tests.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + TestServer.unusedPort() + "/");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.etPhoneNumber, TestServer.newMobile());
            login.findViewById(R.id.btnLogin).performClick();
            // The button is disabled while the request runs and enabled again after the failure,
            // with no screen started.
            assertFalse(login.findViewById(R.id.btnLogin).isEnabled());
            waitFor(() -> "No internet connection".equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            System.setProperty("api.baseUrl", TestServer.server.baseUrl());
        }
    }

    /** Types the number on the login screen and opens the code screen the app starts. */
    private static VerifyOTPActivity requestCode(LoginActivity login, String number) {
        type(login, R.id.etPhoneNumber, number);
        login.findViewById(R.id.btnLogin).performClick();
        Intent intent = next(login);
        assertEquals(VerifyOTPActivity.class.getName(), intent.getComponent().getClassName());
        // The login button must be usable again by the time the code screen is started.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        return Robolectric.buildActivity(VerifyOTPActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // peek does not consume the intent, so the wait can poll; the get that follows removes it,
        // so the next call sees the following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void fill(SignUpActivity activity, String... values) {
        // The values map in order onto the name, last name, car name and colour fields; at least
        // four values are needed.
        int[] ids = {R.id.et_name, R.id.et_familyName, R.id.et_CarName, R.id.et_ColorCar};
        for (int i = 0; i < ids.length; i++) {
            type(activity, ids[i], values[i]);
        }
    }
}
