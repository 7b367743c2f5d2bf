// ExoPlayer stand-in: reads the duration of WAV, AU or AIFF media; anything else is an error.
package t5;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public final class f_2 {
    public long a(File media) throws Exception {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(media)) {
            return (long) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
        }
    }
}
