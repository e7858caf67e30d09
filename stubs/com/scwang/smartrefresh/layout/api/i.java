// Stand-in for the old refresh library's layout interface (obfuscated name), as its listener sees
// the layout; the served 2.x RefreshLayout does the work.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface i extends RefreshLayout {
}
