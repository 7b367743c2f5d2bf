// ExoPlayer stand-in: its load control and the builder of it.
package m5;

public class y_2 {
    public static final class a {
        public y_2 a() {
            return new y_2();
        }
    }
}
