/*
 * Robolectric tests of ChapterSelectionActivity's course list. They cover the starting rows,
 * single selection by tap, the result returned on back, and how GetAllCourse adds rows parsed from
 * a response string. Each helper idles the main looper before reading rows, so pending layout and
 * posted work finish first. parse sets login_response and blocks on the task before idling.
 */
package com.norrivik.higher.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterSelectionActivityTest {
    private ChapterSelectionActivity mActivity;
    private RecyclerView mRecyclerView;

    @Before
    public void open() {
        mActivity = Robolectric.buildActivity(ChapterSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mRecyclerView = mActivity.findViewById(R.id.recyclerview);
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the test
        // then fails here with a NullPointerException.
        return mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        // The row itself is cast, so these tests expect course_row's root view to be the TextView.
        return ((TextView) row(position)).getText().toString();
    }

    private boolean selected(int position) {
        // A row counts as selected only if its colour equals row_selected; any other colour counts
        // as unselected.
        return ((ColorDrawable) row(position).getBackground()).getColor()
                == mActivity.getResources().getColor(R.color.row_selected);
    }

    private void parse(String response) throws Exception {
        mActivity.login_response = response;
        // get waits for the background work to end, and the idle afterwards runs whatever the task
        // posted to the main thread.
        mActivity.new GetAllCourse().execute().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedRowIsTheOnlySelectedAndBackAnswersOk() {
        assertEquals(2, mRecyclerView.getAdapter().getItemCount());
        assertEquals("Math", name(0));
        assertEquals("Phyasics", name(1));
        assertTrue(!selected(0) && !selected(1));

        // Tapping row 1 and then row 0 shows that a tap also clears the previous selection.
        row(1).performClick();
        assertTrue(!selected(0) && selected(1));
        row(0).performClick();
        assertTrue(selected(0) && !selected(1));

        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals("", shadowOf(mActivity).getResultIntent().getStringExtra("actionStr"));
    }

    @Test
    public void getAllCourseAddsParsedRowsAndKeepsThoseBeforeAMalformedEntry() throws Exception {
        // A details array with one valid entry adds it after the two starting rows, at position 2
        // and unselected.
        parse("{\"quotes_api_status\":1,\"quotes_details\":[{\"exams_id\":7,\"exams_name\":\"Physics\"}]}");
        assertEquals(3, mRecyclerView.getAdapter().getItemCount());
        assertEquals("Physics", name(2));
        assertTrue(!selected(2));

        // Here details is a JSON string that holds an array. The Biology entry is added, and the
        // entry without exams_id ends parsing, so the count grows by only one.
        parse("{\"quotes_api_status\":1,\"quotes_details\":\"[{\\\"exams_id\\\":8,\\\"exams_name\\\":\\\"Biology\\\"},{\\\"exams_name\\\":\\\"x\\\"}]\"}");
        assertEquals(4, mRecyclerView.getAdapter().getItemCount());
        assertEquals("Biology", name(3));

        // A status other than 1 adds nothing, even when the details are valid.
        parse("{\"quotes_api_status\":0,\"quotes_details\":[{\"exams_id\":9,\"exams_name\":\"Chemistry\"}]}");
        assertEquals(4, mRecyclerView.getAdapter().getItemCount());
    }
}
