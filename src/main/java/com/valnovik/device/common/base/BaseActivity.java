/*
 * Base for screens. onCreate sets the layout from getLayoutId, binds the views, and then builds
 * the presenter and model by reflection from the subclass's first and second type arguments. The
 * presenter gets this activity as its context before initPresenter runs, and initView runs last,
 * so bound views and both objects are ready by then. onDestroy lets the presenter cancel its
 * subscriptions. The remaining methods are helpers for starting activities with an optional
 * bundle, showing the loading dialog and showing toasts.
 */
package com.valnovik.device.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valnovik.device.common.baseutils.TUtil;
import com.valnovik.device.widget.LoadingDialog2;

/**
 * Activity基类：设置布局、绑定视图、按泛型参数创建Presenter和Model
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views do not exist until the layout is
        // set.
        ButterKnife.bind(this);
        // getT returns null when the subclass gives no type arguments or a type cannot be
        // instantiated, which is why both objects are null-checked.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        // Runs after mContext is set, so a presenter can already use its context here.
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public void setStatusBar(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so pass a
        // form such as #RRGGBB.
        getWindow().setStatusBarColor(Color.parseColor(color));
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog2.showDialogForLoading(this, msg);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void showLongToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clears the presenter's subscriptions, so that no callback arrives after the activity
            // is destroyed.
            mPresenter.onDestroy();
        }
    }
}
