// Stand-in for the mobile ads SDK's AdError: b is its message.
package u1;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
