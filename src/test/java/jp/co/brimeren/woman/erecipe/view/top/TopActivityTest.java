package jp.co.brimeren.woman.erecipe.view.top;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.ErecipeApplication;

public class TopActivityTest extends AppTestBase {

    /** Jobs 1, 2, 5, 6: the app starts, gets a token, and the home tab shows the feed from /home. */
    @Test
    public void startShowsHomeFeed() {
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        assertTrue(top.getApplication() instanceof ErecipeApplication);
        List<String> shown = texts(top.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("今週の献立"));
        assertTrue(shown.toString(), shown.contains("鶏の照り焼き"));
        assertTrue(shown.toString(), shown.contains("ホーム"));
    }
}
