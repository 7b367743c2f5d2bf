// ExoPlayer stand-in: seek parameters; the player always seeks exactly (c).
package m5;

public final class y0_2 {
    public static final y0_2 c = new y0_2();
}
