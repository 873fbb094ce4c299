// Stand-in for WheelView (com.contrarywind:wheelview): the item source of a WheelView, written from
// this app's callers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
