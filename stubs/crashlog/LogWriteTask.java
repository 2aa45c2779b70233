// Stand-in for the Crashlytics log-write task (shrunk): appends a timed line to the controller's log.
package crashlog;

public final class LogWriteTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.add(timestamp + " " + message);
        }
    }
}
