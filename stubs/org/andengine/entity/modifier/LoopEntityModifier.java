// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifier again and again: forever, or a given number of times. */
public class LoopEntityModifier implements IEntityModifier {
	private static final int LOOP_FOREVER = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoops;

	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, LOOP_FOREVER);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
		mModifier = pModifier;
		mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (!isFinished()) {
			float used = mModifier.onUpdate(remaining, pItem);
			remaining -= used;
			if (!mModifier.isFinished()) {
				break;
			}
			mLoops++;
			mModifier.reset();
			// A pass that takes no time would otherwise loop without end.
			if (used == 0 || remaining <= 0) {
				break;
			}
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public boolean isFinished() {
		return mLoopCount != LOOP_FOREVER && mLoops >= mLoopCount;
	}

	@Override
	public void reset() {
		mLoops = 0;
		mModifier.reset();
	}
}
