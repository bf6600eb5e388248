// Stands in for androidx.biometric.BiometricPrompt (an AAR not served here); the device's biometric service answers, so a test's own call sets whether the user passes.
package androidx.biometric;

import java.util.concurrent.Executor;

public final class BiometricPrompt {
    public static final int ERROR_USER_CANCELED = 10;

    private static boolean sNextSucceeds;

    public final Executor executor;
    public final AuthenticationCallback callback;

    public BiometricPrompt(Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public static void setNextResult(boolean succeeds) {
        sNextSucceeds = succeeds;
    }

    /** Shows the prompt; the user's answer reaches the callback on the executor. */
    public void authenticate(PromptInfo info) {
        boolean succeeds = sNextSucceeds;
        executor.execute(() -> {
            if (succeeds) {
                callback.onAuthenticationSucceeded();
            } else {
                callback.onAuthenticationError(ERROR_USER_CANCELED, "Authentication canceled");
            }
        });
    }

    public interface AuthenticationCallback {
        void onAuthenticationSucceeded();

        void onAuthenticationError(int errorCode, CharSequence message);
    }

    public static final class PromptInfo {
        public final CharSequence title;
        public final CharSequence subtitle;
        public final CharSequence negativeButtonText;
        public final int allowedAuthenticators;

        public PromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText,
                int allowedAuthenticators) {
            this.title = title;
            this.subtitle = subtitle;
            this.negativeButtonText = negativeButtonText;
            this.allowedAuthenticators = allowedAuthenticators;
        }
    }
}
