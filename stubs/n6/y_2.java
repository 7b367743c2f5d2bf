// ExoPlayer stand-in: a media source; a() reads it and returns its duration in ms.
package n6;

import android.net.Uri;

import k7.e_2;

import t5.f_2;

public final class y_2 {
    private final Uri uri;
    private final e_2 dataSourceFactory;
    private final f_2 extractorsFactory;

    /**
     * The handler and listener are ignored here, while ExoPlayer reports load events through them.
     */
    public y_2(Uri uri, e_2 dataSourceFactory, f_2 extractorsFactory, Object handler, Object listener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public long a() throws Exception {
        return extractorsFactory.a(dataSourceFactory.a(uri));
    }
}
