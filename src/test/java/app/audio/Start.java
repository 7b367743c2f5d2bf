/*
 * Runs PlayerActivity on the URI given in the url system property, advancing the main looper one
 * second at a time until the activity finishes or 600 steps have run, then prints whether playback
 * reached the end.
 */
package app.audio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start command (see README): Android's part, for ten minutes at most. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Sends Android log lines, EventLog's events among them, to standard output.
        ShadowLog.stream = System.out;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("url")));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, view).setup().get();
        for (int seconds = 0; seconds < 600 && !activity.isFinishing(); seconds++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println(activity.isFinishing() ? "Played to the end." : "Did not play to the end.");
    }
}
