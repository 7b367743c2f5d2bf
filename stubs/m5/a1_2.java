// ExoPlayer stand-in: a timeline.
package m5;

public abstract class a1_2 {
}
