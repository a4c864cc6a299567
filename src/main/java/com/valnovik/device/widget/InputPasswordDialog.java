/*
 * Text-entry dialog like AlertPasswordDialog, plus a two-option radio group whose choice is
 * returned with the text as a sign of 1 or -1. Labels and listeners are set through the setters
 * before showing and are copied into the views when onCreate runs. Confirm passes the field text
 * and the current sign; the no button and the delete image call the same no listener. Outside
 * touches do not close it, but setCancelable is never called, so the back key can still cancel it.
 */
package com.valnovik.device.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.valnovik.device.R;

public class InputPasswordDialog extends Dialog {
    private String titleStr;
    private String messageStr;
    private String yesStr, noStr;
    private TextView tv_dialog_yes, tv_dialog_no;
    //内容
    private EditText et_dialog_text_content;
    //删除
    private ImageView iv_dialog_delete;

    private RadioButton rg_bluetooth_set_01,rg_bluetooth_set_02;
    private RadioGroup rg_bluetooth_set_role;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        /**
         * sign is 1 for the first radio option and -1 for the second.
         */
        void onYesClick(String str,int sign);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * A null label keeps the layout's text; the listener is replaced even when null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * Shares noOnclickListener with setNoOnclickListener, so the last call wins for both the no
     * button and the delete image.
     */
    public void setDeleteClickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public InputPasswordDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.diaglog_input_password);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tv_dialog_yes = findViewById(R.id.tv_bluetooth_set_dialog_yes);
        tv_dialog_no = findViewById(R.id.tv_bluetooth_set_dialog_no);
        iv_dialog_delete = findViewById(R.id.iv_dialog_delete);
        et_dialog_text_content = findViewById(R.id.et_bluetooth_set_text_content);
        rg_bluetooth_set_role = findViewById(R.id.rg_bluetooth_set_role);
        rg_bluetooth_set_01 = findViewById(R.id.rg_bluetooth_set_01);
        rg_bluetooth_set_02 = findViewById(R.id.rg_bluetooth_set_02);
    }

    private void initData() {
        if (messageStr != null) {
            et_dialog_text_content.setText(messageStr);
        }
        if (yesStr != null) {
            tv_dialog_yes.setText(yesStr);
        }
        if (noStr != null) {
            tv_dialog_no.setText(noStr);
        }
    }

    /**
     * Written by the radio group listener and read by the confirm click, both on the UI thread.
     */
    private int sign;
    private void initEvent() {
        tv_dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The text goes out untrimmed, and the dialog is not dismissed here.
                    yesOnclickListener.onYesClick(et_dialog_text_content.getText().toString(),sign);
                }
            }
        });

        tv_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        iv_dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        // sign starts at 1 whatever button the layout shows checked, and changes only when the
        // checked button changes.
        sign = 1;
        rg_bluetooth_set_role.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other checked id, such as -1 when the selection is cleared, leaves sign at
                // its last value.
                switch (checkedId){
                    case R.id.rg_bluetooth_set_01:
                        sign = 1;
                        break;
                    case R.id.rg_bluetooth_set_02:
                        sign = -1;
                        break;
                }
            }
        });
    }
}
