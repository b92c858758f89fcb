// Stand-in for the mobile ads SDK's app-open ad. With no ad server, a load answers on the main
// looper with a blank ad; showing it reports shown, then dismissed, and an ad shows once.
package q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c4.e_2;

public final class f_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private e_2 callback;
    private boolean shown;

    /** Loads an ad and hands it to the callback. */
    public static void a(Context context, n2.a_2 callback) {
        MAIN.post(() -> callback.Y(new f_2()));
    }

    /** Sets the callback told of the ad's display. */
    public void b(e_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void c(Activity activity) {
        if (shown) {
            callback.k(new u1.a_2("The ad has already been shown."));
            return;
        }
        shown = true;
        callback.l();
        callback.j();
    }
}
