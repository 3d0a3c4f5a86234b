/*
 * Cards and their listeners sit in two parallel lists that addCardItem grows together, so index i
 * in one always matches index i in the other. instantiateItem inflates a page, attaches it and
 * returns that same view as its key, which is why isViewFromObject compares by identity and
 * destroyItem casts the key back to a View. The base elevation stays 0 until the first page is
 * built.
 */
package com.norrivik.higher.experiment.CardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrivik.higher.experiment.Listner.OnPositionListener;
import com.norrivik.higher.experiment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per card item, holding a CardView with the item's title and text. Tapping a card
 * reports its position to that card's listener.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {
    private List<CardItem> mData = new ArrayList<>();
    private List<OnPositionListener> mListeners = new ArrayList<>();
    /**
     * While this is 0, ShadowTransformer computes 0 for every card's elevation.
     */
    private float mBaseElevation;

    /**
     * Cards should be added before a pager gets this adapter. Otherwise notifyDataSetChanged must
     * follow, because ViewPager rejects a count that changes without notice.
     */
    public void addCardItem(CardItem item, OnPositionListener listener) {
        mData.add(item);
        mListeners.add(listener);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(container.getContext())
                .inflate(R.layout.card_adapter, container, false);
        // PagerAdapter leaves attaching to instantiateItem; destroyItem removes the same view
        // again.
        container.addView(page);
        CardView cardView = page.findViewById(R.id.cardView);
        ((TextView) cardView.findViewById(R.id.titleTextView)).setText(mData.get(position).getTitle());
        ((TextView) cardView.findViewById(R.id.contentTextView)).setText(mData.get(position).getText());
        // Only the first page built sets the base, taking the elevation straight from the card
        // layout before any transform has changed it. Later pages leave the value alone.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final parameter captured when the page was built. For example,
                // tapping page 1 calls the second listener with 1.
                mListeners.get(position).onPositionGet(position);
            }
        });
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
