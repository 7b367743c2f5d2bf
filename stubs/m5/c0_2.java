// ExoPlayer stand-in: builds a player on the calling thread's looper.
package m5;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class c0_2 {
    /**
     * Every argument is ignored here, while ExoPlayer builds the player from them.
     */
    public static z0_2 a(Context context, a0_2 renderers, DefaultTrackSelector trackSelector, y_2 loadControl) {
        return new z0_2();
    }
}
