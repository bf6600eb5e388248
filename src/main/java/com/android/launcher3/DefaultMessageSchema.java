/*
 * Message builder that hands its superclass one fixed default taken from a static factory call.
 */
package com.android.launcher3;

public final class DefaultMessageSchema extends MessageBuilder {

    public DefaultMessageSchema() {
        super(com.google.android.gms.internal.measurement.gIk4q2pi3VfuOXbDjQhIQLYI.xGLXk6uYSRuKswYUqdflz6Ni());
    }
}
