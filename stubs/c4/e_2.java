// Stand-in for the mobile ads SDK's FullScreenContentCallback: j dismissed, k failed to show, l shown.
package c4;

public abstract class e_2 {
    public e_2(int unused) {
    }

    public abstract void j();

    public abstract void k(u1.a_2 error);

    public abstract void l();
}
