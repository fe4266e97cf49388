// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import java.io.IOException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	/**
	 * Opens path as given, with no asset base path; x, y, columns, rows unused.
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String path, int x, int y) {
		open(context, path);
		return new TextureRegion(atlas);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context, String path, int x, int y, int columns, int rows) {
		open(context, path);
		return new TiledTextureRegion(atlas);
	}

	private static void open(Context context, String path) {
		try {
			context.getAssets().open(path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
