// Stand-in for AndEngine's ButtonSprite.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends TiledSprite {
	public ButtonSprite(float x, float y, TiledTextureRegion region, VertexBufferObjectManager vbom) { super(x, y, region, vbom); }

	/**
	 * Only returns true, whereas AndEngine also switches to the pressed tile.
	 */
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) { return true; }
}
