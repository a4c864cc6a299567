// Stand-in for the IRecyclerView library, which no registry here serves: only the members this app calls.
package com.aspsine.irecyclerview;

/** Told when an {@link IRecyclerView} is scrolled until its footer row comes into view. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
