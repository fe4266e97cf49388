// Stand-in for AndEngine's EngineOptions, taking only the camera.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {
	public EngineOptions(Camera camera) { }
}
