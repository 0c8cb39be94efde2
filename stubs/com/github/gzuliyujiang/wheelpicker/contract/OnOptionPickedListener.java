// Stand-in for the wheel picker library (no registry here serves it): the listener the app implements.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    /** The option confirmed with the picker's OK button. */
    void onOptionPicked(int position, Object item);
}
