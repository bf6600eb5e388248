/*
 * Reads and writes one float on one of two target kinds and builds the keyframe animation that
 * drives it, both chosen by an integer type. Type 0 targets a ViewFloatHolder, whose field is set
 * and whose host view is invalidated. Every other type targets a FloatState through setValue. The
 * keyframe-list constructor fixes the type at 1 and first rewrites each keyframe pair so both
 * values share one merged position array.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FloatPropertyValues extends AnimatableValueBase {
    /**
     * Selects both the target class used by the float accessors (0 or not 0) and the animation
     * class built by createAnimation.
     */
    private final int type;

    public FloatPropertyValues(int type) {
        super(2, "value");
        this.type = type;
    }

    public FloatPropertyValues(int type, List<ValuePair> initialValues) {
        super(4, initialValues);
        this.type = type;
    }

    public FloatPropertyValues(ArrayList<ValuePair> keyframes) {
        super(4, alignPositions(keyframes));
        this.type = 1;
    }

    // Gives both values of each pair the same sorted, de-duplicated positions.
    private static ArrayList<ValuePair> alignPositions(ArrayList<ValuePair> keyframes) {
        // Mutates the caller's list in place and returns that same list.
        for (int i = 0; i < keyframes.size(); i++) {
            ValuePair pair = keyframes.get(i);
            PositionedValues first = (PositionedValues) pair.first;
            PositionedValues second = (PositionedValues) pair.second;
            
            // Pairs with a null side, or with position arrays of equal length, are left as they
            // are.
            if (first != null && second != null && first.positions.length != second.positions.length) {
                int totalLength = first.positions.length + second.positions.length;
                float[] combinedTimes = new float[totalLength];
                System.arraycopy(first.positions, 0, combinedTimes, 0, first.positions.length);
                System.arraycopy(second.positions, 0, combinedTimes, first.positions.length, second.positions.length);
                Arrays.sort(combinedTimes);

                // NaN differs from every float, so the first sorted time is always kept.
                float lastTime = Float.NaN;
                int uniqueCount = 0;
                for (int j = 0; j < totalLength; j++) {
                    // Compacts in place, which works because uniqueCount never passes j; e.g.
                    // positions [0, 0.5, 1] and [0, 1] sort to [0, 0, 0.5, 1, 1] and compact to
                    // [0, 0.5, 1], with uniqueCount 3.
                    if (combinedTimes[j] != lastTime) {
                        combinedTimes[uniqueCount] = combinedTimes[j];
                        lastTime = combinedTimes[uniqueCount];
                        uniqueCount++;
                    }
                }
                
                float[] uniqueTimes = Arrays.copyOfRange(combinedTimes, 0, uniqueCount);
                first = first.withPositions(uniqueTimes);
                second = second.withPositions(uniqueTimes);
                keyframes.set(i, new ValuePair(first, second));
            }
        }
        return keyframes;
    }

    @Override
    public void setFloatValue(Object target, float value) {
        int currentType = this.type;
        if (currentType != 0) {
            FloatState foreignEvent = (FloatState) target;
            foreignEvent.setValue(value);
            return;
        }
        ViewFloatHolder doubleTapEvent = (ViewFloatHolder) target;
        doubleTapEvent.value = value;
        // Invalidating the host makes it redraw with the new value; without it the change shows
        // only on the next unrelated redraw.
        doubleTapEvent.host.invalidate();
    }

    @Override
    public float getFloatValue(Object target) {
        float value;
        int currentType = this.type;
        if (currentType != 0) {
            FloatState foreignEvent = (FloatState) target;
            value = foreignEvent.value;
        } else {
            ViewFloatHolder doubleTapEvent = (ViewFloatHolder) target;
            value = doubleTapEvent.value;
        }
        return value;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        int currentType = this.type;
        Object keyframes = keyframeData;
        
        // Types 1, 3 and 4 share IndexedKeyframeAnimation with indices 0, 1 and 2; any type
        // outside 0 to 5 gets FallbackKeyframeAnimation.
        switch (currentType) {
            case 0:
                return new PrimaryKeyframeAnimation((List) keyframes);
            case 1:
                return new IndexedKeyframeAnimation(0, (List) keyframes);
            case 2:
                return new SecondaryKeyframeAnimation((List) keyframes);
            case 3:
                return new IndexedKeyframeAnimation(1, (List) keyframes);
            case 4:
                return new IndexedKeyframeAnimation(2, (List) keyframes);
            case 5:
                return new AlternateKeyframeAnimation((List) keyframes);
            default:
                return new FallbackKeyframeAnimation((List) keyframes);
        }
    }
}
