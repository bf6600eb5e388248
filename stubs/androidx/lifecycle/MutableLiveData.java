// Stands in for androidx.lifecycle.MutableLiveData (lifecycle-livedata, an AAR not served here).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object pendingLock = new Object();
    private T value;
    private boolean postPending;
    private T pendingValue;

    public MutableLiveData() {
    }

    /** Main thread only. */
    public void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        this.value = value;
    }

    /** Any thread: the main thread gets the last value posted before it runs. */
    public void postValue(T value) {
        boolean schedule;
        synchronized (pendingLock) {
            schedule = !postPending;
            postPending = true;
            pendingValue = value;
        }
        if (schedule) {
            mainHandler.post(() -> {
                T latest;
                synchronized (pendingLock) {
                    latest = pendingValue;
                    postPending = false;
                    pendingValue = null;
                }
                setValue(latest);
            });
        }
    }

    public T getValue() {
        return value;
    }
}
