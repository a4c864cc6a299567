/*
 * Checks the home screen's alarm and device tabs against the portal data. Each test logs in with
 * openHome, clicks a tab and reads that tab's RecyclerView. It turns every row into one
 * space-joined string and compares the list with strings built from user "1"'s stations, devices
 * and alarms, so the expected rows follow whatever portal.data() and portal.now() hold. The device
 * test also checks the intents that a row tap and the add button start. It then adds a device to
 * the portal data and returns RESULT_OK, which makes the list reload.
 */
package com.valnovik.device.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.R;
import com.valnovik.device.ui.device.act.DeviceDetailActivity;
import com.valnovik.device.ui.station.act.AddDeviceActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;

public class HomeListsTest extends HomeTest {

    @Test
    public void alarmsTabCountsTodaysAndAllAlarmsAndListsThem() throws Exception {
        MainActivity main = openHome("demo", "demo123");
        click(main, R.id.ll_home_tab_alarm);
        // The tab's content is read from the second entry of mFragments, after the click on the
        // alarm tab.
        View v = main.mFragments.get(1).getView();
        RecyclerView rv = v.findViewById(R.id.rv_station_alarm);
        List<JsonObject> devs = devices(stationsOf("1"));
        // Only this user's devices' alarms up to the portal's now, newest first, so the expected
        // order is newest first too.
        List<JsonObject> alarms = alarms(devs);
        List<String> expected = new ArrayList<>();
        int today = 0;
        for (JsonObject a : alarms) {
            // get() cannot fail here, because alarms() keeps only alarms whose deviceId matches
            // one of devs.
            JsonObject d = devs.stream().filter(x -> x.get("deviceId").equals(a.get("deviceId"))).findFirst().get();
            // The index is 1-based, taken from the list's size before the add: the first alarm
            // becomes "1 …", the second "2 …".
            expected.add((expected.size() + 1) + " " + station(d.get("powerId").getAsString()).get("powerName").getAsString() + " "
                    + d.get("deviceName").getAsString() + " " + a.get("message").getAsString() + " " + a.get("saveTime").getAsString());
            // LocalDate.toString() gives yyyy-MM-dd, the same prefix that saveTime strings start
            // with, so this counts only alarms saved today.
            today += a.get("saveTime").getAsString().startsWith(portal.now().toLocalDate().toString()) ? 1 : 0;
        }
        // The list fills after the tab opens, so the test polls until the adapter holds every
        // expected alarm before it reads the counters.
        waitFor(() -> rv.getAdapter().getItemCount() == expected.size());
        // The left counter shows today's alarms and the right one shows all of them.
        assertEquals(String.valueOf(today), text(v, R.id.tv_alarm_top_left_data));
        assertEquals(String.valueOf(alarms.size()), text(v, R.id.tv_alarm_top_right_data));
        List<String> shown = new ArrayList<>();
        for (View row : rows(rv)) {
            shown.add(text(row, R.id.tv_item_alarm_index) + " " + text(row, R.id.tv_item_alarm_name1) + " " + text(row, R.id.tv_item_alarm_name2)
                    + " " + text(row, R.id.tv_item_alarm_msg) + " " + text(row, R.id.tv_item_alarm_time));
        }
        // Comparing the lists checks the order as well as the text of every row.
        assertEquals(expected, shown);
    }

    @Test
    public void devicesTabListsStatusAndEquivalentHoursOpensADeviceAndReloadsAfterAdding() throws Exception {
        MainActivity main = openHome("demo", "demo123");
        click(main, R.id.ll_home_tab_device);
        View v = main.mFragments.get(2).getView();
        RecyclerView rv = v.findViewById(R.id.rv_station_devices);
        List<JsonObject> devs = devices(stationsOf("1"));
        // Polls until there is one adapter item per device before the rows are read.
        waitFor(() -> rv.getAdapter().getItemCount() == devs.size());
        List<String> expected = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (JsonObject d : devs) {
            // The status word is STATUS indexed by the device's status (0 Offline, 1 Online, 2
            // Fault).
            expected.add(d.get("deviceId").getAsString() + " " + d.get("deviceName").getAsString() + " " + d.get("deviceModel").getAsString()
                    + " " + station(d.get("powerId").getAsString()).get("powerName").getAsString() + " " + STATUS[d.get("status").getAsInt()]
                    + " Equivalent hours: " + hours(d) + " h");
        }
        for (View row : rows(rv)) {
            shown.add(text(row, R.id.item_device_id) + " " + text(row, R.id.item_device_name) + " " + text(row, R.id.item_device_model)
                    + " " + text(row, R.id.item_device_power_name) + " " + text(row, R.id.tv_device_status) + " " + text(row, R.id.item_device_equivalent));
        }
        assertEquals(expected, shown);

        rows(rv).get(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(devs.get(1).get("deviceId").getAsString(), detail.getStringExtra("key.device.id"));
        // The default of -1 makes a missing extra fail, since status is never -1.
        assertEquals(devs.get(1).get("status").getAsInt(), detail.getIntExtra("key.device.status", -1));
        assertEquals(String.valueOf(hours(devs.get(1))), detail.getStringExtra("key.device.avghourpower"));

        // Keeps the first row's view from before the reload, so it can be tapped while it has no
        // adapter position.
        View first = rows(rv).get(0);
        click(v, R.id.iv_station_list_add_device);
        IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddDeviceActivity.class.getName(), add.intent.getComponent().getClassName());
        // The copy keeps device 0's station and status, so only the id and model differ from an
        // existing row.
        JsonObject added = devs.get(0).deepCopy();   // what adding a device on the portal leaves there
        added.addProperty("deviceId", "D30099");
        added.addProperty("deviceModel", "Hybrid"); // no rated power in the model
        // Putting it into the portal's devices array is what makes the reload return devs.size() +
        // 1 items.
        portal.data().getAsJsonArray("devices").add(added);
        ShadowChoreographer.setPaused(true); // frames, and so layouts, wait for the clock
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        // Polls for at most 10 seconds of wall-clock time; a timeout is not itself a failure, and
        // the asserts below catch it.
        long end = System.currentTimeMillis() + 10000;
        while (rv.getAdapter().getItemCount() != devs.size() + 1 && System.currentTimeMillis() < end) {
            idle(); // the answer only: the clock stays, so no layout runs
        }
        // A row tapped after the reload and before the next layout has no position: nothing opens.
        assertEquals(RecyclerView.NO_POSITION, rv.getChildAdapterPosition(first));
        first.performClick();
        // The add screen's intent is still first among the started activities; the null after it
        // shows the stale tap started nothing.
        assertEquals(AddDeviceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Unpausing lets a layout run, so rows() now includes the added device.
        ShadowChoreographer.setPaused(false);
        View hybrid = rows(rv).stream().filter(row -> text(row, R.id.item_device_id).equals("D30099")).findFirst().get();
        // A model without rated power gives 0.0 equivalent hours rather than a failure.
        assertEquals("Equivalent hours: 0.0 h", text(hybrid, R.id.item_device_equivalent));
    }
}
