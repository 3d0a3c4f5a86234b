/*
 * On create, the activity stores itself in Constants.mainActivity and, on a fresh start only, puts
 * SubjectSelectionFragment over the content area. ChapterFragment passes a subject position to
 * HtmlPlayerActivity as the subjectClick extra.
 */
package com.norrivik.higher.experiment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.higher.experiment.Fragments.SubjectSelectionFragment;
import com.norrivik.higher.experiment.Utils.Constants;

/**
 * The launcher. Shows the subject screen and opens the chapter page of a chosen subject.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance overwrites this, so the field refers to the most recently created
        // MainActivity.
        Constants.mainActivity = this;
        // This is skipped on recreation, because the fragment manager restores the existing
        // fragment and a new replace would discard the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SubjectSelectionFragment())
                    .commit();
        }
    }

    /**
     * Opens the first chapter page of the subject at that position: 0 physics, 1 chemistry,
     * 2 biology.
     */
    public void ChapterFragment(int position) {
        Intent intent = new Intent(this, HtmlPlayerActivity.class);
        intent.putExtra("subjectClick", position);
        startActivity(intent);
    }
}
