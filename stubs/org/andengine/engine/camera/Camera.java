// Stand-in for AndEngine's Camera.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	private float centerX, centerY;
	private HUD hud;

	public Camera(float x, float y, float width, float height) { setCenter(x + width / 2, y + height / 2); }

	public float getCenterX() { return centerX; }
	public float getCenterY() { return centerY; }
	public void setCenter(float x, float y) { centerX = x; centerY = y; }
	public HUD getHUD() { return hud; }
	public void setHUD(HUD hud) { this.hud = hud; }
	/**
	 * Ignored here, whereas AndEngine's camera follows the entity on each update.
	 */
	public void setChaseEntity(IEntity entity) { }
}
