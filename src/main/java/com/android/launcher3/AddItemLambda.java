/*
 * Runs as a zero-argument callback that starts an asynchronous add of one ItemInfo. When invoked,
 * it null-checks the stored owner and item, launches an ItemAddLambda coroutine in the scope
 * ScopeUtils returns for the owner, and returns Kotlin's Unit. The variant field picks a branch,
 * but every branch makes the same launch.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0 goes to Lambda because invoke takes no arguments, so the object can serve as a plain
 * Kotlin function or as a BackInvokedListener.
 */
public final class AddItemLambda extends Lambda<Object> implements BackInvokedListener {
    /**
     * Any value is accepted: 0 and every other value end in the same launch with the same owner
     * and item.
     */
    public final int variant;
    public final ItemInfo item;
    public final LauncherAppState owner;

    public AddItemLambda(LauncherAppState launcherContext, ItemInfo itemInfo, int i) {
        super(0);
        this.variant = i;
this.owner = launcherContext;
this.item = itemInfo;
    }

    @Override
    public final Object invoke() {
        // Returned on each path, so callers that treat this as a Unit-returning Kotlin function
        // get the shared singleton result.
        Unit completionMarker = Unit.INSTANCE;
        // Every variant launches the same add-item coroutine.
        switch(this.variant) {
            case 0:
                switch(this.variant) {
                    case 0:
                        LauncherAppState launcherContext = this.owner;
ItemInfo item = this.item;
// Dereferences the owner so that a null owner fails here with NullPointerException before any
// coroutine starts.
launcherContext.getClass();
                        // Throws a Kotlin null-check error naming "item" when item is null, which
                        // also prevents the launch.
                        Intrinsics.checkNotNullParameter(item, "item");
                        // invoke returns right after this call and does not wait for ItemAddLambda
                        // to run.
                        CoroutineBuilders.launch(ScopeUtils.getScope(launcherContext), EmptyCoroutineContext.INSTANCE, 0, new ItemAddLambda(launcherContext, item, null), 2);
                        break;
                    default:
                        LauncherAppState launcherContext2 = this.owner;
ItemInfo item2 = this.item;
launcherContext2.getClass();
                        Intrinsics.checkNotNullParameter(item2, "item");
                        CoroutineBuilders.launch(ScopeUtils.getScope(launcherContext2), EmptyCoroutineContext.INSTANCE, 0, new ItemAddLambda(launcherContext2, item2, null), 2);
                        break;
                }
                return completionMarker;
            default:
                switch(this.variant) {
                    case 0:
                        LauncherAppState launcherContext3 = this.owner;
ItemInfo item3 = this.item;
launcherContext3.getClass();
                        Intrinsics.checkNotNullParameter(item3, "item");
                        CoroutineBuilders.launch(ScopeUtils.getScope(launcherContext3), EmptyCoroutineContext.INSTANCE, 0, new ItemAddLambda(launcherContext3, item3, null), 2);
                        break;
                    default:
                        LauncherAppState launcherContext4 = this.owner;
ItemInfo item4 = this.item;
launcherContext4.getClass();
                        Intrinsics.checkNotNullParameter(item4, "item");
                        CoroutineBuilders.launch(ScopeUtils.getScope(launcherContext4), EmptyCoroutineContext.INSTANCE, 0, new ItemAddLambda(launcherContext4, item4, null), 2);
                        break;
                }
                return completionMarker;
        }
    }
}
