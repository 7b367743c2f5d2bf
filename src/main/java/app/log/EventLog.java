/*
 * Logs app events at info level under the tag EventLog through one static Companion, whose
 * log$default form turns the mask into log's detail argument.
 */
package app.log;

import android.util.Log;

/** Writes the app's events to the Android log. */
public final class EventLog {
    public static final EventLog.Companion Companion = new EventLog.Companion();

    public static final class Companion {

        public final void log(String event, String detail) {
            // A null detail logs the event alone, otherwise "event detail" with one space, so an
            // event logged without a detail can be matched exactly.
            Log.i("EventLog", detail == null ? event : event + " " + detail);
        }

        /** Mask bit 2 leaves detail at its default, null. */
        public static void log$default(EventLog.Companion companion, String event, String detail, int mask, Object ignored) {
            companion.log(event, (mask & 2) != 0 ? null : detail);
        }
    }
}
