/*
 * Advances the owner's status gauge one step every half second until it is full, then switches the
 * owner to the star field; an interrupt skips straight to that switch.
 */
import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
	
	private final Rot13 owner;
	ProgressTimerTask(Rot13 owner){
		this.owner = owner;
	}

	public final void run() {
		System.out.println("StT started.");
		try {
			while (owner.getStatusGauge().getValue() < owner.getStatusGauge().getMaxValue()) {
				Thread.sleep(500);
				owner.getStatusGauge().setValue(owner.getStatusGauge().getValue() + 1);
			}
		} catch (InterruptedException ie) {
		}
		owner.showStarField();
		System.out.println("StT ended.");
	}
}
