// Stand-in for the mobile ads SDK's OnInitializationCompleteListener.
package z1;

public interface b_2 {
}
