// Stand-in for AndEngine's MusicFactory.
package org.andengine.audio.music;

import android.content.Context;
import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(MusicManager manager, Context context, String path) throws IOException {
		// Only checks that the asset opens, whereas AndEngine builds a MediaPlayer from it.
		context.getAssets().open(path).close();
		return new Music();
	}
}
