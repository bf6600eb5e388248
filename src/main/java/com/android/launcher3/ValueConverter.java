/*
 * Declares float, int and long conversion and mapping methods. The arithmetic is left entirely to
 * implementations.
 */
package com.android.launcher3;

public interface ValueConverter {
    float getFloat();
    float intToFloat(int i);
    float longToFloat(long j);
    float readFloat();
    float scaleFloat(float f);
    float mapFloat(float f);

    int floatToInt(float f);
    int longToInt(long j);

    long rescaleLong(long j);
    long mapLong(long j);
}
