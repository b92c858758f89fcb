// Stand-in for the consent SDK's information request. With no server, consent is required
// (status 2) until the form has been answered (3); a form is offered, then the success listener
// is called on the main looper.
package f0;

import android.app.Activity;
import android.content.SharedPreferences;

import a2.z1_2;
import i1.k_2;
import t2.d_2;
import t2.l_2;
import t2.z_2;
import t3.a_2;
import t3.b_2;

public final class n1_2 implements Runnable {
    private final Activity activity;
    private final b_2 success;

    public n1_2(k_2 worker, Activity activity, a_2 parameters, b_2 success, z1_2 failure) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        d_2 component = d_2.a(activity);
        SharedPreferences settings = component.b;
        if (settings.getInt("consent_status", 0) != 3) {
            settings.edit().putInt("consent_status", 2).commit();
        }
        ((t2.k_2) component.e.d()).b.set(new l_2());
        z_2.a.post(success::a);
    }
}
