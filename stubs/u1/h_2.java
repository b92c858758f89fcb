// Stand-in for the mobile ads SDK's banner AdView. With no ad server, a loaded banner is a plain
// grey box with the word "Ad".
package u1;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import a2.z_2;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }

    /** Loads the banner. */
    public void a() {
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(Color.LTGRAY);
        addView(box, LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
        c.i = new z_2();
    }
}
