/*
 * Static SQL text helpers.
 */
package com.android.launcher3;

import java.util.List;

public final class Utilities {
    private Utilities() {
    }

    /**
     * "column IN (a, b, ...)" for numeric ids.
     */
    public static String buildInClause(String column, List<? extends Number> ids) {
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Each id goes in as its longValue, so fractions are dropped; for example, [3, 7.9]
            // gives "id IN (3, 7)", and an empty list gives "id IN ()".
            sb.append(ids.get(i).longValue());
        }
        return sb.append(')').toString();
    }
}
