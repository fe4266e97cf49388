// Stand-in for AndEngine's FontFactory.
package org.andengine.opengl.font;

import android.graphics.Typeface;
import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	public static Font create(FontManager fontManager, TextureManager textureManager, int width, int height, Typeface typeface, float size, boolean antiAlias, int color) {
		// All arguments ignored, unlike AndEngine.
		return new Font();
	}
}
