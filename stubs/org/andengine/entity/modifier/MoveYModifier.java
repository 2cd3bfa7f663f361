// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MoveYModifier extends EntityModifier {
	private final float mFromY;
	private final float mToY;

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null, null);
	}

	/**
	 * Only EaseElasticOut fits here; AndEngine takes any IEaseFunction.
	 */
	public MoveYModifier(float pDuration, float pFromY, float pToY,
			IEntityModifierListener pListener, EaseElasticOut pEase) {
		super(pDuration, pListener, pEase);
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentage) {
		pItem.setY(between(mFromY, mToY, pPercentage));
	}
}
