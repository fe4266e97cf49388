/*
 * Android entry point that gives AndEngine its camera and then hands the scene flow to
 * SceneManager. AndEngine calls the callbacks in order: onCreateEngineOptions builds the camera,
 * onCreateResources passes it with the engine to ResourcesManager, onCreateScene shows the splash,
 * and onPopulateScene schedules the menu a second later. The back key goes to whichever scene is
 * current. Other classes use setAdVisible to toggle the ad view and isConnected to check for a
 * network.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.talbevia.manager.ResourcesManager;
import com.talbevia.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	public GoogleApiClient mGoogleApiClient;
	private BoundCamera camera;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGoogleApiClient = new GoogleApiClient.Builder(this).build();
		adView = new AdView(this);
		adView.setVisibility(View.INVISIBLE);
		// An extra content view 100 px tall, hidden until setAdVisible(true) shows it.
		addContentView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, 100));
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Centred on (600, 240), where PauseScene's quit puts the camera back.
		camera = new BoundCamera(0, 0, 1200, 480);
		return new EngineOptions(camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Must run before any BaseScene is built, because each scene copies these objects into its
		// own fields on construction.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// One-shot timer: after one second of engine updates it builds the menu, and it removes
		// itself so the engine stops updating it.
		mEngine.registerUpdateHandler(new TimerHandler(1f, false, pTimerHandler -> {
			mEngine.unregisterUpdateHandler(pTimerHandler);
			SceneManager.getInstance().createMenuScene();
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	public void setAdVisible(boolean visible) {
		// Views may only change on the UI thread, so the change is posted there and callers on any
		// thread can use this.
		runOnUiThread(() -> adView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE));
	}

	public boolean isConnected() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network this gives null, which counts as offline.
		return info != null && info.isConnected();
	}
}
