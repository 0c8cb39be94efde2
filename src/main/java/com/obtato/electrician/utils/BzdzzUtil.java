/*
 * Supplies tables of standard resistor values as lists of four-string rows, with one static method
 * for each series density: 6, 12, 24, 48, 96 and 192 values per decade. Each method builds a fresh
 * ArrayList on every call, appends FourColumnBean rows in ascending order reading left to right
 * and then down, and returns it; nothing is cached or shared between calls. The values are
 * preformatted text carrying the Ω unit and, from one thousand ohms up, a k or M prefix, so
 * callers receive display strings rather than numbers. Every table starts at 1.0Ω and ends at
 * 22.0MΩ, 21.5MΩ or 21.8MΩ depending on the series. Empty strings pad the last row out to four
 * cells.
 */
package com.obtato.electrician.utils;

import com.obtato.electrician.bean.FourColumnBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and only static methods, so there is nothing to initialise and no order in which
 * the builders must be called. The tables are written out literally rather than computed from a
 * formula. Changing a value therefore means editing the matching row by hand, and an edit in one
 * decade does not carry over to the same mantissa in any other decade or in any other table.
 */
public class BzdzzUtil {
    /**
     * Builds the 6-per-decade table: 45 values from 1.0Ω through 22.0MΩ, in 12 rows. Six does not
     * divide evenly into rows of four, so decades do not line up with rows. Instead, every three
     * rows hold exactly two decades (12 values), and the layout of the first three rows repeats,
     * scaled by 100, every three rows. Seven complete decades give 42 values, and 10.0MΩ, 15.0MΩ
     * and 22.0MΩ bring the total to 45.
     */
    public static List<FourColumnBean> getE6List() {
        // A new list is created on each call, so a caller that sorts, filters or appends to the
        // result does not change what later calls return. The trade-off is that every row is
        // rebuilt each time the method runs.
        List<FourColumnBean> list = new ArrayList<>();
        // The six mantissas of this series are 1.0, 1.5, 2.2, 3.3, 4.7 and 6.8. This row holds the
        // first four of the 1Ω decade, and the remaining two spill into the next row.
        list.add(new FourColumnBean("1.0Ω", "1.5Ω", "2.2Ω", "3.3Ω"));
        // This row mixes two decades: 4.7Ω and 6.8Ω finish the first decade, then 10.0Ω and 15.0Ω
        // open the second. Whole numbers keep a single '.0' decimal, so ten ohms is written 10.0Ω
        // rather than 10Ω.
        list.add(new FourColumnBean("4.7Ω", "6.8Ω", "10.0Ω", "15.0Ω"));
        list.add(new FourColumnBean("22.0Ω", "33.0Ω", "47.0Ω", "68.0Ω"));
        // Begins exactly on a decade, at 100.0Ω, just as the first row began on 1.0Ω. Two decades
        // of six values fill three rows of four exactly, which is why the layout repeats here.
        list.add(new FourColumnBean("100.0Ω", "150.0Ω", "220.0Ω", "330.0Ω"));
        // The k prefix starts at one thousand ohms: 1000Ω is written 1.0kΩ and 1500Ω is written
        // 1.5kΩ. Within this one row, the first two cells are plain ohms and the last two are
        // kilohms. Code that turns these strings back into numbers must read the suffix to scale
        // the figure.
        list.add(new FourColumnBean("470.0Ω", "680.0Ω", "1.0kΩ", "1.5kΩ"));
        list.add(new FourColumnBean("2.2kΩ", "3.3kΩ", "4.7kΩ", "6.8kΩ"));
        // 10.0kΩ again opens a row, as 100.0Ω did two decades earlier, so the three-row cycle
        // holds at this point too.
        list.add(new FourColumnBean("10.0kΩ", "15.0kΩ", "22.0kΩ", "33.0kΩ"));
        list.add(new FourColumnBean("47.0kΩ", "68.0kΩ", "100.0kΩ", "150.0kΩ"));
        list.add(new FourColumnBean("220.0kΩ", "330.0kΩ", "470.0kΩ", "680.0kΩ"));
        // The M prefix starts at one million ohms: 1.0MΩ means 1,000,000Ω, and 3.3MΩ means
        // 3,300,000Ω. This row opens the 1MΩ decade with its first four mantissas.
        list.add(new FourColumnBean("1.0MΩ", "1.5MΩ", "2.2MΩ", "3.3MΩ"));
        // Last full row. 4.7MΩ and 6.8MΩ close the 1MΩ decade, and 10.0MΩ and 15.0MΩ are the only
        // members of the 10MΩ decade that come before the final value.
        list.add(new FourColumnBean("4.7MΩ", "6.8MΩ", "10.0MΩ", "15.0MΩ"));
        // The series ends at 22.0MΩ, which leaves three unused cells. They are filled with empty
        // strings so that the row still passes four arguments to the constructor. Eleven full rows
        // of four plus this single value give the total of 45.
        list.add(new FourColumnBean("22.0MΩ", "", "", ""));
        // Returns the caller's own list. The first element begins with 1.0Ω and the last holds
        // 22.0MΩ, with values ascending in between.
        return list;
    }

    /**
     * Builds the 12-per-decade table: 89 values from 1.0Ω through 22.0MΩ, in 23 rows. Twelve is a
     * multiple of four, so each decade fills exactly three rows and every decade starts in the
     * first column, unlike the 6-per-decade table. Seven complete decades take 21 rows, one more
     * row holds 10.0MΩ to 18.0MΩ, and a last row holds 22.0MΩ alone.
     */
    public static List<FourColumnBean> getE12List() {
        List<FourColumnBean> list = new ArrayList<>();
        // First of three rows for the 1Ω decade. The twelve mantissas are 1.0, 1.2, 1.5, 1.8, 2.2,
        // 2.7, 3.3, 3.9, 4.7, 5.6, 6.8 and 8.2. Each value of the 6-per-decade table appears among
        // them, at every second position.
        list.add(new FourColumnBean("1.0Ω", "1.2Ω", "1.5Ω", "1.8Ω"));
        list.add(new FourColumnBean("2.2Ω", "2.7Ω", "3.3Ω", "3.9Ω"));
        list.add(new FourColumnBean("4.7Ω", "5.6Ω", "6.8Ω", "8.2Ω"));
        // The 10Ω decade repeats the twelve mantissas multiplied by ten. Whole numbers keep one
        // '.0' decimal, so twelve ohms is written 12.0Ω.
        list.add(new FourColumnBean("10.0Ω", "12.0Ω", "15.0Ω", "18.0Ω"));
        list.add(new FourColumnBean("22.0Ω", "27.0Ω", "33.0Ω", "39.0Ω"));
        list.add(new FourColumnBean("47.0Ω", "56.0Ω", "68.0Ω", "82.0Ω"));
        // The 100Ω decade stays in plain ohms all the way to 820.0Ω, because the prefix only
        // changes at one thousand.
        list.add(new FourColumnBean("100.0Ω", "120.0Ω", "150.0Ω", "180.0Ω"));
        list.add(new FourColumnBean("220.0Ω", "270.0Ω", "330.0Ω", "390.0Ω"));
        list.add(new FourColumnBean("470.0Ω", "560.0Ω", "680.0Ω", "820.0Ω"));
        // From one thousand ohms the k prefix applies and the written mantissa restarts at 1.0. So
        // 1200Ω is written 1.2kΩ, which has the same shape as 1.2Ω apart from the k.
        list.add(new FourColumnBean("1.0kΩ", "1.2kΩ", "1.5kΩ", "1.8kΩ"));
        list.add(new FourColumnBean("2.2kΩ", "2.7kΩ", "3.3kΩ", "3.9kΩ"));
        list.add(new FourColumnBean("4.7kΩ", "5.6kΩ", "6.8kΩ", "8.2kΩ"));
        // The 10kΩ decade follows the same three-row layout, with whole kilohm values written as
        // 12.0kΩ and so on.
        list.add(new FourColumnBean("10.0kΩ", "12.0kΩ", "15.0kΩ", "18.0kΩ"));
        list.add(new FourColumnBean("22.0kΩ", "27.0kΩ", "33.0kΩ", "39.0kΩ"));
        list.add(new FourColumnBean("47.0kΩ", "56.0kΩ", "68.0kΩ", "82.0kΩ"));
        list.add(new FourColumnBean("100.0kΩ", "120.0kΩ", "150.0kΩ", "180.0kΩ"));
        list.add(new FourColumnBean("220.0kΩ", "270.0kΩ", "330.0kΩ", "390.0kΩ"));
        list.add(new FourColumnBean("470.0kΩ", "560.0kΩ", "680.0kΩ", "820.0kΩ"));
        // The M prefix begins here: 1.0MΩ is one million ohms. The decade uses the same mantissas
        // as the 1Ω and 1kΩ decades.
        list.add(new FourColumnBean("1.0MΩ", "1.2MΩ", "1.5MΩ", "1.8MΩ"));
        list.add(new FourColumnBean("2.2MΩ", "2.7MΩ", "3.3MΩ", "3.9MΩ"));
        list.add(new FourColumnBean("4.7MΩ", "5.6MΩ", "6.8MΩ", "8.2MΩ"));
        // Only the first four members of the 10MΩ decade appear, and they fit on a single row.
        // 22.0MΩ is placed on its own row below.
        list.add(new FourColumnBean("10.0MΩ", "12.0MΩ", "15.0MΩ", "18.0MΩ"));
        // The final value, with three empty-string cells as padding, because the constructor takes
        // exactly four values. Twenty-two rows of four plus this one value give 89.
        list.add(new FourColumnBean("22.0MΩ", "", "", ""));
        // Same contract as the other builders: a fresh list in ascending order whose last row is
        // only partly filled.
        return list;
    }

    /**
     * Builds the 24-per-decade table: 177 values from 1.0Ω through 22.0MΩ, in 45 rows. Each decade
     * fills exactly six rows, so every decade starts in the first column. Seven complete decades
     * take 42 rows, two more rows cover 10.0MΩ to 20.0MΩ, and a last row holds 22.0MΩ.
     */
    public static List<FourColumnBean> getE24List() {
        List<FourColumnBean> list = new ArrayList<>();
        // The 24 mantissas, set out in six rows of four, are 1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8,
        // 2.0, 2.2, 2.4, 2.7, 3.0, 3.3, 3.6, 3.9, 4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2 and 9.1.
        // The twelve values of the 12-per-decade table sit at every second position.
        list.add(new FourColumnBean("1.0Ω", "1.1Ω", "1.2Ω", "1.3Ω"));
        // 2.0Ω keeps its '.0', matching the one-decimal style used throughout this table.
        list.add(new FourColumnBean("1.5Ω", "1.6Ω", "1.8Ω", "2.0Ω"));
        list.add(new FourColumnBean("2.2Ω", "2.4Ω", "2.7Ω", "3.0Ω"));
        list.add(new FourColumnBean("3.3Ω", "3.6Ω", "3.9Ω", "4.3Ω"));
        list.add(new FourColumnBean("4.7Ω", "5.1Ω", "5.6Ω", "6.2Ω"));
        // Last row of the 1Ω decade. 9.1Ω is the largest value before the list moves on to 10.0Ω.
        list.add(new FourColumnBean("6.8Ω", "7.5Ω", "8.2Ω", "9.1Ω"));
        // The 10Ω decade uses the same mantissas times ten, with whole numbers written as 11.0Ω,
        // 12.0Ω and so on.
        list.add(new FourColumnBean("10.0Ω", "11.0Ω", "12.0Ω", "13.0Ω"));
        list.add(new FourColumnBean("15.0Ω", "16.0Ω", "18.0Ω", "20.0Ω"));
        list.add(new FourColumnBean("22.0Ω", "24.0Ω", "27.0Ω", "30.0Ω"));
        list.add(new FourColumnBean("33.0Ω", "36.0Ω", "39.0Ω", "43.0Ω"));
        list.add(new FourColumnBean("47.0Ω", "51.0Ω", "56.0Ω", "62.0Ω"));
        list.add(new FourColumnBean("68.0Ω", "75.0Ω", "82.0Ω", "91.0Ω"));
        // In the 100Ω decade, values up to 910.0Ω remain in plain ohms because the prefix only
        // changes at one thousand.
        list.add(new FourColumnBean("100.0Ω", "110.0Ω", "120.0Ω", "130.0Ω"));
        list.add(new FourColumnBean("150.0Ω", "160.0Ω", "180.0Ω", "200.0Ω"));
        list.add(new FourColumnBean("220.0Ω", "240.0Ω", "270.0Ω", "300.0Ω"));
        list.add(new FourColumnBean("330.0Ω", "360.0Ω", "390.0Ω", "430.0Ω"));
        list.add(new FourColumnBean("470.0Ω", "510.0Ω", "560.0Ω", "620.0Ω"));
        list.add(new FourColumnBean("680.0Ω", "750.0Ω", "820.0Ω", "910.0Ω"));
        // The kΩ decade starts at 1.0kΩ, which is 1000Ω. A value of 1100Ω is therefore written
        // 1.1kΩ, not 1100.0Ω.
        list.add(new FourColumnBean("1.0kΩ", "1.1kΩ", "1.2kΩ", "1.3kΩ"));
        list.add(new FourColumnBean("1.5kΩ", "1.6kΩ", "1.8kΩ", "2.0kΩ"));
        list.add(new FourColumnBean("2.2kΩ", "2.4kΩ", "2.7kΩ", "3.0kΩ"));
        list.add(new FourColumnBean("3.3kΩ", "3.6kΩ", "3.9kΩ", "4.3kΩ"));
        list.add(new FourColumnBean("4.7kΩ", "5.1kΩ", "5.6kΩ", "6.2kΩ"));
        list.add(new FourColumnBean("6.8kΩ", "7.5kΩ", "8.2kΩ", "9.1kΩ"));
        // The 10kΩ decade repeats the six-row pattern, from 10.0kΩ to 91.0kΩ.
        list.add(new FourColumnBean("10.0kΩ", "11.0kΩ", "12.0kΩ", "13.0kΩ"));
        list.add(new FourColumnBean("15.0kΩ", "16.0kΩ", "18.0kΩ", "20.0kΩ"));
        list.add(new FourColumnBean("22.0kΩ", "24.0kΩ", "27.0kΩ", "30.0kΩ"));
        list.add(new FourColumnBean("33.0kΩ", "36.0kΩ", "39.0kΩ", "43.0kΩ"));
        list.add(new FourColumnBean("47.0kΩ", "51.0kΩ", "56.0kΩ", "62.0kΩ"));
        list.add(new FourColumnBean("68.0kΩ", "75.0kΩ", "82.0kΩ", "91.0kΩ"));
        // In the 100kΩ decade, the largest kilohm value in the table is 910.0kΩ, after which the M
        // prefix takes over.
        list.add(new FourColumnBean("100.0kΩ", "110.0kΩ", "120.0kΩ", "130.0kΩ"));
        list.add(new FourColumnBean("150.0kΩ", "160.0kΩ", "180.0kΩ", "200.0kΩ"));
        list.add(new FourColumnBean("220.0kΩ", "240.0kΩ", "270.0kΩ", "300.0kΩ"));
        list.add(new FourColumnBean("330.0kΩ", "360.0kΩ", "390.0kΩ", "430.0kΩ"));
        list.add(new FourColumnBean("470.0kΩ", "510.0kΩ", "560.0kΩ", "620.0kΩ"));
        list.add(new FourColumnBean("680.0kΩ", "750.0kΩ", "820.0kΩ", "910.0kΩ"));
        // The 1MΩ decade uses the M prefix: 1.0MΩ is one million ohms, and 1.3MΩ is 1,300,000Ω.
        list.add(new FourColumnBean("1.0MΩ", "1.1MΩ", "1.2MΩ", "1.3MΩ"));
        list.add(new FourColumnBean("1.5MΩ", "1.6MΩ", "1.8MΩ", "2.0MΩ"));
        list.add(new FourColumnBean("2.2MΩ", "2.4MΩ", "2.7MΩ", "3.0MΩ"));
        list.add(new FourColumnBean("3.3MΩ", "3.6MΩ", "3.9MΩ", "4.3MΩ"));
        list.add(new FourColumnBean("4.7MΩ", "5.1MΩ", "5.6MΩ", "6.2MΩ"));
        list.add(new FourColumnBean("6.8MΩ", "7.5MΩ", "8.2MΩ", "9.1MΩ"));
        // The 10MΩ decade is only partly listed. This row and the next give its first eight
        // members, 10.0MΩ to 20.0MΩ.
        list.add(new FourColumnBean("10.0MΩ", "11.0MΩ", "12.0MΩ", "13.0MΩ"));
        list.add(new FourColumnBean("15.0MΩ", "16.0MΩ", "18.0MΩ", "20.0MΩ"));
        // Like the 6- and 12-per-decade tables, this one ends at 22.0MΩ, and three empty strings
        // pad the row. Forty-four rows of four plus one value give 177.
        list.add(new FourColumnBean("22.0MΩ", "", "", ""));
        return list;
    }

    /**
     * Builds the 48-per-decade table: 353 values from 1.0Ω through 21.5MΩ, in 89 rows. Each decade
     * fills exactly twelve rows. Seven complete decades take 84 rows, four more rows cover 10.0MΩ
     * to 20.5MΩ, and 21.5MΩ stands alone at the end. The mantissas use three significant figures,
     * so this table does not contain all the 24-per-decade values: it has 1.21 where that table
     * has 1.2.
     */
    public static List<FourColumnBean> getE48List() {
        List<FourColumnBean> list = new ArrayList<>();
        // Mantissas in the 1Ω decade carry two decimals, but trailing zeros are dropped, so 1.40
        // appears as 1.4Ω and 1.10 as 1.1Ω. Code that compares these strings rather than numbers
        // must allow for the differing lengths.
        list.add(new FourColumnBean("1.0Ω", "1.05Ω", "1.1Ω", "1.15Ω"));
        list.add(new FourColumnBean("1.21Ω", "1.27Ω", "1.33Ω", "1.4Ω"));
        list.add(new FourColumnBean("1.47Ω", "1.54Ω", "1.62Ω", "1.69Ω"));
        list.add(new FourColumnBean("1.78Ω", "1.87Ω", "1.96Ω", "2.05Ω"));
        list.add(new FourColumnBean("2.15Ω", "2.26Ω", "2.37Ω", "2.49Ω"));
        list.add(new FourColumnBean("2.61Ω", "2.74Ω", "2.87Ω", "3.01Ω"));
        list.add(new FourColumnBean("3.16Ω", "3.32Ω", "3.48Ω", "3.65Ω"));
        list.add(new FourColumnBean("3.83Ω", "4.02Ω", "4.22Ω", "4.42Ω"));
        list.add(new FourColumnBean("4.64Ω", "4.87Ω", "5.11Ω", "5.36Ω"));
        // Another trailing-zero case: 5.90 is written 5.9Ω, while its neighbours in the row show
        // two decimals.
        list.add(new FourColumnBean("5.62Ω", "5.9Ω", "6.19Ω", "6.49Ω"));
        list.add(new FourColumnBean("6.81Ω", "7.15Ω", "7.5Ω", "7.87Ω"));
        list.add(new FourColumnBean("8.25Ω", "8.66Ω", "9.09Ω", "9.53Ω"));
        // The 10Ω decade uses the same mantissas times ten, now with one decimal: 1.05 becomes
        // 10.5Ω and 1.40 becomes 14.0Ω.
        list.add(new FourColumnBean("10.0Ω", "10.5Ω", "11.0Ω", "11.5Ω"));
        list.add(new FourColumnBean("12.1Ω", "12.7Ω", "13.3Ω", "14.0Ω"));
        list.add(new FourColumnBean("14.7Ω", "15.4Ω", "16.2Ω", "16.9Ω"));
        list.add(new FourColumnBean("17.8Ω", "18.7Ω", "19.6Ω", "20.5Ω"));
        list.add(new FourColumnBean("21.5Ω", "22.6Ω", "23.7Ω", "24.9Ω"));
        list.add(new FourColumnBean("26.1Ω", "27.4Ω", "28.7Ω", "30.1Ω"));
        list.add(new FourColumnBean("31.6Ω", "33.2Ω", "34.8Ω", "36.5Ω"));
        list.add(new FourColumnBean("38.3Ω", "40.2Ω", "42.2Ω", "44.2Ω"));
        list.add(new FourColumnBean("46.4Ω", "48.7Ω", "51.1Ω", "53.6Ω"));
        list.add(new FourColumnBean("56.2Ω", "59.0Ω", "61.9Ω", "64.9Ω"));
        list.add(new FourColumnBean("68.1Ω", "71.5Ω", "75.0Ω", "78.7Ω"));
        list.add(new FourColumnBean("82.5Ω", "86.6Ω", "90.9Ω", "95.3Ω"));
        // The 100Ω decade uses three-digit whole numbers, each written with '.0', for example
        // 105.0Ω.
        list.add(new FourColumnBean("100.0Ω", "105.0Ω", "110.0Ω", "115.0Ω"));
        list.add(new FourColumnBean("121.0Ω", "127.0Ω", "133.0Ω", "140.0Ω"));
        list.add(new FourColumnBean("147.0Ω", "154.0Ω", "162.0Ω", "169.0Ω"));
        list.add(new FourColumnBean("178.0Ω", "187.0Ω", "196.0Ω", "205.0Ω"));
        list.add(new FourColumnBean("215.0Ω", "226.0Ω", "237.0Ω", "249.0Ω"));
        list.add(new FourColumnBean("261.0Ω", "274.0Ω", "287.0Ω", "301.0Ω"));
        list.add(new FourColumnBean("316.0Ω", "332.0Ω", "348.0Ω", "365.0Ω"));
        list.add(new FourColumnBean("383.0Ω", "402.0Ω", "422.0Ω", "442.0Ω"));
        list.add(new FourColumnBean("464.0Ω", "487.0Ω", "511.0Ω", "536.0Ω"));
        list.add(new FourColumnBean("562.0Ω", "590.0Ω", "619.0Ω", "649.0Ω"));
        list.add(new FourColumnBean("681.0Ω", "715.0Ω", "750.0Ω", "787.0Ω"));
        list.add(new FourColumnBean("825.0Ω", "866.0Ω", "909.0Ω", "953.0Ω"));
        // The k prefix brings back the two-decimal form: 1050Ω is written 1.05kΩ, matching how
        // 1.05Ω looked in the first decade.
        list.add(new FourColumnBean("1.0kΩ", "1.05kΩ", "1.1kΩ", "1.15kΩ"));
        list.add(new FourColumnBean("1.21kΩ", "1.27kΩ", "1.33kΩ", "1.4kΩ"));
        list.add(new FourColumnBean("1.47kΩ", "1.54kΩ", "1.62kΩ", "1.69kΩ"));
        list.add(new FourColumnBean("1.78kΩ", "1.87kΩ", "1.96kΩ", "2.05kΩ"));
        list.add(new FourColumnBean("2.15kΩ", "2.26kΩ", "2.37kΩ", "2.49kΩ"));
        list.add(new FourColumnBean("2.61kΩ", "2.74kΩ", "2.87kΩ", "3.01kΩ"));
        list.add(new FourColumnBean("3.16kΩ", "3.32kΩ", "3.48kΩ", "3.65kΩ"));
        list.add(new FourColumnBean("3.83kΩ", "4.02kΩ", "4.22kΩ", "4.42kΩ"));
        list.add(new FourColumnBean("4.64kΩ", "4.87kΩ", "5.11kΩ", "5.36kΩ"));
        list.add(new FourColumnBean("5.62kΩ", "5.9kΩ", "6.19kΩ", "6.49kΩ"));
        list.add(new FourColumnBean("6.81kΩ", "7.15kΩ", "7.5kΩ", "7.87kΩ"));
        list.add(new FourColumnBean("8.25kΩ", "8.66kΩ", "9.09kΩ", "9.53kΩ"));
        // The 10kΩ decade returns to one decimal, for example 10500Ω written 10.5kΩ.
        list.add(new FourColumnBean("10.0kΩ", "10.5kΩ", "11.0kΩ", "11.5kΩ"));
        list.add(new FourColumnBean("12.1kΩ", "12.7kΩ", "13.3kΩ", "14.0kΩ"));
        list.add(new FourColumnBean("14.7kΩ", "15.4kΩ", "16.2kΩ", "16.9kΩ"));
        list.add(new FourColumnBean("17.8kΩ", "18.7kΩ", "19.6kΩ", "20.5kΩ"));
        list.add(new FourColumnBean("21.5kΩ", "22.6kΩ", "23.7kΩ", "24.9kΩ"));
        list.add(new FourColumnBean("26.1kΩ", "27.4kΩ", "28.7kΩ", "30.1kΩ"));
        list.add(new FourColumnBean("31.6kΩ", "33.2kΩ", "34.8kΩ", "36.5kΩ"));
        list.add(new FourColumnBean("38.3kΩ", "40.2kΩ", "42.2kΩ", "44.2kΩ"));
        list.add(new FourColumnBean("46.4kΩ", "48.7kΩ", "51.1kΩ", "53.6kΩ"));
        list.add(new FourColumnBean("56.2kΩ", "59.0kΩ", "61.9kΩ", "64.9kΩ"));
        list.add(new FourColumnBean("68.1kΩ", "71.5kΩ", "75.0kΩ", "78.7kΩ"));
        list.add(new FourColumnBean("82.5kΩ", "86.6kΩ", "90.9kΩ", "95.3kΩ"));
        // The 100kΩ decade runs to 953.0kΩ, the last kilohm value before the M prefix.
        list.add(new FourColumnBean("100.0kΩ", "105.0kΩ", "110.0kΩ", "115.0kΩ"));
        list.add(new FourColumnBean("121.0kΩ", "127.0kΩ", "133.0kΩ", "140.0kΩ"));
        list.add(new FourColumnBean("147.0kΩ", "154.0kΩ", "162.0kΩ", "169.0kΩ"));
        list.add(new FourColumnBean("178.0kΩ", "187.0kΩ", "196.0kΩ", "205.0kΩ"));
        list.add(new FourColumnBean("215.0kΩ", "226.0kΩ", "237.0kΩ", "249.0kΩ"));
        list.add(new FourColumnBean("261.0kΩ", "274.0kΩ", "287.0kΩ", "301.0kΩ"));
        list.add(new FourColumnBean("316.0kΩ", "332.0kΩ", "348.0kΩ", "365.0kΩ"));
        list.add(new FourColumnBean("383.0kΩ", "402.0kΩ", "422.0kΩ", "442.0kΩ"));
        list.add(new FourColumnBean("464.0kΩ", "487.0kΩ", "511.0kΩ", "536.0kΩ"));
        list.add(new FourColumnBean("562.0kΩ", "590.0kΩ", "619.0kΩ", "649.0kΩ"));
        list.add(new FourColumnBean("681.0kΩ", "715.0kΩ", "750.0kΩ", "787.0kΩ"));
        list.add(new FourColumnBean("825.0kΩ", "866.0kΩ", "909.0kΩ", "953.0kΩ"));
        // The 1MΩ decade uses the M prefix with the same two-decimal mantissas, for example 1.05MΩ
        // for 1,050,000Ω.
        list.add(new FourColumnBean("1.0MΩ", "1.05MΩ", "1.1MΩ", "1.15MΩ"));
        list.add(new FourColumnBean("1.21MΩ", "1.27MΩ", "1.33MΩ", "1.4MΩ"));
        list.add(new FourColumnBean("1.47MΩ", "1.54MΩ", "1.62MΩ", "1.69MΩ"));
        list.add(new FourColumnBean("1.78MΩ", "1.87MΩ", "1.96MΩ", "2.05MΩ"));
        list.add(new FourColumnBean("2.15MΩ", "2.26MΩ", "2.37MΩ", "2.49MΩ"));
        list.add(new FourColumnBean("2.61MΩ", "2.74MΩ", "2.87MΩ", "3.01MΩ"));
        list.add(new FourColumnBean("3.16MΩ", "3.32MΩ", "3.48MΩ", "3.65MΩ"));
        list.add(new FourColumnBean("3.83MΩ", "4.02MΩ", "4.22MΩ", "4.42MΩ"));
        list.add(new FourColumnBean("4.64MΩ", "4.87MΩ", "5.11MΩ", "5.36MΩ"));
        list.add(new FourColumnBean("5.62MΩ", "5.9MΩ", "6.19MΩ", "6.49MΩ"));
        list.add(new FourColumnBean("6.81MΩ", "7.15MΩ", "7.5MΩ", "7.87MΩ"));
        list.add(new FourColumnBean("8.25MΩ", "8.66MΩ", "9.09MΩ", "9.53MΩ"));
        // The 10MΩ decade is only partly listed: four rows, sixteen values, from 10.0MΩ to 20.5MΩ.
        list.add(new FourColumnBean("10.0MΩ", "10.5MΩ", "11.0MΩ", "11.5MΩ"));
        list.add(new FourColumnBean("12.1MΩ", "12.7MΩ", "13.3MΩ", "14.0MΩ"));
        list.add(new FourColumnBean("14.7MΩ", "15.4MΩ", "16.2MΩ", "16.9MΩ"));
        list.add(new FourColumnBean("17.8MΩ", "18.7MΩ", "19.6MΩ", "20.5MΩ"));
        // Unlike the coarser tables, this one stops at 21.5MΩ, and three empty strings pad the row
        // to four arguments. Eighty-eight rows of four plus one value give 353.
        list.add(new FourColumnBean("21.5MΩ", "", "", ""));
        return list;
    }

    /**
     * Builds the 96-per-decade table: 705 values from 1.0Ω through 21.5MΩ, in 177 rows. Each
     * decade takes exactly 24 rows. Seven complete decades give 168 rows, eight rows cover 10.0MΩ
     * to 21.0MΩ, and 21.5MΩ finishes alone. The 48-per-decade mantissas appear here at every
     * second position; for example 1.0, 1.05 and 1.1 are separated by 1.02 and 1.07.
     */
    public static List<FourColumnBean> getE96List() {
        List<FourColumnBean> list = new ArrayList<>();
        // First of 24 rows for the 1Ω decade. As in the 48-per-decade table, trailing zeros after
        // two decimals are dropped, so 1.10 is written 1.1Ω and 1.30 is written 1.3Ω.
        list.add(new FourColumnBean("1.0Ω", "1.02Ω", "1.05Ω", "1.07Ω"));
        list.add(new FourColumnBean("1.1Ω", "1.13Ω", "1.15Ω", "1.18Ω"));
        list.add(new FourColumnBean("1.21Ω", "1.24Ω", "1.27Ω", "1.3Ω"));
        list.add(new FourColumnBean("1.33Ω", "1.37Ω", "1.4Ω", "1.43Ω"));
        list.add(new FourColumnBean("1.47Ω", "1.5Ω", "1.54Ω", "1.58Ω"));
        list.add(new FourColumnBean("1.62Ω", "1.65Ω", "1.69Ω", "1.74Ω"));
        list.add(new FourColumnBean("1.78Ω", "1.82Ω", "1.87Ω", "1.91Ω"));
        // 2.00 appears as 2.0Ω, keeping one decimal even though the other cells in the row show
        // two.
        list.add(new FourColumnBean("1.96Ω", "2.0Ω", "2.05Ω", "2.1Ω"));
        list.add(new FourColumnBean("2.15Ω", "2.21Ω", "2.26Ω", "2.32Ω"));
        list.add(new FourColumnBean("2.37Ω", "2.43Ω", "2.49Ω", "2.55Ω"));
        list.add(new FourColumnBean("2.61Ω", "2.67Ω", "2.74Ω", "2.8Ω"));
        list.add(new FourColumnBean("2.87Ω", "2.94Ω", "3.01Ω", "3.09Ω"));
        list.add(new FourColumnBean("3.16Ω", "3.24Ω", "3.32Ω", "3.4Ω"));
        list.add(new FourColumnBean("3.48Ω", "3.57Ω", "3.65Ω", "3.74Ω"));
        list.add(new FourColumnBean("3.83Ω", "3.92Ω", "4.02Ω", "4.12Ω"));
        list.add(new FourColumnBean("4.22Ω", "4.32Ω", "4.42Ω", "4.53Ω"));
        list.add(new FourColumnBean("4.64Ω", "4.75Ω", "4.87Ω", "4.99Ω"));
        list.add(new FourColumnBean("5.11Ω", "5.23Ω", "5.36Ω", "5.49Ω"));
        list.add(new FourColumnBean("5.62Ω", "5.76Ω", "5.9Ω", "6.04Ω"));
        list.add(new FourColumnBean("6.19Ω", "6.34Ω", "6.49Ω", "6.65Ω"));
        list.add(new FourColumnBean("6.81Ω", "6.98Ω", "7.15Ω", "7.32Ω"));
        list.add(new FourColumnBean("7.5Ω", "7.68Ω", "7.87Ω", "8.06Ω"));
        list.add(new FourColumnBean("8.25Ω", "8.45Ω", "8.66Ω", "8.87Ω"));
        // The 1Ω decade ends at 9.76Ω, and the next row begins at 10.0Ω.
        list.add(new FourColumnBean("9.09Ω", "9.31Ω", "9.53Ω", "9.76Ω"));
        // The 10Ω decade uses the mantissas times ten with one decimal, so 1.02 becomes 10.2Ω.
        list.add(new FourColumnBean("10.0Ω", "10.2Ω", "10.5Ω", "10.7Ω"));
        list.add(new FourColumnBean("11.0Ω", "11.3Ω", "11.5Ω", "11.8Ω"));
        list.add(new FourColumnBean("12.1Ω", "12.4Ω", "12.7Ω", "13.0Ω"));
        list.add(new FourColumnBean("13.3Ω", "13.7Ω", "14.0Ω", "14.3Ω"));
        list.add(new FourColumnBean("14.7Ω", "15.0Ω", "15.4Ω", "15.8Ω"));
        list.add(new FourColumnBean("16.2Ω", "16.5Ω", "16.9Ω", "17.4Ω"));
        list.add(new FourColumnBean("17.8Ω", "18.2Ω", "18.7Ω", "19.1Ω"));
        list.add(new FourColumnBean("19.6Ω", "20.0Ω", "20.5Ω", "21.0Ω"));
        list.add(new FourColumnBean("21.5Ω", "22.1Ω", "22.6Ω", "23.2Ω"));
        list.add(new FourColumnBean("23.7Ω", "24.3Ω", "24.9Ω", "25.5Ω"));
        list.add(new FourColumnBean("26.1Ω", "26.7Ω", "27.4Ω", "28.0Ω"));
        list.add(new FourColumnBean("28.7Ω", "29.4Ω", "30.1Ω", "30.9Ω"));
        list.add(new FourColumnBean("31.6Ω", "32.4Ω", "33.2Ω", "34.0Ω"));
        list.add(new FourColumnBean("34.8Ω", "35.7Ω", "36.5Ω", "37.4Ω"));
        list.add(new FourColumnBean("38.3Ω", "39.2Ω", "40.2Ω", "41.2Ω"));
        list.add(new FourColumnBean("42.2Ω", "43.2Ω", "44.2Ω", "45.3Ω"));
        list.add(new FourColumnBean("46.4Ω", "47.5Ω", "48.7Ω", "49.9Ω"));
        list.add(new FourColumnBean("51.1Ω", "52.3Ω", "53.6Ω", "54.9Ω"));
        list.add(new FourColumnBean("56.2Ω", "57.6Ω", "59.0Ω", "60.4Ω"));
        list.add(new FourColumnBean("61.9Ω", "63.4Ω", "64.9Ω", "66.5Ω"));
        list.add(new FourColumnBean("68.1Ω", "69.8Ω", "71.5Ω", "73.2Ω"));
        list.add(new FourColumnBean("75.0Ω", "76.8Ω", "78.7Ω", "80.6Ω"));
        list.add(new FourColumnBean("82.5Ω", "84.5Ω", "86.6Ω", "88.7Ω"));
        list.add(new FourColumnBean("90.9Ω", "93.1Ω", "95.3Ω", "97.6Ω"));
        // The 100Ω decade is in whole ohms written with '.0', up to 976.0Ω.
        list.add(new FourColumnBean("100.0Ω", "102.0Ω", "105.0Ω", "107.0Ω"));
        list.add(new FourColumnBean("110.0Ω", "113.0Ω", "115.0Ω", "118.0Ω"));
        list.add(new FourColumnBean("121.0Ω", "124.0Ω", "127.0Ω", "130.0Ω"));
        list.add(new FourColumnBean("133.0Ω", "137.0Ω", "140.0Ω", "143.0Ω"));
        list.add(new FourColumnBean("147.0Ω", "150.0Ω", "154.0Ω", "158.0Ω"));
        list.add(new FourColumnBean("162.0Ω", "165.0Ω", "169.0Ω", "174.0Ω"));
        list.add(new FourColumnBean("178.0Ω", "182.0Ω", "187.0Ω", "191.0Ω"));
        list.add(new FourColumnBean("196.0Ω", "200.0Ω", "205.0Ω", "210.0Ω"));
        list.add(new FourColumnBean("215.0Ω", "221.0Ω", "226.0Ω", "232.0Ω"));
        list.add(new FourColumnBean("237.0Ω", "243.0Ω", "249.0Ω", "255.0Ω"));
        list.add(new FourColumnBean("261.0Ω", "267.0Ω", "274.0Ω", "280.0Ω"));
        list.add(new FourColumnBean("287.0Ω", "294.0Ω", "301.0Ω", "309.0Ω"));
        list.add(new FourColumnBean("316.0Ω", "324.0Ω", "332.0Ω", "340.0Ω"));
        list.add(new FourColumnBean("348.0Ω", "357.0Ω", "365.0Ω", "374.0Ω"));
        list.add(new FourColumnBean("383.0Ω", "392.0Ω", "402.0Ω", "412.0Ω"));
        list.add(new FourColumnBean("422.0Ω", "432.0Ω", "442.0Ω", "453.0Ω"));
        list.add(new FourColumnBean("464.0Ω", "475.0Ω", "487.0Ω", "499.0Ω"));
        list.add(new FourColumnBean("511.0Ω", "523.0Ω", "536.0Ω", "549.0Ω"));
        list.add(new FourColumnBean("562.0Ω", "576.0Ω", "590.0Ω", "604.0Ω"));
        list.add(new FourColumnBean("619.0Ω", "634.0Ω", "649.0Ω", "665.0Ω"));
        list.add(new FourColumnBean("681.0Ω", "698.0Ω", "715.0Ω", "732.0Ω"));
        list.add(new FourColumnBean("750.0Ω", "768.0Ω", "787.0Ω", "806.0Ω"));
        list.add(new FourColumnBean("825.0Ω", "845.0Ω", "866.0Ω", "887.0Ω"));
        list.add(new FourColumnBean("909.0Ω", "931.0Ω", "953.0Ω", "976.0Ω"));
        // In the kΩ decade, 1000Ω is written 1.0kΩ and 1020Ω is written 1.02kΩ. This is the same
        // text shape as the 1Ω decade with a k added.
        list.add(new FourColumnBean("1.0kΩ", "1.02kΩ", "1.05kΩ", "1.07kΩ"));
        list.add(new FourColumnBean("1.1kΩ", "1.13kΩ", "1.15kΩ", "1.18kΩ"));
        list.add(new FourColumnBean("1.21kΩ", "1.24kΩ", "1.27kΩ", "1.3kΩ"));
        list.add(new FourColumnBean("1.33kΩ", "1.37kΩ", "1.4kΩ", "1.43kΩ"));
        list.add(new FourColumnBean("1.47kΩ", "1.5kΩ", "1.54kΩ", "1.58kΩ"));
        list.add(new FourColumnBean("1.62kΩ", "1.65kΩ", "1.69kΩ", "1.74kΩ"));
        list.add(new FourColumnBean("1.78kΩ", "1.82kΩ", "1.87kΩ", "1.91kΩ"));
        list.add(new FourColumnBean("1.96kΩ", "2.0kΩ", "2.05kΩ", "2.1kΩ"));
        list.add(new FourColumnBean("2.15kΩ", "2.21kΩ", "2.26kΩ", "2.32kΩ"));
        list.add(new FourColumnBean("2.37kΩ", "2.43kΩ", "2.49kΩ", "2.55kΩ"));
        list.add(new FourColumnBean("2.61kΩ", "2.67kΩ", "2.74kΩ", "2.8kΩ"));
        list.add(new FourColumnBean("2.87kΩ", "2.94kΩ", "3.01kΩ", "3.09kΩ"));
        list.add(new FourColumnBean("3.16kΩ", "3.24kΩ", "3.32kΩ", "3.4kΩ"));
        list.add(new FourColumnBean("3.48kΩ", "3.57kΩ", "3.65kΩ", "3.74kΩ"));
        list.add(new FourColumnBean("3.83kΩ", "3.92kΩ", "4.02kΩ", "4.12kΩ"));
        list.add(new FourColumnBean("4.22kΩ", "4.32kΩ", "4.42kΩ", "4.53kΩ"));
        list.add(new FourColumnBean("4.64kΩ", "4.75kΩ", "4.87kΩ", "4.99kΩ"));
        list.add(new FourColumnBean("5.11kΩ", "5.23kΩ", "5.36kΩ", "5.49kΩ"));
        list.add(new FourColumnBean("5.62kΩ", "5.76kΩ", "5.9kΩ", "6.04kΩ"));
        list.add(new FourColumnBean("6.19kΩ", "6.34kΩ", "6.49kΩ", "6.65kΩ"));
        list.add(new FourColumnBean("6.81kΩ", "6.98kΩ", "7.15kΩ", "7.32kΩ"));
        list.add(new FourColumnBean("7.5kΩ", "7.68kΩ", "7.87kΩ", "8.06kΩ"));
        list.add(new FourColumnBean("8.25kΩ", "8.45kΩ", "8.66kΩ", "8.87kΩ"));
        list.add(new FourColumnBean("9.09kΩ", "9.31kΩ", "9.53kΩ", "9.76kΩ"));
        // The 10kΩ decade uses one decimal, for example 10200Ω written 10.2kΩ.
        list.add(new FourColumnBean("10.0kΩ", "10.2kΩ", "10.5kΩ", "10.7kΩ"));
        list.add(new FourColumnBean("11.0kΩ", "11.3kΩ", "11.5kΩ", "11.8kΩ"));
        list.add(new FourColumnBean("12.1kΩ", "12.4kΩ", "12.7kΩ", "13.0kΩ"));
        list.add(new FourColumnBean("13.3kΩ", "13.7kΩ", "14.0kΩ", "14.3kΩ"));
        list.add(new FourColumnBean("14.7kΩ", "15.0kΩ", "15.4kΩ", "15.8kΩ"));
        list.add(new FourColumnBean("16.2kΩ", "16.5kΩ", "16.9kΩ", "17.4kΩ"));
        list.add(new FourColumnBean("17.8kΩ", "18.2kΩ", "18.7kΩ", "19.1kΩ"));
        list.add(new FourColumnBean("19.6kΩ", "20.0kΩ", "20.5kΩ", "21.0kΩ"));
        list.add(new FourColumnBean("21.5kΩ", "22.1kΩ", "22.6kΩ", "23.2kΩ"));
        list.add(new FourColumnBean("23.7kΩ", "24.3kΩ", "24.9kΩ", "25.5kΩ"));
        list.add(new FourColumnBean("26.1kΩ", "26.7kΩ", "27.4kΩ", "28.0kΩ"));
        list.add(new FourColumnBean("28.7kΩ", "29.4kΩ", "30.1kΩ", "30.9kΩ"));
        list.add(new FourColumnBean("31.6kΩ", "32.4kΩ", "33.2kΩ", "34.0kΩ"));
        list.add(new FourColumnBean("34.8kΩ", "35.7kΩ", "36.5kΩ", "37.4kΩ"));
        list.add(new FourColumnBean("38.3kΩ", "39.2kΩ", "40.2kΩ", "41.2kΩ"));
        list.add(new FourColumnBean("42.2kΩ", "43.2kΩ", "44.2kΩ", "45.3kΩ"));
        list.add(new FourColumnBean("46.4kΩ", "47.5kΩ", "48.7kΩ", "49.9kΩ"));
        list.add(new FourColumnBean("51.1kΩ", "52.3kΩ", "53.6kΩ", "54.9kΩ"));
        list.add(new FourColumnBean("56.2kΩ", "57.6kΩ", "59.0kΩ", "60.4kΩ"));
        list.add(new FourColumnBean("61.9kΩ", "63.4kΩ", "64.9kΩ", "66.5kΩ"));
        list.add(new FourColumnBean("68.1kΩ", "69.8kΩ", "71.5kΩ", "73.2kΩ"));
        list.add(new FourColumnBean("75.0kΩ", "76.8kΩ", "78.7kΩ", "80.6kΩ"));
        list.add(new FourColumnBean("82.5kΩ", "84.5kΩ", "86.6kΩ", "88.7kΩ"));
        list.add(new FourColumnBean("90.9kΩ", "93.1kΩ", "95.3kΩ", "97.6kΩ"));
        // The 100kΩ decade is the last with the k prefix, ending at 976.0kΩ.
        list.add(new FourColumnBean("100.0kΩ", "102.0kΩ", "105.0kΩ", "107.0kΩ"));
        list.add(new FourColumnBean("110.0kΩ", "113.0kΩ", "115.0kΩ", "118.0kΩ"));
        list.add(new FourColumnBean("121.0kΩ", "124.0kΩ", "127.0kΩ", "130.0kΩ"));
        list.add(new FourColumnBean("133.0kΩ", "137.0kΩ", "140.0kΩ", "143.0kΩ"));
        list.add(new FourColumnBean("147.0kΩ", "150.0kΩ", "154.0kΩ", "158.0kΩ"));
        list.add(new FourColumnBean("162.0kΩ", "165.0kΩ", "169.0kΩ", "174.0kΩ"));
        list.add(new FourColumnBean("178.0kΩ", "182.0kΩ", "187.0kΩ", "191.0kΩ"));
        list.add(new FourColumnBean("196.0kΩ", "200.0kΩ", "205.0kΩ", "210.0kΩ"));
        list.add(new FourColumnBean("215.0kΩ", "221.0kΩ", "226.0kΩ", "232.0kΩ"));
        list.add(new FourColumnBean("237.0kΩ", "243.0kΩ", "249.0kΩ", "255.0kΩ"));
        list.add(new FourColumnBean("261.0kΩ", "267.0kΩ", "274.0kΩ", "280.0kΩ"));
        list.add(new FourColumnBean("287.0kΩ", "294.0kΩ", "301.0kΩ", "309.0kΩ"));
        list.add(new FourColumnBean("316.0kΩ", "324.0kΩ", "332.0kΩ", "340.0kΩ"));
        list.add(new FourColumnBean("348.0kΩ", "357.0kΩ", "365.0kΩ", "374.0kΩ"));
        list.add(new FourColumnBean("383.0kΩ", "392.0kΩ", "402.0kΩ", "412.0kΩ"));
        list.add(new FourColumnBean("422.0kΩ", "432.0kΩ", "442.0kΩ", "453.0kΩ"));
        list.add(new FourColumnBean("464.0kΩ", "475.0kΩ", "487.0kΩ", "499.0kΩ"));
        list.add(new FourColumnBean("511.0kΩ", "523.0kΩ", "536.0kΩ", "549.0kΩ"));
        list.add(new FourColumnBean("562.0kΩ", "576.0kΩ", "590.0kΩ", "604.0kΩ"));
        list.add(new FourColumnBean("619.0kΩ", "634.0kΩ", "649.0kΩ", "665.0kΩ"));
        list.add(new FourColumnBean("681.0kΩ", "698.0kΩ", "715.0kΩ", "732.0kΩ"));
        list.add(new FourColumnBean("750.0kΩ", "768.0kΩ", "787.0kΩ", "806.0kΩ"));
        list.add(new FourColumnBean("825.0kΩ", "845.0kΩ", "866.0kΩ", "887.0kΩ"));
        list.add(new FourColumnBean("909.0kΩ", "931.0kΩ", "953.0kΩ", "976.0kΩ"));
        // In the MΩ decade, 1.0MΩ is one million ohms and 1.02MΩ is 1,020,000Ω.
        list.add(new FourColumnBean("1.0MΩ", "1.02MΩ", "1.05MΩ", "1.07MΩ"));
        list.add(new FourColumnBean("1.1MΩ", "1.13MΩ", "1.15MΩ", "1.18MΩ"));
        list.add(new FourColumnBean("1.21MΩ", "1.24MΩ", "1.27MΩ", "1.3MΩ"));
        list.add(new FourColumnBean("1.33MΩ", "1.37MΩ", "1.4MΩ", "1.43MΩ"));
        list.add(new FourColumnBean("1.47MΩ", "1.5MΩ", "1.54MΩ", "1.58MΩ"));
        list.add(new FourColumnBean("1.62MΩ", "1.65MΩ", "1.69MΩ", "1.74MΩ"));
        list.add(new FourColumnBean("1.78MΩ", "1.82MΩ", "1.87MΩ", "1.91MΩ"));
        list.add(new FourColumnBean("1.96MΩ", "2.0MΩ", "2.05MΩ", "2.1MΩ"));
        list.add(new FourColumnBean("2.15MΩ", "2.21MΩ", "2.26MΩ", "2.32MΩ"));
        list.add(new FourColumnBean("2.37MΩ", "2.43MΩ", "2.49MΩ", "2.55MΩ"));
        list.add(new FourColumnBean("2.61MΩ", "2.67MΩ", "2.74MΩ", "2.8MΩ"));
        list.add(new FourColumnBean("2.87MΩ", "2.94MΩ", "3.01MΩ", "3.09MΩ"));
        list.add(new FourColumnBean("3.16MΩ", "3.24MΩ", "3.32MΩ", "3.4MΩ"));
        list.add(new FourColumnBean("3.48MΩ", "3.57MΩ", "3.65MΩ", "3.74MΩ"));
        list.add(new FourColumnBean("3.83MΩ", "3.92MΩ", "4.02MΩ", "4.12MΩ"));
        list.add(new FourColumnBean("4.22MΩ", "4.32MΩ", "4.42MΩ", "4.53MΩ"));
        list.add(new FourColumnBean("4.64MΩ", "4.75MΩ", "4.87MΩ", "4.99MΩ"));
        list.add(new FourColumnBean("5.11MΩ", "5.23MΩ", "5.36MΩ", "5.49MΩ"));
        list.add(new FourColumnBean("5.62MΩ", "5.76MΩ", "5.9MΩ", "6.04MΩ"));
        list.add(new FourColumnBean("6.19MΩ", "6.34MΩ", "6.49MΩ", "6.65MΩ"));
        list.add(new FourColumnBean("6.81MΩ", "6.98MΩ", "7.15MΩ", "7.32MΩ"));
        list.add(new FourColumnBean("7.5MΩ", "7.68MΩ", "7.87MΩ", "8.06MΩ"));
        list.add(new FourColumnBean("8.25MΩ", "8.45MΩ", "8.66MΩ", "8.87MΩ"));
        list.add(new FourColumnBean("9.09MΩ", "9.31MΩ", "9.53MΩ", "9.76MΩ"));
        // The 10MΩ decade is only partly listed: eight rows, 32 values, 10.0MΩ through 21.0MΩ.
        list.add(new FourColumnBean("10.0MΩ", "10.2MΩ", "10.5MΩ", "10.7MΩ"));
        list.add(new FourColumnBean("11.0MΩ", "11.3MΩ", "11.5MΩ", "11.8MΩ"));
        list.add(new FourColumnBean("12.1MΩ", "12.4MΩ", "12.7MΩ", "13.0MΩ"));
        list.add(new FourColumnBean("13.3MΩ", "13.7MΩ", "14.0MΩ", "14.3MΩ"));
        list.add(new FourColumnBean("14.7MΩ", "15.0MΩ", "15.4MΩ", "15.8MΩ"));
        list.add(new FourColumnBean("16.2MΩ", "16.5MΩ", "16.9MΩ", "17.4MΩ"));
        list.add(new FourColumnBean("17.8MΩ", "18.2MΩ", "18.7MΩ", "19.1MΩ"));
        list.add(new FourColumnBean("19.6MΩ", "20.0MΩ", "20.5MΩ", "21.0MΩ"));
        // Like the 48-per-decade table, this one ends at 21.5MΩ with three empty-string cells. One
        // hundred seventy-six rows of four plus one value give 705.
        list.add(new FourColumnBean("21.5MΩ", "", "", ""));
        return list;
    }

    /**
     * Builds the 192-per-decade table, the largest of the six: 1410 values from 1.0Ω through
     * 21.8MΩ, in 353 rows. Each decade takes exactly 48 rows. Seven complete decades fill 336
     * rows, sixteen rows cover 10.0MΩ to 21.3MΩ, and a last row holds 21.5MΩ and 21.8MΩ. The
     * 96-per-decade mantissas occur at every second position; for example 1.0, 1.02 and 1.05 have
     * 1.01 and 1.04 between them.
     */
    public static List<FourColumnBean> getE192List() {
        List<FourColumnBean> list = new ArrayList<>();
        // First of 48 rows for the 1Ω decade. Mantissas use up to two decimals with trailing zeros
        // dropped, so 1.20 is written 1.2Ω a few rows later.
        list.add(new FourColumnBean("1.0Ω", "1.01Ω", "1.02Ω", "1.04Ω"));
        list.add(new FourColumnBean("1.05Ω", "1.06Ω", "1.07Ω", "1.09Ω"));
        list.add(new FourColumnBean("1.1Ω", "1.11Ω", "1.13Ω", "1.14Ω"));
        list.add(new FourColumnBean("1.15Ω", "1.17Ω", "1.18Ω", "1.2Ω"));
        list.add(new FourColumnBean("1.21Ω", "1.23Ω", "1.24Ω", "1.26Ω"));
        list.add(new FourColumnBean("1.27Ω", "1.29Ω", "1.3Ω", "1.32Ω"));
        list.add(new FourColumnBean("1.33Ω", "1.35Ω", "1.37Ω", "1.38Ω"));
        list.add(new FourColumnBean("1.4Ω", "1.42Ω", "1.43Ω", "1.45Ω"));
        list.add(new FourColumnBean("1.47Ω", "1.49Ω", "1.5Ω", "1.52Ω"));
        list.add(new FourColumnBean("1.54Ω", "1.56Ω", "1.58Ω", "1.6Ω"));
        list.add(new FourColumnBean("1.62Ω", "1.64Ω", "1.65Ω", "1.67Ω"));
        list.add(new FourColumnBean("1.69Ω", "1.72Ω", "1.74Ω", "1.76Ω"));
        list.add(new FourColumnBean("1.78Ω", "1.8Ω", "1.82Ω", "1.84Ω"));
        list.add(new FourColumnBean("1.87Ω", "1.89Ω", "1.91Ω", "1.93Ω"));
        // 2.00 is written 2.0Ω, keeping a single '.0' rather than two zeros.
        list.add(new FourColumnBean("1.96Ω", "1.98Ω", "2.0Ω", "2.03Ω"));
        list.add(new FourColumnBean("2.05Ω", "2.08Ω", "2.1Ω", "2.13Ω"));
        list.add(new FourColumnBean("2.15Ω", "2.18Ω", "2.21Ω", "2.23Ω"));
        list.add(new FourColumnBean("2.26Ω", "2.29Ω", "2.32Ω", "2.34Ω"));
        list.add(new FourColumnBean("2.37Ω", "2.4Ω", "2.43Ω", "2.46Ω"));
        list.add(new FourColumnBean("2.49Ω", "2.52Ω", "2.55Ω", "2.58Ω"));
        list.add(new FourColumnBean("2.61Ω", "2.64Ω", "2.67Ω", "2.71Ω"));
        list.add(new FourColumnBean("2.74Ω", "2.77Ω", "2.8Ω", "2.84Ω"));
        list.add(new FourColumnBean("2.87Ω", "2.91Ω", "2.94Ω", "2.98Ω"));
        list.add(new FourColumnBean("3.01Ω", "3.05Ω", "3.09Ω", "3.12Ω"));
        list.add(new FourColumnBean("3.16Ω", "3.2Ω", "3.24Ω", "3.28Ω"));
        list.add(new FourColumnBean("3.32Ω", "3.36Ω", "3.4Ω", "3.44Ω"));
        list.add(new FourColumnBean("3.48Ω", "3.52Ω", "3.57Ω", "3.61Ω"));
        list.add(new FourColumnBean("3.65Ω", "3.7Ω", "3.74Ω", "3.79Ω"));
        list.add(new FourColumnBean("3.83Ω", "3.88Ω", "3.92Ω", "3.97Ω"));
        list.add(new FourColumnBean("4.02Ω", "4.07Ω", "4.12Ω", "4.17Ω"));
        list.add(new FourColumnBean("4.22Ω", "4.27Ω", "4.32Ω", "4.37Ω"));
        list.add(new FourColumnBean("4.42Ω", "4.48Ω", "4.53Ω", "4.59Ω"));
        list.add(new FourColumnBean("4.64Ω", "4.7Ω", "4.75Ω", "4.81Ω"));
        list.add(new FourColumnBean("4.87Ω", "4.93Ω", "4.99Ω", "5.05Ω"));
        list.add(new FourColumnBean("5.11Ω", "5.17Ω", "5.23Ω", "5.3Ω"));
        list.add(new FourColumnBean("5.36Ω", "5.42Ω", "5.49Ω", "5.56Ω"));
        list.add(new FourColumnBean("5.62Ω", "5.69Ω", "5.76Ω", "5.83Ω"));
        list.add(new FourColumnBean("5.9Ω", "5.97Ω", "6.04Ω", "6.12Ω"));
        list.add(new FourColumnBean("6.19Ω", "6.26Ω", "6.34Ω", "6.42Ω"));
        list.add(new FourColumnBean("6.49Ω", "6.57Ω", "6.65Ω", "6.73Ω"));
        list.add(new FourColumnBean("6.81Ω", "6.9Ω", "6.98Ω", "7.06Ω"));
        list.add(new FourColumnBean("7.15Ω", "7.23Ω", "7.32Ω", "7.41Ω"));
        list.add(new FourColumnBean("7.5Ω", "7.59Ω", "7.68Ω", "7.77Ω"));
        list.add(new FourColumnBean("7.87Ω", "7.96Ω", "8.06Ω", "8.16Ω"));
        list.add(new FourColumnBean("8.25Ω", "8.35Ω", "8.45Ω", "8.56Ω"));
        list.add(new FourColumnBean("8.66Ω", "8.76Ω", "8.87Ω", "8.98Ω"));
        list.add(new FourColumnBean("9.09Ω", "9.19Ω", "9.31Ω", "9.42Ω"));
        // Last row of the 1Ω decade, ending at 9.88Ω, the value just below the 10.0Ω that opens
        // the next row.
        list.add(new FourColumnBean("9.53Ω", "9.65Ω", "9.76Ω", "9.88Ω"));
        // The 10Ω decade uses one decimal, so 1.01 becomes 10.1Ω and 1.04 becomes 10.4Ω.
        list.add(new FourColumnBean("10.0Ω", "10.1Ω", "10.2Ω", "10.4Ω"));
        list.add(new FourColumnBean("10.5Ω", "10.6Ω", "10.7Ω", "10.9Ω"));
        list.add(new FourColumnBean("11.0Ω", "11.1Ω", "11.3Ω", "11.4Ω"));
        list.add(new FourColumnBean("11.5Ω", "11.7Ω", "11.8Ω", "12.0Ω"));
        list.add(new FourColumnBean("12.1Ω", "12.3Ω", "12.4Ω", "12.6Ω"));
        list.add(new FourColumnBean("12.7Ω", "12.9Ω", "13.0Ω", "13.2Ω"));
        list.add(new FourColumnBean("13.3Ω", "13.5Ω", "13.7Ω", "13.8Ω"));
        list.add(new FourColumnBean("14.0Ω", "14.2Ω", "14.3Ω", "14.5Ω"));
        list.add(new FourColumnBean("14.7Ω", "14.9Ω", "15.0Ω", "15.2Ω"));
        list.add(new FourColumnBean("15.4Ω", "15.6Ω", "15.8Ω", "16.0Ω"));
        list.add(new FourColumnBean("16.2Ω", "16.4Ω", "16.5Ω", "16.7Ω"));
        list.add(new FourColumnBean("16.9Ω", "17.2Ω", "17.4Ω", "17.6Ω"));
        list.add(new FourColumnBean("17.8Ω", "18.0Ω", "18.2Ω", "18.4Ω"));
        list.add(new FourColumnBean("18.7Ω", "18.9Ω", "19.1Ω", "19.3Ω"));
        list.add(new FourColumnBean("19.6Ω", "19.8Ω", "20.0Ω", "20.3Ω"));
        list.add(new FourColumnBean("20.5Ω", "20.8Ω", "21.0Ω", "21.3Ω"));
        list.add(new FourColumnBean("21.5Ω", "21.8Ω", "22.1Ω", "22.3Ω"));
        list.add(new FourColumnBean("22.6Ω", "22.9Ω", "23.2Ω", "23.4Ω"));
        list.add(new FourColumnBean("23.7Ω", "24.0Ω", "24.3Ω", "24.6Ω"));
        list.add(new FourColumnBean("24.9Ω", "25.2Ω", "25.5Ω", "25.8Ω"));
        list.add(new FourColumnBean("26.1Ω", "26.4Ω", "26.7Ω", "27.1Ω"));
        list.add(new FourColumnBean("27.4Ω", "27.7Ω", "28.0Ω", "28.4Ω"));
        list.add(new FourColumnBean("28.7Ω", "29.1Ω", "29.4Ω", "29.8Ω"));
        list.add(new FourColumnBean("30.1Ω", "30.5Ω", "30.9Ω", "31.2Ω"));
        list.add(new FourColumnBean("31.6Ω", "32.0Ω", "32.4Ω", "32.8Ω"));
        list.add(new FourColumnBean("33.2Ω", "33.6Ω", "34.0Ω", "34.4Ω"));
        list.add(new FourColumnBean("34.8Ω", "35.2Ω", "35.7Ω", "36.1Ω"));
        list.add(new FourColumnBean("36.5Ω", "37.0Ω", "37.4Ω", "37.9Ω"));
        list.add(new FourColumnBean("38.3Ω", "38.8Ω", "39.2Ω", "39.7Ω"));
        list.add(new FourColumnBean("40.2Ω", "40.7Ω", "41.2Ω", "41.7Ω"));
        list.add(new FourColumnBean("42.2Ω", "42.7Ω", "43.2Ω", "43.7Ω"));
        list.add(new FourColumnBean("44.2Ω", "44.8Ω", "45.3Ω", "45.9Ω"));
        list.add(new FourColumnBean("46.4Ω", "47.0Ω", "47.5Ω", "48.1Ω"));
        list.add(new FourColumnBean("48.7Ω", "49.3Ω", "49.9Ω", "50.5Ω"));
        list.add(new FourColumnBean("51.1Ω", "51.7Ω", "52.3Ω", "53.0Ω"));
        list.add(new FourColumnBean("53.6Ω", "54.2Ω", "54.9Ω", "55.6Ω"));
        list.add(new FourColumnBean("56.2Ω", "56.9Ω", "57.6Ω", "58.3Ω"));
        list.add(new FourColumnBean("59.0Ω", "59.7Ω", "60.4Ω", "61.2Ω"));
        list.add(new FourColumnBean("61.9Ω", "62.6Ω", "63.4Ω", "64.2Ω"));
        list.add(new FourColumnBean("64.9Ω", "65.7Ω", "66.5Ω", "67.3Ω"));
        list.add(new FourColumnBean("68.1Ω", "69.0Ω", "69.8Ω", "70.6Ω"));
        list.add(new FourColumnBean("71.5Ω", "72.3Ω", "73.2Ω", "74.1Ω"));
        list.add(new FourColumnBean("75.0Ω", "75.9Ω", "76.8Ω", "77.7Ω"));
        list.add(new FourColumnBean("78.7Ω", "79.6Ω", "80.6Ω", "81.6Ω"));
        list.add(new FourColumnBean("82.5Ω", "83.5Ω", "84.5Ω", "85.6Ω"));
        list.add(new FourColumnBean("86.6Ω", "87.6Ω", "88.7Ω", "89.8Ω"));
        list.add(new FourColumnBean("90.9Ω", "91.9Ω", "93.1Ω", "94.2Ω"));
        list.add(new FourColumnBean("95.3Ω", "96.5Ω", "97.6Ω", "98.8Ω"));
        // The 100Ω decade is in whole ohms written with '.0', from 100.0Ω up to 988.0Ω.
        list.add(new FourColumnBean("100.0Ω", "101.0Ω", "102.0Ω", "104.0Ω"));
        list.add(new FourColumnBean("105.0Ω", "106.0Ω", "107.0Ω", "109.0Ω"));
        list.add(new FourColumnBean("110.0Ω", "111.0Ω", "113.0Ω", "114.0Ω"));
        list.add(new FourColumnBean("115.0Ω", "117.0Ω", "118.0Ω", "120.0Ω"));
        list.add(new FourColumnBean("121.0Ω", "123.0Ω", "124.0Ω", "126.0Ω"));
        list.add(new FourColumnBean("127.0Ω", "129.0Ω", "130.0Ω", "132.0Ω"));
        list.add(new FourColumnBean("133.0Ω", "135.0Ω", "137.0Ω", "138.0Ω"));
        list.add(new FourColumnBean("140.0Ω", "142.0Ω", "143.0Ω", "145.0Ω"));
        list.add(new FourColumnBean("147.0Ω", "149.0Ω", "150.0Ω", "152.0Ω"));
        list.add(new FourColumnBean("154.0Ω", "156.0Ω", "158.0Ω", "160.0Ω"));
        list.add(new FourColumnBean("162.0Ω", "164.0Ω", "165.0Ω", "167.0Ω"));
        list.add(new FourColumnBean("169.0Ω", "172.0Ω", "174.0Ω", "176.0Ω"));
        list.add(new FourColumnBean("178.0Ω", "180.0Ω", "182.0Ω", "184.0Ω"));
        list.add(new FourColumnBean("187.0Ω", "189.0Ω", "191.0Ω", "193.0Ω"));
        list.add(new FourColumnBean("196.0Ω", "198.0Ω", "200.0Ω", "203.0Ω"));
        list.add(new FourColumnBean("205.0Ω", "208.0Ω", "210.0Ω", "213.0Ω"));
        list.add(new FourColumnBean("215.0Ω", "218.0Ω", "221.0Ω", "223.0Ω"));
        list.add(new FourColumnBean("226.0Ω", "229.0Ω", "232.0Ω", "234.0Ω"));
        list.add(new FourColumnBean("237.0Ω", "240.0Ω", "243.0Ω", "246.0Ω"));
        list.add(new FourColumnBean("249.0Ω", "252.0Ω", "255.0Ω", "258.0Ω"));
        list.add(new FourColumnBean("261.0Ω", "264.0Ω", "267.0Ω", "271.0Ω"));
        list.add(new FourColumnBean("274.0Ω", "277.0Ω", "280.0Ω", "284.0Ω"));
        list.add(new FourColumnBean("287.0Ω", "291.0Ω", "294.0Ω", "298.0Ω"));
        list.add(new FourColumnBean("301.0Ω", "305.0Ω", "309.0Ω", "312.0Ω"));
        list.add(new FourColumnBean("316.0Ω", "320.0Ω", "324.0Ω", "328.0Ω"));
        list.add(new FourColumnBean("332.0Ω", "336.0Ω", "340.0Ω", "344.0Ω"));
        list.add(new FourColumnBean("348.0Ω", "352.0Ω", "357.0Ω", "361.0Ω"));
        list.add(new FourColumnBean("365.0Ω", "370.0Ω", "374.0Ω", "379.0Ω"));
        list.add(new FourColumnBean("383.0Ω", "388.0Ω", "392.0Ω", "397.0Ω"));
        list.add(new FourColumnBean("402.0Ω", "407.0Ω", "412.0Ω", "417.0Ω"));
        list.add(new FourColumnBean("422.0Ω", "427.0Ω", "432.0Ω", "437.0Ω"));
        list.add(new FourColumnBean("442.0Ω", "448.0Ω", "453.0Ω", "459.0Ω"));
        list.add(new FourColumnBean("464.0Ω", "470.0Ω", "475.0Ω", "481.0Ω"));
        list.add(new FourColumnBean("487.0Ω", "493.0Ω", "499.0Ω", "505.0Ω"));
        list.add(new FourColumnBean("511.0Ω", "517.0Ω", "523.0Ω", "530.0Ω"));
        list.add(new FourColumnBean("536.0Ω", "542.0Ω", "549.0Ω", "556.0Ω"));
        list.add(new FourColumnBean("562.0Ω", "569.0Ω", "576.0Ω", "583.0Ω"));
        list.add(new FourColumnBean("590.0Ω", "597.0Ω", "604.0Ω", "612.0Ω"));
        list.add(new FourColumnBean("619.0Ω", "626.0Ω", "634.0Ω", "642.0Ω"));
        list.add(new FourColumnBean("649.0Ω", "657.0Ω", "665.0Ω", "673.0Ω"));
        list.add(new FourColumnBean("681.0Ω", "690.0Ω", "698.0Ω", "706.0Ω"));
        list.add(new FourColumnBean("715.0Ω", "723.0Ω", "732.0Ω", "741.0Ω"));
        list.add(new FourColumnBean("750.0Ω", "759.0Ω", "768.0Ω", "777.0Ω"));
        list.add(new FourColumnBean("787.0Ω", "796.0Ω", "806.0Ω", "816.0Ω"));
        list.add(new FourColumnBean("825.0Ω", "835.0Ω", "845.0Ω", "856.0Ω"));
        list.add(new FourColumnBean("866.0Ω", "876.0Ω", "887.0Ω", "898.0Ω"));
        list.add(new FourColumnBean("909.0Ω", "919.0Ω", "931.0Ω", "942.0Ω"));
        list.add(new FourColumnBean("953.0Ω", "965.0Ω", "976.0Ω", "988.0Ω"));
        // In the kΩ decade, 1010Ω is written 1.01kΩ, so its text matches the 1Ω decade apart from
        // the k.
        list.add(new FourColumnBean("1.0kΩ", "1.01kΩ", "1.02kΩ", "1.04kΩ"));
        list.add(new FourColumnBean("1.05kΩ", "1.06kΩ", "1.07kΩ", "1.09kΩ"));
        list.add(new FourColumnBean("1.1kΩ", "1.11kΩ", "1.13kΩ", "1.14kΩ"));
        list.add(new FourColumnBean("1.15kΩ", "1.17kΩ", "1.18kΩ", "1.2kΩ"));
        list.add(new FourColumnBean("1.21kΩ", "1.23kΩ", "1.24kΩ", "1.26kΩ"));
        list.add(new FourColumnBean("1.27kΩ", "1.29kΩ", "1.3kΩ", "1.32kΩ"));
        list.add(new FourColumnBean("1.33kΩ", "1.35kΩ", "1.37kΩ", "1.38kΩ"));
        list.add(new FourColumnBean("1.4kΩ", "1.42kΩ", "1.43kΩ", "1.45kΩ"));
        list.add(new FourColumnBean("1.47kΩ", "1.49kΩ", "1.5kΩ", "1.52kΩ"));
        list.add(new FourColumnBean("1.54kΩ", "1.56kΩ", "1.58kΩ", "1.6kΩ"));
        list.add(new FourColumnBean("1.62kΩ", "1.64kΩ", "1.65kΩ", "1.67kΩ"));
        list.add(new FourColumnBean("1.69kΩ", "1.72kΩ", "1.74kΩ", "1.76kΩ"));
        list.add(new FourColumnBean("1.78kΩ", "1.8kΩ", "1.82kΩ", "1.84kΩ"));
        list.add(new FourColumnBean("1.87kΩ", "1.89kΩ", "1.91kΩ", "1.93kΩ"));
        list.add(new FourColumnBean("1.96kΩ", "1.98kΩ", "2.0kΩ", "2.03kΩ"));
        list.add(new FourColumnBean("2.05kΩ", "2.08kΩ", "2.1kΩ", "2.13kΩ"));
        list.add(new FourColumnBean("2.15kΩ", "2.18kΩ", "2.21kΩ", "2.23kΩ"));
        list.add(new FourColumnBean("2.26kΩ", "2.29kΩ", "2.32kΩ", "2.34kΩ"));
        list.add(new FourColumnBean("2.37kΩ", "2.4kΩ", "2.43kΩ", "2.46kΩ"));
        list.add(new FourColumnBean("2.49kΩ", "2.52kΩ", "2.55kΩ", "2.58kΩ"));
        list.add(new FourColumnBean("2.61kΩ", "2.64kΩ", "2.67kΩ", "2.71kΩ"));
        list.add(new FourColumnBean("2.74kΩ", "2.77kΩ", "2.8kΩ", "2.84kΩ"));
        list.add(new FourColumnBean("2.87kΩ", "2.91kΩ", "2.94kΩ", "2.98kΩ"));
        list.add(new FourColumnBean("3.01kΩ", "3.05kΩ", "3.09kΩ", "3.12kΩ"));
        list.add(new FourColumnBean("3.16kΩ", "3.2kΩ", "3.24kΩ", "3.28kΩ"));
        list.add(new FourColumnBean("3.32kΩ", "3.36kΩ", "3.4kΩ", "3.44kΩ"));
        list.add(new FourColumnBean("3.48kΩ", "3.52kΩ", "3.57kΩ", "3.61kΩ"));
        list.add(new FourColumnBean("3.65kΩ", "3.7kΩ", "3.74kΩ", "3.79kΩ"));
        list.add(new FourColumnBean("3.83kΩ", "3.88kΩ", "3.92kΩ", "3.97kΩ"));
        list.add(new FourColumnBean("4.02kΩ", "4.07kΩ", "4.12kΩ", "4.17kΩ"));
        list.add(new FourColumnBean("4.22kΩ", "4.27kΩ", "4.32kΩ", "4.37kΩ"));
        list.add(new FourColumnBean("4.42kΩ", "4.48kΩ", "4.53kΩ", "4.59kΩ"));
        list.add(new FourColumnBean("4.64kΩ", "4.7kΩ", "4.75kΩ", "4.81kΩ"));
        list.add(new FourColumnBean("4.87kΩ", "4.93kΩ", "4.99kΩ", "5.05kΩ"));
        list.add(new FourColumnBean("5.11kΩ", "5.17kΩ", "5.23kΩ", "5.3kΩ"));
        list.add(new FourColumnBean("5.36kΩ", "5.42kΩ", "5.49kΩ", "5.56kΩ"));
        list.add(new FourColumnBean("5.62kΩ", "5.69kΩ", "5.76kΩ", "5.83kΩ"));
        list.add(new FourColumnBean("5.9kΩ", "5.97kΩ", "6.04kΩ", "6.12kΩ"));
        list.add(new FourColumnBean("6.19kΩ", "6.26kΩ", "6.34kΩ", "6.42kΩ"));
        list.add(new FourColumnBean("6.49kΩ", "6.57kΩ", "6.65kΩ", "6.73kΩ"));
        list.add(new FourColumnBean("6.81kΩ", "6.9kΩ", "6.98kΩ", "7.06kΩ"));
        list.add(new FourColumnBean("7.15kΩ", "7.23kΩ", "7.32kΩ", "7.41kΩ"));
        list.add(new FourColumnBean("7.5kΩ", "7.59kΩ", "7.68kΩ", "7.77kΩ"));
        list.add(new FourColumnBean("7.87kΩ", "7.96kΩ", "8.06kΩ", "8.16kΩ"));
        list.add(new FourColumnBean("8.25kΩ", "8.35kΩ", "8.45kΩ", "8.56kΩ"));
        list.add(new FourColumnBean("8.66kΩ", "8.76kΩ", "8.87kΩ", "8.98kΩ"));
        list.add(new FourColumnBean("9.09kΩ", "9.19kΩ", "9.31kΩ", "9.42kΩ"));
        list.add(new FourColumnBean("9.53kΩ", "9.65kΩ", "9.76kΩ", "9.88kΩ"));
        // The 10kΩ decade uses one decimal, for example 10100Ω written 10.1kΩ.
        list.add(new FourColumnBean("10.0kΩ", "10.1kΩ", "10.2kΩ", "10.4kΩ"));
        list.add(new FourColumnBean("10.5kΩ", "10.6kΩ", "10.7kΩ", "10.9kΩ"));
        list.add(new FourColumnBean("11.0kΩ", "11.1kΩ", "11.3kΩ", "11.4kΩ"));
        list.add(new FourColumnBean("11.5kΩ", "11.7kΩ", "11.8kΩ", "12.0kΩ"));
        list.add(new FourColumnBean("12.1kΩ", "12.3kΩ", "12.4kΩ", "12.6kΩ"));
        list.add(new FourColumnBean("12.7kΩ", "12.9kΩ", "13.0kΩ", "13.2kΩ"));
        list.add(new FourColumnBean("13.3kΩ", "13.5kΩ", "13.7kΩ", "13.8kΩ"));
        list.add(new FourColumnBean("14.0kΩ", "14.2kΩ", "14.3kΩ", "14.5kΩ"));
        list.add(new FourColumnBean("14.7kΩ", "14.9kΩ", "15.0kΩ", "15.2kΩ"));
        list.add(new FourColumnBean("15.4kΩ", "15.6kΩ", "15.8kΩ", "16.0kΩ"));
        list.add(new FourColumnBean("16.2kΩ", "16.4kΩ", "16.5kΩ", "16.7kΩ"));
        list.add(new FourColumnBean("16.9kΩ", "17.2kΩ", "17.4kΩ", "17.6kΩ"));
        list.add(new FourColumnBean("17.8kΩ", "18.0kΩ", "18.2kΩ", "18.4kΩ"));
        list.add(new FourColumnBean("18.7kΩ", "18.9kΩ", "19.1kΩ", "19.3kΩ"));
        list.add(new FourColumnBean("19.6kΩ", "19.8kΩ", "20.0kΩ", "20.3kΩ"));
        list.add(new FourColumnBean("20.5kΩ", "20.8kΩ", "21.0kΩ", "21.3kΩ"));
        list.add(new FourColumnBean("21.5kΩ", "21.8kΩ", "22.1kΩ", "22.3kΩ"));
        list.add(new FourColumnBean("22.6kΩ", "22.9kΩ", "23.2kΩ", "23.4kΩ"));
        list.add(new FourColumnBean("23.7kΩ", "24.0kΩ", "24.3kΩ", "24.6kΩ"));
        list.add(new FourColumnBean("24.9kΩ", "25.2kΩ", "25.5kΩ", "25.8kΩ"));
        list.add(new FourColumnBean("26.1kΩ", "26.4kΩ", "26.7kΩ", "27.1kΩ"));
        list.add(new FourColumnBean("27.4kΩ", "27.7kΩ", "28.0kΩ", "28.4kΩ"));
        list.add(new FourColumnBean("28.7kΩ", "29.1kΩ", "29.4kΩ", "29.8kΩ"));
        list.add(new FourColumnBean("30.1kΩ", "30.5kΩ", "30.9kΩ", "31.2kΩ"));
        list.add(new FourColumnBean("31.6kΩ", "32.0kΩ", "32.4kΩ", "32.8kΩ"));
        list.add(new FourColumnBean("33.2kΩ", "33.6kΩ", "34.0kΩ", "34.4kΩ"));
        list.add(new FourColumnBean("34.8kΩ", "35.2kΩ", "35.7kΩ", "36.1kΩ"));
        list.add(new FourColumnBean("36.5kΩ", "37.0kΩ", "37.4kΩ", "37.9kΩ"));
        list.add(new FourColumnBean("38.3kΩ", "38.8kΩ", "39.2kΩ", "39.7kΩ"));
        list.add(new FourColumnBean("40.2kΩ", "40.7kΩ", "41.2kΩ", "41.7kΩ"));
        list.add(new FourColumnBean("42.2kΩ", "42.7kΩ", "43.2kΩ", "43.7kΩ"));
        list.add(new FourColumnBean("44.2kΩ", "44.8kΩ", "45.3kΩ", "45.9kΩ"));
        list.add(new FourColumnBean("46.4kΩ", "47.0kΩ", "47.5kΩ", "48.1kΩ"));
        list.add(new FourColumnBean("48.7kΩ", "49.3kΩ", "49.9kΩ", "50.5kΩ"));
        list.add(new FourColumnBean("51.1kΩ", "51.7kΩ", "52.3kΩ", "53.0kΩ"));
        list.add(new FourColumnBean("53.6kΩ", "54.2kΩ", "54.9kΩ", "55.6kΩ"));
        list.add(new FourColumnBean("56.2kΩ", "56.9kΩ", "57.6kΩ", "58.3kΩ"));
        list.add(new FourColumnBean("59.0kΩ", "59.7kΩ", "60.4kΩ", "61.2kΩ"));
        list.add(new FourColumnBean("61.9kΩ", "62.6kΩ", "63.4kΩ", "64.2kΩ"));
        list.add(new FourColumnBean("64.9kΩ", "65.7kΩ", "66.5kΩ", "67.3kΩ"));
        list.add(new FourColumnBean("68.1kΩ", "69.0kΩ", "69.8kΩ", "70.6kΩ"));
        list.add(new FourColumnBean("71.5kΩ", "72.3kΩ", "73.2kΩ", "74.1kΩ"));
        list.add(new FourColumnBean("75.0kΩ", "75.9kΩ", "76.8kΩ", "77.7kΩ"));
        list.add(new FourColumnBean("78.7kΩ", "79.6kΩ", "80.6kΩ", "81.6kΩ"));
        list.add(new FourColumnBean("82.5kΩ", "83.5kΩ", "84.5kΩ", "85.6kΩ"));
        list.add(new FourColumnBean("86.6kΩ", "87.6kΩ", "88.7kΩ", "89.8kΩ"));
        list.add(new FourColumnBean("90.9kΩ", "91.9kΩ", "93.1kΩ", "94.2kΩ"));
        list.add(new FourColumnBean("95.3kΩ", "96.5kΩ", "97.6kΩ", "98.8kΩ"));
        // The 100kΩ decade ends at 988.0kΩ, before the M prefix takes over.
        list.add(new FourColumnBean("100.0kΩ", "101.0kΩ", "102.0kΩ", "104.0kΩ"));
        list.add(new FourColumnBean("105.0kΩ", "106.0kΩ", "107.0kΩ", "109.0kΩ"));
        list.add(new FourColumnBean("110.0kΩ", "111.0kΩ", "113.0kΩ", "114.0kΩ"));
        list.add(new FourColumnBean("115.0kΩ", "117.0kΩ", "118.0kΩ", "120.0kΩ"));
        list.add(new FourColumnBean("121.0kΩ", "123.0kΩ", "124.0kΩ", "126.0kΩ"));
        list.add(new FourColumnBean("127.0kΩ", "129.0kΩ", "130.0kΩ", "132.0kΩ"));
        list.add(new FourColumnBean("133.0kΩ", "135.0kΩ", "137.0kΩ", "138.0kΩ"));
        list.add(new FourColumnBean("140.0kΩ", "142.0kΩ", "143.0kΩ", "145.0kΩ"));
        list.add(new FourColumnBean("147.0kΩ", "149.0kΩ", "150.0kΩ", "152.0kΩ"));
        list.add(new FourColumnBean("154.0kΩ", "156.0kΩ", "158.0kΩ", "160.0kΩ"));
        list.add(new FourColumnBean("162.0kΩ", "164.0kΩ", "165.0kΩ", "167.0kΩ"));
        list.add(new FourColumnBean("169.0kΩ", "172.0kΩ", "174.0kΩ", "176.0kΩ"));
        list.add(new FourColumnBean("178.0kΩ", "180.0kΩ", "182.0kΩ", "184.0kΩ"));
        list.add(new FourColumnBean("187.0kΩ", "189.0kΩ", "191.0kΩ", "193.0kΩ"));
        list.add(new FourColumnBean("196.0kΩ", "198.0kΩ", "200.0kΩ", "203.0kΩ"));
        list.add(new FourColumnBean("205.0kΩ", "208.0kΩ", "210.0kΩ", "213.0kΩ"));
        list.add(new FourColumnBean("215.0kΩ", "218.0kΩ", "221.0kΩ", "223.0kΩ"));
        list.add(new FourColumnBean("226.0kΩ", "229.0kΩ", "232.0kΩ", "234.0kΩ"));
        list.add(new FourColumnBean("237.0kΩ", "240.0kΩ", "243.0kΩ", "246.0kΩ"));
        list.add(new FourColumnBean("249.0kΩ", "252.0kΩ", "255.0kΩ", "258.0kΩ"));
        list.add(new FourColumnBean("261.0kΩ", "264.0kΩ", "267.0kΩ", "271.0kΩ"));
        list.add(new FourColumnBean("274.0kΩ", "277.0kΩ", "280.0kΩ", "284.0kΩ"));
        list.add(new FourColumnBean("287.0kΩ", "291.0kΩ", "294.0kΩ", "298.0kΩ"));
        list.add(new FourColumnBean("301.0kΩ", "305.0kΩ", "309.0kΩ", "312.0kΩ"));
        list.add(new FourColumnBean("316.0kΩ", "320.0kΩ", "324.0kΩ", "328.0kΩ"));
        list.add(new FourColumnBean("332.0kΩ", "336.0kΩ", "340.0kΩ", "344.0kΩ"));
        list.add(new FourColumnBean("348.0kΩ", "352.0kΩ", "357.0kΩ", "361.0kΩ"));
        list.add(new FourColumnBean("365.0kΩ", "370.0kΩ", "374.0kΩ", "379.0kΩ"));
        list.add(new FourColumnBean("383.0kΩ", "388.0kΩ", "392.0kΩ", "397.0kΩ"));
        list.add(new FourColumnBean("402.0kΩ", "407.0kΩ", "412.0kΩ", "417.0kΩ"));
        list.add(new FourColumnBean("422.0kΩ", "427.0kΩ", "432.0kΩ", "437.0kΩ"));
        list.add(new FourColumnBean("442.0kΩ", "448.0kΩ", "453.0kΩ", "459.0kΩ"));
        list.add(new FourColumnBean("464.0kΩ", "470.0kΩ", "475.0kΩ", "481.0kΩ"));
        list.add(new FourColumnBean("487.0kΩ", "493.0kΩ", "499.0kΩ", "505.0kΩ"));
        list.add(new FourColumnBean("511.0kΩ", "517.0kΩ", "523.0kΩ", "530.0kΩ"));
        list.add(new FourColumnBean("536.0kΩ", "542.0kΩ", "549.0kΩ", "556.0kΩ"));
        list.add(new FourColumnBean("562.0kΩ", "569.0kΩ", "576.0kΩ", "583.0kΩ"));
        list.add(new FourColumnBean("590.0kΩ", "597.0kΩ", "604.0kΩ", "612.0kΩ"));
        list.add(new FourColumnBean("619.0kΩ", "626.0kΩ", "634.0kΩ", "642.0kΩ"));
        list.add(new FourColumnBean("649.0kΩ", "657.0kΩ", "665.0kΩ", "673.0kΩ"));
        list.add(new FourColumnBean("681.0kΩ", "690.0kΩ", "698.0kΩ", "706.0kΩ"));
        list.add(new FourColumnBean("715.0kΩ", "723.0kΩ", "732.0kΩ", "741.0kΩ"));
        list.add(new FourColumnBean("750.0kΩ", "759.0kΩ", "768.0kΩ", "777.0kΩ"));
        list.add(new FourColumnBean("787.0kΩ", "796.0kΩ", "806.0kΩ", "816.0kΩ"));
        list.add(new FourColumnBean("825.0kΩ", "835.0kΩ", "845.0kΩ", "856.0kΩ"));
        list.add(new FourColumnBean("866.0kΩ", "876.0kΩ", "887.0kΩ", "898.0kΩ"));
        list.add(new FourColumnBean("909.0kΩ", "919.0kΩ", "931.0kΩ", "942.0kΩ"));
        list.add(new FourColumnBean("953.0kΩ", "965.0kΩ", "976.0kΩ", "988.0kΩ"));
        // In the MΩ decade, 1.01MΩ is 1,010,000Ω, using the same two-decimal mantissas as the
        // first decade.
        list.add(new FourColumnBean("1.0MΩ", "1.01MΩ", "1.02MΩ", "1.04MΩ"));
        list.add(new FourColumnBean("1.05MΩ", "1.06MΩ", "1.07MΩ", "1.09MΩ"));
        list.add(new FourColumnBean("1.1MΩ", "1.11MΩ", "1.13MΩ", "1.14MΩ"));
        list.add(new FourColumnBean("1.15MΩ", "1.17MΩ", "1.18MΩ", "1.2MΩ"));
        list.add(new FourColumnBean("1.21MΩ", "1.23MΩ", "1.24MΩ", "1.26MΩ"));
        list.add(new FourColumnBean("1.27MΩ", "1.29MΩ", "1.3MΩ", "1.32MΩ"));
        list.add(new FourColumnBean("1.33MΩ", "1.35MΩ", "1.37MΩ", "1.38MΩ"));
        list.add(new FourColumnBean("1.4MΩ", "1.42MΩ", "1.43MΩ", "1.45MΩ"));
        list.add(new FourColumnBean("1.47MΩ", "1.49MΩ", "1.5MΩ", "1.52MΩ"));
        list.add(new FourColumnBean("1.54MΩ", "1.56MΩ", "1.58MΩ", "1.6MΩ"));
        list.add(new FourColumnBean("1.62MΩ", "1.64MΩ", "1.65MΩ", "1.67MΩ"));
        list.add(new FourColumnBean("1.69MΩ", "1.72MΩ", "1.74MΩ", "1.76MΩ"));
        list.add(new FourColumnBean("1.78MΩ", "1.8MΩ", "1.82MΩ", "1.84MΩ"));
        list.add(new FourColumnBean("1.87MΩ", "1.89MΩ", "1.91MΩ", "1.93MΩ"));
        list.add(new FourColumnBean("1.96MΩ", "1.98MΩ", "2.0MΩ", "2.03MΩ"));
        list.add(new FourColumnBean("2.05MΩ", "2.08MΩ", "2.1MΩ", "2.13MΩ"));
        list.add(new FourColumnBean("2.15MΩ", "2.18MΩ", "2.21MΩ", "2.23MΩ"));
        list.add(new FourColumnBean("2.26MΩ", "2.29MΩ", "2.32MΩ", "2.34MΩ"));
        list.add(new FourColumnBean("2.37MΩ", "2.4MΩ", "2.43MΩ", "2.46MΩ"));
        list.add(new FourColumnBean("2.49MΩ", "2.52MΩ", "2.55MΩ", "2.58MΩ"));
        list.add(new FourColumnBean("2.61MΩ", "2.64MΩ", "2.67MΩ", "2.71MΩ"));
        list.add(new FourColumnBean("2.74MΩ", "2.77MΩ", "2.8MΩ", "2.84MΩ"));
        list.add(new FourColumnBean("2.87MΩ", "2.91MΩ", "2.94MΩ", "2.98MΩ"));
        list.add(new FourColumnBean("3.01MΩ", "3.05MΩ", "3.09MΩ", "3.12MΩ"));
        list.add(new FourColumnBean("3.16MΩ", "3.2MΩ", "3.24MΩ", "3.28MΩ"));
        list.add(new FourColumnBean("3.32MΩ", "3.36MΩ", "3.4MΩ", "3.44MΩ"));
        list.add(new FourColumnBean("3.48MΩ", "3.52MΩ", "3.57MΩ", "3.61MΩ"));
        list.add(new FourColumnBean("3.65MΩ", "3.7MΩ", "3.74MΩ", "3.79MΩ"));
        list.add(new FourColumnBean("3.83MΩ", "3.88MΩ", "3.92MΩ", "3.97MΩ"));
        list.add(new FourColumnBean("4.02MΩ", "4.07MΩ", "4.12MΩ", "4.17MΩ"));
        list.add(new FourColumnBean("4.22MΩ", "4.27MΩ", "4.32MΩ", "4.37MΩ"));
        list.add(new FourColumnBean("4.42MΩ", "4.48MΩ", "4.53MΩ", "4.59MΩ"));
        list.add(new FourColumnBean("4.64MΩ", "4.7MΩ", "4.75MΩ", "4.81MΩ"));
        list.add(new FourColumnBean("4.87MΩ", "4.93MΩ", "4.99MΩ", "5.05MΩ"));
        list.add(new FourColumnBean("5.11MΩ", "5.17MΩ", "5.23MΩ", "5.3MΩ"));
        list.add(new FourColumnBean("5.36MΩ", "5.42MΩ", "5.49MΩ", "5.56MΩ"));
        list.add(new FourColumnBean("5.62MΩ", "5.69MΩ", "5.76MΩ", "5.83MΩ"));
        list.add(new FourColumnBean("5.9MΩ", "5.97MΩ", "6.04MΩ", "6.12MΩ"));
        list.add(new FourColumnBean("6.19MΩ", "6.26MΩ", "6.34MΩ", "6.42MΩ"));
        list.add(new FourColumnBean("6.49MΩ", "6.57MΩ", "6.65MΩ", "6.73MΩ"));
        list.add(new FourColumnBean("6.81MΩ", "6.9MΩ", "6.98MΩ", "7.06MΩ"));
        list.add(new FourColumnBean("7.15MΩ", "7.23MΩ", "7.32MΩ", "7.41MΩ"));
        list.add(new FourColumnBean("7.5MΩ", "7.59MΩ", "7.68MΩ", "7.77MΩ"));
        list.add(new FourColumnBean("7.87MΩ", "7.96MΩ", "8.06MΩ", "8.16MΩ"));
        list.add(new FourColumnBean("8.25MΩ", "8.35MΩ", "8.45MΩ", "8.56MΩ"));
        list.add(new FourColumnBean("8.66MΩ", "8.76MΩ", "8.87MΩ", "8.98MΩ"));
        list.add(new FourColumnBean("9.09MΩ", "9.19MΩ", "9.31MΩ", "9.42MΩ"));
        list.add(new FourColumnBean("9.53MΩ", "9.65MΩ", "9.76MΩ", "9.88MΩ"));
        // The 10MΩ decade is only partly listed: sixteen rows, 64 values, 10.0MΩ through 21.3MΩ.
        list.add(new FourColumnBean("10.0MΩ", "10.1MΩ", "10.2MΩ", "10.4MΩ"));
        list.add(new FourColumnBean("10.5MΩ", "10.6MΩ", "10.7MΩ", "10.9MΩ"));
        list.add(new FourColumnBean("11.0MΩ", "11.1MΩ", "11.3MΩ", "11.4MΩ"));
        list.add(new FourColumnBean("11.5MΩ", "11.7MΩ", "11.8MΩ", "12.0MΩ"));
        list.add(new FourColumnBean("12.1MΩ", "12.3MΩ", "12.4MΩ", "12.6MΩ"));
        list.add(new FourColumnBean("12.7MΩ", "12.9MΩ", "13.0MΩ", "13.2MΩ"));
        list.add(new FourColumnBean("13.3MΩ", "13.5MΩ", "13.7MΩ", "13.8MΩ"));
        list.add(new FourColumnBean("14.0MΩ", "14.2MΩ", "14.3MΩ", "14.5MΩ"));
        list.add(new FourColumnBean("14.7MΩ", "14.9MΩ", "15.0MΩ", "15.2MΩ"));
        list.add(new FourColumnBean("15.4MΩ", "15.6MΩ", "15.8MΩ", "16.0MΩ"));
        list.add(new FourColumnBean("16.2MΩ", "16.4MΩ", "16.5MΩ", "16.7MΩ"));
        list.add(new FourColumnBean("16.9MΩ", "17.2MΩ", "17.4MΩ", "17.6MΩ"));
        list.add(new FourColumnBean("17.8MΩ", "18.0MΩ", "18.2MΩ", "18.4MΩ"));
        list.add(new FourColumnBean("18.7MΩ", "18.9MΩ", "19.1MΩ", "19.3MΩ"));
        list.add(new FourColumnBean("19.6MΩ", "19.8MΩ", "20.0MΩ", "20.3MΩ"));
        list.add(new FourColumnBean("20.5MΩ", "20.8MΩ", "21.0MΩ", "21.3MΩ"));
        // This last row holds only two real values: 21.5MΩ and 21.8MΩ fill the first two cells,
        // and empty strings pad the last two. Three hundred fifty-two full rows of four plus these
        // two give 1410. This is the only table whose count is not a multiple of four plus one.
        list.add(new FourColumnBean("21.5MΩ", "21.8MΩ", "", ""));
        // Returns a 353-row list, so each call allocates 353 beans. A caller that needs the table
        // repeatedly can keep its own reference instead.
        return list;
    }
}
