// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** animate steps its tile through the frames, each for its duration, looping. */
public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations = new long[0];
	private int[] mFrames = new int[0];
	private long mAnimationDuration;
	private long mAnimationMillis;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mAnimationMillis = 0;
		mAnimationDuration = 0;
		for (long duration : pFrameDurations) {
			mAnimationDuration += duration;
		}
		mCurrentTileIndex = pFrames[0];
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mAnimationDuration == 0) {
			return;
		}
		// Each tick is rounded to whole milliseconds here, so a tick under 0.5 ms adds nothing;
		// AndEngine counts animation progress in nanoseconds.
		mAnimationMillis = (mAnimationMillis + Math.round(pSecondsElapsed * 1000)) % mAnimationDuration;
		long end = 0;
		for (int i = 0; i < mFrames.length; i++) {
			end += mFrameDurations[i];
			if (mAnimationMillis < end) {
				mCurrentTileIndex = mFrames[i];
				return;
			}
		}
	}
}
