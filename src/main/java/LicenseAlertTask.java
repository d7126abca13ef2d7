/*
 * Runs as a timer task that fills the license gauge one step every three seconds, then cancels the
 * license timer. It shows a confirmation alert that stays up until dismissed and then gives way to
 * the license box, and only after that adds the restart and decline commands to the box. For
 * example, a gauge maximum of 10 means about 30 seconds pass before the commands appear.
 */
import java.util.TimerTask;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

final class LicenseAlertTask extends TimerTask {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the task for the given application.
     */
    LicenseAlertTask(final Rot13 application) {
        this.app = application;
    }

    /**
     * Fills the license gauge, then shows the confirmation alert and adds
     * the commands to the license box.
     */
    public final void run() {
        System.out.println("LtT started.");
        try {
            // The loop checks against the gauge's own maximum, so a gauge that already starts full
            // skips the wait.
            while (this.app.getLicenseGauge().getValue() < this.app.getLicenseGauge().getMaxValue()) {
                Thread.sleep(3000L);
                this.app.getLicenseGauge().setValue(this.app.getLicenseGauge().getValue() + 1);
            }
        } catch (final InterruptedException e) {
        }
        // Cancelling the timer stops any further scheduled runs of this task.
        this.app.getLicenseTimer().cancel();
        System.out.println("Displaying Confirmation Alert.");
        this.app.setWarningAlert(new Alert("CONFIRMATION", "Please Be Sure To Read The License as it contains important information about Rot13, including how to skip this section.", null, AlertType.CONFIRMATION));
        // With a FOREVER timeout, the alert stays until the user dismisses it.
        this.app.getWarningAlert().setTimeout(Alert.FOREVER);
        // The two-argument setCurrent shows the alert first and switches to the license box once
        // the alert is dismissed.
        this.app.getDisplay().setCurrent(this.app.getWarningAlert(),
                this.app.getLicenseBox());
        System.out.println("Releasing Commands.");
        // The commands are added only after the gauge fills, so the box offers no restart or
        // decline until then.
        this.app.getLicenseBox().addCommand(this.app.getRestartCommand());
        this.app.getLicenseBox().addCommand(this.app.getDeclineCommand());
        System.out.println("LtT ended.");
    }
}
