package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@RunWith(RobolectricTestRunner.class)
public class CoroutinePlumbingTest {
    static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static final class Recorder implements Continuation<Object> {
        Object result;
        boolean resumed;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.resumed = true;
            this.result = result;
        }
    }

    @Test
    public void awaitJobSuspendsUntilDisposeWakesIt() {
        JobHolder holder = new JobHolder();
        Recorder waiter = new Recorder();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), holder.awaitJob(waiter));
        assertFalse(waiter.resumed);
        ContentScope scope = new ContentScope() { };
        holder.dispose(scope);
        assertTrue(waiter.resumed);
        holder.dispose(scope);
        assertSame(Unit.INSTANCE, holder.awaitJob(new Recorder()));
    }

    @Test
    public void delayedCallAwaitsTheFirstColourTheCollectorMaps() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeColors red = new ThemeColors(Color.RED);
        SharedSourceHolder source = new SharedSourceHolder() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
                return FlowKt.flowOf(red, new ThemeColors(Color.BLUE)).collect(collector, continuation);
            }
        };
        assertEquals(red.mainColor, run((s, k) -> DelayedCallKt.delayedCall(new ContextualFlowCollector(source, true, context, 0), k)));
        assertEquals(red.secondaryColor, run((s, k) -> DelayedCallKt.delayedCall(new ContextualFlowCollector(source, true, context, 1), k)));
        assertEquals(ThemeColors.resolveColor(context, android.R.attr.textColorSecondary, 0),
                run((s, k) -> DelayedCallKt.delayedCall(new ContextualFlowCollector(source, false, context, 0), k)));
    }

    @Test
    public void intBufferFlowAddsEveryDelta() throws InterruptedException {
        IntBufferFlow flow = new IntBufferFlow(5);
        Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                for (int j = 0; j < 1000; j++) {
                    flow.emitValue(1);
                }
            });
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(4005, flow.getValue());
        assertEquals(4005, run((s, k) -> FlowKt.first(flow, k)));
    }

    @Test
    public void continuationsResumeTheirCalls() {
        AtomicInteger work = new AtomicInteger();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = (Job) new ScopeContinuation(k -> work.incrementAndGet(), null).invoke(scope, null);
        assertTrue(job.isCompleted());
        assertEquals(1, work.get());

        Recorder completion = new Recorder();
        ResultContinuation result = new ResultContinuation((input, k) -> "done:" + ((ResultContinuation) k).result, completion);
        result.resumeWith("value");
        assertEquals("done:value", completion.result);
        assertTrue(result.label < 0);

        Recorder resolved = new Recorder();
        ResolvingCallable callable = new ResolvingCallable((a, b, k) -> "resolved:" + ((ResolvingCallable) k).value, resolved);
        callable.resumeWith("x");
        assertEquals("resolved:x", resolved.result);
    }

    @Test
    public void flowAndChannelPieces() {
        SingleClaimNode slot = new SingleClaimNode();
        assertTrue(slot.allocateLocked(null));
        assertFalse(slot.allocateLocked(null));
        assertEquals(0, slot.freeLocked(null).length);
        assertTrue(slot.allocateLocked(null));

        BufferedChannel<Object> channel = new BufferedChannel<>(1, null);
        ChannelSegment<Object> first = new ChannelSegment<>(0, null, channel, 2);
        ChannelSegment<?> next = (ChannelSegment<?>) ChannelSegmentCreator.INSTANCE.invoke(1L, first);
        assertEquals(1, next.id);
        assertSame(first, next.getPrev());
        assertSame(channel, next.getChannel());

        MutableSharedFlow<Object> shared = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        shared.tryEmit("latest");
        assertEquals("latest", run((s, k) -> FlowKt.first(new SharedFlowAdapter(shared), k)));
    }
}
