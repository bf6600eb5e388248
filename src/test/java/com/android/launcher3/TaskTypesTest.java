package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class TaskTypesTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void taskListenersRunOnTheirOwnExecutor() {
        List<Runnable> queued = new ArrayList<>();
        Executor queue = queued::add;
        ResultTask task = new ResultTask();
        task.addOnSuccessListener(queue, result -> calls.add("success " + result));
        task.addOnFailureListener(Runnable::run, e -> calls.add("failure"));
        task.setResult("r");
        task.addOnCompleteListener(Runnable::run, t -> calls.add("complete " + t.getResult()));
        assertEquals(List.of("complete r"), calls);
        queued.forEach(Runnable::run);
        assertEquals(List.of("complete r", "success r"), calls);

        assertEquals(new FailureResult(), new FailureResult());
        assertFalse(new FailureResult().isSuccess());
        assertSame(OutputData.EMPTY, new FailureResult().mOutputData);
    }

    @Test
    public void extrasBuffersAndLookups() {
        ExtrasCopy source = new ExtrasCopy();
        source.set("a", 1);
        ExtrasCopy copy = new ExtrasCopy(source);
        source.set("a", 2);
        assertEquals(1, copy.get("a"));

        ReusableBuffer holder = new ReusableBuffer();
        holder.buffer.add((AutoCloseable) () -> calls.add("closed"));
        holder.buffer.add("plain");
        holder.clear();
        assertEquals(List.of("closed"), calls);
        assertEquals(0, holder.buffer.size());
        assertNull(holder.buffer.values[1]);

        LookupCache cache = new LookupCache();
        cache.put(4, new CachedEntry("four"));
        LookupProvider hit = new LookupProvider(cache, new LookupKey(4));
        assertEquals("four", new TaskLookupHolder(hit).getProvider().entry.value);
        assertTrue(hit.isActive());
        assertNull(new TaskLookupHolder(new LookupProvider(cache, new LookupKey(5))).getProvider());
    }

    @Test
    public void packageUpdateReachesItsCallbackOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ReceiverHolder receiver = new ReceiverHolder(() -> calls.add("changed"));
        receiver.target = context;
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_PACKAGE_CHANGED));
        receiver.onReceive(context, new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.other")));
        assertTrue(calls.isEmpty());
        Intent gms = new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.google.android.gms"));
        receiver.onReceive(context, gms);
        receiver.onReceive(context, gms);
        assertEquals(List.of("changed", "changed"), calls);
        assertNull(receiver.target);
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(gms).isEmpty());
    }

    @Test
    public void smallTaskTypes() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(new ActiveAnimatorTracker());
        animator.start();
        assertTrue(ActiveAnimators.animators.containsKey(animator));
        animator.end();
        assertFalse(ActiveAnimators.animators.containsKey(animator));

        PrefsEditor editor = new PrefsEditor();
        editor.listeners.add(() -> calls.add("size " + editor.value + " " + editor.valueSet));
        IntWrapper size = new IntWrapper();
        size.value = 5;
        assertSame(Unit.INSTANCE, SetSizeAction.INSTANCE.invoke(editor, size));
        assertEquals(List.of("size 5 true"), calls);

        assertEquals("StringBuilder", new ClassSimpleNameReferenceImpl(new StringBuilder()).invoke());

        new DeferredAction(true, () -> calls.add("cancelled ran"), 1).invoke();
        assertSame(Unit.INSTANCE, new DeferredAction(false, () -> calls.add("ran"), 2).invoke());
        assertEquals(List.of("size 5 true", "ran"), calls);

        Object value = new Object();
        assertSame(value, IdentityFunction.instance.invoke(value));
    }
}
