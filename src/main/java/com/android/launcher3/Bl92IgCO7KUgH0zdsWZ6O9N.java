package com.android.launcher3;

/**
 * A pending task: its data source, the call it is waiting on, and the deferred call it makes.
 */
public abstract class Bl92IgCO7KUgH0zdsWZ6O9N implements U65mRVmv6tv9MAQc {
    public Object MleDfDeROomfZD;
    public Object W0ZTIGqZ4P4WcPJWHO;

    public abstract void Z1x4rn41wztMhyShnaJZ8v(wJmuTaPqLDITs7KCsHN7R6My7 first, wJmuTaPqLDITs7KCsHN7R6My7 second,
            long delay, boolean allowIncomplete, Object extra);
}
