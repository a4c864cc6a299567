/*
 * Looks up the views of a SettingActivity under a root view, stores each one in the activity's own
 * fields, and routes taps on the clickable ones to the single handler target.onViewClicked. The
 * constructor does all the work in one pass: it finds each id, checks the widget type, writes the
 * activity field and, for clickable ids, keeps the uncast view in a private field here and
 * attaches a debouncing listener. unbind undoes this in two phases: it nulls every activity field,
 * then removes and forgets each stored listener. Binding needs the activity's layout already in
 * place and must run on the main thread. unbind may succeed only once per instance.
 */
package com.valnovik.device.ui.bluetooth.act;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovik.device.R;

/**
 * Holds the bound activity plus one View per clickable id, so that unbind can reach every listener
 * attached in the constructor. Display-only views go straight into the activity's fields and are
 * not kept here. Implementing Unbinder lets the owner release the whole screen through a single
 * unbind call.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the binding constructor and set back to null by unbind. A null value means the bindings
   * were already released, and that is how unbind detects a second call.
   */
  private SettingActivity target;

  /**
   * Typed as plain View rather than the RelativeLayout written into the activity, because unbind
   * only needs View.setOnClickListener to detach the handler. Every field ending in Clickable
   * below follows the same rule and holds exactly one view that received a listener.
   */
  private View rlPowerActionbarClickable;

  private View rlBluetoothSettingModeClickable;

  private View rlBluetoothSettingCountryClickable;

  private View rlBluetoothSettingControlClickable;

  private View rlBluetoothSettingParamsClickable;

  private View rlBluetoothSetting485addressClickable;

  private View rlBluetoothSetting485rateClickable;

  private View rlBluetoothSetting485protocolClickable;

  private View rlBluetoothSettingLangClickable;

  private View rlBluetoothSettingLcdClickable;

  private View rlBluetoothSettingDateClickable;

  private View rlBluetoothSettingClearClickable;

  private View rlBluetoothSettingPswClickable;

  private View rlBluetoothSettingSaveClickable;

  private View rlBluetoothSettingOriginClickable;

  private View rlBluetoothSettingDetectionClickable;

  private View rlBluetoothSetting17Clickable;

  private View rlBluetoothSetting18Clickable;

  private View rlBluetoothSetting19Clickable;

  private View rlBluetoothSetting38Clickable;

  private View rlBluetoothSetting39Clickable;

  private View rlBluetoothSetting48Clickable;

  private View rlBluetoothSetting49Clickable;

  private View rlBluetoothSetting50Clickable;

  private View rlBluetoothSetting51Clickable;

  private View rlBluetoothSetting52Clickable;

  private View rlBluetoothSetting53Clickable;

  private View rlBluetoothSetting20Clickable;

  private View rlBluetoothSetting21Clickable;

  private View rlBluetoothSetting22Clickable;

  /**
   * These ok views are TextViews on the activity side, yet each still gets a click listener. A
   * text label under these ids therefore behaves like a button, and its taps reach onViewClicked
   * exactly as the row containers' taps do.
   */
  private View tvBluettoothSettingOk1Clickable;

  private View tvBluettoothSettingOk2Clickable;

  private View tvBluettoothSettingOk3Clickable;

  private View tvBluettoothSettingOk4Clickable;

  private View ibBluetoothSettingBackClickable;

  private View tvBluetoothSettingControlClickable;

  private View tvBluetoothSetting21Clickable;

  private View tvBluetoothSetting23Clickable;

  private View tvBluetoothSetting24Clickable;

  private View tvBluetoothSetting25Clickable;

  private View tvBluetoothSetting26Clickable;

  private View tvBluetoothSetting27Clickable;

  private View tvBluetoothSetting28Clickable;

  private View tvBluetoothSetting29Clickable;

  private View tvBluetoothSetting30Clickable;

  private View tvBluetoothSetting31Clickable;

  private View tvBluetoothSetting32Clickable;

  private View tvBluetoothSetting33Clickable;

  /**
   * This is the last clickable view that also has a field in the activity. The fields from here
   * down cover views that exist in this class only.
   */
  private View tvBluetoothSettingProtectClickable;

  /**
   * From here to the end, each id is bound for clicks only and has no activity field, so these
   * references are the only ones anything here holds for clearing their listeners. Counting every
   * field ending in Clickable gives fifty-seven views with a listener.
   */
  private View rlBluetoothSettingPlcMacClickable;

  private View tvBluettoothSettingOk0Clickable;

  private View rlBluetoothSettingDetection2Clickable;

  private View rlBluetoothSettingPickerDateClickable;

  private View rlBluetoothSettingPickerTimeClickable;

  private View rlBluetoothSettingPickerWeekClickable;

  private View tvBluettoothSettingOk5Clickable;

  private View ibBluetoothSettingRefreshClickable;

  /**
   * Convenience form for an activity that searches from the window's decor view, so every id
   * inside the content view is reachable. setContentView must already have run, or the first
   * required lookup finds nothing and throws.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the same lookups can run on a view tree other than the
   * activity window, provided every id used below exists somewhere under source. Marked for the UI
   * thread because it reads the hierarchy and attaches listeners.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // Recorded before any lookup; unbind later reads this field back to know which activity's
    // fields to clear. If a lookup below throws, the constructor never returns, so no caller ever
    // holds this instance to unbind it.
    this.target = target;

    // A single scratch variable is reused by every clickable block. It carries the view from
    // lookup through cast and listener setup and is then overwritten by the next block, which is
    // why each view is also copied into its own Clickable field.
    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string when the
    // id is absent under source. A layout missing this row therefore fails here at bind time
    // instead of leaving a null field. The text names both the field and the handler because this
    // view feeds both.
    view = Utils.findRequiredView(source, R.id.rl_power_actionbar, "field 'rlPowerActionbar' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the field name if the
    // layout declares an incompatible widget under this id. Any subclass of RelativeLayout would
    // pass the check. The result goes directly into the activity field.
    target.rlPowerActionbar = Utils.castView(view, R.id.rl_power_actionbar, "field 'rlPowerActionbar'", RelativeLayout.class);
    // Keeps the uncast reference so unbind can remove the listener later. This copy is needed
    // because the local view variable is reused by the very next block.
    rlPowerActionbarClickable = view;
    // DebouncingOnClickListener lets one click through, then ignores clicks until a step it posts
    // to the main thread re-enables it, so a fast double tap calls onViewClicked once. The enable
    // flag is shared by every such listener, so a tap on a second row in that same moment is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor parameter target, not the field, so this
        // listener keeps the activity reachable until unbind detaches it from the view. It passes
        // p0, the tapped view itself, so the one shared handler has to tell rows apart from that
        // argument.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only show text or hold state and need no listener, so this class keeps no reference of
    // its own to them.
    target.tvBluetoothSettingMode = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_mode, "field 'tvBluetoothSettingMode'", TextView.class);
    // Example of the flow: a tap on this row reaches doClick with p0 being the same RelativeLayout
    // stored in target.rlBluetoothSettingMode. onViewClicked can then match it by identity or by
    // the id R.id.rl_bluetooth_setting_mode.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_mode, "field 'rlBluetoothSettingMode' and method 'onViewClicked'");
    target.rlBluetoothSettingMode = Utils.castView(view, R.id.rl_bluetooth_setting_mode, "field 'rlBluetoothSettingMode'", RelativeLayout.class);
    rlBluetoothSettingModeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSettingCountry = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_country, "field 'tvBluetoothSettingCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_country, "field 'rlBluetoothSettingCountry' and method 'onViewClicked'");
    target.rlBluetoothSettingCountry = Utils.castView(view, R.id.rl_bluetooth_setting_country, "field 'rlBluetoothSettingCountry'", RelativeLayout.class);
    rlBluetoothSettingCountryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No TextView is looked up for this row, so the activity gets only the clickable container
    // here. The same holds for the params row right after it.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_control, "field 'rlBluetoothSettingControl' and method 'onViewClicked'");
    target.rlBluetoothSettingControl = Utils.castView(view, R.id.rl_bluetooth_setting_control, "field 'rlBluetoothSettingControl'", RelativeLayout.class);
    rlBluetoothSettingControlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_params, "field 'rlBluetoothSettingParams' and method 'onViewClicked'");
    target.rlBluetoothSettingParams = Utils.castView(view, R.id.rl_bluetooth_setting_params, "field 'rlBluetoothSettingParams'", RelativeLayout.class);
    rlBluetoothSettingParamsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three 485 rows pairs a display TextView field with a clickable container. The
    // text view is bound first, but the order has no effect because each lookup only reads source
    // and writes its own field.
    target.tvBluetoothSetting485address = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_485address, "field 'tvBluetoothSetting485address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_485address, "field 'rlBluetoothSetting485address' and method 'onViewClicked'");
    target.rlBluetoothSetting485address = Utils.castView(view, R.id.rl_bluetooth_setting_485address, "field 'rlBluetoothSetting485address'", RelativeLayout.class);
    rlBluetoothSetting485addressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting485rate = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_485rate, "field 'tvBluetoothSetting485rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_485rate, "field 'rlBluetoothSetting485rate' and method 'onViewClicked'");
    target.rlBluetoothSetting485rate = Utils.castView(view, R.id.rl_bluetooth_setting_485rate, "field 'rlBluetoothSetting485rate'", RelativeLayout.class);
    rlBluetoothSetting485rateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting485protocol = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_485protocol, "field 'tvBluetoothSetting485protocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_485protocol, "field 'rlBluetoothSetting485protocol' and method 'onViewClicked'");
    target.rlBluetoothSetting485protocol = Utils.castView(view, R.id.rl_bluetooth_setting_485protocol, "field 'rlBluetoothSetting485protocol'", RelativeLayout.class);
    rlBluetoothSetting485protocolClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSettingLang = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_lang, "field 'tvBluetoothSettingLang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_lang, "field 'rlBluetoothSettingLang' and method 'onViewClicked'");
    target.rlBluetoothSettingLang = Utils.castView(view, R.id.rl_bluetooth_setting_lang, "field 'rlBluetoothSettingLang'", RelativeLayout.class);
    rlBluetoothSettingLangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSettingLcd = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_lcd, "field 'tvBluetoothSettingLcd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_lcd, "field 'rlBluetoothSettingLcd' and method 'onViewClicked'");
    target.rlBluetoothSettingLcd = Utils.castView(view, R.id.rl_bluetooth_setting_lcd, "field 'rlBluetoothSettingLcd'", RelativeLayout.class);
    rlBluetoothSettingLcdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Seven TextViews are bound back to back before the date row's container. None of them gets a
    // listener here, so in this class only the container below forwards date-row taps.
    target.tvBluetoothSettingDate = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_date, "field 'tvBluetoothSettingDate'", TextView.class);
    target.tvBluetoothSettingGongying = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_gongying, "field 'tvBluetoothSettingGongying'", TextView.class);
    target.tvBluetoothSetting03 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_03, "field 'tvBluetoothSetting03'", TextView.class);
    target.tvBluetoothSetting04 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_04, "field 'tvBluetoothSetting04'", TextView.class);
    target.tvBluetoothSetting05 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_05, "field 'tvBluetoothSetting05'", TextView.class);
    target.tvBluetoothSetting06 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_06, "field 'tvBluetoothSetting06'", TextView.class);
    target.tvBluetoothSetting07 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_07, "field 'tvBluetoothSetting07'", TextView.class);
    // If any of the seven lookups above throws, execution never reaches this block. The
    // constructor stops at the first missing or mistyped id, leaving earlier fields and listeners
    // set and later ones untouched.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_date, "field 'rlBluetoothSettingDate' and method 'onViewClicked'");
    target.rlBluetoothSettingDate = Utils.castView(view, R.id.rl_bluetooth_setting_date, "field 'rlBluetoothSettingDate'", RelativeLayout.class);
    rlBluetoothSettingDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSettingClear = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_clear, "field 'tvBluetoothSettingClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_clear, "field 'rlBluetoothSettingClear' and method 'onViewClicked'");
    target.rlBluetoothSettingClear = Utils.castView(view, R.id.rl_bluetooth_setting_clear, "field 'rlBluetoothSettingClear'", RelativeLayout.class);
    rlBluetoothSettingClearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The psw, save, origin and detection rows are bound as containers only, with no TextView
    // beside them. Each forwards taps to the same onViewClicked as every other row.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_psw, "field 'rlBluetoothSettingPsw' and method 'onViewClicked'");
    target.rlBluetoothSettingPsw = Utils.castView(view, R.id.rl_bluetooth_setting_psw, "field 'rlBluetoothSettingPsw'", RelativeLayout.class);
    rlBluetoothSettingPswClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_save, "field 'rlBluetoothSettingSave' and method 'onViewClicked'");
    target.rlBluetoothSettingSave = Utils.castView(view, R.id.rl_bluetooth_setting_save, "field 'rlBluetoothSettingSave'", RelativeLayout.class);
    rlBluetoothSettingSaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_origin, "field 'rlBluetoothSettingOrigin' and method 'onViewClicked'");
    target.rlBluetoothSettingOrigin = Utils.castView(view, R.id.rl_bluetooth_setting_origin, "field 'rlBluetoothSettingOrigin'", RelativeLayout.class);
    rlBluetoothSettingOriginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_detection, "field 'rlBluetoothSettingDetection' and method 'onViewClicked'");
    target.rlBluetoothSettingDetection = Utils.castView(view, R.id.rl_bluetooth_setting_detection, "field 'rlBluetoothSettingDetection'", RelativeLayout.class);
    rlBluetoothSettingDetectionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows 17, 18, 19, 38 and 39 each bind a TextView, then its clickable container, in that
    // order. The activity therefore gets two fields per suffix, but only the container reports
    // clicks.
    target.tvBluetoothSetting17 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_17, "field 'tvBluetoothSetting17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_17, "field 'rlBluetoothSetting17' and method 'onViewClicked'");
    target.rlBluetoothSetting17 = Utils.castView(view, R.id.rl_bluetooth_setting_17, "field 'rlBluetoothSetting17'", RelativeLayout.class);
    rlBluetoothSetting17Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting18 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_18, "field 'tvBluetoothSetting18'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_18, "field 'rlBluetoothSetting18' and method 'onViewClicked'");
    target.rlBluetoothSetting18 = Utils.castView(view, R.id.rl_bluetooth_setting_18, "field 'rlBluetoothSetting18'", RelativeLayout.class);
    rlBluetoothSetting18Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting19 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_19, "field 'tvBluetoothSetting19'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_19, "field 'rlBluetoothSetting19' and method 'onViewClicked'");
    target.rlBluetoothSetting19 = Utils.castView(view, R.id.rl_bluetooth_setting_19, "field 'rlBluetoothSetting19'", RelativeLayout.class);
    rlBluetoothSetting19Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting38 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_38, "field 'tvBluetoothSetting38'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_38, "field 'rlBluetoothSetting38' and method 'onViewClicked'");
    target.rlBluetoothSetting38 = Utils.castView(view, R.id.rl_bluetooth_setting_38, "field 'rlBluetoothSetting38'", RelativeLayout.class);
    rlBluetoothSetting38Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting39 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_39, "field 'tvBluetoothSetting39'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_39, "field 'rlBluetoothSetting39' and method 'onViewClicked'");
    target.rlBluetoothSetting39 = Utils.castView(view, R.id.rl_bluetooth_setting_39, "field 'rlBluetoothSetting39'", RelativeLayout.class);
    rlBluetoothSetting39Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For suffixes 48 to 53 the container is looked up before its TextView, the reverse of the
    // blocks above. Lookups are independent, so the result is the same, and unbind clears these
    // pairs in the same container-first order.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_48, "field 'rlBluetoothSetting48' and method 'onViewClicked'");
    target.rlBluetoothSetting48 = Utils.castView(view, R.id.rl_bluetooth_setting_48, "field 'rlBluetoothSetting48'", RelativeLayout.class);
    rlBluetoothSetting48Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting48 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_48, "field 'tvBluetoothSetting48'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_49, "field 'rlBluetoothSetting49' and method 'onViewClicked'");
    target.rlBluetoothSetting49 = Utils.castView(view, R.id.rl_bluetooth_setting_49, "field 'rlBluetoothSetting49'", RelativeLayout.class);
    rlBluetoothSetting49Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting49 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_49, "field 'tvBluetoothSetting49'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_50, "field 'rlBluetoothSetting50' and method 'onViewClicked'");
    target.rlBluetoothSetting50 = Utils.castView(view, R.id.rl_bluetooth_setting_50, "field 'rlBluetoothSetting50'", RelativeLayout.class);
    rlBluetoothSetting50Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting50 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_50, "field 'tvBluetoothSetting50'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_51, "field 'rlBluetoothSetting51' and method 'onViewClicked'");
    target.rlBluetoothSetting51 = Utils.castView(view, R.id.rl_bluetooth_setting_51, "field 'rlBluetoothSetting51'", RelativeLayout.class);
    rlBluetoothSetting51Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting51 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_51, "field 'tvBluetoothSetting51'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_52, "field 'rlBluetoothSetting52' and method 'onViewClicked'");
    target.rlBluetoothSetting52 = Utils.castView(view, R.id.rl_bluetooth_setting_52, "field 'rlBluetoothSetting52'", RelativeLayout.class);
    rlBluetoothSetting52Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting52 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_52, "field 'tvBluetoothSetting52'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_53, "field 'rlBluetoothSetting53' and method 'onViewClicked'");
    target.rlBluetoothSetting53 = Utils.castView(view, R.id.rl_bluetooth_setting_53, "field 'rlBluetoothSetting53'", RelativeLayout.class);
    rlBluetoothSetting53Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting53 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_53, "field 'tvBluetoothSetting53'", TextView.class);
    // The text view for 20 is bound before its container, matching the earlier rows rather than
    // the 48 to 53 group just above.
    target.tvBluetoothSetting20 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_20, "field 'tvBluetoothSetting20'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_20, "field 'rlBluetoothSetting20' and method 'onViewClicked'");
    target.rlBluetoothSetting20 = Utils.castView(view, R.id.rl_bluetooth_setting_20, "field 'rlBluetoothSetting20'", RelativeLayout.class);
    rlBluetoothSetting20Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Switch for 21 is stored as a field but gets no listener in this class, while its
    // container row and tvBluetoothSetting21 further down both forward clicks. A tap on either of
    // those reaches onViewClicked, but a change of the switch itself is not reported through this
    // binding.
    target.swBluetoothSetting21 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_21, "field 'swBluetoothSetting21'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_21, "field 'rlBluetoothSetting21' and method 'onViewClicked'");
    target.rlBluetoothSetting21 = Utils.castView(view, R.id.rl_bluetooth_setting_21, "field 'rlBluetoothSetting21'", RelativeLayout.class);
    rlBluetoothSetting21Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBluetoothSetting22 = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_22, "field 'tvBluetoothSetting22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_22, "field 'rlBluetoothSetting22' and method 'onViewClicked'");
    target.rlBluetoothSetting22 = Utils.castView(view, R.id.rl_bluetooth_setting_22, "field 'rlBluetoothSetting22'", RelativeLayout.class);
    rlBluetoothSetting22Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks these ok views only against TextView. A layout that used a Button under one
    // of these ids would still pass, because Button extends TextView, while an ImageView would
    // make castView throw.
    view = Utils.findRequiredView(source, R.id.tv_bluettooth_setting_ok_1, "field 'tvBluettoothSettingOk1' and method 'onViewClicked'");
    target.tvBluettoothSettingOk1 = Utils.castView(view, R.id.tv_bluettooth_setting_ok_1, "field 'tvBluettoothSettingOk1'", TextView.class);
    tvBluettoothSettingOk1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluettooth_setting_ok_2, "field 'tvBluettoothSettingOk2' and method 'onViewClicked'");
    target.tvBluettoothSettingOk2 = Utils.castView(view, R.id.tv_bluettooth_setting_ok_2, "field 'tvBluettoothSettingOk2'", TextView.class);
    tvBluettoothSettingOk2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluettooth_setting_ok_3, "field 'tvBluettoothSettingOk3' and method 'onViewClicked'");
    target.tvBluettoothSettingOk3 = Utils.castView(view, R.id.tv_bluettooth_setting_ok_3, "field 'tvBluettoothSettingOk3'", TextView.class);
    tvBluettoothSettingOk3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluettooth_setting_ok_4, "field 'tvBluettoothSettingOk4' and method 'onViewClicked'");
    target.tvBluettoothSettingOk4 = Utils.castView(view, R.id.tv_bluettooth_setting_ok_4, "field 'tvBluettoothSettingOk4'", TextView.class);
    tvBluettoothSettingOk4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Thirteen views are bound with no listener: one TextView, then twelve Switch widgets. Each
    // switch suffix, control and 23 to 33, has a clickable TextView with the same suffix bound
    // further down, and only that text view forwards taps.
    target.tvBluetoothSettingRaiss = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_raiss, "field 'tvBluetoothSettingRaiss'", TextView.class);
    target.swBluetoothSettingControl = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_control, "field 'swBluetoothSettingControl'", Switch.class);
    target.swBluetoothSetting23 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_23, "field 'swBluetoothSetting23'", Switch.class);
    target.swBluetoothSetting24 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_24, "field 'swBluetoothSetting24'", Switch.class);
    target.swBluetoothSetting25 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_25, "field 'swBluetoothSetting25'", Switch.class);
    target.swBluetoothSetting26 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_26, "field 'swBluetoothSetting26'", Switch.class);
    target.swBluetoothSetting27 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_27, "field 'swBluetoothSetting27'", Switch.class);
    target.swBluetoothSetting28 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_28, "field 'swBluetoothSetting28'", Switch.class);
    target.swBluetoothSetting29 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_29, "field 'swBluetoothSetting29'", Switch.class);
    target.swBluetoothSetting30 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_30, "field 'swBluetoothSetting30'", Switch.class);
    target.swBluetoothSetting31 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_31, "field 'swBluetoothSetting31'", Switch.class);
    target.swBluetoothSetting32 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_32, "field 'swBluetoothSetting32'", Switch.class);
    target.swBluetoothSetting33 = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth_setting_33, "field 'swBluetoothSetting33'", Switch.class);
    // The description spells the field as ib_bluetooth_setting_back, the activity field's exact
    // name, so an exception message names the real member. The copy kept here uses the name
    // ibBluetoothSettingBackClickable, and the cast requires an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_bluetooth_setting_back, "field 'ib_bluetooth_setting_back' and method 'onViewClicked'");
    target.ib_bluetooth_setting_back = Utils.castView(view, R.id.ib_bluetooth_setting_back, "field 'ib_bluetooth_setting_back'", ImageButton.class);
    ibBluetoothSettingBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayout and its TextView are bound for the activity to use and get no listener
    // here.
    target.llBluetoothSettingMachine = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth_setting_machine, "field 'llBluetoothSettingMachine'", LinearLayout.class);
    target.tvBluetoothSettingMachineText = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_machine_text, "field 'tvBluetoothSettingMachineText'", TextView.class);
    // This TextView forwards clicks while swBluetoothSettingControl, bound above, does not. Of the
    // two, only the text is routed to onViewClicked by this class.
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_control, "field 'tvBluetoothSettingControl' and method 'onViewClicked'");
    target.tvBluetoothSettingControl = Utils.castView(view, R.id.tv_bluetooth_setting_control, "field 'tvBluetoothSettingControl'", TextView.class);
    tvBluetoothSettingControlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_21, "field 'tvBluetoothSetting21' and method 'onViewClicked'");
    target.tvBluetoothSetting21 = Utils.castView(view, R.id.tv_bluetooth_setting_21, "field 'tvBluetoothSetting21'", TextView.class);
    tvBluetoothSetting21Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For suffixes 23 to 33 the activity fields use snake_case names while the Clickable fields
    // here use camel case. The description strings follow the activity field name, because that is
    // the name reported when a lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_23, "field 'tv_bluetooth_setting_23' and method 'onViewClicked'");
    target.tv_bluetooth_setting_23 = Utils.castView(view, R.id.tv_bluetooth_setting_23, "field 'tv_bluetooth_setting_23'", TextView.class);
    tvBluetoothSetting23Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_24, "field 'tv_bluetooth_setting_24' and method 'onViewClicked'");
    target.tv_bluetooth_setting_24 = Utils.castView(view, R.id.tv_bluetooth_setting_24, "field 'tv_bluetooth_setting_24'", TextView.class);
    tvBluetoothSetting24Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_25, "field 'tv_bluetooth_setting_25' and method 'onViewClicked'");
    target.tv_bluetooth_setting_25 = Utils.castView(view, R.id.tv_bluetooth_setting_25, "field 'tv_bluetooth_setting_25'", TextView.class);
    tvBluetoothSetting25Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_26, "field 'tv_bluetooth_setting_26' and method 'onViewClicked'");
    target.tv_bluetooth_setting_26 = Utils.castView(view, R.id.tv_bluetooth_setting_26, "field 'tv_bluetooth_setting_26'", TextView.class);
    tvBluetoothSetting26Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_27, "field 'tv_bluetooth_setting_27' and method 'onViewClicked'");
    target.tv_bluetooth_setting_27 = Utils.castView(view, R.id.tv_bluetooth_setting_27, "field 'tv_bluetooth_setting_27'", TextView.class);
    tvBluetoothSetting27Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_28, "field 'tv_bluetooth_setting_28' and method 'onViewClicked'");
    target.tv_bluetooth_setting_28 = Utils.castView(view, R.id.tv_bluetooth_setting_28, "field 'tv_bluetooth_setting_28'", TextView.class);
    tvBluetoothSetting28Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_29, "field 'tv_bluetooth_setting_29' and method 'onViewClicked'");
    target.tv_bluetooth_setting_29 = Utils.castView(view, R.id.tv_bluetooth_setting_29, "field 'tv_bluetooth_setting_29'", TextView.class);
    tvBluetoothSetting29Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_30, "field 'tv_bluetooth_setting_30' and method 'onViewClicked'");
    target.tv_bluetooth_setting_30 = Utils.castView(view, R.id.tv_bluetooth_setting_30, "field 'tv_bluetooth_setting_30'", TextView.class);
    tvBluetoothSetting30Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_31, "field 'tv_bluetooth_setting_31' and method 'onViewClicked'");
    target.tv_bluetooth_setting_31 = Utils.castView(view, R.id.tv_bluetooth_setting_31, "field 'tv_bluetooth_setting_31'", TextView.class);
    tvBluetoothSetting31Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_32, "field 'tv_bluetooth_setting_32' and method 'onViewClicked'");
    target.tv_bluetooth_setting_32 = Utils.castView(view, R.id.tv_bluetooth_setting_32, "field 'tv_bluetooth_setting_32'", TextView.class);
    tvBluetoothSetting32Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_33, "field 'tv_bluetooth_setting_33' and method 'onViewClicked'");
    target.tv_bluetooth_setting_33 = Utils.castView(view, R.id.tv_bluetooth_setting_33, "field 'tv_bluetooth_setting_33'", TextView.class);
    tvBluetoothSetting33Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six display TextViews are bound without listeners. Their three picker rows for date, time
    // and week are bound further down for clicks only, with no activity field.
    target.tvBluetoothSettingDeviceMac = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_device_mac, "field 'tvBluetoothSettingDeviceMac'", TextView.class);
    target.tv_bluetooth_setting_picker_date = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_picker_date, "field 'tv_bluetooth_setting_picker_date'", TextView.class);
    target.tv_bluetooth_setting_picker_time = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_picker_time, "field 'tv_bluetooth_setting_picker_time'", TextView.class);
    target.tv_bluetooth_setting_picker_week = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_picker_week, "field 'tv_bluetooth_setting_picker_week'", TextView.class);
    target.tv_bluetooth_setting_datetime_text = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_datetime_text, "field 'tv_bluetooth_setting_datetime_text'", TextView.class);
    target.tv_bluetooth_setting_device_datetime = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting_device_datetime, "field 'tv_bluetooth_setting_device_datetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting_protect, "field 'tvBluetoothSettingProtect' and method 'onViewClicked'");
    target.tvBluetoothSettingProtect = Utils.castView(view, R.id.tv_bluetooth_setting_protect, "field 'tvBluetoothSettingProtect'", TextView.class);
    tvBluetoothSettingProtectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method because the activity has no field for this id. The
    // view is found, kept only in rlBluetoothSettingPlcMacClickable and never cast, since any View
    // accepts a click listener. A missing id still throws, because the lookup is required.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_plc_mac, "method 'onViewClicked'");
    rlBluetoothSettingPlcMacClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern as the PLC MAC row. Its taps go to onViewClicked just like ok 1 to
    // 4, even though the activity holds no field for this ok view.
    view = Utils.findRequiredView(source, R.id.tv_bluettooth_setting_ok_0, "method 'onViewClicked'");
    tvBluettoothSettingOk0Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Detection2 is click-only, while the first detection row above has an activity field.
    // onViewClicked can tell the two apart only through the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_detection2, "method 'onViewClicked'");
    rlBluetoothSettingDetection2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date, time and week picker rows are click-only. The TextViews bound above under the
    // matching picker names are separate views with their own ids.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_picker_date, "method 'onViewClicked'");
    rlBluetoothSettingPickerDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_picker_time, "method 'onViewClicked'");
    rlBluetoothSettingPickerTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting_picker_week, "method 'onViewClicked'");
    rlBluetoothSettingPickerWeekClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ok 5 is click-only like ok 0, unlike ok 1 to 4, which also live in activity fields.
    view = Utils.findRequiredView(source, R.id.tv_bluettooth_setting_ok_5, "method 'onViewClicked'");
    tvBluettoothSettingOk5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener attached. Once the constructor reaches the end, every one of the
    // fifty-seven Clickable fields refers to a view that has a debounced listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ib_bluetooth_setting_refresh, "method 'onViewClicked'");
    ibBluetoothSettingRefreshClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The CallSuper annotation requires any overriding
   * method to call this one, so that the activity fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local variable so the field can be cleared at once while the rest of the
    // method still writes to the activity through this local.
    SettingActivity target = this.target;
    // A second call finds null here and throws IllegalStateException. That also stops the listener
    // section below from calling setOnClickListener on Clickable fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any per-view work, so from here on this binding no longer refers to the
    // activity through its field.
    this.target = null;

    // Sets every activity field assigned in the constructor back to null, ninety-nine in all, in
    // binding order. The views stay in the layout, and only the activity's references are dropped.
    // Activity code that reads these fields after unbind sees null.
    target.rlPowerActionbar = null;
    target.tvBluetoothSettingMode = null;
    target.rlBluetoothSettingMode = null;
    target.tvBluetoothSettingCountry = null;
    target.rlBluetoothSettingCountry = null;
    target.rlBluetoothSettingControl = null;
    target.rlBluetoothSettingParams = null;
    target.tvBluetoothSetting485address = null;
    target.rlBluetoothSetting485address = null;
    target.tvBluetoothSetting485rate = null;
    target.rlBluetoothSetting485rate = null;
    target.tvBluetoothSetting485protocol = null;
    target.rlBluetoothSetting485protocol = null;
    target.tvBluetoothSettingLang = null;
    target.rlBluetoothSettingLang = null;
    target.tvBluetoothSettingLcd = null;
    target.rlBluetoothSettingLcd = null;
    target.tvBluetoothSettingDate = null;
    target.tvBluetoothSettingGongying = null;
    target.tvBluetoothSetting03 = null;
    target.tvBluetoothSetting04 = null;
    target.tvBluetoothSetting05 = null;
    target.tvBluetoothSetting06 = null;
    target.tvBluetoothSetting07 = null;
    target.rlBluetoothSettingDate = null;
    target.tvBluetoothSettingClear = null;
    target.rlBluetoothSettingClear = null;
    target.rlBluetoothSettingPsw = null;
    target.rlBluetoothSettingSave = null;
    target.rlBluetoothSettingOrigin = null;
    target.rlBluetoothSettingDetection = null;
    target.tvBluetoothSetting17 = null;
    target.rlBluetoothSetting17 = null;
    target.tvBluetoothSetting18 = null;
    target.rlBluetoothSetting18 = null;
    target.tvBluetoothSetting19 = null;
    target.rlBluetoothSetting19 = null;
    target.tvBluetoothSetting38 = null;
    target.rlBluetoothSetting38 = null;
    target.tvBluetoothSetting39 = null;
    target.rlBluetoothSetting39 = null;
    // Container before TextView, mirroring the bind order of suffixes 48 to 53.
    target.rlBluetoothSetting48 = null;
    target.tvBluetoothSetting48 = null;
    target.rlBluetoothSetting49 = null;
    target.tvBluetoothSetting49 = null;
    target.rlBluetoothSetting50 = null;
    target.tvBluetoothSetting50 = null;
    target.rlBluetoothSetting51 = null;
    target.tvBluetoothSetting51 = null;
    target.rlBluetoothSetting52 = null;
    target.tvBluetoothSetting52 = null;
    target.rlBluetoothSetting53 = null;
    target.tvBluetoothSetting53 = null;
    target.tvBluetoothSetting20 = null;
    target.rlBluetoothSetting20 = null;
    target.swBluetoothSetting21 = null;
    target.rlBluetoothSetting21 = null;
    target.tvBluetoothSetting22 = null;
    target.rlBluetoothSetting22 = null;
    target.tvBluettoothSettingOk1 = null;
    target.tvBluettoothSettingOk2 = null;
    target.tvBluettoothSettingOk3 = null;
    target.tvBluettoothSettingOk4 = null;
    target.tvBluetoothSettingRaiss = null;
    target.swBluetoothSettingControl = null;
    target.swBluetoothSetting23 = null;
    target.swBluetoothSetting24 = null;
    target.swBluetoothSetting25 = null;
    target.swBluetoothSetting26 = null;
    target.swBluetoothSetting27 = null;
    target.swBluetoothSetting28 = null;
    target.swBluetoothSetting29 = null;
    target.swBluetoothSetting30 = null;
    target.swBluetoothSetting31 = null;
    target.swBluetoothSetting32 = null;
    target.swBluetoothSetting33 = null;
    // Cleared under its snake_case name, the same name the constructor wrote and quoted in its
    // description string.
    target.ib_bluetooth_setting_back = null;
    target.llBluetoothSettingMachine = null;
    target.tvBluetoothSettingMachineText = null;
    target.tvBluetoothSettingControl = null;
    target.tvBluetoothSetting21 = null;
    target.tv_bluetooth_setting_23 = null;
    target.tv_bluetooth_setting_24 = null;
    target.tv_bluetooth_setting_25 = null;
    target.tv_bluetooth_setting_26 = null;
    target.tv_bluetooth_setting_27 = null;
    target.tv_bluetooth_setting_28 = null;
    target.tv_bluetooth_setting_29 = null;
    target.tv_bluetooth_setting_30 = null;
    target.tv_bluetooth_setting_31 = null;
    target.tv_bluetooth_setting_32 = null;
    target.tv_bluetooth_setting_33 = null;
    // The device MAC and the date and time display fields are cleared here. Their click-only
    // picker rows have no activity field, so nothing for them appears in this list.
    target.tvBluetoothSettingDeviceMac = null;
    target.tv_bluetooth_setting_picker_date = null;
    target.tv_bluetooth_setting_picker_time = null;
    target.tv_bluetooth_setting_picker_week = null;
    target.tv_bluetooth_setting_datetime_text = null;
    target.tv_bluetooth_setting_device_datetime = null;
    target.tvBluetoothSettingProtect = null;

    // Detaching each listener matters because every anonymous listener captured the activity.
    // Without this step the views, and anything else still referring to them, would keep the
    // activity reachable. Nulling the field afterwards lets this object release the view as well.
    rlPowerActionbarClickable.setOnClickListener(null);
    rlPowerActionbarClickable = null;
    rlBluetoothSettingModeClickable.setOnClickListener(null);
    rlBluetoothSettingModeClickable = null;
    rlBluetoothSettingCountryClickable.setOnClickListener(null);
    rlBluetoothSettingCountryClickable = null;
    rlBluetoothSettingControlClickable.setOnClickListener(null);
    rlBluetoothSettingControlClickable = null;
    rlBluetoothSettingParamsClickable.setOnClickListener(null);
    rlBluetoothSettingParamsClickable = null;
    rlBluetoothSetting485addressClickable.setOnClickListener(null);
    rlBluetoothSetting485addressClickable = null;
    rlBluetoothSetting485rateClickable.setOnClickListener(null);
    rlBluetoothSetting485rateClickable = null;
    rlBluetoothSetting485protocolClickable.setOnClickListener(null);
    rlBluetoothSetting485protocolClickable = null;
    rlBluetoothSettingLangClickable.setOnClickListener(null);
    rlBluetoothSettingLangClickable = null;
    rlBluetoothSettingLcdClickable.setOnClickListener(null);
    rlBluetoothSettingLcdClickable = null;
    rlBluetoothSettingDateClickable.setOnClickListener(null);
    rlBluetoothSettingDateClickable = null;
    rlBluetoothSettingClearClickable.setOnClickListener(null);
    rlBluetoothSettingClearClickable = null;
    rlBluetoothSettingPswClickable.setOnClickListener(null);
    rlBluetoothSettingPswClickable = null;
    rlBluetoothSettingSaveClickable.setOnClickListener(null);
    rlBluetoothSettingSaveClickable = null;
    rlBluetoothSettingOriginClickable.setOnClickListener(null);
    rlBluetoothSettingOriginClickable = null;
    rlBluetoothSettingDetectionClickable.setOnClickListener(null);
    rlBluetoothSettingDetectionClickable = null;
    rlBluetoothSetting17Clickable.setOnClickListener(null);
    rlBluetoothSetting17Clickable = null;
    rlBluetoothSetting18Clickable.setOnClickListener(null);
    rlBluetoothSetting18Clickable = null;
    rlBluetoothSetting19Clickable.setOnClickListener(null);
    rlBluetoothSetting19Clickable = null;
    rlBluetoothSetting38Clickable.setOnClickListener(null);
    rlBluetoothSetting38Clickable = null;
    rlBluetoothSetting39Clickable.setOnClickListener(null);
    rlBluetoothSetting39Clickable = null;
    rlBluetoothSetting48Clickable.setOnClickListener(null);
    rlBluetoothSetting48Clickable = null;
    rlBluetoothSetting49Clickable.setOnClickListener(null);
    rlBluetoothSetting49Clickable = null;
    rlBluetoothSetting50Clickable.setOnClickListener(null);
    rlBluetoothSetting50Clickable = null;
    rlBluetoothSetting51Clickable.setOnClickListener(null);
    rlBluetoothSetting51Clickable = null;
    rlBluetoothSetting52Clickable.setOnClickListener(null);
    rlBluetoothSetting52Clickable = null;
    rlBluetoothSetting53Clickable.setOnClickListener(null);
    rlBluetoothSetting53Clickable = null;
    rlBluetoothSetting20Clickable.setOnClickListener(null);
    rlBluetoothSetting20Clickable = null;
    rlBluetoothSetting21Clickable.setOnClickListener(null);
    rlBluetoothSetting21Clickable = null;
    rlBluetoothSetting22Clickable.setOnClickListener(null);
    rlBluetoothSetting22Clickable = null;
    tvBluettoothSettingOk1Clickable.setOnClickListener(null);
    tvBluettoothSettingOk1Clickable = null;
    tvBluettoothSettingOk2Clickable.setOnClickListener(null);
    tvBluettoothSettingOk2Clickable = null;
    tvBluettoothSettingOk3Clickable.setOnClickListener(null);
    tvBluettoothSettingOk3Clickable = null;
    tvBluettoothSettingOk4Clickable.setOnClickListener(null);
    tvBluettoothSettingOk4Clickable = null;
    // The back button's listener is removed like those of the rows, through the View copy kept
    // here, not through the activity's ImageButton field, which was already nulled above.
    ibBluetoothSettingBackClickable.setOnClickListener(null);
    ibBluetoothSettingBackClickable = null;
    tvBluetoothSettingControlClickable.setOnClickListener(null);
    tvBluetoothSettingControlClickable = null;
    tvBluetoothSetting21Clickable.setOnClickListener(null);
    tvBluetoothSetting21Clickable = null;
    tvBluetoothSetting23Clickable.setOnClickListener(null);
    tvBluetoothSetting23Clickable = null;
    tvBluetoothSetting24Clickable.setOnClickListener(null);
    tvBluetoothSetting24Clickable = null;
    tvBluetoothSetting25Clickable.setOnClickListener(null);
    tvBluetoothSetting25Clickable = null;
    tvBluetoothSetting26Clickable.setOnClickListener(null);
    tvBluetoothSetting26Clickable = null;
    tvBluetoothSetting27Clickable.setOnClickListener(null);
    tvBluetoothSetting27Clickable = null;
    tvBluetoothSetting28Clickable.setOnClickListener(null);
    tvBluetoothSetting28Clickable = null;
    tvBluetoothSetting29Clickable.setOnClickListener(null);
    tvBluetoothSetting29Clickable = null;
    tvBluetoothSetting30Clickable.setOnClickListener(null);
    tvBluetoothSetting30Clickable = null;
    tvBluetoothSetting31Clickable.setOnClickListener(null);
    tvBluetoothSetting31Clickable = null;
    tvBluetoothSetting32Clickable.setOnClickListener(null);
    tvBluetoothSetting32Clickable = null;
    tvBluetoothSetting33Clickable.setOnClickListener(null);
    tvBluetoothSetting33Clickable = null;
    tvBluetoothSettingProtectClickable.setOnClickListener(null);
    tvBluetoothSettingProtectClickable = null;
    // Click-only views are cleared exactly like the others, even though the activity never had
    // fields for them. These stored copies are the only way to reach their listeners.
    rlBluetoothSettingPlcMacClickable.setOnClickListener(null);
    rlBluetoothSettingPlcMacClickable = null;
    tvBluettoothSettingOk0Clickable.setOnClickListener(null);
    tvBluettoothSettingOk0Clickable = null;
    rlBluetoothSettingDetection2Clickable.setOnClickListener(null);
    rlBluetoothSettingDetection2Clickable = null;
    rlBluetoothSettingPickerDateClickable.setOnClickListener(null);
    rlBluetoothSettingPickerDateClickable = null;
    rlBluetoothSettingPickerTimeClickable.setOnClickListener(null);
    rlBluetoothSettingPickerTimeClickable = null;
    rlBluetoothSettingPickerWeekClickable.setOnClickListener(null);
    rlBluetoothSettingPickerWeekClickable = null;
    tvBluettoothSettingOk5Clickable.setOnClickListener(null);
    tvBluettoothSettingOk5Clickable = null;
    // Last pair. After this line the binding holds no views and no activity, and any further
    // unbind call fails at the null check on this.target.
    ibBluetoothSettingRefreshClickable.setOnClickListener(null);
    ibBluetoothSettingRefreshClickable = null;
  }
}
