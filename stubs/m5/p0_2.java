// ExoPlayer stand-in: the player and its event listener.
package m5;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

import i7.n_2;

public interface p0_2 {
    /**
     * All methods here are abstract, unlike ExoPlayer's event listener, whose methods have empty
     * default bodies.
     */
    interface d_2 {
        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void a(ExoPlaybackException error);

        void a(TrackGroupArray trackGroups, n_2 trackSelections);

        void a(a1_2 timeline, int reason);

        void a(a1_2 timeline, Object manifest, int reason);

        void a(n0_2 parameters);

        void b();

        void b(int value);

        void b(boolean value);

        void c(int value);

        void c(boolean value);

        void e(int value);
    }
}
