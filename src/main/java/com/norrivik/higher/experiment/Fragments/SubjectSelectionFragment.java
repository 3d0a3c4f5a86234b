/*
 * Builds a subject-selection screen with a horizontal pager of three subject cards above a
 * one-column list of course entries, all from hard-coded data. All setup happens in onCreateView:
 * it sets the shared screen code, paints both containers with the shared background colour, wires
 * the pager to its card adapter and shadow transformer, then fills the course list. The fragment
 * is passed as the OnPositionListener to the card adapter, both transformers and the list adapter.
 * Its onPositionGet forwards the chosen position to the activity held in Constants.mainActivity,
 * which must be set before any position arrives.
 */
package com.norrivik.higher.experiment.Fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrivik.higher.experiment.Adaptor.AllSubjectAdapter;
import com.norrivik.higher.experiment.CardView.CardFragmentPagerAdapter;
import com.norrivik.higher.experiment.CardView.CardItem;
import com.norrivik.higher.experiment.CardView.CardPagerAdapter;
import com.norrivik.higher.experiment.CardView.ShadowTransformer;
import com.norrivik.higher.experiment.Listner.OnPositionListener;
import com.norrivik.higher.experiment.Model.CourseModel;
import com.norrivik.higher.experiment.R;
import com.norrivik.higher.experiment.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener {

    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private RelativeLayout relativeLayout;
    private CoordinatorLayout cordinatelayout;

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Backing list handed to the RecyclerView adapter; it is rebuilt each time the view is
     * created.
     */
    private ArrayList<CourseModel> courseDetailsData;
    int courseId = 0;
    String courseName = "";
    String login_response = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Writes shared static state, so any code reading Constants.SCREEN_CODE sees 1 while this
        // view is being built or shown.
        Constants.SCREEN_CODE = 1;
        View v = inflater.inflate(R.layout.select_subject_activity, container, false);
        relativeLayout = v.findViewById(R.id.relativeLayout);
        cordinatelayout = v.findViewById(R.id.cordinatelayout);
        // Both containers read the same constant, so changing BACKGROUND_COLOR_CODE recolours
        // both; Color.parseColor throws IllegalArgumentException if the string is not a valid
        // colour.
        cordinatelayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        relativeLayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));

        mViewPager = v.findViewById(R.id.viewPager);
        mCardAdapter = new CardPagerAdapter();
        mCardAdapter.addCardItem(new CardItem("PHYSICS", "PHYSICS Revision Practical Skills, Short Key Notes for CBSE (NCERT)."), this);
        mCardAdapter.addCardItem(new CardItem("CHEMISTRY", "CHEMISTRY Revision Practical Skills, Short Key Notes for CBSE (NCERT)."), this);
        mCardAdapter.addCardItem(new CardItem("BIOLOGY", "BIOLOGY Revision Practical Skills, Short Key Notes for CBSE (NCERT)."), this);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached; with a display density of 2.0 the second argument is 4.0 pixels.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                dpToPixels(2, getActivity()));

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter, this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter, this);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one alive, so with three cards every
        // card view stays created while swiping.
        mViewPager.setOffscreenPageLimit(3);

        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);

        mRecyclerView = v.findViewById(R.id.recyclerview);
        // Tells the RecyclerView that adapter content changes never alter its own size, so it can
        // skip a full relayout on item updates.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        // Every entry starts with selectStatus 0, meaning none is selected when the list first
        // appears.
        courseDetailsData = new ArrayList<CourseModel>();
        CourseModel course0 = new CourseModel();
        course0.setCourseId(11);
        course0.setCourseName("Biology");
        course0.setSelectStatus(0);
        courseDetailsData.add(course0);

        CourseModel course = new CourseModel();
        course.setCourseId(12);
        course.setCourseName("Phyasics");
        courseDetailsData.add(course);
        // The object is already in the list by reference, so setting the status after adding still
        // changes the entry the adapter shows.
        course.setSelectStatus(0);

        CourseModel course1 = new CourseModel();
        course1.setCourseId(12);
        course1.setCourseName("Chemistry");
        course1.setSelectStatus(0);
        courseDetailsData.add(course1);

        CourseModel course2 = new CourseModel();
        course2.setCourseId(12);
        course2.setCourseName("Biology");
        course2.setSelectStatus(0);
        courseDetailsData.add(course2);

        CourseModel course3 = new CourseModel();
        course3.setCourseId(12);
        course3.setCourseName("Information Pratice");
        course3.setSelectStatus(0);
        courseDetailsData.add(course3);

        // The adapter receives the list object itself and this fragment as its listener.
        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }

    /**
     * Scales a dp count by the screen density, for example 2 dp at density 3.0 gives 6.0f pixels;
     * context must be non-null.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPositionGet(int position) {
        Log.e("DEVLOG", ":::::Postion:::::::" + position);
        Constants.mainActivity.ChapterFragment(position);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
