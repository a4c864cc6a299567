/*
 * Runs a QR-code scan screen and hands the decoded text back to the activity that started it. The
 * scanner view starts in onStart and stops in onStop, so it scans only while the screen is
 * visible, and onDestroy releases it. A successful scan vibrates, stops the camera and finishes
 * with RESULT_OK.
 */
package com.valnovik.device.ui.station.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;

public class MyCaptureActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.ib_add_capture_back)
    ImageButton ibAddCaptureBack;
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mycapture;
    }
    @Override
    public void initPresenter() {
    }
    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
    }
    @Override
    protected void onStop() {
        zxingview.stopCamera();
        super.onStop();
    }
    @Override
    protected void onStart() {
        super.onStart();

        zxingview.setDelegate(this);
        zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }
    @Override
    protected void onDestroy() {
        if (zxingview != null) {
            zxingview.onDestroy();
        }
        super.onDestroy();
    }
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Buzzes for 200 milliseconds as feedback on a successful scan; the call needs the VIBRATE
        // permission.
        vibrator.vibrate(200);
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        zxingview.stopCamera();
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // The decoded text travels under this extra key, so the receiving side must read the same
        // key.
        bundle.putString("key.result.of.scan", result);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }
    @OnClick(R.id.ib_add_capture_back)
    public void onViewClicked() {
        // Leaving here sets no result, so the caller receives RESULT_CANCELED and no data.
        finish();
    }
}
