// Stand-in for the maker's intent helpers (stark.common).
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    /** Starts a plain-text share of the given text. */
    public static void shareText(Context context, String text) {
        context.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text));
    }
}
