// Stand-in for the mobile ads SDK's banner client: i is the loaded banner's delegate.
package a2;

public final class e1_2 {
    public z_2 i;
}
