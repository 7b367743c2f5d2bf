// ExoPlayer stand-in: the player. Listeners hear of each change on its looper, after the call
// that caused it; states: 1 idle, 3 ready, 4 ended. A seek reports ready again; d() retries.
package m5;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class z0_2 {
    private final Handler handler = new Handler(Looper.myLooper());
    private final List<p0_2.d_2> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = () -> set(this.playWhenReady, 4);
    private n6.y_2 source;
    private boolean failed;
    private boolean playWhenReady;
    private int state = 1;
    private float speed = 1;
    private long duration;
    private long position;
    private long positionAt;

    public void a(p0_2.d_2 listener) {
        listeners.add(listener);
    }

    public void a(n6.y_2 source) {
        this.source = source;
        handler.post(() -> {
            listeners.forEach(listener -> listener.a(true));
            try {
                // Once the read succeeds, the player goes straight from idle to ready, while
                // ExoPlayer passes through buffering (2) first.
                duration = source.a();
                set(playWhenReady, 3);
            } catch (Exception e) {
                // An error here leaves the state unchanged and reports only the error, while
                // ExoPlayer also drops to idle (1).
                failed = true;
                listeners.forEach(listener -> listener.a(new ExoPlaybackException(e)));
            }
        });
    }

    public void a(boolean playWhenReady) {
        set(playWhenReady, state);
    }

    public void a(n0_2 parameters) {
        sync();
        speed = parameters.a;
        schedule();
    }

    /**
     * Seek parameters are ignored here, while ExoPlayer honours them.
     */
    public void a(y0_2 seekParameters) {
    }

    public void a(long positionMs) {
        position = positionMs;
        positionAt = SystemClock.uptimeMillis();
        if (state != 1) {
            state = 3;
            report();
        }
        schedule();
    }

    public long V() {
        if (state != 3 || !playWhenReady) {
            return position;
        }
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - positionAt) * speed));
    }

    public long e() {
        return duration;
    }

    public void d() {
        if (failed) {
            failed = false;
            a(source);
        }
    }

    public long n() {
        return duration;
    }

    public void a() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void sync() {
        position = V();
        positionAt = SystemClock.uptimeMillis();
    }

    private void set(boolean playWhenReady, int state) {
        sync();
        if (this.playWhenReady != playWhenReady || this.state != state) {
            this.playWhenReady = playWhenReady;
            this.state = state;
            report();
        }
        schedule();
    }

    private void report() {
        boolean playWhenReady = this.playWhenReady;
        int state = this.state;
        handler.post(() -> listeners.forEach(listener -> listener.a(playWhenReady, state)));
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (state == 3 && playWhenReady) {
            handler.postDelayed(end, (long) Math.ceil((duration - position) / speed));
        }
    }
}
