/*
 * Creates a ViewModelProvider scoped to an activity or a fragment. Both use the application-level
 * AndroidViewModelFactory, which builds view models whose constructor takes only an Application.
 */
package com.belnelin.coremodel.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/** View models of a screen, made with the application (every view model here takes it). */
public final class ViewModelProviders {

    private ViewModelProviders() {
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
    }

    public static ViewModelProvider of(Fragment fragment) {
        // requireActivity throws when the fragment is not attached, so this works only after
        // attachment.
        return new ViewModelProvider(fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication()));
    }
}
