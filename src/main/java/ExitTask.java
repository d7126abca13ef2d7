import java.util.TimerTask;

final class ExitTask extends TimerTask {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the task for the given application.
     */
    ExitTask(final Rot13 application) {
        this.app = application;
    }

    /**
     * Fills the exit gauge, then terminates the application.
     */
    public final void run() {
        System.out.println("OtT started.");
        try {
            // Half a second per step, so a maximum of 10 reached from 0 takes 5 seconds. An
            // interrupt skips the rest of the wait.
            while (this.app.getExitGauge().getValue() < this.app.getExitGauge().getMaxValue()) {
                Thread.sleep(500L);
                this.app.getExitGauge().setValue(this.app.getExitGauge().getValue() + 1);
            }
        } catch (final InterruptedException e) {
            // An interruption just ends the wait early.
        }
        // Cancelled so the exit sequence runs only once.
        this.app.getExitTask().cancel();
        System.out.println("OtT ended.");
        // Let the framework know that the application
        // has terminated.
        System.out.println("notifyDestroyed called - Application has terminated.");
        // notifyDestroyed does not call destroyApp, so any cleanup must already be done.
        this.app.notifyDestroyed();
    }
}
