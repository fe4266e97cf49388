/*
 * Runs as its parent's child scene: a repeating one-second engine timer steps the shown number
 * down, and the last tick unregisters the timer, clears the parent's child scene and starts the
 * music.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import com.talbevia.manager.ResourcesManager;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Counts 3, 2, 1 a second apart over its parent scene, then clears itself and plays the music. */
public class CountDownScene extends Scene {
	private int count = 3;

	public CountDownScene(ResourcesManager rm, VertexBufferObjectManager vbom, Scene parentScene, Music music) {
		setBackgroundEnabled(false);
		Text countText = new Text(rm.camera.getCenterX(), rm.camera.getCenterY(), rm.font, "3", vbom);
		attachChild(countText);
		rm.engine.registerUpdateHandler(new TimerHandler(1f, true, pTimerHandler -> {
			// Pre-decrement means ticks give 2, then 1, and 0 ends it, so 3, 2 and 1 each stay on
			// screen about a second.
			if (--count > 0) {
				countText.setText(String.valueOf(count));
			} else {
				rm.engine.unregisterUpdateHandler(pTimerHandler);
				parentScene.clearChildScene();
				music.play();
			}
		}));
	}
}
