/*
 * Holds a mutable pair of doubles, real and imaginary, with value equality, a matching hash code
 * and a readable string form.
 */
package com.android.launcher3;

public final class ComplexNumber {
    public double _imaginary;
    public double _real;

    public ComplexNumber(double _real, double _imaginary) {
        this._real = _real;
        this._imaginary = _imaginary;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComplexNumber)) {
            return false;
        }
        ComplexNumber complexNumber = (ComplexNumber)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this._real, complexNumber._real) == 0 && Double.compare(this._imaginary, complexNumber._imaginary) == 0;
    }

    @Override
    public final int hashCode() {
        // doubleToLongBits gives every NaN one bit pattern, so objects equal under Double.compare
        // also hash equally; each part folds its high and low 32 bits together with XOR.
        long double1 = Double.doubleToLongBits(this._real);
        long double2 = Double.doubleToLongBits(this._imaginary);
        return (int)(double1 ^ double1 >>> 32) * 31
                + (int)(double2 ^ double2 >>> 32);
    }

    @Override
    public final String toString() {
        return "ComplexDouble(_real=" + this._real + ", _imaginary=" + this._imaginary + ")";
    }
}
