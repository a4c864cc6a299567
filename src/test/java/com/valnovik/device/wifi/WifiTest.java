/*
 * Drives the Wi-Fi screens under Robolectric, starting from the log-in screen's Wi-Fi entry: the
 * connection status, the checks before the SSID screen opens, sending a network name and password
 * to a WifiModule through the screen's datagram socket, and the access-code dialog before the
 * running parameters. Helpers set the phone's state through shadows of the system services:
 * location service, connection info, Wi-Fi on or off, granted permissions and scan results. Each
 * screen is built from the intent the previous one started, so its extras carry over. A test that
 * starts a WifiModule has it stopped afterwards.
 */
package com.valnovik.device.wifi;

import static com.valnovik.device.PortalTest.click;
import static com.valnovik.device.PortalTest.idle;
import static com.valnovik.device.PortalTest.laidOut;
import static com.valnovik.device.PortalTest.text;
import static com.valnovik.device.PortalTest.type;
import static com.valnovik.device.PortalTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovik.device.R;
import com.valnovik.device.ui.bluetooth.act.RunningParamsActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.wifi.activity.SetSSIDActivity;
import com.valnovik.device.ui.wifi.activity.WifiListActivity;
import com.valnovik.device.ui.wifi.bean.WifiBean;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.WifiModule;

/** The Wi-Fi jobs from the log-in screen's Wi-Fi entry, against the Wi-Fi module stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WifiTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    /**
     * Set only by tests that start a module and null otherwise, which stopModule checks.
     */
    private WifiModule module;

    /**
     * Location service starts on for every test; a test that needs it off turns it off itself.
     */
    @Before
    public void locationOn() {
        location(true);
    }

    @After
    public void stopModule() {
        if (module != null) {
            module.stop();
        }
    }

    private void location(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
    }

    /**
     * Gives the phone a Wi-Fi connection with the given SSID and the address WifiModule.PHONE_IP;
     * the screens show the SSID in quotes, as the assertions on "\"Home\"" expect.
     */
    private void connect(String ssid) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(WifiModule.PHONE_IP));
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Builds the list screen from the intent the log-in screen started rather than a fresh one, so
     * it receives whatever extras the log-in screen set.
     */
    private ActivityController<WifiListActivity> openWifiScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.rl_login_wifi));
        return Robolectric.buildActivity(WifiListActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    /**
     * Meets every condition the list screen checks before opening the SSID screen (location on
     * from locationOn, both location permissions granted, Wi-Fi enabled) with a connection named
     * Home.
     */
    private ActivityController<SetSSIDActivity> openSetSsid() throws Exception {
        connect("Home");
        wifi.setWifiEnabled(true);
        shadowOf((android.app.Application) app).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WifiListActivity list = openWifiScreen().get();
        click(list.findViewById(R.id.tv_wifi_list_set_ssid));
        return Robolectric.buildActivity(SetSSIDActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** Taps the network button and lays out the list in the dialog it opens. */
    private static RecyclerView networkList(SetSSIDActivity activity) {
        click(activity.findViewById(R.id.et_wifi_setting_getssid));
        return laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recy_wifi_setting));
    }

    /**
     * Every network built here has the same WPA2 capabilities, so entries differ only in name and
     * signal level.
     */
    private static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return result;
    }

    @Test
    public void statusShowsTheNetworkOrNotConnected_andConnectOpensThePicker() throws Exception {
        ActivityController<WifiListActivity> controller = openWifiScreen();
        WifiListActivity activity = controller.get();
        // With no connection set, the not-connected icon shows and the network name is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_wifi_list_no).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_wifi_list_yes_test).getVisibility());

        click(activity.findViewById(R.id.tv_wifi_list_connect));
        // The connect button starts the system network picker; after connecting, a pause and
        // resume is what makes the new status show.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(activity).getNextStartedActivity().getAction());
        connect("Home");
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_wifi_list_no).getVisibility());
        assertEquals("\"Home\"", text(activity, R.id.tv_wifi_list_yes_test));
    }

    @Test
    public void setSsidNeedsLocationServiceThenPermissionThenWifi() throws Exception {
        connect("Home");
        WifiListActivity activity = openWifiScreen().get();
        View setSsid = activity.findViewById(R.id.tv_wifi_list_set_ssid);
        location(false);
        // With location service off, the screen stops at this toast.
        click(setSsid);
        assertEquals("Mobile phone system location service is not turned on", ShadowToast.getTextOfLatestToast());

        location(true);
        click(setSsid);
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked));
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        String noPermission = app.getString(R.string.act_wifi_pemission_no);

        activity.onRequestPermissionsResult(0, asked, refused);
        assertEquals(noPermission, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        wifi.setWifiEnabled(false);
        // Clearing toasts makes the next assertion see a new toast: with permissions granted but
        // Wi-Fi off, the same no-permission message is shown again.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(0, asked, granted);
        assertEquals(noPermission, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        wifi.setWifiEnabled(true);
        activity.onRequestPermissionsResult(0, asked, granted);
        // Only with location on, both permissions granted and Wi-Fi on does the SSID screen start.
        assertEquals(SetSSIDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setTheModulesNetwork() throws Exception {
        module = WifiModule.start();
        // Two entries named Home, one Office and one with an empty name; the list must merge the
        // duplicates and drop the empty name, so two rows remain.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", -80), network("Office", -90),
                network("Home", -50), network("", -40)));
        ActivityController<SetSSIDActivity> screen = openSetSsid();
        SetSSIDActivity activity = screen.get();
        TextView info = activity.findViewById(R.id.tv_device_wifi_info);
        waitFor(() -> info.getText().length() > 0);
        // The module's reply fills this view with its IP, MAC and name joined by commas.
        assertEquals(WifiModule.MODULE_IP + "," + WifiModule.MAC + "," + WifiModule.NAME, info.getText().toString().trim());

        RecyclerView networks = networkList(activity);
        assertEquals(2, networks.getChildCount());
        assertEquals("Home", ((TextView) networks.getChildAt(0)).getText().toString());
        assertEquals("Office", ((TextView) networks.getChildAt(1)).getText().toString());
        CommonRecycleViewAdapter<WifiBean> adapter = (CommonRecycleViewAdapter<WifiBean>) networks.getAdapter();
        // WifiBean holds levels as strings; Office at -90 dBm gets "0" and the merged Home gets
        // "4".
        assertEquals("4", adapter.get(0).getLevel());
        assertEquals("0", adapter.get(1).getLevel());

        // Choosing a row closes the dialog, fills the SSID field and sends the name to the module
        // at once, whose reply appears as the toast "rev:+ok".
        click(networks.getChildAt(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Home", text(activity, R.id.et_wifi_setting_ssid));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("rev:+ok", ShadowToast.getTextOfLatestToast().trim());
        assertEquals("Home", module.ssid());
        type(activity, R.id.et_wifi_setting_psw, "secret123");
        click(activity.findViewById(R.id.bt_wifi_setting_ok));
        // OK sends the typed password, which the module receives as WPA2PSK,AES followed by the
        // password, and the screen finishes.
        waitFor(activity::isFinishing);
        assertEquals("WPA2PSK,AES,secret123", module.key());
        // Leaving the screen closes its socket, which ends the receiving thread.
        screen.pause().stop().destroy();
        // Reads the private field named socket by reflection, so renaming that field breaks this
        // check.
        assertTrue(((DatagramSocket) ReflectionHelpers.getField(activity, "socket")).isClosed());
    }

    @Test
    public void withoutAModuleNothingAnswersAndTheScreenStays() throws Exception {
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", -60)));
        SetSSIDActivity activity = openSetSsid().get();
        RecyclerView networks = networkList(activity);
        click(networks.getChildAt(0));
        type(activity, R.id.et_wifi_setting_psw, "secret123");
        click(activity.findViewById(R.id.bt_wifi_setting_ok));
        // Gives any reply half a second to arrive, then runs what the main looper has queued, so
        // an answer would already have reached the screen.
        Thread.sleep(500);
        idle();
        // An empty info view and no toast show that nothing was taken as an answer.
        assertEquals("", text(activity, R.id.tv_device_wifi_info));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void setParamsAsksTheAccessCode() throws Exception {
        connect("Home");
        WifiListActivity activity = openWifiScreen().get();
        View setParams = activity.findViewById(R.id.tv_wifi_list_set_params);
        click(setParams);
        // The dialog's content view is the EditText the code is typed into; a wrong code shows the
        // password-error toast and starts nothing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("kstar02");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(app.getString(R.string.act_reg_psw_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(setParams);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("kstar01");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The accepted code opens the running parameters with the quoted SSID of the current
        // connection as the ssid extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunningParamsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("\"Home\"", started.getStringExtra("ssid"));
    }
}
