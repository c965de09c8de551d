// Part of the local stand-in server: the QWeather web service the QWeather SDK stand-in asks, and
// the app's weather-warning call. Weather data comes per location id from data/weather/<id>.json,
// places from data/cities.json; answers use the service's "code" text ("200" ok, "204" no data for
// that time, "400" bad request, "404" unknown place).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WeatherService {

    private final LocalServer server;

    WeatherService(LocalServer server) {
        this.server = server;
    }

    void register(Map<String, LocalServer.Route> routes) {
        routes.put("/v2/city/lookup", this::lookup);
        routes.put("/v7/weather/now", req -> now(req, "now", "now"));
        routes.put("/v7/weather/3d", req -> days(req, "daily", "daily", 3));
        routes.put("/v7/weather/7d", req -> days(req, "daily", "daily", 7));
        routes.put("/v7/weather/15d", req -> days(req, "daily", "daily", 15));
        routes.put("/v7/weather/24h", this::hourly);
        routes.put("/v7/air/now", req -> now(req, "airNow", "now"));
        routes.put("/v7/air/5d", req -> days(req, "airDaily", "airDaily", 5));
        routes.put("/v7/minutely/5m", this::minutely);
        routes.put("/v7/indices/1d", this::indices);
        routes.put("/weather/info/warning", this::warning);
    }

    // ---- places ----

    List<JsonObject> cities() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        JsonElement all = server.readData("cities.json");
        if (all != null) {
            all.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "lon,lat" as two numbers, or null when location is not a coordinate. */
    private static double[] coordinate(String location) {
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The place nearest to a coordinate (great-circle distance). */
    private JsonObject nearest(double lon, double lat) throws IOException {
        if (lon < -180 || lon > 180 || lat < -90 || lat > 90) {
            throw refused("400", "not a coordinate: " + lon + "," + lat);
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject city : cities()) {
            double d = distance(lon, lat, Double.parseDouble(text(city, "lon")), Double.parseDouble(text(city, "lat")));
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The place a location id, a 6-digit adcode or a "lon,lat" names; a "404" answer when none. */
    private JsonObject place(String location) throws IOException {
        double[] c = coordinate(location);
        JsonObject found = null;
        if (c != null) {
            found = nearest(c[0], c[1]);
        } else if (!location.isEmpty()) {
            for (JsonObject city : cities()) {
                if (location.equals(text(city, "id"))) {
                    found = city;
                }
            }
            if (found == null) {
                found = byAdcode(cities(), location);
            }
        }
        if (found == null) {
            throw refused("404", "unknown location: " + location);
        }
        return found;
    }

    /**
     * The place of a 6-digit adcode: the district itself, else its city (xxxx00), else its
     * province (xx0000); null when none is held.
     */
    static JsonObject byAdcode(List<JsonObject> cities, String adcode) {
        if (!adcode.matches("\\d{6}")) {
            return null;
        }
        for (String code : List.of(adcode, adcode.substring(0, 4) + "00", adcode.substring(0, 2) + "0000")) {
            for (JsonObject city : cities) {
                if (code.equals(text(city, "adcode"))) {
                    return city;
                }
            }
        }
        return null;
    }

    /**
     * City look-up by id, adcode, coordinate or name: names match the place's name first, then
     * its city or province; range keeps to a country code, number caps the list (default 10).
     */
    private JsonObject lookup(LocalServer.Req req) throws IOException {
        String location = req.field("location").trim();
        String range = req.field("range");
        int number = req.field("number").isEmpty() ? 10 : Integer.parseInt(req.field("number"));
        List<JsonObject> found = new ArrayList<>();
        if (location.isEmpty()) {
            throw refused("400", "location is empty");
        }
        double[] c = coordinate(location);
        if (c != null || location.matches("\\d+")) {
            found.add(place(location));
        } else {
            List<JsonObject> all = cities();
            all.removeIf(city -> rank(city, location) < 0);
            all.sort(Comparator.comparingInt(city -> rank(city, location)));
            found.addAll(all);
        }
        found.removeIf(city -> !range.isEmpty() && !range.equalsIgnoreCase(text(city, "countryCode")));
        if (found.isEmpty()) {
            throw refused("404", "no place matches " + location);
        }
        JsonArray list = new JsonArray();
        found.stream().limit(number).forEach(list::add);
        JsonObject o = serviceOk();
        o.add("locationBean", list);
        return o;
    }

    /** 0 same name, 1 name starts with the query, 2 name holds it, 3 city or province holds it, -1 no match. */
    private static int rank(JsonObject city, String query) {
        String name = text(city, "name");
        if (name.equals(query)) {
            return 0;
        }
        if (name.startsWith(query)) {
            return 1;
        }
        if (name.contains(query)) {
            return 2;
        }
        return text(city, "adm2").contains(query) || text(city, "adm1").contains(query) ? 3 : -1;
    }

    // ---- weather of a place ----

    /** A place's weather file and the offset of its local time. */
    private static final class Local {
        final JsonObject weather;
        final ZoneOffset offset;
        final String updateTime;

        Local(JsonObject weather, ZoneOffset offset, String updateTime) {
            this.weather = weather;
            this.offset = offset;
            this.updateTime = updateTime;
        }

        LocalDate today() {
            return LocalDate.now(offset);
        }
    }

    /** A date of a data file given from the place's today: today+N or today-N, a time today+NThh:mm. */
    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)(?:T(\\d\\d:\\d\\d))?");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");

    private static ZoneOffset offsetOf(JsonObject city) {
        String utcOffset = text(city, "utcOffset");
        return utcOffset.isEmpty() ? ZoneId.systemDefault().getRules().getOffset(Instant.now())
                : ZoneOffset.of(utcOffset);
    }

    /** A place's weather file with its relative dates and times resolved; null when none is held. */
    private JsonElement weatherOf(JsonObject city) throws IOException {
        JsonElement weather = server.readData("weather/" + text(city, "id") + ".json");
        ZoneOffset offset = offsetOf(city);
        return weather == null ? null : resolve(weather, LocalDate.now(offset), offset);
    }

    private static JsonElement resolve(JsonElement e, LocalDate today, ZoneOffset offset) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(field -> field.setValue(resolve(field.getValue(), today, offset)));
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i), today, offset));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate date = today.plusDays(Long.parseLong(m.group(1)));
                return new JsonPrimitive(m.group(2) == null ? date.toString()
                        : MINUTE.format(date.atTime(LocalTime.parse(m.group(2))).atOffset(offset)));
            }
        }
        return e;
    }

    private Local local(LocalServer.Req req) throws IOException {
        JsonObject city = place(req.field("location").trim());
        String id = text(city, "id");
        JsonElement weather = weatherOf(city);
        if (weather == null) {
            throw refused("204", "no weather held for " + id);
        }
        ZoneOffset offset = offsetOf(city);
        // The update time is when the operator last wrote the place's weather file.
        Instant written = Files.getLastModifiedTime(server.data.resolve("weather/" + id + ".json")).toInstant();
        String updateTime = MINUTE.format(written.atOffset(offset).truncatedTo(ChronoUnit.MINUTES));
        return new Local(weather.getAsJsonObject(), offset, updateTime);
    }

    private static JsonObject serviceOk() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        return o;
    }

    private static LocalServer.Refused refused(String code, String why) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", why);
        return new LocalServer.Refused(o);
    }

    private static JsonObject withUpdateTime(Local local) {
        JsonObject o = serviceOk();
        JsonObject basic = new JsonObject();
        basic.addProperty("updateTime", local.updateTime);
        o.add("basic", basic);
        return o;
    }

    private JsonObject now(LocalServer.Req req, String key, String answerKey) throws IOException {
        Local local = local(req);
        JsonElement now = local.weather.get(key);
        if (now == null) {
            throw refused("204", "no " + key + " held");
        }
        JsonObject copy = now.deepCopy().getAsJsonObject();
        if (copy.has("aqi")) {
            copy.addProperty("category", category(Integer.parseInt(text(copy, "aqi"))));
        }
        JsonObject o = withUpdateTime(local);
        o.add(answerKey, copy);
        return o;
    }

    /** The days from today on (today must be held), at most count of them. */
    private JsonObject days(LocalServer.Req req, String key, String answerKey, int count) throws IOException {
        Local local = local(req);
        JsonArray out = new JsonArray();
        JsonElement held = local.weather.get(key);
        if (held != null) {
            for (JsonElement e : held.getAsJsonArray()) {
                JsonObject day = e.getAsJsonObject().deepCopy();
                LocalDate date = LocalDate.parse(text(day, "fxDate"));
                if (out.size() == 0 ? date.equals(local.today()) : date.isAfter(local.today()) && out.size() < count) {
                    if (day.has("aqi")) {
                        day.addProperty("category", category(Integer.parseInt(text(day, "aqi"))));
                    }
                    out.add(day);
                }
            }
        }
        if (out.size() == 0) {
            throw refused("204", "no " + key + " held from " + local.today());
        }
        JsonObject o = withUpdateTime(local);
        o.add(answerKey, out);
        return o;
    }

    /** The hours from the current one on (it must be held), at most 24. */
    private JsonObject hourly(LocalServer.Req req) throws IOException {
        Local local = local(req);
        Instant hour = Instant.now().truncatedTo(ChronoUnit.HOURS);
        JsonArray out = new JsonArray();
        JsonElement held = local.weather.get("hourly");
        if (held != null) {
            for (JsonElement e : held.getAsJsonArray()) {
                Instant at = OffsetDateTime.parse(text(e.getAsJsonObject(), "fxTime")).toInstant();
                if (out.size() == 0 ? at.equals(hour) : at.isAfter(hour) && out.size() < 24) {
                    out.add(e);
                }
            }
        }
        if (out.size() == 0) {
            throw refused("204", "no hourly forecast held for " + hour);
        }
        JsonObject o = withUpdateTime(local);
        o.add("hourly", out);
        return o;
    }

    private JsonObject minutely(LocalServer.Req req) throws IOException {
        if (coordinate(req.field("location")) == null) {
            throw refused("400", "minutely needs lon,lat");
        }
        Local local = local(req);
        JsonElement summary = local.weather.get("minutelySummary");
        if (summary == null) {
            throw refused("204", "no minutely summary held");
        }
        JsonObject o = withUpdateTime(local);
        o.add("summary", summary);
        return o;
    }

    /** Today's indices of the asked types (all when none is asked), sorted by type. */
    private JsonObject indices(LocalServer.Req req) throws IOException {
        Local local = local(req);
        List<String> types = Arrays.asList(req.field("type").split(","));
        List<JsonObject> today = new ArrayList<>();
        JsonElement held = local.weather.get("indices");
        if (held != null) {
            for (JsonElement e : held.getAsJsonArray()) {
                JsonObject index = e.getAsJsonObject();
                if (local.today().toString().equals(text(index, "date"))
                        && (req.field("type").isEmpty() || types.contains(text(index, "type")))) {
                    today.add(index);
                }
            }
        }
        if (today.isEmpty()) {
            throw refused("204", "no indices held for " + local.today());
        }
        today.sort(Comparator.comparingInt(index -> Integer.parseInt(text(index, "type"))));
        JsonArray list = new JsonArray();
        today.forEach(list::add);
        JsonObject o = withUpdateTime(local);
        o.add("dailyList", list);
        return o;
    }

    /** The air-quality category of an AQI (China's HJ 633 bands). */
    static String category(int aqi) {
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        return "严重污染";
    }

    // ---- the app's back end ----

    /** The warning in force for a place: data null when there is none, code 404 for an unknown place. */
    private JsonObject warning(LocalServer.Req req) throws IOException {
        String id = req.field("weatherCode");
        JsonObject city = null;
        for (JsonObject c : cities()) {
            if (id.equals(text(c, "id"))) {
                city = c;
            }
        }
        if (city == null) {
            return LocalServer.fail(404, "unknown weatherCode: " + id);
        }
        JsonElement weather = weatherOf(city);
        JsonElement warning = weather == null ? null : weather.getAsJsonObject().get("warning");
        if (warning == null || warning.isJsonNull()) {
            return LocalServer.ok(null);
        }
        JsonObject data = new JsonObject();
        data.add("warningInfo", warning);
        return LocalServer.ok(data);
    }
}
