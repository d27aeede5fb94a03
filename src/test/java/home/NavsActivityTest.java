/*
 * Robolectric tests that drive the home screen against the in-process test server. Each test
 * starts from a reset server and a freshly signed-up user, and may store that user's info in
 * preferences the way the splash does before building the activity. The assertions then read
 * whatever fragment sits in the navigation host. Expected values are fetched from the same server
 * endpoints the app uses, so they follow the server's data instead of being hard-coded. Profile
 * tests reach the fragment through the drawer menu and wait for the host to show it before
 * touching its views.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.call;
import static testing.TestServer.json;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.ui.HomeFragment;
import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.MapFragment;
import com.sysabex.citizen.ui.NavsActivity;
import com.sysabex.citizen.ui.OfferActivity;
import com.sysabex.citizen.ui.ProfileFragment;
import com.sysabex.citizen.ui.SupportActivity;
import com.sysabex.citizen.ui.UserReserveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.session.UserHolder;
import testing.TestServer;

/** The home screen's drawer, banner slider, reply badge, profile and log-out. */
@RunWith(RobolectricTestRunner.class)
public class NavsActivityTest {
    /**
     * Session token of the user signed up in setUp. Every authenticated call in these tests passes
     * it, so the checks read the same account the app works with.
     */
    private String token;

    @Before
    public void setUp() {
        // The reset comes before the sign-up so the new account and its token belong to the fresh
        // state; reversing the two would leave the test holding a session from before the reset.
        TestServer.reset();
        token = TestServer.signUp("Ali").getToken();
    }

    /** Stores User/info as the splash does; a given extra replaces the referral code. */
    private void storeUserInfo(String extra) {
        // Fetches the account's live data object, so the stored copy matches the server field for
        // field before any override is applied.
        JsonObject info = json(call("GET", "User/info", null, token)).getAsJsonObject("data");
        // Null keeps the server's referral field; a value such as REF123 overrides it so the
        // profile test can compare an exact string.
        if (extra != null) {
            info.addProperty("identifierCode", extra);
        }
        // commit only returns after the write, so the value is in place before the activity built
        // next reads it.
        PrefManager.prefs.edit().putString("userInfo", info.toString()).commit();
    }

    private NavsActivity open() {
        return Robolectric.buildActivity(NavsActivity.class).setup().get();
    }

    private static Fragment shown(NavsActivity activity) {
        // Re-queried on every use because the fragment in the host changes as the drawer
        // navigates; a cached reference would go stale.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_navs);
    }

    private ProfileFragment openProfile(NavsActivity activity) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // The cast below is only safe after this wait, once the host really holds the profile
        // fragment.
        waitFor(() -> shown(activity) instanceof ProfileFragment);
        return (ProfileFragment) shown(activity);
    }

    @Test
    public void homeShowsTheThreeSettingsBannersWithIndicatorAndAdvances() throws InterruptedException {
        storeUserInfo(null);
        HomeFragment home = (HomeFragment) shown(open());
        // The adapter exists only after the settings result has arrived, so reading images before
        // this wait would hit null.
        waitFor(() -> home.viewPagerAdapter != null);
        // The expected list order is first, second, third image, exactly as the adapter must hold
        // them.
        JsonObject settings = json(call("GET", "GetCitizenAppSetting", null, null)).getAsJsonObject("data");
        assertEquals(Arrays.asList(settings.get("firstImage").getAsString(), settings.get("secondImage").getAsString(),
                settings.get("thirdImage").getAsString()), home.viewPagerAdapter.getImages());
        // Three images must give three pager pages and three indicator dots; the counts are tied
        // to the three settings fields.
        assertEquals(3, home.binding.viewPager.getAdapter().getCount());
        assertEquals(3, home.binding.indicator.getChildCount());
        // no answered tickets: the badge stays hidden
        assertEquals(View.GONE, home.binding.countMessageReply.getVisibility());
        // a second result (a refresh) replaces the slider's timer: one step in the next 3.3 s, not two;
        // the 3.3 s count from before the new timer starts, so a slow machine can't see its second step
        long start = System.nanoTime();
        // Re-posting the current value fires the observer again, the same as a refresh delivering
        // a second result.
        home.viewModel.setting.setValue(home.viewModel.setting.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // Snapshot of the slider's page right after the new timer has started; the step is
        // measured from this value.
        int page = home.currentPage;
        // Sleeps only what remains of 3.3 s counted from start. For example, if 500 ms have
        // already passed it sleeps 2800 ms, and it never sleeps a negative time.
        Thread.sleep(Math.max(0, 3300 - (System.nanoTime() - start) / 1_000_000));
        shadowOf(Looper.getMainLooper()).idle();
        // The page wraps after the third. Starting from 0 the next is 1, from 3 it is 3 % 3 + 1 =
        // 1, and from 1 it is 2. Exactly one step is expected, not two.
        assertEquals(page % 3 + 1, home.currentPage);
        // The pager's own current item follows the counter, so after one step from the start it
        // shows item 1.
        waitFor(() -> home.binding.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void badgeCountsTheRepliesNotSeen() {
        // Two tickets are created and only the first is answered, so exactly one reply is unseen;
        // the id from the create response ties the answer to that ticket.
        int answered = json(call("POST", "SupportMessage/create", "{\"subject\":\"a\",\"description\":\"b\",\"userId\":1}", token)).get("id").getAsInt();
        call("POST", "SupportMessage/create", "{\"subject\":\"c\",\"description\":\"d\",\"userId\":1}", token);
        assertTrue(TestServer.server.answerTicket(answered, "done"));
        storeUserInfo(null);
        HomeFragment home = (HomeFragment) shown(open());
        // The badge shows the number of answered tickets, here one of the two.
        assertEquals("1", home.binding.countMessageReply.getText().toString());
        assertEquals(View.VISIBLE, home.binding.countMessageReply.getVisibility());
    }

    @Test
    public void homeShortcutsOpenSupportReservationsAndTheMap() {
        NavsActivity activity = open();
        HomeFragment home = (HomeFragment) shown(activity);
        home.binding.btnHelp.performClick();
        // getNextStartedActivity consumes the recorded intent, so the next click's intent is the
        // one read after it.
        assertEquals(SupportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.binding.btnRequst.performClick();
        assertEquals(UserReserveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.binding.vMap.performClick();
        // The map opens as a fragment in the same host, not as an activity, so this waits for the
        // fragment swap instead of reading an intent.
        waitFor(() -> shown(activity) instanceof MapFragment);
    }

    @Test
    public void profileShowsTheUsersDataAndSavesAnEditButRefusesAnEmptyName() {
        storeUserInfo(null);
        ProfileFragment profile = openProfile(open());
        // The expected texts are the signed-up account's fields, as the server returned them to
        // storeUserInfo.
        assertEquals("Ali", profile.binding.etName.getText().toString());
        assertEquals("Test", profile.binding.etLastName.getText().toString());
        assertEquals("Pride", profile.binding.etCarName.getText().toString());
        assertEquals("white", profile.binding.etCarColor.getText().toString());

        // A name made only of spaces counts as empty: the save is refused with the validation
        // toast, and the server still holds the old name.
        profile.binding.etName.setText("  ");
        profile.binding.btnSave.performClick();
        assertEquals("نام خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals("Ali", info().get("name").getAsString());

        profile.binding.etName.setText("Reza");
        profile.binding.etCarColor.setText("red");
        profile.binding.btnSave.performClick();
        // A successful save is signalled by a dialog. Waiting for it orders the server reads below
        // after the update.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Reza", info().get("name").getAsString());
        assertEquals("red", info().get("carColor").getAsString());
        // The new name must reach both the server and the stored preference copy, and the button
        // must be usable again afterwards.
        assertEquals("Reza", PrefManager.getUserInfo().getName());
        assertTrue(profile.binding.btnSave.isEnabled());
    }

    @Test
    public void aRefusedSaveShowsTheErrorAndKeepsTheStoredProfile() {
        storeUserInfo(null);
        ProfileFragment profile = openProfile(open());
        // Replacing the stored session with an unknown token makes the next request fail while the
        // profile stays on screen.
        PrefManager.prefs.edit().putString("user", "{\"token\":\"expired\"}").commit();
        profile.binding.etName.setText("Reza");
        profile.binding.btnSave.performClick();
        // The button is re-enabled when the request ends, which is the signal that the error toast
        // has been shown.
        waitFor(() -> profile.binding.btnSave.isEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // A failed save leaves the stored name unchanged and shows no success dialog.
        assertEquals("Ali", PrefManager.getUserInfo().getName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void referralCodeIsCopiedToTheClipboard() {
        storeUserInfo("REF123");
        ProfileFragment profile = openProfile(open());
        assertEquals("REF123", profile.binding.referralCode.getText().toString());
        profile.binding.referralCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the toast's presence is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutAsksThenReturnsToLoginWithTheSessionGone() {
        storeUserInfo(null);
        NavsActivity activity = open();
        activity.findViewById(R.id.btn_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling the confirmation must dismiss it and leave the session, the stored user and
        // the activity untouched.
        confirm.findViewById(R.id.bt_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertNotNull(PrefManager.prefs.getString("user", null));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_logout).performClick();
        // This time confirming: it must start login, finish this screen and clear both preference
        // entries and the in-memory user.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(PrefManager.prefs.getString("user", null));
        assertNull(PrefManager.prefs.getString("userInfo", null));
        assertNull(UserHolder.user);
    }

    @Test
    public void drawerWebLinksOpenTheSite() {
        NavsActivity activity = open();
        // Both drawer items are checked the same way. Each must start a view intent for the same
        // site address.
        for (int item : new int[] {R.id.nav_google, R.id.nav_web}) {
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("https://google.com", next.getDataString());
        }
    }

    @Test
    public void offersTileStartsTheOffersScreen() {
        NavsActivity activity = open();
        // The tile is looked up inside the shown fragment's view, because it belongs to the home
        // fragment's layout.
        shown(activity).requireView().findViewById(R.id.btn_Shop7).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), intent.getComponent().getClassName());
        // A non-null resolution means the offers activity is declared in the manifest, and
        // building it from this intent must not finish it straight away.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        assertFalse(Robolectric.buildActivity(OfferActivity.class, intent).setup().get().isFinishing());
    }

    private JsonObject info() {
        // Reads the account from the server, so the checks see what the app saved rather than what
        // it displays.
        return json(call("GET", "User/info", null, token)).getAsJsonObject("data");
    }
}
