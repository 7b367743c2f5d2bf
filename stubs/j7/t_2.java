// ExoPlayer stand-in: opens a url (file, http, https), sending the user agent.
package j7;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class t_2 {
    private final String userAgent;

    /**
     * The context and listener are ignored here, while ExoPlayer's factory uses them.
     */
    public t_2(Context context, String userAgent, Object listener) {
        this.userAgent = userAgent;
    }

    public InputStream a(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection.getInputStream();
    }
}
