// Stand-in for the mobile ads SDK: J starts it (MobileAds.initialize); as a class it is the
// app-open ad's load callback (X failed to load, Y loaded).
package n2;

import android.content.Context;

import z1.b_2;

public abstract class a_2 {
    public static void J(Context context, b_2 listener) {
        // No ad server to reach: there is nothing to set up.
    }

    public abstract void X(u1.k_2 error);

    public abstract void Y(Object ad);
}
