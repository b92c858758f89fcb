package app.test;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Starts each test's application as a new process starts on a device. Robolectric runs all tests in
 * one JVM and, by default, creates none of the manifest's content providers; before each test's
 * application is made, this forgets what androidx.startup and the process lifecycle kept from the
 * last test and turns on Robolectric's creating of the manifest's providers, so androidx.startup's
 * InitializationProvider initializes ProcessLifecycleOwner before Application.onCreate.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    public NewProcess(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
        try {
            set(AppInitializer.class, null, "sInstance", null);
            ((AtomicBoolean) field(LifecycleDispatcher.class, "initialized").get(null)).set(false);
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
            set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Class<?> type, Object object, String name, Object value) throws ReflectiveOperationException {
        field(type, name).set(object, value);
    }
}
