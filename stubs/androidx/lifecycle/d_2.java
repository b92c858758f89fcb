// Stand-in for AndroidX lifecycle's DefaultLifecycleObserver; f is called when the owner starts.
package androidx.lifecycle;

public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void d(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);
}
