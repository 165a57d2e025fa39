/*
 * Holds a value only until a given fragment is destroyed. The constructor registers a lifecycle
 * callback on the fragment's manager. When that exact fragment is destroyed, the callback nulls
 * the value and unregisters itself, so getValue returns null from then on.
 */
package com.quaronia.accurate.weather.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentScopedValue<T> {
    private T value;

    public FragmentScopedValue(Fragment fragment, T value) {
        final FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                // This is a reference comparison, so other fragments under the same manager are
                // ignored; false on registration excludes child fragments.
                if (fragment == f) {
                    FragmentScopedValue.this.value = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
