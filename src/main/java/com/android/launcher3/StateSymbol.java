package com.android.launcher3;

/**
 * A named marker object for internal states; compared by identity.
 */
public final class StateSymbol {
    public final int kind;
    public final String symbol;

    public StateSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
