/*
 * Shows one chapter page from the app's assets in a WebView, with a banner ad and a configured
 * background colour. onCreate reads "subjectClick" and "chapterClick" from the intent extras and
 * turns them into an asset file name. For subjects 0 to 2 it loads that file through
 * loadHtmlFromAsset, which reads it from under Data_enc/ and tries to decrypt it with MCrypt. Once
 * a page finishes loading, the WebViewClient runs a script that sets the body text colour to
 * Constants.TEXT_COLOR_CODE. AlertDialogCreate shows a dialog instead of the page when the file
 * name contains "info".
 */
package com.norrivik.higher.experiment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norrivik.higher.experiment.Decrypt.MCrypt;
import com.norrivik.higher.experiment.Utils.Constants;

import java.io.IOException;
import java.io.InputStream;

public class HtmlPlayerActivity extends AppCompatActivity {
    private WebView webviewId;
    private AdView mAdView;
    MCrypt mcrypt;
    private LinearLayout topLayout;

    /**
     * Zero-based indexes taken from the launching intent; onCreate replaces the -1 defaults.
     */
    private int subjectClick = -1;
    private int chapterClick = -1;

    /**
     * Stays "" when subjectClick matches no branch in onCreate, and then nothing is loaded.
     */
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setNavigationBarColor and setStatusBarColor exist only from API 21 (Lollipop), hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color.parseColor throws IllegalArgumentException if the constant is not a valid
            // colour string such as "#RRGGBB".
            getWindow().setNavigationBarColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
            getWindow().setStatusBarColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        }

        setContentView(R.layout.html_player_activity);

        webviewId = findViewById(R.id.webviewId);
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        topLayout = findViewById(R.id.layoutTop);
        topLayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        webviewId.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));

        // The intent must carry extras, or getExtras returns null and the next line throws; a
        // missing key reads as 0, which selects the first subject or chapter.
        Bundle bundle = getIntent().getExtras();
        subjectClick = bundle.getInt("subjectClick");
        chapterClick = bundle.getInt("chapterClick");

        // The file number is the chapter index plus one: subjectClick 1 with chapterClick 9 gives
        // "Che/10.html", and chapterClick 0 gives "Che/1.html".
        if (subjectClick == 0) {

            if (chapterClick > 8) {
                fileName = "phy/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "phy/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 1) {

            if (chapterClick > 8) {
                fileName = "Che/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Che/" + (chapterClick + 1) + ".html";
            }

        } else if (subjectClick == 2) {
            fileName = "Bio/" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 3) {
            // Subjects 3 to 17 map to flat names, for example "h1_1.html" for subject 6, chapter
            // 0, but only subjects 0 to 2 are loaded below.
            fileName = "a2_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 4) {
            fileName = "a3_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 5) {
            fileName = "a4_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 6) {
            fileName = "h1_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 7) {
            fileName = "h2_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 8) {
            fileName = "h3_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 9) {
            fileName = "h4_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 10) {
            fileName = "h5_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 11) {
            fileName = "h6_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 12) {
            fileName = "e1_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 13) {
            fileName = "e2_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 14) {
            fileName = "e3_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 15) {
            fileName = "e4_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 16) {
            fileName = "e5_" + (chapterClick + 1) + ".html";
        } else if (subjectClick == 17) {
            fileName = "e6_" + (chapterClick + 1) + ".html";
        }


        webviewId.setVisibility(View.VISIBLE);
        // JavaScript must be on for the colour script injected in onPageFinished to run.
        webviewId.getSettings().setJavaScriptEnabled(true);
        webviewId.getSettings().setAllowFileAccess(true);
        webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);
        webviewId.setVisibility(View.GONE);

        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webviewId.getSettings().setBuiltInZoomControls(true);
        webviewId.getSettings().setDisplayZoomControls(false);
        if (fileName != null && fileName.contains("info")) {
            AlertDialogCreate();
        } else {
            webviewId.setVisibility(View.VISIBLE);
            // The base URL points at the subject's asset folder, so relative image and link paths
            // in the decrypted HTML resolve there; other subjects leave the WebView blank.
            if (fileName != null && fileName.contains("html")) {
                if (subjectClick == 0) {
                    webviewId.loadDataWithBaseURL("file:///android_asset/Data_enc/phy/", loadHtmlFromAsset(fileName), "text/html", "utf-8", null);
                } else if (subjectClick == 1) {
                    webviewId.loadDataWithBaseURL("file:///android_asset/Data_enc/Che/", loadHtmlFromAsset(fileName), "text/html", "utf-8", null);
                } else if (subjectClick == 2) {
                    webviewId.loadDataWithBaseURL("file:///android_asset/Data_enc/Bio/", loadHtmlFromAsset(fileName), "text/html", "utf-8", null);
                }
            }
        }
        // Returning true consumes the long press, so the WebView's default text selection and
        // context menu do not start.
        webviewId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        webviewId.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Apply the configured text colour to the loaded page
                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"" + Constants.TEXT_COLOR_CODE + "\");");
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the decrypted text when MCrypt succeeds, the raw UTF-8 text when decryption throws,
     * and null when the asset cannot be opened or read.
     */
    public String loadHtmlFromAsset(String fileName) {
        String html = null;
        try {
            InputStream is = getAssets().open("Data_enc/" + fileName);
            // The whole asset is read into one buffer sized by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            html = new String(buffer, "UTF-8");
            try {
                mcrypt = new MCrypt();
                // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
                // Android.
                html = new String(mcrypt.decrypt(html));
            } catch (Exception e) {

            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return html;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds and shows the dialog at once; both Cancel handlers finish the activity, and OK only
     * closes the dialog.
     */
    public void AlertDialogCreate() {
        // Initialize a new instance of alert dialog builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set an icon for alert dialog
        builder.setIcon(R.drawable.open_book);
        // Back presses and outside touches do not close the dialog, so the user must pick a
        // button; the second setNegativeButton call below replaces the first, and both finish the
        // activity.
        builder.setCancelable(false);
        builder.setTitle("Hey! I hope you happy with us.");
        builder.setMessage("Watch Full Video ::: Study next level");

        // On the alert dialog negative button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            // The empty handler only lets the dialog dismiss and leaves the activity open.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Display a negative button on alert dialog
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        // Finally, make the alert dialog using builder
        AlertDialog dialog = builder.create();

        // Display the alert dialog on the interface
        dialog.show();
    }
}
