/*
 * Holds the selected tab as a bindable string. setSelectedNav notifies only BR.selectedNav, so
 * only the bindings that read selectedNav are refreshed, not the whole object.
 */
package com.belnelin.viewmodel.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belnelin.BR;

/**
 * Which tab of the main screen is selected (one of the NavConstant values); activity_main redraws
 * the tab icons and colours when it changes.
 */
public class NavSelected extends BaseObservable {
    private String selectedNav;

    @Bindable
    public String getSelectedNav() {
        return selectedNav;
    }

    public void setSelectedNav(String selectedNav) {
        this.selectedNav = selectedNav;
        notifyPropertyChanged(BR.selectedNav);
    }
}
