package app.audio;

/**
 * A playback engine driven by source, speed and position calls; duration and position come back as
 * Long objects.
 */
public interface PlaybackController {

    boolean play(@qd.d_2 String src, float volume, long position, @qd.d_2 ba.b.e_2<Object> reply);

    boolean playWithHeaders(@qd.d_2 String src, @qd.d_2 String referer, @qd.d_2 String userAgent,
                            boolean withViewCount, boolean isAdsMedia, @qd.d_2 String title
    );

    void stop();

    boolean isPlaying();

    boolean isPrepared();

    void setSpeed(float speed);

    void seekTo(long position);

    @qd.e_2
    Long getDuration();

    @qd.e_2
    Long getPosition();

    void release();

}
