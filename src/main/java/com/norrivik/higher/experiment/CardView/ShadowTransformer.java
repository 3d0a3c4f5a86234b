/*
 * transformPage turns a page's offset into a closeness, 1 at the centre and 0 at one page away or
 * more, and derives both elevation and scale from it. The base is read from the adapter on every
 * call, so it follows CardPagerAdapter once that adapter has built its first card.
 */
package com.norrivik.higher.experiment.CardView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.norrivik.higher.experiment.Listner.OnPositionListener;
import com.norrivik.higher.experiment.R;

/**
 * Raises the card nearest the pager's centre and, once scaling is enabled, draws it larger. Cards
 * moving off return to the adapter's base elevation and size. A swipe reports no position: only a
 * tapped card does, through its adapter.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private static final int MAX_ELEVATION_FACTOR = 8;
    private static final float MAX_SCALE_GAIN = 0.1f;

    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter, OnPositionListener listener) {
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    /**
     * position is 0 for the centred card and -1 or 1 for a card one whole page off.
     */
    @Override
    public void transformPage(View page, float position) {
        // For example, an offset of 0.5 gives a closeness of 0.5, and an offset of -1 or 2 gives
        // 0.
        float closeness = 1 - Math.min(1, Math.abs(position));
        // Elevation runs from the base at closeness 0 to 8 times the base at closeness 1. With a
        // base of 2 and closeness 0.5, that is 2 + 2*7*0.5 = 9.
        float baseElevation = mAdapter.getBaseElevation();
        ((CardView) page.findViewById(R.id.cardView)).setCardElevation(baseElevation
                + baseElevation * (MAX_ELEVATION_FACTOR - 1) * closeness);
        // The scale runs from 1 to 1.1, so closeness 0.5 gives 1.05. With scaling off, every page
        // is reset to 1.
        float scale = mScalingEnabled ? 1 + MAX_SCALE_GAIN * closeness : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
