/*
 * Opens each activity the manifest declares, one at a time under Robolectric, with the portal
 * server from PortalTest running, and checks that each put a layout into its content view.
 */
package com.valnovik.device;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.valnovik.device.ui.bluetooth.bean.EventRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Inverter;

public class AppStartTest extends PortalTest {

    @Test
    public void everyManifestActivityOpensWithItsLayout() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        EventRecord event = new EventRecord();
        event.setRecordCode("F00-1");
        for (ActivityInfo info : activities) {
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            // Every intent carries the same extras, whichever of them a screen reads; extras a
            // screen does not read are ignored.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                    .putExtra("key.power.id", "P1001")
                    .putExtra("key.device.id", "D30001")
                    .putExtra("mac", Inverter.switchOn().getMac())
                    .putExtra("EventRecord", event);
            // setup runs create, start, resume and visible, so a crash in any of them fails the
            // test.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // A child count of zero means the screen set no layout; the class name labels the
            // failure.
            assertTrue(info.name, ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount() > 0);
            // Closed again, so that no screen keeps polling into the next test.
            controller.pause().stop().destroy();
        }
    }
}
