// Stand-in for AndEngine's BoundCamera.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(float x, float y, float width, float height) { super(x, y, width, height); }

	/**
	 * Stores nothing, whereas AndEngine keeps the bounds.
	 */
	public void setBounds(float minX, float minY, float maxX, float maxY) { }
}
