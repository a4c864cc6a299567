/*
 * Lists error records fetched by the host QueyActivity, one row per record with its position,
 * code, time, a description looked up from the code, and the value formatted by code. initView
 * calls the host's errorFragInit. initRefreshView builds the list from a first set of records, and
 * showData takes later sets. Pulling to load more asks the host for more while its pageNum is
 * below pagesTotal, and showData replaces or appends according to the host's state.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.bluetooth.act.QueyActivity;
import com.valnovik.device.ui.bluetooth.bean.ErrorRecord;

import java.util.List;
import java.util.Map;

public class ErrorRecordListFragment extends BaseFragment2 {

    @BindView(R.id.recy_bluetooth_query_error)
    RecyclerView recyBluetoothQueryError;
    @BindView(R.id.refresh_list_error)
    MaterialRefreshLayout refreshListError;
    private QueyActivity queyActivity;
    private CommonRecycleViewAdapter<ErrorRecord> adapter;
    private Map<Integer, Object> data;

    @Override
    protected void initView() {
        super.initView();
        // Requires a QueyActivity host; any other activity throws ClassCastException here.
        queyActivity = (QueyActivity) getActivity();
        queyActivity.errorFragInit();

    }

    public void initRefreshView(List<ErrorRecord> errorRecordList) {
        // Load-more is switched on each time the list is built and switched off only once the last
        // page is reached.
        refreshListError.setLoadMore(true);
        refreshListError.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh fetches nothing; it just ends the refresh indicator at once.
                refreshListError.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // For example, with pageNum 2 and pagesTotal 3 the host's loadMore is called, and
                // showData later ends the spinner. At 3 of 3 the toast shows, the spinner ends
                // here and load-more is switched off.
                if (queyActivity.pageNum < queyActivity.pagesTotal) {
                    queyActivity.loadMore();
                } else {
                    showShortToast("In the end!");
                    refreshListError.finishRefreshLoadMore();
                    refreshListError.setLoadMore(false);
                }
            }
        });

        adapter = new CommonRecycleViewAdapter<ErrorRecord>(queyActivity, R.layout.item_bluetooth_record_error, errorRecordList, true) {

            @Override
            public void convert(ViewHolderHelper holder, ErrorRecord data) {

                if (data != null) {
                    // Numbers rows from 1 using the adapter position, so the third row shows "3".
                    holder.setText(R.id.tv_error_num,""+ (holder.getAdapterPosition() + 1));
                    holder.setText(R.id.tv_error_code, data.getRecordCode());
                    holder.setText(R.id.tv_error_time, data.getRecordTime());
                    // The lookup key is the code before the first '-', e.g. "F02-1" gives "F02". A
                    // code with no '-' is used whole.
                    String errorCode = data.getRecordCode().split("-")[0];
                    holder.setText(R.id.tv_error_des, "Des：" + queyActivity.getErrorDes(errorCode));

                    String trueValue = data.getValue();
                    TextView textView = holder.getView(R.id.tv_error_value);
                    textView.setText(trueValue); // a code with no unit shows the value as it is
                    if (!trueValue.equals("")) {//if value not empty, format it with its unit
                        // For these codes the value is parsed as an integer and divided by 10,
                        // e.g. "2305" shows "230.5V". parseInt throws NumberFormatException on a
                        // value that is not an integer.
                        if (errorCode.equals("F00") || errorCode.equals("F01") || errorCode.equals("F04") || errorCode.equals("F05") || errorCode.equals("F06") || errorCode.equals("F15")) {
                            textView.setText(Integer.parseInt(trueValue) / 10.0 + "V");
                        }
                        // Divided by 100, e.g. "5000" shows "50.0Hz".
                        if (errorCode.equals("F02") || errorCode.equals("F03")) {
                            textView.setText(Integer.parseInt(trueValue) / 100.0 + "Hz");
                        }
                        // Shown unscaled with "A" appended, e.g. "12" shows "12A". Codes in none
                        // of the three groups keep the raw value set above.
                        if (errorCode.equals("F08") || errorCode.equals("F09") || errorCode.equals("F10")
                                || errorCode.equals("F11") || errorCode.equals("F14") ||  errorCode.equals("F20")) {
                            textView.setText(trueValue + "A");
                        }
                    } else {
                        textView.setText(trueValue);
                    }
                }

            }

            @Override
            public int compare(ErrorRecord o1, ErrorRecord o2) {
                return 0;
            }
        };
        recyBluetoothQueryError.setAdapter(adapter);
        recyBluetoothQueryError.setLayoutManager(new LinearLayoutManager(queyActivity));

    }

    public void showData(List<ErrorRecord> errorRecordList) {

        // The host must set state before calling. STATE_NORMAL replaces the whole list, while
        // STATE_MORE appends after the last item and ends the load-more spinner. Any other state
        // leaves the list unchanged. The adapter must already exist from initRefreshView.
        switch (queyActivity.state) {
            case QueyActivity.STATE_NORMAL:// 下拉刷新，
                adapter.replaceAll(errorRecordList);
                break;
            case QueyActivity.STATE_MORE:// 上拉加载更多
                adapter.addAllAt(adapter.getItemCount(), errorRecordList);
                refreshListError.finishRefreshLoadMore();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_error_recordlist;
    }

    @Override
    public void initPresenter() {

    }
}
