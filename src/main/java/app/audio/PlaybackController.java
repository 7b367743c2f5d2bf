/*
 * Declares what a playback backend offers: playing a source with a reply object or with referer
 * and user-agent values, stopping, querying state, changing speed and position, and releasing.
 */
package app.audio;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaybackController {

    boolean play(@NotNull String src, float volume, long position, @NotNull ba.b.e_2<Object> reply);

    boolean playWithHeaders(@NotNull String src, @NotNull String referer, @NotNull String userAgent,
                            boolean withViewCount, boolean isAdsMedia, @NotNull String title
    );

    void stop();

    boolean isPlaying();

    boolean isPrepared();

    void setSpeed(float speed);

    void seekTo(long position);

    @Nullable
    Long getDuration();

    @Nullable
    Long getPosition();

    void release();

}
