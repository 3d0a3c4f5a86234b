/*
 * Starts MainActivity and checks the subject screen: three cards in a ViewPager, five course rows,
 * the background colour, and what taps and swipes open. The last test checks ShadowTransformer
 * both through the pager's own transform and by calling transformPage with chosen offsets. Cards
 * are found by title rather than by child index, because a ViewPager's child order need not follow
 * page order.
 */
package com.norrivik.higher.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrivik.higher.experiment.CardView.CardPagerAdapter;
import com.norrivik.higher.experiment.CardView.ShadowTransformer;
import com.norrivik.higher.experiment.Utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity mActivity;
    private ViewPager mViewPager;
    private RecyclerView mRecyclerView;

    @Before
    public void startApp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mViewPager = mActivity.findViewById(R.id.viewPager);
        mRecyclerView = mActivity.findViewById(R.id.recyclerview);
    }

    private View page(String title) {
        // Only attached pages are searched, so the tests rely on all three cards being attached at
        // start.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View child = mViewPager.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.titleTextView)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no card " + title);
    }

    private String row(int position) {
        // As in the chapter test, the row's root is read as a TextView.
        return ((TextView) mRecyclerView.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void showsSubjectCardsAndCoursesOnTheBackgroundColour() {
        assertSame(mActivity, Constants.mainActivity);
        assertEquals(Color.parseColor(Constants.BACKGROUND_COLOR_CODE),
                ((ColorDrawable) mActivity.findViewById(R.id.cordinatelayout).getBackground()).getColor());
        assertEquals(3, mViewPager.getAdapter().getCount());
        TextView chemistryText = page("CHEMISTRY").findViewById(R.id.contentTextView);
        assertEquals("CHEMISTRY Revision Practical Skills, Short Key Notes for CBSE (NCERT).", chemistryText.getText().toString());
        page("PHYSICS");
        page("BIOLOGY");
        // Row text must match exactly, spellings included, and Biology appears twice.
        String[] rows = {"Biology", "Phyasics", "Chemistry", "Biology", "Information Pratice"};
        assertEquals(rows.length, mRecyclerView.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], row(i));
        }
    }

    @Test
    public void tappedCardOrRowOpensThatSubjectAndSwipeOpensNothing() {
        // Swiping to page 2 runs the transformer but starts no activity.
        mViewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        // CHEMISTRY is card index 1, so subjectClick is 1. With no chapterClick, the player opens
        // Che/1.html.
        page("CHEMISTRY").findViewById(R.id.cardView).performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(HtmlPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("subjectClick", -1));
        HtmlPlayerActivity page = Robolectric.buildActivity(HtmlPlayerActivity.class, intent).setup().get();
        assertEquals("Che/1.html", page.fileName);

        // Rows take the same path and send their own position, so row 3 gives subjectClick 3.
        mRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, shadowOf(mActivity).getNextStartedActivity().getIntExtra("subjectClick", -1));
    }

    private float elevation(View page) {
        return ((CardView) page.findViewById(R.id.cardView)).getCardElevation();
    }

    @Test
    public void centredCardIsRaisedAndWithScalingLarger() {
        View centred = page("PHYSICS");
        View halfOff = page("CHEMISTRY");
        View wholeOff = page("BIOLOGY");
        CardPagerAdapter adapter = (CardPagerAdapter) mViewPager.getAdapter();
        // This is read after the pager has built its pages, so it is the card layout's elevation
        // rather than 0.
        float base = adapter.getBaseElevation();
        assertTrue(base > 0);
        // The activity's own transformer has already raised and enlarged the current page,
        // PHYSICS, so scaling is enabled there.
        assertTrue(elevation(centred) > elevation(wholeOff));
        assertTrue(centred.getScaleX() > wholeOff.getScaleX());

        // A fresh transformer starts with scaling off, so the centred card stays at scale 1.
        ShadowTransformer transformer = new ShadowTransformer(mViewPager, adapter, null);
        transformer.transformPage(centred, 0f);
        assertEquals(1f, centred.getScaleX(), 0f);
        transformer.enableScaling(true);
        // With scaling on, the closeness values are 1, 0.5 and 0. That gives elevations of base*8,
        // base*4.5 and base, and scales of 1.1, 1.05 and 1.
        transformer.transformPage(centred, 0f);
        transformer.transformPage(halfOff, 0.5f);
        transformer.transformPage(wholeOff, -1f);

        assertTrue(elevation(centred) > elevation(halfOff));
        assertTrue(elevation(halfOff) > base);
        // At -1 the closeness is 0, so the card returns exactly to the base elevation.
        assertEquals(base, elevation(wholeOff), 0.001f);
        assertTrue(centred.getScaleX() > halfOff.getScaleX());
        assertTrue(halfOff.getScaleY() > 1f);
        assertEquals(1f, wholeOff.getScaleX(), 0f);
    }
}
