// ExoPlayer stand-in: its track selector.
package com.google.android.exoplayer2.trackselection;

/**
 * Empty here; ExoPlayer's selector chooses the tracks to play.
 */
public class DefaultTrackSelector {
}
