/*
 * A two-argument function object that captures a fixed set of values at construction. On each
 * invocation it forwards all of them, together with its first argument, to the call method of the
 * captured Target. The second argument is only cast to Number and otherwise ignored, and the
 * result is always Unit. The captured fields are final and set once, so repeated invocations
 * differ only in the Arguments object passed.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconTypeInvoker extends Lambda implements Function2 {
    public final Marker $aRem;
    public final Function2 $aRemOverride;
    public final Function2 $aRemOverride$1;
    public final Function2 $aRemOverride$2;
    public final Function2 $aRemOverride$3;
    public final Function2 $aRemOverride$4;
    public final Function2 $aRemOverride$5;
    public final Function2 $aRemOverride$6;
    public final boolean $anchorMovable;
    public final boolean $anchoringSkipsChanges;
    public final boolean $pausable;
    public final Options $pausableOptions;
    public final Function2 $tree;
    public final Target $this_asSMethod;
    public final CompositionFactory $validFactory;
    public final Function2 aRem;
    public final String $a$backingField;
    public final Dispatcher $applyContext;
    public final ResponseHandler $composition;
    public final int $maxArg;
    public final int $pausableMask;
    public final int $scopeMask;

    public IconTypeInvoker(Target thisAsSMethod, String backingField, Function2 tree, boolean anchorMovable,
            boolean pausable, Options pausableOptions, Marker marker, boolean anchoringSkipsChanges,
            Function2 aRemOverride, Function2 aRemOverride1, Function2 aRemOverride2, Function2 aRemOverride3,
            Function2 aRemOverride4, Function2 aRemOverride5, Function2 aRemOverride6,
            CompositionFactory validFactory, Dispatcher applyContext, ResponseHandler composition, Function2 aRem,
            int pausableMask, int scopeMask, int maxArg) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        $this_asSMethod = thisAsSMethod;
        $a$backingField = backingField;
        $tree = tree;
        $anchorMovable = anchorMovable;
        $pausable = pausable;
        $pausableOptions = pausableOptions;
        // The marker argument lands in $aRem, while the later aRem parameter goes to this.aRem;
        // the two fields are distinct.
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
        Arguments arguments = (Arguments) p1;
        ((Number) p2).intValue();
        $this_asSMethod.call($a$backingField, $tree, $anchorMovable, $pausable, $pausableOptions, $aRem,
                $anchoringSkipsChanges, $aRemOverride, $aRemOverride$1, $aRemOverride$2, $aRemOverride$3,
                $aRemOverride$4, $aRemOverride$5, $aRemOverride$6, $validFactory, $applyContext, $composition,
                aRem, arguments, ComposeRuntime.combineFlags($pausableMask | 1), ComposeRuntime.combineFlags($scopeMask),
                $maxArg);
        return Unit.INSTANCE;
    }
}
