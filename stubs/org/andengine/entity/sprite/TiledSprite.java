// Stand-in for AndEngine's TiledSprite.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
	/**
	 * Keeps no tiles, whereas AndEngine tracks a current tile.
	 */
	public TiledSprite(float x, float y, TiledTextureRegion region, VertexBufferObjectManager vbom) { super(x, y, region, vbom); }
}
