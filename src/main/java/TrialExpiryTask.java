/*
 * Advances the owner's restricted gauge one step every 20 seconds until it is full, then cancels
 * the trial timer, shows the timeout screen and plays the expiry sound.
 */
import java.util.TimerTask;

final class TrialExpiryTask extends TimerTask {
	
	private final Rot13 owner;
	TrialExpiryTask(Rot13 owner){
		this.owner = owner;
	}
	
	public final void run() {
		System.out.println("TtL started.");
		try {
			while (owner.getRestrictedGauge().getValue() < owner.getRestrictedGauge().getMaxValue()) {
				// With a maximum of 30, for example, expiry comes after 30 × 20 seconds, which is
				// ten minutes.
				Thread.sleep(20000);
				owner.getRestrictedGauge().setValue(owner.getRestrictedGauge().getValue() + 1);
			}
		} catch (InterruptedException ie) {
		}
		// The trial timer stops before the processing screen and sound start.
		owner.getTrialTimer().cancel();
		System.out.println("Playing TrialTimeExpired.wav.");
		owner.showTimeoutScreen();
		Rot13.playExpiredSound(owner);
		System.out.println("ttl ended.");
	}
}
