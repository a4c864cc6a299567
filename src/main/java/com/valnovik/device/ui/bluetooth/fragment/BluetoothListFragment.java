/*
 * Scans for nearby Bluetooth devices and lists each one found, showing its name, MAC address and
 * signal strength. On first load the fragment builds the list adapter and then starts a search
 * through the shared ClientManager client. The search callback adds results to mDevices and pushes
 * the whole list to the adapter. Tapping any row asks the host BluetoothActivity to show its
 * fragment at index 2, and onPause stops the scan.
 */
package com.valnovik.device.ui.bluetooth.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseFragment2;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.bluetooth.ClientManager;
import com.valnovik.device.ui.bluetooth.act.BluetoothActivity;
import com.valnovik.device.widget.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListFragment extends BaseFragment2 implements OnLoadMoreListener {

    @BindView(R.id.ib_bluetooth_device_back)
    ImageButton ibBluetoothDeviceBack;
    @BindView(R.id.recy_bluetooth_devices)
    IRecyclerView recyBluetoothDevices;
    /**
     * Holds the devices from the current scan. It is cleared when each search starts and handed
     * whole to the adapter after every new device.
     */
    private List<SearchResult> mDevices = new ArrayList<>();
    private CommonRecycleViewAdapter<SearchResult> adapter;
    private LoadMoreFooterView loadMoreFooterView;
    private BluetoothActivity bluetoothActivity;

    /**
     * Callbacks for one search request. onDeviceFounded writes to adapter, so the adapter must
     * exist before the search starts.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {


        @Override
        public void onSearchStarted() {
            mDevices.clear();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            LogUtils.logd("--------------"+device.getAddress());
            // The adapter is refreshed only when a device not already in mDevices, as judged by
            // contains, arrives.
            if (!mDevices.contains(device)) {
                mDevices.add(device);
                System.out.println("   ---------------------   "+mDevices.toString());
                adapter.setDataList(mDevices);
            }
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped");
        }

        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("MainActivity.onSearchCanceled");
        }
    };

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        bluetoothActivity = (BluetoothActivity) getActivity();
        // Order matters here: initRecyView creates the adapter that onDeviceFounded writes to, so
        // it must run before searchDevice.
        initRecyView();
        searchDevice();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.frag_bluetoothlist;
    }

    @Override
    public void initPresenter() {

    }

    private void searchDevice() {
        // In this library's builder, the first argument is a duration in milliseconds and the
        // optional second one is a repeat count. That gives three phases in order: a BLE scan of
        // 3000 ms done twice, a classic scan of 5000 ms, then one BLE scan of 2000 ms.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 2)
                .searchBluetoothClassicDevice(5000)
                .searchBluetoothLeDevice(2000).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }


    private void initRecyView() {
        loadMoreFooterView = (LoadMoreFooterView) recyBluetoothDevices.getLoadMoreFooterView();
        recyBluetoothDevices.setLayoutManager(new LinearLayoutManager(bluetoothActivity));
        adapter = new CommonRecycleViewAdapter<SearchResult>(bluetoothActivity, R.layout.item_bluetooth_device, true) {
            @Override
            public void convert(ViewHolderHelper holder, SearchResult data) {
                holder.setText(R.id.tv_item_bluetooth_device_name, data.getName());
                holder.setText(R.id.tv_item_bluetooth_device_mac, data.getAddress());
                // Reads the public rssi field and formats it as an integer, e.g. -60 shows "Rssi:
                // -60".
                holder.setText(R.id.tv_item_bluetooth_device_rssi, String.format("Rssi: %d", data.rssi));
            }

            // Returns 0 for every pair, so no device is ranked above another.
            @Override
            public int compare(SearchResult data1, SearchResult data2) {
                return 0;
            }

        };
        recyBluetoothDevices.setIAdapter(adapter);
        recyBluetoothDevices.setOnLoadMoreListener(this);
        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Every row leads to index 2 whichever device was tapped; the tapped item and its
                // position are not passed on.
                bluetoothActivity.setIndex(2);
                bluetoothActivity.showIndexFragment();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {

                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running scan whenever the fragment pauses.
        ClientManager.getClient().stopSearch();
    }

    @Override
    public void onLoadMore() {

    }
}
