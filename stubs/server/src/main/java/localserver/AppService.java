// Part of the local stand-in server: the app's own back end (start-up, devices, push options,
// feedback and its uploads, version, token, web-page rewards, almanac extras and horoscope).
// Answers are {code, msg, data}: 200 success, 400 bad request, 404 not held, 409 already done,
// 940 jwt expired (the app then refreshes it), 950 unknown user (the app then drops its token).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.nlf.calendar.Lunar;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class AppService {

    private static final List<String> SWITCHES = List.of("optionsAlmanacPushSwitch", "optionsEveningPushSwitch",
            "optionsMorningPushSwitch", "optionsPushSwitch", "optionsWarningPushSwitch");
    /** The Luo Shu palaces in the order the stars fly through them from the centre. */
    private static final List<Integer> FLIGHT = List.of(5, 6, 7, 8, 9, 1, 2, 3, 4);
    /** The signs (pinyin) by the day (MM.dd) their dates begin, the ranges the app shows; each runs to the next. */
    private static final TreeMap<String, String> SIGNS = new TreeMap<>(Map.ofEntries(Map.entry("01.20", "shuiping"),
            Map.entry("02.19", "shuangyu"), Map.entry("03.21", "baiyang"), Map.entry("04.20", "jinniu"),
            Map.entry("05.21", "shuangzi"), Map.entry("06.22", "juxie"), Map.entry("07.23", "shizi"),
            Map.entry("08.23", "chunv"), Map.entry("09.23", "tiancheng"), Map.entry("10.24", "tianxie"),
            Map.entry("11.23", "sheshou"), Map.entry("12.22", "mojie")));
    /** How long a jwt issued by the refresh holds. */
    private static final Duration JWT_LIFETIME = Duration.ofDays(30);

    private final LocalServer server;
    private final WeatherService weather;

    AppService(LocalServer server, WeatherService weather) {
        this.server = server;
        this.weather = weather;
    }

    void register(Map<String, LocalServer.Route> routes) {
        routes.put("/weather/startUp/info", req -> launcher());
        routes.put("/weather/startUp/add/device/info", this::deviceInfo);
        routes.put("/weather/startUp/handle/push/token", this::pushToken);
        routes.put("/weather/push/options/info", this::optionsInfo);
        routes.put("/weather/push/options/update", this::optionsUpdate);
        routes.put("/weather/feedback/submit", this::feedback);
        routes.put("/file/upload/feedback/images", req -> upload(req, "filePaths"));
        routes.put("/file/upload/feedback/video", req -> upload(req, "filePath"));
        routes.put("/version/new/info", this::version);
        routes.put("/calendar/user/refresh/token", this::refreshToken);
        routes.put("/calendar/startUp/info/festival", req -> festival());
        routes.put("/calendar/task/update/state", this::taskDone);
        routes.put("/calendar/task/issue/reward", this::taskReward);
        routes.put("/calendar/task/issue/reward/newRed", this::newRed);
        routes.put("/calendar/startUp/info/user", this::newRedShow);
        routes.put("/calendar/signIn/issue/reward", this::signIn);
        routes.put("/calendar/signIn/issue/extraReward", this::extraReward);
        routes.put("/calendar/wallet/exchange", this::exchange);
        routes.put("/calendar/cashOut/binding", this::binding);
        routes.put("/calendar/almanac/xingZuo/yunShi", this::horoscope);
        routes.put("/calendar/almanac/jiuGong/info", this::jiuGong);
        routes.put("/calendar/almanac/today/jiXiong", req -> almanac(req, "todayJixiong", "date"));
        routes.put("/calendar/almanac/today/hexagram", req -> almanac(req, "todayHexagram", "hexagramDate"));
        routes.put("/calendar/almanac/small/tools", req -> held("almanac/small-tools.json"));
    }

    private JsonElement need(String relative) throws IOException {
        JsonElement e = server.readData(relative);
        if (e == null) {
            throw LocalServer.refused(404, "not held: " + relative);
        }
        return e;
    }

    private JsonObject held(String relative) throws IOException {
        return LocalServer.ok(need(relative));
    }

    private static JsonObject empty() {
        return LocalServer.ok(new JsonObject());
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String deviceOf(LocalServer.Req req) {
        String device = req.header("AppDeviceId");
        if (device.isEmpty() || !device.matches("[\\w.-]+")) {
            throw LocalServer.refused(400, "AppDeviceId header missing");
        }
        return device;
    }

    // ---- start-up ----

    /** Today's festival of data/festivals.json, or null. */
    private JsonObject todaysFestival() throws IOException {
        JsonElement all = server.readData("festivals.json");
        if (all != null) {
            for (JsonElement e : all.getAsJsonArray()) {
                if (LocalDate.now().toString().equals(text(e.getAsJsonObject(), "festivalDate"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject launcher() throws IOException {
        JsonObject data = need("launcher.json").getAsJsonObject().deepCopy();
        data.add("festivalInfo", todaysFestival());
        data.addProperty("systemDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return LocalServer.ok(data);
    }

    private JsonObject festival() throws IOException {
        JsonObject today = todaysFestival();
        if (today == null) {
            return LocalServer.fail(404, "no festival today");
        }
        JsonObject data = new JsonObject();
        data.add("info", today);
        return LocalServer.ok(data);
    }

    private JsonObject deviceInfo(LocalServer.Req req) throws IOException {
        String device = deviceOf(req);
        JsonObject kept = server.readState("devices/" + device + ".json");
        JsonObject info = new JsonObject();
        for (String f : List.of("jwt", "umengId", "umengToken", "fontSize")) {
            info.addProperty(f, req.field(f));
        }
        for (String h : List.of("AppChannel", "AppVersion", "AppPlatform")) {
            info.addProperty(h, req.header(h));
        }
        kept.add("info", info);
        server.writeState("devices/" + device + ".json", kept);
        return empty();
    }

    private JsonObject pushToken(LocalServer.Req req) throws IOException {
        String device = deviceOf(req);
        JsonObject kept = server.readState("devices/" + device + ".json");
        JsonObject push = new JsonObject();
        for (String f : List.of("deviceToken", "pushChannel", "action", "adCode")) {
            push.addProperty(f, req.field(f));
        }
        kept.add("push", push);
        server.writeState("devices/" + device + ".json", kept);
        return empty();
    }

    // ---- push options ----

    private JsonObject cityOfAdCode(String adCode) throws IOException {
        JsonObject city = WeatherService.byAdcode(weather.cities(), adCode);
        if (city == null) {
            throw LocalServer.refused(404, "unknown adCode: " + adCode);
        }
        return city;
    }

    /** The device's switches (the operator's defaults until it sets its own) and the place of adCode. */
    private JsonObject optionsInfo(LocalServer.Req req) throws IOException {
        JsonObject city = cityOfAdCode(req.field("adCode"));
        JsonObject kept = server.readState("push-options/" + deviceOf(req) + ".json");
        JsonObject switches = kept.size() > 0 ? kept : need("push-options.json").getAsJsonObject();
        JsonObject info = new JsonObject();
        for (String s : SWITCHES) {
            info.addProperty(s, text(switches, s));
        }
        info.addProperty("optionsLocation", text(city, "name"));
        info.addProperty("optionsLocationId", text(city, "id"));
        JsonObject data = new JsonObject();
        data.add("pushOptionsInfo", info);
        return LocalServer.ok(data);
    }

    private JsonObject optionsUpdate(LocalServer.Req req) throws IOException {
        String device = deviceOf(req);
        JsonObject sent;
        try {
            sent = JsonParser.parseString(req.field("pushOptionsInfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            return LocalServer.fail(400, "pushOptionsInfo is not a JSON object");
        }
        cityOfAdCode(text(sent, "adCode"));
        JsonObject kept = new JsonObject();
        for (String s : SWITCHES) {
            String value = text(sent, s);
            if (!value.equals("ON") && !value.equals("OFF")) {
                return LocalServer.fail(400, s + " must be ON or OFF");
            }
            kept.addProperty(s, value);
        }
        kept.addProperty("adCode", text(sent, "adCode"));
        server.writeState("push-options/" + device + ".json", kept);
        return empty();
    }

    // ---- feedback ----

    private JsonObject feedback(LocalServer.Req req) throws IOException {
        JsonObject sent;
        try {
            sent = JsonParser.parseString(req.field("feedbackInfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            return LocalServer.fail(400, "feedbackInfo is not a JSON object");
        }
        if (text(sent, "feedbackContent").isBlank()) {
            return LocalServer.fail(400, "反馈内容不能为空");
        }
        sent.addProperty("receivedAt", LocalDateTime.now().toString());
        server.writeState("feedback/" + System.currentTimeMillis() + "-" + UUID.randomUUID() + ".json", sent);
        return empty();
    }

    /** Keeps the uploaded files of the part; data holds their links (comma-separated for several). */
    private JsonObject upload(LocalServer.Req req, String part) throws IOException {
        List<LocalServer.Upload> files = req.files.get(part);
        if (files == null || files.isEmpty()) {
            return LocalServer.fail(400, "no file in part " + part);
        }
        List<String> links = new ArrayList<>();
        for (LocalServer.Upload f : files) {
            String name = UUID.randomUUID() + "-" + Path.of(f.fileName).getFileName().toString().replaceAll("[^\\w.-]", "_");
            Path file = server.state.resolve("uploads").resolve(name);
            Files.createDirectories(file.getParent());
            Files.write(file, f.bytes);
            links.add(req.base() + "/received/uploads/" + name);
        }
        JsonObject data = new JsonObject();
        data.addProperty(part, String.join(",", links));
        return LocalServer.ok(data);
    }

    // ---- version ----

    /** The operator's version info; it is not offered to a client that already runs that version or a newer one. */
    private JsonObject version(LocalServer.Req req) throws IOException {
        JsonObject info = need("version.json").getAsJsonObject().deepCopy();
        String running = req.header("AppVersion");
        if (!running.isEmpty() && compareVersions(running, text(info, "versionName")) >= 0) {
            info.addProperty("versionShowState", 0);
        }
        JsonObject data = new JsonObject();
        data.add("versionInfo", info);
        return LocalServer.ok(data);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ---- users and rewards ----

    /** jwt -> {userId, jwtExpires}; first filled from the operator's data/users.json. */
    private JsonObject sessions() throws IOException {
        JsonObject sessions = server.readState("sessions.json");
        if (sessions.size() == 0) {
            JsonElement users = server.readData("users.json");
            if (users != null) {
                for (JsonElement u : users.getAsJsonArray()) {
                    sessions.add(text(u.getAsJsonObject(), "jwt"), u);
                }
            }
        }
        return sessions;
    }

    /** The session of the request's jwt, expired or not. */
    private JsonObject session(LocalServer.Req req) throws IOException {
        JsonObject sessions = sessions();
        String jwt = req.field("jwt");
        if (jwt.isEmpty() || !sessions.has(jwt)) {
            throw LocalServer.refused(950, "用户信息已失效,请重新登录");
        }
        return sessions.getAsJsonObject(jwt);
    }

    /** The user of the request's jwt; 940 once it is past its jwtExpires (none: it does not expire). */
    private String userOf(LocalServer.Req req) throws IOException {
        JsonObject session = session(req);
        String expires = text(session, "jwtExpires");
        if (!expires.isEmpty() && OffsetDateTime.parse(expires).isBefore(OffsetDateTime.now())) {
            throw LocalServer.refused(940, "jwt expired");
        }
        return text(session, "userId");
    }

    /** The new token, with a lifetime, replaces the old one (expired or not), which is no longer accepted. */
    private JsonObject refreshToken(LocalServer.Req req) throws IOException {
        String user = text(session(req), "userId");
        JsonObject sessions = sessions();
        sessions.remove(req.field("jwt"));
        String jwt = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("userId", user);
        session.addProperty("jwtExpires", OffsetDateTime.now().plus(JWT_LIFETIME).toString());
        sessions.add(jwt, session);
        server.writeState("sessions.json", sessions);
        JsonObject data = new JsonObject();
        data.addProperty("jwt", jwt);
        return LocalServer.ok(data);
    }

    private JsonObject rewards() throws IOException {
        return need("rewards.json").getAsJsonObject();
    }

    private JsonObject account(String user) throws IOException {
        return server.readState("users/" + user + ".json");
    }

    private void keep(String user, JsonObject account) throws IOException {
        server.writeState("users/" + user + ".json", account);
    }

    private static boolean holds(JsonObject account, String key, String value) {
        return account.has(key) && account.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    /** Adds value to the account's list named key; false when it was there already. */
    private static boolean firstTime(JsonObject account, String key, String value) {
        if (holds(account, key, value)) {
            return false;
        }
        if (!account.has(key)) {
            account.add(key, new JsonArray());
        }
        account.getAsJsonArray(key).add(value);
        return true;
    }

    private static void credit(JsonObject account, String type, BigDecimal amount) {
        if (!account.has("wallet")) {
            account.add("wallet", new JsonObject());
        }
        JsonObject wallet = account.getAsJsonObject("wallet");
        BigDecimal now = wallet.has(type) ? wallet.get(type).getAsBigDecimal() : BigDecimal.ZERO;
        wallet.addProperty(type, now.add(amount));
    }

    /** Credits a reward {rewardAmount, rewardType} and answers it under the given field names. */
    private JsonObject pay(String user, JsonObject account, JsonObject reward, String amountField, String typeField)
            throws IOException {
        credit(account, text(reward, "rewardType"), new BigDecimal(text(reward, "rewardAmount")));
        keep(user, account);
        JsonObject data = new JsonObject();
        data.addProperty(amountField, text(reward, "rewardAmount"));
        data.addProperty(typeField, text(reward, "rewardType"));
        return LocalServer.ok(data);
    }

    private JsonObject task(LocalServer.Req req) throws IOException {
        JsonElement task = rewards().getAsJsonObject("tasks").get(req.field("taskCode"));
        if (task == null) {
            throw LocalServer.refused(404, "unknown taskCode: " + req.field("taskCode"));
        }
        return task.getAsJsonObject();
    }

    /** Marks today's task done. */
    private JsonObject taskDone(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        task(req);
        JsonObject account = account(user);
        if (!firstTime(account, "done", LocalDate.now() + " " + req.field("taskCode"))) {
            return LocalServer.fail(409, "task already done today");
        }
        keep(user, account);
        return empty();
    }

    /** Pays a task done today, once. */
    private JsonObject taskReward(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        JsonObject reward = task(req);
        JsonObject account = account(user);
        String today = LocalDate.now() + " " + req.field("taskCode");
        if (!holds(account, "done", today)) {
            return LocalServer.fail(400, "task not done today");
        }
        if (!firstTime(account, "paid", today)) {
            return LocalServer.fail(409, "task already rewarded today");
        }
        return pay(user, account, reward, "rewardAmount", "rewardType");
    }

    /** The new-user red packet, once per user. */
    private JsonObject newRed(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        JsonObject account = account(user);
        if (!firstTime(account, "once", "newRed")) {
            return LocalServer.fail(409, "new-user reward already taken");
        }
        return pay(user, account, rewards().getAsJsonObject("newRed"), "rewardAmount", "rewardType");
    }

    private JsonObject newRedShow(LocalServer.Req req) throws IOException {
        JsonObject account = account(userOf(req));
        JsonObject data = new JsonObject();
        data.addProperty("newRedShow", holds(account, "once", "newRed") ? 0 : 1);
        return LocalServer.ok(data);
    }

    private JsonObject signIn(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        JsonObject account = account(user);
        if (!firstTime(account, "signIn", LocalDate.now().toString())) {
            return LocalServer.fail(409, "already signed in today");
        }
        return pay(user, account, rewards().getAsJsonObject("signIn"), "signInRewardAmount", "signInRewardType");
    }

    /** The extra reward of a day signed in, once per day. */
    private JsonObject extraReward(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        JsonObject account = account(user);
        String today = LocalDate.now().toString();
        if (!holds(account, "signIn", today)) {
            return LocalServer.fail(400, "not signed in today");
        }
        if (!firstTime(account, "extra", today)) {
            return LocalServer.fail(409, "extra reward already taken today");
        }
        JsonObject reward = rewards().getAsJsonObject("extraReward");
        credit(account, text(reward, "rewardType"), new BigDecimal(text(reward, "rewardAmount")));
        keep(user, account);
        JsonObject data = new JsonObject();
        data.addProperty("extraAmount", new BigDecimal(text(reward, "rewardAmount")).intValue());
        return LocalServer.ok(data);
    }

    /** Turns fromAmount of fromType into toAmount of toType, when the wallet holds enough. */
    private JsonObject exchange(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        JsonObject rule = rewards().getAsJsonObject("exchange");
        JsonObject account = account(user);
        JsonObject wallet = account.has("wallet") ? account.getAsJsonObject("wallet") : new JsonObject();
        BigDecimal cost = new BigDecimal(text(rule, "fromAmount"));
        String from = text(rule, "fromType");
        if (!wallet.has(from) || wallet.get(from).getAsBigDecimal().compareTo(cost) < 0) {
            return LocalServer.fail(400, "余额不足");
        }
        credit(account, from, cost.negate());
        credit(account, text(rule, "toType"), new BigDecimal(text(rule, "toAmount")));
        keep(user, account);
        return empty();
    }

    private JsonObject binding(LocalServer.Req req) throws IOException {
        String user = userOf(req);
        if (req.field("payAccount").isBlank() || req.field("payName").isBlank()) {
            return LocalServer.fail(400, "payAccount and payName are needed");
        }
        JsonObject account = account(user);
        JsonObject bound = new JsonObject();
        for (String f : List.of("payAccount", "payName", "payWay")) {
            bound.addProperty(f, req.field(f));
        }
        account.add("binding", bound);
        keep(user, account);
        return empty();
    }

    // ---- almanac and horoscope ----

    /**
     * Today's horoscope of a sign (pinyin name; empty: the sign whose dates hold today) from
     * data/horoscope/<today>.json (else default.json).
     */
    private JsonObject horoscope(LocalServer.Req req) throws IOException {
        String sign = req.field("constellation");
        if (sign.isEmpty()) {
            Map.Entry<String, String> start = SIGNS.floorEntry(LocalDate.now().format(DateTimeFormatter.ofPattern("MM.dd")));
            sign = (start != null ? start : SIGNS.lastEntry()).getValue();
        }
        JsonElement day = dated("horoscope", LocalDate.now().toString());
        JsonElement entry = day == null ? null : day.getAsJsonObject().get(sign);
        if (entry == null) {
            return LocalServer.fail(404, "no horoscope held for " + sign + " on " + LocalDate.now());
        }
        return LocalServer.ok(entry);
    }

    /** data/<folder>/<date>.json, else the folder's default.json (any date's); null when neither is held. */
    private JsonElement dated(String folder, String date) throws IOException {
        JsonElement day = server.readData(folder + "/" + date + ".json");
        return day != null ? day : server.readData(folder + "/default.json");
    }

    /** One part of data/almanac/<date>.json (else default.json), with its date filled in. */
    private JsonObject almanac(LocalServer.Req req, String part, String dateField) throws IOException {
        String date = req.field("date");
        try {
            LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            return LocalServer.fail(400, "date must be yyyy-MM-dd: " + date);
        }
        JsonElement day = dated("almanac", date);
        JsonElement entry = day == null ? null : day.getAsJsonObject().get(part);
        if (entry == null) {
            return LocalServer.fail(404, "no " + part + " held for " + date);
        }
        JsonObject data = entry.getAsJsonObject().deepCopy();
        data.addProperty(dateField, date);
        return LocalServer.ok(data);
    }

    /**
     * The nine palaces at today's nowTime (HH:mm): the star of the hour (from the lunar calendar)
     * stands in the centre and the others fly through the palaces in the Luo Shu order; names and
     * texts come from data/almanac/jiugong.json.
     */
    private JsonObject jiuGong(LocalServer.Req req) throws IOException {
        LocalTime time;
        try {
            time = LocalTime.parse(req.field("nowTime"));
        } catch (DateTimeParseException e) {
            return LocalServer.fail(400, "nowTime must be HH:mm: " + req.field("nowTime"));
        }
        JsonObject chart = need("almanac/jiugong.json").getAsJsonObject();
        LocalDate today = LocalDate.now();
        int centre = Lunar.fromYmdHms(today.getYear(), today.getMonthValue(), today.getDayOfMonth(),
                time.getHour(), time.getMinute(), 0).getTimeNineStar().getIndex() + 1;
        JsonArray list = new JsonArray();
        for (JsonElement e : chart.getAsJsonArray("palaces")) {
            JsonObject palace = e.getAsJsonObject();
            int star = (centre - 1 + FLIGHT.indexOf(palace.get("number").getAsInt())) % 9 + 1;
            JsonObject text = chart.getAsJsonObject("stars").getAsJsonObject(String.valueOf(star));
            JsonObject info = new JsonObject();
            info.addProperty("jiuGongName", text(palace, "name"));
            info.addProperty("jiuGongBearing", text(palace, "bearing"));
            info.addProperty("jiuGongFengShui", text(text, "fengShui"));
            info.addProperty("jiuGongJiXiong", text(text, "jiXiong"));
            info.addProperty("jiuGongExplain", text(text, "explain"));
            list.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("title", text(chart, "title"));
        data.addProperty("titleImg", text(chart, "titleImg"));
        return LocalServer.ok(data);
    }
}
