/*
 * One level's play screen, with the level picture, music and a HUD rate button. Back or rate
 * pauses by hiding the HUD and stopping the music, then opens a pause or rate child scene.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import com.talbevia.base.BaseScene;
import com.talbevia.extras.RateWindow;
import com.talbevia.manager.SceneManager.SceneType;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;

public class GameScene extends BaseScene {
	private final int lvl;
	/**
	 * Has no initializer, so the value createScene sets inside BaseScene's constructor is not
	 * overwritten afterwards.
	 */
	private Music music;

	public GameScene(int lvl) {
		this.lvl = lvl;
	}

	/**
	 * Runs from BaseScene's constructor before lvl is assigned, so lvl would read 0 here.
	 */
	@Override
	public void createScene() {
		attachChild(new Sprite(camera.getCenterX(), camera.getCenterY(), resourcesManager.level_region, vbom));
		music = resourcesManager.game_music;
		HUD hud = new HUD();
		attachButton(hud, 1100, 430, resourcesManager.rate_button_region, () -> {
			pause();
			activity.setAdVisible(true);
			setChildScene(new RateWindow(vbom, this, true, music), false, true, true);
		});
		camera.setHUD(hud);
		music.play();
	}

	private void pause() {
		// 480 is the camera height, so shifting by it moves the HUD and its button fully out of
		// view.
		camera.getHUD().setY(480);
		music.pause();
	}

	public void unloadScene() {
		music.pause();
		resourcesManager.unloadScene(this);
	}

	@Override
	public void onBackKeyPressed() {
		pause();
		setChildScene(new PauseScene(camera, resourcesManager, vbom, this, engine, lvl, music), false, true, true);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() { }
}
