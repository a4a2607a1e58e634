// Stand-in for ExoPlayer's SimpleExoPlayer (R8 name g.e.b.b.d0): it decodes and draws nothing.
// Prepare opens the source's URI once on a background thread and reports buffering, then ready
// (2xx answer) or an error to the listeners on the main looper. A newer prepare, a stop or a
// release makes the results of an earlier prepare go unreported; a release also drops the listeners.
package g.e.b.b;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import g.e.b.b.m0.o;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class d0 implements y {
    // The inner player; here the same object.
    public final y b_3 = this;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<y.b> listeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger generation = new AtomicInteger();
    private volatile boolean playWhenReady;

    public d0(g_2 renderersFactory, g.e.b.b.o0.c trackSelector, e_2 loadControl, Object drmSessionManager) {
    }

    // prepare
    public void a(o mediaSource, boolean resetPosition, boolean resetState) {
        int gen = generation.incrementAndGet();
        report(gen, listener -> listener.b(playWhenReady, 2));
        Uri uri = mediaSource.uri();
        g.e.b.b.q0.g_2.a factory = mediaSource.dataSourceFactory();
        // Unlike ExoPlayer, which loads and decodes the media, this thread only opens the URI once
        // through the source's factory and renders nothing.
        new Thread(() -> {
            h_2 error = null;
            try {
                int code = factory.a().a(uri);
                // For example, a 404 gives an error wrapping "Response code: 404", while a 204
                // counts as ready.
                if (code < 200 || code > 299) {
                    error = new h_2(new IOException("Response code: " + code));
                }
            } catch (Exception e) {
                error = new h_2(e);
            }
            h_2 result = error;
            report(gen, listener -> {
                if (result == null) {
                    listener.b(playWhenReady, 3);
                } else {
                    listener.l(result);
                }
            });
        }, "d0-prepare").start();
    }

    // stop
    public void h0(boolean reset) {
        generation.incrementAndGet();
    }

    // release
    public void i0() {
        generation.incrementAndGet();
        listeners.clear();
    }

    @Override
    public void Y(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void m0(y.b listener) {
        listeners.add(listener);
    }

    private void report(int gen, Consumer<y.b> event) {
        mainHandler.post(() -> {
            for (y.b listener : listeners) {
                if (generation.get() != gen) {
                    return;
                }
                event.accept(listener);
            }
        });
    }
}
