// Stand-in for the wheel picker library (no registry here serves it): the listener the app implements.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {

    /** The option highlighted in the list, before it is confirmed. */
    void onOptionSelected(int position, Object item);
}
