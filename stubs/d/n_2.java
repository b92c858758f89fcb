// Stand-in for AppCompat's activity base class: a plain platform activity.
package d;

import android.app.Activity;

public class n_2 extends Activity {}
