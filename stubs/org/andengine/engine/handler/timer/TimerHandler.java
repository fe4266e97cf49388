// Stand-in for AndEngine's TimerHandler.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	private final float seconds;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean triggered;

	public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	public void onUpdate(float secondsElapsed) {
		elapsed += secondsElapsed;
		// Fires at most once per update, whereas AndEngine's auto-reset timer fires once for each
		// period that has passed.
		if (!triggered && elapsed >= seconds) {
			elapsed -= seconds;
			triggered = !autoReset;
			callback.onTimePassed(this);
		}
	}
}
