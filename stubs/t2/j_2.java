// Stand-in for the consent SDK's consent form: a the app, b where it shows, d its page, e its
// WebView source, f its dialog, g its WebView, h shown once, i load listeners, j dismissed
// listener, k activity callbacks.
package t2;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    public final o_2 b = new o_2(this);
    public final d_2 c;
    public final l_2 d;
    public final Object e = b;
    public Dialog f;
    public n_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<i_2> i = new AtomicReference<>();
    public final AtomicReference<t3.d_2> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(d_2 component, l_2 page) {
        a = component.c;
        c = component;
        d = page;
    }

    /** The page has loaded: the form is ready for its load listener. */
    void loaded() {
        i_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(this);
        }
    }

    /** The page's link was followed: the form is answered and closes. */
    void answered() {
        c.b.edit().putInt("consent_status", 3).commit();
        if (f != null) {
            f.dismiss();
        }
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        t3.d_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.checkConsent();
        }
    }
}
