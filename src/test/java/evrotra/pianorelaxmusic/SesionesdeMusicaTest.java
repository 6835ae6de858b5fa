/*
 * Tests the session player screen, reached as a user reaches it: the main screen is created and
 * session 3 is picked there. The player is built from the intent the main screen started.
 * Robolectric's media player shadows are recorded in creation order, and each created track
 * reports a duration of 420000 ms. The tests click buttons, move the seek bar and answer dialogs,
 * then advance the looper clock. They check player states, button text and backgrounds,
 * notifications and started intents.
 */
package evrotra.pianorelaxmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SesionesdeMusicaTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<SesionesdeMusica> controller;
    private SesionesdeMusica screen;
    private Button play;
    private SeekBar bar;

    /** Picks session 3 on the main screen, as a user does, and opens the player it starts. */
    @Before
    public void openSessionThree() {
        // Stands in for the device's decoder: every track lasts seven minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(420000, 0));
        // The last shadow added is the screen's current player, which player() reads; a reload
        // adds a second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Written before the main screen exists, so the accepted-rating value is already stored
        // when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("votar", 0).edit().putString("voto", "2").commit();
        Principal main = Robolectric.buildActivity(Principal.class).setup().get();
        main.findViewById(R.id.sesion3).performClick();
        ShadowLooper.idleMainLooper();
        // The activity is built from the very intent Principal started, so whatever that intent
        // carries reaches the player screen.
        controller = Robolectric.buildActivity(SesionesdeMusica.class, shadowOf(main).getNextStartedActivity()).setup();
        screen = controller.get();
        play = screen.findViewById(R.id.playuno);
        bar = screen.findViewById(R.id.seekBar1);
    }

    /**
     * Throws if the screen has created no player yet.
     */
    private ShadowMediaPlayer player() {
        return players.get(players.size() - 1);
    }

    /**
     * True when the view's background comes from the same drawable resource; a view with no
     * background makes this throw.
     */
    private boolean shows(View view, int drawable) {
        return view.getBackground().getConstantState() == screen.getDrawable(drawable).getConstantState();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, and the
     * first match is clicked; no match makes get(0) throw.
     */
    private void tap(String word) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void openingASessionLoadsItsPictureAndTrack() {
        assertTrue(shows(screen.findViewById(R.id.fotosesion), R.drawable.sesion3));
        assertEquals(R.raw.piano3, player().getSourceResId());
        // The bar's maximum equals the 420000 ms duration the media info provider reports.
        assertEquals(420000, bar.getMax());
    }

    @Test
    public void playLoopsAndMovesTheBarUntilPaused() {
        play.performClick();
        assertEquals(State.STARTED, player().getState());
        assertEquals(screen.getString(R.string.pause_str1), play.getText().toString());
        assertTrue(shows(play, R.drawable.pause1));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After three seconds of looper time the bar must show at least 2000 ms, which leaves room
        // for its update interval to lag.
        assertTrue(bar.getProgress() >= 2000);

        play.performClick();
        assertEquals(State.PAUSED, player().getState());
        // One second lets the screen's posted update run before the button and the bar, reset to
        // 0, are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(screen.getString(R.string.play_str1), play.getText().toString());
        assertTrue(shows(play, R.drawable.play1));
        assertEquals(0, bar.getProgress());
    }

    @Test
    public void touchingTheBarSeeks() {
        play.performClick();
        bar.setProgress(300000);
        // The bar is moved first and then a touch-up is dispatched, because the seek is expected
        // on release; one second later progress must be at 300000 ms or beyond.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(bar.getProgress() >= 300000);
    }

    @Test
    public void reloadMakesANewPlayerForTheSameTrack() {
        play.performClick();
        tap("Reload 2");
        // Reload must release the first player (END) and create a second one for the same raw
        // track.
        assertEquals(State.END, players.get(0).getState());
        assertEquals(2, players.size());
        assertEquals(R.raw.piano3, player().getSourceResId());
        assertTrue(shows(screen.findViewById(R.id.fotosesion), R.drawable.sesion3));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(screen.getString(R.string.play_str1), play.getText().toString());
    }

    @Test
    public void backStopsMusicAndSleepTimer() {
        play.performClick();
        // A one-minute timer would fire within the two minutes idled below; the sleep button's
        // text must still be empty after back.
        setSleepTimer("1");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(State.STOPPED, player().getState());
        assertEquals(View.INVISIBLE, play.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertEquals("", ((Button) screen.findViewById(R.id.sleepmode)).getText().toString());
    }

    @Test
    public void backgroundModeNotifiesOnlyWhilePlaying() {
        NotificationManager manager = screen.getSystemService(NotificationManager.class);
        screen.findViewById(R.id.comodefondo).performClick();
        // Background mode while nothing plays starts no activity, and pausing then posts no
        // notification.
        assertNull(shadowOf(screen).getNextStartedActivity());
        controller.pause();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        controller.resume();
        play.performClick();
        screen.findViewById(R.id.comodefondo).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        controller.pause();
        // The notification is expected under id 1, with session 3's icon, title and text.
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals(R.drawable.ico3, posted.icon);
        assertEquals(screen.getString(R.string.loading), posted.tickerText.toString());
        assertEquals(screen.getString(R.string.ses3), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(screen.getString(R.string.volveryparar), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent must reopen the player screen.
        Intent back = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SesionesdeMusica.class.getName(), back.getComponent().getClassName());
    }

    private AlertDialog setSleepTimer(String minutes) {
        screen.findViewById(R.id.sleepmode).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(minutes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // One idle runs the posted work after confirming; one more second lets the countdown tick
        // once before the label is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return dialog;
    }

    @Test
    public void sleepTimerCountsDownThenCloses() {
        Button sleep = screen.findViewById(R.id.sleepmode);
        play.performClick();
        AlertDialog dialog = setSleepTimer("90");
        assertEquals(screen.getString(R.string.sleeptimer), shadowOf(dialog).getTitle());
        // 90 minutes is 5400 s; one tick leaves 5399 s, shown as 01:29:59.
        assertEquals("01:29:59", sleep.getText().toString());
        assertTrue(shows(sleep, R.drawable.botonsleep));
        assertFalse(sleep.isClickable());

        // Once the full ninety minutes pass, the screen finishes, the player is no longer started,
        // and the home screen is opened.
        ShadowLooper.idleMainLooper(90, TimeUnit.MINUTES);
        assertTrue(screen.isFinishing());
        assertFalse(player().getState() == State.STARTED);
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void sleepTimerNeedsMusicAndMinutes() {
        Button sleep = screen.findViewById(R.id.sleepmode);
        sleep.performClick();
        // The sleep button opens no dialog while nothing is playing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        play.performClick();
        // Confirming empty minutes leaves the label and keeps the button clickable.
        setSleepTimer("");
        assertEquals("Sleep timer", sleep.getText().toString());
        assertTrue(sleep.isClickable());

        sleep.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling closes the dialog and leaves playback running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(State.STARTED, player().getState());
    }
}
