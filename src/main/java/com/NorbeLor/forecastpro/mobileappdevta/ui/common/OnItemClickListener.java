/*
 * Generic callback that receives the tapped list item of type T.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

public interface OnItemClickListener<T> {

    void onItemClicked(T item);
}
