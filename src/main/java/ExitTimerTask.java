/*
 * Advances the owner's processing gauge one step every 1.3 seconds until it reaches its maximum,
 * then cancels the processing timer and ends the application through notifyDestroyed; an
 * interrupted sleep goes straight to shutdown.
 */
import java.util.TimerTask;

final class ExitTimerTask extends TimerTask {
	
	private final Rot13 owner;
	ExitTimerTask(Rot13 owner){
		this.owner = owner;
	}

	public final void run() {
		System.out.println("TetT started.");
		try {
			while (owner.getProcessingGauge().getValue() < owner.getProcessingGauge().getMaxValue()) {
				Thread.sleep(1300);
				owner.getProcessingGauge().setValue(owner.getProcessingGauge().getValue() + 1);
			}
		} catch (InterruptedException ie) {
		}

		owner.getProcessingTimer().cancel();
		System.out.println("TetT ended.");
		System.out.println("notifyDestroyed called - Application has terminated.");
		owner.notifyDestroyed();
	}
}
