/*
 * Checks three shared helpers against fixed numbers. BaseActivity.convertUnit multiplies a value
 * by the factor its unit label names, and checkInputValue tells number strings with a nonzero
 * digit from those without one. MethodUtil's format methods turn doubles into display text. The
 * activity is only constructed and never taken through create, so these methods run without any
 * screen views.
 */
package com.obtato.electrician.cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.activity.home.cal.DljsActivity;
import com.obtato.electrician.utils.MethodUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the calculators share: BaseActivity's unit conversion by the labels the screens show,
 * its input check, and MethodUtil's result formatting.
 */
@RunWith(RobolectricTestRunner.class)
public class CalRulesTest {

    private final BaseActivity base = Robolectric.buildActivity(DljsActivity.class).get();

    private void converts(double expected, double value, String unit) {
        // The tolerance is relative, 1e-12 of the expected value, so each case must match to about
        // twelve significant digits. Labels the method does not know come back unscaled, as the
        // look-alike cases below show.
        assertEquals(unit, expected, base.convertUnit(value, unit), Math.abs(expected) * 1e-12);
    }

    @Test
    public void convertUnitScalesToTheBaseUnitByLabel() {
        converts(1.5, 1500, "mV");
        converts(7, 7, "V");
        converts(2000, 2, "kV");
        converts(0.005, 5, "mA");
        converts(2000, 2, "kA");
        converts(3000, 3, "kW");
        converts(1e6, 1, "MW");
        converts(745.7, 1, "HP");
        converts(2000, 2, "kVA");
        converts(5, 5, "VAr");
        converts(1e6, 1, "MVAr");
        converts(0.002, 2, "mΩ");
        converts(3000, 3, "kΩ");
        converts(1e6, 1, "MΩ");
        converts(1e-6, 1, "μH");
        converts(1e-3, 1, "mH");
        // 470 pF is 470 × 1e-12 = 4.7e-10 F.
        converts(4.7e-10, 470, "pF");
        converts(1e-9, 1, "nF");
        converts(1e-6, 1, "μF");
        // Look-alike code points (Ohm sign U+2126, micro sign U+00B5) match no label.
        converts(3, 3, "k\u2126");
        converts(1, 1, "\u00B5F");
    }

    @Test
    public void checkInputValueRejectsEmptyZeroAndDot() {
        // Every rejected string is empty or made only of zeros and dots. Each accepted one has a
        // nonzero digit, with or without a leading zero or dot.
        for (String bad : new String[]{"", "0", "000", ".", "0.", ".0", "0.0", "00.00"}) {
            assertFalse(bad, base.checkInputValue(bad));
        }
        for (String good : new String[]{"0.5", ".5", "10", "100", "0.0001"}) {
            assertTrue(good, base.checkInputValue(good));
        }
    }

    @Test
    public void formatRoundsToSixThenFourDecimals() {
        assertEquals("5.0505 A", MethodUtil.format(5.050505050505, "A"));
        assertEquals("0 V", MethodUtil.format(0, "V"));
        // 1e-7 rounds to zero at six decimals, so the result is a bare 0 followed by the unit.
        assertEquals("0 mA", MethodUtil.format(1e-7, "mA"));
        assertEquals("0.000456 H", MethodUtil.format(0.000456, "H"));
        assertEquals("1234567.891 W", MethodUtil.format(1234567.891, "W"));
        assertEquals("1000 W", MethodUtil.format(1000.0, "W"));
        assertEquals("0.8 ", MethodUtil.format(0.8, ""));
        // Non-finite values come back as Java's own text, with the unit dropped.
        assertEquals("NaN", MethodUtil.format(Double.NaN, "W"));
        assertEquals("Infinity", MethodUtil.format(Double.POSITIVE_INFINITY, "W"));
        assertEquals("12.3457", MethodUtil.formatNoUnit(12.3456789));
        assertEquals("-0.5", MethodUtil.formatNoUnit(-0.5));
        // The four-decimal pass rounds half to even: 1.03125 is exact in binary.
        assertEquals("1.0312", MethodUtil.formatNoUnit(1.03125));
        // formatNoUnitTwo keeps nine decimals, so 3.14159265358979 becomes 3.141592654, and it
        // prints whole numbers without a decimal point.
        assertEquals("3.141592654", MethodUtil.formatNoUnitTwo(3.14159265358979));
        assertEquals("2100", MethodUtil.formatNoUnitTwo(2100));
    }
}
