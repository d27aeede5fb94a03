/*
 * Robolectric tests for SupportActivity, run against a server state built in setUp. A ticket is
 * created for another user, then Sara signs up and gets three tickets, one of them answered. Tests
 * open the screen, wait until the pending and answered counts appear on the buttons, press the
 * filter buttons and read the adapter's current list. Server state is checked directly through
 * data() with Sara's token. Toasts and dialogs are read through Robolectric's shadows.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.call;
import static testing.TestServer.json;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.ui.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.carwash.model.SupportTicket;
import app.carwash.model.UserProfile;
import app.databinding.DetailBinding;
import app.databinding.SupportTicketBaseBinding;
import app.session.UserHolder;
import testing.TestServer;

/** The user's support tickets, their counts and subsets, marking answers seen, sending, calling. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    /**
     * Sara's token, used by data() to read the server state as the user the screen shows.
     */
    private String token;

    @Before
    public void setUp() {
        TestServer.reset();
        // create files tickets for UserHolder.user, so this ticket belongs to Other; signing Sara
        // up next replaces the held user.
        TestServer.signUp("Other");
        create("Not mine", "Another user's ticket, never shown here");
        token = TestServer.signUp("Sara").getToken();
        create("Brakes", "Squeaky brakes");
        create("Wax", "Which wax do you use?");
        int answered = create("Hours", "Are you open on Friday?");
        // Leaves two tickets pending and one answered, so the buttons read (2) and (1).
        assertTrue(TestServer.server.answerTicket(answered, "Yes, until noon"));
    }

    @Test
    public void listsTheUsersTicketsWithPendingAndAnsweredCounts() {
        SupportActivity activity = open();
        assertTrue(label(activity.getBinding().btnWaitRespone).endsWith("(2)"));
        assertTrue(label(activity.getBinding().btnResponeTiket).endsWith("(1)"));

        activity.getBinding().btnAllSupportMessage.performClick();
        // Waits for the rows to be laid out, not just for the list to be submitted.
        waitFor(() -> activity.getBinding().rv.getChildCount() == 3);
        assertEquals(View.VISIBLE, activity.getBinding().rv.getVisibility());
        assertEquals(View.GONE, activity.getBinding().vAddTiket.getVisibility());
        // The list keeps the order in which the tickets were created, and Other's ticket is
        // absent.
        assertEquals(List.of("Brakes", "Wax", "Hours"), subjects(activity));
        // Position 2 is Hours, the only answered ticket, so its row is the one with a response
        // filled in.
        DetailBinding row = (DetailBinding) ((SupportActivity.TicketHolder) activity.getBinding().rv
                .findViewHolderForAdapterPosition(2)).binding;
        assertEquals("Hours", row.subjectView.getText().toString());
        assertEquals("Are you open on Friday?", row.descriptionView.getText().toString());
        assertEquals("Yes, until noon", row.responseView.getText().toString());
    }

    @Test
    public void pendingAnsweredAndAllShowTheirSubsetsAndAnsweredMarksThemSeen() {
        UserProfile info = new Gson().fromJson(data("User/info"), UserProfile.class);
        // A seenMessage of 1 counts the one answer not yet viewed.
        assertEquals(1, info.getSeenMessage());
        PrefManager.saveUserInfo(info); // as the splash stores it; the home badge reads it
        SupportActivity activity = open();

        activity.getBinding().btnWaitRespone.performClick();
        waitFor(() -> subjects(activity).equals(List.of("Brakes", "Wax")));

        activity.getBinding().btnResponeTiket.performClick();
        waitFor(() -> subjects(activity).equals(List.of("Hours")));
        // Opening the answered subset marks the answers seen, both in the stored user info and on
        // the server (checked next).
        waitFor(() -> PrefManager.getUserInfo().getSeenMessage() == 0);
        assertEquals(0, data("User/info").getAsJsonObject().get("seenMessage").getAsInt());

        activity.getBinding().btnAllSupportMessage.performClick();
        // Tickets whose answers were seen still belong to the full list.
        waitFor(() -> subjects(activity).size() == 3);
    }

    @Test
    public void seenAnswersLeaveTheAnsweredCountAndListButStayInAll() {
        // Marks the answers seen through the API before the screen opens, so it starts with an
        // answered count of 0.
        call("POST", "User/SeenSupportMessage", "{}", token);
        SupportActivity activity = open();
        assertTrue(label(activity.getBinding().btnResponeTiket).endsWith("(0)"));
        assertTrue(label(activity.getBinding().btnWaitRespone).endsWith("(2)"));
        activity.getBinding().btnResponeTiket.performClick();
        // Seen answers drop out of the answered subset entirely.
        waitFor(() -> activity.adapter.getCurrentList().isEmpty());
        activity.getBinding().btnAllSupportMessage.performClick();
        waitFor(() -> subjects(activity).contains("Hours"));
    }

    @Test
    public void sendingRefusesAnEmptyTitleThenAnEmptyMessageAndAddsTheTicket() {
        SupportActivity activity = open();
        SupportTicketBaseBinding b = activity.getBinding();
        b.btnAddTiket.performClick();
        assertEquals(View.VISIBLE, b.vAddTiket.getVisibility());

        // A title of spaces counts as empty, so the input is trimmed before it is checked.
        b.etSubject.setText("   ");
        b.etDescription.setText("Please call me");
        b.btnSendsupportmessage.performClick();
        String noTitle = ShadowToast.getTextOfLatestToast();
        assertNotNull(noTitle);

        b.etSubject.setText("Refund");
        b.etDescription.setText("");
        b.btnSendsupportmessage.performClick();
        String noMessage = ShadowToast.getTextOfLatestToast();
        assertNotNull(noMessage);
        // Only the presence and difference of the two toasts are checked, not their wording.
        assertNotEquals(noTitle, noMessage);
        // Still three tickets on the server: neither refused send reached it.
        assertEquals(3, data("User/supportmessages").getAsJsonArray().size());

        b.etDescription.setText("  Please call me  ");
        b.btnSendsupportmessage.performClick();
        // The success dialog appears only after the server has accepted the ticket.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(b.btnSendsupportmessage.isLoading());
        // Index 3 is the fourth ticket, the new one, as the server lists tickets in creation
        // order.
        JsonElement sent = data("User/supportmessages").getAsJsonArray().get(3);
        assertEquals("Refund", sent.getAsJsonObject().get("subject").getAsString());
        // The padded description reaches the server trimmed.
        assertEquals("Please call me", sent.getAsJsonObject().get("description").getAsString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_ok).performClick();
        assertFalse(dialog.isShowing());
        // Confirming the dialog clears both fields.
        assertEquals("", b.etSubject.getText().toString());
        assertEquals("", b.etDescription.getText().toString());
        b.btnWaitRespone.performClick();
        waitFor(() -> subjects(activity).equals(List.of("Brakes", "Wax", "Refund")));
        // The pending count is refreshed after sending, from (2) to (3).
        assertTrue(label(b.btnWaitRespone).endsWith("(3)"));
    }

    @Test
    public void aRefusedSessionShowsTheServersErrorForSendingSeenAndTheList() {
        SupportActivity activity = open();
        SupportTicketBaseBinding b = activity.getBinding();
        // The stored session is replaced only after the screen has loaded, so the initial counts
        // succeed and each later call is refused.
        PrefManager.prefs.edit().putString("user", "{\"token\":\"expired\"}").commit(); // the server answers 401
        b.btnAddTiket.performClick();
        b.etSubject.setText("Refund");
        b.etDescription.setText("Please call me");
        b.btnSendsupportmessage.performClick();
        refusal();
        assertFalse(b.btnSendsupportmessage.isLoading());
        b.btnResponeTiket.performClick(); // marks the answers seen
        refusal();
        // The list reload is triggered through the view model directly, as no button here reloads
        // all tickets on its own.
        activity.getViewModel().loadSupportMessages();
        refusal();
    }

    /** Waits for the toast with the server's 401 text, then forgets it. */
    private static void refusal() {
        // String.valueOf turns a missing toast into the text "null", so the check never throws
        // while waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Unauthorized"));
        // Clearing the toast keeps the next wait from matching this refusal again.
        ShadowToast.reset();
    }

    @Test
    public void callSupportDialsTheStoredSettingsPhone() {
        // Stores the data member as text, as the splash does, so the screen reads the phone number
        // from preferences.
        String settings = json(call("GET", "GetCitizenAppSetting", null, null)).get("data").toString();
        PrefManager.prefs.edit().putString("setting", settings).commit();
        String phone = json(settings).get("phone").getAsString();
        SupportActivity activity = open();
        assertEquals(phone, activity.getBinding().tvSupportPhone.getText().toString());

        activity.findViewById(R.id.ar_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial Intent only fills the dialer; no call is placed.
        assertEquals(Uri.parse("tel:" + phone), dial.getData());
    }

    /** Opens the screen and waits until the ticket counts are on the buttons. */
    private SupportActivity open() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // A closing parenthesis on the label shows the counts have arrived from the server.
        waitFor(() -> label(activity.getBinding().btnWaitRespone).endsWith(")"));
        return activity;
    }

    private static String label(View button) {
        return ((TextView) button).getText().toString();
    }

    private static List<String> subjects(SupportActivity activity) {
        List<String> subjects = new ArrayList<>();
        // getCurrentList is iterated untyped here, so each element is cast to SupportTicket.
        for (Object ticket : activity.adapter.getCurrentList()) {
            subjects.add(((SupportTicket) ticket).getSubject());
        }
        return subjects;
    }

    /** Creates a ticket for the signed-in user on the server and returns its id. */
    private static int create(String subject, String description) {
        // Subject and description are pasted into the JSON unescaped, so they must not contain
        // quotes or backslashes.
        String body = "{\"subject\":\"" + subject + "\",\"description\":\"" + description + "\",\"userId\":"
                + UserHolder.user.getUserId() + "}";
        return json(call("POST", "SupportMessage/create", body, UserHolder.user.getToken())).get("id").getAsInt();
    }

    private JsonElement data(String path) {
        // Every response wraps its payload in a data member; this reads it as Sara.
        return json(call("GET", path, null, token)).get("data");
    }
}
