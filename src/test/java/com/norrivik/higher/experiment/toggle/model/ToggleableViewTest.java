/*
 * Checks that taps alternate the state and that each change reaches the listener with the view
 * itself. It also checks that clearing the listener stops reports but not toggling.
 */
package com.norrivik.higher.experiment.toggle.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrivik.higher.experiment.toggle.interfaces.OnToggledListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToggleableViewTest {

    @Test
    public void tapFlipsTheStateAndReportsEachChange() {
        final List<String> reports = new ArrayList<>();
        final ToggleableView toggle = new ToggleableView(RuntimeEnvironment.getApplication());
        toggle.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // Records whether the reporting view is this toggle, together with the new state.
                reports.add((toggleableView == toggle) + " " + isOn);
            }
        });
        toggle.performClick();
        toggle.performClick();
        // The first tap turns the toggle on and the second turns it off, giving two reports.
        assertEquals("[true true, true false]", reports.toString());

        toggle.setOnToggledListener(null);
        toggle.performClick();
        // The third tap turns it on again with no report.
        assertTrue(toggle.isOn());
        assertEquals(2, reports.size());
    }
}
