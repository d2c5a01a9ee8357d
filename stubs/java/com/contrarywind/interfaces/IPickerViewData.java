// Stand-in for WheelView 4.1.0 (com.contrarywind:wheelview), which no registry serves: an item that tells a
// WheelView the text to show for it (other items show their toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
