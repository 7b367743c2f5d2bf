/*
 * Wraps one player instance so callers can play a URL, pause and release it, and learn through a
 * reply object whether each play request succeeded. The constructor builds a data source factory
 * backed by a cache, plus an event listener. load releases any previous player, builds a new one
 * over that factory and attaches the listener; play either calls load or reuses the current
 * player. The pending reply is shared state: each entry point first answers the previous reply
 * with false. The listener answers it with true when state 3 arrives with playWhenReady set, or
 * with false on an error.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.log.EventLog;

import i7.n_2;

import j7.t_2;

import java.io.File;

import k7.e_2;
import k7.s_2;
import k7.u_2;

import m5.a0_2;
import m5.a1_2;
import m5.c0_2;
import m5.n0_2;
import m5.p0_2;
import m5.q0_2;
import m5.y0_2;
import m5.y_2;
import m5.z0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import t5.f_2;

public final class AudioPlayer {
    @NotNull
    public static final String TAG = "ExoAudioPlayer";
    public static final AudioPlayer.Companion Companion = new AudioPlayer.Companion();
    public e_2 cacheDataSourceFactory;
    public t_2 dataSourceFactory;
    public final p0_2.d_2 eventListener;
    /**
     * Pending reply for the latest play request; it is answered at most once, because
     * updatePlayReply clears it right after answering.
     */
    public ba.b.e_2<Object> mReply;
    /**
     * Last non-empty URL given to load; play compares against it to decide whether to rebuild, and
     * load parses it into the media source.
     */
    public String mUrl;
    /**
     * Null before the first load and after release; every use is null-checked, and both getters
     * fall back to 0.
     */
    public z0_2 exoPlayer;
    public final Context context;
    public final PlayerListener listener;
    
    public final long getCurrentPosition() {
        return exoPlayer != null ? exoPlayer.V() : 0L;
    }
    
    /**
     * 获取音频时长（ms）：没有播放器时返回0
     */
    public final long getDuration() {
        return exoPlayer != null ? exoPlayer.e() : 0L;
    }
    
    /**
     * speed 与 seekTo 为 -1 时表示不设置
     */
    public final void play(@NotNull
    String url, float speed, long seekTo, @Nullable
    ba.b.e_2<Object> reply) {
        // Answers any still-pending reply with false before this request replaces it, so an
        // earlier caller whose play never reached state 3 is not left waiting.
        updatePlayReply(false);
        // An empty url replays the current source; a new url, or no player yet, builds a fresh
        // one. With an empty url and no player, nothing plays and the reply is answered false.
        if (url.length() > 0 && (!url.equals(mUrl) || exoPlayer == null)) {
            load(url, speed, seekTo, reply);
        } else {
            if (exoPlayer != null) {
                exoPlayer.d();
                mReply = reply;
                // -1 means "not set", as the doc comment says; play$default also substitutes it
                // when mask bit 4 is set.
                if (seekTo != -1L) {
                    if (exoPlayer != null) {
                        exoPlayer.a(y0_2.c);
                    }
                    if (exoPlayer != null) {
                        exoPlayer.a(seekTo);
                    }
                }
                if (speed != -1.0F) {
                    // Only the first argument takes the requested speed and the second is fixed at
                    // 1.0F. For example, play("", 1.5F, -1, r) on an existing player changes only
                    // this value and makes no seek call.
                    n0_2 parameters = new n0_2(speed, 1.0F);
                    if (exoPlayer != null) {
                        exoPlayer.a(parameters);
                    }
                }
                if (exoPlayer != null) {
                    exoPlayer.a(true);
                }
            } else if (reply != null) {
                reply.a(false);
            }
        }
    }
    
    /**
     * 暂停
     */
    public final void pause() {
        updatePlayReply(false);
        if (exoPlayer != null) {
            exoPlayer.a(false);
        }
    }
    
    /**
     * 释放资源，彻底取消播放任务
     */
    public final void release() {
        // After this, position and duration read 0 and play with an empty url plays nothing.
        updatePlayReply(false);
        if (exoPlayer != null) {
            exoPlayer.a();
        }
        exoPlayer = null;
    }
    
    /**
     * Always starts from scratch: release answers the old reply with false and drops the previous
     * player before the new reply is stored.
     */
    private final void load(String url, float speed, long seekTo, ba.b.e_2<Object> reply) {
        EventLog.Companion.log$default(EventLog.Companion, "loading", null, 2, null);
        release();
        mReply = reply;
        // An empty url leaves mUrl unchanged, so the source is then parsed from the previous URL.
        if (url.length() > 0) {
            this.mUrl = url;
        }
        // A fresh source starts at position 0 when no seek was requested, whereas play's reuse
        // branch makes no seek call for -1.
        if (seekTo == -1L) {
            seekTo = 0L;
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        y_2 loadControl = new y_2.a().a();
        exoPlayer = c0_2.a(context, new a0_2(context), trackSelector, loadControl);
        f_2 extractorsFactory = new f_2();
        if (speed != -1.0F) {
            n0_2 parameters = new n0_2(speed, 1.0F);
            if (exoPlayer != null) {
                exoPlayer.a(parameters);
            }
        }
        // Built over cacheDataSourceFactory, not the plain dataSourceFactory, so reads go through
        // the cache set up in the constructor.
        n6.y_2 mediaSource = new n6.y_2(Uri.parse(this.mUrl), cacheDataSourceFactory, extractorsFactory, null, null);
        if (exoPlayer != null) {
            exoPlayer.a(eventListener);
        }
        if (exoPlayer != null) {
            exoPlayer.a(mediaSource);
        }
        if (exoPlayer != null) {
            exoPlayer.a(seekTo);
        }
        if (exoPlayer != null) {
            exoPlayer.a(true);
        }
    }
    
    /**
     * Clearing after answering keeps each reply single-use; a later state-3 or error event finds
     * mReply null and answers nothing.
     */
    private final void updatePlayReply(boolean isSuccess) {
        if (mReply != null) {
            mReply.a(isSuccess);
        }
        mReply = null;
    }
    
    public AudioPlayer(@NotNull
    Context context, @NotNull
    PlayerListener listener) {
        this.context = context;
        this.listener = listener;
        eventListener = new p0_2.d_2() {
            @Override
            public void a(boolean active) {
                if (active) {
                    if (exoPlayer != null) {
                        exoPlayer.n();
                    }
                }
            }

            // 状态 3：就绪，4：播放结束
            @Override
            public void a(boolean playWhenReady, int playbackState) {
                if (playbackState != 3) {
                    // End is reported only if playWhenReady is still set and the position has
                    // reached the duration. For example, 30000 ms against 30000 ms passes, but
                    // 29000 ms does not.
                    if (playbackState == 4 && playWhenReady && getCurrentPosition() >= getDuration()) {
                        AudioPlayer.this.listener.onPlayEnd();
                        EventLog.Companion.log$default(EventLog.Companion, "playEnd", null, 2, null);
                    }
                } else if (playWhenReady) {
                    // Reaching state 3 with playWhenReady set is the success signal for the
                    // pending reply.
                    updatePlayReply(true);
                    EventLog.Companion.log$default(EventLog.Companion, "play,false", null, 2, null);
                }
            }

            @Override
            public void a(@NotNull ExoPlaybackException error) {
                // Fails the pending reply but keeps the player, so a later play with the same url
                // takes the reuse branch instead of calling load.
                updatePlayReply(false);
                EventLog.Companion.log$default(EventLog.Companion, "error", null, 2, null);
            }

            @Override
            public void a(TrackGroupArray trackGroups, n_2 trackSelections) {
                // This callback and the ones after it pass their arguments unchanged to q0_2.
                q0_2.a(this, trackGroups, trackSelections);
            }

            @Override
            public void a(a1_2 timeline, int reason) {
                q0_2.a(this, timeline, reason);
            }

            @Override
            @Deprecated
            public void a(a1_2 timeline, @androidx.annotation.Nullable Object manifest, int reason) {
                q0_2.a(this, timeline, manifest, reason);
            }

            @Override
            public void a(n0_2 parameters) {
                q0_2.a(this, parameters);
            }

            @Override
            public void b() {
                q0_2.a(this);
            }

            @Override
            public void b(int value) {
                q0_2.a(this, value);
            }

            @Override
            public void b(boolean value) {
                q0_2.c(this, value);
            }

            @Override
            public void c(int value) {
                q0_2.b(this, value);
            }

            @Override
            public void c(boolean value) {
                q0_2.a(this, value);
            }

            @Override
            public void e(int value) {
                q0_2.c(this, value);
            }
        };
        dataSourceFactory = new t_2(context, m7.p0_2.c(context, context.getPackageName()), null);
        // The directory is created under the external cache dir the first time it is missing, and
        // later instances reuse it.
        File cacheDir = new File(context.getExternalCacheDir(), "media_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        // 1GB 缓存
        u_2 cache = new u_2(cacheDir, new s_2(1073741824L));
        cacheDataSourceFactory = new e_2(cache, dataSourceFactory, 3);
    }
    
    /**
     * Fills in defaults by mask bit: 1 gives an empty url (replay the current source), 2 gives
     * speed -1, 4 gives seekTo -1, and 8 gives a null reply. For example, mask 14 keeps only the
     * url.
     */
    public static void play$default(AudioPlayer audioPlayer, String url, float speed, long seekTo, ba.b.e_2 reply, int mask, Object ignored) {
        audioPlayer.play((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? -1.0F : speed, (mask & 4) != 0 ? -1L : seekTo, (mask & 8) != 0 ? null : reply);
    }
    
    /**
     * Only bit 8 is applied; url, speed and seekTo pass through as given.
     */
    public static void load$default(AudioPlayer audioPlayer, String url, float speed, long seekTo, ba.b.e_2 reply, int mask, Object ignored) {
        audioPlayer.load(url, speed, seekTo, (mask & 8) != 0 ? null : reply);
    }
    
    public static final class Companion {
        
        public Companion() {
        }
    }
}
