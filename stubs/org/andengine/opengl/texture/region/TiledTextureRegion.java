// Stand-in for AndEngine's TiledTextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion extends TextureRegion {
	/**
	 * Holds no tiles.
	 */
	public TiledTextureRegion(BitmapTextureAtlas texture) { super(texture); }
}
