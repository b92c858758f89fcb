// Stand-in for AppCompat's ListPopupWindow: B its popup, x its handler, t its resize task.
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public final class t2_2 {
    public PopupWindow B;
    public Handler x;
    public Runnable t;
}
