/*
 * Checks that work handed to the executor, the coroutine dispatcher, the binder death listener and
 * the task wrappers runs later on the main looper, in posting order. onMain asserts the looper and
 * records each call in calls, and idle drains the queued work. Under Robolectric the test itself
 * runs on the main looper, so a call counts as deferred only when calls is still empty before
 * idle.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import kotlin.coroutines.*;

@RunWith(RobolectricTestRunner.class)
public class HandOffTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> calls = new ArrayList<>();

    private void idle() {
        // Runs everything queued on the main looper; until then posted work stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void onMain(String call) {
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        calls.add(call);
    }

    @Test
    public void mainThreadExecutorQueuesOnTheMainLooper() {
        MainThreadExecutor executor = MainThreadExecutor.getInstance();
        // getInstance returns one shared executor.
        assertSame(executor, MainThreadExecutor.getInstance());
        executor.postToMainThread(() -> onMain("posted"));
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(List.of("posted"), calls);

        DispatcherHolder.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> onMain("dispatched"));
        idle();
        assertEquals(List.of("posted", "dispatched"), calls);
    }

    @Test
    public void deadBinderIsReportedOnTheMainThread() throws RemoteException {
        BinderDeathListener listener = new BinderDeathListener(new Binder()) {
            @Override
            public void onBinderDied() {
                onMain("died");
            }
        };
        // Called directly, yet onBinderDied runs only after idle, so the death report is posted
        // rather than run inline.
        listener.binderDied();
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(List.of("died"), calls);
    }

    @Test
    public void postedTasksRunTheCallTheyHold() {
        PendingTask pending = new PendingTask() {
            @Override
            public void call(CallSource first, CallSource second,
                    long delay, boolean allowIncomplete, Object extra) {
                onMain("pending " + delay + " " + allowIncomplete);
            }
        };
        // The data source returns a sink, and a DispatchTask built with 1 sends its value there
        // ("sink 8") instead of to call.
        pending.dataSource = (TaskDataSource) () -> value -> onMain("sink " + value);
        pending.pendingCall = "waiting";
        Bundle bundle = new Bundle();
        ScheduledTarget target = new ScheduledTarget() {
            @Override
            public void fire(boolean immediate) {
                onMain("fire " + immediate);
            }

            @Override
            public void complete() {
                onMain("complete");
            }
        };
        MainThreadExecutor executor = MainThreadExecutor.getInstance();
        // The six tasks are posted in this order, and the expected list shows they run in the same
        // order.
        executor.postToMainThread(new DispatchTask((DirectTarget) value -> onMain("direct " + value), 7, 0));
        executor.postToMainThread(new DispatchTask(pending, 8, 1));
        // Delay 9 and true reach call unchanged.
        executor.postToMainThread(new PendingCallTask(pending, null, null, 9, true));
        // The remote call receives the same Bundle instance and a null result.
        executor.postToMainThread(new RemoteCallTask((tag, data, timeout, extras, enabled, forced, silent, result) ->
                onMain("remote " + tag + " " + data + " " + timeout + " " + (extras == bundle) + " " + result), "t", "d", 10, bundle, true, false, true));
        // A DeferredCall built with 0 calls fire(false), and one built with 1 calls complete.
        executor.postToMainThread(new DeferredCall(target, 0));
        executor.postToMainThread(new DeferredCall(target, 1));
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(List.of("direct 7", "sink 8", "pending 9 true", "remote t d 10 true null", "fire false", "complete"), calls);
        // Running the tasks clears the "waiting" call set above.
        assertNull(pending.pendingCall);
    }
}
