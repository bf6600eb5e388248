/*
 * Checks the fling decay animation in four cases. A free fling covers its total distance over many
 * frames, and a duration scale of 2 doubles the frame count. A fling whose scroll callback takes
 * less than offered stops early and returns its unspent velocity, and a tiny start velocity comes
 * back unchanged. It also spot-checks the spring constants, a float function adapter and
 * ComplexNumber equality.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimationTest {
    @Test
    public void flingDecaysWithTheDurationScaleAndStopsAtAnEdge() {
        FlingDecayAnimation fling = new FlingDecayAnimation(new DecaySpec(1f, 0.1f));
        float[] scrolled = new float[2];
        // Each call adds the offered delta to scrolled[0] and counts a frame in scrolled[1].
        // Returning the full delta means nothing blocks the fling, so no velocity is left.
        Float left = (Float) fling.animateDecay(delta -> {
            scrolled[0] += delta;
            scrolled[1]++;
            return delta;
        }, 1000f, null);
        assertEquals(0f, left, 0f);
        // From a velocity of 1000 with DecaySpec(1f, 0.1f), the expected distance is 1000 / 4.2,
        // about 238 px.
        assertEquals("the whole decay distance", 1000f / 4.2f, scrolled[0], 0.5f);
        float frames = scrolled[1];
        assertTrue(frames > 100);
        float[] slow = new float[1];
        new FlingDecayTask(1000f, fling, delta -> {
            slow[0]++;
            return delta;
        }, null).run(new DefaultDurationScale(2f));
        assertEquals("twice the frames at scale 2", 2 * frames, slow[0], 2f);
        float[] pos = new float[1];
        // The callback never lets the position pass 50. Once it returns less than the delta, the
        // fling ends with more than 100 of velocity still unspent.
        Float atEdge = (Float) fling.animateDecay(delta -> {
            float took = Math.min(delta, 50f - pos[0]);
            pos[0] += took;
            return took;
        }, 1000f, null);
        assertTrue("stopped at the edge with velocity left", atEdge > 100f);
        // A start velocity of 0.05 is returned whole as the leftover.
        assertEquals(0.05f, (Float) fling.animateDecay(delta -> delta, 0.05f, null), 0f);
        assertEquals(MotionScales.DEFAULT, fling.motionDurationScale);

        assertEquals(new SpringSettings(1f, 400f, new PackedValue(PackedValue.pack(1, 1))).stiffness,
                SpringConstants.bouncySpring.stiffness, 0f);
        assertEquals(1f, SpringConstants.bouncySpring.dampingRatio, 0f);
        assertEquals(6f, new FloatFunctionAdapter(new FloatFunction(v -> (Float) v * 2)).apply(3f), 0f);
        assertEquals(new ComplexNumber(1, 2), new ComplexNumber(1, 2));
    }
}
