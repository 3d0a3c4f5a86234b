/*
 * Meets the FragmentStatePagerAdapter and CardAdapter contracts with a fixed elevation and no
 * pages. getCount is always 0, so a pager never asks getItem for a page, and getItem throws for
 * every position.
 */
package com.norrivik.higher.experiment.CardView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A fragment pager adapter of cards with a given base elevation. The subject screen builds it
 * only to hand it to a ShadowTransformer, so it holds no pages.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {
    private float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment reaches the
        // resumed state; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBaseElevation = baseElevation;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public Fragment getItem(int position) {
        throw new IndexOutOfBoundsException("No card at " + position);
    }

    @Override
    public int getCount() {
        return 0;
    }
}
