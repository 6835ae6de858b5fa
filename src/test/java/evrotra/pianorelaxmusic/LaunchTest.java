/*
 * Starts the app the way a home screen does: it asks the package manager for this package's
 * MAIN/LAUNCHER activity, builds that class from the resolved name with the same intent, and
 * checks that it is the main screen. It then checks that the screen's nine session buttons carry
 * their string labels and that the store banner and the ad view are present with their text.
 */
package evrotra.pianorelaxmusic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone's launcher does: the manifest's launcher activity, on its own. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("evrotra.pianorelaxmusic");
        // If no activity in the manifest matches, the list is empty and get(0) throws, so the test
        // errors rather than asserting.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // asSubclass throws ClassCastException when the resolved class is not an Activity; setup()
        // takes the activity through create, start and resume, so the layout is inflated before
        // views are read.
        Activity screen = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        assertEquals(Principal.class, screen.getClass());
        // Ids and labels are paired by index, and both arrays must keep nine entries to match the
        // loop bound below.
        int[] sessions = {R.id.sesion1, R.id.sesion2, R.id.sesion3, R.id.sesion4, R.id.sesion5,
                R.id.sesion6, R.id.sesion7, R.id.sesion8, R.id.sesion9};
        int[] labels = {R.string.ses1, R.string.ses2, R.string.ses3, R.string.ses4, R.string.ses5,
                R.string.ses6, R.string.ses7, R.string.ses8, R.string.ses9};
        for (int i = 0; i < 9; i++) {
            assertEquals(screen.getString(labels[i]), ((Button) screen.findViewById(sessions[i])).getText().toString());
        }
        // Compared against a literal rather than a resource, so changing the banner's text breaks
        // this check.
        assertEquals("More relaxing apps", ((Button) screen.findViewById(R.id.mianuncio)).getText().toString());
        // "Ad" is the text AdView.loadAd sets, so this passes only if the screen calls loadAd on
        // the view with id adView.
        assertEquals("Ad", ((TextView) screen.findViewById(R.id.adView)).getText().toString());
    }
}
