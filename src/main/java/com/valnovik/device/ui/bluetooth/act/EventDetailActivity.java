/*
 * Shows one record that the list screen passed under the "EventRecord" extra. Its code and time
 * are shown, with a description looked up from the code, and each of the record's other readings
 * is copied as text into its own view.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.ui.bluetooth.bean.EventRecord;

/**
 * 事件记录详情：显示列表传来的"EventRecord"
 */
public class EventDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_event_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The extra must be present; without it record is null and the first getter call throws.
        EventRecord record = (EventRecord) getIntent().getSerializableExtra("EventRecord");
        setText(R.id.tv_event_detail_recordCode, record.getRecordCode());
        setText(R.id.tv_event_detail_recordTime, record.getRecordTime());
        // Only the part of the code before the first hyphen is looked up, so "F13-1" asks
        // QueyActivity.getErrorDes for "F13"; a code without a hyphen is looked up whole.
        setText(R.id.tv_event_detail_recordDes, QueyActivity.getErrorDes(record.getRecordCode().split("-")[0]));
        setText(R.id.tv_event_detail_sanxiang, record.getSanxiang());
        setText(R.id.tv_event_detail_pbus, record.getPbus());
        setText(R.id.tv_event_detail_nbus, record.getNbus());
        setText(R.id.tv_event_detail_wendu, record.getWendu());
        setText(R.id.tv_event_detail_rsV, record.getRsV());
        setText(R.id.tv_event_detail_stV, record.getStV());
        setText(R.id.tv_event_detail_trV, record.getTrV());
        setText(R.id.tv_event_detail_rsHz, record.getRsHz());
        setText(R.id.tv_event_detail_stHz, record.getStHz());
        setText(R.id.tv_event_detail_trHz, record.getTrHz());
    }

    /**
     * Every id passed here must name a TextView in act_event_detail, or the cast fails.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
