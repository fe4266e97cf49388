// Stand-in for AndEngine's Engine: a frame loop on the main looper.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	/**
	 * Frames run as main-looper posts every 16 ms, unlike AndEngine, which uses its own update
	 * thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> runnables = new ArrayList<>();
	private final List<TimerHandler> updateHandlers = new ArrayList<>();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	private final VertexBufferObjectManager vbom = new VertexBufferObjectManager();
	private Scene scene;
	private long lastFrame;

	private final Runnable frame = this::onFrame;

	/**
	 * Options are ignored here, whereas AndEngine takes its camera and settings from them.
	 */
	public Engine(EngineOptions options) { }

	/** One frame: the update-thread runnables, then the update handlers. */
	private void onFrame() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastFrame) / 1000f;
		lastFrame = now;
		while (!runnables.isEmpty()) runnables.remove(0).run();
		for (TimerHandler updateHandler : new ArrayList<>(updateHandlers)) updateHandler.onUpdate(seconds);
		handler.postDelayed(frame, 16);
	}

	public void start() {
		lastFrame = SystemClock.uptimeMillis();
		handler.removeCallbacks(frame);
		handler.postDelayed(frame, 16);
	}

	public void runOnUpdateThread(Runnable runnable) { runnables.add(runnable); }
	/**
	 * Accepts only TimerHandlers, whereas AndEngine takes any IUpdateHandler.
	 */
	public void registerUpdateHandler(TimerHandler updateHandler) { updateHandlers.add(updateHandler); }
	public void unregisterUpdateHandler(TimerHandler updateHandler) { updateHandlers.remove(updateHandler); }
	public Scene getScene() { return scene; }
	public void setScene(Scene scene) { this.scene = scene; }
	public TextureManager getTextureManager() { return textureManager; }
	public FontManager getFontManager() { return fontManager; }
	public SoundManager getSoundManager() { return soundManager; }
	public MusicManager getMusicManager() { return musicManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return vbom; }
}
