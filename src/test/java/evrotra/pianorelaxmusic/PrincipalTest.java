/*
 * Drives the main screen under Robolectric, clicking its views, advancing the main looper and
 * reading the intents it starts, its shared preferences and its dialogs. JUnit builds a new test
 * instance for each method, so each test gets a freshly created, resumed Principal. The
 * InterstitialAd class shown here opens as soon as it is shown and closes on the main looper's
 * next turn. For that reason a test idles the looper before it looks for an activity that starts
 * only after the ad closes.
 */
package evrotra.pianorelaxmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
    /**
     * Tests append a package name to this prefix and compare the result with the data string of
     * the VIEW intents the screen starts.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    private final ActivityController<Principal> controller = Robolectric.buildActivity(Principal.class).setup();
    private final Principal main = controller.get();

    /**
     * Each call removes the intent it returns from the shadow's queue, so a second call sees the
     * next one, or null when none is queued.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pickingASessionSavesItAndOpensThePlayer() {
        // A stray key written first shows that picking a session replaces the file's contents
        // instead of adding to them.
        main.getSharedPreferences("lassesiones", 0).edit().putString("old", "x").commit();
        main.findViewById(R.id.sesion5).performClick();
        // The player is started only after the ad closes, and InterstitialAd.show posts that close
        // to the main looper.
        ShadowLooper.idleMainLooper();

        assertEquals(SesionesdeMusica.class.getName(), next().getComponent().getClassName());
        // The session number is stored as the string "5", under "quesesiones", as the file's only
        // entry.
        assertEquals(Collections.singletonMap("quesesiones", "5"), main.getSharedPreferences("lassesiones", 0).getAll());
    }

    @Test
    public void interstitialShowsFirstThenWaitsNinetySeconds() {
        // The first pick shows the interstitial, so nothing starts until the looper runs its
        // posted close.
        main.findViewById(R.id.sesion1).performClick();
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertNotNull(next());

        main.findViewById(R.id.sesion2).performClick();
        // A pick right after an ad starts the player at once, with no ad in between.
        assertNotNull(next());

        // Advancing the clock also runs any delayed tasks the screen posted within these ninety
        // seconds; after them a pick is held for an ad again.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        main.findViewById(R.id.sesion3).performClick();
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertNotNull(next());
    }

    @Test
    public void storeBannerOpensTheListingItShows() {
        // Drawables and package names are paired by index: the drawable found on the banner gives
        // the listing its click must open.
        int[] banners = {R.drawable.bannernaturaleza, R.drawable.bannerbebes, R.drawable.bannermeditacion, R.drawable.bannerrelax};
        String[] apps = {"evrotra.naturesounds", "evrotra.lullabybabysleep", "evrotra.meditationrelaxmusic", "evrotra.meditaterelaxsleep"};
        Button banner = main.findViewById(R.id.mianuncio);
        Set<Integer> seen = new HashSet<>();
        // The banner may change on each resume, so the loop cycles pause/resume until all four
        // appear; the 200 bound ends it, and the final assert then fails.
        for (int i = 0; i < 200 && seen.size() < 4; i++) {
            controller.pause().resume();
            int shown = 0;
            // ConstantState identity matches a drawable loaded from the same resource; if none of
            // the four matches, shown passes 3 and the array access throws.
            while (banner.getBackground().getConstantState() != main.getDrawable(banners[shown]).getConstantState()) {
                shown++;
            }
            banner.performClick();
            Intent open = next();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(STORE + apps[shown], open.getDataString());
            seen.add(shown);
        }
        assertEquals(4, seen.size());
    }

    /**
     * Checks for a showing dialog before each pause/resume, so a prompt already up after setup is
     * returned at once; null after 200 tries makes the caller throw.
     */
    private AlertDialog ratingPrompt() {
        for (int i = 0; i < 200; i++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            controller.pause().resume();
        }
        return null;
    }

    @Test
    public void ratingPromptComesBackUntilAccepted() {
        AlertDialog prompt = ratingPrompt();
        assertEquals(main.getString(R.string.votar), shadowOf(prompt).getTitle());
        assertEquals(main.getString(R.string.paravotar), shadowOf(prompt).getMessage());
        // The prompt must survive a back press, so only its buttons close it.
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());

        assertEquals(main.getString(R.string.mastarde), prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // "Later" closes the prompt, and the next ratingPrompt call expects a later resume to show
        // it again.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());

        prompt = ratingPrompt();
        assertEquals(main.getString(R.string.si), prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE + "evrotra.pianorelaxmusic", next().getDataString());
        // Accepting stores "2" under "voto", the same value SesionesdeMusicaTest writes before it
        // opens the main screen.
        assertEquals("2", main.getSharedPreferences("votar", 0).getString("voto", null));
        for (int i = 0; i < 100; i++) {
            controller.pause().resume();
            // The latest dialog staying the same object over 100 resumes shows that no new prompt
            // was built.
            assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void backGoesHomeAndStopsTheCooldown() {
        main.findViewById(R.id.sesion1).performClick();
        ShadowLooper.idleMainLooper();
        // Discards the player intent so the next call returns the one the back press started.
        next();

        main.onBackPressed();
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
        assertEquals("", ((Button) main.findViewById(R.id.sesion9)).getText().toString());
        // Ninety seconds of delayed tasks run after back must leave visto at 2.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals(2, main.visto);
    }
}
