// ExoPlayer stand-in: its utilities.
package m7;

import android.content.Context;
import android.os.Build;

public final class p0_2 {
    /**
     * Leaves out the app's version name and ExoPlayer's library tag, which ExoPlayer's user agent
     * includes.
     */
    public static String c(Context context, String appName) {
        return appName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
