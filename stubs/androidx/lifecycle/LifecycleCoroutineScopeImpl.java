// Stands in for androidx.lifecycle.LifecycleCoroutineScopeImpl (lifecycle-runtime, an AAR not served here).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a lifecycle owner: its coroutines run in the context it was given. */
public final class LifecycleCoroutineScopeImpl implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    public LifecycleCoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
