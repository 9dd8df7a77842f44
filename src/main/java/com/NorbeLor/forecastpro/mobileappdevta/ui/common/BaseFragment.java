/*
 * Abstract base for injectable support fragments, giving access to the host activity plus default
 * hooks that subclasses may override.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.NorbeLor.forecastpro.mobileappdevta.di.Injectable;

public abstract class BaseFragment extends Fragment implements Injectable {

    /**
     * Returns 0 unless a subclass overrides it.
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Needs an attached host, since getActivity() is null otherwise.
     */
    protected final void finishHost() {
        getActivity().finish();
    }

    /**
     * Returns null when the host is not an AppCompatActivity, including when the fragment is
     * detached.
     */
    protected final AppCompatActivity getAppCompatActivity() {
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        } else {
            return null;
        }
    }

    public boolean onBackPressed() {
        return false;
    }

}
