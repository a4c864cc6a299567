/*
 * Checks the rules the Bluetooth screens depend on: reading a 16-digit hex word as a full 64-bit
 * value, the CRC that CRC16 appends and DataUtil checks, the codes the query screen shows for
 * error and event records loaded into the inverter object, and the live screen joining one answer
 * delivered in several notifications. The screen tests connect first and wait for loaded values to
 * appear before asserting.
 */
package com.valnovik.device.ui.bluetooth;

import static com.valnovik.device.PortalTest.laidOut;
import static com.valnovik.device.PortalTest.text;
import static com.valnovik.device.PortalTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valnovik.device.R;
import com.valnovik.device.ui.bluetooth.act.MyConnectBuletoothActivity;
import com.valnovik.device.ui.bluetooth.act.QueyActivity;
import com.valnovik.device.ui.bluetooth.prase.DataUtil;
import com.valnovik.device.widget.LoadingDialog2;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The rules the Bluetooth screens rest on: frame checks, record codes, joining notifications. */
public class BluetoothRulesTest extends BleTest {

    /** A full 16-digit word with its top bit set keeps all 64 bits. */
    @Test
    public void aSixteenDigitHexWordKeepsAllItsBits() {
        // 0x8000000000000005L equals Long.MIN_VALUE + 5, a negative long, so getStr must take the
        // 16 digits as raw bits; a signed Long.parseLong with radix 16 would overflow on this
        // input.
        assertEquals(0x8000000000000005L, DataUtil.getStr("8000000000000005"));
    }

    @Test
    public void crc16AppendsTheModbusCrcLowByteFirst_andCrc16CheckTakesOnlyGoodFrames() {
        byte[] frame = CRC16.getSendBuf("01100CFE0006");
        // The two appended bytes 22 AB follow the six data bytes low byte first, so the CRC value
        // itself is 0xAB22.
        assertEquals("01100CFE000622AB", DataUtil.bytes2HexString(frame));
        assertEquals("22AB", CRC16.getBufHexStr(frame));

        assertTrue(DataUtil.CRC16Check("01100CFE000622AB"));
        // Only the last data byte changes, from 06 to 07, while the old CRC is kept, and that
        // alone must make the check fail.
        assertFalse(DataUtil.CRC16Check("01100CFE000722AB"));  // data changed
    }

    /**
     * Blocks until the second tab's label shows the loaded event count, for example "Error
     * Event/1", so both lists are filled before the caller reads them.
     */
    private QueyActivity query(ActivityController<QueyActivity> screen, int events) throws InterruptedException {
        TabLayout tabs = screen.get().findViewById(R.id.tl_query_record);
        waitFor(() -> String.valueOf(tabs.getTabAt(1).getText()).equals("Error Event/" + events));
        return screen.get();
    }

    @Test
    public void recordCodesOfBothChannels_andASingleRecordOfEachKind() throws Exception {
        connect();
        inverter.errorLog().clear();
        inverter.eventLog().clear();
        String[] lines = {"error 85 2024-06-01 10:00:00 4100", "error 05 2024-06-01 09:30:00 3000",
                "error 42 2024-06-01 09:00:00 -", "error D0 2024-06-01 08:30:00 -",
                "error 60 2024-06-01 08:00:00 -", "error FF 2024-06-01 07:30:00 -",
                "event E1 LL 2024-06-01 07:00:00 3600 3590 300 4000 4001 4002 5000 5001 5002"};
        for (String line : lines) {
            inverter.load(line);
        }
        ActivityController<QueyActivity> screen = open(QueyActivity.class, withMac(QueyActivity.class));
        QueyActivity query = query(screen, 1);
        RecyclerView errors = laidOut((RecyclerView) query.findViewById(R.id.recy_bluetooth_query_error));
        // The error list keeps the load order, so each expected code is the screen's text for the
        // code byte at the same position in lines: 85, 05, 42, D0, 60, FF.
        String[] codes = {"F05-1", "F05-0", "W02-0", "W16-1", "E00-0", "E31-1"};
        assertEquals(codes.length, errors.getChildCount());
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], text(errors.getChildAt(i), R.id.tv_error_code));
        }
        // The first record's 4100 is shown divided by ten as 410.0V; the description text uses a
        // full-width colon that must match exactly.
        assertEquals("410.0V", text(errors.getChildAt(0), R.id.tv_error_value));
        assertEquals("Des：Clock running alarm", text(errors.getChildAt(3), R.id.tv_error_des));

        ((TabLayout) query.findViewById(R.id.tl_query_record)).getTabAt(1).select();
        idle(600);
        RecyclerView events = laidOut((RecyclerView) query.findViewById(R.id.recy_bluetooth_query_event));
        assertEquals(1, events.getChildCount());
        assertEquals("E01-1", text(events.getChildAt(0), R.id.tv_event_code));
        assertEquals("2024-06-01 07:00:00", text(events.getChildAt(0), R.id.tv_event_time));

        // With one error record the list shows it and the loading dialog closes.
        leave(screen);
        // Keeps only the first error record, code 85, so the reopened screen loads a single error.
        inverter.errorLog().subList(1, inverter.errorLog().size()).clear();
        query = query(open(QueyActivity.class, withMac(QueyActivity.class)), 1);
        // The first tab's label counts the error records, so it reads Running Record/1 here.
        assertEquals("Running Record/1", String.valueOf(((TabLayout) query.findViewById(R.id.tl_query_record)).getTabAt(0).getText()));
        errors = laidOut((RecyclerView) query.findViewById(R.id.recy_bluetooth_query_error));
        assertEquals(1, errors.getChildCount());
        assertEquals("F05-1", text(errors.getChildAt(0), R.id.tv_error_code));
        assertFalse(LoadingDialog2.mLoadingDialog.isShowing());
    }

    @Test
    public void liveDataJoinsAFrameSplitAcrossNotifications_andDropsOneWithABadCrc() throws Exception {
        connect();
        ActivityController<MyConnectBuletoothActivity> screen = open(MyConnectBuletoothActivity.class, withMac(MyConnectBuletoothActivity.class));
        MyConnectBuletoothActivity live = screen.get();
        // The placeholder "Voltage --" changes only once a first polled answer has been parsed,
        // which proves the screen is receiving.
        waitFor(() -> !text(live, R.id.tv_myconnect_bluetooth_pv1_dianya).equals("Voltage --"));
        leave(screen);  // the polling stops; the answers on the way arrive
        idle(300);

        // Register 3000 set to 4000 must appear as "Voltage 400.00V", so the screen divides by ten
        // and shows two decimals.
        inverter.setRegister(3000, 4000);
        byte[] answer = inverter.answer(CRC16.getSendBuf("01040B94007C"));
        // Four pieces, the first a single byte, so no notification holds a whole frame and the
        // screen must join them before parsing; the answer must be longer than 200 bytes or
        // copyOfRange throws.
        for (int[] piece : new int[][]{{0, 1}, {1, 38}, {38, 200}, {200, answer.length}}) {
            live.receiverByteFromBluetooth(Arrays.copyOfRange(answer, piece[0], piece[1]));
        }
        assertEquals("Voltage 400.00V", text(live, R.id.tv_myconnect_bluetooth_pv1_dianya));

        inverter.setRegister(3000, 4100);
        answer = inverter.answer(CRC16.getSendBuf("01040B94007C"));
        // Flipping the low bit of the last byte breaks the CRC, which sits in the last two bytes,
        // so the frame carrying 4100 must be dropped and the display keep 400.00V.
        answer[answer.length - 1] ^= 0x01;
        live.receiverByteFromBluetooth(Arrays.copyOfRange(answer, 0, 120));
        live.receiverByteFromBluetooth(Arrays.copyOfRange(answer, 120, answer.length));
        assertEquals("Voltage 400.00V", text(live, R.id.tv_myconnect_bluetooth_pv1_dianya));
    }
}
