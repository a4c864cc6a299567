// Stand-in for the IRecyclerView library, which no registry here serves: only the members this app calls.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovik.device.widget.LoadMoreFooterView;

/**
 * A RecyclerView whose setIAdapter adds a footer row (a LoadMoreFooterView) after the adapter's
 * rows. Scrolling forward until that footer comes into view calls the OnLoadMoreListener once;
 * it is called again only after the footer has left the screen and come back.
 */
public class IRecyclerView extends RecyclerView {

    private static final int FOOTER_TYPE = Integer.MIN_VALUE + 1;

    private View loadMoreFooterView;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean footerWasVisible;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getLoadMoreFooterView() {
        if (loadMoreFooterView == null) {
            loadMoreFooterView = new LoadMoreFooterView(getContext());
        }
        return loadMoreFooterView;
    }

    /** Shows the adapter's rows followed by the footer row. */
    public void setIAdapter(Adapter<?> adapter) {
        footerWasVisible = false;
        setAdapter(new FooterAdapter(adapter));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        boolean visible = getAdapter() instanceof FooterAdapter && footerOnScreen();
        if (visible && !footerWasVisible && (dy > 0 || dx > 0) && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
        footerWasVisible = visible;
    }

    private boolean footerOnScreen() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.getItemViewType() == FOOTER_TYPE) {
                return true;
            }
        }
        return false;
    }

    /** The caller's adapter plus one footer row at the end; its changes (all the app makes) are passed on. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class FooterAdapter extends Adapter<ViewHolder> {

        private final Adapter inner;

        FooterAdapter(Adapter<?> adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == inner.getItemCount() ? FOOTER_TYPE : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != FOOTER_TYPE) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            FrameLayout holderView = new FrameLayout(parent.getContext());
            holderView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(holderView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder.getItemViewType() != FOOTER_TYPE) {
                inner.onBindViewHolder(holder, position);
                return;
            }
            // The one footer view moves into whichever footer holder is bound.
            View footer = getLoadMoreFooterView();
            ViewGroup container = (ViewGroup) holder.itemView;
            if (footer.getParent() != container) {
                if (footer.getParent() != null) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                container.addView(footer, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
