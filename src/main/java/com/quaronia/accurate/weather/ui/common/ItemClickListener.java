package com.quaronia.accurate.weather.ui.common;

/**
 * Called with the item of the row the user tapped.
 */
public interface ItemClickListener<T> {

    void onItemClick(T item);
}
