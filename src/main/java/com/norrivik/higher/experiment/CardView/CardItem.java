/*
 * A title and text that have no setters, so they stay fixed once built. CardPagerAdapter reads
 * them when it fills a page.
 */
package com.norrivik.higher.experiment.CardView;

/**
 * The title and text shown on one subject card.
 */
public class CardItem {
    private String mTitle;
    private String mText;

    public CardItem(String title, String text) {
        mTitle = title;
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }
}
