/*
 * Holds ten long values. Two pickers each choose one of four of them from a pair of flags and
 * evaluate the choice inside a composer group. pickPrimary draws from third, fifth, eighth and
 * tenth, and pickSecondary from second, fourth, seventh and ninth. first and sixth are read only
 * by equals and hashCode, which cover all ten fields.
 */
package com.android.launcher3;

public final class PackedColors {
    public final long eighth;
    public final long fifth;
    public final long first;
    public final long fourth;
    public final long ninth;
    public final long second;
    public final long seventh;
    public final long sixth;
    public final long tenth;
    public final long third;

    public PackedColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
        this.fifth = j5;
        this.sixth = j6;
        this.seventh = j7;
        this.eighth = j8;
        this.ninth = j9;
        this.tenth = j10;
    }

    /**
     * Flag mapping: z and z2 give third, z only gives fifth, z2 only gives eighth, and neither
     * gives tenth. The arguments object must be a ComposerImpl, or the cast throws
     * ClassCastException.
     */
    public final Result pickPrimary(boolean z, boolean z2, Arguments arguments) {
        ComposerImpl composerImpl = (ComposerImpl) arguments;
        // startGroup and endGroup(false) bracket the evaluate call, so the composer's group
        // nesting stays balanced across this call.
        composerImpl.startGroup(337026738);
        long j = z ? z2 ? this.third : this.fifth : z2 ? this.eighth : this.tenth;
        Result evaluate = ComposeRuntime.evaluate(new LongBox(j), composerImpl);
        composerImpl.endGroup(false);
        return evaluate;
    }

    public final Result pickSecondary(boolean z, boolean z2, Arguments arguments) {
        ComposerImpl composerImpl = (ComposerImpl) arguments;
        composerImpl.startGroup(760609284);
        // Same flag mapping as pickPrimary, over the other four fields: both flags give second, z
        // only gives fourth, z2 only gives seventh, and neither gives ninth.
        long j = z ? z2 ? this.second : this.fourth : z2 ? this.seventh : this.ninth;
        Result evaluate = ComposeRuntime.evaluate(new LongBox(j), composerImpl);
        composerImpl.endGroup(false);
        return evaluate;
    }

    @Override
    public final boolean equals(Object alternative) {
        if (this == alternative) {
            return true;
        }
        if (alternative != null && (alternative instanceof PackedColors)) {
            PackedColors target = (PackedColors) alternative;
            // Fields are compared one by one through LongBox.valuesEqual, in declaration order
            // from first to tenth.
            if (LongBox.valuesEqual(this.first, target.first) && LongBox.valuesEqual(this.second, target.second) && LongBox.valuesEqual(this.third, target.third) && LongBox.valuesEqual(this.fourth, target.fourth) && LongBox.valuesEqual(this.fifth, target.fifth) && LongBox.valuesEqual(this.sixth, target.sixth) && LongBox.valuesEqual(this.seventh, target.seventh) && LongBox.valuesEqual(this.eighth, target.eighth) && LongBox.valuesEqual(this.ninth, target.ninth) && LongBox.valuesEqual(this.tenth, target.tenth)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from first's hash times 31 and folds second through ninth in with
        // MiscUtils.combineCounts using 31. tenth's hash is added last without a multiplier, which
        // matches equals using all ten fields.
        int hash = LongBox.hash(this.first) * 31;
        int combHash = MiscUtils.combineCounts(this.second, hash, 31);
        int combHash2 = MiscUtils.combineCounts(this.third, combHash, 31);
        int combHash3 = MiscUtils.combineCounts(this.fourth, combHash2, 31);
        int combHash4 = MiscUtils.combineCounts(this.fifth, combHash3, 31);
        int combHash5 = MiscUtils.combineCounts(this.sixth, combHash4, 31);
        int combHash6 = MiscUtils.combineCounts(this.seventh, combHash5, 31);
        int combHash7 = MiscUtils.combineCounts(this.eighth, combHash6, 31);
        int combHash8 = MiscUtils.combineCounts(this.ninth, combHash7, 31);
        return LongBox.hash(this.tenth) + combHash8;
    }
}
