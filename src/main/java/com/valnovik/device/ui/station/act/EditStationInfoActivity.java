/*
 * Takes a station id from the extras, loads that station's settings into the form, then sends two
 * kinds of request from the same screen. initView fills the spinners with defaults and starts the
 * load, and returnStationInfo copies the answer into the fields. The OK button checks the fields,
 * builds form and starts the update. Picking a picture reads its bytes and type and then starts
 * the upload. The request body methods build each body from the fields powerId, form, pictureBytes
 * and pictureType, so each of these must be set before its request is started.
 */
package com.valnovik.device.ui.station.act;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.bean.PowerInfoPararms;
import com.valnovik.device.bean.StationInfo;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.ImageLoaderUtils;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.ui.home.act.AddStationActivity;
import com.valnovik.device.ui.station.contract.EditStationInfoContract;
import com.valnovik.device.ui.station.model.EditStationInfoModel;
import com.valnovik.device.ui.station.presenter.EditStationInfoPresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;

/**
 * 编辑电站：loads the station of the "key.power.id" extra (station/info/powerid) into the form,
 * saves the form as the JSON of PowerInfoPararms (station/update) and uploads a picture chosen by
 * tapping it (station/upload).
 */
public class EditStationInfoActivity extends BaseActivity<EditStationInfoPresenter, EditStationInfoModel>
        implements EditStationInfoContract.View {

    /**
     * Request code of the picture chooser; onActivityResult ignores a result with any other code.
     */
    private static final int REQUEST_PICTURE = 1;

    @BindView(R.id.iv_add_station_close)
    ImageView ivAddStationClose;
    @BindView(R.id.iv_station_info_pic)
    ImageView ivStationInfoPic;
    @BindView(R.id.et_reg_power_name)
    EditText etRegPowerName;
    @BindView(R.id.et_reg_power_cap)
    EditText etRegPowerCap;
    @BindView(R.id.et_add_station_price)
    EditText etAddStationPrice;
    @BindView(R.id.sp_add_station_price_unit)
    NiceSpinner spAddStationPriceUnit;
    @BindView(R.id.sp_add_station_time_zone)
    NiceSpinner spAddStationTimeZone;
    @BindView(R.id.ll_reg_power_collectid)
    LinearLayout llRegPowerCollectid;
    @BindView(R.id.et_add_station_longitude)
    EditText etAddStationLongitude;
    @BindView(R.id.et_add_station_latitude)
    EditText etAddStationLatitude;
    @BindView(R.id.et_add_station_address)
    EditText etAddStationAddress;
    @BindView(R.id.bt_add_station_ok)
    Button btAddStationOk;
    @BindView(R.id.tv_station_info_text)
    TextView tvStationInfoText;

    /**
     * Sent by all three requests: the load's form body, the update's JSON (through form) and the
     * upload's powerId part.
     */
    private String powerId;
    /**
     * Null until OK passes both checks; set just before the update starts and read by
     * updateStationRequestParams.
     */
    private PowerInfoPararms form;
    /**
     * The chosen picture, kept until uploadPictureRequestParams sends it.
     */
    private byte[] pictureBytes;
    /**
     * MIME type of pictureBytes, image/jpeg when the resolver gives none; it is both the upload
     * part's content type and the source of the file name's extension.
     */
    private String pictureType;

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_station_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        powerId = getIntent().getStringExtra("key.power.id");
        llRegPowerCollectid.setVisibility(View.GONE);
        // The spinners get their lists and defaults now (no price unit chosen, the phone's time
        // zone), so the form can be used even if the load fails; returnStationInfo later selects
        // the saved choices.
        AddStationActivity.showInSpinner(spAddStationPriceUnit, AddStationActivity.PRICE_UNITS, null);
        AddStationActivity.showInSpinner(spAddStationTimeZone, AddStationActivity.timeZones(),
                AddStationActivity.localTimeZone());
        // Started after powerId is read, because initStationInfoRequestParams sends it.
        mPresenter.subInitStationInfo();
    }

    @OnClick({R.id.iv_add_station_close, R.id.iv_station_info_pic, R.id.bt_add_station_ok, R.id.rl_reg_power_gmt_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_station_close:
                finish();
                break;
            case R.id.iv_station_info_pic: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chosen picture comes back in onActivityResult with REQUEST_PICTURE.
                startActivityForResult(intent, REQUEST_PICTURE);
            }
            break;
            case R.id.bt_add_station_ok:
                // Empty fields are refused first; then a null from readForm (capacity or price not
                // a number) is refused; form is assigned inside the condition, so a failed read
                // leaves it null.
                if (!AddStationActivity.isFormFilled(etRegPowerName, etRegPowerCap, etAddStationPrice,
                        etAddStationLongitude, etAddStationLatitude, etAddStationAddress)) {
                    showShortToast(R.string.frag_30);
                } else if ((form = AddStationActivity.readForm(etRegPowerName, etRegPowerCap, etAddStationPrice,
                        spAddStationPriceUnit, spAddStationTimeZone, etAddStationLongitude, etAddStationLatitude,
                        etAddStationAddress)) == null) {
                    showShortToast("Capacity and price must be numbers");
                } else {
                    // The station's id goes into the form before the update starts, since the
                    // whole form is sent as the update's JSON.
                    form.setPowerId(powerId);
                    mPresenter.subUpdateStationInfo();
                }
                break;
            case R.id.rl_reg_power_gmt_help:
                showLongToast("Choose the station's time zone as its offset from GMT, e.g. GMT+08:00");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or one that returns no Uri, leaves the earlier picture state and
        // starts no upload.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole picture is read into memory in 8 KB pieces; read returns -1 at the end of
            // the stream, which ends the loop.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            pictureBytes = out.toByteArray();
        } catch (IOException e) {
            LogUtils.logd(String.valueOf(e));
            showShortToast("The picture could not be read");
            // After a read error the upload is not started.
            return;
        }
        pictureType = getContentResolver().getType(uri);
        if (pictureType == null) {
            pictureType = "image/jpeg";
        }
        ivStationInfoPic.setImageURI(uri);
        // Started only once pictureBytes and pictureType are both set, as
        // uploadPictureRequestParams reads both.
        mPresenter.subUploadPicture();
    }

    @Override
    public void returnStationInfo(StationInfo info) {
        LogUtils.logd(String.valueOf(info));
        // A null answer leaves the defaults in the form and asks the user to reload.
        if (info == null) {
            showShortToast(R.string.reload);
            return;
        }
        etRegPowerName.setText(info.getPowerName());
        etRegPowerCap.setText(plain(info.getPowerCap()));
        etAddStationPrice.setText(plain(info.getElecPrice()));
        AddStationActivity.showInSpinner(spAddStationPriceUnit, AddStationActivity.PRICE_UNITS, info.getElecUnit());
        AddStationActivity.showInSpinner(spAddStationTimeZone, AddStationActivity.timeZones(),
                TextUtils.isEmpty(info.getTimeZone()) ? AddStationActivity.localTimeZone() : info.getTimeZone());
        etAddStationLongitude.setText(info.getLongitude());
        etAddStationLatitude.setText(info.getLatitude());
        etAddStationAddress.setText(info.getPowerArea());
        // With no picture address the layout's image stays in place.
        if (!TextUtils.isEmpty(info.getHeadImg())) {
            ImageLoaderUtils.display(this, ivStationInfoPic, info.getHeadImg());
        }
    }

    /**
     * Number as text without trailing zeros or an exponent: 12.50 gives "12.5", and 10.0, which
     * stripTrailingZeros turns into 1E+1, still gives "10".
     */
    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * The update and upload answers come as plain objects: a map with a code other than 0 or 200
     * counts as a refusal, anything else as done.
     */
    private static boolean isDone(Object answer) {
        // Examples: {code=500} is a refusal; {code=0}, {code=200}, a map without a numeric code
        // and any answer that is not a map all count as done; a code parsed as 200.0 also passes,
        // since intValue drops the fraction.
        if (answer instanceof Map && ((Map<?, ?>) answer).get("code") instanceof Number) {
            int code = ((Number) ((Map<?, ?>) answer).get("code")).intValue();
            return code == 0 || code == 200;
        }
        return true;
    }

    /**
     * A msg in the answer wins over the fallback on success and on refusal alike.
     */
    private static String messageOf(Object answer, String fallback) {
        if (answer instanceof Map && ((Map<?, ?>) answer).get("msg") != null) {
            return String.valueOf(((Map<?, ?>) answer).get("msg"));
        }
        return fallback;
    }

    @Override
    public void returnUpdateStationInfo(Object object) {
        LogUtils.logd(String.valueOf(object));
        if (isDone(object)) {
            showShortToast(messageOf(object, "Saved"));
            // The screen closes only when the update is done; after a refusal it stays open so the
            // form can be corrected.
            finish();
        } else {
            showShortToast(messageOf(object, "Saving failed"));
        }
    }

    @Override
    public void returnUploadPicture(Object object) {
        LogUtils.logd(String.valueOf(object));
        // Shows a message whatever the result and never closes the screen.
        showShortToast(messageOf(object, isDone(object) ? "Picture uploaded" : "Upload failed"));
    }

    @Override
    public RequestBody initStationInfoRequestParams() {
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .build();
    }

    @Override
    public RequestBody updateStationRequestParams() {
        // form is set by the OK click just before this update is started.
        return AddStationActivity.jsonBody(form);
    }

    @Override
    public RequestBody uploadPictureRequestParams() {
        // "image/png" gives "station.png"; a type MimeTypeMap does not know gives "station.jpg".
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(pictureType);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("powerId", powerId + "")
                .addFormDataPart("file", "station." + (ext == null ? "jpg" : ext),
                        RequestBody.create(MediaType.parse(pictureType), pictureBytes))
                .build();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
