// Stand-in for the old refresh library's classic header (obfuscated name): the served ClassicsHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class b extends ClassicsHeader {
    public b(Context context) {
        super(context);
    }
}
