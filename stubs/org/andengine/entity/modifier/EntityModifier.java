// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseElasticOut;

/**
 * Changes its values from start to end over its duration in seconds, eased if an ease is given.
 * Its listener hears onModifierStarted at the first update and onModifierFinished at the end.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final EaseElasticOut mEase;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener, EaseElasticOut pEase) {
		mDuration = pDuration;
		mListener = pListener;
		mEase = pEase;
	}

	/** Sets the item's values at this share (0 to 1) of the way from start to end. */
	protected abstract void onSetValues(IEntity pItem, float pPercentage);

	protected static float between(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		mFinished = mSecondsElapsed >= mDuration;
		if (mFinished) {
			onSetValues(pItem, 1);
		} else {
			onSetValues(pItem, mEase != null ? mEase.getPercentage(mSecondsElapsed, mDuration)
					: mSecondsElapsed / mDuration);
		}
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
