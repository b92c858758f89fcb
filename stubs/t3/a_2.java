// Stand-in for the consent SDK's ConsentRequestParameters and its builder: c is the under-age tag.
package t3;

public final class a_2 {
    public boolean c;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.c = builder.c;
    }
}
