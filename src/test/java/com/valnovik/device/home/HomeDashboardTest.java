/*
 * Exercises MainActivity's home screen against the portal inherited from HomeTest. It covers tab
 * and pager selection, the all-stations overview with its totals, power curve and energy bars, and
 * the station list that leads to a single-station dashboard. Expected figures are recomputed from
 * portal records by inherited helpers and compared with the shown texts and flattened chart
 * contents, with asynchronous loads awaited through waitFor. The station list runs as a separate
 * activity, so its result is handed back to MainActivity by hand through receiveResult.
 */
package com.valnovik.device.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.Chart;
import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.R;
import com.valnovik.device.bean.TStationInfo;
import com.valnovik.device.ui.home.act.AddStationActivity;
import com.valnovik.device.ui.home.act.StationListActivity;
import com.valnovik.device.ui.home.frag.PVSingleFragment;
import com.valnovik.device.ui.home.frag.PVTotalFragment;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class HomeDashboardTest extends HomeTest {

    @Test
    public void tabsSelectTheirPageAndTheAddIconOpensAddStation() throws Exception {
        MainActivity main = openHome("demo", "demo123");
        ViewPager pager = main.findViewById(R.id.index_vp_fragment_list_top);
        // Tab index equals pager page: blank 0, alarm 1, device 2, mine 3.
        int[] tabs = {R.id.ll_home_tab_blank, R.id.ll_home_tab_alarm, R.id.ll_home_tab_device, R.id.ll_home_tab_mine};
        // The order 1, 2, 0 makes each click move away from the current page, ending with a return
        // to page 0.
        for (int page : new int[] {1, 2, 0}) {
            click(main, tabs[page]);
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                assertEquals(i == page, main.findViewById(tabs[i]).isSelected());
            }
        }
        // setCurrentItem without a tab click stands in for a swipe, and idle lets the page-change
        // handling run before tab selection is checked.
        pager.setCurrentItem(3);   // a swipe
        idle();
        assertTrue(main.findViewById(R.id.ll_home_tab_mine).isSelected());
        assertFalse(main.findViewById(R.id.ll_home_tab_blank).isSelected());

        click(main, R.id.iv_home_add_station);
        assertEquals(AddStationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overviewShowsTheUsersTotalsChartsAndShortcuts() throws Exception {
        MainActivity main = openHome("demo", "demo123");
        View v = shown(main).getView();
        Chart<?> line = v.findViewById(R.id.lchart_pv_total_middle_01);
        Chart<?> bars = v.findViewById(R.id.bchart_pv_total_middle_02);
        // The test waits until the chart has data and the percent reads something other than 0%,
        // after which the figures are checked directly.
        waitFor(() -> line.getData() != null && !text(v, R.id.tv_pv_total_percent).equals("0%"));
        List<String> mine = stationsOf("1");
        List<JsonObject> devs = devices(mine);
        LocalDate today = portal.now().toLocalDate();
        double cap = 0;
        // Capacity sums powerCap over this user's stations, and r2 applies the display rounding
        // later.
        for (String id : mine) {
            cap += station(id).get("powerCap").getAsDouble();
        }
        // Present power is converted from W to kW and rounded half up to two places, so the text
        // always has two decimals.
        String power = new BigDecimal(presentW(devs) / 1000).setScale(2, RoundingMode.HALF_UP).toString();
        assertEquals(all("users").get(0).get("userName").getAsString(), text(v, R.id.tv_pv_total_user_name));
        assertEquals(String.valueOf(mine.size()), text(v, R.id.tv_pv_total_count_stations));
        assertEquals(String.valueOf(r2(cap)), text(v, R.id.tv_pv_total_cap));
        assertEquals(String.valueOf(devs.size()), text(v, R.id.tv_pv_total_count_devices));
        assertEquals(power, text(v, R.id.tv_pv_total_read_power));
        assertEquals(String.valueOf(r2(energy(devs, today, today))), text(v, R.id.tv_pv_total_day_gen));
        assertEquals(String.valueOf(r2(energy(devs, LocalDate.MIN, LocalDate.MAX))), text(v, R.id.tv_pv_total_total_gen));
        assertEquals(String.valueOf(alarms(devs).size()), text(v, R.id.tv_pv_total_count_alarms));
        // The percent is derived from the rounded power and capacity: "3.00" kW over 10.0 kWp
        // gives 30.000000000000004, which scales to 30.00, and doubleValue turns that into
        // "30.0%".
        assertEquals(new BigDecimal(Double.parseDouble(power) / r2(cap) * 100).setScale(2, RoundingMode.HALF_UP).doubleValue() + "%",
                text(v, R.id.tv_pv_total_percent));

        // The power line chart: today, the day before, back, and a picked date.
        assertEquals(today.toString(), text(v, R.id.tv_pv_total_middle_date));
        assertEquals(dayPower(devs, today), chart(line));
        click(v, R.id.rl_pv_total_middle_pre);
        // Each step reloads from the portal, so the chart is polled until it matches the new day.
        waitFor(() -> chart(line).equals(dayPower(devs, today.minusDays(1))));
        assertEquals(today.minusDays(1).toString(), text(v, R.id.tv_pv_total_middle_date));
        click(v, R.id.rl_pv_total_middle_next);
        waitFor(() -> chart(line).equals(dayPower(devs, today)));
        click(v, R.id.tv_pv_total_middle_date);
        pickDate(today.minusDays(40));
        waitFor(() -> chart(line).equals(dayPower(devs, today.minusDays(40))));
        assertEquals(today.minusDays(40).toString(), text(v, R.id.tv_pv_total_middle_date));

        // The energy bar chart by month (and the month before), year and in total.
        String month = today.toString().substring(0, 7);
        click(v, R.id.tv_pv_total_tab_02);
        // The second argument selects the period ("yyyy-MM", "yyyy" or "" for total), and a factor
        // of 1 keeps the bars in plain kWh.
        waitFor(() -> chart(bars).equals(bars(devs, month, 1)));
        assertEquals(View.GONE, line.getVisibility());
        click(v, R.id.rl_pv_total_middle_pre);
        String before = today.minusMonths(1).toString().substring(0, 7);
        waitFor(() -> chart(bars).equals(bars(devs, before, 1)));
        assertEquals(before, text(v, R.id.tv_pv_total_middle_date));
        click(v, R.id.tv_pv_total_tab_04);
        waitFor(() -> chart(bars).equals(bars(devs, "", 1)));
        // The total tab hides the date row.
        assertEquals(View.GONE, v.findViewById(R.id.rl_pv_total_middle_all).getVisibility());
        click(v, R.id.tv_pv_total_tab_03);
        waitFor(() -> chart(bars).equals(bars(devs, month.substring(0, 4), 1)));
        click(v, R.id.tv_pv_total_middle_date);
        // The year tab refuses the date picker with a toast.
        assertEquals("No date to choose on this tab", ShadowToast.getTextOfLatestToast());
        // Back on the day tab the date picker opens again, and the day shown is the one drawn.
        click(v, R.id.tv_pv_total_tab_01);
        assertEquals(View.VISIBLE, line.getVisibility());
        // Returning to the day tab shows the day picked earlier, 40 days back.
        assertEquals(today.minusDays(40).toString(), text(v, R.id.tv_pv_total_middle_date));
        click(v, R.id.tv_pv_total_middle_date);
        pickDate(today);
        waitFor(() -> chart(line).equals(dayPower(devs, today)));

        // Shortcuts to the device and alarm tabs and to the station list.
        ViewPager pager = main.findViewById(R.id.index_vp_fragment_list_top);
        click(v, R.id.rl_pv_total_count_devices);
        // The shortcuts switch the pager: devices to page 2 and alarms to page 1.
        assertEquals(2, pager.getCurrentItem());
        click(v, R.id.rl_pv_total_count_alarms);
        assertEquals(1, pager.getCurrentItem());
        click(v, R.id.rl_pv_total_count_stations);
        // The station list is started for a result, which later decides the dashboard.
        assertEquals(StationListActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void stationListIsKeptAndSearchedLocallyAndPicksTheSingleStationDashboard() throws Exception {
        MainActivity main = openHome("demo", "demo123");
        click(shown(main).getView(), R.id.rl_pv_total_count_stations);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(StationListActivity.class, request.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_stations);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        List<String> stored = new ArrayList<>();
        // The LIKE "%" query matches every stored row with a powerName, which shows that the list
        // saved both stations locally.
        for (TStationInfo s : LitePal.where("powerName like ?", "%").find(TStationInfo.class)) {
            stored.add(s.getPowerId() + " " + s.getPowerName());
        }
        assertEquals(List.of("P1001 Hillside Farm", "P1002 Riverside Warehouse"), stored);
        View farm = rows(rv).get(0);
        List<JsonObject> farmDevs = devices(List.of("P1001"));
        LocalDate today = portal.now().toLocalDate();
        assertEquals("Hillside Farm", text(farm, R.id.tv_item_station_name));
        assertEquals("Status: " + status(farmDevs), text(farm, R.id.tv_item_station_status));
        assertEquals("Power: " + new BigDecimal(presentW(farmDevs) / 1000).setScale(2, RoundingMode.HALF_UP) + " kW",
                text(farm, R.id.tv_item_station_device_counts));
        assertEquals("Today: " + r2(energy(farmDevs, today, today)) + " kWh", text(farm, R.id.tv_item_station_device_power));

        // The search reads the local store: a name changed on the portal since is not seen.
        station("P1001").addProperty("powerName", "Orchard");
        EditText search = list.findViewById(R.id.et_home_station_list_search);
        // "hill" matching "Hillside Farm" shows the search ignores case.
        search.setText("hill");
        assertEquals("Hillside Farm", text(rows(rv).get(0), R.id.tv_item_station_name));
        search.setText("river");
        assertEquals(1, rows(rv).size());
        rows(rv).get(0).performClick();
        // Tapping a row finishes the list; Robolectric does not deliver the result itself, so it
        // is passed to main by hand.
        assertTrue(list.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // The single-station dashboard of the picked station.
        assertTrue(shown(main) instanceof PVSingleFragment);
        View v = shown(main).getView();
        Chart<?> line = v.findViewById(R.id.lchart_station_detail_middle_01);
        Chart<?> middle = v.findViewById(R.id.bchart_station_detail_middle_02);
        Chart<?> earn = v.findViewById(R.id.bchart_station_detail_bottom);
        JsonObject s = station("P1002");
        List<JsonObject> devs = devices(List.of("P1002"));
        double price = s.get("elecPrice").getAsDouble();
        String month = today.toString().substring(0, 7);
        // The wait covers both charts and total money leaving "0" before the figures are read.
        waitFor(() -> line.getData() != null && earn.getData() != null && !text(v, R.id.tv_station_detail_totalMoney).equals("0"));
        assertEquals("Riverside Warehouse", text(v, R.id.tv_station_detail_name));
        assertEquals("Capacity: " + s.get("powerCap").getAsDouble() + " kWp", text(v, R.id.tv_station_detail_cap));
        // The expected count is the portal's collectors whose powerId is this station.
        long collectors = all("collectors").stream().filter(c -> c.get("powerId").getAsString().equals("P1002")).count();
        assertEquals("Collectors: " + collectors, text(v, R.id.tv_station_detail_collector_num));
        assertEquals(new BigDecimal(presentW(devs) / 1000).setScale(2, RoundingMode.HALF_UP).toString(), text(v, R.id.tv_station_detail_power_num));
        double day = energy(devs, today, today);
        double total = energy(devs, LocalDate.MIN, LocalDate.MAX);
        assertEquals(String.valueOf(r2(day)), text(v, R.id.tv_station_detail_dayGen));
        assertEquals(String.valueOf(r2(total)), text(v, R.id.tv_station_detail_totalGen));
        // Money is energy times elecPrice, rounded to two places.
        assertEquals(String.valueOf(r2(day * price)), text(v, R.id.tv_station_detail_dayMoney));
        assertEquals(String.valueOf(r2(total * price)), text(v, R.id.tv_station_detail_totalMoney));
        assertEquals(dayPower(devs, today), chart(line));
        // The earnings chart starts on the current month's bars scaled by the price.
        assertEquals(bars(devs, month, price), chart(earn));
        click(v, R.id.rl_station_detail_middle_pre);
        waitFor(() -> chart(line).equals(dayPower(devs, today.minusDays(1))));

        click(v, R.id.tv_station_detail_tab_02);
        waitFor(() -> chart(middle).equals(bars(devs, month, 1)));
        // Stepping the earnings chart leaves the month bars in the middle.
        click(v, R.id.rl_station_detail_bottom_pre);
        waitFor(() -> chart(earn).equals(bars(devs, today.minusMonths(1).toString().substring(0, 7), price)));
        assertEquals(View.VISIBLE, middle.getVisibility());
        assertEquals(View.GONE, line.getVisibility());
        click(v, R.id.tv_station_detail_tab_04);
        waitFor(() -> chart(middle).equals(bars(devs, "", 1)));
        click(v, R.id.tv_station_detail_tab_03);
        waitFor(() -> chart(middle).equals(bars(devs, month.substring(0, 4), 1)));
        click(v, R.id.rl_station_detail_middle_date);
        assertEquals("No date to choose on this tab", ShadowToast.getTextOfLatestToast());
        click(v, R.id.tv_station_detail_tab_01);
        click(v, R.id.rl_station_detail_middle_date);
        pickDate(today.minusDays(3));
        waitFor(() -> chart(line).equals(dayPower(devs, today.minusDays(3))));

        click(v, R.id.cv_station_detail_info);
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(StationDetailInfoActivity.class.getName(), info.getComponent().getClassName());
        // The info screen receives the station id under "key.power.id".
        assertEquals("P1002", info.getStringExtra("key.power.id"));
        // Away to the devices tab and back, the dashboard is there again.
        click(main, R.id.ll_home_tab_device);
        ((ViewPager) main.findViewById(R.id.index_vp_fragment_list_top)).setCurrentItem(0);
        // After leaving for the devices tab and coming back, page 0 shows the single-station
        // dashboard for the same station.
        waitFor(() -> shown(main) instanceof PVSingleFragment && text(shown(main).getView(), R.id.tv_station_detail_name).equals("Riverside Warehouse"));

        // Closing the station list returns to the overview.
        click(main, R.id.iv_home_frag_blank_station_list);
        request = shadowOf(main).getNextStartedActivityForResult();
        list = Robolectric.buildActivity(StationListActivity.class, request.intent).setup().get();
        // Closing the list without picking a station returns main to the overview.
        click(list, R.id.iv_home_station_list_close);
        shadowOf(main).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(shown(main) instanceof PVTotalFragment);
    }
}
