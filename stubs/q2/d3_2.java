// Stand-in for the mobile ads SDK's logger: g reports an error.
package q2;

import android.util.Log;

public final class d3_2 {
    public static void g(Exception e) {
        Log.e("Ads", "#007 Could not call remote method.", e);
    }
}
