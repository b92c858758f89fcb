// Stand-in for the consent SDK's ConsentInformation: a.b holds consent_status, b runs requests.
package t2;

import i1.k_2;

public final class j0_2 {
    public final d_2 a;
    public final k_2 b = new k_2();

    public j0_2(d_2 component) {
        this.a = component;
    }
}
