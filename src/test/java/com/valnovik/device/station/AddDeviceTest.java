/*
 * Drives AddDeviceActivity under Robolectric against the portal that PortalTest serves, and reads
 * the saved collectors back with find. Each add test fills the name and SN fields and taps OK
 * through ok, which also runs the looper. It then waits for the screen to finish or for a toast to
 * appear. The scanning tests register a back camera and grant or deny the camera permission. They
 * start MyCaptureActivity from the intent the SN icon records, push an NV21 frame built by frame
 * into the camera's preview callback, and hand the scanner's result back to the add screen with
 * returnTo.
 */
package com.valnovik.device.station;

import static com.valnovik.device.station.StationTest.openDetails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valnovik.device.MainActivity;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.station.act.AddDeviceActivity;
import com.valnovik.device.ui.station.act.MyCaptureActivity;
import com.valnovik.device.ui.station.act.StationDetailInfoActivity;

import java.time.Duration;
import java.util.Arrays;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Adding a device (collector) to a station, the refused session, and scanning its SN. */
public class AddDeviceTest extends PortalTest {

    /**
     * Builds the screen and runs it through create, start and resume, so its views and any loads
     * started in those callbacks are ready when this returns.
     */
    private static AddDeviceActivity open(Intent intent) {
        return Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
    }

    /**
     * Opens the add screen for a known station by putting the station id under the extra key the
     * screen reads. The details screen uses the same key.
     */
    private static AddDeviceActivity openFor(String powerId) {
        return open(new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class).putExtra("key.power.id", powerId));
    }

    /**
     * Taps OK and then idles the looper, so a toast raised on the main thread, or a request that
     * has been posted, has run before the caller asserts.
     */
    private static void ok(Activity add) {
        add.findViewById(R.id.bt_add_device_ok).performClick();
        idle();
    }

    @Test
    public void addDeviceFromTheDevicesTabWithAStationPicked() throws Exception {
        // Logs in through the portal and starts the main screen with the intent that logIn
        // returns, then switches to the devices tab, whose add icon opens the add screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("demo", "demo123")).setup().get();
        click(main, R.id.ll_home_tab_device);
        main.findViewById(R.id.iv_station_list_add_device).performClick();
        AddDeviceActivity add = follow(main, AddDeviceActivity.class);
        // Opened from the devices tab, no station is preset, so the station chooser is shown.
        assertEquals(View.VISIBLE, add.findViewById(R.id.rl_add_device_choose_station).getVisibility());
        NiceSpinner stations = add.findViewById(R.id.et_add_device_station_name);
        // The spinner's entries arrive from the portal asynchronously. Until there are at least
        // two, asking for position 1 throws, and the loop keeps waiting.
        waitFor(() -> {
            try {
                return stations.getItemAtPosition(1) != null;
            } catch (IndexOutOfBoundsException notYet) {
                return false;
            }
        });

        // The first tap has every field empty, so the screen refuses it with the frag_30 text. The
        // second tap has a name and an SN but still no chosen station.
        ok(add);
        assertEquals(add.getString(R.string.frag_30), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_add_device_name, "Depot logger");
        type(add, R.id.et_add_device_sn, "C29001");
        ok(add);
        assertEquals("Please choose a station", ShadowToast.getTextOfLatestToast());

        // Opens the spinner's popup and picks the entry at position 1. The assertion on P1002
        // below shows that this entry is the station the collector is filed under.
        stations.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        ok(add);
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Device added", ShadowToast.getTextOfLatestToast());
        // The portal now holds a collector with SN C29001, linked to the chosen station.
        assertEquals("P1002", find("collectors", "collectId", "C29001").get("powerId").getAsString());
    }

    @Test
    public void addDeviceFromStationDetailsShowsTheNewCollector() throws Exception {
        logIn("demo", "demo123");
        // Opens the collectors tab first so that its list loads and its count of one is known. It
        // then returns to tab 01, so the later switch back to collectors can only come from the
        // add result.
        StationDetailInfoActivity details = openDetails("P1001");
        click(details, R.id.tv_station_info_tab_02);
        waitFor(() -> rows(details, R.id.rv_collectors, R.id.tv_item_collector_name).size() == 1);
        click(details, R.id.tv_station_info_tab_01);

        details.findViewById(R.id.iv_station_info_add_device).performClick();
        // The details screen records the intent it started. The same intent is both built into the
        // add screen and handed back with the result.
        Intent intent = shadowOf(details).getNextStartedActivity();
        AddDeviceActivity add = open(intent);
        // Opened from a station's details, the station is already known, so the chooser is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.rl_add_device_choose_station).getVisibility());
        type(add, R.id.et_add_device_name, "Barn logger");
        type(add, R.id.et_add_device_sn, "C29002");
        ok(add);
        waitFor(add::isFinishing);

        // Hands the add screen's result code and intent back to the details screen, as the
        // framework would when the started screen finishes.
        shadowOf(details).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> rows(details, R.id.rv_collectors, R.id.tv_item_collector_name).size() == 2);
        assertEquals(Arrays.asList("Farm roof logger", "Barn logger"), rows(details, R.id.rv_collectors, R.id.tv_item_collector_name));
        // After the result, the pager is on page 1, the collectors list, and that list has
        // reloaded with the new collector after the existing one.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) details.findViewById(R.id.vp_station_info)).getCurrentItem());
    }

    @Test
    public void refusedSessionLogsInAgainWithTheStoredUserAndRetries() throws Exception {
        logIn("demo", "demo123");
        // Overwrites the stored session with one the portal refuses. The add request therefore
        // fails first and must log in again with the stored user before it is retried.
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), AppConstant.Key_Login_SessionId, "JSESSIONID=expired");
        AddDeviceActivity add = openFor("P1001");
        type(add, R.id.et_add_device_name, "Barn logger");
        type(add, R.id.et_add_device_sn, "C29003");
        ok(add);
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("P1001", find("collectors", "collectId", "C29003").get("powerId").getAsString());
        // The stored session has been replaced, which shows that a new log-in took place during
        // the retry.
        assertNotEquals("JSESSIONID=expired",
                SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), AppConstant.Key_Login_SessionId));

        // The portal's own refusal (a serial number already registered) keeps the screen open.
        AddDeviceActivity again = openFor("P1001");
        type(again, R.id.et_add_device_name, "Twin logger");
        type(again, R.id.et_add_device_sn, "C29003");
        ok(again);
        // The refusal arrives asynchronously, so the test waits for the toast instead of checking
        // right after the tap.
        waitFor(() -> "Collector already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    // ------------------------------------------------------------------ scanning the SN

    /** A preview frame (NV21, preview size of the camera) with the text as a QR code, or blank for null. */
    private static byte[] frame(Camera camera, String text) throws Exception {
        // The frame must match the camera's preview size, because the decoder reads the bytes as a
        // picture of that width and height.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        // NV21 holds one luma byte per pixel, then one interleaved V/U pair for every 2x2 block.
        // For 640x480 that is 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // Luma 255 makes every pixel white. The chroma bytes from w*h onward are set to 128, which
        // means no colour, so the picture is plain grey-scale.
        Arrays.fill(nv21, (byte) 255);
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        if (text != null) {
            // The code square is 20 pixels shorter than the short side, which leaves a 10-pixel
            // quiet margin above and below it, or on its left and right.
            int side = Math.min(w, h) - 20;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        // Each dark module sets the luma byte to 0 at the pixel offset by half the
                        // spare width and height. This centres the square. For 640x480 the side is
                        // 460, so the offsets are x+90 and y+10.
                        nv21[(y + (h - side) / 2) * w + x + (w - side) / 2] = 0;
                    }
                }
            }
        }
        return nv21;
    }

    /** Taps the SN icon with the camera permission given; opens the scanner it starts. */
    private static MyCaptureActivity openScanner(AddDeviceActivity add) {
        // Robolectric starts with no cameras, so a back-facing camera is registered at id 0 for
        // the scanner to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.iv_add_device_sn).performClick();
        // Peek leaves the started-for-result entry in place, so returnTo can later take the same
        // intent and pair the scanner's result with it.
        Intent intent = shadowOf(add).peekNextStartedActivityForResult().intent;
        assertEquals(MyCaptureActivity.class.getName(), intent.getComponent().getClassName());
        MyCaptureActivity capture = Robolectric.buildActivity(MyCaptureActivity.class, intent).setup().get();
        // The scanner asks the camera for a preview frame 1.5 s after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return capture;
    }

    /** Feeds the frame to the camera's preview callback, the way the lens would; waits for its decoding. */
    private static void show(MyCaptureActivity capture, byte[] frame) throws InterruptedException {
        // The camera and the decode task are private fields of the QR view, read by reflection so
        // the frame can go in as real preview data.
        QRCodeView view = capture.findViewById(R.id.zxingview);
        Camera camera = ReflectionHelpers.getField(view, "mCamera");
        shadowOf(camera).invokePreviewCallback(frame);
        // The task is read after the callback, so it is the one started for this frame. Waiting
        // for FINISHED means its result has been delivered before the caller checks whether the
        // scanner finished.
        AsyncTask<?, ?, ?> task = ReflectionHelpers.getField(view, "mProcessDataTask");
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    private static void returnTo(AddDeviceActivity add, MyCaptureActivity capture) {
        // Consumes the started-for-result entry that openScanner peeked at, and delivers the
        // scanner's code and intent as the result for that request.
        Intent intent = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void scannedQrCodeLandsInTheSnField() throws Exception {
        AddDeviceActivity add = openFor("P1001");
        MyCaptureActivity capture = openScanner(add);
        Camera camera = ReflectionHelpers.getField(capture.findViewById(R.id.zxingview), "mCamera");
        show(capture, frame(camera, "C29004"));
        // A decoded code makes the scanner finish straight away, with the text as its result.
        assertTrue(capture.isFinishing());
        returnTo(add, capture);
        assertEquals("C29004", text(add, R.id.et_add_device_sn));
    }

    @Test
    public void scanErrors() throws Exception {
        AddDeviceActivity add = openFor("P1001");

        // Camera permission refused: the dialog points to the settings and no scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.iv_add_device_sn).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric only records the permission request, so the denial is delivered by hand. The
        // request code passed must be the one the screen checks in its handler.
        add.onRequestPermissionsResult(4, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(add.getString(R.string.act_add_device_permission), shadowOf(dialog).getMessage().toString());
        // The dialog's action starts the app settings page in the permission controller package.
        // The null that follows shows that no scanner was started besides it.
        assertEquals("org.robolectric.permissioncontroller", shadowOf(add).getNextStartedActivity().getPackage());
        assertNull(shadowOf(add).getNextStartedActivity());
        dialog.dismiss();
        idle();

        // A frame with no code decodes nothing and the scanner stays; back returns no SN.
        MyCaptureActivity capture = openScanner(add);
        Camera camera = ReflectionHelpers.getField(capture.findViewById(R.id.zxingview), "mCamera");
        show(capture, frame(camera, null));
        // A blank frame decodes to nothing, so the scanner keeps waiting. The back button then
        // closes it with a result that leaves the SN field empty.
        assertFalse(capture.isFinishing());
        capture.findViewById(R.id.ib_add_capture_back).performClick();
        idle();
        assertTrue(capture.isFinishing());
        returnTo(add, capture);
        assertEquals("", text(add, R.id.et_add_device_sn));
    }
}
