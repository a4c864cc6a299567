/*
 * RecyclerView holder that inflates the layout unless it is given a view to reuse. It caches each
 * child found by id in a SparseArray, so repeat lookups skip findViewById. The setters find a view
 * through that cache and return the holder, so calls can be chained.
 */
package com.valnovik.device.common.rvadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovik.device.common.baseutils.ImageLoaderUtils;

/**
 * 列表项的ViewHolder，缓存查找过的子View
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;
    private Context mContext;
    /**
     * Changes only through updatePosition.
     */
    private int mPosition;

    private ViewHolderHelper(Context context, View itemView, int position) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
    }

    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A non-null convertView is reused as it is, and layoutId is then ignored.
        View itemView = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolderHelper(context, itemView, position);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found caches null, so it is searched again on every call. The cast to
        // T is unchecked, so a wrong view type fails in the caller with ClassCastException.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        // Throws NullPointerException if the id is not in this item's layout.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderHelper setRoundImageUrl(int viewId, String url) {
        ImageLoaderUtils.displayRound(mContext, (ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolderHelper setRoundImageRes(int viewId, int resId) {
        ImageLoaderUtils.displayRound(mContext, (ImageView) getView(viewId), resId);
        return this;
    }
}
