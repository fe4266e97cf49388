// Stand-in for AndEngine's TouchEvent.
package org.andengine.input.touch;

public class TouchEvent {
	public static final int ACTION_DOWN = 0, ACTION_UP = 1;
	private int action;

	/**
	 * x and y are dropped; AndEngine stores them.
	 */
	public static TouchEvent obtain(float x, float y, int action) {
		TouchEvent event = new TouchEvent();
		event.action = action;
		return event;
	}

	public boolean isActionDown() { return action == ACTION_DOWN; }
	public boolean isActionUp() { return action == ACTION_UP; }
}
