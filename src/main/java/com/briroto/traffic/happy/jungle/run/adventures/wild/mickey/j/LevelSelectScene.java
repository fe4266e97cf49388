/*
 * Level picker: each numbered button loads its level through SceneManager, and back returns to the
 * menu.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import com.talbevia.base.BaseScene;
import com.talbevia.manager.SceneManager;
import com.talbevia.manager.SceneManager.SceneType;

import org.andengine.entity.text.Text;

public class LevelSelectScene extends BaseScene {
	private static final int LEVELS = 3;

	@Override
	public void createScene() {
		// A row of numbered buttons across the camera centre.
		for (int i = 1; i <= LEVELS; i++) {
			// Per-iteration copy, so each lambda keeps its own level number.
			final int level = i;
			// (level - 2) * 200 puts levels 1, 2 and 3 at x 400, 600 and 800 around the camera
			// centre at 600.
			attachButton(this, camera.getCenterX() + (level - 2) * 200, camera.getCenterY(), resourcesManager.level_button_region,
					() -> SceneManager.getInstance().loadGameScene(engine, level))
					.attachChild(new Text(50, 50, resourcesManager.font, String.valueOf(level), vbom));
		}
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LEVELSELECT;
	}

	@Override
	public void disposeScene() { }
}
