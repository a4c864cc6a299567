// Stand-in for the PV portal server the app calls (api/ApiService): an HTTP server on loopback only that
// answers all 32 calls from its own data file, portal-data.json beside this file, for tests and manual runs.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SplittableRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Answers every ApiService call at its path (POST; form, JSON or multipart bodies) from the data file:
 * users, activation codes, stations, collectors, devices and alarms. Power readings are not stored: each
 * device has a peak power, and its reading every {@code intervalMinutes} between sunrise and sunset is
 * computed from a daylight curve, the season and a weather factor per station and day (repeatable), from
 * its install day up to "now" (today, the real date, at the file's {@code now} time, or the real time when
 * that is empty). Powers are in W (kW in power charts), energies in kWh, times "yyyy-MM-dd HH:mm:ss".
 * <p>
 * Log-in sets the cookie JSESSIONID; every call but log-in and register needs it, else HTTP 302 to the
 * log-in path. Codes: log-in and register 0, the system/manager writes 200, failures another code with msg.
 * Calls without a code field answer failures with HTTP 400/403/404 and {code, msg}.
 * <pre>
 * PortalServer s = PortalServer.start(0);   // 0 = a free port; each start reloads the data file
 * System.setProperty("portal.baseurl", s.baseUrl());
 * ... s.data() ...  s.stop();
 * </pre>
 */
public class PortalServer implements HttpHandler {

    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String LOGIN = "system/user/login";
    private static final String COOKIE = "JSESSIONID";
    private static final double[] PV_SHARE = {0.36, 0.33, 0.31};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final LocalDateTime now;
    private final int step;
    private final LocalTime sunrise;
    private final LocalTime sunset;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Map<String, Double> energyCache = new HashMap<>();
    private final ExecutorService executor;
    private final HttpServer http;

    /** Starts a server on 127.0.0.1 at the port (0: a free one) with a fresh copy of the data file. */
    public static PortalServer start(int port) throws IOException {
        return new PortalServer(port);
    }

    public static void main(String[] args) throws IOException {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("portal.port", 0));
        System.out.println("Portal stand-in at " + s.baseUrl());
    }

    private PortalServer(int port) throws IOException {
        try (InputStream in = PortalServer.class.getResourceAsStream("portal-data.json");
             Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, JsonObject.class);
        }
        LocalDate today = LocalDate.now();
        String clock = str(data, "now");
        now = clock.isEmpty() ? LocalDateTime.now().withNano(0) : today.atTime(LocalTime.parse(clock));
        step = data.get("intervalMinutes").getAsInt();
        sunrise = LocalTime.parse(str(data, "sunrise"));
        sunset = LocalTime.parse(str(data, "sunset"));
        // Days given relative to today become dates.
        for (JsonObject s : list("stations")) {
            s.addProperty("createTime", TS.format(today.minusDays(s.remove("createdDaysAgo").getAsLong()).atTime(9, 0)));
        }
        for (JsonObject d : list("devices")) {
            d.addProperty("installedAt", TS.format(today.minusDays(d.remove("installedDaysAgo").getAsLong()).atStartOfDay()));
            if (d.has("offlineDaysAgo")) {
                d.addProperty("offlineAt", TS.format(today.minusDays(d.remove("offlineDaysAgo").getAsLong()).atTime(23, 59, 59)));
            }
        }
        for (JsonObject a : list("alarms")) {
            a.addProperty("saveTime", TS.format(today.minusDays(a.remove("daysAgo").getAsLong()).atTime(LocalTime.parse(str(a, "time")))));
            a.remove("time");
        }
        executor = Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "portal-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.setExecutor(executor);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The live data (users, codes, stations, collectors, devices, alarms), changed by the writes. */
    public JsonObject data() {
        return data;
    }

    /** The stand-in's present moment: readings and alarms after it do not exist. */
    public LocalDateTime now() {
        return now;
    }

    /** The device's power readings (W) of one day, by time. */
    public synchronized Map<LocalDateTime, Double> readings(String deviceId, LocalDate day) {
        Map<LocalDateTime, Double> out = new LinkedHashMap<>();
        JsonObject dev = find("devices", "deviceId", deviceId);
        for (LocalDateTime t : slots(day)) {
            double w = watts(dev, t);
            if (w >= 0) {
                out.put(t, w);
            }
        }
        return out;
    }

    /** The device's energy (kWh, unrounded) of one day. */
    public synchronized double dayEnergy(String deviceId, LocalDate day) {
        return dayEnergy(find("devices", "deviceId", deviceId), day);
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            // Each answer closes its connection, so no client keeps one to a stand-in that was stopped.
            ex.getResponseHeaders().set("Connection", "close");
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) && pictures.containsKey(path)) {
                byte[] b = pictures.get(path);
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(b);
                }
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                throw new Fail(405, "Use POST");
            }
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()), p, files);
            if (path.equals(LOGIN)) {
                login(ex, p);
                return;
            }
            Object answer;
            if (path.equals("system/user/register")) {
                answer = register(p);
            } else {
                String token = cookie(ex.getRequestHeaders().getFirst("Cookie"));
                JsonObject user = token == null ? null : find("users", "id", sessions.get(token));
                if (user == null) {
                    ex.getResponseHeaders().set("Location", baseUrl() + LOGIN);
                    send(ex, 302, null);
                    return;
                }
                String userId = p.getOrDefault("userId", "");
                if (!userId.isEmpty() && !userId.equals(str(user, "id"))) {
                    throw new Fail(403, "Not your account");
                }
                answer = call(path, user, p, files);
            }
            send(ex, 200, gson.toJson(answer));
        } catch (Fail f) {
            send(ex, f.status, gson.toJson(map("code", f.status, "msg", f.getMessage())));
        } catch (RuntimeException e) {
            send(ex, 500, gson.toJson(map("code", 500, "msg", String.valueOf(e))));
        }
    }

    private Object call(String path, JsonObject user, Map<String, String> p, Map<String, byte[]> files) {
        List<JsonObject> mine = filter(list("stations"), s -> str(s, "userId").equals(str(user, "id")));
        List<JsonObject> myDevices = devicesOf(mine);
        switch (path) {
            case "system/manager/user/app/produce/code": return genCode(user);
            case "system/manager/user/serial/list": return readCode(user);
            case "system/manager/user/info":
                return map("userCode", str(user, "userCode"), "userName", str(user, "userName"),
                        "userEmail", str(user, "userEmail"), "userPhone", str(user, "userPhone"));
            case "system/manager/user/update": return updateUser(user, p);
            case "system/manager/station/info/powerid": return stationInfo(station(mine, p));
            case "system/manager/station/update": return updateStation(mine, p);
            case "system/manager/station/add": return addStation(user, p);
            case "system/manager/station/upload": return upload(mine, p, files);
            case "system/manager/collect/add": return addDevice(mine, p);
            case "app/station/list": return stationList(mine, p);
            case "app/alarm/user/real/list": return alarms(myDevices, p, true);
            case "app/device/list": return deviceList(myDevices, p);
            case "app/home/user/device/total": {
                double cap = 0;
                for (JsonObject s : mine) {
                    cap += num(s, "powerCap");
                }
                return map("powerCap", r2(cap), "total", myDevices.size(), "powerTotal", mine.size());
            }
            case "app/home/user/device/power/total": {
                LocalDate day = p.getOrDefault("times", "").isEmpty() ? now.toLocalDate() : day(p.get("times"));
                return map("powerInter", presentW(myDevices), "dayGeneration", r2(energy(myDevices, day, day)),
                        "totalGeneration", r2(energy(myDevices, LocalDate.MIN, LocalDate.MAX)),
                        "alarmTotal", alarmsOf(myDevices).size());
            }
            case "app/home/user/power/chart": return map("list", daySeries(myDevices, day(p.get("stime"))));
            case "app/home/user/elec/chart": return map("list", energySeries(myDevices, p, 1));
            default:
        }
        if (path.startsWith("app/station/detail/")) {
            JsonObject s = station(mine, p);
            List<JsonObject> devs = devicesOf(List.of(s));
            switch (path.substring("app/station/detail/".length())) {
                case "device/total":
                    return map("powerId", str(s, "powerId"), "powerName", str(s, "powerName"), "powerCap", num(s, "powerCap"),
                            "elecPrice", num(s, "elecPrice"), "total", collectorsOf(s).size());
                case "earn/total": return earnings(s, devs);
                case "power/chart": return map("list", daySeries(devs, day(p.get("stime"))));
                case "earn/chart":
                    p.put("attribId", "201");
                    return map("list", energySeries(devs, p, num(s, "elecPrice")));
                case "elec/chart": return map("list", energySeries(devs, p, 1));
                case "power/basic":
                    return map("powerId", str(s, "powerId"), "powerName", str(s, "powerName"),
                            "powerCap", String.valueOf(num(s, "powerCap")), "longitude", str(s, "longitude"),
                            "latitude", str(s, "latitude"), "powerArea", str(s, "powerArea"),
                            "createTime", str(s, "createTime"), "elecPrice", num(s, "elecPrice"), "elecUnit", str(s, "elecUnit"));
                case "collect/list": return collectorList(s, p);
                case "device/list": return stationDeviceList(devs, p);
                case "realstatus/list": return alarms(devs, p, false);
                default:
            }
        }
        if (path.startsWith("app/device/detail/") || path.equals("monitor/station/interface/device/history/list")) {
            JsonObject d = find("devices", "deviceId", p.get("deviceId"));
            if (d == null || !myDevices.contains(d)) {
                throw new Fail(404, "No such device");
            }
            List<JsonObject> one = List.of(d);
            switch (path) {
                case "app/device/detail/basic/info": return deviceBasic(d);
                case "app/device/detail/elec/chart": return map("list", energySeries(one, p, 1));
                case "app/device/detail/power/chart": return map("list", daySeries(one, day(p.get("stime"))));
                case "app/device/detail/voltage/chart": return voltageChart(d, day(p.get("stime")));
                default: return history(d, day(p.get("stime")), day(p.get("etime")));
            }
        }
        throw new Fail(404, "No such call: " + path);
    }

    // ------------------------------------------------------------------ users and codes

    private void login(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject u = find("users", "userCode", p.getOrDefault("userCode", ""));
        if (u == null || !str(u, "userPwd").equals(p.getOrDefault("userPwd", ""))) {
            send(ex, 200, gson.toJson(map("code", 1, "msg", "Wrong account or password")));
            return;
        }
        String token = new BigInteger(130, random).toString(32);
        sessions.put(token, str(u, "id"));
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
        send(ex, 200, gson.toJson(map("code", 0, "msg", "Login succeeded",
                "data", map("id", str(u, "id"), "userCode", str(u, "userCode"), "userName", str(u, "userName")))));
    }

    private Object register(Map<String, String> p) {
        String code = p.getOrDefault("userCode", "").trim();
        if (code.isEmpty() || p.getOrDefault("userName", "").isEmpty() || p.getOrDefault("userPwd", "").isEmpty()) {
            return map("code", 1, "msg", "Account, name and password are required");
        }
        if (find("users", "userCode", code) != null) {
            return map("code", 1, "msg", "Account already exists");
        }
        JsonObject serial = find("codes", "serialNo", p.getOrDefault("serialNo", "").trim());
        if (serial == null || !str(serial, "usedBy").isEmpty()) {
            return map("code", 1, "msg", "Invalid activation code");
        }
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextNumber("users", "id"));
        u.addProperty("id", id);
        for (String k : new String[]{"userCode", "userName", "userPwd", "userEmail", "userPhone"}) {
            u.addProperty(k, p.getOrDefault(k, "").trim());
        }
        u.addProperty("roleId", Integer.parseInt(p.getOrDefault("roleId", "2")));
        data.getAsJsonArray("users").add(u);
        serial.addProperty("usedBy", id);
        return map("code", 0, "msg", "Registration succeeded", "data", map("userInfo", map("userCode", code)));
    }

    private Object genCode(JsonObject user) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String serial;
        do {
            StringBuilder b = new StringBuilder("ACT-");
            for (int i = 0; i < 8; i++) {
                b.append(i == 4 ? "-" : "").append(abc.charAt(random.nextInt(abc.length())));
            }
            serial = b.toString();
        } while (find("codes", "serialNo", serial) != null);
        JsonObject c = new JsonObject();
        c.addProperty("serialNo", serial);
        c.addProperty("userId", str(user, "id"));
        c.addProperty("usedBy", "");
        data.getAsJsonArray("codes").add(c);
        return map("serialNo", serial);
    }

    /** The user's unused codes, newest first. */
    private Object readCode(JsonObject user) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : list("codes")) {
            if (str(c, "userId").equals(str(user, "id")) && str(c, "usedBy").isEmpty()) {
                out.add(0, str(c, "serialNo"));
            }
        }
        return out;
    }

    private Object updateUser(JsonObject user, Map<String, String> p) {
        if (!p.getOrDefault("userCode", "").trim().equals(str(user, "userCode"))) {
            return map("code", 500, "msg", "The account cannot be changed");
        }
        String email = p.getOrDefault("userEmail", "").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return map("code", 500, "msg", "Invalid e-mail address");
        }
        for (String k : new String[]{"userName", "userPwd", "userEmail", "userPhone"}) {
            String v = p.getOrDefault(k, "").trim();
            if (!v.isEmpty() || k.equals("userPhone")) {
                user.addProperty(k, v);
            }
        }
        return map("code", 200, "msg", "Update completed", "data", map("userInfo", map("userCode", str(user, "userCode"))));
    }

    // ------------------------------------------------------------------ stations, collectors, devices

    private Object stationInfo(JsonObject s) {
        Map<String, Object> m = map("powerId", str(s, "powerId"), "headImg", str(s, "headImg"));
        for (String k : new String[]{"powerName", "powerCap", "elecPrice", "elecUnit", "timeZone", "longitude", "latitude", "powerArea"}) {
            m.put(k, k.equals("powerCap") || k.equals("elecPrice") ? num(s, k) : str(s, k));
        }
        return m;
    }

    /** Sets the station fields the body carries; numbers must parse, the name must not be empty. */
    private String setStationFields(JsonObject s, Map<String, String> p) {
        for (String k : new String[]{"powerName", "powerCap", "elecPrice", "elecUnit", "timeZone", "longitude", "latitude", "powerArea"}) {
            String v = p.get(k);
            if (v == null) {
                continue;
            }
            v = v.trim();
            if (k.equals("powerCap") || k.equals("elecPrice")) {
                try {
                    s.addProperty(k, Double.parseDouble(v));
                } catch (NumberFormatException e) {
                    return k + " must be a number";
                }
            } else if (k.equals("powerName") && v.isEmpty()) {
                return "The station name is required";
            } else {
                s.addProperty(k, v);
            }
        }
        return null;
    }

    private Object updateStation(List<JsonObject> mine, Map<String, String> p) {
        JsonObject s = find(mine, "powerId", p.get("powerId"));
        String error = s == null ? "No such station" : setStationFields(s, p);
        return error != null ? map("code", 500, "msg", error) : map("code", 200, "msg", "Station updated");
    }

    private Object addStation(JsonObject user, Map<String, String> p) {
        if (p.getOrDefault("powerName", "").trim().isEmpty()) {
            return map("code", 500, "msg", "The station name is required");
        }
        String collectId = p.getOrDefault("collectId", "").trim();
        if (!collectId.isEmpty() && find("collectors", "collectId", collectId) != null) {
            return map("code", 500, "msg", "Collector already registered");
        }
        JsonObject s = new JsonObject();
        s.addProperty("powerId", "P" + nextNumber("stations", "powerId"));
        s.addProperty("userId", str(user, "id"));
        s.addProperty("powerCap", 0.0);
        s.addProperty("elecPrice", 0.0);
        s.addProperty("headImg", "");
        s.addProperty("createTime", TS.format(now));
        String error = setStationFields(s, p);
        if (error != null) {
            return map("code", 500, "msg", error);
        }
        data.getAsJsonArray("stations").add(s);
        if (!collectId.isEmpty()) {
            addCollector(s, collectId, p.getOrDefault("collectName", collectId));
        }
        return map("code", 200, "msg", "Station added", "data", map("powerId", str(s, "powerId"), "powerName", str(s, "powerName")));
    }

    private Object upload(List<JsonObject> mine, Map<String, String> p, Map<String, byte[]> files) {
        JsonObject s = find(mine, "powerId", p.get("powerId"));
        if (s == null) {
            return map("code", 500, "msg", "No such station");
        }
        byte[] picture = files.isEmpty() ? null : files.values().iterator().next();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (picture == null && !e.getKey().equals("powerId") && !e.getValue().isEmpty()) {
                try {
                    picture = Base64.getDecoder().decode(e.getValue().replaceFirst("^data:[^,]*,", ""));
                } catch (IllegalArgumentException notBase64) {
                    picture = e.getValue().getBytes(StandardCharsets.ISO_8859_1);
                }
            }
        }
        if (picture == null || picture.length == 0) {
            return map("code", 500, "msg", "No picture");
        }
        String name = "upload/" + str(s, "powerId") + "-" + (pictures.size() + 1) + ".jpg";
        pictures.put(name, picture);
        s.addProperty("headImg", baseUrl() + name);
        return map("code", 200, "msg", "Picture uploaded", "data", baseUrl() + name);
    }

    private Object addDevice(List<JsonObject> mine, Map<String, String> p) {
        JsonObject s = find(mine, "powerId", p.get("powerId"));
        String collectId = p.getOrDefault("collectId", "").trim();
        if (s == null) {
            return map("code", 500, "msg", "No such station");
        }
        if (collectId.isEmpty() || p.getOrDefault("collectName", "").trim().isEmpty()) {
            return map("code", 500, "msg", "Name and serial number are required");
        }
        if (find("collectors", "collectId", collectId) != null) {
            return map("code", 500, "msg", "Collector already registered");
        }
        return map("code", 200, "msg", "Device added", "data", addCollector(s, collectId, p.get("collectName").trim()));
    }

    /** A new collector and its inverter; it has sent nothing yet, so it is offline without readings. */
    private Map<String, Object> addCollector(JsonObject s, String collectId, String name) {
        String time = TS.format(now);
        JsonObject c = new JsonObject();
        c.addProperty("collectId", collectId);
        c.addProperty("collectName", name);
        c.addProperty("powerId", str(s, "powerId"));
        c.addProperty("interfaceType", 1);
        c.addProperty("collectVersion", "");
        c.addProperty("ccid", "");
        c.addProperty("createTime", time);
        data.getAsJsonArray("collectors").add(c);
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", collectId + "-1");
        d.addProperty("deviceName", name);
        d.addProperty("deviceModel", "");
        d.addProperty("inverterId", collectId);
        d.addProperty("collectId", collectId);
        d.addProperty("powerId", str(s, "powerId"));
        d.addProperty("peakW", 0);
        d.addProperty("status", 0);
        d.addProperty("installedAt", time);
        data.getAsJsonArray("devices").add(d);
        return map("collectInfo", map("id", data.getAsJsonArray("collectors").size(), "collectId", collectId, "collectName", name,
                        "collectStatus", 0, "interfaceType", 1, "powerId", str(s, "powerId"), "saveTime", time),
                "deviceInfo", map("id", data.getAsJsonArray("devices").size(), "deviceId", str(d, "deviceId"), "deviceName", name,
                        "deviceType", 1, "collectId", collectId, "powerId", str(s, "powerId"), "saveTime", time));
    }

    /** Paged by "page" (page number) and "limit" (page size). */
    private Object stationList(List<JsonObject> mine, Map<String, String> p) {
        List<JsonObject> found = filter(mine, s -> has(str(s, "powerName"), p.get("powerName")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject s : page(found, p.get("page"), p.get("limit"))) {
            List<JsonObject> devs = devicesOf(List.of(s));
            rows.add(map("powerId", str(s, "powerId"), "powerName", str(s, "powerName"), "status", stationStatus(devs),
                    "powerInter", presentW(devs), "dayGeneration", r2(energy(devs, now.toLocalDate(), now.toLocalDate())),
                    "headImg", str(s, "headImg")));
        }
        return map("total", found.size(), "list", rows);
    }

    private Object deviceList(List<JsonObject> devs, Map<String, String> p) {
        List<JsonObject> found = filterDevices(devs, p);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject d : page(found, p.get("pageNum"), p.get("pageSize"))) {
            rows.add(map("deviceId", str(d, "deviceId"), "deviceName", str(d, "deviceName"), "deviceModel", str(d, "deviceModel"),
                    "powerName", str(find("stations", "powerId", str(d, "powerId")), "powerName"),
                    "deviceStatus", (int) num(d, "status"), "dayGeneration", r2(dayEnergy(d, now.toLocalDate()))));
        }
        return map("total", found.size(), "list", rows);
    }

    private Object stationDeviceList(List<JsonObject> devs, Map<String, String> p) {
        List<JsonObject> found = filterDevices(devs, p);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject d : page(found, p.get("pageNum"), p.get("pageSize"))) {
            rows.add(map("deviceId", str(d, "deviceId"), "deviceName", str(d, "deviceName"), "dspVersion", str(d, "dspVersion"),
                    "deviceModel", str(d, "deviceModel"), "armVersion", str(d, "armVersion"), "inverterId", str(d, "inverterId"),
                    "status", (int) num(d, "status"), "saveTime", lastReading(d), "powerInter", Math.round(presentW(List.of(d))),
                    "dayGeneration", r2(dayEnergy(d, now.toLocalDate()))));
        }
        return map("total", found.size(), "list", rows);
    }

    private List<JsonObject> filterDevices(List<JsonObject> devs, Map<String, String> p) {
        String status = p.getOrDefault("status", "-1");
        return filter(devs, d -> (status.isEmpty() || status.equals("-1") || status.equals(String.valueOf((int) num(d, "status"))))
                && has(str(d, "deviceName"), p.get("deviceName")) && has(str(d, "deviceModel"), p.get("deviceModel"))
                && has(str(find("stations", "powerId", str(d, "powerId")), "powerName"), p.get("powerName")));
    }

    private Object collectorList(JsonObject s, Map<String, String> p) {
        List<JsonObject> all = collectorsOf(s);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : page(all, p.get("pageNum"), p.get("pageSize"))) {
            List<JsonObject> devs = filter(list("devices"), d -> str(d, "collectId").equals(str(c, "collectId")));
            String last = "";
            for (JsonObject d : devs) {
                last = lastReading(d).compareTo(last) > 0 ? lastReading(d) : last;
            }
            rows.add(map("collectId", str(c, "collectId"), "collectName", str(c, "collectName"),
                    "collectStatus", stationStatus(devs) == 0 ? 0 : 1, "interfaceType", str(c, "interfaceType"),
                    "collectVersion", str(c, "collectVersion"), "ccid", str(c, "ccid"),
                    "saveTime", last.isEmpty() ? str(c, "createTime") : last));
        }
        return map("total", all.size(), "list", rows);
    }

    /** Alarms of the devices up to now, newest first; the user's list also counts today's. */
    private Object alarms(List<JsonObject> devs, Map<String, String> p, boolean userList) {
        List<JsonObject> all = alarmsOf(devs);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject a : page(all, p.get("pageNum"), p.get("pageSize"))) {
            JsonObject d = find("devices", "deviceId", str(a, "deviceId"));
            Map<String, Object> row = map("deviceName", str(d, "deviceName"), "message", str(a, "message"), "saveTime", str(a, "saveTime"));
            if (userList) {
                row.put("powerName", str(find("stations", "powerId", str(d, "powerId")), "powerName"));
            }
            rows.add(row);
        }
        if (!userList) {
            return map("total", all.size(), "list", rows);
        }
        String today = now.toLocalDate().toString();
        return map("totayTotal", filter(all, a -> str(a, "saveTime").startsWith(today)).size(), "total", all.size(), "messageList", rows);
    }

    private List<JsonObject> alarmsOf(List<JsonObject> devs) {
        List<JsonObject> out = new ArrayList<>();
        String until = TS.format(now);
        for (JsonObject a : list("alarms")) {
            if (str(a, "saveTime").compareTo(until) <= 0 && devs.contains(find("devices", "deviceId", str(a, "deviceId")))) {
                out.add(a);
            }
        }
        out.sort((a, b) -> str(b, "saveTime").compareTo(str(a, "saveTime")));
        return out;
    }

    private Object earnings(JsonObject s, List<JsonObject> devs) {
        LocalDate today = now.toLocalDate();
        double price = num(s, "elecPrice");
        double day = energy(devs, today, today);
        double month = energy(devs, today.withDayOfMonth(1), today);
        double year = energy(devs, today.withDayOfYear(1), today);
        double total = energy(devs, LocalDate.MIN, LocalDate.MAX);
        return map("powerInter", presentW(devs), "dayGeneration", r2(day), "monthGeneration", r2(month),
                "yearGeneration", r2(year), "totalGeneration", r2(total), "dayEarn", r2(day * price),
                "monthEarn", r2(month * price), "yearEarn", r2(year * price), "totalEarn", r2(total * price));
    }

    private Object deviceBasic(JsonObject d) {
        LocalDate today = now.toLocalDate();
        List<JsonObject> one = List.of(d);
        return map("basic", map("deviceId", str(d, "deviceId"), "deviceName", str(d, "deviceName"),
                        "dspVersion", str(d, "dspVersion"), "deviceModel", str(d, "deviceModel"), "armVersion", str(d, "armVersion"),
                        "inverterId", str(d, "inverterId"), "powerId", str(d, "powerId"),
                        "powerName", str(find("stations", "powerId", str(d, "powerId")), "powerName")),
                "elec", map("status", (int) num(d, "status"), "saveTime", lastReading(d),
                        "dayGeneration", r2(energy(one, today, today)),
                        "monthGeneration", r2(energy(one, today.withDayOfMonth(1), today)),
                        "yearGeneration", r2(energy(one, today.withDayOfYear(1), today)),
                        "totalGeneration", r2(energy(one, LocalDate.MIN, LocalDate.MAX)), "powerInter", presentW(one)));
    }

    // ------------------------------------------------------------------ readings and series

    private List<JsonObject> devicesOf(List<JsonObject> stations) {
        List<String> ids = new ArrayList<>();
        for (JsonObject s : stations) {
            ids.add(str(s, "powerId"));
        }
        return filter(list("devices"), d -> ids.contains(str(d, "powerId")));
    }

    private List<JsonObject> collectorsOf(JsonObject s) {
        return filter(list("collectors"), c -> str(c, "powerId").equals(str(s, "powerId")));
    }

    /** 2 when a device is faulty, else 1 when one is online, else 0. */
    private static int stationStatus(List<JsonObject> devs) {
        int status = 0;
        for (JsonObject d : devs) {
            int st = (int) num(d, "status");
            status = st == 2 || status == 2 ? 2 : Math.max(status, st);
        }
        return status;
    }

    /** Reading times of a day: every step minutes from sunrise to sunset. */
    private List<LocalDateTime> slots(LocalDate day) {
        List<LocalDateTime> out = new ArrayList<>();
        for (LocalDateTime t = day.atTime(sunrise); !t.toLocalTime().isAfter(sunset) && t.toLocalDate().equals(day); t = t.plusMinutes(step)) {
            out.add(t);
        }
        return out;
    }

    /** The device's reading (W) at slot t, or -1 when it has none then. */
    private double watts(JsonObject d, LocalDateTime t) {
        String time = TS.format(t);
        String off = str(d, "offlineAt");
        if (t.isAfter(now) || time.compareTo(str(d, "installedAt")) < 0 || (!off.isEmpty() && time.compareTo(off) > 0)) {
            return -1;
        }
        double x = (t.toLocalTime().toSecondOfDay() - sunrise.toSecondOfDay()) / (double) (sunset.toSecondOfDay() - sunrise.toSecondOfDay());
        String site = str(d, "powerId");
        double weather = 1 - 0.6 * Math.pow(rnd(site + t.toLocalDate()), 2);
        double season = 0.8 + 0.2 * Math.cos(2 * Math.PI * (t.getDayOfYear() - 172) / 365.25);
        double cloud = 0.9 + 0.1 * rnd(site + t);
        return Math.round(num(d, "peakW") * Math.sin(Math.PI * x) * weather * season * cloud);
    }

    private static double rnd(String key) {
        return new SplittableRandom(key.hashCode()).nextDouble();
    }

    private double dayEnergy(JsonObject d, LocalDate day) {
        return energyCache.computeIfAbsent(str(d, "deviceId") + day, k -> energyUntil(d, day.atTime(LocalTime.MAX)));
    }

    /** kWh of the device from the start of t's day up to t. */
    private double energyUntil(JsonObject d, LocalDateTime t) {
        double wh = 0;
        for (LocalDateTime s : slots(t.toLocalDate())) {
            wh += s.isAfter(t) ? 0 : Math.max(0, watts(d, s)) * step / 60.0;
        }
        return wh / 1000;
    }

    /** kWh of the devices over the days from..to (both included), within install day..today. */
    private double energy(List<JsonObject> devs, LocalDate from, LocalDate to) {
        double sum = 0;
        for (JsonObject d : devs) {
            LocalDate first = LocalDate.parse(str(d, "installedAt"), TS);
            LocalDate last = to.isAfter(now.toLocalDate()) ? now.toLocalDate() : to;
            for (LocalDate day = from.isBefore(first) ? first : from; !day.isAfter(last); day = day.plusDays(1)) {
                sum += dayEnergy(d, day);
            }
        }
        return sum;
    }

    private double presentW(List<JsonObject> devs) {
        LocalDateTime slot = now.minusMinutes(now.getMinute() % step).withSecond(0);
        double w = 0;
        for (JsonObject d : devs) {
            w += slots(slot.toLocalDate()).contains(slot) ? Math.max(0, watts(d, slot)) : 0;
        }
        return w;
    }

    /** Time of the device's newest reading, or "" when it has none. */
    private String lastReading(JsonObject d) {
        String off = str(d, "offlineAt");
        LocalDateTime t = off.isEmpty() || LocalDateTime.parse(off, TS).isAfter(now) ? now : LocalDateTime.parse(off, TS);
        for (LocalDate day = t.toLocalDate(); !day.isBefore(LocalDate.parse(str(d, "installedAt"), TS)); day = day.minusDays(1)) {
            List<LocalDateTime> slots = slots(day);
            for (int i = slots.size() - 1; i >= 0; i--) {
                if (!slots.get(i).isAfter(t) && watts(d, slots.get(i)) >= 0) {
                    return TS.format(slots.get(i));
                }
            }
        }
        return "";
    }

    /** Power of the devices (kW) at each reading time of the day. */
    private List<Map<String, Object>> daySeries(List<JsonObject> devs, LocalDate day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDateTime t : slots(day)) {
            double w = 0;
            boolean any = false;
            for (JsonObject d : devs) {
                double v = watts(d, t);
                any |= v >= 0;
                w += Math.max(0, v);
            }
            if (any) {
                out.add(map("attribValue", Math.round(w) / 1000.0, "saveTime", TS.format(t)));
            }
        }
        return out;
    }

    /**
     * Energy (kWh, times factor: 1, or the price for earnings) by attribId: 201 each day of the month
     * stime (yyyy-MM, saveTime yyyy-MM-dd), 202 each month of the year stime (yyyy, saveTime yyyy-MM),
     * 203 each year (saveTime yyyy); only periods from the first install to today.
     */
    private List<Map<String, Object>> energySeries(List<JsonObject> devs, Map<String, String> p, double factor) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate first = LocalDate.MAX;
        for (JsonObject d : devs) {
            LocalDate installed = LocalDate.parse(str(d, "installedAt"), TS);
            first = installed.isBefore(first) ? installed : first;
        }
        LocalDate today = now.toLocalDate();
        String attribId = p.getOrDefault("attribId", "");
        String[] parts = p.getOrDefault("stime", "").trim().split("-");
        if (attribId.equals("203")) {
            for (int y = first.getYear(); y <= today.getYear(); y++) {
                out.add(map("attribValue", r2(factor * energy(devs, LocalDate.of(y, 1, 1), LocalDate.of(y, 12, 31))), "saveTime", "" + y));
            }
            return out;
        }
        try {
            int year = Integer.parseInt(parts[0]);
            if (attribId.equals("202")) {
                for (int m = 1; m <= 12; m++) {
                    YearMonth ym = YearMonth.of(year, m);
                    if (!ym.atEndOfMonth().isBefore(first) && !ym.atDay(1).isAfter(today)) {
                        out.add(map("attribValue", r2(factor * energy(devs, ym.atDay(1), ym.atEndOfMonth())), "saveTime", ym.toString()));
                    }
                }
                return out;
            }
            if (attribId.equals("201")) {
                YearMonth ym = YearMonth.of(year, Integer.parseInt(parts[1]));
                for (LocalDate day = ym.atDay(1); !day.isAfter(ym.atEndOfMonth()); day = day.plusDays(1)) {
                    if (!day.isBefore(first) && !day.isAfter(today)) {
                        out.add(map("attribValue", r2(factor * energy(devs, day, day)), "saveTime", day.toString()));
                    }
                }
                return out;
            }
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad stime: " + p.get("stime"));
        }
        throw new Fail(400, "Bad attribId: " + attribId);
    }

    /** Voltages, currents and temperatures that go with a reading of w watts at t. */
    private Map<String, Object> electrics(JsonObject d, LocalDateTime t, double w) {
        double share = num(d, "peakW") > 0 ? w / num(d, "peakW") : 0;
        String key = str(d, "deviceId") + t;
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 1; i <= 3; i++) {
            double v = w > 0 ? r1(520 + 100 * share + 6 * i) : 0;
            double pw = r1(w / 0.975 * PV_SHARE[i - 1]);
            m.put("voltage_pv" + i, v);
            m.put("current_pv" + i, v > 0 ? r2(pw / v) : 0.0);
            m.put("power_pv" + i, pw);
        }
        for (String ph : new String[]{"rs", "st", "tr"}) {
            double v = r1(400 + 4 * (rnd(key + ph) - 0.5));
            m.put("voltage_" + ph, v);
            m.put("frequency_" + ph, r2(50 + 0.04 * (rnd(key + ph + "f") - 0.5)));
            m.put("current_" + ph.charAt(0), r2(w / (Math.sqrt(3) * v)));
        }
        m.put("voltage_pbus", r1(370 + 20 * share));
        m.put("voltage_nbus", r1(368 + 20 * share));
        m.put("radiator_temp", r1(28 + 30 * share));
        m.put("module_temp", r1(25 + 22 * share));
        for (String fan : new String[]{"fan_A", "fan_B", "fan_C"}) {
            m.put(fan, (double) Math.round(2800 * share));
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private Object voltageChart(JsonObject d, LocalDate day) {
        String[][] names = {{"voltagePv1", "voltage_pv1"}, {"voltagePv2", "voltage_pv2"}, {"voltagePv3", "voltage_pv3"},
                {"currentPv1", "current_pv1"}, {"currentPv2", "current_pv2"}, {"currentPv3", "current_pv3"},
                {"powerPv1", "power_pv1"}, {"powerPv2", "power_pv2"}, {"powerPv3", "power_pv3"},
                {"voltageRs", "voltage_rs"}, {"voltageSt", "voltage_st"}, {"voltageTr", "voltage_tr"},
                {"currentR", "current_r"}, {"currentS", "current_s"}, {"currentT", "current_t"}};
        Map<String, Object> out = new LinkedHashMap<>();
        List<String> times = new ArrayList<>();
        out.put("timeList", times);
        for (String[] n : names) {
            out.put(n[0], new ArrayList<Object>());
        }
        for (LocalDateTime t : slots(day)) {
            double w = watts(d, t);
            if (w >= 0) {
                times.add(TS.format(t));
                Map<String, Object> e = electrics(d, t, w);
                for (String[] n : names) {
                    ((List<Object>) out.get(n[0])).add(e.get(n[1]));
                }
            }
        }
        return out;
    }

    /** The device's records from stime (included) to etime (excluded), oldest first. */
    private Object history(JsonObject d, LocalDate from, LocalDate to) {
        List<Map<String, Object>> records = new ArrayList<>();
        List<JsonObject> one = List.of(d);
        for (LocalDate day = from; day.isBefore(to); day = day.plusDays(1)) {
            double month = energy(one, day.withDayOfMonth(1), day.minusDays(1));
            double year = energy(one, day.withDayOfYear(1), day.minusDays(1));
            double total = energy(one, LocalDate.MIN, day.minusDays(1));
            for (LocalDateTime t : slots(day)) {
                double w = watts(d, t);
                if (w < 0) {
                    continue;
                }
                double today = energyUntil(d, t);
                Map<String, Object> r = map("status", num(d, "status") == 2 ? 2 : 1, "save_time", TS.format(t),
                        "inverter_id", str(d, "inverterId"), "power_inter", w, "day_generation", r2(today),
                        "month_generation", r2(month + today), "year_generation", r2(year + today),
                        "total_generation", r2(total + today), "generation_standard", (int) num(d, "generationStandard"), "voltage_open", num(d, "voltageOpen"), "delay_time", num(d, "delayTime"));
                r.putAll(electrics(d, t, w));
                records.add(r);
            }
        }
        return map("code", 0, "list", records);
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject station(List<JsonObject> mine, Map<String, String> p) {
        JsonObject s = find(mine, "powerId", p.get("powerId"));
        if (s == null) {
            throw new Fail(404, "No such station");
        }
        return s;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String name, String key, String value) {
        return find(list(name), key, value);
    }

    private static JsonObject find(List<JsonObject> objects, String key, String value) {
        for (JsonObject o : objects) {
            if (value != null && str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> objects, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** One more than the largest number in the key's values (digits only), 1 for none. */
    private int nextNumber(String name, String key) {
        int max = 0;
        for (JsonObject o : list(name)) {
            String digits = str(o, key).replaceAll("\\D", "");
            max = digits.isEmpty() ? max : Math.max(max, Integer.parseInt(digits));
        }
        return max + 1;
    }

    private static <T> List<T> page(List<T> all, String number, String size) {
        int n = toInt(number, 1);
        int s = toInt(size, all.size());
        if (n < 1 || s < 1) {
            return new ArrayList<>();
        }
        int from = (int) Math.min(all.size(), (long) (n - 1) * s);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + s)));
    }

    private static int toInt(String s, int otherwise) {
        try {
            return s == null || s.trim().isEmpty() ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + s);
        }
    }

    /** Case-blind "contains"; an empty or missing filter matches everything. */
    private static boolean has(String value, String filter) {
        return filter == null || value.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT));
    }

    private static LocalDate day(String s) {
        try {
            String[] a = s.trim().split("-");
            return LocalDate.of(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad date: " + s);
        }
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static double num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsDouble();
    }

    private static double r1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static String cookie(String header) {
        for (String part : header == null ? new String[0] : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) {
                return kv[1];
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Fills p from a form, JSON or multipart body; multipart file parts go to files. */
    private void parseBody(String type, byte[] body, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        String ct = type == null ? "" : type;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/") && ct.contains("boundary=")) {
            String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!name.find()) {
                    continue;
                }
                String content = part.substring(h + 4).replaceFirst("\r\n$", "");
                if (part.substring(0, h).contains("filename=")) {
                    files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : gson.fromJson(text, JsonObject.class).entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) {
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        }
        ex.close();
    }

    /** A failed call: HTTP status and message. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
