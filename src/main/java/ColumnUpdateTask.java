import java.util.TimerTask;

final class ColumnUpdateTask extends TimerTask {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the task for the given application.
     */
    ColumnUpdateTask(final Rot13 application) {
        this.app = application;
    }

    /**
     * Shifts the marks down by one and puts a new random mark at the top,
     * unless the canvas is currently painting.
     */
    public final void run() {
        final HelpCanvas field = this.app.getStarFieldCanvas();
        // The whole tick is skipped while the canvas paints, so marks never shift mid-paint.
        if (!field.painting) {
            // Runs from the bottom up, so each entry is copied before it is overwritten.
            for (int index = field.height - 1; index > 0; index--) {
                field.marks[index] = field.marks[index - 1];
            }
            // nextInt() may be negative and % keeps the sign. For width 100 this gives -149..149,
            // and values 100..149 become -1.
            field.marks[0] = ((field.random.nextInt() % (3 * field.width)) / 2);
            if (field.marks[0] >= field.width) {
                field.marks[0] = -1;
            }
            field.repaint();
        }
    }
}
