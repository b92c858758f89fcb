// Stand-in for the mobile ads SDK's BaseAdView: c is its client.
package u1;

import android.content.Context;
import android.widget.FrameLayout;

import a2.e1_2;

public class j_2 extends FrameLayout {
    public final e1_2 c = new e1_2();

    public j_2(Context context) {
        super(context);
    }
}
