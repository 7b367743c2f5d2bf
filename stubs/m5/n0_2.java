// ExoPlayer stand-in: playback parameters.
package m5;

public final class n0_2 {
    public final float a;

    /**
     * The pitch is dropped here, while ExoPlayer keeps it.
     */
    public n0_2(float speed, float pitch) {
        a = speed;
    }
}
