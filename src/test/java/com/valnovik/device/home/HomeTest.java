package com.valnovik.device.home;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.ui.home.frag.BlankFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.Robolectric;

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

    JsonObject station(String powerId) {
        return find("stations", "powerId", powerId);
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
}
