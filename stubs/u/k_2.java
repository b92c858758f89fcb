// Stand-in for AndroidX's ShareCompat helper that sets (b) or clears (c) a send intent's clip data.
package u;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class k_2 {
    public static void b(Intent intent, ArrayList streams) {
        ClipData clip = new ClipData(null, new String[]{intent.getType()}, new ClipData.Item((Uri) streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new ClipData.Item((Uri) streams.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void c(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
