package cs15;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Runs test steps on the JavaFX thread, which it starts once for all tests.
 */
public final class Fx {
    static {
	Platform.startup(() -> { });
	Platform.setImplicitExit(false);
    }

    /**
     * Runs the task on the JavaFX thread and returns its result.
     */
    public static <T> T call(Callable<T> task) throws Exception {
	FutureTask<T> future = new FutureTask<>(task);
	Platform.runLater(future);
	return future.get(10, TimeUnit.SECONDS);
    }

    /**
     * Runs the step on the JavaFX thread.
     */
    public static void run(Runnable step) throws Exception {
	call(() -> { step.run(); return null; });
    }

    /**
     * Waits, up to five seconds, until the condition holds on the JavaFX thread.
     */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
	for (int i = 0; i < 100 && !call(condition); i++) {
	    Thread.sleep(50);
	}
	return call(condition);
    }
}
