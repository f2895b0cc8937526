/*
 * Fires once from the timer and closes its splash canvas through SplashCanvas.onTimeout.
 */
import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
	private final SplashCanvas owner;

	@Override
	public final void run() {
		SplashCanvas.onTimeout(owner);
	}

	TimeoutTask(SplashCanvas canvas) {
		owner = canvas;
	}
}
