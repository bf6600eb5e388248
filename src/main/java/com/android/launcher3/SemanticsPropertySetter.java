package com.android.launcher3;

/**
 * Holds no state, so the shared Instance can serve every caller.
 */
public final class SemanticsPropertySetter extends Qr1s9RKfalZTxzq3r81RM4 implements SdDp3Ln7SLe5y0 {
    public static final SemanticsPropertySetter Instance = new SemanticsPropertySetter();

    public SemanticsPropertySetter() {
        super(1);
    }

    @Override
    public final Object Z1x4rn41wztMhyShnaJZ8v(Object obj) {
        LRo6MPn5LNSxKKQRbGL37hm2WQl $this$semantics = (LRo6MPn5LNSxKKQRbGL37hm2WQl) obj;
        WAFyAUEkK7EDQDg.GcKYYEyjepl((Object) $this$semantics, "$this$semantics");
        OJGxgpttFyom2Sjeay[] properties = otruuCMZkafdPkPno6JWN7S4Nng0.PhQcvsRv7M0mytRfuF;
        // Sets the property at index 5 of the table to true on the receiver.
        pSM7V1LDX2xh.MsRr4uAOyBI2lMCA9.PhQcvsRv7M0mytRfuF($this$semantics, properties[5], Boolean.TRUE);
        return FkFOdy3CKzUcWLjOy.PhQcvsRv7M0mytRfuF;
    }
}
