import java.util.TimerTask;

final class ProgressTask extends TimerTask {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the task for the given application.
     */
    ProgressTask(final Rot13 application) {
        this.app = application;
    }

    /**
     * Fills the init gauge, then loads the second splash screen.
     */
    public final void run() {
        System.out.println("SptT started.");
        try {
            // Half a second per step, so a maximum of 10 reached from 0 takes 5 seconds.
            while (this.app.getInitGauge().getValue() < this.app.getInitGauge().getMaxValue()) {
                Thread.sleep(500L);
                this.app.getInitGauge().setValue(this.app.getInitGauge().getValue() + 1);
            }
        } catch (final InterruptedException e) {
        }
        // Runs whether the gauge filled or the wait was interrupted.
        app.showPresentedBy();
        System.out.println("SptT ended.");
    }
}
