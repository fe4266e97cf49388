// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;

public class Scene extends Entity {
	private final List<ButtonSprite> touchAreas = new ArrayList<>();
	private Scene childScene;

	public void setBackgroundEnabled(boolean enabled) { }
	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) { }
	public void registerTouchArea(ButtonSprite touchArea) { touchAreas.add(touchArea); }
	public void clearTouchAreas() { touchAreas.clear(); }
	public List<ButtonSprite> getTouchAreas() { return touchAreas; }
	public Scene getChildScene() { return childScene; }
	/**
	 * The modal flags are ignored, whereas AndEngine uses them to stop the parent drawing,
	 * updating or taking touches.
	 */
	public void setChildScene(Scene scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) { childScene = java.util.Objects.requireNonNull(scene); }
	public void clearChildScene() { childScene = null; }
}
