package com.valnovik.device.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.ui.home.frag.BlankFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Opens the home screen after logging in, and reads what the stand-in's data should make it show. */
abstract class HomeTest extends PortalTest {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] STATUS = {"Offline", "Online", "Fault"};

    MainActivity openHome(String user, String password) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(user, password)).setup().get();
        idle();
        return main;
    }

    /** The fragment BlankFragment shows in its container (PVTotalFragment or PVSingleFragment). */
    static Fragment shown(MainActivity main) {
        idle();
        return ((BlankFragment) main.mFragments.get(0)).getChildFragmentManager().findFragmentById(R.id.id_fragment);
    }

    /** Runs the main looper, also past the overview's 100 ms polling for its percentage. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Waits for the condition while the main looper runs and its clock moves on. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            idle();
            return condition.getAsBoolean();
        });
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks a date in the date dialog the last click opened. */
    static void pickDate(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The list's rows, laid out tall enough to hold them all. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** "label=value" for each entry the screen handed the chart, or an empty list when it has none. */
    static List<String> chart(Chart<?> chart) {
        List<String> out = new ArrayList<>();
        IDataSet<?> set = chart.getData() == null ? null : chart.getData().getDataSetByIndex(0);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            float x = set.getEntryForIndex(i).getX();
            out.add(chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis()) + "=" + set.getEntryForIndex(i).getY());
        }
        return out;
    }

    // ---------------------------------------------------------------- the stand-in's data

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : portal.data().getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject station(String powerId) {
        for (JsonObject s : all("stations")) {
            if (s.get("powerId").getAsString().equals(powerId)) {
                return s;
            }
        }
        return null;
    }

    /** The devices of the stations, in the stand-in's order. */
    List<JsonObject> devices(List<String> powerIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : all("devices")) {
            if (powerIds.contains(d.get("powerId").getAsString())) {
                out.add(d);
            }
        }
        return out;
    }

    List<String> stationsOf(String userId) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : all("stations")) {
            if (s.get("userId").getAsString().equals(userId)) {
                out.add(s.get("powerId").getAsString());
            }
        }
        return out;
    }

    LocalDate installed(List<JsonObject> devs) {
        LocalDate first = LocalDate.MAX;
        for (JsonObject d : devs) {
            LocalDate day = LocalDate.parse(d.get("installedAt").getAsString().substring(0, 10));
            first = day.isBefore(first) ? day : first;
        }
        return first;
    }

    /** kWh of the devices over the days from..to, each device from its install day to today. */
    double energy(List<JsonObject> devs, LocalDate from, LocalDate to) {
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

    /** "HH:mm=kW" of the devices' summed readings at each reading time of the day. */
    List<String> dayPower(List<JsonObject> devs, LocalDate day) {
        Map<LocalDateTime, Double> sum = new TreeMap<>();
        for (JsonObject d : devs) {
            portal.readings(d.get("deviceId").getAsString(), day).forEach((t, w) -> sum.merge(t, w, Double::sum));
        }
        List<String> out = new ArrayList<>();
        sum.forEach((t, w) -> out.add(t.toLocalTime() + "=" + (float) (w / 1000)));
        return out;
    }

    /** The present power (W) of the devices: their readings at the reading time the stand-in's now falls in. */
    double presentW(List<JsonObject> devs) {
        LocalDateTime now = portal.now();
        LocalDateTime slot = now.minusMinutes(now.getMinute() % portal.data().get("intervalMinutes").getAsInt()).withSecond(0);
        double w = 0;
        for (JsonObject d : devs) {
            w += portal.readings(d.get("deviceId").getAsString(), now.toLocalDate()).getOrDefault(slot, 0.0);
        }
        return w;
    }

    /**
     * "label=kWh" (times factor) for each day of a month "yyyy-MM", each month of a year "yyyy", or
     * each year (""), from the first install to today.
     */
    List<String> bars(List<JsonObject> devs, String period, double factor) {
        LocalDate first = installed(devs);
        LocalDate today = portal.now().toLocalDate();
        List<String> out = new ArrayList<>();
        if (period.length() == 7) {
            YearMonth ym = YearMonth.parse(period);
            for (LocalDate day = ym.atDay(1); !day.isAfter(ym.atEndOfMonth()); day = day.plusDays(1)) {
                if (!day.isBefore(first) && !day.isAfter(today)) {
                    out.add(String.format("%02d=", day.getDayOfMonth()) + (float) r2(factor * energy(devs, day, day)));
                }
            }
        } else if (period.length() == 4) {
            for (int m = 1; m <= 12; m++) {
                YearMonth ym = YearMonth.of(Integer.parseInt(period), m);
                if (!ym.atEndOfMonth().isBefore(first) && !ym.atDay(1).isAfter(today)) {
                    out.add(String.format("%02d=", m) + (float) r2(factor * energy(devs, ym.atDay(1), ym.atEndOfMonth())));
                }
            }
        } else {
            for (int y = first.getYear(); y <= today.getYear(); y++) {
                out.add(y + "=" + (float) r2(factor * energy(devs, LocalDate.of(y, 1, 1), LocalDate.of(y, 12, 31))));
            }
        }
        return out;
    }

    /** The devices' alarms up to the stand-in's now, newest first. */
    List<JsonObject> alarms(List<JsonObject> devs) {
        String now = portal.now().format(TIME);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all("alarms")) {
            if (a.get("saveTime").getAsString().compareTo(now) <= 0 && devs.stream().anyMatch(d -> d.get("deviceId").equals(a.get("deviceId")))) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparing((JsonObject a) -> a.get("saveTime").getAsString()).reversed());
        return out;
    }

    /** A station's status as the lists word it: Fault when a device is faulty, else Online when one is online. */
    static String status(List<JsonObject> devs) {
        int status = 0;
        for (JsonObject d : devs) {
            int st = d.get("status").getAsInt();
            status = st == 2 || status == 2 ? 2 : Math.max(status, st);
        }
        return STATUS[status];
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
