/*
 * Robolectric tests that reach the game through the home screen and play it by clicking card
 * views, advancing the paused main looper to move the clock. Helpers fetch a grid's card view and
 * bean by position, map drawable names to ids by reflection, and read which resource a card's
 * background came from. Each test starts from a fresh game with the static picks and match count
 * cleared in openGame.
 */
package com.lorsalin.catur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;

import bean.PokerBean;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.SpUtil;

/** The game as a user plays it from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity game;

    @Before
    public void openGame() throws Exception {
        // Static picks and count outlive each Robolectric test.
        Capplication.pokerBeanone = null;
        Capplication.pokerBeantwo = null;
        Capplication.successNum = 0;
        // Reaches the game as a user would: the launcher intent opens home, then a tap on the
        // youxi entry opens the game.
        MainActivity home = Launch.home();
        game = Launch.follow(home, home.youxi);
    }

    private static void idle(long millis) {
        // The paused main looper runs posted timers only when idled, so the game clock advances
        // exactly as far as this moves it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the clock in small steps until the game's clock shows text. */
    private void idleUntil(String text) {
        for (int step = 0; !text.contentEquals(game.jishi.getText()); step++) {
            // Each step advances 10 ms, so the cap of 1000 steps fails the test if the text has
            // not appeared within 10 simulated seconds.
            assertTrue(step < 1000);
            idle(10);
        }
    }

    private static View card(GridView grid, int position) {
        // Clicks go to the poker_img view inside the grid cell, which is the view whose background
        // shows face or back.
        return grid.getChildAt(position).findViewById(R.id.poker_img);
    }

    private static PokerBean bean(GridView grid, int position) {
        return (PokerBean) grid.getAdapter().getItem(position);
    }

    private static int drawable(String name) throws Exception {
        // Reads the static R.drawable field with that name, which is why getInt takes null; an
        // unknown name throws NoSuchFieldException.
        return R.drawable.class.getField(name).getInt(null);
    }

    private static int shown(View card) {
        // The resource id the background drawable was created from, which tells a face from
        // poker_back.
        return shadowOf(card.getBackground()).getCreatedFromResId();
    }

    /** The bottom position holding the very card dealt at top position i. */
    private int twin(int i) {
        for (int j = 0; ; j++) {
            // Compares by identity, so it finds the very bean object dealt above, not just a card
            // that looks the same.
            if (bean(game.gridview2, j) == bean(game.gridview, i)) {
                return j;
            }
        }
    }

    /** A bottom position whose card differs from the top card at 0, dealing again until there is one. */
    private int unlikeFirstTopCard() {
        while (true) {
            for (int j = 0; j < game.gridview2.getCount(); j++) {
                // Skips bottom cards sharing the top card's fileContentId, so the pair it returns
                // is unequal by that id.
                if (!bean(game.gridview2, j).fileContentId.equals(bean(game.gridview, 0).fileContentId)) {
                    return j;
                }
            }
            // No such card in this deal, so the same level is dealt again and given 100 ms to lay
            // out before the search repeats.
            game.initData(game.nandu);
            idle(100);
        }
    }

    private void startAndWin() {
        game.kaishi.performClick();
        // Pairs every top card with its own bean below, so one run wins the current level.
        for (int i = 0; i < game.gridview.getCount(); i++) {
            card(game.gridview, i).performClick();
            card(game.gridview2, twin(i)).performClick();
        }
    }

    @Test
    public void dealsThreeCardsFaceDownAndTheSameCardsBelow() throws Exception {
        assertEquals(3, game.gridview.getCount());
        assertEquals(3, game.gridview2.getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(drawable("poker_back"), shown(card(game.gridview, i)));
            assertEquals(drawable("poker_back"), shown(card(game.gridview2, i)));
            // Called only to show that each top card is also among the bottom cards.
            twin(i);
        }
    }

    @Test
    public void pickWaitsForStartAndTheClockRunsToOneMinute() {
        // Before kaishi is clicked, a pick is refused with a toast.
        card(game.gridview, 0).performClick();
        assertEquals("请点击开始", ShadowToast.getTextOfLatestToast());
        game.kaishi.performClick();
        idleUntil("00:01");
        long last = SystemClock.uptimeMillis();
        for (int second = 2; second <= 60; second++) {
            // A second kaishi click in mid-run must neither restart nor speed up the clock; the
            // gap check below would fail if ticks came twice as often.
            if (second == 3) {
                game.kaishi.performClick();
            }
            // For example, second 60 formats as 01:00.
            idleUntil(String.format("%02d:%02d", second / 60, second % 60));
            long now = SystemClock.uptimeMillis();
            // Each new second must appear 1000 to 1099 simulated ms after the last one.
            assertTrue(now - last >= 1000 && now - last < 1100);
            last = now;
        }
        // Past the 60th second the game ends with the expiry toast; five more seconds leave the
        // clock at 01:00 and picks are refused again.
        idle(1100);
        assertEquals("The time expires and the game is over", ShadowToast.getTextOfLatestToast());
        idle(5000);
        assertEquals("01:00", game.jishi.getText().toString());
        card(game.gridview, 0).performClick();
        assertEquals("请点击开始", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickShowsItsFaceAndASecondPickInTheSameGridIsRefused() throws Exception {
        game.kaishi.performClick();
        card(game.gridview2, 0).performClick();
        // The face shown is the drawable named by the bean's fileImg.
        assertEquals(drawable(bean(game.gridview2, 0).fileImg), shown(card(game.gridview2, 0)));
        card(game.gridview2, 1).performClick();
        assertEquals("你已经点开了一张图片", ShadowToast.getTextOfLatestToast());
        // xiuzheng clears the open bottom pick, so the top pick below is not compared with it.
        game.xiuzheng.performClick();
        card(game.gridview, 0).performClick();
        assertEquals(drawable(bean(game.gridview, 0).fileImg), shown(card(game.gridview, 0)));
        card(game.gridview, 1).performClick();
        // The top grid's refusal toast differs slightly in wording from the bottom grid's.
        assertEquals("你已经点开的一张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEqualPairSpinsFadesAndCounts() {
        game.kaishi.performClick();
        View top = card(game.gridview, 0);
        View bottom = card(game.gridview2, twin(0));
        top.performClick();
        bottom.performClick();
        // The match is counted as soon as the second card of an equal pair is picked, before any
        // animation runs.
        assertEquals(1, Capplication.successNum);
        // After 2.1 s both cards have turned a full 360 degrees and faded to alpha 0.
        idle(2100);
        for (View card : new View[] {top, bottom}) {
            assertEquals(0f, card.getAlpha(), 0f);
            assertEquals(360f, card.getRotation(), 0f);
        }
    }

    @Test
    public void anUnequalPairNeverCountsAndTurnsBackAfterAMoment() throws Exception {
        int j = unlikeFirstTopCard();
        game.kaishi.performClick();
        card(game.gridview, 0).performClick();
        card(game.gridview2, j).performClick();
        // At 500 ms the unequal pair is still face up; by 700 ms both cards are face down again.
        idle(500);
        assertNotEquals(drawable("poker_back"), shown(card(game.gridview2, j)));
        idle(200);
        assertEquals(0, Capplication.successNum);
        assertEquals(drawable("poker_back"), shown(card(game.gridview, 0)));
        assertEquals(drawable("poker_back"), shown(card(game.gridview2, j)));
        // The failed pair released the top pick, so the same card opens again.
        card(game.gridview, 0).performClick();
        assertEquals(drawable(bean(game.gridview, 0).fileImg), shown(card(game.gridview, 0)));
    }

    @Test
    public void correctTurnsOpenCardsBackAndBothGridsTakeAPickAgain() throws Exception {
        game.kaishi.performClick();
        for (GridView grid : new GridView[] {game.gridview, game.gridview2}) {
            card(grid, 0).performClick();
            // In each grid, xiuzheng turns the open card back within 100 ms, and a new pick in
            // that grid is then accepted with no toast.
            game.xiuzheng.performClick();
            idle(100);
            assertEquals(drawable("poker_back"), shown(card(grid, 0)));
            ShadowToast.reset();
            card(grid, 1).performClick();
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals(drawable(bean(grid, 1).fileImg), shown(card(grid, 1)));
            // Closes the card again so the next grid starts with no picks.
            game.xiuzheng.performClick();
            idle(100);
        }
    }

    @Test
    public void winningNeedsEveryCardThenStopsTheClockAndKeepsTheTime() {
        // xiayiguan is visible from the start, before any win.
        assertEquals(View.VISIBLE, game.xiayiguan.getVisibility());
        game.kaishi.performClick();
        // Waiting until 00:05 gives the stored record below a known value.
        idleUntil("00:05");
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            card(game.gridview, i).performClick();
            card(game.gridview2, twin(i)).performClick();
            // The first two pairs bring no toast; only the third completes the level and shows
            // victory.
            if (i < 2) {
                assertNull(ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals("victory", ShadowToast.getTextOfLatestToast());
        // The win stores the elapsed seconds as a string under jilu3 for this three-card level.
        assertEquals("5", SpUtil.getString(game, "jilu3"));
        // The clock stays stopped at 00:05 after the win.
        idle(3000);
        assertEquals("00:05", game.jishi.getText().toString());
        assertEquals(View.VISIBLE, game.xiayiguan.getVisibility());
    }

    @Test
    public void nextLevelNeedsAWinThenDealsFourAndFiveCards() {
        game.xiayiguan.performClick();
        // Before a win, next level is refused and the deal stays at three cards.
        assertEquals("Please complete the current level first", ShadowToast.getTextOfLatestToast());
        assertEquals(3, game.gridview.getCount());
        for (int cards = 4; cards <= 5; cards++) {
            startAndWin();
            game.xiayiguan.performClick();
            // After a win, xiayiguan deals one more card per grid, 3 to 4 and then 4 to 5, and
            // resets the clock to 00:00.
            idle(3000);
            assertEquals(cards, game.gridview.getCount());
            assertEquals(cards, game.gridview2.getCount());
            assertEquals("00:00", game.jishi.getText().toString());
        }
        // At five cards the next-level button is hidden, so five is the last level; winning it
        // still stores jilu5.
        assertEquals(View.GONE, game.xiayiguan.getVisibility());
        startAndWin();
        assertEquals("victory", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, game.xiayiguan.getVisibility());
        assertNotNull(SpUtil.getString(game, "jilu5"));
    }

    @Test
    public void endRulesAndRecordsLeaveTheGame() {
        game.guize.performClick();
        // guize and jilu start the rules and records screens, while jieshu finishes the game
        // itself.
        assertEquals(GuiZeActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        game.jilu.performClick();
        assertEquals(JiLuActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        game.jieshu.performClick();
        assertTrue(game.isFinishing());
    }
}
