// Stand-in for CityPickerView's com.lljjcoder.citypickerview.widget.CityPickerView (its listener only).
package com.lljjcoder.citypickerview.widget;

/**
 * Holder of the city picker's selection callback.
 */
public class CityPickerView {
    public interface OnCityItemClickListener {
        /**
         * The chosen place: its values are laid out by the picker that calls it.
         */
        void onSelected(String... citySelected);
    }
}
