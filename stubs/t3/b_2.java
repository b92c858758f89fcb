// Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener.
package t3;

public interface b_2 {
    void a();
}
