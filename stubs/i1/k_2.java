// Stand-in for the consent SDK's request worker: d runs the information requests off the main thread.
package i1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k_2 {
    public final Executor d = Executors.newSingleThreadExecutor(task -> {
        Thread worker = new Thread(task, "consent");
        worker.setDaemon(true);
        return worker;
    });
}
