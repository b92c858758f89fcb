// Stand-in for AndroidX's ShareCompat.IntentBuilder (built from a context: a the context, b the
// send intent, c the chooser title, d..g the to, cc, bcc and stream lists), and for the consent
// SDK's form factory (built from a component and a page: e provides the form).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import t2.d_2;
import t2.e0_2;
import t2.j_2;
import t2.l_2;

public final class o4 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public o4(Context context, int unused) {
        a = context;
        b = new Intent(Intent.ACTION_SEND);
    }

    public o4(d_2 component, l_2 page) {
        e = (e0_2) () -> new j_2(component, page);
    }

    /** Puts the list's addresses into the intent's extra. */
    public void a(String extra, ArrayList list) {
        ((Intent) b).putExtra(extra, (String[]) list.toArray(new String[0]));
    }
}
