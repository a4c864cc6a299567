/*
 * Shows the user's stations as a list and returns the one picked to the calling screen as an
 * activity result. On start the presenter requests the list with the form from
 * stationListRequestParams, and returnStationList replaces both the local LitePal TStationInfo
 * table and the adapter contents with the reply. Typing in the search field filters by querying
 * that local table rather than the server, so a search only sees rows saved from the last reply.
 * Tapping a row finishes with that row's power id, and the close icon finishes with a close result
 * code.
 */
package com.valnovik.device.ui.home.act;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.bean.TStationInfo;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.home.contract.HomeContract;
import com.valnovik.device.ui.home.model.HomeModel;
import com.valnovik.device.ui.home.presenter.HomePresenter;
import com.valnovik.device.widget.CustomDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.litepal.LitePal;

/**
 * 电站列表
 */
public class StationListActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.iv_home_station_list_close)
    ImageView ivHomeStationListClose;
    @BindView(R.id.iv_home_station_list_search)
    ImageView ivHomeStationListSearch;
    @BindView(R.id.tv_home_frag_blank_choose_station_list)
    TextView tvHomeFragBlankChooseStationList;
    @BindView(R.id.et_home_station_list_search)
    EditText etHomeStationListSearch;
    @BindView(R.id.rv_stations)
    RecyclerView rvStations;

    private List<TStationInfo> stationList = new ArrayList<>();
    private CommonRecycleViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_station_list;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model held by BaseActivity to the presenter. The presenter call
        // in initView depends on this wiring.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //请求电站列表
        mPresenter.subStationList();
        // The adapter is created here, after the request has been sent. Both returnStationList and
        // the search watcher call adapter, so neither may run before this line.
        initRefreshView();

        etHomeStationListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit with the whole current text. The text is wrapped as %text% for
            // SQL LIKE, so an empty field matches every stored station, and a typed % or _ acts as
            // a wildcard. The query runs synchronously on the UI thread.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //按电站名称模糊查询本地数据库
                List<TStationInfo> list =
                        LitePal.where("powerName like ?", "%" + s.toString() + "%")
                                .find(TStationInfo.class);
                // Swaps the shown rows for the query result, so what returnStationList showed
                // stays hidden until the field changes or another reply arrives.
                adapter.replaceAll(list);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.iv_home_station_list_close, R.id.iv_home_station_list_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_station_list_close:
                // No Intent is attached, so the caller gets a result code but no power id.
                setResult(AppConstant.Code_Result_Station_List_Close);
                finish();
                break;
            // Does nothing; filtering already happens in the text watcher as the user types.
            case R.id.iv_home_station_list_search:

                break;
        }
    }

    private void initRefreshView() {
        adapter = new CommonRecycleViewAdapter<TStationInfo>(this, R.layout.item_station, true) {
            @Override
            public void convert(ViewHolderHelper helper, TStationInfo item) {
                helper.setText(R.id.tv_item_station_name, item.getPowerName());
                //status为0代表离线，1代表在线，2代表故障
                TextView view = helper.getView(R.id.tv_item_station_status);
                // Statuses 0, 1 and 2 each pick a label string and an HTML template, and
                // Html.fromHtml renders the template's markup. Any other status leaves this view's
                // existing text as it is.
                int status = item.getStatus();
                if (status == 0) {
                    String s = BaseApplication.getAppResources().getString(R.string.frag_18);
                    view.setText(Html.fromHtml(String.format(BaseApplication.getAppResources().getString(R.string.item_station_status_offline), s)));
                } else if (status == 1) {
                    String s = BaseApplication.getAppResources().getString(R.string.frag_19);
                    view.setText(Html.fromHtml(String.format(BaseApplication.getAppResources().getString(R.string.item_station_status_on), s)));
                } else if (status == 2) {
                    String s = BaseApplication.getAppResources().getString(R.string.frag_20);
                    view.setText(Html.fromHtml(String.format(BaseApplication.getAppResources().getString(R.string.item_station_status_warning), s)));
                }
                // powerInter is divided by 1000 and shown with two decimals, rounded half up, so
                // 12345 gives 12.35 and 1005 gives 1.01.
                BigDecimal power = BigDecimal.valueOf(item.getPowerInter() / 1000).setScale(2, BigDecimal.ROUND_HALF_UP);
                // The scaled power value fills the template in tv_item_station_device_counts, and
                // day generation fills the template in tv_item_station_device_power.
                helper.setText(R.id.tv_item_station_device_counts, String.format(BaseApplication.getAppResources().getString(R.string.item_station_device_counts), power + ""));
                helper.setText(R.id.tv_item_station_device_power, String.format(BaseApplication.getAppResources().getString(R.string.item_station_device_power), item.getDayGeneration() + ""));
                String imgurl = item.getHeadImg();
                // TextUtils.isEmpty treats null and empty alike, so either case shows the bundled
                // placeholder image.
                if (!TextUtils.isEmpty(imgurl)) {
                    helper.setRoundImageUrl(R.id.tv_item_station_img, imgurl);
                } else {
                    helper.setRoundImageRes(R.id.tv_item_station_img, R.mipmap.img_item_station);
                }
            }

            @Override
            public int compare(TStationInfo o1, TStationInfo o2) {
                return 0;
            }
        };
        rvStations.setLayoutManager(new LinearLayoutManager(StationListActivity.this));
        rvStations.addItemDecoration(new CustomDecoration(StationListActivity.this, 1, R.drawable.bg_20, 30));
        rvStations.setAdapter(adapter);
        // stationList is still empty here. Rows arrive through returnStationList or the search
        // watcher.
        adapter.addAll(stationList);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                //返回所选电站
                TStationInfo item = (TStationInfo) data;
                // The chosen station's power id goes back under key.power.id with the detail
                // result code, and the calling screen reads it from the result Intent.
                Intent intent = new Intent();
                intent.putExtra("key.power.id", item.getPowerId());
                setResult(AppConstant.Code_Result_Station_List_Detail, intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
    }

    @Override
    public RequestBody stationListRequestParams() {
        FormBody.Builder requestParams = new FormBody.Builder();
        requestParams.add("userId", SPUtils.getSharedStringData(this, "key.user.id"))
                .add("powerName", "")
                .add("limit", "500")
                .add("page", "1");
        return requestParams.build();
    }

    /**
     * Runs when the station list reply arrives. The table is cleared before the null check, so a
     * null bean empties both the local table and the list, and later searches find nothing.
     * Otherwise the adapter shows the reply's rows and the same rows are saved for the search
     * watcher to query.
     */
    @Override
    public void returnStationList(StationList bean) {
        LogUtils.logd(String.valueOf(bean));
        //先删除数据库表
        LitePal.deleteAll(TStationInfo.class);
        //添加数据
        if (bean != null) {
            adapter.replaceAll(bean.getList());
            LitePal.saveAll(bean.getList());
        } else {
            adapter.clear();
        }
    }

    /**
     * This screen sends only the station list request, so the remaining HomeContract results are
     * ignored here and the request builders below return null.
     */
    @Override
    public void returnPVTotal01(PVTotal01 bean) {

    }

    @Override
    public void returnPVTotal02(PVTotal02 bean) {

    }

    @Override
    public void returnPVTotal03(StationDetail03 bean) {

    }

    @Override
    public void returnPVTotal04(StationDetail04 bean) {

    }

    @Override
    public RequestBody pvTotal01RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal02RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal03RequestParams() {
        return null;
    }

    @Override
    public RequestBody pvTotal04RequestParams() {
        return null;
    }

    @Override
    public void returnStationHome01(StationHome01 bean) {

    }

    @Override
    public void returnStationHome02(StationHome02 bean) {

    }

    @Override
    public RequestBody stationHome01RequestParams() {
        return null;
    }

    @Override
    public RequestBody stationHome02RequestParams() {
        return null;
    }

    /**
     * No loading indicator or error message is shown on this screen.
     */
    @Override
    public void showLoading(String str) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String str) {

    }
}
