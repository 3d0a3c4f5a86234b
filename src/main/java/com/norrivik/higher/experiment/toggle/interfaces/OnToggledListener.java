/*
 * Callback reporting that a toggleable view was switched, together with its new on or off state.
 */
package com.norrivik.higher.experiment.toggle.interfaces;

import com.norrivik.higher.experiment.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
