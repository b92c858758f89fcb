// Stand-in for AndroidX's ProcessLifecycleOwner (k, its lifecycle h): the app comes to the
// foreground when one of its activities starts while none is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public final class f0_2 implements r_2 {
    public static final f0_2 k = new f0_2();
    public final t_2 h = new t_2(this);
    private Application application;
    private int started;

    @Override
    public t_2 g() {
        return h;
    }

    /** An activity started; a new process (application) starts with none started. */
    public void a(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) {
            h.started();
        }
    }

    /** An activity stopped. */
    public void b() {
        started--;
    }
}
