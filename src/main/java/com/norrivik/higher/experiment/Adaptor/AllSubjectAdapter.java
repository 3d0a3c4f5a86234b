/*
 * Extends ChapterAdapter only to accept an Activity. That Activity becomes the Context used to
 * inflate rows and look up the row colours, so the binding and tap reporting are inherited
 * unchanged.
 */
package com.norrivik.higher.experiment.Adaptor;

import android.app.Activity;

import com.norrivik.higher.experiment.Listner.OnPositionListener;
import com.norrivik.higher.experiment.Model.CourseModel;

import java.util.ArrayList;

/**
 * The subject screen's course list: the same rows and taps as ChapterAdapter.
 */
public class AllSubjectAdapter extends ChapterAdapter {

    public AllSubjectAdapter(ArrayList<CourseModel> data, Activity activity, OnPositionListener listener) {
        super(data, activity, listener);
    }
}
