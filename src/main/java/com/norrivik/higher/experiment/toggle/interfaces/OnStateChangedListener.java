package com.norrivik.higher.experiment.toggle.interfaces;

import android.view.View;

/**
 * Simple callback interface for Toggle events
 */
public interface OnStateChangedListener {
    /**
     * Run when the state of a Toggle changes
     * @param v - The Toggle that was changed
     * @param state - The new state of the toggle
     */
    void onStateChanged(View v, int state);
}
