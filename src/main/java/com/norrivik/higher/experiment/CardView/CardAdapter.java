/*
 * getBaseElevation gives the elevation a card falls back to when it is away from the centre.
 */
package com.norrivik.higher.experiment.CardView;

/**
 * What ShadowTransformer reads from a pager adapter of cards.
 */
public interface CardAdapter {
    float getBaseElevation();
}
