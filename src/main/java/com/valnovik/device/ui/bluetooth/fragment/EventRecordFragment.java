/*
 * Shows event records for the host QueyActivity and opens a detail screen for the tapped one. On
 * lazy load the fragment asks the host for the first records through requestEventFirst.
 * initRefreshEventView, when called with a list, builds a new adapter and wires row clicks. Each
 * row shows its number, code and time, plus a description looked up from the part of the code
 * before its first '-'.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.bluetooth.act.EventDetailActivity;
import com.valnovik.device.ui.bluetooth.act.QueyActivity;
import com.valnovik.device.ui.bluetooth.bean.EventRecord;

import java.util.List;

public class EventRecordFragment extends BaseFragment2 {

    @BindView(R.id.recy_bluetooth_query_event)
    RecyclerView recyBluetoothQueryEvent;
    private QueyActivity queyActivity;
    private CommonRecycleViewAdapter<EventRecord> adapter;

    @Override
    protected void initView() {
        super.initView();
        // Requires a QueyActivity host; any other activity throws ClassCastException here.
        queyActivity = (QueyActivity) getActivity();

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        queyActivity.requestEventFirst();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_event_record;
    }

    @Override
    public void initPresenter() {

    }

    public void initRefreshEventView(List<EventRecord> eventRecordList) {
        // Each call creates a new adapter, so calling it again replaces the shown list rather than
        // adding to it.
        adapter = new CommonRecycleViewAdapter<EventRecord>(queyActivity, R.layout.item_bluetooth_record_event, eventRecordList, false) {

            @Override
            public void convert(ViewHolderHelper holder, EventRecord data) {
                if (data != null) {

                    // Row numbers start at 1 from the adapter position, e.g. the first row shows
                    // "1".
                    holder.setText(R.id.tv_event_num,""+ (holder.getAdapterPosition() + 1));
                    holder.setText(R.id.tv_event_code,data.getRecordCode());
                    holder.setText(R.id.tv_event_time,data.getRecordTime());
                    // part of the code before the first '-'
                    String eventNum = data.getRecordCode().split("-")[0];
                    // Uses the same getErrorDes lookup as the error list.
                    holder.setText(R.id.tv_event_des, queyActivity.getErrorDes(eventNum));
                }
            }

            @Override
            public int compare(EventRecord o1, EventRecord o2) {
                return 0;
            }
        };
        recyBluetoothQueryEvent.setAdapter(adapter);
        recyBluetoothQueryEvent.setLayoutManager(new LinearLayoutManager(queyActivity));

        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The clicked item is cast back to EventRecord. Because EventRecord is
                // Serializable, it can be put into the Bundle under the key "EventRecord" that
                // EventDetailActivity is started with.
                EventRecord eventRecord = (EventRecord) o;
                LogUtils.logd(position+"");
                Bundle bundle = new Bundle();
                bundle.putSerializable("EventRecord", eventRecord);
                startActivity(EventDetailActivity.class,bundle);

            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }
}
