/*
 * Drives MainActivity under Robolectric by tapping its buttons, then checks three things: which
 * players in activity.vectorMP are playing, each button's background drawable, and the latest
 * toast. Every test starts from a freshly set-up activity. Every clip is reported as 1000 ms long,
 * so idling the main looper for a given time moves playback forward by that much.
 */
package brivilor.project.funnysounds;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.Toolbar;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void open() {
        // Every data source gets a 1000 ms duration and no preparation delay, so a clip ends after
        // exactly 1000 ms of idled looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private List<Integer> playing() {
        List<Integer> sounds = new ArrayList<>();
        // The list follows vectorMP index order, which is why btn1's clip is expected before
        // btn12's.
        for (MediaPlayer player : activity.vectorMP) if (player.isPlaying()) sounds.add(shadowOf(player).getSourceResId());
        return sounds;
    }

    @Test
    public void opensWithIconAndReleasesPlayersWhenRecreated() {
        Toolbar bar = activity.findViewById(activity.getResources().getIdentifier("action_bar", "id", "android"));
        assertTrue(bar.isShown());
        assertEquals(R.mipmap.ic_launcher, shadowOf(bar.getLogo()).getCreatedFromResId());
        // Recreating must release the old instance's players, so each one left in its vectorMP
        // should reach END.
        activity.recreate();
        ShadowLooper.idleMainLooper();
        for (MediaPlayer player : activity.vectorMP) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void tapPlaysItsOwnSoundBesideOthers() {
        tap(R.id.btn1);
        assertEquals(List.of(R.raw.badumtss), playing());
        assertEquals(R.drawable.pausa, background(R.id.btn1));
        assertEquals("Reproduciendo", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn12);
        assertEquals(List.of(R.raw.badumtss, R.raw.disparos), playing());
    }

    @Test
    public void secondTapPausesAndThirdResumes() {
        tap(R.id.btn1);
        // Lets 300 ms of playback pass before pausing, so the resume check can tell continuing
        // from restarting at 0.
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        tap(R.id.btn1);
        assertEquals(List.of(), playing());
        assertEquals(R.drawable.reproducir, background(R.id.btn1));
        assertEquals("Pausa", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn1);
        // Runs any queued main-thread work before the state is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(R.raw.badumtss), playing());
        assertTrue(activity.vectorMP[0].getCurrentPosition() >= 300);
    }

    @Test
    public void clipEndingByItselfShowsPlayAgain() {
        tap(R.id.btn1);
        // Idling the whole 1000 ms duration fires completion, which should restore the play
        // drawable.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(R.drawable.reproducir, background(R.id.btn1));
    }
}
