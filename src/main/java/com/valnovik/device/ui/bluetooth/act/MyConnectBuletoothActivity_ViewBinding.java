/*
 * Connects the views in MyConnectBuletoothActivity's layout to the activity's fields, and wires
 * four of those views to the activity's onViewClicked method. The two-argument constructor finds
 * each view by resource id under a source view, checks its type, and stores it directly in the
 * activity's field. The one-argument constructor uses the activity window's decor view as that
 * source. Four clickable views are also kept in this object, so that unbind can remove their
 * listeners after it has nulled the activity's fields. Construction must happen after the
 * activity's layout is in place, and unbind may run only once.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

/**
 * Implementing Unbinder lets the activity hold this object as a plain Unbinder and release every
 * binding with one unbind call. The bindings stay in force from construction until that call.
 */
public class MyConnectBuletoothActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. This field also records whether the binding is still
   * active: unbind sets it to null and refuses to run again once it is null.
   */
  private MyConnectBuletoothActivity target;

  /**
   * Kept references to the four views that get click listeners. The activity also has fields for
   * them, but unbind clears those first, so these are the only way left to reach the views and
   * remove their listeners.
   */
  private View disconnectView;

  private View queryView;

  private View settingView;

  private View tongjiView;

  /**
   * Binds against the whole window, because the decor view is the root of everything the activity
   * shows, so any id in its content layout can be found under it. The content view must already be
   * set, or the first required lookup fails.
   */
  @UiThread
  public MyConnectBuletoothActivity_ViewBinding(MyConnectBuletoothActivity target) {
    // Delegates so both constructors share one set of lookups; the only difference is which view
    // the search starts from.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit source, so the same lookups can run against any view hierarchy that contains
   * these ids. target is final because the four anonymous listeners below capture it and call back
   * into it.
   */
  @UiThread
  public MyConnectBuletoothActivity_ViewBinding(final MyConnectBuletoothActivity target,
      View source) {
    // Stored before any lookup. If a lookup then throws, the constructor ends with an exception
    // and the caller never receives this object, but fields already assigned in the activity keep
    // their values.
    this.target = target;

    // One scratch variable reused for each of the four views that need both a field and a
    // listener. After each use its value is copied into the matching kept field before it is
    // overwritten.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // description string goes into that message and names both the field and the method that
    // depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_myconnect_bluetooth_disconnect, "field 'tvMyconnectBluetoothDisconnect' and method 'onViewClicked'");
    // castView checks that the found view is a TextView. A different widget type under this id
    // raises IllegalStateException here, rather than a ClassCastException later in the activity.
    target.tvMyconnectBluetoothDisconnect = Utils.castView(view, R.id.tv_myconnect_bluetooth_disconnect, "field 'tvMyconnectBluetoothDisconnect'", TextView.class);
    // Saved here because unbind clears target.tvMyconnectBluetoothDisconnect before it removes
    // listeners.
    disconnectView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced listener is still being handled in the same main-thread turn, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged. All four listeners call this one method, so the
        // argument is the only thing that tells it which view was pressed.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need a
    // field but no listener. The same IllegalStateException rules apply to both steps.
    target.rlPowerActionbar = Utils.findRequiredViewAsType(source, R.id.rl_power_actionbar, "field 'rlPowerActionbar'", RelativeLayout.class);
    // Like every lookup here, the id is resolved under source, so with the one-argument
    // constructor a view is found anywhere in the window.
    target.tvMyconnectBluetoothName = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_name, "field 'tvMyconnectBluetoothName'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.view10086 = Utils.findRequiredView(source, R.id.view_10086, "field 'view10086'");
    target.tvMyconnectBluetoothDayGen = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_day_gen, "field 'tvMyconnectBluetoothDayGen'", TextView.class);
    target.tvMyconnectBluetoothTotalGen = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_total_gen, "field 'tvMyconnectBluetoothTotalGen'", TextView.class);
    target.tvMyconnectBluetoothPvGonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv_gonglv, "field 'tvMyconnectBluetoothPvGonglv'", TextView.class);
    target.tvMyconnectBluetoothBingwangGonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_bingwang_gonglv, "field 'tvMyconnectBluetoothBingwangGonglv'", TextView.class);
    target.tvMyconnectBluetoothWugongGonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_wugong_gonglv, "field 'tvMyconnectBluetoothWugongGonglv'", TextView.class);
    // Field names here use two spellings. The binding uses each name exactly as the activity
    // declares it, so renaming a field there means changing its name here and in unbind as well.
    target.tv_myconnect_bluetooth_machine_version = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_machine_version, "field 'tv_myconnect_bluetooth_machine_version'", TextView.class);
    target.tvMyconnectBluetoothMachineMac = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_machine_mac, "field 'tvMyconnectBluetoothMachineMac'", TextView.class);
    // Twelve LinearLayout containers, Pv1 through Pv12, bound in numeric order. Each is looked up
    // separately, so a layout missing any one of the twelve ids fails construction.
    target.llMyconnectBluetoothPv1 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv1, "field 'llMyconnectBluetoothPv1'", LinearLayout.class);
    target.llMyconnectBluetoothPv2 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv2, "field 'llMyconnectBluetoothPv2'", LinearLayout.class);
    target.llMyconnectBluetoothPv3 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv3, "field 'llMyconnectBluetoothPv3'", LinearLayout.class);
    target.llMyconnectBluetoothPv4 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv4, "field 'llMyconnectBluetoothPv4'", LinearLayout.class);
    target.llMyconnectBluetoothPv5 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv5, "field 'llMyconnectBluetoothPv5'", LinearLayout.class);
    target.llMyconnectBluetoothPv6 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv6, "field 'llMyconnectBluetoothPv6'", LinearLayout.class);
    target.llMyconnectBluetoothPv7 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv7, "field 'llMyconnectBluetoothPv7'", LinearLayout.class);
    target.llMyconnectBluetoothPv8 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv8, "field 'llMyconnectBluetoothPv8'", LinearLayout.class);
    target.llMyconnectBluetoothPv9 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv9, "field 'llMyconnectBluetoothPv9'", LinearLayout.class);
    target.llMyconnectBluetoothPv10 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv10, "field 'llMyconnectBluetoothPv10'", LinearLayout.class);
    target.llMyconnectBluetoothPv11 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv11, "field 'llMyconnectBluetoothPv11'", LinearLayout.class);
    target.llMyconnectBluetoothPv12 = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_pv12, "field 'llMyconnectBluetoothPv12'", LinearLayout.class);
    // Three TextViews for each index from pv1 to pv12, thirty-six in all, following one id
    // pattern. Only this first field for pv1 is written in camel case; the other thirty-five keep
    // the underscored form.
    target.tvMyconnectBluetoothPv1Dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv1_dianya, "field 'tvMyconnectBluetoothPv1Dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv1_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv1_dianliu, "field 'tv_myconnect_bluetooth_pv1_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv1_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv1_gonglv, "field 'tv_myconnect_bluetooth_pv1_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv2_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv2_dianya, "field 'tv_myconnect_bluetooth_pv2_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv2_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv2_dianliu, "field 'tv_myconnect_bluetooth_pv2_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv2_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv2_gonglv, "field 'tv_myconnect_bluetooth_pv2_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv3_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv3_dianya, "field 'tv_myconnect_bluetooth_pv3_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv3_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv3_dianliu, "field 'tv_myconnect_bluetooth_pv3_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv3_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv3_gonglv, "field 'tv_myconnect_bluetooth_pv3_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv4_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv4_dianya, "field 'tv_myconnect_bluetooth_pv4_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv4_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv4_dianliu, "field 'tv_myconnect_bluetooth_pv4_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv4_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv4_gonglv, "field 'tv_myconnect_bluetooth_pv4_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv5_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv5_dianya, "field 'tv_myconnect_bluetooth_pv5_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv5_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv5_dianliu, "field 'tv_myconnect_bluetooth_pv5_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv5_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv5_gonglv, "field 'tv_myconnect_bluetooth_pv5_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv6_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv6_dianya, "field 'tv_myconnect_bluetooth_pv6_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv6_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv6_dianliu, "field 'tv_myconnect_bluetooth_pv6_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv6_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv6_gonglv, "field 'tv_myconnect_bluetooth_pv6_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv7_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv7_dianya, "field 'tv_myconnect_bluetooth_pv7_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv7_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv7_dianliu, "field 'tv_myconnect_bluetooth_pv7_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv7_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv7_gonglv, "field 'tv_myconnect_bluetooth_pv7_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv8_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv8_dianya, "field 'tv_myconnect_bluetooth_pv8_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv8_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv8_dianliu, "field 'tv_myconnect_bluetooth_pv8_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv8_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv8_gonglv, "field 'tv_myconnect_bluetooth_pv8_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv9_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv9_dianya, "field 'tv_myconnect_bluetooth_pv9_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv9_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv9_dianliu, "field 'tv_myconnect_bluetooth_pv9_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv9_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv9_gonglv, "field 'tv_myconnect_bluetooth_pv9_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv10_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv10_dianya, "field 'tv_myconnect_bluetooth_pv10_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv10_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv10_dianliu, "field 'tv_myconnect_bluetooth_pv10_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv10_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv10_gonglv, "field 'tv_myconnect_bluetooth_pv10_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv11_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv11_dianya, "field 'tv_myconnect_bluetooth_pv11_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv11_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv11_dianliu, "field 'tv_myconnect_bluetooth_pv11_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv11_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv11_gonglv, "field 'tv_myconnect_bluetooth_pv11_gonglv'", TextView.class);
    target.tv_myconnect_bluetooth_pv12_dianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv12_dianya, "field 'tv_myconnect_bluetooth_pv12_dianya'", TextView.class);
    target.tv_myconnect_bluetooth_pv12_dianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv12_dianliu, "field 'tv_myconnect_bluetooth_pv12_dianliu'", TextView.class);
    target.tv_myconnect_bluetooth_pv12_gonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_pv12_gonglv, "field 'tv_myconnect_bluetooth_pv12_gonglv'", TextView.class);
    // PBUS and NBUS are bound under exactly these names, with no listener.
    target.tv_myconnect_bluetooth_PBUS = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_PBUS, "field 'tv_myconnect_bluetooth_PBUS'", TextView.class);
    target.tv_myconnect_bluetooth_NBUS = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_NBUS, "field 'tv_myconnect_bluetooth_NBUS'", TextView.class);
    target.tvMyconnectBluetoothDayGenText = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_day_gen_text, "field 'tvMyconnectBluetoothDayGenText'", TextView.class);
    // Second view with both a field and a listener. It is cast to LinearLayout, so the whole
    // container receives the clicks, not a child inside it.
    view = Utils.findRequiredView(source, R.id.ll_myconnect_bluetooth_query, "field 'llMyconnectBluetoothQuery' and method 'onViewClicked'");
    target.llMyconnectBluetoothQuery = Utils.castView(view, R.id.ll_myconnect_bluetooth_query, "field 'llMyconnectBluetoothQuery'", LinearLayout.class);
    // Reusing view is harmless at this point, because disconnectView already holds its previous
    // value.
    queryView = view;
    // Each click view gets its own listener instance, but all of them route to the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third click view, bound with the same steps as the others: lookup with a description naming
    // the field and the method, cast to LinearLayout, then keep the view and attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_myconnect_bluetooth_setting, "field 'llMyconnectBluetoothSetting' and method 'onViewClicked'");
    target.llMyconnectBluetoothSetting = Utils.castView(view, R.id.ll_myconnect_bluetooth_setting, "field 'llMyconnectBluetoothSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth and last click view. After this, view is not used again, and disconnectView,
    // queryView, settingView and tongjiView each hold one of the clickable views.
    view = Utils.findRequiredView(source, R.id.ll_myconnect_bluetooth_tongji, "field 'llMyconnectBluetoothTongji' and method 'onViewClicked'");
    target.llMyconnectBluetoothTongji = Utils.castView(view, R.id.ll_myconnect_bluetooth_tongji, "field 'llMyconnectBluetoothTongji'", LinearLayout.class);
    tongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, no view gets a listener; these views are only handed to the activity
    // for it to use.
    target.tvMyconnectBluetoothDianwangdianya = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dianwangdianya, "field 'tvMyconnectBluetoothDianwangdianya'", TextView.class);
    target.tvMyconnectBluetoothDianwangdianliu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dianwangdianliu, "field 'tvMyconnectBluetoothDianwangdianliu'", TextView.class);
    target.tvMyconnectBluetoothDianwanggonglv = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dianwanggonglv, "field 'tvMyconnectBluetoothDianwanggonglv'", TextView.class);
    target.tvMyconnectBluetoothDianwangRS = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dianwangRS, "field 'tvMyconnectBluetoothDianwangRS'", TextView.class);
    target.tvMyconnectBluetoothDianwangST = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dianwangST, "field 'tvMyconnectBluetoothDianwangST'", TextView.class);
    target.tvMyconnectBluetoothDianwangTR = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dianwangTR, "field 'tvMyconnectBluetoothDianwangTR'", TextView.class);
    target.tvMyconnectBluetoothBingwangdlR = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_bingwangdlR, "field 'tvMyconnectBluetoothBingwangdlR'", TextView.class);
    target.tvMyconnectBluetoothBingwangdlS = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_bingwangdlS, "field 'tvMyconnectBluetoothBingwangdlS'", TextView.class);
    target.tvMyconnectBluetoothBingwangdlT = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_bingwangdlT, "field 'tvMyconnectBluetoothBingwangdlT'", TextView.class);
    target.tvMyconnectBluetoothWenduSanrq = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_wendu_sanrq, "field 'tvMyconnectBluetoothWenduSanrq'", TextView.class);
    // The warning and error TextViews are bound like the rest; nothing here reads or writes their
    // text.
    target.tv_myconnect_bluetooth_dsp_warning = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dsp_warning, "field 'tv_myconnect_bluetooth_dsp_warning'", TextView.class);
    target.tv_myconnect_bluetooth_dsp_error = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_dsp_error, "field 'tv_myconnect_bluetooth_dsp_error'", TextView.class);
    target.tvMyconnectBluetoothWenduMokuai = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_wendu_mokuai, "field 'tvMyconnectBluetoothWenduMokuai'", TextView.class);
    target.tvMyconnectBluetoothKangzu = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_kangzu, "field 'tvMyconnectBluetoothKangzu'", TextView.class);
    // Twenty-four TextViews, Zuchuan1 through Zuchuan24. Their ids put an underscore before the
    // number while the field names do not, and the description strings carry the field names, so a
    // missing id is reported by field.
    target.tvMyconnectBluetoothZuchuan1 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_1, "field 'tvMyconnectBluetoothZuchuan1'", TextView.class);
    target.tvMyconnectBluetoothZuchuan2 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_2, "field 'tvMyconnectBluetoothZuchuan2'", TextView.class);
    target.tvMyconnectBluetoothZuchuan3 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_3, "field 'tvMyconnectBluetoothZuchuan3'", TextView.class);
    target.tvMyconnectBluetoothZuchuan4 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_4, "field 'tvMyconnectBluetoothZuchuan4'", TextView.class);
    target.tvMyconnectBluetoothZuchuan5 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_5, "field 'tvMyconnectBluetoothZuchuan5'", TextView.class);
    target.tvMyconnectBluetoothZuchuan6 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_6, "field 'tvMyconnectBluetoothZuchuan6'", TextView.class);
    target.tvMyconnectBluetoothZuchuan7 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_7, "field 'tvMyconnectBluetoothZuchuan7'", TextView.class);
    target.tvMyconnectBluetoothZuchuan8 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_8, "field 'tvMyconnectBluetoothZuchuan8'", TextView.class);
    target.tvMyconnectBluetoothZuchuan9 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_9, "field 'tvMyconnectBluetoothZuchuan9'", TextView.class);
    target.tvMyconnectBluetoothZuchuan10 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_10, "field 'tvMyconnectBluetoothZuchuan10'", TextView.class);
    target.tvMyconnectBluetoothZuchuan11 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_11, "field 'tvMyconnectBluetoothZuchuan11'", TextView.class);
    target.tvMyconnectBluetoothZuchuan12 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_12, "field 'tvMyconnectBluetoothZuchuan12'", TextView.class);
    target.tvMyconnectBluetoothZuchuan13 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_13, "field 'tvMyconnectBluetoothZuchuan13'", TextView.class);
    target.tvMyconnectBluetoothZuchuan14 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_14, "field 'tvMyconnectBluetoothZuchuan14'", TextView.class);
    target.tvMyconnectBluetoothZuchuan15 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_15, "field 'tvMyconnectBluetoothZuchuan15'", TextView.class);
    target.tvMyconnectBluetoothZuchuan16 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_16, "field 'tvMyconnectBluetoothZuchuan16'", TextView.class);
    target.tvMyconnectBluetoothZuchuan17 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_17, "field 'tvMyconnectBluetoothZuchuan17'", TextView.class);
    target.tvMyconnectBluetoothZuchuan18 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_18, "field 'tvMyconnectBluetoothZuchuan18'", TextView.class);
    target.tvMyconnectBluetoothZuchuan19 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_19, "field 'tvMyconnectBluetoothZuchuan19'", TextView.class);
    target.tvMyconnectBluetoothZuchuan20 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_20, "field 'tvMyconnectBluetoothZuchuan20'", TextView.class);
    target.tvMyconnectBluetoothZuchuan21 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_21, "field 'tvMyconnectBluetoothZuchuan21'", TextView.class);
    target.tvMyconnectBluetoothZuchuan22 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_22, "field 'tvMyconnectBluetoothZuchuan22'", TextView.class);
    target.tvMyconnectBluetoothZuchuan23 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_23, "field 'tvMyconnectBluetoothZuchuan23'", TextView.class);
    target.tvMyconnectBluetoothZuchuan24 = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_zuchuan_24, "field 'tvMyconnectBluetoothZuchuan24'", TextView.class);
    // This LinearLayout is bound on its own. Nothing here checks how it relates to the twenty-four
    // numbered TextViews above.
    target.llMyconnectBluetoothZuchuan = Utils.findRequiredViewAsType(source, R.id.ll_myconnect_bluetooth_zuchuan, "field 'llMyconnectBluetoothZuchuan'", LinearLayout.class);
    target.tvMyconnectBluetoothYunxingmoshi = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_yunxingmoshi, "field 'tvMyconnectBluetoothYunxingmoshi'", TextView.class);
    target.tvMyconnectBluetoothRaiss = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_raiss, "field 'tvMyconnectBluetoothRaiss'", TextView.class);
    target.tvMyconnectBluetoothArmWarning = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_arm_warning, "field 'tvMyconnectBluetoothArmWarning'", TextView.class);
    // Last lookup. Once it returns, every field assigned in this constructor and all four kept
    // views are non-null.
    target.tvMyconnectBluetoothArmError = Utils.findRequiredViewAsType(source, R.id.tv_myconnect_bluetooth_arm_error, "field 'tvMyconnectBluetoothArmError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field resets below can still reach
    // the activity.
    MyConnectBuletoothActivity target = this.target;
    // A second call fails here before touching anything, so the resets and listener removals never
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding already counts as released even if a later step throws.
    this.target = null;

    // Each field filled in the constructor is set back to null, in the same order it was bound.
    // From then on the activity's code sees null in these fields, so any use after unbind throws
    // NullPointerException.
    target.tvMyconnectBluetoothDisconnect = null;
    target.rlPowerActionbar = null;
    target.tvMyconnectBluetoothName = null;
    target.view10086 = null;
    target.tvMyconnectBluetoothDayGen = null;
    target.tvMyconnectBluetoothTotalGen = null;
    target.tvMyconnectBluetoothPvGonglv = null;
    target.tvMyconnectBluetoothBingwangGonglv = null;
    target.tvMyconnectBluetoothWugongGonglv = null;
    target.tv_myconnect_bluetooth_machine_version = null;
    target.tvMyconnectBluetoothMachineMac = null;
    target.llMyconnectBluetoothPv1 = null;
    target.llMyconnectBluetoothPv2 = null;
    target.llMyconnectBluetoothPv3 = null;
    target.llMyconnectBluetoothPv4 = null;
    target.llMyconnectBluetoothPv5 = null;
    target.llMyconnectBluetoothPv6 = null;
    target.llMyconnectBluetoothPv7 = null;
    target.llMyconnectBluetoothPv8 = null;
    target.llMyconnectBluetoothPv9 = null;
    target.llMyconnectBluetoothPv10 = null;
    target.llMyconnectBluetoothPv11 = null;
    target.llMyconnectBluetoothPv12 = null;
    // The thirty-six per-index TextViews are cleared in the order they were bound.
    target.tvMyconnectBluetoothPv1Dianya = null;
    target.tv_myconnect_bluetooth_pv1_dianliu = null;
    target.tv_myconnect_bluetooth_pv1_gonglv = null;
    target.tv_myconnect_bluetooth_pv2_dianya = null;
    target.tv_myconnect_bluetooth_pv2_dianliu = null;
    target.tv_myconnect_bluetooth_pv2_gonglv = null;
    target.tv_myconnect_bluetooth_pv3_dianya = null;
    target.tv_myconnect_bluetooth_pv3_dianliu = null;
    target.tv_myconnect_bluetooth_pv3_gonglv = null;
    target.tv_myconnect_bluetooth_pv4_dianya = null;
    target.tv_myconnect_bluetooth_pv4_dianliu = null;
    target.tv_myconnect_bluetooth_pv4_gonglv = null;
    target.tv_myconnect_bluetooth_pv5_dianya = null;
    target.tv_myconnect_bluetooth_pv5_dianliu = null;
    target.tv_myconnect_bluetooth_pv5_gonglv = null;
    target.tv_myconnect_bluetooth_pv6_dianya = null;
    target.tv_myconnect_bluetooth_pv6_dianliu = null;
    target.tv_myconnect_bluetooth_pv6_gonglv = null;
    target.tv_myconnect_bluetooth_pv7_dianya = null;
    target.tv_myconnect_bluetooth_pv7_dianliu = null;
    target.tv_myconnect_bluetooth_pv7_gonglv = null;
    target.tv_myconnect_bluetooth_pv8_dianya = null;
    target.tv_myconnect_bluetooth_pv8_dianliu = null;
    target.tv_myconnect_bluetooth_pv8_gonglv = null;
    target.tv_myconnect_bluetooth_pv9_dianya = null;
    target.tv_myconnect_bluetooth_pv9_dianliu = null;
    target.tv_myconnect_bluetooth_pv9_gonglv = null;
    target.tv_myconnect_bluetooth_pv10_dianya = null;
    target.tv_myconnect_bluetooth_pv10_dianliu = null;
    target.tv_myconnect_bluetooth_pv10_gonglv = null;
    target.tv_myconnect_bluetooth_pv11_dianya = null;
    target.tv_myconnect_bluetooth_pv11_dianliu = null;
    target.tv_myconnect_bluetooth_pv11_gonglv = null;
    target.tv_myconnect_bluetooth_pv12_dianya = null;
    target.tv_myconnect_bluetooth_pv12_dianliu = null;
    target.tv_myconnect_bluetooth_pv12_gonglv = null;
    target.tv_myconnect_bluetooth_PBUS = null;
    target.tv_myconnect_bluetooth_NBUS = null;
    target.tvMyconnectBluetoothDayGenText = null;
    // The activity fields for the query, setting and tongji views are cleared here, but the views
    // still hold their listeners; those are removed through the kept references further down.
    target.llMyconnectBluetoothQuery = null;
    target.llMyconnectBluetoothSetting = null;
    target.llMyconnectBluetoothTongji = null;
    target.tvMyconnectBluetoothDianwangdianya = null;
    target.tvMyconnectBluetoothDianwangdianliu = null;
    target.tvMyconnectBluetoothDianwanggonglv = null;
    target.tvMyconnectBluetoothDianwangRS = null;
    target.tvMyconnectBluetoothDianwangST = null;
    target.tvMyconnectBluetoothDianwangTR = null;
    target.tvMyconnectBluetoothBingwangdlR = null;
    target.tvMyconnectBluetoothBingwangdlS = null;
    target.tvMyconnectBluetoothBingwangdlT = null;
    target.tvMyconnectBluetoothWenduSanrq = null;
    target.tv_myconnect_bluetooth_dsp_warning = null;
    target.tv_myconnect_bluetooth_dsp_error = null;
    target.tvMyconnectBluetoothWenduMokuai = null;
    target.tvMyconnectBluetoothKangzu = null;
    // The twenty-four Zuchuan fields follow, again in binding order, so they can be checked
    // against the constructor line by line.
    target.tvMyconnectBluetoothZuchuan1 = null;
    target.tvMyconnectBluetoothZuchuan2 = null;
    target.tvMyconnectBluetoothZuchuan3 = null;
    target.tvMyconnectBluetoothZuchuan4 = null;
    target.tvMyconnectBluetoothZuchuan5 = null;
    target.tvMyconnectBluetoothZuchuan6 = null;
    target.tvMyconnectBluetoothZuchuan7 = null;
    target.tvMyconnectBluetoothZuchuan8 = null;
    target.tvMyconnectBluetoothZuchuan9 = null;
    target.tvMyconnectBluetoothZuchuan10 = null;
    target.tvMyconnectBluetoothZuchuan11 = null;
    target.tvMyconnectBluetoothZuchuan12 = null;
    target.tvMyconnectBluetoothZuchuan13 = null;
    target.tvMyconnectBluetoothZuchuan14 = null;
    target.tvMyconnectBluetoothZuchuan15 = null;
    target.tvMyconnectBluetoothZuchuan16 = null;
    target.tvMyconnectBluetoothZuchuan17 = null;
    target.tvMyconnectBluetoothZuchuan18 = null;
    target.tvMyconnectBluetoothZuchuan19 = null;
    target.tvMyconnectBluetoothZuchuan20 = null;
    target.tvMyconnectBluetoothZuchuan21 = null;
    target.tvMyconnectBluetoothZuchuan22 = null;
    target.tvMyconnectBluetoothZuchuan23 = null;
    target.tvMyconnectBluetoothZuchuan24 = null;
    target.llMyconnectBluetoothZuchuan = null;
    target.tvMyconnectBluetoothYunxingmoshi = null;
    target.tvMyconnectBluetoothRaiss = null;
    target.tvMyconnectBluetoothArmWarning = null;
    target.tvMyconnectBluetoothArmError = null;

    // Removing each listener breaks the chain from the view back to the activity. The anonymous
    // listener holds the captured target and this binding, so a view kept alive elsewhere would
    // otherwise keep both reachable.
    disconnectView.setOnClickListener(null);
    // Dropping the kept reference means this binding no longer holds on to the view either.
    disconnectView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    // Last of the four. Listeners are removed only after the field resets, which is why the kept
    // references, not the activity's fields, are used here.
    tongjiView.setOnClickListener(null);
    tongjiView = null;
  }
}
