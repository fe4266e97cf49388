/*
 * Shows the splash picture at the camera centre and ignores back. Unlike the other scenes shown,
 * it frees itself in disposeScene, detaching and then disposing.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import com.talbevia.base.BaseScene;
import com.talbevia.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {
	@Override
	public void createScene() {
		attachChild(new Sprite(camera.getCenterX(), camera.getCenterY(), resourcesManager.splash_region, vbom));
	}

	@Override
	public void onBackKeyPressed() { }

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		this.detachSelf();
		this.dispose();
	}
}
