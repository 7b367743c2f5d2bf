// ExoPlayer stand-in: the cache's evictor.
package k7;

public final class s_2 {
    /**
     * maxBytes is ignored here, so nothing is evicted, unlike ExoPlayer.
     */
    public s_2(long maxBytes) {
    }
}
