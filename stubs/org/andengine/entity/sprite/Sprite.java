// Stand-in for AndEngine's Sprite.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	/**
	 * Region and vbom are ignored, whereas AndEngine draws the region.
	 */
	public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vbom) { super(x, y); }
}
