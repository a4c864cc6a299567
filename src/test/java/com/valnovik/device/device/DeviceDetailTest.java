/*
 * Drives DeviceDetailActivity against the portal server inherited from PortalTest. Each test logs
 * in and opens a device by id with the extras the devices list would pass. It then clicks views
 * and compares what is shown with values recomputed from the portal's own readings and device
 * records. chart() flattens a data set into its x labels followed by its y values, and curve() and
 * bars() build the same shape from portal data, so a whole chart is checked with one equals. Loads
 * arrive asynchronously, so checks go through await, which polls until the shown value matches
 * and, on timeout, repeats the comparison so the failure shows both sides.
 */
package com.valnovik.device.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.ui.device.act.DeviceDetailActivity;
import com.valnovik.device.ui.device.frag.HistoryFragment;
import com.valnovik.device.ui.device.frag.RunningFragment;
import com.valnovik.device.ui.device.frag.SettingFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DeviceDetailTest extends PortalTest {
    /**
     * Every test opens this device, and the offline case also opens a second one.
     */
    private static final String ID = "D30001";
    /**
     * These are the fifteen chips of the voltage and current chart in data-set order: the three pv
     * voltages, currents and powers, then RS, ST, TR, R, S and T. Clicking CHIPS[i] changes the
     * colour of data set i.
     */
    private static final int[] CHIPS = {R.id.rl_device_data_bottom_pv1_V, R.id.rl_device_data_bottom_pv2_V,
            R.id.rl_device_data_bottom_pv3_V, R.id.rl_device_data_bottom_pv1_A, R.id.rl_device_data_bottom_pv2_A,
            R.id.rl_device_data_bottom_pv3_A, R.id.rl_device_data_bottom_pv1_P, R.id.rl_device_data_bottom_pv2_P,
            R.id.rl_device_data_bottom_pv3_P, R.id.rl_device_data_bottom_RS, R.id.rl_device_data_bottom_ST,
            R.id.rl_device_data_bottom_TR, R.id.rl_device_data_bottom_R, R.id.rl_device_data_bottom_S,
            R.id.rl_device_data_bottom_T};
    /**
     * COLOURS[i] is the drawn colour expected for data set i; a hidden line takes
     * R.color.transparent instead.
     */
    private static final int[] COLOURS = {R.color.c45, R.color.c46, R.color.c47, R.color.c48, R.color.c49, R.color.c50,
            R.color.c51, R.color.c52, R.color.c53, R.color.c54, R.color.c55, R.color.c56, R.color.c57, R.color.c58, R.color.c59};
    /**
     * Every expected value in a test is computed from this one day.
     */
    private final LocalDate today = LocalDate.now();
    private DeviceDetailActivity activity;

    @Test
    public void runningDataShowsTheDeviceItsGenerationAndEnergyBarsByMonthYearAndTotal() throws Exception {
        open();
        // The header is awaited because the device record arrives asynchronously; the later header
        // fields are then read without waiting.
        awaitText("Hillside Farm", R.id.tv_device_data_power_name);
        assertEquals(ID, text(R.id.tv_device_data_device_id));
        assertEquals("ET15KS", text(R.id.tv_device_data_set_power));
        assertEquals(activity.getString(R.string.frag_33), text(R.id.tv_device_data_has_warning));
        // open() passes "3.49" as the average-hour extra, so this checks that the screen shows the
        // extra.
        assertEquals("3.49", text(R.id.tv_device_data_dengxiao));
        // LocalDate.MIN as the start covers every day from the install day on, which gives the
        // lifetime total as the view formats it.
        String total = "" + energy(LocalDate.MIN, today);
        assertEquals("" + energy(today, today), text(R.id.tv_device_data_dayGen));
        assertEquals(total, text(R.id.tv_device_data_totalGen));
        Chart<?> bars = activity.findViewById(R.id.bchart_device_data_middle_02);
        Chart<?> curve = activity.findViewById(R.id.lchart_device_data_middle_01);
        // The day tab is the default and shows today's curve in kW.
        await(curve(today), () -> chart(curve, 0));
        click(R.id.tv_device_data_tab_02);
        assertEquals(activity.getString(R.string.frag_35), text(R.id.tv_device_data_gen_text));
        // On the month tab the generation figure becomes the month-to-date sum, and the bars run
        // one per day from the 1st to today.
        assertEquals("" + energy(today.withDayOfMonth(1), today), text(R.id.tv_device_data_dayGen));
        await(bars(today.withDayOfMonth(1), today, "month"), () -> chart(bars, 0));
        assertEquals(View.VISIBLE, bars.getVisibility());
        // The month tab swaps the charts: the bars become visible and the curve is gone.
        assertEquals(View.GONE, curve.getVisibility());
        click(R.id.rl_device_data_middle_pre);
        // Stepping back from the current month lands on the whole previous month, from its 1st to
        // its last day, labelled yyyy-MM.
        LocalDate last = today.withDayOfMonth(1).minusMonths(1);
        assertEquals(last.toString().substring(0, 7), text(R.id.tv_device_data_middle_date));
        await(bars(last, last.plusMonths(1).minusDays(1), "month"), () -> chart(bars, 0));
        click(R.id.tv_device_data_tab_03);
        assertEquals(activity.getString(R.string.frag_36), text(R.id.tv_device_data_gen_text));
        assertEquals("" + energy(today.withDayOfYear(1), today), text(R.id.tv_device_data_dayGen));
        // The year tab labels the date with the year only and shows one bar per month from January
        // to the current month.
        assertEquals("" + today.getYear(), text(R.id.tv_device_data_middle_date));
        await(bars(today.withDayOfYear(1), today, "year"), () -> chart(bars, 0));
        click(R.id.tv_device_data_tab_04);
        assertEquals(total, text(R.id.tv_device_data_dayGen));
        assertEquals(total, text(R.id.tv_device_data_totalGen));
        // The total tab draws one bar per calendar year, starting with the install year.
        await(bars(installed(List.of(device())), today, "total"), () -> chart(bars, 0));
    }

    @Test
    public void voltageAndCurrentChartTogglesEachLine() throws Exception {
        open();
        Chart<?> lines = activity.findViewById(R.id.lchart_device_data_bottom_01);
        List<String> times = new ArrayList<>();
        // The expected x labels are the LocalTime text of today's readings, in the map's iteration
        // order.
        for (LocalDateTime t : portal.readings(ID, today).keySet()) {
            times.add(t.toLocalTime().toString());
        }
        // getData stays null until the first answer, so the test waits for all fifteen data sets
        // before reading any.
        await(15, () -> lines.getData() == null ? 0 : lines.getData().getDataSetCount());
        for (int i = 0; i < 15; i++) {
            assertEquals(times, chart(lines, i).subList(0, times.size()));
            // chart() returns labels then values, so a full set is twice the reading count, and
            // the sublist isolates the labels.
            assertEquals(times.size() * 2, chart(lines, i).size());
            assertEquals(activity.getColor(COLOURS[i]), colour(lines, i));
        }
        int clear = activity.getColor(R.color.transparent);
        // With all lines drawn, the first tap keeps only that chip's line in colour and turns the
        // other fourteen transparent.
        click(CHIPS[3]);
        for (int i = 0; i < 15; i++) {
            assertEquals(i == 3 ? activity.getColor(COLOURS[3]) : clear, colour(lines, i));
        }
        // After that each chip toggles its own line. For i = 5 the line goes from transparent to
        // colour and back; for i = 3, the only visible line, it goes from colour to transparent
        // and back.
        for (int i = 0; i < 15; i++) {
            click(CHIPS[i]);
            assertEquals(i == 3 ? clear : activity.getColor(COLOURS[i]), colour(lines, i));
            click(CHIPS[i]);
            assertEquals(i == 3 ? activity.getColor(COLOURS[3]) : clear, colour(lines, i));
        }
        // New data draws all 15 again; the first tap then shows its line alone.
        click(R.id.rl_device_data_bottom_pre);
        assertEquals(today.minusDays(1).toString(), text(R.id.tv_device_data_bottom_date));
        // The entry count of set 0 matching yesterday's reading count shows that yesterday's data
        // has replaced today's.
        await(portal.readings(ID, today.minusDays(1)).size(), () -> lines.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(activity.getColor(COLOURS[0]), colour(lines, 0));
        click(CHIPS[3]);
        assertEquals(activity.getColor(COLOURS[3]), colour(lines, 3));
        assertEquals(clear, colour(lines, 0));
        // A day with no readings clears the chart; a tap then finds no lines.
        click(R.id.rl_device_data_bottom_next);
        // Today is awaited again before the next step, so the step to tomorrow starts from loaded
        // data.
        await(portal.readings(ID, today).size(), () -> lines.getData().getDataSetByIndex(0).getEntryCount());
        click(R.id.rl_device_data_bottom_next);
        assertEquals(today.plusDays(1).toString(), text(R.id.tv_device_data_bottom_date));
        // Tomorrow has no readings, so the chart drops its data entirely rather than keeping empty
        // sets.
        waitFor(() -> lines.getData() == null);
        // With no data the tap must not throw; nothing is asserted after it.
        click(CHIPS[0]);
        // A device offline since before today never has lines to find.
        assertTrue(portal.readings("D30004", today).isEmpty());
        // Calling open a second time replaces activity, so every later helper acts on the new
        // screen.
        open("D30004");
        click(CHIPS[0]);
        // There is no value to poll for, so idle runs the queued work before the check.
        idle();
        assertNull(((Chart<?>) activity.findViewById(R.id.lchart_device_data_bottom_01)).getData());
    }

    @Test
    public void historyShowsTheChosenDayRecordByRecord() throws Exception {
        open();
        click(R.id.ll_device_tab_history);
        // History opens on today with the slider at the last record, so it reads "n/n" for n
        // readings.
        int now = portal.readings(ID, today).size();
        awaitText(now + "/" + now, R.id.tv_device_history_barshow);
        assertEquals(today + " 14:00:00", text(R.id.tv_device_history_timedeline));
        assertEquals("" + energy(today, today), row("Today Energy(kWh)"));
        assertEquals(ID, text(R.id.tv_device_history_deviceid));
        // These settings rows show the device record's values as fixed text.
        assertEquals(List.of("2", "200.0", "30.0"), List.of(row("Grid SPEC"), row("Start-up Volt(V)"), row("Start-up Delay(S)")));
        LocalDate picked = today.minusDays(3);
        pick(R.id.tv_device_history_date, picked);
        assertEquals(picked.toString(), text(R.id.tv_device_history_date));
        List<LocalDateTime> times = new ArrayList<>(portal.readings(ID, picked).keySet());
        awaitText(times.size() + "/" + times.size(), R.id.tv_device_history_barshow);
        assertEquals(picked + " 19:00:00", text(R.id.tv_device_history_timedeline));
        assertEquals("" + energy(picked, picked), row("Today Energy(kWh)"));
        // The picked day's list shows 32 label rows.
        assertEquals(32, rows(R.id.tv_item_device_history_left).size());
        SeekBar bar = activity.findViewById(R.id.sb_device_history_bar);
        // Progress is a zero-based record index, so the maximum is count - 1 and progress 0 shows
        // "1/n".
        assertEquals(times.size() - 1, bar.getMax());
        bar.setProgress(0);
        assertEquals("1/" + times.size(), text(R.id.tv_device_history_barshow));
        assertEquals(times.get(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), text(R.id.tv_device_history_timedeline));
        // Real-time power is shown as the raw reading value, in W.
        assertEquals("" + portal.readings(ID, picked).get(times.get(0)), row("Real-time Power(W)"));
        click(R.id.ib_device_history_date_left);
        assertEquals(picked.minusDays(1).toString(), text(R.id.tv_device_history_date));
        // The left arrow steps one day back from the picked day, not from today.
        await("" + energy(picked.minusDays(1), picked.minusDays(1)), () -> row("Today Energy(kWh)"));
    }

    @Test
    public void eachTabShowsItsOwnPage() throws Exception {
        open();
        // Tabs and pages are paired by index; visiting setting, history and then data also checks
        // a return to the data page.
        int[] tabs = {R.id.ll_device_tab_setting, R.id.ll_device_tab_history, R.id.ll_device_tab_data};
        Class<?>[] pages = {SettingFragment.class, HistoryFragment.class, RunningFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(pages[i], shown().getClass());
            for (int tab : tabs) {
                // Exactly one tab is selected at a time, and it is the one just clicked.
                assertEquals(tab == tabs[i], activity.findViewById(tab).isSelected());
            }
        }
        click(R.id.ll_device_tab_setting);
        // The settings page's root view is itself a TextView.
        assertEquals("Device settings", ((TextView) shown().getView()).getText().toString());
    }

    @Test
    public void powerCurveStepsAndPicksItsDay_datePickerAndTabRowsFollowTheTab() throws Exception {
        open();
        Chart<?> curve = activity.findViewById(R.id.lchart_device_data_middle_01);
        await(curve(today), () -> chart(curve, 0));
        assertEquals(today.toString(), text(R.id.tv_device_data_middle_date));
        click(R.id.rl_device_data_middle_pre);
        assertEquals(today.minusDays(1).toString(), text(R.id.tv_device_data_middle_date));
        await(curve(today.minusDays(1)), () -> chart(curve, 0));
        click(R.id.tv_device_data_tab_03);
        // The latest dialog is recorded before the tap; an unchanged latest dialog afterwards
        // proves no picker opened on the year tab.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.tv_device_data_middle_date);
        assertEquals(activity.getString(R.string.frag_pv_total_choose_date_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Back on the day tab the curve kept its day, and the date label shows it; the picker opens.
        click(R.id.tv_device_data_tab_01);
        assertEquals(today.minusDays(1).toString(), text(R.id.tv_device_data_middle_date));
        assertEquals(curve(today.minusDays(1)), chart(curve, 0));
        LocalDate picked = today.minusDays(40);
        // Going 40 days back always crosses at least one month boundary.
        pick(R.id.tv_device_data_middle_date, picked);
        assertEquals(picked.toString(), text(R.id.tv_device_data_middle_date));
        await(curve(picked), () -> chart(curve, 0));
        click(R.id.rl_device_data_middle_next);
        // Next steps one day forward from the picked day.
        await(curve(picked.plusDays(1)), () -> chart(curve, 0));
        click(R.id.tv_device_data_tab_02);
        pick(R.id.tv_device_data_middle_date, today.minusMonths(2));
        // The month tab keeps only the year and month of the pick and draws bars for that whole
        // month.
        assertEquals(today.minusMonths(2).toString().substring(0, 7), text(R.id.tv_device_data_middle_date));
        LocalDate month = today.minusMonths(2).withDayOfMonth(1);
        await(bars(month, month.plusMonths(1).minusDays(1), "month"), () -> chart(activity.findViewById(R.id.bchart_device_data_middle_02), 0));
        click(R.id.tv_device_data_tab_04);
        // The total tab hides the whole date row.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_device_data_middle_all).getVisibility());
    }

    /** Logs in and opens the device as the devices tab does. */
    private void open() throws InterruptedException {
        open(ID);
    }

    private void open(String id) throws InterruptedException {
        logIn("demo", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class)
                .putExtra(AppConstant.Key_Device_Id, id)
                .putExtra(AppConstant.key_Device_Status, find("devices", "deviceId", id).get("status").getAsInt())
                .putExtra(AppConstant.key_Device_AVGHourPower, "3.49");
        activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
    }

    /** The pager's page in view: the adapter marks it user-visible. */
    private Fragment shown() {
        // A page counts as shown only when the adapter's user-visible hint is set and its view is
        // on screen; the first match wins, and no match fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView().isShown()) {
                return f;
            }
        }
        throw new AssertionError("no page shown");
    }

    private JsonObject device() {
        return find("devices", "deviceId", ID);
    }

    /** The device's kWh over the days from..to within install day..today, rounded as the portal sends it. */
    private double energy(LocalDate from, LocalDate to) {
        // Rounding through r2 makes the double's text match the view's.
        return r2(energy(List.of(device()), from, to));
    }

    /** Labels then values of the day's power curve: "HH:mm" and kW. */
    private List<String> curve(LocalDate day) {
        List<String> out = new ArrayList<>();
        List<String> values = new ArrayList<>();
        portal.readings(ID, day).forEach((t, w) -> {
            out.add(t.toLocalTime().toString());
            // Readings are in W; dividing by 1000 gives kW, and the cast to float matches the
            // float values that chart entries hold.
            values.add("" + (float) (w / 1000));
        });
        out.addAll(values);
        return out;
    }

    /** Labels then values of the energy bars: a bar per day ("dd"), month ("MM") or year ("yyyy"). */
    private List<String> bars(LocalDate from, LocalDate to, String per) {
        List<String> out = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // For the total view the loop starts on January 1 of the start year, so each bar is a
        // whole calendar year.
        for (LocalDate d = per.equals("total") ? from.withDayOfYear(1) : from; !d.isAfter(to); ) {
            // Each bar sums from d to the day before next, so a year-view bar covers its whole
            // month; the energy helper limits the range to install day through today.
            LocalDate next = per.equals("month") ? d.plusDays(1) : per.equals("year") ? d.plusMonths(1) : d.plusYears(1);
            out.add(per.equals("month") ? d.toString().substring(8) : per.equals("year") ? d.toString().substring(5, 7) : "" + d.getYear());
            // energy(from, to) already rounds, and the cast to float matches the float chart
            // entry.
            values.add("" + (float) energy(d, next.minusDays(1)));
            d = next;
        }
        out.addAll(values);
        return out;
    }

    /** What a data set shows: its x labels, then its values. */
    private static List<String> chart(Chart<?> chart, int set) {
        List<String> labels = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // Null data yields an empty list, which await treats as not loaded yet.
        if (chart.getData() != null) {
            for (int i = 0; i < chart.getData().getDataSetByIndex(set).getEntryCount(); i++) {
                // The x-axis formatter is asked for position i, which matches the drawn labels
                // only when entries sit at x = 0, 1, 2 and so on.
                labels.add(chart.getXAxis().getValueFormatter().getFormattedValue(i, chart.getXAxis()));
                values.add("" + chart.getData().getDataSetByIndex(set).getEntryForIndex(i).getY());
            }
        }
        labels.addAll(values);
        return labels;
    }

    private static int colour(Chart<?> chart, int set) {
        return ((LineDataSet) chart.getData().getDataSetByIndex(set)).getColor();
    }

    private String text(int id) {
        return text(activity, id);
    }

    /** The history list's labels (left) or values (right) as shown. */
    private List<String> rows(int side) {
        return rows(activity, R.id.rv_device_history_datas, side);
    }

    private String row(String label) {
        List<String> labels = rows(R.id.tv_item_device_history_left);
        // A missing label yields null; the right-hand list is matched to the labels by position.
        return labels.contains(label) ? rows(R.id.tv_item_device_history_right).get(labels.indexOf(label)) : null;
    }

    private void click(int id) {
        click(activity, id);
    }

    /** Opens the date picker behind the view and sets the day. */
    private void pick(int id, LocalDate day) {
        click(id);
        pickDate(day);
    }

    private void awaitText(String expected, int id) throws InterruptedException {
        await(expected, () -> text(id));
    }

    /** Waits for the answer to show, then compares (so a mismatch shows both sides). */
    private static <T> void await(T expected, Supplier<T> actual) throws InterruptedException {
        try {
            waitFor(() -> expected.equals(actual.get()));
        } catch (AssertionError timedOut) {
            // waitFor timing out raises an AssertionError, and the repeated assertEquals then
            // reports the expected and actual values.
            assertEquals(expected, actual.get());
        }
    }
}
