// ExoPlayer stand-in: the listener's default bodies, which do nothing.
package m5;

public final class q0_2 {
    public static void a(p0_2.d_2 listener, Object... values) {
    }

    public static void b(p0_2.d_2 listener, Object... values) {
    }

    public static void c(p0_2.d_2 listener, Object... values) {
    }
}
