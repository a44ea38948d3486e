package app;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.VideoApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in API server on this machine, and waiting for the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in server once per JVM and points ApiClient at it (api.base.url). */
    public static void useServer() {
        // Retrofit runs its callbacks on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // The server starts once per JVM; a test that changes api.base.url must put the old value
        // back, or every later test in the JVM uses the changed address.
        if (System.getProperty("api.base.url") == null) {
            try {
                // Port 0 lets the system pick a free port. The returned address is what ApiClient
                // reads, and it ends in /api/ApiFile/.
                System.setProperty("api.base.url", VideoApiServer.start(0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The address at which the stand-in server serves a video or thumbnail file. */
    public static String media(String file) {
        return System.getProperty("api.base.url").replace("/api/ApiFile/", "/media/") + file;
    }

    /**
     * On a device Downloads lies inside external storage, the root of the provider's external-path;
     * Robolectric keeps the two apart, so join them. FileProvider keeps its roots per process (a
     * static cache): clear it so that this test's folders are read afresh.
     */
    public static void downloadsInExternalStorage() throws ReflectiveOperationException {
        // A null type gives the root of the public directories, so Downloads ends up inside
        // external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, 10 s at most. */
    public static void await(BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // 500 rounds of 20 ms sleep come to about 10 s. idle() runs only tasks that are already
        // due and does not move the clock, so delayed tasks stay queued.
        for (int i = 0; i < 500; i++) {
            main.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // After the last sleep, the condition gets one more check before the test fails.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
