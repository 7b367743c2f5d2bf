// ExoPlayer stand-in: its renderers.
package m5;

import android.content.Context;

public class a0_2 {
    public a0_2(Context context) {
    }
}
