/*
 * Walks the Bluetooth screens from the log-in screen's Bluetooth entry against the Inverter that
 * BleTest switches on before each test. The test advances time with idle, and waitFor is used
 * where work runs on real threads. Expected values are worked out from the inverter's registers
 * through reg, u32 and ascii, with the same scaling, signedness and formatting as the screens. The
 * flow runs from the entry screen to the device list, which scans, and from a tapped row to the
 * live screen. The query and statistics screens are opened directly after connect has linked to
 * the inverter and turned on notifications. Every screen opened through open or start is paused
 * after the test by BleTest.
 */
package com.valnovik.device.ui.bluetooth;

import static com.valnovik.device.PortalTest.click;
import static com.valnovik.device.PortalTest.laidOut;
import static com.valnovik.device.PortalTest.text;
import static com.valnovik.device.PortalTest.waitFor;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valnovik.device.R;
import com.valnovik.device.ui.bluetooth.act.BlueListActivity;
import com.valnovik.device.ui.bluetooth.act.BluetoothActivity;
import com.valnovik.device.ui.bluetooth.act.BluetoothConnActivity;
import com.valnovik.device.ui.bluetooth.act.EventDetailActivity;
import com.valnovik.device.ui.bluetooth.act.MyConnectBuletoothActivity;
import com.valnovik.device.ui.bluetooth.act.QueyActivity;
import com.valnovik.device.ui.bluetooth.act.TongjiActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.widget.LoadingDialog2;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.Inverter;

/**
 * The Bluetooth jobs from the log-in screen's Bluetooth entry, against the inverter stand-in. Expected
 * values come from the stand-in's registers, scaled as the screens' DataUtil decoding says.
 */
public class BluetoothJobsTest extends BleTest {

    /**
     * The Bluetooth entry on the log-in screen records the intent it started. The entry screen is
     * built from that intent through start, so BleTest pauses it at the end.
     */
    private BluetoothConnActivity openBluetoothEntry() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.rl_login_bluetooth));
        return start(BluetoothConnActivity.class, shadowOf(login).getNextStartedActivity());
    }

    /**
     * Tapping the open button turns Bluetooth on and starts the list. The list starts scanning as
     * soon as it is created.
     */
    private BlueListActivity openDeviceList() {
        BluetoothConnActivity entry = openBluetoothEntry();
        click(entry.findViewById(R.id.bt_bluetooth_open));
        return start(BlueListActivity.class, shadowOf(entry).getNextStartedActivity());
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out, so the list is laid out
     * before rows are counted.
     */
    private static RecyclerView devices(BlueListActivity list) {
        return laidOut((RecyclerView) list.findViewById(R.id.recy_bluetooth_devices));
    }

    private int reg(int address) {
        return inverter.getRegister(address);
    }

    /**
     * Joins two 16-bit registers, high word first. For example, registers 1 and 2 give 1<<16 | 2 =
     * 65538.
     */
    private long u32(int address) {
        return (long) reg(address) << 16 | reg(address + 1);
    }

    /**
     * Each register holds two characters, high byte first, so 0x4142 gives "AB". A register count
     * of n yields 2n characters.
     */
    private String ascii(int address, int registers) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < registers; i++) {
            s.append((char) (reg(address + i) >> 8)).append((char) (reg(address + i) & 0xFF));
        }
        return s.toString();
    }

    /**
     * Locale.US keeps a point as the decimal mark, so the expected text matches the screen
     * whatever the default locale is. For example, 390.0 gives "390.00".
     */
    private static String fixed2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    @Test
    public void theBluetoothEntryTurnsBluetoothOnAndOpensTheDeviceList() {
        BluetoothConnActivity entry = openBluetoothEntry();
        // Bluetooth is off when the entry screen opens. Only the button switches it on before the
        // list starts.
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        click(entry.findViewById(R.id.bt_bluetooth_open));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(BlueListActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanListsTheInverters_refreshScansAgain_aTapConnectsOrSaysItFailed() {
        BlueListActivity list = openDeviceList();
        assertEquals("Searching...", text(list, R.id.tv_bluetooth_list_top));
        // The scan lasts three seconds of looper time. Until then the header reads "Searching..."
        // and no rows are shown.
        idle(3000);
        assertEquals("Bluetooth list", text(list, R.id.tv_bluetooth_list_top));
        RecyclerView rows = devices(list);
        assertEquals(1, rows.getChildCount());
        assertEquals(Inverter.NAME, text(rows.getChildAt(0), R.id.tv_item_bluetooth_device_name));
        assertEquals(Inverter.MAC, text(rows.getChildAt(0), R.id.tv_item_bluetooth_device_mac));
        assertEquals("Rssi: " + Inverter.RSSI, text(rows.getChildAt(0), R.id.tv_item_bluetooth_device_rssi));

        // A second inverter comes on air at RSSI -71. The refresh button scans again, and the new
        // inverter is added after the first.
        Inverter second = new Inverter("VN5KTL-0031", "5C:01:3B:A4:00:31", -71).on();
        click(list.findViewById(R.id.ib_bluetooth_list_refresh));
        idle(3000);
        rows = devices(list);
        assertEquals(2, rows.getChildCount());
        assertEquals("VN5KTL-0031", text(rows.getChildAt(1), R.id.tv_item_bluetooth_device_name));
        assertEquals("Rssi: -71", text(rows.getChildAt(1), R.id.tv_item_bluetooth_device_rssi));

        // The second inverter has left the air: the connect is refused once its tries time out.
        second.off();
        click(rows.getChildAt(1));
        // The connect keeps retrying until its tries time out within six seconds. It then hides
        // the loading dialog, shows the failure toast and starts nothing.
        idle(6000);
        assertEquals("Connection failed, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(LoadingDialog2.mLoadingDialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        // A connect to an inverter on air succeeds within 200 ms. The list then starts the live
        // screen with the MAC and finishes itself.
        click(rows.getChildAt(0));
        idle(200);
        assertFalse(LoadingDialog2.mLoadingDialog.isShowing());
        Intent live = shadowOf(list).getNextStartedActivity();
        assertEquals(MyConnectBuletoothActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(Inverter.MAC, live.getStringExtra("mac"));
        assertTrue(list.isFinishing());
    }

    /**
     * The qualifiers give a 320x533 dp screen at hdpi, which is 1.5 pixels per dp, so 480x800
     * pixels. Native graphics measures real text, so the ellipsis count is meaningful.
     */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveDataShowsTheRegistersRefreshedByPolling_andDisconnects() throws Exception {
        BlueListActivity list = openDeviceList();
        idle(3000);
        click(devices(list).getChildAt(0));
        idle(200);
        MyConnectBuletoothActivity live = start(MyConnectBuletoothActivity.class, shadowOf(list).getNextStartedActivity());
        // Until the first poll answers, the voltage row reads "Voltage --". After that, every
        // field below holds register values.
        waitFor(() -> !text(live, R.id.tv_myconnect_bluetooth_pv1_dianya).equals("Voltage --"));

        assertEquals(ascii(3206, 11), text(live, R.id.tv_myconnect_bluetooth_name));
        // On a 480x800 screen the serial number stays between the bar's two labels, on one line, cut short.
        View screen = live.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        TextView title = live.findViewById(R.id.tv_myconnect_bluetooth_name);
        assertTrue(title.getLeft() >= live.findViewById(R.id.tv_myconnect_bluetooth_raiss).getRight());
        assertTrue(title.getRight() <= live.findViewById(R.id.tv_myconnect_bluetooth_disconnect).getLeft());
        assertEquals(1, title.getLineCount());
        assertTrue(title.getLayout().getEllipsisCount(0) > 0);
        assertEquals(ascii(3200, 5), text(live, R.id.tv_myconnect_bluetooth_machine_version));
        assertEquals(String.format("PLC MAC：%04X%04X%04X", reg(3217), reg(3218), reg(3219)), text(live, R.id.tv_myconnect_bluetooth_machine_mac));
        assertEquals("Voltage " + fixed2(reg(3000) / 10.0) + "V", text(live, R.id.tv_myconnect_bluetooth_pv1_dianya));
        // The (short) cast reads the register as signed, so 0xFFFF becomes -1 and shows as
        // "-0.01A". Unsigned fields divide the raw register directly.
        assertEquals("Current " + fixed2((short) reg(3004) / 100.0) + "A", text(live, R.id.tv_myconnect_bluetooth_pv2_dianliu));
        assertEquals("Power " + u32(3010) + "W", text(live, R.id.tv_myconnect_bluetooth_pv3_gonglv));
        long pvPower = 0;
        // The PV power row is the sum of twelve 32-bit pairs at these addresses, as the screen
        // adds them.
        for (int a : new int[]{3006, 3008, 3010, 2998, 2994, 2990, 2986, 2982, 2978, 2974, 2970, 2966}) {
            pvPower += u32(a);
        }
        assertEquals("PV power " + pvPower + "W", text(live, R.id.tv_myconnect_bluetooth_pv_gonglv));
        assertEquals("Grid power " + u32(3023) + "W", text(live, R.id.tv_myconnect_bluetooth_bingwang_gonglv));
        assertEquals("Reactive power " + u32(3054) + "Var", text(live, R.id.tv_myconnect_bluetooth_wugong_gonglv));
        assertEquals("PBUS " + fixed2(reg(3012) / 10.0) + "V", text(live, R.id.tv_myconnect_bluetooth_PBUS));
        assertEquals("ST " + fixed2(reg(3015) / 10.0) + "V", text(live, R.id.tv_myconnect_bluetooth_dianwangdianliu));
        assertEquals("TR " + fixed2(reg(3019) / 100.0) + "Hz", text(live, R.id.tv_myconnect_bluetooth_dianwangTR));
        assertEquals("R " + fixed2((short) reg(3020) / 100.0) + "A", text(live, R.id.tv_myconnect_bluetooth_bingwangdlR));
        assertEquals("Heat sink " + fixed2((short) reg(3025) / 10.0) + "℃", text(live, R.id.tv_myconnect_bluetooth_wendu_sanrq));
        assertEquals(reg(3057) + "KΩ", text(live, R.id.tv_myconnect_bluetooth_kangzu));
        assertEquals(String.valueOf(reg(3042)), text(live, R.id.tv_myconnect_bluetooth_day_gen));
        // Total generation is the 32-bit pair divided by ten and formatted by Double's own
        // toString, not by fixed2. So 1234 shows "123.4".
        assertEquals(String.valueOf(u32(3038) / 10.0), text(live, R.id.tv_myconnect_bluetooth_total_gen));
        assertEquals("Normal", text(live, R.id.tv_myconnect_bluetooth_yunxingmoshi)); // run mode 3
        assertEquals("DSP Error：\n", text(live, R.id.tv_myconnect_bluetooth_dsp_error));
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_myconnect_bluetooth_pv3).getVisibility()); // model 0x14: 3 PV inputs
        assertEquals(View.GONE, live.findViewById(R.id.ll_myconnect_bluetooth_pv4).getVisibility());
        assertEquals("String 1 current " + fixed2((short) reg(3064) / 100.0) + "A", text(live, R.id.tv_myconnect_bluetooth_zuchuan_1));
        // RSSI is read on its own timer. After one second the first reading has come in.
        idle(1000);
        assertEquals("Rssi: " + Inverter.RSSI, text(live, R.id.tv_myconnect_bluetooth_raiss));

        // Setting 3000 to 3900 gives 3900 / 10.0, which fixed2 shows as "390.00". The next poll
        // then shows this along with the new mode and fault bit.
        inverter.setRegister(3000, 3900);
        inverter.setRegister(3029, 0x0002);  // fault bit F01
        inverter.setRegister(3030, 0x0414);  // run mode 4
        inverter.setRssi(-63);
        waitFor(() -> text(live, R.id.tv_myconnect_bluetooth_pv1_dianya).equals("Voltage 390.00V"));
        assertEquals("Error", text(live, R.id.tv_myconnect_bluetooth_yunxingmoshi));
        assertEquals("DSP Error：\nF01-High mains voltage;  \n", text(live, R.id.tv_myconnect_bluetooth_dsp_error));
        // The new RSSI only shows once the RSSI timer has fired again within these five seconds.
        idle(5000);
        assertEquals("Rssi: -63", text(live, R.id.tv_myconnect_bluetooth_raiss));

        click(live.findViewById(R.id.tv_myconnect_bluetooth_disconnect));
        assertTrue(live.isFinishing());
        // The code starts as success, so only a callback reporting failure changes it. After the
        // disconnect, reading RSSI for the MAC fails.
        int[] rssiCode = {REQUEST_SUCCESS};
        ClientManager.getClient().readRssi(Inverter.MAC, (code, rssi) -> rssiCode[0] = code);
        idle(20);
        assertNotEquals(REQUEST_SUCCESS, rssiCode[0]);
    }

    /** Drags the list up past its end, as a finger asking for more rows. */
    private static void dragUp(View layout) {
        // Every event shares the same down and event time. Sent straight to the refresh layout,
        // they form one drag at x 500 from y 800 up to y 100, which pulls past the list's end.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent event = MotionEvent.obtain(t, t, e[0], 500, e[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The numbering is one-based in the row. The description text starts with "Des" and a
     * full-width colon.
     */
    private static void assertError(RecyclerView rows, int i, String code, String time, String value, String description) {
        View row = rows.getChildAt(i);
        assertEquals(String.valueOf(i + 1), text(row, R.id.tv_error_num));
        assertEquals(code, text(row, R.id.tv_error_code));
        assertEquals(time, text(row, R.id.tv_error_time));
        assertEquals(value, text(row, R.id.tv_error_value));
        assertEquals("Des：" + description, text(row, R.id.tv_error_des));
    }

    @Test
    public void theFragmentPathsDeviceListScans_andARecreatedScreenHoldsItsThreePagesOnce() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<BluetoothActivity> screen = open(BluetoothActivity.class, new Intent(RuntimeEnvironment.getApplication(), BluetoothActivity.class));
        // Index 1 selects the device-list page of the fragment screen. Showing it starts the same
        // three-second scan as the list activity.
        screen.get().setIndex(1);
        screen.get().showIndexFragment();
        idle(3000);
        RecyclerView rows = laidOut((RecyclerView) screen.get().findViewById(R.id.recy_bluetooth_devices));
        assertEquals(2, rows.getChildCount()); // the inverter, then the load-more footer
        assertEquals(Inverter.NAME, text(rows.getChildAt(0), R.id.tv_item_bluetooth_device_name));
        // Recreating restores the fragments that the fragment manager saved. Exactly three
        // afterwards means the screen reused them instead of adding a second set.
        screen.recreate();
        idle(0);
        assertEquals(3, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void queryShowsVersions_errorRecordsWithLoadMore_andEventRecordsWithDetail() throws Exception {
        // Twelve requests of five events take longer than one 5 s wait.
        List<byte[]> log = inverter.eventLog();
        // Pads the event log to 60 entries by repeating it from the start. With n entries, entry i
        // is copied again at index i + n.
        for (int i = 0, n = log.size(); log.size() < 60; i++) {
            log.add(log.get(i % n));
        }
        connect();
        QueyActivity query = start(QueyActivity.class, withMac(QueyActivity.class));
        TabLayout tabs = query.findViewById(R.id.tl_query_record);
        // The Events page is opened before the event count has come in: the events come once it has.
        tabs.getTabAt(1).select();
        waitFor(() -> String.valueOf(tabs.getTabAt(1).getText()).equals("Error Event/" + log.size()));
        RecyclerView events = query.findViewById(R.id.recy_bluetooth_query_event);
        // The waits between event requests run on real threads, so the looper and the wall clock
        // are both advanced in 100 ms steps, for at most 15 seconds.
        for (long end = System.currentTimeMillis() + 15000; laidOut(events).getChildCount() < log.size() && System.currentTimeMillis() < end; ) {
            idle(100); // in step with the real time that the 5 s waits run on
            Thread.sleep(100);
        }
        assertEquals(log.size(), events.getChildCount());
        assertFalse(LoadingDialog2.mLoadingDialog.isShowing());
        // All 60 events arrived without the timeout toast, and the loading dialog is closed.
        assertNotEquals("Failed, timeout to get data", ShadowToast.getTextOfLatestToast());
        View first = events.getChildAt(0);
        assertEquals("F00-1", text(first, R.id.tv_event_code));
        assertEquals("2024-05-20 06:02:11", text(first, R.id.tv_event_time));
        assertEquals("Low mains voltage", text(first, R.id.tv_event_des));

        click(events.getChildAt(1));
        EventDetailActivity detail = start(EventDetailActivity.class, shadowOf(query).getNextStartedActivity());
        // event 02 LN 2024-05-19 18:40:05 3655 3650 405 2301 2298 2305 4752 4760 4755
        assertEquals("F02-0", text(detail, R.id.tv_event_detail_recordCode));
        assertEquals("2024-05-19 18:40:05", text(detail, R.id.tv_event_detail_recordTime));
        assertEquals("Low mains frequency", text(detail, R.id.tv_event_detail_recordDes));
        assertEquals("LN", text(detail, R.id.tv_event_detail_sanxiang));
        // The raw values from the event line are divided for display: 3655 / 10 gives 365.5V and
        // 4752 / 100 gives 47.52Hz. 4760 / 100 shows as 47.6Hz because Double's toString drops the
        // trailing zero.
        assertEquals("365.5V", text(detail, R.id.tv_event_detail_pbus));
        assertEquals("365.0V", text(detail, R.id.tv_event_detail_nbus));
        assertEquals("40.5", text(detail, R.id.tv_event_detail_wendu));
        assertEquals("230.1V", text(detail, R.id.tv_event_detail_rsV));
        assertEquals("230.5V", text(detail, R.id.tv_event_detail_trV));
        assertEquals("47.52Hz", text(detail, R.id.tv_event_detail_rsHz));
        assertEquals("47.6Hz", text(detail, R.id.tv_event_detail_stHz));

        assertEquals("Running Record/" + inverter.errorLog().size(), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Machine type  " + ascii(3200, 5), text(query, R.id.tv_query_data_mode));
        assertEquals("Serial number SN  " + ascii(3206, 11), text(query, R.id.tv_query_data_sn));
        // The high byte of 3205, divided by ten, gives the major version, and the high byte of
        // 3229 gives the minor. ARM uses the low bytes. So a high byte of 10 with a minor of 3
        // shows "V1.0.3".
        assertEquals("DSP1 Firmware version V" + (reg(3205) >> 8) / 10.0 + "." + (reg(3229) >> 8), text(query, R.id.tv_query_data_dsp));
        assertEquals("ARM1 Firmware version V" + (reg(3205) & 0xFF) / 10.0 + "." + (reg(3229) & 0xFF), text(query, R.id.tv_query_data_arm));
        assertEquals("DSP2 Firmware version V" + (reg(3230) >> 8) / 10.0 + "." + (reg(3230) & 0xFF), text(query, R.id.tv_query_data_dsp2));

        // The rows of the data file's error lines: the first record, then the next ten.
        tabs.getTabAt(0).select();
        // The refresh layout is laid out so that the error list inside it has child rows to count
        // and can take the drag.
        View refresh = laidOut(query.findViewById(R.id.refresh_list_error));
        RecyclerView errors = query.findViewById(R.id.recy_bluetooth_query_error);
        // The first page holds eleven rows: the first record followed by the next ten.
        assertEquals(11, errors.getChildCount());
        assertError(errors, 0, "F00-1", "2024-05-20 06:02:11", "185.2V", "Low mains voltage");
        assertError(errors, 1, "F02-0", "2024-05-19 18:40:05", "47.52Hz", "Low mains frequency");
        // Some records have no value to show, so their value cell is empty.
        assertError(errors, 2, "F07-1", "2024-05-18 07:15:42", "", "Low insulation resistance");
        assertError(errors, 4, "F01-0", "2024-05-16 14:20:31", "270.2V", "High mains voltage");
        assertError(errors, 8, "F10-1", "2024-05-02 14:10:27", "42A", "High inverter current");

        // One pull past the end loads the remaining records, which are already read, so the list
        // grows from 11 to 14 rows.
        dragUp(refresh);
        idle(600);
        laidOut(refresh);
        assertEquals(14, errors.getChildCount());
        assertError(errors, 12, "F00-0", "2024-04-05 04:40:12", "179.5V", "Low mains voltage");
        assertError(errors, 13, "F20-1", "2024-03-30 10:17:36", "", "High leakage current");
        // Once the load has settled, a further pull finds nothing left and shows the end toast
        // instead.
        idle(300);
        dragUp(refresh);
        assertEquals("In the end!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statisticsShowTheTenValues() throws Exception {
        connect();
        TongjiActivity stats = start(TongjiActivity.class, withMac(TongjiActivity.class));
        // The nine fields show "--" until the statistics reply arrives. The first field changing
        // means they have all been filled.
        waitFor(() -> !text(stats, R.id.tv_bluetooth_tongji01).equals("--"));
        int[] ids = {R.id.tv_bluetooth_tongji01, R.id.tv_bluetooth_tongji02, R.id.tv_bluetooth_tongji03, R.id.tv_bluetooth_tongji04,
                R.id.tv_bluetooth_tongji05, R.id.tv_bluetooth_tongji06, R.id.tv_bluetooth_tongji07, R.id.tv_bluetooth_tongji08,
                R.id.tv_bluetooth_tongji09};
        // Nine of the fields are 32-bit pairs and one is the single day-generation register. Each
        // is shown as a bare integer.
        Object[] expected = {u32(3090), u32(3092), u32(3094), u32(3096), u32(3098), reg(3042), u32(3100), u32(3102), u32(3040)};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(String.valueOf(expected[i]), text(stats, ids[i]));
        }
        // The tenth field is total generation, divided by ten and formatted by Double's toString,
        // as on the live screen.
        assertEquals(String.valueOf(u32(3038) / 10.0), text(stats, R.id.tv_bluetooth_tongji10));
        assertFalse(LoadingDialog2.mLoadingDialog.isShowing());
    }
}
