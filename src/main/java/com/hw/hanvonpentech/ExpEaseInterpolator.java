/*
 * Eases animation progress along an exponential curve. The input is scaled by SCALE, and inputs
 * below 1/8 take one formula while the rest take another. NORMALIZER rescales the curve so an
 * input of 1 yields 1.
 */
package com.hw.hanvonpentech;

import android.view.animation.Interpolator;

public class ExpEaseInterpolator  implements Interpolator {
	private static final float SCALE = 8.0f;
	/**
	 * Computed once at class load so that computeCurve(1) * NORMALIZER equals 1.
	 */
	private static final float NORMALIZER = 1.0f / computeCurve(1.0f);
	/**
	 * Equals 1 - (1/c)*c for c = computeCurve(1), which is zero apart from float rounding.
	 */
	private static final float OFFSET = 1.0f - (NORMALIZER * computeCurve(1.0f));


	private static float computeCurve(float a) {
	    a *= SCALE;
	    if (a < 1.0f) {
	        return a - (1.0f - ((float) Math.exp(-a)));
	    }
	    return 0.36787945f + ((1.0f - ((float) Math.exp(1.0f - a))) * 0.63212055f);
	}
	
	@Override
	public float getInterpolation(float in) {
		// At in = 0, computeCurve gives 0 - (1 - exp(0)) = 0, so out stays 0 and the offset is not
		// added.
		float out = computeCurve(in) * NORMALIZER;
        if (out > 0.0f)
        	out += OFFSET;
        
        return out;
	}
}
