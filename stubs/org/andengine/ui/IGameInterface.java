// Stand-in for AndEngine's IGameInterface.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
	EngineOptions onCreateEngineOptions();
	/**
	 * AndEngine also declares IOException here and on the scene methods.
	 */
	void onCreateResources(OnCreateResourcesCallback callback);
	void onCreateScene(OnCreateSceneCallback callback);
	void onPopulateScene(Scene scene, OnPopulateSceneCallback callback);

	interface OnCreateResourcesCallback { void onCreateResourcesFinished(); }
	interface OnCreateSceneCallback { void onCreateSceneFinished(Scene scene); }
	interface OnPopulateSceneCallback { void onPopulateSceneFinished(); }
}
