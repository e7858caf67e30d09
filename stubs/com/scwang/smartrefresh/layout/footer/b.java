// Stand-in for the old refresh library's classic footer (obfuscated name): the served ClassicsFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class b extends ClassicsFooter {
    public b(Context context) {
        super(context);
    }
}
