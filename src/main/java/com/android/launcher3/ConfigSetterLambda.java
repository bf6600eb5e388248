/*
 * Holds a full set of semantics settings and replays them into CoroutineResultKt.setSemantics each
 * time it is invoked. The constructor only stores its eighteen arguments. invoke is called with
 * two arguments and forwards every stored value, plus the Arguments object it receives, in one
 * call, then returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigSetterLambda extends Lambda implements Function2 {

    public final SemanticsPropertyReceiver owner;
    public final String label;
    public final String tag;
    public final String description;
    public final String hint;
    public final String hintKey;
    public final String stateDescription;
    public final Role role;
    public final List action;
    public final Function1 onClick;
    public final Function2 onLongClick;
    public final Function1 onTextChanged;
    public final Function1 onSwipe;
    public final boolean enabled;
    public final Function1 onScroll;
    public final int flags;
    public final int index;
    public final int count;

    public ConfigSetterLambda(SemanticsPropertyReceiver owner, String label, String tag, String description, String hint, String hintKey, String stateDescription, Role role, List action, Function1 onClick, Function2 onLongClick, Function1 onTextChanged, Function1 onSwipe, boolean enabled, Function1 onScroll, int flags, int index, int count) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments, matching
        // Function2.
        super(2);
        this.owner = owner;
        this.label = label;
        this.tag = tag;
        this.description = description;
        this.hint = hint;
        this.hintKey = hintKey;
        this.stateDescription = stateDescription;
        this.role = role;
        this.action = action;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onTextChanged = onTextChanged;
        this.onSwipe = onSwipe;
        this.enabled = enabled;
        this.onScroll = onScroll;
        this.flags = flags;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arguments, Object index) {
        // The first argument must be an Arguments and the second a Number, or the casts throw. The
        // second is only unboxed and its value discarded, so the stored index field is what
        // reaches the call.
        Arguments this_arguments = (Arguments) arguments;
        ((Number) index).intValue();
        // The stored flags gets its lowest bit set (4 becomes 5) and then passes through Compose's
        // updateChangedFlags, as the stored index does. count is passed unchanged.
        CoroutineResultKt.setSemantics(this.owner, this.label, this.tag, this.description, this.hint, this.hintKey, this.stateDescription, this.role, this.action, this.onClick, this.onLongClick, this.onTextChanged, this.onSwipe, this.enabled, this.onScroll, this_arguments, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.index), this.count);
        return Unit.INSTANCE;
    }
}
