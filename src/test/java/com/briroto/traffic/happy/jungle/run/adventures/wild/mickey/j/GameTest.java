/*
 * Drives the whole app under Robolectric. Each test launches GameActivity, advances the main
 * looper's fake clock so engine frames and timers run, and presses buttons by their index in a
 * scene's touch-area list. The waits follow the code: 1100 ms passes the splash's one-second
 * timer, 200 ms lets a load finish, and 1000 ms is one countdown tick.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.m.R;
import com.talbevia.extras.RateWindow;
import com.talbevia.manager.ResourcesManager;
import com.talbevia.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	GameActivity activity;
	ResourcesManager resources = ResourcesManager.getInstance();

	@Before
	public void launch() throws ReflectiveOperationException {
		// setup() takes the activity through create, start and resume.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// SceneManager keeps its engine and scenes for the process; each test launches as a new one would.
		reset("engine", resources.engine);
		reset("levelSelectScene", null);
	}

	static void reset(String name, Object value) throws ReflectiveOperationException {
		Field field = SceneManager.class.getDeclaredField(name);
		// The fields are private, so access checks are turned off before writing.
		field.setAccessible(true);
		field.set(SceneManager.getInstance(), value);
	}

	static void idle(long millis) {
		// Runs the main-looper tasks due within millis of fake time; with a frame every 16 ms,
		// 1100 ms is about 68 frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static Scene current() {
		return SceneManager.getInstance().getCurrentScene();
	}

	static void press(Scene scene, int touchArea) {
		// Index follows registration order, so a scene's first attachButton call is 0.
		ButtonSprite button = scene.getTouchAreas().get(touchArea);
		// Down and then up, since attachButton's handler acts only on release.
		button.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_DOWN), 0, 0);
		button.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_UP), 0, 0);
	}

	static void assertLoads(Class<?> next) {
		assertTrue(current() instanceof LoadingScene);
		// 200 ms is about 12 frames, enough for loading to hand over to next.
		idle(200);
		assertEquals(next, current().getClass());
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}

	boolean adShown() {
		// Child 0 of the content frame is taken as the ad view added in onCreate.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getVisibility() == View.VISIBLE;
	}

	GameScene playLevel(int level) {
		// Splash to menu, play (button 0) to the picker, then button level - 1, with 200 ms for
		// each load.
		idle(1100);
		press(current(), 0);
		idle(200);
		press(current(), level - 1);
		idle(200);
		return (GameScene) current();
	}

	@Test
	public void startShowsSplashThenMenuAndConnects() {
		Scene splash = current();
		assertTrue(splash instanceof SplashScene);
		assertSame(splash, resources.engine.getScene());
		idle(1100);
		assertTrue(current() instanceof MainMenuScene);
		assertSame(current(), resources.engine.getScene());
		assertTrue(splash.isDisposed());
		assertTrue(activity.mGoogleApiClient.isConnecting());
	}

	@Test
	public void offlineStartDoesNotConnect() {
		// A null active network makes isConnected false before the menu appears.
		shadowOf((ConnectivityManager) activity.getSystemService(GameActivity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		idle(1100);
		assertFalse(activity.mGoogleApiClient.isConnecting());
	}

	@Test
	public void playShowsLevelSelect() {
		idle(1100);
		press(current(), 0);
		assertLoads(LevelSelectScene.class);
	}

	@Test
	public void levelButtonStartsThatLevel() {
		idle(1100);
		press(current(), 0);
		idle(200);
		// Only level 3 has level3.png.
		press(current(), 2);
		assertLoads(GameScene.class);
		assertTrue(resources.level_region.getTexture().isLoadedToHardware());
		assertTrue(resources.game_music.isPlaying());
		assertNotNull(resources.camera.getHUD());
	}

	@Test
	public void levelSelectBackReloadsMenu() {
		idle(1100);
		press(current(), 0);
		idle(200);
		back();
		assertLoads(MainMenuScene.class);
		assertTrue(resources.play_region.getTexture().isLoadedToHardware());
	}

	@Test
	public void backPausesTheLevel() {
		GameScene game = playLevel(1);
		back();
		assertTrue(game.getChildScene() instanceof PauseScene);
		// A non-zero HUD y shows that pause() moved the HUD away.
		assertNotEquals(0, resources.camera.getHUD().getY(), 0);
		assertFalse(resources.game_music.isPlaying());
		assertTrue(adShown());
	}

	@Test
	public void resumeClosesThePause() {
		GameScene game = playLevel(1);
		back();
		// Pause buttons by index, as the tests below use them: 0 resume, 1 restart, 2 quit.
		press(game.getChildScene(), 0);
		assertNull(game.getChildScene());
		assertEquals(0, resources.camera.getHUD().getY(), 0);
		assertTrue(resources.game_music.isPlaying());
		assertFalse(adShown());
	}

	@Test
	public void restartRebuildsTheLevel() {
		GameScene game = playLevel(2);
		resources.checkpointReached = true;
		back();
		press(game.getChildScene(), 1);
		// Checked before any idle, so the camera must move during the press itself.
		assertEquals(352, resources.camera.getCenterY(), 0);
		assertFalse(resources.checkpointReached);
		assertLoads(GameScene.class);
		assertNotSame(game, current());
	}

	@Test
	public void quitLeavesForLevelSelect() {
		GameScene game = playLevel(1);
		back();
		press(game.getChildScene(), 2);
		assertNull(resources.camera.getHUD());
		assertFalse(resources.level_region.getTexture().isLoadedToHardware());
		assertLoads(LevelSelectScene.class);
		assertTrue(resources.level_button_region.getTexture().isLoadedToHardware());
	}

	@Test
	public void rateOpensStoreThenCountsDown() {
		GameScene game = playLevel(1);
		// The HUD's only touch area is the rate button that GameScene registers.
		press(resources.camera.getHUD(), 0);
		Scene rate = game.getChildScene();
		// Child 1 of the rate window holds its message text.
		assertEquals(activity.getString(R.string.rate), ((Text) rate.getChildByIndex(1)).getText());
		assertFalse(resources.game_music.isPlaying());
		assertTrue(adShown());
		press(rate, 0);
		// The positive button opens the store page for this package.
		assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(adShown());
		// After the store opens, the child scene is the countdown, and its first child is the
		// number.
		Text count = (Text) game.getChildScene().getChildByIndex(0);
		// Each 1000 ms idle is one timer tick: 3, then 2, then 1, then the countdown is cleared.
		for (String shown : new String[] {"3", "2", "1"}) {
			assertEquals(shown, count.getText());
			idle(1000);
		}
		assertNull(game.getChildScene());
		assertTrue(resources.game_music.isPlaying());
	}

	@Test
	public void rateCancelClosesOnTheUpdateThread() {
		GameScene game = playLevel(1);
		press(resources.camera.getHUD(), 0);
		press(game.getChildScene(), 1);
		// Still open right after the press, because cancel queues the close on the update thread.
		assertNotNull(game.getChildScene());
		// 20 ms covers at least one 16 ms frame, which runs the queued close.
		idle(20);
		assertNull(game.getChildScene());
		assertTrue(resources.game_music.isPlaying());
		assertEquals(0, resources.camera.getHUD().getY(), 0);
		assertFalse(adShown());
	}

	@Test
	public void rateWithoutStarsMarksConnected() {
		GameScene game = playLevel(1);
		// Built directly with false as the third argument, which leaves the message empty.
		RateWindow rate = new RateWindow(resources.vbom, game, false, resources.game_music);
		assertEquals("", ((Text) rate.getChildByIndex(1)).getText());
		game.setChildScene(rate, false, true, true);
		press(rate, 0);
		assertNull(game.getChildScene());
		// With no stars, the positive button stores connected = true in the preferences file read
		// here and closes the window.
		assertTrue(activity.getSharedPreferences("facebook", 0).getBoolean("connected", false));
	}
}
