/*
 * Static helpers with no shared mutable state apart from sequenceValues, which only copyPrefix
 * reads. They cover four kinds of work: building strings with StringBuilder, small int and code
 * checks, mapping int codes to names or booleans, and pushing values into a ValueWriter. The
 * checks use `throw null`, which raises NullPointerException, to reject zero or unknown inputs.
 * The transition builders bind sources through StateBinder before finishing the composer. Each
 * method works independently of the others, so none needs another to be called first.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MiscUtils {

    /**
     * Holds 29 values in ascending order, so copyPrefix can return prefixes of at most 29
     * elements.
     */
    public static final int[] sequenceValues = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29
    };

    /**
     * Throws ClassCastException for any non-null argument and returns silently only for null.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * The view's exceptionLabel() is appended to the caller's builder, which stays mutated, and
     * the whole builder content is returned, not just the label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static boolean intEquals(int a, int b) {
        // A zero first argument throws NullPointerException before the comparison; a zero second
        // argument is allowed.
        if (a == 0) throw null;
        return a == b;
    }

    public static int intSubtract(int a, int b) {
        // Either operand being zero throws NullPointerException; otherwise the int difference
        // wraps on overflow.
        if (a == 0 || b == 0) throw null;
        return a - b;
    }

    public static Object resolveWith(Scope scope, int flags, SourceHolder holder, ResultCallback callback) {
        // Wraps scope and flags in a new ScopeBlock and returns whatever holder.collect produces
        // for it with the callback.
        return holder.collect(new ScopeBlock(scope, flags), callback);
    }

    public static void requireNullPlaceholder(Placeholder placeholder) {
        if (placeholder != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Binds four sources to their own writers in the order pulse, converter, layout, timing. Only
     * the first writer is finished, and only after all four bindings. The separate result writer
     * is what the returned TransitionResult wraps.
     */
    public static TransitionResult buildTransition(ValueWriter composer, PulseSource pulseSource, Binding pulseBinding,
                                                   ValueWriter c2, ValueConverter converter, Binding convertBinding,
                                                   ValueWriter c3, DirectionSource layout, Binding layoutBinding,
                                                   ValueWriter c4, TimingSource timing, Binding timingBinding,
                                                   ValueWriter result) {
        StateBinder.bind(composer, pulseSource, pulseBinding);
        StateBinder.bind(c2, converter, convertBinding);
        StateBinder.bind(c3, layout, layoutBinding);
        StateBinder.bind(c4, timing, timingBinding);
        composer.finish();
        return new TransitionResult(result);
    }

    /**
     * Each object is checked with the name string that follows it in the parameter list: a1 under
     * a2name, a2 under a3name, a3 under a4name. The first null throws NullPointerException and
     * skips the later checks.
     */
    public static void requireNonNullArgs(Owner a1, String a2name, Callback a2, String a3name, Listener a3, String a4name) {
        Intrinsics.checkNotNull(a1, a2name);
        Intrinsics.checkNotNull(a2, a3name);
        Intrinsics.checkNotNull(a3, a4name);
    }

    public static int intDecrement(int x) {
        // Zero throws NullPointerException; Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
        if (x == 0) throw null;
        return x - 1;
    }

    public static boolean hasReachedEnd(Span span, long time) {
        // The end is inclusive: a time equal to span.getEnd() already counts as reached.
        return time >= span.getEnd();
    }

    public static float lerp(float start, float startSource, float factor, float endTarget) {
        // Scales the offset of start from startSource by factor, then shifts it by endTarget. For
        // example, start 5, startSource 1, factor 2 and endTarget 3 give (5 - 1) * 2 + 3 = 11.
        return (start - startSource) * factor + endTarget;
    }

    public static String errorCodeName(int code) {
        // Codes outside 1 to 4 return the four-letter string "null", not a null reference, so
        // callers always receive a non-null String.
        if (code == 1) return "OK";
        else if (code == 2) return "TRANSIENT_ERROR";
        else if (code == 3) return "FATAL_ERROR";
        else return (code == 4) ? "INVALID_PAYLOAD" : "null";
    }

    public static String boundStateName(int state) {
        // Any state other than 1 or 2 falls back to the string "null", as in errorCodeName.
        if (state == 1) return "BoundReached";
        else return (state == 2) ? "Finished" : "null";
    }

    public static void applyGesture(GestureHandler handler, Gesture gesture) {
        // The second argument to handler.handle is always 1.
        handler.handle(gesture, 1);
    }

    public static Object dispatchTwoInts(ValueWriter composer, int a, int b) {
        // a is appended before b, so the built value sees them in that order.
        composer.appendInt(a);
        composer.appendInt(b);
        return composer.build();
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder concat3Builder(String p1, String p2, String p3) {
        return new StringBuilder(p1).append(p2).append(p3);
    }

    public static String concat3(String p1, String p2, String p3) {
        return new StringBuilder(p1).append(p2).append(p3).toString();
    }

    public static StringBuilder concatIntBuilder(String p, int v, String s) {
        return new StringBuilder(p).append(v).append(s);
    }

    public static boolean isActiveState(int s) {
        // 1 and 2 map to true, 3 and 4 to false; any other value throws NullPointerException.
        if (s == 1) return true;
        else if (s == 2) return true;
        else if (s == 3) return false;
        else if (s == 4) return false;
        throw null;
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static WriterEntry newEntry(ValueWriter composer) {
        // The entry is added to the writer before it is returned, so the caller holds the same
        // instance the writer now contains.
        WriterEntry entry = new WriterEntry();
        composer.add(entry);
        return entry;
    }

    public static void updateBoolStates(int key, KeyedAction fn, ValueWriter c,
                                        boolean d, boolean e, boolean f) {
        // The keyed action runs on the writer first, then the three booleans are appended in d, e,
        // f order.
        fn.invoke(c, key);
        c.appendBoolean(d);
        c.appendBoolean(e);
        c.appendBoolean(f);
    }

    public static StateHolder createFromLong(long factor, Policy anchor) {
        // The long is boxed in a LongBox before being passed with the policy to
        // StateBinder.createState.
        return StateBinder.createState(new LongBox(factor), anchor);
    }

    public static int combineCounts(long timestamp, int result, int factor) {
        // Int arithmetic wraps on overflow; for example, a hash of 3, result 4 and factor 5 give
        // (3 + 4) * 5 = 35.
        return (LongBox.hash(timestamp) + result) * factor;
    }

    public static boolean isValidFlag(int v) {
        // 1 and 3 map to true, 2 and 4 to false; any other value throws NullPointerException.
        if (v == 1) return true;
        else if (v == 2) return false;
        else if (v == 3) return true;
        else if (v == 4) return false;
        throw null;
    }

    public static String concatLong(String p, long v) {
        return new StringBuilder(p).append(v).toString();
    }

    public static void appendFlags(ValueWriter c, boolean x, boolean y, boolean z, boolean w) {
        c.appendBoolean(x);
        c.appendBoolean(y);
        c.appendBoolean(z);
        c.appendBoolean(w);
    }

    public static TransitionResult buildWithEvaluation(ValueWriter composer, TimingSource timing,
                                                        Binding evalBinding, ValueWriter result) {
        // Follows the buildTransition sequence with a single timing binding: bind, then finish the
        // composer, then wrap the result writer.
        StateBinder.bind(composer, timing, evalBinding);
        composer.finish();
        return new TransitionResult(result);
    }

    public static void throwClassCast(Token token) {
        // Throws for every argument, null included.
        throw new ClassCastException();
    }

    public static String appendFloatChar(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static Object queryMain(Request request, Options options) {
        // request must also be a Dispatcher, or the cast throws ClassCastException; dispatch
        // always uses DispatchMode.Main.
        DispatchMode dispatchMode = DispatchMode.Main;
        return ((Dispatcher) request).dispatch(dispatchMode, options);
    }

    public static int[] copyPrefix(int length) {
        // A negative length throws NegativeArraySizeException here, and a length above 29 makes
        // arraycopy throw IndexOutOfBoundsException. For example, copyPrefix(3) returns {1, 2, 3}.
        int[] result = new int[length];
        System.arraycopy(sequenceValues, 0, result, 0, length);
        return result;
    }

}
