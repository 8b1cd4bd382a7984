// Stand-in for CityPickerView's com.lljjcoder.citypickerview.widget.wheel.OnWheelChangedListener.
package com.lljjcoder.citypickerview.widget.wheel;

/**
 * Told each time a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
