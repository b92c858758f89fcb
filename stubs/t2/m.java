// Stand-in for the consent SDK's form WebView client: a loaded page makes the form ready, and
// following the page's link answers it.
package t2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class m extends WebViewClient {
    private final n_2 view;

    public m(n_2 view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        view.form.loaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        view.form.answered();
        return true;
    }
}
