// ExoPlayer stand-in: the disk cache, one file a url in its folder.
package k7;

import java.io.File;

public final class u_2 {
    final File folder;

    /**
     * The evictor is ignored here, unlike ExoPlayer's cache.
     */
    public u_2(File folder, s_2 evictor) {
        this.folder = folder;
    }
}
