// Stand-in for AndroidPicker's WheelPicker (not served by a registry): the address picker's listener type.
package cn.qqtheme.framework.picker;

public class AddressPicker {

    public interface OnAddressPickListener {
    }
}
