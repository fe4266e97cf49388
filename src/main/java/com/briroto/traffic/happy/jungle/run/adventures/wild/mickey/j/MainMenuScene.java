/*
 * Main menu with a single play button at the camera centre that loads the level picker; back
 * closes the activity.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import com.talbevia.base.BaseScene;
import com.talbevia.manager.SceneManager;
import com.talbevia.manager.SceneManager.SceneType;

public class MainMenuScene extends BaseScene {
	@Override
	public void createScene() {
		// The load starts when the touch is released, not when it lands, as attachButton acts on
		// touch up.
		attachButton(this, camera.getCenterX(), camera.getCenterY(), resourcesManager.play_region,
				() -> SceneManager.getInstance().loadLevelSelectScene(engine));
	}

	@Override
	public void onBackKeyPressed() {
		activity.finish();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() { }
}
