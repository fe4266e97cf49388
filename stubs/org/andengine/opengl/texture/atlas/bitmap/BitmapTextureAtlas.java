// Stand-in for AndEngine's BitmapTextureAtlas.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {
	private boolean loaded;

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height) { }

	/**
	 * Loaded at once; AndEngine queues the upload.
	 */
	public void load() { loaded = true; }
	public void unload() { loaded = false; }
	public boolean isLoadedToHardware() { return loaded; }
}
