// Stand-in for AndEngine's Font.
package org.andengine.opengl.font;

public class Font {
	public void load() { }
}
