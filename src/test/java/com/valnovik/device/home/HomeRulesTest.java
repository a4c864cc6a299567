/*
 * Checks two rules of the home screen's total view. The first is the percentage of present power
 * over station capacity and the gauge image that percentage picks. The second is which periods the
 * day, month and year charts cover, counted from the first install day. Expected values come from
 * the HomeTest helpers reading portal data. The first test rewrites the stations' capacities in
 * that data and builds a fresh MainActivity for each case, so the screen loads the new values.
 */
package com.valnovik.device.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.Chart;
import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeRulesTest extends HomeTest {

    /** The gauge band is left-open: exactly 20 % is the 20 image; no capacity gives 0. */
    @Test
    public void percentageIsPowerOverCapacityAndPicksTheGaugeBand() throws Exception {
        openHome("demo", "demo123");
        // Present power in kW, rounded to two places with HALF_UP, taken from the readings at the
        // reading slot that the portal's now falls in.
        double power = new BigDecimal(presentW(devices(stationsOf("1"))) / 1000).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double[] percents = {0, 20, 25, 50, 70, 100};
        int[] gauges = {R.mipmap.home_pv_total_percent_0, R.mipmap.home_pv_total_percent_20, R.mipmap.home_pv_total_percent_40,
                R.mipmap.home_pv_total_percent_60, R.mipmap.home_pv_total_percent_80, R.mipmap.home_pv_total_percent_100};
        for (int i = 0; i < percents.length; i++) {
            // Picks a capacity that yields the target percent: with 5.00 kW and 25 %, cap = 500 /
            // 25 = 20.0. A 0 % target uses capacity 0 instead of dividing by zero.
            double cap = percents[i] == 0 ? 0 : r2(power * 100 / percents[i]);
            station("P1001").addProperty("powerCap", cap);
            // P1002 gets no capacity, so the expected percent below can use P1001's cap alone.
            station("P1002").addProperty("powerCap", 0);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View v = shown(main).getView();
            // With capacity 0 the expected text is "0.0%", not "0%", so this wait also ends in the
            // zero case.
            waitFor(() -> !text(v, R.id.tv_pv_total_percent).equals("0%"));
            // Recomputed from the rounded cap, because rounding can move the shown percent
            // slightly off the target.
            double shown = cap == 0 ? 0 : new BigDecimal(power / cap * 100).setScale(2, RoundingMode.HALF_UP).doubleValue();
            assertEquals(shown + "%", text(v, R.id.tv_pv_total_percent));
            ImageView gauge = v.findViewById(R.id.iv_pv_total_percent);
            // Exactly 20 % gives the 20 image, while 25 gives the 40 image, 50 the 60 image and 70
            // the 80 image.
            assertEquals("at " + percents[i] + "%", gauges[i], shadowOf(gauge.getDrawable()).getCreatedFromResId());
        }
    }

    /** Each tab's axis: the periods from the first install to today, an empty period clears the chart. */
    @Test
    public void axesRunOverTheTabsPeriodFromTheInstallDay() throws Exception {
        // lee's devices belong to the stations of user "2", and every expected axis starts at
        // their earliest install day.
        View v = shown(openHome("lee", "lee2024")).getView();
        Chart<?> line = v.findViewById(R.id.lchart_pv_total_middle_01);
        Chart<?> bars = v.findViewById(R.id.bchart_pv_total_middle_02);
        List<JsonObject> devs = devices(stationsOf("2"));
        LocalDate first = installed(devs);
        LocalDate today = portal.now().toLocalDate();
        waitFor(() -> line.getData() != null);
        click(v, R.id.tv_pv_total_middle_date);
        pickDate(first);
        // On the install day the line chart holds each reading time's summed power in kW.
        waitFor(() -> chart(line).equals(dayPower(devs, first)));
        click(v, R.id.rl_pv_total_middle_pre);
        // The day before the first install has no data, so the label moves back one day and the
        // chart is cleared.
        waitFor(() -> text(v, R.id.tv_pv_total_middle_date).equals(first.minusDays(1).toString()) && line.getData() == null);

        click(v, R.id.tv_pv_total_tab_02);
        click(v, R.id.tv_pv_total_middle_date);
        pickDate(first);
        // The yyyy-MM prefix of the install day names its month, which is both the tab's label and
        // the bars() period.
        String month = first.toString().substring(0, 7);
        waitFor(() -> chart(bars).equals(bars(devs, month, 1)));
        assertEquals(month, text(v, R.id.tv_pv_total_middle_date));
        click(v, R.id.rl_pv_total_middle_pre);
        // The month before the install month has no days to show, so the bar chart is cleared.
        waitFor(() -> bars.getData() == null);

        click(v, R.id.tv_pv_total_tab_03);
        // The year tab opens on the current year, with one bar per month from the install month up
        // to this month.
        waitFor(() -> chart(bars).equals(bars(devs, "" + today.getYear(), 1)));
        click(v, R.id.rl_pv_total_middle_pre);
        // Going back one year shows only last year's months that are not before the first install.
        waitFor(() -> chart(bars).equals(bars(devs, "" + (today.getYear() - 1), 1)));
        assertEquals("" + (today.getYear() - 1), text(v, R.id.tv_pv_total_middle_date));
    }
}
