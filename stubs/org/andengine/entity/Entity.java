// Stand-in for AndEngine's Entity: draws nothing, so keeps only its children and y.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.modifier.ScaleModifier;

public class Entity implements IEntity {
	private final List<Entity> children = new ArrayList<>();
	private float y;
	private boolean disposed;

	public Entity() { }
	public Entity(float x, float y) { setPosition(x, y); }

	public float getY() { return y; }
	public void setY(float y) { this.y = y; }
	/**
	 * x is dropped here, whereas AndEngine keeps both coordinates.
	 */
	public void setPosition(float x, float y) { this.y = y; }
	public void setScale(float scale) { }
	public void registerEntityModifier(ScaleModifier modifier) { }
	public void attachChild(IEntity entity) { children.add((Entity) entity); }
	public Entity getChildByIndex(int index) { return children.get(index); }
	public void detachChildren() { children.clear(); }
	/**
	 * Does nothing here, whereas AndEngine removes the entity from its parent.
	 */
	public void detachSelf() { }
	public void dispose() { disposed = true; }
	public boolean isDisposed() { return disposed; }
}
