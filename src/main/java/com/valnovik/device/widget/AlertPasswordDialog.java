/*
 * Modal password prompt with one text field, a confirm button and two ways to decline. Labels and
 * listeners go in through the setters before showing, since initData copies the labels into the
 * views only when onCreate runs. Confirm hands the field's current text to the yes listener, while
 * the no button and the delete image both call the same no listener. Neither the back key nor an
 * outside touch closes it, so it closes only when a listener dismisses it.
 */
package com.valnovik.device.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valnovik.device.R;

public class AlertPasswordDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr, noStr;
    private TextView tv_dialog_yes, tv_dialog_no;
    //内容
    private EditText et_dialog_text_content;
    //删除
    private ImageView iv_dialog_delete;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick(String str);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * A null label keeps the layout's own text, but the listener is always replaced, even by null;
     * a null listener makes the button do nothing.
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
     * Writes the same field as setNoOnclickListener, so whichever is called last handles both the
     * no button and the delete image.
     */
    public void setDeleteClickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public AlertPasswordDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.diaglog_alert_password);
        // Together with the previous line, this leaves code as the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tv_dialog_yes = findViewById(R.id.tv_dialog_yes);
        tv_dialog_no = findViewById(R.id.tv_dialog_no);
        iv_dialog_delete = findViewById(R.id.iv_dialog_delete);
        et_dialog_text_content = findViewById(R.id.et_dialog_text_content);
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

    private void initEvent() {
        tv_dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The text is passed as typed, without trimming, and the dialog stays open
                    // unless the listener dismisses it.
                    yesOnclickListener.onYesClick(et_dialog_text_content.getText().toString());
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
    }
}
