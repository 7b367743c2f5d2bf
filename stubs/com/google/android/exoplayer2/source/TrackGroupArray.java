// ExoPlayer stand-in: the tracks of a source.
package com.google.android.exoplayer2.source;

/**
 * Holds no track groups here, unlike ExoPlayer's.
 */
public final class TrackGroupArray {
}
