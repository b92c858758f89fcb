// Stand-in for the consent SDK's form WebView (form: the form it shows): a sends an event to the
// page. There is no page renderer under this host, so a page counts as loaded once it has been
// handed over.
package t2;

import android.util.Log;
import android.webkit.WebView;

public final class n_2 extends WebView {
    public final j_2 form;

    n_2(j_2 form) {
        super(form.a);
        this.form = form;
    }

    public void a(String event, String arguments) {
        Log.d("UserMessagingPlatform", "Event: " + event + " " + arguments);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        z_2.a.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }
}
