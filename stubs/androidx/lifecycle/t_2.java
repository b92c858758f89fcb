// Stand-in for AndroidX lifecycle's LifecycleRegistry: the observers of one owner (a adds, C removes).
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class t_2 {
    private final r_2 owner;
    private final List<d_2> observers = new CopyOnWriteArrayList<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void a(d_2 observer) {
        observers.add(observer);
    }

    public void C(d_2 observer) {
        observers.remove(observer);
    }

    void started() {
        for (d_2 observer : observers) {
            observer.f(owner);
        }
    }
}
