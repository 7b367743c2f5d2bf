// ExoPlayer stand-in: a player that seeks to a position in ms.
package m5;

public interface t_2 {
    void a(long positionMs);
}
