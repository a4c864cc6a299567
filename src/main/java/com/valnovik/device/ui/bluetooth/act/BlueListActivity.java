/*
 * Screen that scans for BLE devices, lists them and connects to the one tapped. Each scan clears
 * the list, collects named results not yet seen into mDevices while a loading dialog shows, and
 * pushes a copy into the adapter only when the scan stops. A tap connects through the shared
 * ClientManager client. On success it opens MyConnectBuletoothActivity with the device's MAC under
 * "mac" and closes itself; on failure it shows a toast. Scans start when the screen opens and when
 * refresh is pressed, and stop when the screen pauses.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.valnovik.device.R;
import com.valnovik.device.common.base.BaseActivity;
import com.valnovik.device.common.baseutils.LogUtils;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;
import com.valnovik.device.common.rvadapter.adatper.CommonRecycleViewAdapter;
import com.valnovik.device.ui.bluetooth.ClientManager;
import com.valnovik.device.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * 搜索蓝牙，显示蓝牙列表
 */
public class BlueListActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.ib_bluetooth_device_back)
    ImageButton ibBluetoothDeviceBack;
    @BindView(R.id.recy_bluetooth_devices)
    RecyclerView recyBluetoothDevices;
    @BindView(R.id.tv_bluetooth_list_top)
    TextView tvBluetoothListTop;
    @BindView(R.id.ib_bluetooth_list_refresh)
    ImageButton ibBluetoothListRefresh;

    /**
     * Results of the current scan, kept apart from the adapter's own list because replaceAll
     * copies; devices found mid-scan therefore appear only when the scan stops.
     */
    private List<SearchResult> mDevices = new ArrayList<>();
    /**
     * Set only after a successful connect, just before this activity finishes, so a later tap does
     * not start a second connection.
     */
    private boolean mConnected;
    private CommonRecycleViewAdapter<SearchResult> adapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The adapter has to exist before searchDevice runs, since the scan callbacks call
        // adapter.replaceAll.
        initRecyView();

        searchDevice();

        ClientManager.getClient().registerBluetoothStateListener(new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                BluetoothLog.v(String.format("onBluetoothStateChanged %b", openOrClosed));
            }
        });

        ibBluetoothDeviceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted");
            // Empties both the collected list and, through the copying replaceAll, the shown list,
            // so devices from the previous scan disappear as the new one starts.
            mDevices.clear();
            adapter.replaceAll(mDevices);
            tvBluetoothListTop.setText("Searching...");
            //正在加载的状态（dialog）
            LoadingDialog2.setDialogLoadingNull();
            startProgressDialog("Searching");
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Duplicates are judged by SearchResult's equals, and devices whose name is "NULL" are
            // left out.
            if (!mDevices.contains(device) && !device.getName().equals("NULL")) {
                mDevices.add(device);
            }
        }

        @Override
        public void onSearchStopped() {
            tvBluetoothListTop.setText("Bluetooth list");
            LoadingDialog2.cancelDialogForLoading();
            // Shows everything found in one refresh; replaceAll does not sort, so the adapter's
            // compare plays no part here.
            adapter.replaceAll(mDevices);
        }

        @Override
        public void onSearchCanceled() {
            tvBluetoothListTop.setText("Bluetooth list");
            // A cancelled scan hides the dialog but leaves the list as it was when the scan
            // started, empty, since only onSearchStopped fills the adapter.
            LoadingDialog2.cancelDialogForLoading();
        }
    };

    private void searchDevice() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 1).build();
        ClientManager.getClient().search(request, mSearchResponse);
    }

    private void connectDeviceIfNeeded(Object item) {
        if (!mConnected) {
            connectDevice(item);
        }
    }

    /**
     * The row arrives as Object from the click listener and is cast to SearchResult; the adapter
     * holds only SearchResult rows, so the cast holds.
     */
    private void connectDevice(Object item) {


        //正在加载的状态（dialog）
        LoadingDialog2.setDialogLoadingNull();
        startProgressDialog("Connecting");

        // One retry on a 3000 ms connect timeout, then two retries on a 5000 ms service discovery
        // timeout.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(1)
                .setConnectTimeout(3000)
                .setServiceDiscoverRetry(2)
                .setServiceDiscoverTimeout(5000)
                .build();

        SearchResult result = (SearchResult) item;
        // Only the address of the rebuilt device is used afterwards.
        BluetoothDevice bluetoothDevice = BluetoothUtils.getRemoteDevice(result.getAddress());
        LogUtils.logd(bluetoothDevice.getAddress());
        ClientManager.getClient().connect(bluetoothDevice.getAddress(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                BluetoothLog.v(String.format("profile:\n%s", data));

                // The dialog is dismissed on both outcomes, before the result code is checked.
                LoadingDialog2.cancelDialogForLoading();

                if (code == REQUEST_SUCCESS) {
                    mConnected = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("mac", result.getAddress());
                    LogUtils.logd(result.getAddress());
                    // The next screen gets the MAC under the key "mac", and finish removes this
                    // list, so going back does not return to it.
                    startActivity(MyConnectBuletoothActivity.class, bundle);
                    finish();
                } else {
                    showShortToast("Connection failed, please try again");
                }
            }
        });


    }

    private void initRecyView() {
        recyBluetoothDevices.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<SearchResult>(this, R.layout.item_bluetooth_device, false) {
            @Override
            public void convert(ViewHolderHelper holder, SearchResult searchResult) {
                holder.setText(R.id.tv_item_bluetooth_device_name, searchResult.getName());
                holder.setText(R.id.tv_item_bluetooth_device_mac, searchResult.getAddress());
                // Each row shows the name, the MAC and the signal strength formatted as an
                // integer.
                holder.setText(R.id.tv_item_bluetooth_device_rssi, String.format("Rssi: %d", searchResult.rssi));


            }

            @Override
            public int compare(SearchResult t, SearchResult t2) {
                // Every pair compares equal, so setDataList's stable sort would keep the order in
                // which devices were found.
                return 0;
            }

        };

        recyBluetoothDevices.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The row's SearchResult goes straight to the connect path, which ignores it once
                // a connection has succeeded.
                connectDeviceIfNeeded(o);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Long presses are left unhandled.
                return false;
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any scan still running when the screen leaves the foreground; resuming does not
        // restart it, only the refresh button does.
        ClientManager.getClient().stopSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_bluetoothlist;
    }

    @Override
    public void onLoadMore() {
    }

    @OnClick(R.id.ib_bluetooth_list_refresh)
    public void onViewClicked() {
        // Starts a fresh scan; onSearchStarted then clears the current list.
        searchDevice();
    }
}
