/*
 * Base for fragments. onCreateView inflates the layout, binds views and builds the presenter and
 * model from the type arguments, the same way as the activity base, with the host activity as the
 * presenter's context. Two flags gate lazyLoad: isInit is set in onViewCreated, and isLoad is set
 * once lazyLoad has run. onViewCreated and setUserVisibleHint both call the same check, so
 * whichever comes last, view creation or becoming visible, triggers the load. onDestroyView resets
 * both flags, so a recreated view loads again, and it clears the presenter's subscriptions.
 */
package com.valnovik.device.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valnovik.device.common.baseutils.TUtil;

/**
 * Fragment基类：绑定视图、按泛型参数创建Presenter和Model，
 * 视图绑定且页面可见时执行一次lazyLoad（在ViewPager中和作为替换的子Fragment时都是如此）
 */
public abstract class BaseFragment2<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;
    protected View rootView;
    /**
     * 视图已绑定
     */
    protected boolean isInit = false;
    /**
     * lazyLoad已执行
     */
    protected boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // The host activity becomes the presenter's context; it may be null once the fragment
            // is detached.
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; isInit then holds the load back until
        // onViewCreated.
        isCanLoadData();
    }

    private void isCanLoadData() {
        // In a ViewPager, a page created offscreen has isInit true but the hint false, so nothing
        // loads; when the user swipes to it, the hint turns true and lazyLoad runs once. A
        // fragment added outside a pager keeps the default hint of true, so it loads in
        // onViewCreated.
        if (isInit && !isLoad && getUserVisibleHint()) {
            // Set before calling lazyLoad, so a hint that arrives during the load cannot start a
            // second one.
            isLoad = true;
            lazyLoad();
        }
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected void initView() {
    }

    /**
     * 页面可见后加载数据，子类重写时先调用super
     */
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old views are gone after this, so both flags go back to false and the next
        // onViewCreated loads again.
        isInit = false;
        isLoad = false;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * showLoading, stopLoading and showErrorTip do nothing here; a subclass overrides the ones it
     * needs.
     */
    public void showLoading(String msg) {
    }

    public void stopLoading() {
    }

    public void showErrorTip(String msg) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }
}
