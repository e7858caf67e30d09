// Stand-in for the old refresh library's refresh and load-more listener (obfuscated names).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;

public interface b {
    /** Load more. */
    void a(@NonNull i refreshLayout);

    /** Refresh. */
    void b(@NonNull i refreshLayout);
}
