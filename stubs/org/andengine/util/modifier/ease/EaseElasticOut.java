// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.util.modifier.ease;

/** An elastic ease that overshoots its end, then settles on it. */
public class EaseElasticOut {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration;
		if (t <= 0 || t >= 1) {
			return Math.max(0, Math.min(1, t));
		}
		double period = 0.3;
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - period / 4) * (2 * Math.PI) / period) + 1);
	}
}
