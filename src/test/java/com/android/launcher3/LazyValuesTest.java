package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class LazyValuesTest {
    @Test
    public void lazyHoldersCreateTheirValueOnceAndHandItBack() {
        Object state = DeferredSingleton.INSTANCE.get();
        assertTrue(state instanceof ConcurrentHashMap);
        assertSame(state, DeferredSingleton.INSTANCE.get());
        Object shared = LazySingletonProvider.INSTANCE.get();
        assertTrue(shared instanceof SharedInstance);
        assertSame(shared, LazySingletonProvider.INSTANCE.get());
        Object computed = LazyHolder.Instance.getValue();
        assertTrue(computed instanceof ComputedValue);
        assertSame(computed, LazyHolder.Instance.getValue());
    }

    @Test
    public void flagsContextAndPrefCaches() {
        Context context = RuntimeEnvironment.getApplication();
        FlagsContext plain = new FlagsContext(context, null);
        assertEquals(plain, new FlagsContext(context, null));
        assertEquals((context.hashCode() ^ 1000003) * 1000003, plain.hashCode());
        FileOverrides overrides = FileOverrides.lazy(() -> "overrides");
        assertNotEquals(plain, new FlagsContext(context, overrides));
        assertEquals(new FlagsContext(context, overrides), new FlagsContext(context, overrides));

        PrefCache cache = (PrefCache) PrefCacheFactory.instance.call();
        cache.put("key", 3);
        assertEquals(3, cache.get("key"));
        assertNotSame(cache, PrefCacheFactory.instance.call());
    }
}
