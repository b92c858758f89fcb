// Stand-in for AndroidX lifecycle's LifecycleOwner: g is its lifecycle.
package androidx.lifecycle;

public interface r_2 {
    t_2 g();
}
