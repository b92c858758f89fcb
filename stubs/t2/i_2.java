// Stand-in for the consent SDK's form load listeners: a on success, b on failure.
package t2;

import a2.z1_2;
import t3.c_2;

public final class i_2 {
    public final c_2 a;
    public final z1_2 b;

    public i_2(c_2 success, z1_2 failure) {
        this.a = success;
        this.b = failure;
    }
}
