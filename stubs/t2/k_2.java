// Stand-in for the consent SDK's form source: a builds a form's parts, b is the form offered.
package t2;

import androidx.appcompat.widget.a0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final e0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    public k_2(d_2 component) {
        a = () -> {
            a0_2 parts = new a0_2();
            parts.d = component;
            return parts;
        };
    }
}
