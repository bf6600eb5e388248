/*
 * Implements one arity-1 function whose behaviour is picked by classId. Its four Object captures
 * and one int capture are cast to different types in each branch. Branch 1 runs one frame of an
 * overscroll animation. Branch 3 handles a biometric toggle, and the second constructor always
 * sets classId to 3 for it. Branch 2 and any other classId fill a lazy column through
 * buildLazyList. The captured values must therefore match the types the chosen branch casts to.
 */
package com.android.launcher3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Collection;
import java.util.List;

import projekt.launcher.R;

public final class BiometricSettingsLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and buildLazyList; a capture of the wrong type fails with
     * ClassCastException when that branch runs.
     */
    public final int classId;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    /**
     * In branch 3 this is a mode (11 means nothing is enrolled, 0 shows the toggle, anything else
     * is an error code). Branch 1 passes it to refling, and branch 2 passes it to ListItemContent.
     */
    public final int intCapture;

    public BiometricSettingsLambda(Object first, Object second, Object third, Object fourth, int intValue, int classId) {
        // Arity 1 matches Function1, since invoke takes a single argument.
        super(1);
        this.classId = classId;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.intCapture = intValue;
    }

    /**
     * Stores the captures in the slots branch 3 reads: context, activity, preference state and
     * callback.
     */
    public BiometricSettingsLambda(int mode, Context context, SettingsActivity activity, BooleanPrefState hasBiometrics, PackageChangeListener callback) {
        super(1);
        this.classId = 3;
        this.intCapture = mode;
        this.firstCapture = context;
        this.secondCapture = activity;
        this.thirdCapture = hasBiometrics;
        this.fourthCapture = callback;
    }

    /**
     * Any classId other than 2 takes the default branch, which expects a Collection, an Iterable
     * of Pair, a Function1 and a BackInvokedListener.
     */
    public final void buildLazyList(LazyListScope $this$LazyColumn) {
        switch (this.classId) {
            case 2: {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List items = (List) this.firstCapture;
                Function2 key = (Function2) this.secondCapture;
                ListItemExtra itemExtra = (ListItemExtra) this.thirdCapture;
                ListItemHandler itemHandler = (ListItemHandler) this.fourthCapture;
                int value = this.intCapture;
                // The size, optional key, content type and composable content are passed together
                // so each list index maps to one element of items.
                int size = items.size();
                // Items only get a key when a key function was supplied.
                ItemKeyLambda keyLambda = key != null ? new ItemKeyLambda(key, 20, items) : null;
                ContentTypeLambda contentType = new ContentTypeLambda(8, items);
                ListItemContent content = new ListItemContent(items, itemExtra, itemHandler, value, 1);
                $this$LazyColumn.items(size, keyLambda, contentType,
                        ComposableLambdaKt.composableLambdaInstance(-1091073711, content, true));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                Collection firstEntries = (Collection) this.firstCapture;
                // The second capture's elements come first, then the first capture's; for example
                // [a, b] plus [c] gives [a, b, c].
                List entries = CollectionsKt.plus((Iterable) this.secondCapture, firstEntries);
                Function1 onChange = (Function1) this.thirdCapture;
                BackInvokedListener model = (BackInvokedListener) this.fourthCapture;
                int it5 = this.intCapture;
                // Each Pair holds the value first and the preference second, and each pair adds
                // one item without a key.
                for (Pair entry : (List<Pair>) entries) {
                    String value = (String) entry.getFirst();
                    final String pref = (String) entry.getSecond();
                    LazyListItems.item($this$LazyColumn, null,
                            ComposableLambdaKt.composableLambdaInstance(-2011164075,
                                    new PreferenceItemContent(pref, onChange, value, model, it5), true), 3);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 1: {
                AnimationScope $this$animateTo = (AnimationScope) it;
                Intrinsics.checkNotNullParameter($this$animateTo, "$this$animateTo");
                float effectivePull = ((Number) $this$animateTo.getValue()).floatValue();
                Ref.FloatRef prevOverscroll = (Ref.FloatRef) this.firstCapture;
                // Only the change since the last frame is scrolled; for example, a previous value
                // of 10 and a current value of 14 scrolls by 4.
                float finalOverscroll = effectivePull - prevOverscroll.element;
                ScrollScope scrollScope = (ScrollScope) this.secondCapture;
                // scrollBy returns the amount actually consumed. If 4 is requested and 3 is
                // consumed, the gap of 1 exceeds 0.5 and the animation is cancelled below.
                float easedOverscroll = scrollScope.scrollBy(finalOverscroll);
                // Recording the current value keeps the next frame from scrolling the same
                // distance twice.
                prevOverscroll.element = ((Number) $this$animateTo.getValue()).floatValue();
                ((Ref.FloatRef) this.thirdCapture).element = ((Number) $this$animateTo.getVelocity()).floatValue();
                OverscrollRefling outer = (OverscrollRefling) this.fourthCapture;
                ReflingTarget target = outer.targets.getCurrent();
                // Stop the animation when there is no target, it was handled, or the scroll was not fully consumed.
                if (target == null || OverscrollRefling.refling(outer, $this$animateTo, target,
                        this.intCapture, new ReflingScrollBy(4, scrollScope)) || Math.abs(finalOverscroll - easedOverscroll) > 0.5F) {
                    $this$animateTo.cancelAnimation();
                }
                return unit;
            }
            case 2:
                buildLazyList((LazyListScope) it);
                return unit;
            case 3: {
                // The new switch state that was requested.
                boolean checked = ((Boolean) it).booleanValue();
                // 11: no biometrics enrolled, so send the user to the security settings.
                if (this.intCapture == 11) {
                    Context context = (Context) this.firstCapture;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                    // FLAG_ACTIVITY_NEW_TASK is what startActivity needs when
                    // the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A missing settings screen is ignored so the toast below still appears.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    Toast.makeText(context, R.string.biometric_none_enroll, 0).show();
                } else if (this.intCapture == 0) {
                    // Switching on writes the preference directly, while switching off first shows
                    // a prompt through PromptHelper.
                    if (checked) {
                        ((BooleanPrefState) this.thirdCapture).setValue(true);
                    } else {
                        SettingsActivity activity = (SettingsActivity) this.secondCapture;
                        String string = activity.getString(R.string.pref_biometrics);
                        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.pref_biometrics)");
                        PromptHelper.showPrompt(activity, string, activity.getString(R.string.biometric_title_settings_subtitle), new FlagSetterAction((PackageChangeListener) this.fourthCapture, 1), null, 8);
                    }
                } else {
                    // Any mode other than 11 or 0 is shown as a raw "err" toast with its code.
                    int errorCode = this.intCapture;
                    Context errorContext = (Context) this.firstCapture;
                    Toast makeText = Toast.makeText(errorContext, "err " + errorCode, 0);
                    makeText.show();
                }
                // Every case-3 path returns false, whatever the mode or the switch state.
                return Boolean.FALSE;
            }
            default:
                // Every classId except 1, 2 and 3 builds the pair-based list.
                buildLazyList((LazyListScope) it);
                return unit;
        }
    }
}
