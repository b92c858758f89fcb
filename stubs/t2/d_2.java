// Stand-in for the consent SDK's per-app component: b its settings, h the consent information,
// e the form source.
package t2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class d_2 {
    private static d_2 component;
    public final Application c;
    public final SharedPreferences b;
    public final e0_2 e;
    public final e0_2 h;

    private d_2(Application application) {
        c = application;
        b = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        k_2 forms = new k_2(this);
        e = () -> forms;
        j0_2 information = new j0_2(this);
        h = () -> information;
    }

    /** The component of the context's application. */
    public static synchronized d_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (component == null || component.c != application) {
            component = new d_2(application);
        }
        return component;
    }
}
