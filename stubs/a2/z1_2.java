// Stand-in for the consent SDK's failure listener: a reports the error.
package a2;

import t2.i0_2;

public final class z1_2 {
    public void a(i0_2 error) {
        error.a();
    }
}
