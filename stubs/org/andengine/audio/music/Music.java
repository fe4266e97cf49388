// Stand-in for AndEngine's Music.
package org.andengine.audio.music;

public class Music {
	private boolean playing;

	/**
	 * Only a flag, whereas AndEngine plays through a MediaPlayer.
	 */
	public void play() { playing = true; }
	public void resume() { playing = true; }
	public void pause() { playing = false; }
	public boolean isPlaying() { return playing; }
}
