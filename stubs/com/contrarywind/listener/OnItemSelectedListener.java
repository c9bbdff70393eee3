/* Stand-in for the Android-PickerView wheel: told when the user moves a wheel to another item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
