/*
 * Opens HtmlPlayerActivity with subjectClick and chapterClick extras and checks the file it picks,
 * the base URL and data it passes to the WebView, and the colours it applies. Robolectric's
 * WebView shadow records the last loadDataWithBaseURL call, and the tests read that record instead
 * of rendering.
 */
package com.norrivik.higher.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;

import com.norrivik.higher.experiment.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HtmlPlayerActivityTest {

    private HtmlPlayerActivity open(int subjectClick, int chapterClick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlPlayerActivity.class)
                .putExtra("subjectClick", subjectClick)
                .putExtra("chapterClick", chapterClick);
        // setup runs create, start and resume, so the page has already been handed to the WebView
        // when this returns.
        return Robolectric.buildActivity(HtmlPlayerActivity.class, intent).setup().get();
    }

    private ShadowWebView.LoadDataWithBaseURL loaded(HtmlPlayerActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webviewId)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void showsTheChapterAssetWithItsFolderAsBaseUrlInTheConfiguredColours() {
        HtmlPlayerActivity activity = open(0, 2);
        WebView webView = activity.findViewById(R.id.webviewId);
        ShadowWebView.LoadDataWithBaseURL page = loaded(activity);
        assertEquals("file:///android_asset/Data_enc/phy/", page.baseUrl);
        // The data is the asset text exactly as read, including its trailing newline.
        assertEquals("<html><body><p>Electric charges test page</p></body></html>\n", page.data);

        int background = Color.parseColor(Constants.BACKGROUND_COLOR_CODE);
        assertEquals(background, ((ColorDrawable) activity.findViewById(R.id.layoutTop).getBackground()).getColor());
        assertEquals(background, activity.getWindow().getStatusBarColor());
        assertEquals(background, activity.getWindow().getNavigationBarColor());
        // The long-click listener returns true, so long presses are consumed.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));

        // Firing onPageFinished by hand makes the client load a URL that carries the text colour
        // code.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page.baseUrl);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains(Constants.TEXT_COLOR_CODE));
    }

    @Test
    public void fileNameRule() {
        // chapterClick 2 maps to 3.html: the file number is chapterClick plus one, under the
        // subject's folder.
        HtmlPlayerActivity chemistry = open(1, 2);
        assertEquals("Che/3.html", chemistry.fileName);
        assertEquals("file:///android_asset/Data_enc/Che/", loaded(chemistry).baseUrl);
        // A load call with the Che folder is still made, but its data is null.
        assertNull(loaded(chemistry).data);

        HtmlPlayerActivity biology = open(2, 9);
        // chapterClick 9 gives 10.html, which confirms the plus-one rule for biology too.
        assertEquals("Bio/10.html", biology.fileName);
        assertEquals("file:///android_asset/Data_enc/Bio/", loaded(biology).baseUrl);

        // A subject above 2 uses a different name pattern and loads nothing into the WebView.
        HtmlPlayerActivity later = open(3, 0);
        assertEquals("a2_1.html", later.fileName);
        assertNull(loaded(later));
    }
}
