// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setRotation(float pRotation);

	void setScale(float pScaleX, float pScaleY);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	void onUpdate(float pSecondsElapsed);
}
