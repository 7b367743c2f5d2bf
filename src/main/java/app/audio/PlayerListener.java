/*
 * The callback an AudioPlayer's owner implements to hear that playback has ended.
 */
package app.audio;

public interface PlayerListener {

    /** Playback has reached the end of the media. */
    void onPlayEnd();

}
