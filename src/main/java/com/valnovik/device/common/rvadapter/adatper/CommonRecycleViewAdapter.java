/*
 * Base RecyclerView adapter that inflates one item layout for every row, keeps the rows in a list,
 * and leaves filling each row to a subclass's convert. Click and long-click listeners are attached
 * once per holder when it is created, and they look up the row only when tapped. Each bind also
 * runs a one-time entry animation for rows past the highest position animated so far. The DataIO
 * mutators change the list and then notify RecyclerView, mostly with a full refresh; setDataList
 * also sorts with the subclass's compare.
 */
package com.valnovik.device.common.rvadapter.adatper;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovik.device.common.rvadapter.AlphaInAnimation;
import com.valnovik.device.common.rvadapter.BaseAnimation;
import com.valnovik.device.common.rvadapter.DataIO;
import com.valnovik.device.common.rvadapter.OnItemClickListener;
import com.valnovik.device.common.rvadapter.ViewHolderHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The class is its own Comparator so that setDataList can sort by the subclass's compare, and a
 * subclass must supply both convert and compare.
 */
public abstract class CommonRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> implements DataIO<T>, Comparator<T> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected int mLayoutId;
    /**
     * The adapter's own empty list by default; the four-argument constructor replaces it with the
     * caller's list by reference, so the caller's later edits show up after the next notify.
     */
    protected List<T> mDatas = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    /**
     * Highest layout position that has already run its entry animation; -1 means none has, so row
     * 0 animates on its first bind.
     */
    private int mLastPosition = -1;//上一个数据位置
    private boolean mOpenAnimationEnable = true;//是否打开动画
    private Interpolator mInterpolator = new LinearInterpolator();//动画的插值器
    private int mDuration = 300;//动画播放的时间
    private BaseAnimation mSelectAnimation = new AlphaInAnimation();//默认为渐显动画

    private boolean isCanLoadMoreOrRefresh = false;//是否可以加载刷新

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CommonRecycleViewAdapter(Context context, int layoutId, List<T> datas, boolean isCanLoadMoreOrRefresh) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mDatas = datas;
        this.isCanLoadMoreOrRefresh = isCanLoadMoreOrRefresh;
    }

    /**
     * Keeps the empty list from the field initializer, to be filled later through the add or
     * replace methods.
     */
    public CommonRecycleViewAdapter(Context context, int layoutId, boolean isCanLoadMoreOrRefresh) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        this.isCanLoadMoreOrRefresh = isCanLoadMoreOrRefresh;
    }

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolderHelper viewHolder = ViewHolderHelper.get(mContext, null, parent, mLayoutId, -1);
        // Listeners are bound here once per holder rather than in onBindViewHolder, so recycled
        // holders do not gather extra listeners.
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    protected void setListener(final ViewGroup parent, final ViewHolderHelper viewHolder, int viewType) {
        // A subclass can return false from isEnabled for a view type to leave those rows with no
        // click handling; the base returns true for every type.
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read on each tap, so a listener set after the holders
                // exist still receives clicks.
                if (mOnItemClickListener != null) {
                    // The position is read from the holder at click time, not at creation, so it
                    // follows later inserts and removals. A row tapped before the next layout has none.
                    int position = getPosition(viewHolder);
                    if (position == RecyclerView.NO_POSITION) return;
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    // A row with no adapter position reports the long press as unhandled.
                    if (position == RecyclerView.NO_POSITION) return false;
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
                }
                return false;
            }
        });
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {
        holder.updatePosition(position);
        addAnimation(holder);
        convert(holder, mDatas.get(position));
    }

    public abstract void convert(ViewHolderHelper holder, T t);

    /**
     * 关键字：animation add
     * <p>
     * 增加动画。由于动画会重复执行
     *
     * @param holder the user view holder.
     */
    public void addAnimation(RecyclerView.ViewHolder holder) {

        if (mOpenAnimationEnable) {
            // Example: rows 0 to 5 bind on the first layout and each animates, leaving
            // mLastPosition at 5; scrolling back to row 2 binds it without animation, and row 6
            // animates next. Nothing in this class resets the value, so after a data refresh, rows
            // at or below the old maximum appear without animation.
            if (holder.getLayoutPosition() > mLastPosition) {//如果为第一次加载数据
                Animator[] animators = mSelectAnimation.getAnimators(holder.itemView);
                for (Animator anim : animators) {
                    startAnim(anim, holder.getLayoutPosition());
                    Log.d("animline", "" + mLastPosition);
                }
                mLastPosition = holder.getLayoutPosition();
            }
        }
    }

    /**
     * 动画启动接口，通过该接口设置动画属性
     *
     * @param anim     the animator
     * @param position the position of the item which should run in animation
     */
    protected void startAnim(Animator anim, int position) {
        // Each animator gets the 300 ms duration and the linear interpolator held in the fields
        // above.
        anim.setDuration(mDuration).start();
        anim.setInterpolator(mInterpolator);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void add(T item) {
        mDatas.add(item);
        // notifyDataSetChanged rebinds every visible row; these mutators send no item-level insert
        // or remove events.
        notifyDataSetChanged();
    }

    @Override
    public void addAt(int index, T item) {
        mDatas.add(index, item);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<T> items) {
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addAllAt(int index, List<T> items) {
        mDatas.addAll(index, items);
        notifyDataSetChanged();
    }

    @Override
    public void remove(T item) {
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public void removeAt(int index) {
        mDatas.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public void removeAll(List<T> items) {
        mDatas.removeAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Notifies only when something was removed, so clearing an empty adapter triggers no
        // redraw.
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void replace(T oldItem, T newItem) {
        // Only the first equal element is replaced; if oldItem is absent, indexOf gives -1 and the
        // set call in replaceAt throws IndexOutOfBoundsException.
        int index = mDatas.indexOf(oldItem);
        replaceAt(index, newItem);
    }

    @Override
    public void replaceAt(int index, T item) {
        mDatas.set(index, item);
        // Unlike the other mutators, this redraws only the changed row.
        notifyItemChanged(index);
    }

    @Override
    public void replaceAll(List<T> items) {
        // Copied first, as items may be the backing list itself (from getAll).
        items = new ArrayList<>(items);
        if (mDatas.size() > 0)
            mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void setDataList(List<T> deviceList) {
        // The copy is taken before clear so the data survives when deviceList is the backing list
        // itself, for the same reason as in replaceAll.
        deviceList = new ArrayList<>(deviceList);
        mDatas.clear();
        mDatas.addAll(deviceList);
        // Collections.sort is stable, so a compare that returns 0 for every pair keeps the given
        // order.
        Collections.sort(mDatas, this);
        notifyDataSetChanged();
    }

    @Override
    public T get(int index) {
        // An index at or past the end gives null instead of throwing; a negative index still
        // reaches List.get and throws.
        if (index >= mDatas.size())
            return null;
        return mDatas.get(index);
    }

    @Override
    public List<T> getAll() {
        // The live backing list: edits made through it skip every notify call, so the view stays
        // stale until the next one.
        return mDatas;
    }

    @Override
    public int getSize() {
        return mDatas.size();
    }

    @Override
    public boolean contains(T item) {
        return mDatas.contains(item);

    }
}
