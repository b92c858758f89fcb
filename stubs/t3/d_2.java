// Stand-in for the consent SDK's OnConsentFormDismissedListener.
package t3;

public interface d_2 {
    void checkConsent();
}
