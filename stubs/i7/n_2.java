// ExoPlayer stand-in: track selections.
package i7;

public final class n_2 {
}
