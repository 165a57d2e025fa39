package common.concurrent.executor;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread with a Looper, shared by the app: tasks run one after another in order,
 * and a task may use Looper.myQueue() (idle handlers).
 */
public class TaskExecutor {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TaskExecutor instance;

    private final Handler handler;

    private TaskExecutor() {
        // The thread is never quit. It lives as long as the process.
        HandlerThread thread = new HandlerThread("TaskExecutor");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        // Runs on the executor thread, after every task posted before it.
        handler.post(runnable);
    }
}
