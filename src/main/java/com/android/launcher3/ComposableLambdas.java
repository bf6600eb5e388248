package com.android.launcher3;

public final class ComposableLambdas {
    private static final String[] TOKEN_NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT",
            "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private ComposableLambdas() {
    }

    /** The name of a JsonStreamReader token code, "null" for 0 and outside the codes. */
    public static String tokenName(int token) {
        return token >= 1 && token <= TOKEN_NAMES.length ? TOKEN_NAMES[token - 1] : "null";
    }
}
