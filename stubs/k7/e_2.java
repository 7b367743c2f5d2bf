// ExoPlayer stand-in: reads media through the cache, copying it there first from the upstream.
package k7;

import android.net.Uri;

import j7.t_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public final class e_2 {
    private final u_2 cache;
    private final t_2 upstream;

    /**
     * The flags are ignored here, while ExoPlayer's cache data source acts on them.
     */
    public e_2(u_2 cache, t_2 upstream, int flags) {
        this.cache = cache;
        this.upstream = upstream;
    }

    public File a(Uri uri) throws IOException {
        File file = new File(cache.folder, Integer.toHexString(uri.hashCode()));
        if (!file.exists()) {
            try (InputStream in = upstream.a(uri)) {
                Files.copy(in, file.toPath());
            }
        }
        return file;
    }
}
