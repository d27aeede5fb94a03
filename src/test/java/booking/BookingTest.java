/*
 * Drives ReserveActivity1 under Robolectric against TestServer. Each test resets the server, signs
 * up two users, opens the screen for a car wash id and clicks through the package, day and slot
 * lists. It then checks the screen against JSON fetched straight from the server. The other user
 * books through the server, to put a slot out of reach before the screen loads or to take one
 * while the screen holds stale data. Loading and booking finish asynchronously, so tests wait with
 * waitFor or by idling the main looper before asserting.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.call;
import static testing.TestServer.json;
import static testing.TestServer.waitFor;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.ReserveActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.carwash.model.EmptyReserveRequest;
import app.carwash.model.UserSession;
import testing.TestServer;

/** The booking screen: a car wash's packages, its days and slots, and the booking. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private UserSession user;
    /**
     * Books through the server only and never through the screen.
     */
    private UserSession other;
    /**
     * Set by open and read by list, so list looks in the most recently opened screen.
     */
    private ReserveActivity1 activity;

    @Before
    public void setUp() {
        TestServer.reset();
        other = TestServer.signUp("Other");
        // Signed up last; the booking made on the screen is read back with this user's token.
        user = TestServer.signUp("Booker");
    }

    private ReserveActivity1 open(String carWashId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReserveActivity1.class)
                .putExtra("carWashId", carWashId);
        // setup() creates, starts and resumes the activity, so its loading has begun before open
        // returns.
        activity = Robolectric.buildActivity(ReserveActivity1.class, intent).setup().get();
        return activity;
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /** Lays the list out wide enough for all its rows and returns row i. */
    private static View row(RecyclerView list, int i) {
        // Without a layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. Measuring again before each lookup also
        // picks up adapter changes made by earlier clicks.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 8000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row) {
        // Package, day, service and slot rows all show their text in tvperiod, so one helper reads
        // them all.
        return ((TextView) row.findViewById(R.id.tvperiod)).getText().toString();
    }

    private static JsonArray packages(int carWashId) {
        // Asks the server directly, so the expected values come from the same data the screen
        // loads.
        return json(call("GET", "Pakage/CarWashId/" + carWashId, null, null)).getAsJsonArray("data");
    }

    /** Another user takes the slot on the server, as the screen's own booking would. */
    private String takeSlot(String date, String time) {
        // Always targets car wash 1 with packageId 1, whatever package the test picked on screen.
        return call("POST", "AdminRequestReserve/AddRequestReserve", "{\"carWashId\":\"1\",\"packageId\":\"1\",\"date\":\""
                + date + "\",\"time\":\"" + time + "\"}", other.getToken());
    }

    /** The index of the first slot the day offers free. */
    private static int firstFree(JsonObject day) {
        int free = 0;
        // Stops at the first slot whose isAvailable is true. When no slot is free, JsonArray.get
        // runs past the end and throws IndexOutOfBoundsException.
        while (!day.getAsJsonArray("slotTimeViewModels").get(free).getAsJsonObject().get("isAvailable").getAsBoolean()) {
            free++;
        }
        return free;
    }

    /** Opens car wash 1, picks its first package and its last day; returns that day as the server offers it. */
    private JsonObject pickPackageAndLastDay() {
        open("1");
        // Waits for the package list's adapter to appear, which marks the packages as loaded.
        waitFor(() -> list(R.id.users_list_view).getAdapter() != null);
        // Fetched after loading, so it matches what the screen was given.
        JsonObject pkg = packages(1).get(0).getAsJsonObject();
        JsonArray days = pkg.getAsJsonArray("slotTimePerDays");
        row(list(R.id.users_list_view), 0).performClick();
        row(list(R.id.daylist), days.size() - 1).performClick();
        return days.get(days.size() - 1).getAsJsonObject();
    }

    @Test
    public void picksPackageDayAndSlotAndBooks() {
        JsonObject pkg0 = packages(1).get(0).getAsJsonObject();
        JsonObject lastDay = pkg0.getAsJsonArray("slotTimePerDays").get(6).getAsJsonObject();
        String date = lastDay.get("date").getAsString();
        // Takes the last day's first free slot as the other user before the screen opens, so the
        // screen loads that slot as unavailable.
        takeSlot(date, lastDay.getAsJsonArray("slotTimeViewModels").get(firstFree(lastDay)).getAsJsonObject().get("startTime").getAsString());

        open("1");
        waitFor(() -> list(R.id.users_list_view).getAdapter() != null);
        RecyclerView packageList = list(R.id.users_list_view);
        assertEquals(2, packageList.getAdapter().getItemCount());
        assertEquals(pkg0.get("name").getAsString(), text(row(packageList, 0)));
        assertEquals(packages(1).get(1).getAsJsonObject().get("name").getAsString(), text(row(packageList, 1)));
        View reserve = activity.findViewById(R.id.idBtnFinalReserve);
        // No slot has been picked yet, so booking is disabled.
        assertFalse(reserve.isEnabled());

        row(packageList, 0).performClick();
        assertEquals(7, list(R.id.daylist).getAdapter().getItemCount());
        assertEquals(lastDay.get("dayOfWeek").getAsString(), text(row(list(R.id.daylist), 6)));
        assertEquals(1, list(R.id.rv_Servicelist).getAdapter().getItemCount());
        assertEquals(pkg0.getAsJsonArray("services").get(0).getAsJsonObject().get("title").getAsString(),
                text(row(list(R.id.rv_Servicelist), 0)));
        // The time list stays hidden until a day is picked.
        assertEquals(View.GONE, activity.findViewById(R.id.timeLayout).getVisibility());

        row(list(R.id.daylist), 6).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.timeLayout).getVisibility());
        RecyclerView slots = list(R.id.users_list_view1);
        assertEquals(4, slots.getAdapter().getItemCount());
        // The slot the other user took is offered but can't be picked.
        JsonObject freshDay = packages(1).get(0).getAsJsonObject().getAsJsonArray("slotTimePerDays").get(6).getAsJsonObject();
        // freshDay was fetched after takeSlot, so its availability includes the taken slot, and
        // its first free slot lies after the one taken.
        JsonArray fresh = freshDay.getAsJsonArray("slotTimeViewModels");
        for (int i = 0; i < 4; i++) {
            JsonObject slot = fresh.get(i).getAsJsonObject();
            assertEquals(slot.get("startTime").getAsString(), text(row(slots, i)));
            // Clicking a taken slot must not enable booking.
            if (!slot.get("isAvailable").getAsBoolean()) {
                row(slots, i).performClick();
                assertFalse(reserve.isEnabled());
            }
        }
        int free = firstFree(freshDay);
        String time = fresh.get(free).getAsJsonObject().get("startTime").getAsString();
        row(slots, free).performClick();
        // A free slot, with a package and a day already picked, enables booking.
        assertTrue(reserve.isEnabled());

        reserve.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("درخواست نوبت با موفقیت ثبت شد", ((TextView) dialog.findViewById(R.id.tv_detail)).getText().toString());
        JsonArray mine = json(call("GET", "User/Reserve", null, user.getToken())).getAsJsonArray("data");
        assertEquals(1, mine.size());
        JsonObject booked = mine.get(0).getAsJsonObject();
        assertEquals(date, booked.get("reserveDate").getAsString());
        // The server stores the slot as a range that begins with the picked start time and a dash.
        assertTrue(booked.get("timeSlots").getAsString().startsWith(time + "-"));
        // The booking's reservations field carries the package name.
        assertEquals(pkg0.get("name").getAsString(), booked.get("reservations").getAsString());
        // "Understood" closes the dialog and the booking screen.
        dialog.findViewById(R.id.bt_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherPackageReplacesDaysServicesAndClearsSlots() {
        JsonObject day = pickPackageAndLastDay();
        RecyclerView slots = list(R.id.users_list_view1);
        assertEquals(4, slots.getAdapter().getItemCount());
        row(slots, firstFree(day)).performClick();
        View reserve = activity.findViewById(R.id.idBtnFinalReserve);
        assertTrue(reserve.isEnabled());

        JsonObject pkg1 = packages(1).get(1).getAsJsonObject();
        row(list(R.id.users_list_view), 1).performClick();
        // Picking another package empties the slot list until a new day is picked.
        assertEquals(0, slots.getAdapter().getItemCount());
        // the slot picked for the other package is no longer the one to book
        assertFalse(reserve.isEnabled());
        // The screen's own record of the picked slot is cleared as well.
        assertNull(activity.currentSlotTime);
        assertEquals(pkg1.getAsJsonArray("slotTimePerDays").size(), list(R.id.daylist).getAdapter().getItemCount());
        assertEquals(pkg1.getAsJsonArray("services").size(), list(R.id.rv_Servicelist).getAdapter().getItemCount());
    }

    @Test
    public void carWashWithoutPackagesSaysSoAndCloses() {
        open("4");
        // A car wash with no packages ends the screen after showing a toast.
        waitFor(() -> activity.isFinishing());
        assertEquals("نوبتی توسط کارواش ثبت نشده است", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownCarWashShowsTheHttpError() {
        open("99");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // An unknown id produces an error toast prefixed with "Error : ", and the screen stays
        // open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : "));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMissingOrNonNumericIdLoadsNoPackages() {
        for (String id : new String[] {null, "x"}) {
            open(id);
            // Idling runs every pending main-looper task, so a missing adapter afterwards means no
            // load was delivered, not that it was still pending.
            shadowOf(getMainLooper()).idle();
            assertNull(list(R.id.users_list_view).getAdapter());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void emptyReserveRequestsAreEqualAndHashAlike() {
        assertEquals(new EmptyReserveRequest(), new EmptyReserveRequest());
        assertEquals(new EmptyReserveRequest().hashCode(), new EmptyReserveRequest().hashCode());
    }

    @Test
    public void slotTakenMeanwhileShowsTheServersMessage() {
        JsonObject day = pickPackageAndLastDay();
        RecyclerView slots = list(R.id.users_list_view1);
        JsonArray offered = day.getAsJsonArray("slotTimeViewModels");
        int free = firstFree(day);
        row(slots, free).performClick();
        // The slot is taken on the server after the screen picked it, so the screen still offers
        // it as free.
        takeSlot(day.get("date").getAsString(), offered.get(free).getAsJsonObject().get("startTime").getAsString());

        activity.findViewById(R.id.idBtnFinalReserve).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text is shown as a toast instead of the success dialog.
        assertEquals("This slot is already taken", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing was booked for the screen's user.
        assertEquals(0, json(call("GET", "User/Reserve", null, user.getToken())).getAsJsonArray("data").size());
    }

    @Test
    public void backClosesTheScreen() {
        open("1");
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
