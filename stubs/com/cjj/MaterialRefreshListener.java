// Stand-in for the MaterialRefreshLayout library, which no registry here serves: only the members this app calls.
package com.cjj;

/** Told when a {@link MaterialRefreshLayout} is pulled down at the top or up at the bottom. */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
