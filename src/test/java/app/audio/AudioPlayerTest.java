/*
 * Drives AudioPlayer with short silent WAV files, checking the answers each call gives its reply,
 * the reported position and duration, the number of end callbacks and the log lines. The player
 * posts its work to the paused main looper and times it with SystemClock, which reads
 * Robolectric's clock, so idle() both advances time and runs that work, and positions come out
 * exact. Answers are appended to replies in the order they arrive.
 */
package app.audio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.*;
import java.time.Duration;
import java.util.*;

import javax.sound.sampled.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    private final List<Object> replies = new ArrayList<>();
    private final ba.b.e_2<Object> reply = replies::add;
    private int ends;
    /**
     * The lambda is the PlayerListener, so ends counts onPlayEnd calls.
     */
    private final AudioPlayer player = new AudioPlayer(RuntimeEnvironment.getApplication(), () -> ends++);

    /**
     * 8 kHz, 8-bit mono PCM takes 8 bytes a millisecond, so ms × 8 zero bytes last ms: wav(500) is
     * 4000 bytes and reads back as 500 ms. Returns a file: URI.
     */
    private String wav(long ms) throws Exception {
        File file = File.createTempFile("audio", ".wav");
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[(int) ms * 8]),
                new AudioFormat(8000, 8, 1, true, false), ms * 8), AudioFileFormat.Type.WAVE, file);
        return file.toURI().toString();
    }

    /**
     * idle(0) runs only the work that is already due, such as a posted load.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Matches the whole message, so only an event logged without a detail counts.
     */
    private boolean logged(String event) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(event));
    }

    @Test
    public void startPlaysTheUrlToTheEndAndCloses() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(wav(500)));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, view).setup().get();
        // This runs the load; the end of the 500 ms file falls due 500 ms later.
        idle(0);
        assertFalse(activity.isFinishing());
        idle(500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithNoUrlPlaysNothing() {
        // Without intent data there is no URI, so even after a second nothing has been loaded.
        Robolectric.buildActivity(PlayerActivity.class).setup();
        idle(1000);
        assertFalse(logged("loading"));
    }

    @Test
    public void playLoadsAtSeekAndSpeedThroughTheCache() throws Exception {
        player.play(wav(1000), 2F, 400, reply);
        idle(100);
        assertEquals(List.of(true), replies);
        // A seek to 400, then 100 ms at speed 2: 400 + 100 × 2 = 600.
        assertEquals(600, player.getCurrentPosition());
        assertEquals(1000, player.getDuration());
        assertTrue(logged("loading"));
        File cache = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "media_cache");
        assertEquals(1, cache.list().length);
    }

    @Test
    public void playReusesThePlayerForAnEmptyOrTheSameUrl() throws Exception {
        String url = wav(1000);
        // A speed and position of -1 give normal speed from the start, so 300 is reached after 300
        // ms.
        player.play(url, -1, -1, reply);
        idle(300);
        player.pause();
        // The empty url resumes the paused media at speed 2: 300 + 100 × 2 = 500.
        player.play("", 2F, -1, reply);
        idle(100);
        assertEquals(500, player.getCurrentPosition());
        player.play(url, -1, 100, reply);
        idle(0);
        assertEquals(100, player.getCurrentPosition());
        assertEquals(List.of(true, true, true), replies);
    }

    @Test
    public void pauseAnswersFalseAndHoldsThePosition() throws Exception {
        player.play(wav(1000), -1, -1, reply);
        idle(200);
        // The pause comes before the looper runs, so this reply is answered false and the position
        // stays at 200.
        player.play("", -1, -1, reply);
        player.pause();
        idle(500);
        assertEquals(List.of(true, false), replies);
        assertEquals(200, player.getCurrentPosition());
    }

    @Test
    public void releaseAnswersFalseAndZeroesPositionAndDuration() throws Exception {
        assertEquals(0, player.getDuration());
        player.play(wav(500), -1, -1, reply);
        // Release comes before the posted load runs, so the reply is answered false and no end
        // follows.
        player.release();
        idle(1000);
        assertEquals(List.of(false), replies);
        assertEquals(0, player.getCurrentPosition() + player.getDuration() + ends);
    }

    @Test
    public void endIsToldOnceAndAReplayFromTheEndPlaysAgain() throws Exception {
        player.play(wav(500), -1, -1, reply);
        idle(0);
        idle(500);
        assertEquals(1, ends);
        assertTrue(logged("playEnd"));
        // A seek to 0 from the ended state makes the player ready again, so the file plays once
        // more and a second end is reported.
        player.play("", -1, 0, reply);
        idle(0);
        idle(500);
        assertEquals(2, ends);
    }

    @Test
    public void errorsAnswerFalseAndARetryReadsTheUrlAgain() throws Exception {
        // Text is not audio the reader knows, so the load fails, logs "error" and answers false.
        player.play(File.createTempFile("text", ".txt").toURI().toString(), -1, -1, reply);
        idle(0);
        assertTrue(logged("error"));
        File file = new File(Uri.parse(wav(300)).getPath());
        File moved = new File(file + ".moved");
        // With the file moved away, the open fails before anything is copied into the cache, so
        // the retry below has to read the url again.
        file.renameTo(moved);
        player.play(file.toURI().toString(), -1, -1, reply);
        idle(0);
        moved.renameTo(file);
        // The empty url retries; the file is back, so this read succeeds and answers true.
        player.play("", -1, -1, reply);
        idle(0);
        assertEquals(List.of(false, false, true), replies);
    }

    @Test
    public void aNewPlayAnswersThePendingReplyFalse() throws Exception {
        player.play(wav(1000), -1, -1, reply);
        // The second play comes before the looper runs, so the first reply is answered false.
        player.play(wav(1000), -1, -1, reply);
        idle(0);
        assertEquals(List.of(false, true), replies);
    }

    @Test
    public void defaultFormsHonourTheirMaskBits() throws Exception {
        // Bit 1 empties the url: with no player nothing plays and the reply is answered false.
        AudioPlayer.play$default(player, wav(1000), 2F, 300, reply, 1, null);
        idle(100);
        assertEquals(0, player.getDuration());
        // Mask 14 defaults speed, position and reply: 0 + 100 × 1 = 100, and the reply passed in
        // is never answered.
        AudioPlayer.play$default(player, wav(1000), 2F, 300, reply, 14, null);
        idle(100);
        assertEquals(100, player.getCurrentPosition());
        // 500 = 300 + 100 × 2, so under mask 15 load$default still seeks to 300 at speed 2 and, as
        // the single false shows, leaves the reply unanswered.
        AudioPlayer.load$default(player, wav(1000), 2F, 300, reply, 15, null);
        idle(100);
        assertEquals(500, player.getCurrentPosition());
        assertEquals(List.of(false), replies);
    }

    @Test
    public void eventLogWritesToTheAndroidLog() {
        // Mask bit 2 drops "dropped", and logged matches whole messages, so the check passes only
        // if the message is "plain" alone.
        app.log.EventLog.Companion.log$default(app.log.EventLog.Companion, "plain", "dropped", 2, null);
        assertTrue(logged("plain"));
    }
}
