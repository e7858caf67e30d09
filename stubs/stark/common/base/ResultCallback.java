// Stand-in for the maker's framework result callback (stark.common.base.ResultCallback).
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object extra);
}
