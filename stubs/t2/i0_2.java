// Stand-in for the consent SDK's FormError: a reports it in the log.
package t2;

import android.util.Log;

public final class i0_2 {
    private final String message;
    private final int code;

    public i0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void a() {
        Log.w("UserMessagingPlatform", "Error " + code + ": " + message);
    }
}
