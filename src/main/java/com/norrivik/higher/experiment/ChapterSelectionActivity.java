/*
 * Shows a one-column list of course entries in which tapping an entry makes it the only selected
 * one. onCreate sets up the list and starts GetAllCourse, which parses course entries from the
 * login_response JSON on a worker thread and appends them to courseDetailsData. onCreate then adds
 * two fixed entries and binds a ChapterAdapter over that same list. The adapter reports taps
 * through onPositionGet, which records the tapped entry's id and name, sets its select status to 1
 * and every other entry's to 0, and rebinds; onPostExecute also rebinds so that parsed entries
 * appear. Pressing back returns RESULT_OK with an empty "actionStr" extra.
 */
package com.norrivik.higher.experiment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.experiment.Adaptor.ChapterAdapter;
import com.norrivik.higher.experiment.Listner.OnPositionListener;
import com.norrivik.higher.experiment.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnPositionListener so that each ChapterAdapter built here can call onPositionGet on
 * this activity.
 */
public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;
    TextView btnYes, btnNo;
    /**
     * Shared by onCreate, onPositionGet and GetAllCourse, and every adapter is built over this
     * same list; the select status stored in each model is the only record of which row is chosen.
     */
    private ArrayList<CourseModel> courseDetailsData;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Together with courseName, holds the last tapped entry; until a tap they stay 0 and "".
     */
    int courseId = 0;
    private int clickPos = 0;

    String courseName = "";
    /**
     * The JSON text that GetAllCourse parses; it must be an object holding "quotes_api_status" and
     * "quotes_details", and any parse failure is caught, so only the fixed entries show.
     */
    String login_response = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_subject_activity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        String mathChapter[] = {
                "Relations and Functions",
                "Inverse Trigonometry Functions",
                "Matrix",
                "Determinants",
                "Continuity and Differentiability",
                "Application of Derivatives",
                "Integrals",
                "Application of Integrals",
                "Differential Equations",
                "Vector Algebra",
                "Three Dimentianal Geometry",
                "Linear Programming",
                "Probability"
        };

        String chemistryChapter[] = {
                "The Solid State",
                "Solutions",
                "Electrochemistry",
                "Chemical Kinetics",
                "Surface Chemistry",
                "General Principles and Processes of Isolation of Elements",
                "The p-Block Elements",
                "The d-and f-Block Elements",
                "Coordination Compounds",
                "Haloalkanes and Haloarenes",
                "Alcohols, Phenols and Ethers",
                "Aldehydes, Ketones and Carboxylic Acids",
                "Amines",
                "Biomolecules",
                "Polymers",
                "Chemistry in Everyday Life"
        };

        String physicsChapter[] = {
                "ELECTRIC CHARGES AND FIELDS",
                "ELECTROSTATIC POTENTIAL AND CAPACITANCE",
                "CURRENT ELECTRICITY",
                "MOVING CHARGES AND MAGNETISM",
                "MAGNETISM AND MATTER",
                "ELECTROMAGNETIC INDUCTION",
                "ALTERNATING CURRENT",
                "LECTROMAGNETIC WAVES Download PDF",
                "RAY OPTICS AND OPTICAL INSTRUMENTS",
                "WAVE OPTICS",
                "DUAL NATURE OF RADIATION AND MATTER",
                "ATOMS",
                "Nulei",
                "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS",
                "COMMUNICATION SYSTEMS"
        };

        String computerData[] = {
                "Computer Fundamentals and Networking-Introduction to Computer and Generation",
                "Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                "Programming in C++ - Types of Array, Ponter and Linear Search"
        };

        if (clickPos == 0) {
            String[] chapterData = new String[mathChapter.length];
        } else if (clickPos == 1) {
            String[] chapterData = new String[physicsChapter.length];
        } else if (clickPos == 1) {
            String[] chapterData = new String[chemistryChapter.length];
        } else if (clickPos == 1) {
            String[] chapterData = new String[computerData.length];
        }
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This call replaces the LinearLayoutManager set just above; a GridLayoutManager with a
        // span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Created before the task starts because doInBackground appends to this list.
        courseDetailsData = new ArrayList<CourseModel>();

        // execute() returns at once, so the fixed entries below are added without waiting; entries
        // parsed by the worker appear only when onPostExecute sets a new adapter.
        new GetAllCourse().execute();

        // Two fixed entries with ids 11 and 12, both starting with select status 0, meaning not
        // selected.
        CourseModel courseModel = new CourseModel();
        courseModel.setCourseId(11);
        courseModel.setCourseName("Math");
        courseModel.setSelectStatus(0);
        courseDetailsData.add(courseModel);

        CourseModel courseModel1 = new CourseModel();
        courseModel1.setCourseId(12);
        courseModel1.setCourseName("Phyasics");
        courseDetailsData.add(courseModel1);
        courseModel1.setSelectStatus(0);

        // Binds the list as it stands now; later changes are shown by setting a fresh adapter
        // rather than through change notifications.
        mAdapter = new ChapterAdapter(courseDetailsData, this, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: the result is always RESULT_OK with "actionStr" set
        // to an empty string, and then the activity finishes.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("actionStr", "");
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onPositionGet(int position) {
        // A null or empty list makes the tap a no-op; otherwise position must lie in 0..size-1, or
        // get throws IndexOutOfBoundsException.
        if (courseDetailsData != null) {

            if (courseDetailsData.size() > 0) {
                courseId = courseDetailsData.get(position).getCourseId();
                courseName = courseDetailsData.get(position).getCourseName();

                // Keeps a single selection: with three entries and position 1, the statuses become
                // 0, 1, 0.
                for (int i = 0; i < courseDetailsData.size(); i++) {
                    if (position == i) {
                        courseDetailsData.get(i).setSelectStatus(1);

                    } else {
                        courseDetailsData.get(i).setSelectStatus(0);

                    }
                    mAdapter = new ChapterAdapter(courseDetailsData, this, this);
                    mRecyclerView.setAdapter(mAdapter);

                    // Keeps the tapped row on screen after the new adapter is bound.
                    mRecyclerView.scrollToPosition(position);

                }
            }
        }
    }

    /**
     * An inner, non-static class, so the worker can read login_response and append to the
     * enclosing activity's courseDetailsData.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                // Logs the raw response at error level under the tag "TAG".
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);
                JSONObject jsonObject = new JSONObject(login_response);
                // Entries are added only when "quotes_api_status" is 1; any other value leaves the
                // list unchanged.
                if (jsonObject.getInt("quotes_api_status") == 1) {
                    // getString also returns an array value as its JSON text, so "quotes_details"
                    // may hold a real array or an array encoded as a string, and both parse here.
                    String quotesDetailsStr = jsonObject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(quotesDetailsStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        CourseModel courseModel = new CourseModel();
                        // A missing "exams_id" or "exams_name" key throws JSONException; entries
                        // added before the bad element stay in the list.
                        courseModel.setCourseId(jsonObject1.getInt("exams_id"));
                        courseModel.setCourseName(jsonObject1.getString("exams_name"));
                        courseModel.setSelectStatus(jsonObject1.getInt("exams_id"));
                        // Each parsed entry ends with status 0, so none starts out selected.
                        courseModel.setSelectStatus(0);

                        courseDetailsData.add(courseModel);
                    }
                }

            } catch (Exception e) {
                // Every exception is only printed; the task still finishes and onPostExecute still
                // runs.
                e.printStackTrace();
            }
            // The result is unused, so onPostExecute receives null.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Runs on the main thread, so it can touch the views; the new adapter shows the
                // entries that doInBackground appended.
                mAdapter = new ChapterAdapter(courseDetailsData, ChapterSelectionActivity.this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
