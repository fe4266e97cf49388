// Stand-in for AndEngine's Text.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private CharSequence text;

	public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vbom) { this(x, y, font, text, null, vbom); }

	public Text(float x, float y, Font font, CharSequence text, TextOptions options, VertexBufferObjectManager vbom) {
		super(x, y);
		this.text = text;
	}

	public CharSequence getText() { return text; }
	/**
	 * Accepts any length; AndEngine throws OutOfCharactersException beyond the constructed
	 * capacity.
	 */
	public void setText(CharSequence text) { this.text = text; }
}
