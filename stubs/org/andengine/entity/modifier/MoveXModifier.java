// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MoveXModifier extends EntityModifier {
	private final float mFromX;
	private final float mToX;

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		this(pDuration, pFromX, pToX, null, null);
	}

	/**
	 * Only EaseElasticOut fits here; AndEngine takes any IEaseFunction.
	 */
	public MoveXModifier(float pDuration, float pFromX, float pToX,
			IEntityModifierListener pListener, EaseElasticOut pEase) {
		super(pDuration, pListener, pEase);
		mFromX = pFromX;
		mToX = pToX;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentage) {
		pItem.setX(between(mFromX, mToX, pPercentage));
	}
}
