/*
 * The on/off state lives only in mIsOn. setOn is the one place where it changes and is reported,
 * and performClick sends taps through setOn.
 */
package com.norrivik.higher.experiment.toggle.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norrivik.higher.experiment.toggle.interfaces.OnToggledListener;

/**
 * A view with an on/off state. A tap flips it, and each change is reported to the listener.
 */
public class ToggleableView extends View {
    private boolean mIsOn;
    private OnToggledListener mOnToggledListener;

    public ToggleableView(Context context) {
        this(context, null);
    }

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, taps would not reach performClick.
        setClickable(true);
    }

    public boolean isOn() {
        return mIsOn;
    }

    public void setOn(boolean isOn) {
        // Setting the current value again does nothing, so the listener hears only real changes.
        if (mIsOn != isOn) {
            mIsOn = isOn;
            // With no listener set, the state still changes; there is just no report.
            if (mOnToggledListener != null) {
                mOnToggledListener.onSwitched(this, isOn);
            }
        }
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        mOnToggledListener = onToggledListener;
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick runs, so an OnClickListener sees the new
        // state.
        setOn(!mIsOn);
        return super.performClick();
    }
}
