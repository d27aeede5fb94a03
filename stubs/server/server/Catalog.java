// Stand-in of the app's REST server: the car washes, packages and app settings read from its data files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

final class Catalog {
    /** The car washes are in Yazd: slot times are local times there. */
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");

    private final JsonArray carWashes;
    private final JsonObject settings;

    Catalog(Path dir) throws IOException {
        carWashes = JsonParser.parseString(Files.readString(dir.resolve("carwashes.json"))).getAsJsonArray();
        settings = JsonParser.parseString(Files.readString(dir.resolve("settings.json"))).getAsJsonObject();
    }

    /** The app settings, with relative addresses made absolute on this server; an empty one stays empty. */
    JsonObject settings(String baseUrl) {
        JsonObject s = settings.deepCopy();
        Stream.of("url", "firstImage", "secondImage", "thirdImage").forEach(field -> absolute(s, field, baseUrl));
        return s;
    }

    int version() {
        return settings.get("version").getAsInt();
    }

    /** Every car wash as CarWashDetail: without its packages, with an absolute logo and carWashId on its hours. */
    JsonArray carWashes(String baseUrl) {
        JsonArray out = new JsonArray();
        objects(carWashes).map(JsonObject::deepCopy).forEach(c -> {
            c.remove("packages");
            absolute(c, "logo", baseUrl);
            objects(c.getAsJsonArray("operationHours")).forEach(h -> h.add("carWashId", new JsonPrimitive(c.get("id").getAsString())));
            out.add(c);
        });
        return out;
    }

    JsonObject carWash(int id) {
        return objects(carWashes).filter(c -> c.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    List<JsonObject> packages(JsonObject carWash) {
        return carWash.has("packages") ? objects(carWash.getAsJsonArray("packages")).collect(Collectors.toList()) : List.of();
    }

    JsonObject pkg(JsonObject carWash, int packageId) {
        return packages(carWash).stream().filter(p -> p.get("id").getAsInt() == packageId).findFirst().orElse(null);
    }

    /** The package's services, found by its serviceIds among the car wash's. */
    List<JsonObject> services(JsonObject carWash, JsonObject pkg) {
        return objects(carWash.getAsJsonArray("services")).filter(s -> pkg.getAsJsonArray("serviceIds").contains(s.get("id"))).collect(Collectors.toList());
    }

    /** The dates of the coming week, today included, whose day (0 = Sunday … 6 = Saturday, as in operationHours) the package lists. */
    List<LocalDate> days(JsonObject pkg) {
        return IntStream.range(0, 7).mapToObj(LocalDate.now(ZONE)::plusDays)
                .filter(d -> pkg.getAsJsonArray("days").contains(new JsonPrimitive(d.getDayOfWeek().getValue() % 7)))
                .collect(Collectors.toList());
    }

    /** The day's name as the app shows it, in Persian. */
    static String label(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.forLanguageTag("fa"));
    }

    private static Stream<JsonObject> objects(JsonArray a) {
        return a.asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static void absolute(JsonObject o, String field, String baseUrl) {
        if (o.has(field) && !o.get(field).getAsString().isEmpty() && !o.get(field).getAsString().contains("://")) {
            o.addProperty(field, baseUrl + o.get(field).getAsString());
        }
    }
}
