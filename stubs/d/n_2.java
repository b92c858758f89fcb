// Stand-in for AppCompat's activity base class: a plain platform activity that tells the process
// lifecycle (androidx.lifecycle.f0_2) when it starts and stops.
package d;

import android.app.Activity;

import androidx.lifecycle.f0_2;

public class n_2 extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        f0_2.k.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        f0_2.k.b();
    }
}
