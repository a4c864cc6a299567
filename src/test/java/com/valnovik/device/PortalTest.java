package com.valnovik.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnovik.device.ui.login.activity.LoginActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ServerSocket;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.PortalServer;

/**
 * Base of the tests that run the app against the portal stand-in. The app keeps one Retrofit
 * client per process, so every test starts a fresh stand-in on the same loopback port. Its static
 * steps (looper, clicks, texts, lists) serve the tests of the other stand-ins too.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    private static int port;
    protected PortalServer portal;

    @Before
    public void startPortal() throws IOException {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        portal = PortalServer.start(port);
        System.setProperty("portal.baseurl", portal.baseUrl());
    }

    @After
    public void stopPortal() {
        // A click shuts ButterKnife's shared click guard until the main looper runs: reopen it for the next test.
        idle();
        portal.stop();
    }

    /** Logs in through the log-in screen as a person would; returns the intent it starts MainActivity with. */
    public static Intent logIn(String user, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_name, user);
        type(login, R.id.et_login_psw, password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Builds the activity that the given one started last, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Runs the main looper until the condition holds, its clock moving on as time passes: answers come
     * on other threads, or after a stand-in's radio-like delay, then on the main one.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then runs the main looper (ButterKnife ignores clicks until it has run). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Lays a view out tall enough to show every row of its list. */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** The list's rows, laid out tall enough to hold them all. */
    public static List<View> rows(RecyclerView list) {
        laidOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of each row of the list (textId in each row), laid out as on a phone screen. */
    public static List<String> rows(Activity screen, int listId, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : rows((RecyclerView) screen.findViewById(listId))) {
            out.add(text(row, textId));
        }
        return out;
    }

    /** Picks a date in the date dialog the last click opened. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---------------------------------------------------------------- the stand-in's data

    protected List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : portal.data().getAsJsonArray(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first record of the table whose key has the value, or null. */
    protected JsonObject find(String table, String key, String value) {
        return all(table).stream().filter(r -> r.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** The devices of the stations, in the stand-in's order. */
    protected List<JsonObject> devices(List<String> powerIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : all("devices")) {
            if (powerIds.contains(d.get("powerId").getAsString())) {
                out.add(d);
            }
        }
        return out;
    }

    protected static LocalDate installed(List<JsonObject> devs) {
        LocalDate first = LocalDate.MAX;
        for (JsonObject d : devs) {
            LocalDate day = LocalDate.parse(d.get("installedAt").getAsString().substring(0, 10));
            first = day.isBefore(first) ? day : first;
        }
        return first;
    }

    /** kWh of the devices over the days from..to, each device from its install day to today. */
    protected double energy(List<JsonObject> devs, LocalDate from, LocalDate to) {
        double sum = 0;
        LocalDate today = portal.now().toLocalDate();
        for (JsonObject d : devs) {
            LocalDate first = installed(List.of(d));
            for (LocalDate day = from.isBefore(first) ? first : from; !day.isAfter(to) && !day.isAfter(today); day = day.plusDays(1)) {
                sum += portal.dayEnergy(d.get("deviceId").getAsString(), day);
            }
        }
        return sum;
    }

    /** Equivalent hours: today's energy over the model's kW (the digits of its name), to two places; 0 with no energy. */
    protected double hours(JsonObject d) {
        LocalDate today = portal.now().toLocalDate();
        double day = r2(portal.dayEnergy(d.get("deviceId").getAsString(), today));
        int kw = Integer.parseInt(d.get("deviceModel").getAsString().replaceAll("\\D", ""));
        return day == 0 ? 0 : new BigDecimal(day / kw).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    protected static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
