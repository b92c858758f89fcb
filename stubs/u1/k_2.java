// Stand-in for the mobile ads SDK's LoadAdError.
package u1;

public final class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
