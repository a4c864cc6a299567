/*
 * Checks the settings screen and the running-parameters screen against the connected inverter:
 * writing the phone's clock into six registers, opening the running parameters for the connected
 * device, and showing register values as text and switches. Each test connects in @Before, then
 * starts its screen with a plc_mac extra and idles so the screen's register reads are answered
 * before any assertion.
 */
package com.valnovik.device.ui.bluetooth;

import static com.valnovik.device.PortalTest.click;
import static com.valnovik.device.PortalTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.valnovik.device.R;
import com.valnovik.device.ui.bluetooth.act.RunningParamsActivity;
import com.valnovik.device.ui.bluetooth.act.SettingActivity;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Inverter;

public class SettingActivityTest extends BleTest {

    @Before
    public void connectInverter() {
        connect();
    }

    /**
     * Adds plc_mac to the usual MAC extras and idles one second so the reads the screen sends on
     * start are answered and shown.
     */
    private <T extends Activity> T start(Class<T> cls) {
        T activity = start(cls, withMac(cls, "plc_mac", "02A1B2C3D4E5"));
        idle(1000);
        return activity;
    }

    @Test
    public void writesTheDeviceTimeAndOpensTheRunningParamsOfTheSameDevice() {
        SettingActivity a = start(SettingActivity.class);
        assertEquals("--", text(a, R.id.tv_bluetooth_setting_mode));   // paired with no register
        assertEquals("--", text(a, R.id.tv_bluetooth_setting_country));
        assertEquals("02A1B2C3D4E5", text(a, R.id.tv_bluetooth_setting_device_mac));

        // Seconds are the finest unit written, so before drops its nanoseconds; the written time
        // must then lie between before and after.
        LocalDateTime before = LocalDateTime.now().withNano(0);
        a.findViewById(R.id.tv_bluettooth_setting_ok_0).performClick();
        LocalDateTime after = LocalDateTime.now();
        idle(1000);
        // Registers 3326 to 3331 are read as year, month, day, hour, minute and second, in the
        // argument order of LocalDateTime.of.
        LocalDateTime written = LocalDateTime.of(inverter.getRegister(3326), inverter.getRegister(3327),
                inverter.getRegister(3328), inverter.getRegister(3329), inverter.getRegister(3330), inverter.getRegister(3331));
        assertFalse(written + " not in " + before + ".." + after, written.isBefore(before) || written.isAfter(after));
        assertEquals("Update Completed", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.rl_bluetooth_setting_params));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RunningParamsActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets the connected device's MAC, not the plc_mac shown on this screen.
        assertEquals(Inverter.MAC, next.getStringExtra("mac"));
    }

    @Test
    public void runningParamsShowTheParsedRegisters() {
        RunningParamsActivity a = start(RunningParamsActivity.class);
        assertEquals("5580", text(a, R.id.tv_running_params_1));  // 3023
        assertEquals("318", text(a, R.id.tv_running_params_3));   // 3026
        assertFalse(((Switch) a.findViewById(R.id.switch_running_params_12)).isChecked()); // 3036 "0#0"
    }
}
