// Stand-in for AndEngine's SoundFactory.
package org.andengine.audio.sound;

import android.content.Context;
import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
		// Only checks that the asset opens, whereas AndEngine loads it into a SoundPool.
		context.getAssets().open(path).close();
		return new Sound();
	}
}
