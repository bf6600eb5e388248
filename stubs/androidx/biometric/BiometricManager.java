// Stands in for androidx.biometric.BiometricManager (an AAR not served here); the device's biometric service answers, so a test's own call sets the answer.
package androidx.biometric;

import android.content.Context;

public final class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;
    public static final int BIOMETRIC_WEAK = 255;

    private static int sAnswer = BIOMETRIC_ERROR_NO_HARDWARE;

    private BiometricManager() {
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager();
    }

    public static void setAnswer(int answer) {
        sAnswer = answer;
    }

    public int canAuthenticate(int authenticators) {
        return sAnswer;
    }
}
