/*
 * Robolectric tests for the secondary screens, each reached by tapping through home or the game
 * with Launch. Shown text is gathered from every TextView under the window's decor view, and each
 * screen's back view must finish it. The feedback test also checks the order of its input checks
 * before a submit closes the screen.
 */
package com.lorsalin.catur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.SpUtil;

/** The rules, information, records and feedback screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static GameActivity game() throws Exception {
        MainActivity home = Launch.home();
        return Launch.follow(home, home.youxi);
    }

    /** Every text that the view and its children show. */
    private static String shownText(View view) {
        // A TextView, a Button included, gives its text plus a newline. Other leaf views add
        // nothing, and view groups join their children's text in order.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void assertBackCloses(Activity screen, View back) {
        // Checked first, so finishing is known to come from the back tap.
        assertFalse(screen.isFinishing());
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rulesShowTheGameAndBackCloses() throws Exception {
        GameActivity game = game();
        GuiZeActivity rules = Launch.follow(game, game.guize);
        String text = shownText(rules.getWindow().getDecorView());
        assertTrue(text.contains("60 seconds") && text.contains("Correct") && text.contains("Next level"));
        assertBackCloses(rules, rules.backFinish);
    }

    @Test
    public void informationShowsTheAppAndBackCloses() throws Exception {
        MainActivity home = Launch.home();
        InForMationActivity information = Launch.follow(home, home.xinxi);
        String text = shownText(information.getWindow().getDecorView());
        assertTrue(text.contains("Catur") && text.contains("Version 1.0"));
        assertBackCloses(information, information.backFinish);
    }

    @Test
    public void recordsShowStoredSecondsAndKeepTheLayoutTextElse() throws Exception {
        GameActivity game = game();
        // Written before the records screen opens; nothing is stored for jilu4.
        SpUtil.putString(game, "jilu3", "42");
        SpUtil.putString(game, "jilu5", "17");
        JiLuActivity records = Launch.follow(game, game.jilu);
        // Stored seconds are shown with an s suffix, so 42 becomes 42s, while the unset jilu4
        // keeps the no_record text.
        assertEquals("42s", records.jilu3.getText().toString());
        assertEquals(records.getString(R.string.no_record), records.jilu4.getText().toString());
        assertEquals("17s", records.jilu5.getText().toString());
        assertBackCloses(records, records.backFinish);
    }

    @Test
    public void feedbackNeedsDescriptionThenContactThenCloses() throws Exception {
        MainActivity home = Launch.home();
        ConTactActivity feedback = Launch.follow(home, home.lianxi);
        feedback.tijiao.performClick();
        // The description is checked before the contact, so an empty form reports the description
        // first.
        assertEquals("Please enter a problem description", ShadowToast.getTextOfLatestToast());
        feedback.editMiaoshu.setText("The timer stops early");
        feedback.tijiao.performClick();
        assertEquals("Please enter contact information", ShadowToast.getTextOfLatestToast());
        // A missing contact keeps the screen open.
        assertFalse(feedback.isFinishing());
        feedback.lianxifangshi.setText("player@example.com");
        feedback.tijiao.performClick();
        assertTrue(feedback.isFinishing());
        // The first form has finished, so a fresh one is opened to test its back view.
        ConTactActivity again = Launch.follow(home, home.lianxi);
        assertBackCloses(again, again.back_finish);
    }
}
