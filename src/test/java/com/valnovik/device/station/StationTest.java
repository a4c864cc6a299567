/*
 * Exercises the station screens under Robolectric against the portal that PortalTest serves. They
 * check what the details tabs show, and they check what the add and edit forms write into the
 * portal data, which find reads back. openDetails is shared with AddDeviceTest: it opens the
 * details for a station id and returns only once the name has replaced its "--" placeholder. Each
 * test logs in first. The add tests open the form from the main screen's icon and fill it through
 * fillStation. The edit test also registers a picture with the content resolver and checks that
 * the portal serves back the same bytes.
 */
package com.valnovik.device.station;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragmentAdapter;
import com.valnovik.device.ui.home.act.AddStationActivity;
import com.valnovik.device.ui.home.act.StationListActivity;
import com.valnovik.device.ui.station.act.EditStationInfoActivity;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;
import com.valnovik.device.ui.station.frag.StationInfo05Fragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Station details, add station and edit station, through the screens against the portal stand-in. */
public class StationTest extends PortalTest {

    /** The station details as PVSingleFragment's station card opens them. */
    static StationDetailInfoActivity openDetails(String powerId) throws InterruptedException {
        // Passes the station id under the same extra key the add-device screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationDetailInfoActivity.class)
                .putExtra("key.power.id", powerId);
        StationDetailInfoActivity details = Robolectric.buildActivity(StationDetailInfoActivity.class, intent).setup().get();
        // The name shows "--" until the station's basics have loaded, so waiting here means the
        // basic fields are filled when the caller looks at them.
        waitFor(() -> !text(details, R.id.iv_station_info_add_station_name).equals("--"));
        return details;
    }

    @Test
    public void detailsShowBasicsCollectorsDevicesAlarmsAndTab05() throws Exception {
        logIn("demo", "demo123");
        StationDetailInfoActivity details = openDetails("P1001");
        assertEquals("Hillside Farm", text(details, R.id.iv_station_info_add_station_name));
        assertEquals("12 Orchard Road", text(details, R.id.iv_station_info_address));
        assertEquals("P1001", text(details, R.id.tv_station_info_powerId));
        assertEquals("30.0", text(details, R.id.tv_station_info_powerCap));
        assertEquals("0.12USD", text(details, R.id.tv_station_info_price));
        waitFor(() -> !text(details, R.id.tv_station_info_totalGen).equals("--"));
        // Total generation loads separately. Its expected value is rounded by r2 from the energy
        // of all P1001's devices over the widest possible date range, so every record counts.
        assertEquals(String.valueOf(r2(energy(devices(List.of("P1001")), LocalDate.MIN, LocalDate.MAX))), text(details, R.id.tv_station_info_totalGen));

        click(details, R.id.tv_station_info_tab_02);
        waitFor(() -> rows(details, R.id.rv_collectors, R.id.tv_item_collector_name).size() == 1);
        assertEquals("Farm roof logger", rows(details, R.id.rv_collectors, R.id.tv_item_collector_name).get(0));
        // The SN row's text has two spaces between the label and the serial.
        assertEquals("SN  C20001", rows(details, R.id.rv_collectors, R.id.iv_item_collector_sn).get(0));

        click(details, R.id.tv_station_info_tab_03);
        waitFor(() -> rows(details, R.id.rv_devices, R.id.item_device_name).size() == 2);
        assertEquals(List.of("Inverter A1", "Inverter A2"), rows(details, R.id.rv_devices, R.id.item_device_name));
        assertEquals(List.of("Online", "Fault"), rows(details, R.id.rv_devices, R.id.tv_device_status));
        // Each device's equivalent hours come from the hours helper applied to that device's data,
        // in the same order as the rows.
        assertEquals(List.of("Equivalent hours: " + hours(devices(List.of("P1001")).get(0)) + " h",
                "Equivalent hours: " + hours(devices(List.of("P1001")).get(1)) + " h"), rows(details, R.id.rv_devices, R.id.item_device_equivalent));

        // Alarms up to the stand-in's "now" (14:00): the 16:30 one has not happened yet.
        click(details, R.id.tv_station_info_tab_04);
        waitFor(() -> !rows(details, R.id.rv_alarms, R.id.tv_item_alarm_msg).isEmpty());
        List<String> alarms = rows(details, R.id.rv_alarms, R.id.tv_item_alarm_msg);
        // Exactly three alarms show: the one timed after the portal's current time is left out.
        // containsAll leaves their order unchecked.
        assertEquals(3, alarms.size());
        assertTrue(alarms.containsAll(List.of("Insulation resistance low", "Grid over-voltage", "Fan speed abnormal")));

        click(details, R.id.tv_station_info_tab_05);
        ViewPager pager = details.findViewById(R.id.vp_station_info);
        // Tab 05's page is found through the adapter at the pager's current index. This also
        // proves the tab click moved the pager.
        Fragment page = ((BaseFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(page instanceof StationInfo05Fragment);
        // The fragment's root view is a TextView that holds only this message.
        assertEquals("No more information for this station", ((TextView) page.getView()).getText().toString());
    }

    /** Opens the add-station form from the home screen's add icon. */
    private AddStationActivity openAddStation(MainActivity main) {
        // The add icon starts AddStationActivity. follow builds that started activity so the test
        // can fill it.
        main.findViewById(R.id.iv_home_add_station).performClick();
        return follow(main, AddStationActivity.class);
    }

    /**
     * Fills the six text fields that every add test needs. The coordinates and address are fixed,
     * and the three arguments are what the tests vary.
     */
    private static void fillStation(Activity form, String name, String cap, String price) {
        type(form, R.id.et_reg_power_name, name);
        type(form, R.id.et_reg_power_cap, cap);
        type(form, R.id.et_add_station_price, price);
        type(form, R.id.et_add_station_longitude, "114.20");
        type(form, R.id.et_add_station_latitude, "22.30");
        type(form, R.id.et_add_station_address, "3 Quarry Lane");
    }

    @Test
    public void addedStationIsInTheStationList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("demo", "demo123")).setup().get();
        AddStationActivity add = openAddStation(main);
        fillStation(add, "Quarry Shed", "12.5", "0.14");
        add.findViewById(R.id.bt_add_station_ok).performClick();
        waitFor(add::isFinishing);
        assertEquals("Station added", ShadowToast.getTextOfLatestToast());

        JsonObject s = find("stations", "powerName", "Quarry Shed");
        // Besides the typed fields, the station is stored with userId "1", the price unit USD, and
        // the time zone that AddStationActivity.localTimeZone reports.
        assertEquals("1", s.get("userId").getAsString());
        assertEquals(12.5, s.get("powerCap").getAsDouble(), 0);
        assertEquals(0.14, s.get("elecPrice").getAsDouble(), 0);
        assertEquals("USD", s.get("elecUnit").getAsString());
        assertEquals(AddStationActivity.localTimeZone(), s.get("timeZone").getAsString());
        // Longitude and latitude are read as strings, so the stored form keeps the typed text
        // "114.20" and "22.30".
        assertEquals("114.20", s.get("longitude").getAsString());
        assertEquals("22.30", s.get("latitude").getAsString());
        assertEquals("3 Quarry Lane", s.get("powerArea").getAsString());

        // The blank station-list view only exists once the home page has rebuilt after the add.
        // Tapping it opens the full list.
        waitFor(() -> main.findViewById(R.id.tv_home_frag_blank_station_list) != null);
        main.findViewById(R.id.tv_home_frag_blank_station_list).performClick();
        StationListActivity list = follow(main, StationListActivity.class);
        // The new station shows last, after the two existing ones.
        waitFor(() -> rows(list, R.id.rv_stations, R.id.tv_item_station_name).size() == 3);
        assertEquals(List.of("Hillside Farm", "Riverside Warehouse", "Quarry Shed"),
                rows(list, R.id.rv_stations, R.id.tv_item_station_name));
    }

    @Test
    public void addStationCatchesEmptyAndNonNumericFields() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("demo", "demo123")).setup().get();
        AddStationActivity add = openAddStation(main);
        // An empty name is rejected before any number is parsed.
        fillStation(add, "", "12.5", "0.14");
        add.findViewById(R.id.bt_add_station_ok).performClick();
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());

        // Idling between attempts lets the first toast settle, so the second assertion reads the
        // toast from the second tap.
        idle();
        // "twelve" cannot be parsed as a capacity, so the form refuses it even with every field
        // filled.
        fillStation(add, "Quarry Shed", "twelve", "0.14");
        add.findViewById(R.id.bt_add_station_ok).performClick();
        assertEquals("Capacity and price must be numbers", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(add.isFinishing());
        // Neither rejected submission wrote to the portal, so its station count stays at 3.
        assertEquals(3, portal.data().getAsJsonArray("stations").size());
    }

    @Test
    public void editStationLoadsSavesAndUploadsPicture() throws Exception {
        logIn("demo", "demo123");
        StationDetailInfoActivity details = openDetails("P1002");
        details.findViewById(R.id.iv_station_info_edit).performClick();
        EditStationInfoActivity edit = follow(details, EditStationInfoActivity.class);
        // The form loads the station asynchronously, so the test waits until the name field holds
        // the stored value before checking the other fields.
        waitFor(() -> text(edit, R.id.et_reg_power_name).equals("Riverside Warehouse"));
        assertEquals("60", text(edit, R.id.et_reg_power_cap));
        assertEquals("0.1", text(edit, R.id.et_add_station_price));
        assertEquals("USD", text(edit, R.id.sp_add_station_price_unit));
        assertEquals("GMT+08:00", text(edit, R.id.sp_add_station_time_zone));
        assertEquals("114.12", text(edit, R.id.et_add_station_longitude));
        assertEquals("22.61", text(edit, R.id.et_add_station_latitude));
        assertEquals("88 Dock Street", text(edit, R.id.et_add_station_address));

        // The picture: tapping it asks for an image; the one picked is uploaded at once.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://com.valnovik.test.pictures/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        edit.findViewById(R.id.iv_station_info_pic).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Feeds the picker's result back with the image URI. The screen uploads it at once,
        // without waiting for the save button.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> "Picture uploaded".equals(ShadowToast.getTextOfLatestToast()));
        // The station's headImg field is a URL that the portal serves. Reading it back and
        // comparing bytes proves that the upload arrived unchanged.
        try (InputStream in = new URL(find("stations", "powerId", "P1002").get("headImg").getAsString()).openStream()) {
            assertArrayEquals(png.toByteArray(), in.readAllBytes());
        }

        type(edit, R.id.et_reg_power_name, "Riverside Depot");
        type(edit, R.id.et_add_station_price, "0.2");
        edit.findViewById(R.id.bt_add_station_ok).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Station updated", ShadowToast.getTextOfLatestToast());
        JsonObject s = find("stations", "powerId", "P1002");
        assertEquals("Riverside Depot", s.get("powerName").getAsString());
        assertEquals(0.2, s.get("elecPrice").getAsDouble(), 0);
        // Fields left alone keep their loaded values. No station with the old name remains, so the
        // save updated P1002 and did not add a second station.
        assertEquals(60.0, s.get("powerCap").getAsDouble(), 0);
        assertEquals("GMT+08:00", s.get("timeZone").getAsString());
        assertNull(find("stations", "powerName", "Riverside Warehouse"));

        // Reopening the details loads from the portal again, so the new name and price show
        // through the screen as well.
        StationDetailInfoActivity again = openDetails("P1002");
        assertEquals("Riverside Depot", text(again, R.id.iv_station_info_add_station_name));
        assertEquals("0.2USD", text(again, R.id.tv_station_info_price));
    }
}
