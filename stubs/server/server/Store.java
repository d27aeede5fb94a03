// Stand-in of the app's REST server: its state in memory (users, codes, tokens, reservations, tickets) and the answers computed from it.
package server;

import static server.ApiServer.GSON;
import static server.ApiServer.error;
import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {
    /** Reservation statuses: 1 reserved, 2 cancelled, 3 done. */
    static final int RESERVED = 1, CANCELLED = 2, DONE = 3;
    /** Ticket statuses, as the app reads them: 1 waiting for an answer, 2 answered. */
    static final int WAITING = 1, ANSWERED = 2;

    /** Field names are the JSON names of UserProfile, UserReservation and SupportTicket; transient ones stay here. */
    static final class User {
        int id;
        String mobileNumber, name, lastName, carName, carColor, walletBallance = "0";

        User(int id, String mobileNumber) {
            this.id = id;
            this.mobileNumber = mobileNumber;
        }
    }

    static final class Reservation {
        int id, carWashId, status = RESERVED;
        String carWashName, carWashTell, carWashlat, carWashLon, carName, carColor, reserveDate, timeSlots, reservations;
        boolean isRated;
        transient int userId, packageId;
        transient String start, end, rate;
    }

    static final class Ticket {
        int id, status = WAITING;
        String createDateTime, updateDateTime, subject, description, response, userId;
        boolean seen;
    }

    private final Catalog catalog;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Reservation> reservations = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private int nextId = 1;

    Store(Catalog catalog) {
        this.catalog = catalog;
    }

    synchronized User user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Sends (prints, the SMS stand-in) a new one-time code to the number. */
    synchronized ApiServer.Reply signIn(String mobile) {
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return fail("Invalid mobile number");
        }
        String code = String.format("%05d", random.nextInt(100000));
        pendingCodes.put(mobile, code);
        sentCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok(null, 0, "Code sent");
    }

    synchronized String lastCode(String mobile) {
        return sentCodes.get(mobile);
    }

    /** Accepts only the code last sent to the number, once; anything else is 400, as the app takes any 2xx as verified. */
    synchronized ApiServer.Reply verify(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(pendingCodes.get(mobile))) {
            return error(400, "Wrong code");
        }
        pendingCodes.remove(mobile);
        User u = users.computeIfAbsent(mobile, m -> new User(nextId++, m));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return new ApiServer.Reply(200, GSON.toJsonTree(Map.of("userId", u.id, "roles", List.of("Citizen"), "token", token, "walletBallance", u.walletBallance)));
    }

    /*
     * Due rating: a reservation is done when the operator marks it so, or when its slot's end time has
     * passed and it was not cancelled; the user's oldest done reservation not yet rated is due.
     */
    synchronized ApiServer.Reply info(User u) {
        JsonObject p = GSON.toJsonTree(u).getAsJsonObject();
        p.addProperty("isMobileConfirmed", true);
        p.addProperty("identifierCode", "C" + (1000 + u.id)); // the user's referral code
        p.addProperty("isProfileCompleted", !blank(u.name) && !blank(u.lastName) && !blank(u.carName) && !blank(u.carColor));
        p.addProperty("appServerVerion", catalog.version());
        p.addProperty("seenMessage", mine(u).filter(t -> t.status == ANSWERED && !t.seen).count());
        Reservation due = reservations.stream().filter(r -> r.userId == u.id && status(r) == DONE && !r.isRated).findFirst().orElse(null);
        p.addProperty("canRate", due != null);
        if (due != null) {
            p.add("doRateInfo", GSON.toJsonTree(Map.of("reqestId", due.id, "carWashId", due.carWashId, "carWashName", due.carWashName)));
        }
        return ok(p, u.id, "OK");
    }

    /** Name and last name are required; the profile is complete once the car's name and colour are set too. */
    synchronized ApiServer.Reply updateProfile(User u, JsonObject b) {
        if (blank(str(b, "name")) || blank(str(b, "lastName"))) {
            return error(400, "Name and last name are required");
        }
        u.name = str(b, "name").trim();
        u.lastName = str(b, "lastName").trim();
        u.carName = str(b, "carName");
        u.carColor = str(b, "colorCar");
        return ok(null, u.id, "Profile saved");
    }

    /** The car wash's packages as ServiceSlotGroup, each slot available unless taken or begun; null for no such car wash. */
    synchronized List<Object> packages(int carWashId) {
        JsonObject cw = catalog.carWash(carWashId);
        if (cw == null) {
            return null;
        }
        List<Object> out = new ArrayList<>();
        for (JsonObject pkg : catalog.packages(cw)) {
            int pkgId = pkg.get("id").getAsInt();
            List<Object> days = new ArrayList<>();
            for (LocalDate d : catalog.days(pkg)) {
                List<Object> slots = new ArrayList<>();
                pkg.getAsJsonArray("times").forEach(t -> {
                    String start = t.getAsJsonArray().get(0).getAsString();
                    slots.add(Map.of("id", pkgId + "_" + d + "_" + start, "startTime", start, "endTime", t.getAsJsonArray().get(1).getAsString(),
                            "isAvailable", !past(d, start) && !taken(pkgId, d.toString(), start)));
                });
                days.add(Map.of("date", d.toString(), "dayOfWeek", Catalog.label(d), "slotTimeViewModels", slots));
            }
            out.add(Map.of("id", pkgId, "name", pkg.get("name").getAsString(), "slotTimePerDays", days, "services", catalog.services(cw, pkg)));
        }
        return out;
    }

    /** Books an offered slot that is neither taken nor begun, and so takes it from everyone else. */
    synchronized ApiServer.Reply book(User u, JsonObject b) {
        JsonObject cw = catalog.carWash(number(str(b, "carWashId")));
        JsonObject pkg = cw == null ? null : catalog.pkg(cw, number(str(b, "packageId")));
        if (pkg == null) {
            return fail("No such car wash or package");
        }
        String date = str(b, "date"), time = str(b, "time");
        JsonArray slot = pkg.getAsJsonArray("times").asList().stream().map(t -> t.getAsJsonArray())
                .filter(t -> t.get(0).getAsString().equals(time)).findFirst().orElse(null);
        if (slot == null || catalog.days(pkg).stream().noneMatch(d -> d.toString().equals(date))) {
            return fail("This slot is not offered");
        }
        if (past(LocalDate.parse(date), time)) {
            return fail("This slot is no longer available");
        }
        if (taken(pkg.get("id").getAsInt(), date, time)) {
            return fail("This slot is already taken");
        }
        Reservation r = new Reservation();
        r.id = nextId++;
        r.userId = u.id;
        r.carWashId = cw.get("id").getAsInt();
        r.carWashName = cw.get("title").getAsString();
        r.carWashTell = cw.get("tell").getAsString();
        r.carWashlat = cw.get("lat").getAsString();
        r.carWashLon = cw.get("lon").getAsString();
        r.carName = u.carName;
        r.carColor = u.carColor;
        r.packageId = pkg.get("id").getAsInt();
        r.reservations = pkg.get("name").getAsString();
        r.reserveDate = date;
        r.start = time;
        r.end = slot.get(1).getAsString();
        r.timeSlots = r.start + "-" + r.end;
        reservations.add(r);
        return ok(r, r.id, "Reserved");
    }

    synchronized List<Reservation> reservations(User u) {
        reservations.forEach(this::status);
        return reservations.stream().filter(r -> r.userId == u.id).collect(Collectors.toList());
    }

    synchronized ApiServer.Reply cancel(User u, int id) {
        Reservation r = find(u, id);
        if (r == null || status(r) != RESERVED) {
            return fail("No reservation to cancel");
        }
        r.status = CANCELLED;
        return ok(null, r.id, "Cancelled");
    }

    /** Rates a done reservation of the named car wash once. */
    synchronized ApiServer.Reply rate(User u, JsonObject b) {
        Reservation r = find(u, number(str(b, "RequestReserveId")));
        if (r == null || status(r) != DONE || r.isRated || r.carWashId != number(str(b, "carWashId"))) {
            return fail("No reservation to rate");
        }
        String rate = str(b, "Rate");
        if (rate == null || !rate.matches("\\d(\\.\\d+)?") || Float.parseFloat(rate) == 0 || Float.parseFloat(rate) > 5) {
            return fail("Rate must be above 0 and at most 5");
        }
        r.isRated = true;
        r.rate = rate;
        return ok(null, r.id, "Rated");
    }

    synchronized boolean markDone(int id) {
        Reservation r = reservations.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (r == null || status(r) != RESERVED) {
            return false;
        }
        r.status = DONE;
        return true;
    }

    synchronized ApiServer.Reply createTicket(User u, JsonObject b) {
        if (blank(str(b, "subject")) || blank(str(b, "description"))) {
            return error(400, "Subject and description are required");
        }
        Ticket t = new Ticket();
        t.id = nextId++;
        t.userId = String.valueOf(u.id);
        t.subject = str(b, "subject");
        t.description = str(b, "description");
        t.createDateTime = t.updateDateTime = now().toString();
        tickets.add(t);
        return ok(t, t.id, "Ticket created");
    }

    synchronized List<Ticket> tickets(User u) {
        return mine(u).collect(Collectors.toList());
    }

    /** Marks the user's answered tickets seen. */
    synchronized ApiServer.Reply seen(User u) {
        mine(u).filter(t -> t.status == ANSWERED).forEach(t -> t.seen = true);
        return ok(null, u.id, "Seen");
    }

    synchronized boolean answer(int id, String response) {
        Ticket t = tickets.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (t == null || blank(response)) {
            return false;
        }
        t.response = response;
        t.status = ANSWERED;
        t.seen = false;
        t.updateDateTime = now().toString();
        return true;
    }

    /** The status, turning a reservation done once its slot has ended. */
    private int status(Reservation r) {
        if (r.status == RESERVED && LocalDateTime.of(LocalDate.parse(r.reserveDate), LocalTime.parse(r.end)).isBefore(now())) {
            r.status = DONE;
        }
        return r.status;
    }

    private boolean taken(int packageId, String date, String start) {
        return reservations.stream().anyMatch(r -> r.packageId == packageId && r.reserveDate.equals(date) && r.start.equals(start) && r.status != CANCELLED);
    }

    private Reservation find(User u, int id) {
        return reservations.stream().filter(r -> r.id == id && r.userId == u.id).findFirst().orElse(null);
    }

    private Stream<Ticket> mine(User u) {
        return tickets.stream().filter(t -> t.userId.equals(String.valueOf(u.id)));
    }

    private static boolean past(LocalDate date, String start) {
        return !LocalDateTime.of(date, LocalTime.parse(start)).isAfter(now());
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(Catalog.ZONE).withNano(0);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
