/*
 * Represents a quantity as a long numerator and denominator, read from "a/b", a decimal or two
 * longs. add, sub, multi and div change this object in place, reduce it by the greatest common
 * divisor and return this, so calls can be chained. toString can print mixed form "3  1/2", with
 * two spaces, and convertMixedFractionToImproperFraction turns that form back into "7/2".
 */
package jp.co.brimeren.woman.erecipe.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class Fraction {
    private static final String FRACTION_SEPARATOR = "/";

    /**
     * Matches whole number, two spaces, numerator, slash, denominator, as in "1  1/2".
     */
    private static final String MIXED_FRACTION_FORMAT = "^[\\d]+  [\\d]+/[\\d]+$";
    /**
     * A regex that splits on the two spaces or on "/", giving three parts for a matching string.
     */
    private static final String MIXED_FRACTION_SEPARATORS = "  |/";
    private static final int MIXED_FRACTION_VALUES_SIZE = 3;

    private long numerator;
    private long denominator;

    /**
     * Decimals are stored as thousandths, so "0.25" becomes 250/1000.
     */
    private static final int FRACTION_SCALE = 1000;

    /**
     * Returns the input unchanged if it is empty or not in mixed form. For "2  1/3": 2*3+1=7,
     * giving "7/3".
     */
    static String convertMixedFractionToImproperFraction(String fractionStr) {
        if (TextUtils.isEmpty(fractionStr)) {
            return fractionStr;
        }
        if (!Pattern.compile(MIXED_FRACTION_FORMAT).matcher(fractionStr).matches()) {
            return fractionStr;
        }
        String[] values = fractionStr.split(MIXED_FRACTION_SEPARATORS);
        if (values.length != MIXED_FRACTION_VALUES_SIZE) {
            return fractionStr;
        }
        int intNum = Integer.valueOf(values[0]);
        int numerator = Integer.valueOf(values[1]);
        int denominator = Integer.valueOf(values[2]);
        int improperNumberator = intNum * denominator + numerator;
        return (new StringBuilder().append(improperNumberator).append(FRACTION_SEPARATOR).append(values[2]).toString());
    }

    /**
     * An empty string gives 0/0. A mixed string such as "1  1/2" passes isFraction, but "1  1"
     * does not parse as a long, so convert it with convertMixedFractionToImproperFraction first.
     * Values are not reduced here.
     */
    Fraction(String fractionStr) {
        if (TextUtils.isEmpty(fractionStr)) {
            this.numerator = 0;
            this.denominator = 0;
            return;
        }
        if (isFraction(fractionStr)) {
            String[] values = fractionStr.split(FRACTION_SEPARATOR);
            this.numerator = Long.parseLong(values[0]);
            this.denominator = Long.parseLong(values[1]);
        } else {
            // longValue truncates, so "0.3333" becomes 333/1000.
            this.numerator = Double.valueOf(Double.parseDouble(fractionStr) * FRACTION_SCALE).longValue();
            this.denominator = FRACTION_SCALE;
        }
    }

    public Fraction(long num, long den) {
        this.numerator = num;
        this.denominator = den;
    }

    private void reduce() {
        long gcd = this.gcd(this.numerator, this.denominator);
        // gcd gives -1 when either part is zero or negative. In that case the fraction is left as
        // it is.
        if (gcd == -1) {
            return;
        }
        this.numerator /= gcd;
        this.denominator /= gcd;
    }

    /**
     * Euclid's algorithm by remainders. gcd(250,1000): 1000%250=0, so the result is 250.
     */
    private long gcd(long a, long b) {
        while (a > 0 && b > 0) {
            if (a > b) {
                a %= b;
            } else {
                b %= a;
            }
            if (a == 0) {
                return b;
            }
            if (b == 0) {
                return a;
            }
        }
        return -1;
    }

    public Fraction add(Fraction other) {
        // Cross-multiplies. For 1/2+1/3: 1*3+1*2=5 over 6, and gcd 1 leaves 5/6.
        long resultNum = this.numerator * other.denominator + other.numerator * this.denominator;
        long resultDom = this.denominator * other.denominator;
        this.denominator = resultDom;
        this.numerator = resultNum;
        this.reduce();
        return this;
    }

    public Fraction sub(Fraction other) {
        // Same steps as add. A negative result stays unreduced because gcd returns -1.
        long resultNum = this.numerator * other.denominator - other.numerator * this.denominator;
        long resultDom = this.denominator * other.denominator;
        this.denominator = resultDom;
        this.numerator = resultNum;
        this.reduce();
        return this;
    }

    public Fraction multi(Fraction other) {
        // For 1/2 times 2/3: 2/6, which reduces to 1/3.
        this.denominator *= other.denominator;
        this.numerator *= other.numerator;
        this.reduce();
        return this;
    }

    public Fraction div(Fraction other) {
        // Multiplies by the reciprocal. For 1/2 divided by 3/4: 4/6, which reduces to 2/3.
        this.denominator *= other.numerator;
        this.numerator *= other.denominator;
        this.reduce();
        return this;
    }



    public double toDouble() {
        // A zero denominator, as made by an empty string, reads as 0 instead of NaN or infinity.
        if (this.denominator == 0) {
            return 0;
        }
        return (this.numerator / (double) this.denominator);
    }

    public String toString(boolean isMixedFormat) {
        // A whole number such as 4/1 prints as "4", and any zero numerator prints as "0".
        if (this.denominator == 1) {
            return String.valueOf(this.numerator);
        }
        if (this.numerator == 0) {
            return String.valueOf(this.numerator);
        }

        // Mixed form is used only for improper fractions. For 7/2: 7/2=3 with remainder 1, giving
        // "3  1/2".
        if (isMixedFormat && this.denominator < this.numerator) {
            int intNum = (int) (this.numerator / this.denominator);
            long numerator = this.numerator % this.denominator;
            return new StringBuilder().append(intNum).append("  ").append(numerator).append(FRACTION_SEPARATOR).append(this.denominator).toString();
        } else {
            return new StringBuilder().append(this.numerator).append(FRACTION_SEPARATOR).append(this.denominator).toString();
        }
    }

    @Override
    public String toString() {
        return toString(false);
    }

    public static boolean isFraction(String fraction) {
        if (TextUtils.isEmpty(fraction)) {
            return false;
        }
        // True only when splitting on "/" gives exactly two parts. "1/2/3" gives three, and "1/"
        // gives one because trailing empty parts are dropped.
        return fraction.split(FRACTION_SEPARATOR).length == 2;
    }
}
