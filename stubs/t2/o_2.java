// Stand-in for the consent SDK's form presenter: a the activity the form shows over, d builds the
// form's WebView.
package t2;

import android.app.Activity;

public final class o_2 {
    public Activity a;
    private final j_2 form;

    o_2(j_2 form) {
        this.form = form;
    }

    public n_2 d() {
        return new n_2(form);
    }
}
