/*
 * Base of the game's scenes. Field initializers copy the engine, activity, VBO manager and camera
 * from the ResourcesManager singleton, and then the constructor calls the subclass's createScene.
 * So ResourcesManager.prepareManager must run before any scene is built, and createScene runs
 * before the subclass's own fields are set. attachButton gives scenes buttons that act on touch
 * release.
 */
package com.talbevia.base;

import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.GameActivity;
import com.talbevia.manager.ResourcesManager;
import com.talbevia.manager.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();
	protected Engine engine = resourcesManager.engine;
	protected GameActivity activity = resourcesManager.activity;
	protected VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected BoundCamera camera = resourcesManager.camera;

	public BaseScene() {
		createScene();
	}

	/** Puts on scene a button that runs onRelease when a touch on it ends. */
	protected ButtonSprite attachButton(Scene scene, float x, float y, TiledTextureRegion region, Runnable onRelease) {
		ButtonSprite button = new ButtonSprite(x, y, region, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					onRelease.run();
				}
				// onRelease runs first, then ButtonSprite's own handling and return value follow.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// Registers on the given scene, which may be other than this one, such as the HUD
		// GameScene passes.
		scene.registerTouchArea(button);
		scene.attachChild(button);
		return button;
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
