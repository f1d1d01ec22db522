package app.layout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Implementations must return a non-null container for callers to use.
 */
public interface LayoutProvider {
    @NonNull
    ViewGroup getLayout();
}
