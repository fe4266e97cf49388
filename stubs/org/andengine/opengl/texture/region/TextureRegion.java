// Stand-in for AndEngine's TextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
	private final BitmapTextureAtlas texture;

	/**
	 * Keeps only the atlas, no coordinates.
	 */
	public TextureRegion(BitmapTextureAtlas texture) { this.texture = texture; }

	public BitmapTextureAtlas getTexture() { return texture; }
}
