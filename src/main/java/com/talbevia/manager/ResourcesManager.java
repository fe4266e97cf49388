/*
 * Process-wide store that scenes read directly. GameActivity sets the engine, activity, camera and
 * VBO manager through prepareManager, and the load methods fill the font, sound, music and
 * texture-region fields. Each loader builds a new 1024×1024 atlas, cuts regions from asset images
 * and uploads it. Unload frees the texture while the region fields still point at it, and the
 * reload methods upload an atlas that is already built. prepareManager must run before any loader.
 */
package com.talbevia.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Holds the engine objects and the resources, with an atlas per group of art that loads and unloads together. */
public class ResourcesManager {
	/**
	 * Created when the class loads, so getInstance never returns null, though the fields start out
	 * null.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	public Font font;
	public Sound bubble_sound;
	public Music game_music;
	public boolean checkpointReached;

	public TextureRegion splash_region, loading_region, exitdialog_region, level_region;
	public TiledTextureRegion play_region, level_button_region, rate_button_region, resume_button_region,
			restart_button_region, selectlevel_button_region, confirmbutton_region, cancelbutton_region;

	private BitmapTextureAtlas splashTextureAtlas, loadingTextureAtlas, menuTextureAtlas, sharedTextureAtlas,
			levelSelectTextureAtlas, gameTextureAtlas;

	public void loadSplashScreen() {
		splashTextureAtlas = newAtlas();
		splash_region = region(splashTextureAtlas, "splash.png");
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		// Needs loadSplashScreen first, or the atlas field is null.
		splashTextureAtlas.unload();
	}

	public void loadLoadingBack() {
		loadingTextureAtlas = newAtlas();
		loading_region = region(loadingTextureAtlas, "loading.png");
		loadingTextureAtlas.load();
	}

	public void LoadSounds() {
		try {
			bubble_sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "bubble.wav");
		} catch (IOException e) {
			// A missing asset becomes an unchecked exception, so the caller fails at once instead
			// of keeping a null sound.
			throw new IllegalStateException(e);
		}
	}

	public void LoadFonts() {
		// A 256×256 glyph texture with the bold default typeface at size 32, antialiased and
		// white; load() then uploads it.
		font = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, true, Color.WHITE);
		font.load();
	}

	public void loadMenuResources() {
		menuTextureAtlas = newAtlas();
		play_region = button(menuTextureAtlas, "play.png", 0);
		menuTextureAtlas.load();
	}

	public void loadMenuTextures() {
		// Needs loadMenuResources first, and uploads that same atlas again after
		// unloadMenuTextures.
		menuTextureAtlas.load();
	}

	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void loadSharedGraphics() {
		sharedTextureAtlas = newAtlas();
		exitdialog_region = region(sharedTextureAtlas, "dialog.png");
		// Strips sit at x 0 and y 300 to 600 in 60 px steps below the dialog at the origin. To
		// keep regions from overlapping, the dialog must fit in 300 px and each strip but the last
		// in 60 px of height.
		resume_button_region = button(sharedTextureAtlas, "resume.png", 300);
		restart_button_region = button(sharedTextureAtlas, "restart.png", 360);
		selectlevel_button_region = button(sharedTextureAtlas, "levels.png", 420);
		confirmbutton_region = button(sharedTextureAtlas, "confirm.png", 480);
		cancelbutton_region = button(sharedTextureAtlas, "cancel.png", 540);
		rate_button_region = button(sharedTextureAtlas, "rate.png", 600);
		sharedTextureAtlas.load();
	}

	public void loadLevelSelectGraphics() {
		levelSelectTextureAtlas = newAtlas();
		level_button_region = button(levelSelectTextureAtlas, "level.png", 0);
		levelSelectTextureAtlas.load();
	}

	public void loadLevelSelect() {
		// Needs loadLevelSelectGraphics first, and uploads that atlas again.
		levelSelectTextureAtlas.load();
	}

	public void unloadLevelSelectTextures() {
		levelSelectTextureAtlas.unload();
	}

	public void loadGameResources(int lvl) {
		gameTextureAtlas = newAtlas();
		// lvl picks the picture, so lvl 2 loads level2.png.
		level_region = region(gameTextureAtlas, "level" + lvl + ".png");
		gameTextureAtlas.load();
		// Each call makes a new Music and replaces game_music; anything holding the old object
		// keeps it.
		try {
			game_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "game.wav");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void unloadGameTextures() {
		gameTextureAtlas.unload();
	}

	public void unloadScene(Scene scene) {
		// Queued to the update thread so children and touch areas are not removed mid-frame; the
		// scene is emptied on a later update, not before this returns.
		engine.runOnUpdateThread(() -> {
			scene.clearTouchAreas();
			scene.detachChildren();
		});
	}

	private BitmapTextureAtlas newAtlas() {
		return new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
	}

	private TextureRegion region(BitmapTextureAtlas atlas, String file) {
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, file, 0, 0);
	}

	// A strip of two tiles, normal and pressed.
	private TiledTextureRegion button(BitmapTextureAtlas atlas, String file, int y) {
		// Placed at x 0 and the given y; 2 columns by 1 row split the image into left and right
		// halves.
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, file, 0, y, 2, 1);
	}

	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		// Scenes built before a second call keep the old objects in their own fields.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
