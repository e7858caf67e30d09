// Stand-in for the old refresh library's SmartRefreshLayout under its obfuscated member names;
// hands each call on to the served 2.x SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.listener.b;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements i {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the refresh header. */
    public i u(com.scwang.smartrefresh.layout.header.b header) {
        setRefreshHeader(header);
        return this;
    }

    /** Sets the load-more footer. */
    public i t(com.scwang.smartrefresh.layout.footer.b footer) {
        setRefreshFooter(footer);
        return this;
    }

    /** Sets the listener: a(layout) loads more, b(layout) refreshes. */
    public i s(b listener) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listener.b(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listener.a(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    /** Finishes load-more after the given milliseconds. */
    public i h(int delayed) {
        finishLoadMore(delayed);
        return this;
    }

    /** Finishes the refresh after the given milliseconds. */
    public i j(int delayed) {
        finishRefresh(delayed);
        return this;
    }
}
