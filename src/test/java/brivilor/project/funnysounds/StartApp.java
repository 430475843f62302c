/*
 * Starts MainActivity with every clip reported as 400 ms long, then taps the buttons listed in the
 * tap system property in order. After each tap it prints one line showing the button name, the
 * latest toast, the background drawable's entry name, and the entry names of the clips playing.
 */
package brivilor.project.funnysounds;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the app as the launcher does, taps the buttons in -Dtap, prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources res = activity.getResources();
        // The property must be set, as a comma-separated list of R.id field names; for example,
        // -Dtap=btn1,btn1 taps btn1 twice.
        for (String name : System.getProperty("tap").split(",")) {
            // Resolves the id by reflection, so an unknown name throws NoSuchFieldException and
            // fails the run.
            View button = activity.findViewById(R.id.class.getField(name).getInt(null));
            button.performClick();
            // The line takes the form "btn1 | toast text | drawable | playing: clip …", with no
            // spaces around the commas of the input.
            String shown = name + " | " + ShadowToast.getTextOfLatestToast() + " | "
                    + res.getResourceEntryName(shadowOf(button.getBackground()).getCreatedFromResId()) + " | playing:";
            for (MediaPlayer player : activity.vectorMP) {
                if (player.isPlaying()) shown += " " + res.getResourceEntryName(shadowOf(player).getSourceResId());
            }
            System.out.println(shown);
        }
    }
}
