/*
 * Robolectric tests for the reservations screen. setUp signs a user up and books two reservations,
 * so each test starts with exactly two rows. Row content and every change are checked twice: on
 * the RecyclerView item views, and against the reservation as the server now returns it, found by
 * id through reservation. The open helpers wait until the expected number of rows is laid out,
 * which is also how a finished load is detected.
 */
package reservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.UserReserveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.carwash.model.ReserveRecord;
import testing.TestServer;

/** The user's reservations, call and directions, cancel and rate. */
@RunWith(RobolectricTestRunner.class)
public class UserReserveActivityTest {
    private String token;
    /**
     * Ids of the two bookings in booking order; the tests expect first at position 0 and second at
     * position 1.
     */
    private int first, second;

    @Before
    public void setUp() {
        TestServer.reset();
        token = TestServer.signUp("Reza").getToken();
        first = TestServer.book(1, token);
        second = TestServer.book(2, token);
    }

    @Test
    public void listShowsBothReservationsWithCarWashDateTimeAndStatus() {
        // An empty intent carries no rating extra, so only the list loads.
        UserReserveActivity activity = open(new Intent());
        for (int position = 0; position < 2; position++) {
            JsonObject r = reservation(position == 0 ? first : second);
            View row = row(activity, position);
            assertEquals(r.get("carWashName").getAsString(), text(row, R.id.tv_CarWashName));
            // Date and time slot are both expected inside the same text view.
            assertTrue(text(row, R.id.tv_ReserveDateTime).contains(r.get("reserveDate").getAsString()));
            assertTrue(text(row, R.id.tv_ReserveDateTime).contains(r.get("timeSlots").getAsString()));
            assertEquals(r.get("reservations").getAsString(), text(row, R.id.tv_Services));
            assertEquals("رزرو شده", text(row, R.id.tv_status));
        }
    }

    @Test
    public void cancellingOneChangesOnlyItsStatusOnServerAndScreen() {
        UserReserveActivity activity = open(new Intent());
        row(activity, 0).findViewById(R.id.btn_RequstCancel).performClick();
        // Waits for the row's status text to change, which can only happen after the server has
        // answered.
        waitFor(() -> "لغو شده".equals(text(row(activity, 0), R.id.tv_status)));
        // On the server the cancelled booking's status goes to 2 while the other one stays at 1.
        assertEquals(2, reservation(first).get("status").getAsInt());
        assertEquals(1, reservation(second).get("status").getAsInt());
        assertEquals("رزرو شده", text(row(activity, 1), R.id.tv_status));
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.btn_RequstCancel).getVisibility());
    }

    @Test
    public void ratingIsRefusedAtZeroStarsAndRecordedAboveForThatReservation() {
        // Only a booking marked done can be rated, so the second is marked done first.
        assertTrue(TestServer.server.markDone(second));
        UserReserveActivity activity = open(new Intent());
        row(activity, 1).findViewById(R.id.btn_Rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with the bar still at zero is refused with a toast, and the dialog stays
        // open.
        dialog.findViewById(R.id.btn_submit_rate).performClick();
        assertEquals("لطفا امتیاز را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        dialog.findViewById(R.id.btn_submit_rate).performClick();
        // Both conditions are needed: the server holds the rating and the dialog has closed.
        waitFor(() -> reservation(second).get("isRated").getAsBoolean() && !dialog.isShowing());
        assertFalse(reservation(first).get("isRated").getAsBoolean());
        // After rating, only that reservation is rated, and the account's canRate flag is false.
        assertFalse(json(call("GET", "User/info", null, token)).getAsJsonObject("data").get("canRate").getAsBoolean());
        waitFor(() -> row(activity, 1).findViewById(R.id.btn_Rate).getVisibility() == View.GONE);
    }

    @Test
    public void callAndDirectionsStartDialerAndMapForThatCarWash() {
        UserReserveActivity activity = open(new Intent());
        JsonObject r = reservation(second);
        row(activity, 1).findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + r.get("carWashTell").getAsString()), dial.getData());

        row(activity, 1).findViewById(R.id.btn_direction).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI is expected as geo:lat,lon?q=lat,lon built from the reservation's own
        // coordinates; only a prefix is compared, so anything may follow it.
        String position = r.get("carWashlat").getAsString() + "," + r.get("carWashLon").getAsString();
        assertEquals("geo", map.getData().getScheme());
        assertTrue(map.getData().toString().startsWith("geo:" + position + "?q=" + position));
    }

    @Test
    public void dueRatingFromTheSplashOpensTheRatingDialog() {
        assertTrue(TestServer.server.markDone(first));
        // The due-rating record is read from User/info after marking the first booking done, the
        // same field the splash hands over.
        JsonElement due = json(call("GET", "User/info", null, token)).getAsJsonObject("data").get("doRateInfo");
        open(new Intent().putExtra("doRateInfo", new Gson().fromJson(due, ReserveRecord.class)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aFailedLoadShowsTheErrorMessage() {
        TestServer.reset(); // signed out: the server answers 401
        // Zero rows are expected because the load fails, so the row wait in open succeeds at once
        // and the toast is waited for separately.
        open(new Intent(), 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }

    private UserReserveActivity open(Intent intent) {
        return open(intent, 2);
    }

    private UserReserveActivity open(Intent intent, int rows) {
        // setClass points the caller's intent at this screen while keeping any extras already on
        // it.
        intent.setClass(RuntimeEnvironment.getApplication(), UserReserveActivity.class);
        UserReserveActivity activity = Robolectric.buildActivity(UserReserveActivity.class, intent).setup().get();
        // Polls until the list has laid out exactly this many child views, so every row is bound
        // before it is read.
        waitFor(() -> activity.binding.rvList.getChildCount() == rows);
        return activity;
    }

    private static View row(UserReserveActivity activity, int position) {
        // A holder is returned only for a laid-out row; the wait in open is what guarantees the
        // rows exist.
        return activity.binding.rvList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The reservation as the server holds it now. */
    private JsonObject reservation(int id) {
        // Re-reads the whole list on each call so a check sees the server's current state; a
        // missing id fails the test with an AssertionError.
        for (JsonElement r : json(call("GET", "User/Reserve", null, token)).getAsJsonArray("data")) {
            if (r.getAsJsonObject().get("id").getAsInt() == id) {
                return r.getAsJsonObject();
            }
        }
        throw new AssertionError("no reservation " + id);
    }
}
