package com.valnovik.device.ui.bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Inverter;

/**
 * Base of the Bluetooth tests: the default inverter stand-in on the air, and the screens started
 * here paused at the end, as leaving them would (their timers run on real threads). The looper,
 * click, text and list steps are PortalTest's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BleTest {
    protected Inverter inverter;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void switchOnInverter() {
        Inverter.switchOffAll();
        inverter = Inverter.switchOn();
    }

    @After
    public void leaveScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause();
        }
        idle(0);
    }

    /** What BlueListActivity and MyConnectBuletoothActivity do before the later screens: connect and open notifications. */
    protected static void connect() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ClientManager.getClient().connect(Inverter.MAC, new BleConnectOptions.Builder().build(), (code, profile) -> { });
        idle(200);
        BluetoothManager.getBluetoothManagerInstance().NotifyFirst(BluetoothUtils.getRemoteDevice(Inverter.MAC), RuntimeEnvironment.getApplication());
        idle(20);
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** Leaves a screen as starting another one over it would: it is paused. */
    protected void leave(ActivityController<?> screen) {
        screen.pause();
        screens.remove(screen);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return open(cls, intent).get();
    }

    /** An intent as the screen before puts it: the connected inverter's mac (and more extras as name, value pairs). */
    protected static Intent withMac(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("mac", Inverter.MAC);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Advances the main looper's clock: the stand-in answers after radio-like delays. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
