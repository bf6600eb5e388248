package com.android.launcher3;

import kotlin.Unit;

/**
 * Two-argument function object that holds every argument of one call to $this_asSMethod and
 * repeats that call each time it is invoked.
 */
public final class IconTypeInvoker extends ArityFunction implements Function {
    public final Marker $aRem;
    public final Function $aRemOverride;
    public final Function $aRemOverride$1;
    public final Function $aRemOverride$2;
    public final Function $aRemOverride$3;
    public final Function $aRemOverride$4;
    public final Function $aRemOverride$5;
    public final Function $aRemOverride$6;
    public final boolean $anchorMovable;
    public final boolean $anchoringSkipsChanges;
    public final boolean $pausable;
    public final Options $pausableOptions;
    public final Function $tree;
    public final Target $this_asSMethod;
    public final CompositionFactory $validFactory;
    public final Function aRem;
    public final String $a$backingField;
    public final Dispatcher $applyContext;
    public final ResponseHandler $composition;
    public final int $maxArg;
    public final int $pausableMask;
    public final int $scopeMask;

    /**
     * Parameter order differs from field order. The marker parameter is stored in $aRem, and the
     * aRem parameter in this.aRem.
     */
    public IconTypeInvoker(Target thisAsSMethod, String backingField, Function tree, boolean anchorMovable,
            boolean pausable, Options pausableOptions, Marker marker, boolean anchoringSkipsChanges,
            Function aRemOverride, Function aRemOverride1, Function aRemOverride2, Function aRemOverride3,
            Function aRemOverride4, Function aRemOverride5, Function aRemOverride6,
            CompositionFactory validFactory, Dispatcher applyContext, ResponseHandler composition, Function aRem,
            int pausableMask, int scopeMask, int maxArg) {
        super(2);
        $this_asSMethod = thisAsSMethod;
        $a$backingField = backingField;
        $tree = tree;
        $anchorMovable = anchorMovable;
        $pausable = pausable;
        $pausableOptions = pausableOptions;
        $aRem = marker;
        $anchoringSkipsChanges = anchoringSkipsChanges;
        $aRemOverride = aRemOverride;
        $aRemOverride$1 = aRemOverride1;
        $aRemOverride$2 = aRemOverride2;
        $aRemOverride$3 = aRemOverride3;
        $aRemOverride$4 = aRemOverride4;
        $aRemOverride$5 = aRemOverride5;
        $aRemOverride$6 = aRemOverride6;
        $validFactory = validFactory;
        $applyContext = applyContext;
        $composition = composition;
        this.aRem = aRem;
        $pausableMask = pausableMask;
        $scopeMask = scopeMask;
        $maxArg = maxArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Arguments. p2 must be a non-null Number. Its int value is read and then
        // dropped.
        Arguments arguments = (Arguments) p1;
        ((Number) p2).intValue();
        // Bit 1 is always set in the pausable mask before packing. The scope mask is packed
        // unchanged.
        $this_asSMethod.call($a$backingField, $tree, $anchorMovable, $pausable, $pausableOptions, $aRem,
                $anchoringSkipsChanges, $aRemOverride, $aRemOverride$1, $aRemOverride$2, $aRemOverride$3,
                $aRemOverride$4, $aRemOverride$5, $aRemOverride$6, $validFactory, $applyContext, $composition,
                aRem, arguments, ComposeRuntime.packFlags($pausableMask | 1), ComposeRuntime.packFlags($scopeMask),
                $maxArg);
        // The call's result is discarded and Unit is always returned.
        return Unit.INSTANCE;
    }
}
