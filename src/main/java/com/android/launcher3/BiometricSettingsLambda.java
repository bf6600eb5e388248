package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import projekt.launcher.R;

/**
 * One class carries several callback bodies; classId picks which one runs, and the four object
 * captures and intCapture are read differently for each id.
 */
public final class BiometricSettingsLambda extends Lambda implements Function1 {
    public final int classId;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final int intCapture;

    public BiometricSettingsLambda(Object first, Object second, Object third, Object fourth, int intValue, int classId) {
        super(1);
        this.classId = classId;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.intCapture = intValue;
    }

    /**
     * Always uses body 3, the biometric switch handler; mode picks how a toggle is answered.
     */
    public BiometricSettingsLambda(int mode, Context context, AnCUgsTJAnNEwN activity, NGsRjBvT9HwHB4fwXhvi9C1f hasBiometrics, PackageChangeListener callback) {
        super(1);
        this.classId = 3;
        this.intCapture = mode;
        this.firstCapture = context;
        this.secondCapture = activity;
        this.thirdCapture = hasBiometrics;
        this.fourthCapture = callback;
    }

    /**
     * Body 2 adds one keyed item per element; any other id adds one preference row per entry of
     * the merged lists.
     */
    public final void buildLazyList(kasLAjwP3GfYRuCSY0oopV $this$LazyColumn) {
        switch (this.classId) {
            case 2: {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List items = (List) this.firstCapture;
                Function2 key = (Function2) this.secondCapture;
                F7SoX0InMP9V itemExtra = (F7SoX0InMP9V) this.thirdCapture;
                Gpy5ugJWNg196iqZFqUX765UAEg itemHandler = (Gpy5ugJWNg196iqZFqUX765UAEg) this.fourthCapture;
                int value = this.intCapture;
                int size = items.size();
                // Items only get a key when a key function was supplied.
                ItemKeyLambda keyLambda = key != null ? new ItemKeyLambda(key, 20, items) : null;
                ContentTypeLambda contentType = new ContentTypeLambda(8, items);
                ListItemContent content = new ListItemContent(items, itemExtra, itemHandler, value, 1);
                $this$LazyColumn.PhQcvsRv7M0mytRfuF(size, keyLambda, contentType,
                        I3QfYgcgEMmfcfFzPwj50gw.Z1x4rn41wztMhyShnaJZ8v(-1091073711, content, true));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                Collection firstEntries = (Collection) (List) this.firstCapture;
                ArrayList arrayList = Mmkz8m8SJiRnmy3VG4PPHI0Cc3rME.rSThzUE6IDk8wVKFIHjv7SiC((Iterable) (List) this.secondCapture, firstEntries);
                Function1 onChange = (Function1) this.thirdCapture;
                BackInvokedListener model = (BackInvokedListener) this.fourthCapture;
                int it5 = this.intCapture;
                // Each entry gives a pair of strings: the row's value and its preference.
                for (NHfMwrLcMSkGOgLHMXO3Zin7 entry : (ArrayList<NHfMwrLcMSkGOgLHMXO3Zin7>) arrayList) {
                    String value = (String) entry.sgWUuAMjgBWDHN3P3;
                    final String pref = (String) entry.MleDfDeROomfZD;
                    j185bgF9FiWEfxPv3OmPkd.aWQCqsZVzH2FI($this$LazyColumn, null,
                            I3QfYgcgEMmfcfFzPwj50gw.Z1x4rn41wztMhyShnaJZ8v(-2011164075,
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
                BuF10hQSdeMetl3QFQFxvFP5n $this$animateTo = (BuF10hQSdeMetl3QFQFxvFP5n) it;
                Intrinsics.checkNotNullParameter($this$animateTo, "$this$animateTo");
                float effectivePull = ((Number) $this$animateTo.xOvyVt3eG01rJlwc8fqKQfNQXC0()).floatValue();
                yEVHIi3RRtiBiKBDyk prevOverscroll = (yEVHIi3RRtiBiKBDyk) this.firstCapture;
                // Only the change since the last frame is applied, e.g. previous 10 and now 14
                // give 4.
                float finalOverscroll = effectivePull - prevOverscroll.sgWUuAMjgBWDHN3P3;
                Esrsa1YKZn scrollScope = (Esrsa1YKZn) this.secondCapture;
                float easedOverscroll = scrollScope.PhQcvsRv7M0mytRfuF(finalOverscroll);
                // Remembered so the next frame measures its delta from here.
                prevOverscroll.sgWUuAMjgBWDHN3P3 = ((Number) $this$animateTo.xOvyVt3eG01rJlwc8fqKQfNQXC0()).floatValue();
                ((yEVHIi3RRtiBiKBDyk) this.thirdCapture).sgWUuAMjgBWDHN3P3 = ((Number) $this$animateTo.X4QxyR9r8iZzZHPatQzYHF()).floatValue();
                // The tolerance below is 0.5: a delta of 4 with 3.2 consumed leaves 0.8, which
                // stops the animation.
                ZRUbq4XfyhaujcY7m52v1a6 outer = (ZRUbq4XfyhaujcY7m52v1a6) this.fourthCapture;
                CciYBJTjOszDZeOCU target = outer.PhQcvsRv7M0mytRfuF.KfDt2BWBA71Z6hltr();
                // Stop the animation when there is no target, it was handled, or the scroll was not fully consumed.
                if (target == null || ZRUbq4XfyhaujcY7m52v1a6.xOvyVt3eG01rJlwc8fqKQfNQXC0(outer, $this$animateTo, target,
                        this.intCapture, new ReflingRunnable$onPull$1$1(4, scrollScope)) || Math.abs(finalOverscroll - easedOverscroll) > 0.5F) {
                    $this$animateTo.PhQcvsRv7M0mytRfuF();
                }
                return unit;
            }
            case 2:
                buildLazyList((kasLAjwP3GfYRuCSY0oopV) it);
                return unit;
            case 3: {
                // Returns false on every path. The switch changes only through setValue or the
                // prompt's action.
                boolean checked = ((Boolean) it).booleanValue();
                // 11: no biometrics enrolled, so send the user to the security settings.
                if (this.intCapture == 11) {
                    // Reading the field makes sure the holder class is initialized.
                    LinkedHashMap cache = BiometricHelper.cache;
                    Context context = (Context) this.firstCapture;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity.
                    intent.addFlags(268435456);
                    // With no settings screen the error is dropped, and the toast below still
                    // explains what to do.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.biometric_none_enroll, 0).show();
                } else if (this.intCapture == 0) {
                    // Turning biometrics on takes effect at once; turning them off must first pass
                    // a biometric prompt.
                    if (checked) {
                        ((NGsRjBvT9HwHB4fwXhvi9C1f) this.thirdCapture).setValue(true);
                    } else {
                        AnCUgsTJAnNEwN activity = (AnCUgsTJAnNEwN) this.secondCapture;
                        String string = activity.getString(R.string.pref_biometrics);
                        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.pref_biometrics)");
                        PromptHelper.showPrompt(activity, string, activity.getString(R.string.biometric_title_settings_subtitle), new FlagSetterAction((PackageChangeListener) this.fourthCapture, 1), null, 8);
                    }
                } else {
                    // Any other mode is shown to the user as a raw error code.
                    int errorCode = this.intCapture;
                    Context errorContext = (Context) this.firstCapture;
                    Toast makeText = Toast.makeText(errorContext, "err " + errorCode, 0);
                    makeText.show();
                }
                return Boolean.FALSE;
            }
            default:
                buildLazyList((kasLAjwP3GfYRuCSY0oopV) it);
                return unit;
        }
    }
}
