/*
 * Starts an AudioPlayer on the launching intent's URI, with the activity as its end listener, so
 * the end of playback finishes the activity. onDestroy releases the player.
 */
package app.audio;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/** Plays the url it is opened on (a VIEW intent) and closes at its end. */
public class PlayerActivity extends Activity implements PlayerListener {
    private AudioPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new AudioPlayer(this, this);
        // With no URI, String.valueOf gives the text "null"; mask 15 keeps that text from reaching
        // the player as a url.
        Uri data = getIntent().getData();
        // 14 leaves speed and position unset; 15 also empties the url, so nothing plays.
        AudioPlayer.play$default(player, String.valueOf(data), 0F, 0L, null, data == null ? 15 : 14, null);
    }

    @Override
    public void onPlayEnd() {
        finish();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
