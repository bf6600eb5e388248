package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;

import projekt.launcher.R;

public final class PromptHelper {
    private PromptHelper() {
    }

    /**
     * Shows the biometric prompt over activity; onSuccess runs once the user passes it, onError
     * when the prompt ends any other way. Bit 8 of defaults leaves onError a no-op. A prompt with
     * the same title still in progress is not shown twice.
     */
    public static void showPrompt(SettingsActivity activity, String title, String subtitle,
            Function0 onSuccess, Function0 onError, int defaults) {
        Function0 onFailure = (defaults & 8) != 0 || onError == null ? () -> kotlin.Unit.INSTANCE : onError;
        if (BiometricHelper.cache.containsKey(title)) {
            return;
        }
        LiveStateHolder holder = new LiveStateHolder();
        holder.executor = new Handler(Looper.getMainLooper())::post;
        holder.source = new TextSource(title, subtitle, activity.getString(R.string.biometric_cancel),
                BiometricManager.BIOMETRIC_WEAK);
        holder.primaryCallback = new HolderCallback() {
            @Override
            public void onAuthenticationSucceeded() {
                BiometricHelper.cache.remove(title);
                onSuccess.invoke();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                BiometricHelper.cache.remove(title);
                onFailure.invoke();
            }
        };
        BiometricHelper.cache.put(title, holder);
        holder.setSubtitle(subtitle);
        BiometricPrompt prompt = new BiometricPrompt(holder.executor, holder.primaryCallback);
        prompt.authenticate(new BiometricPrompt.PromptInfo(holder.getTitle(), subtitle,
                holder.source.negativeText, holder.getCount()));
    }
}
