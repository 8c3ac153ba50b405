/*
 * Tests MusicPlayer under the emulator, which is started once for the class; each test gets a
 * fresh player whose two players must be realized without anything printed to System.err.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MusicPlayerTest {
    MusicPlayer music;

    @BeforeClass
    public static void start() {
        Running.start();
    }

    @Before
    public void makePlayer() {
        // The MIDI synthesizer prints MidiUnavailableException when it finds no audio line.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed));
        try {
            this.music = new MusicPlayer();
        } finally {
            // Restoring in finally keeps System.err for later tests even when the constructor
            // throws.
            System.setErr(err);
        }
        assertEquals("", printed.toString());
        assertEquals(Player.REALIZED, this.music.mainPlayer.getState());
        assertEquals(Player.REALIZED, this.music.doorPlayer.getState());
    }

    @After
    public void endThread() {
        this.music.stopThread();
        // soundEnabled is static, so a test that clears it would otherwise silence every later
        // test.
        GameMain.soundEnabled = true;
    }

    @Test
    public void playStartsTheTrackAsked() throws Exception {
        this.music.play(1, 0);
        assertTrue(Running.within(2000L, () -> this.music.mainPlayer.getState() == Player.STARTED));
        assertEquals(Player.REALIZED, this.music.doorPlayer.getState());
        this.music.play(2, 0);
        // door.mid ends at once, and the player then closes itself.
        assertTrue(Running.within(2000L, () -> this.music.doorPlayer.getState() != Player.REALIZED));
    }

    @Test
    public void soundOffStartsNothing() throws Exception {
        GameMain.soundEnabled = false;
        this.music.play(1, 0);
        this.music.play(2, 0);
        // The pause gives a start made on the play thread time to show before the states are
        // checked.
        Thread.sleep(300L);
        assertEquals(Player.REALIZED, this.music.mainPlayer.getState());
        assertEquals(Player.REALIZED, this.music.doorPlayer.getState());
    }

    @Test
    public void trackOutsideTheRangeStartsNothing() {
        // Tracks 3 and -1 fall outside 1 and 2; they must neither create the play thread nor leave
        // a pending track.
        this.music.play(3, 0);
        this.music.play(-1, 0);
        assertNull(this.music.playThread);
        assertEquals(0, this.music.pendingTrack);
    }

    @Test
    public void requestWhilePlayingIsDropped() throws Exception {
        // Calling the listener directly with the started event marks the music as playing without
        // any real playback.
        this.music.playerUpdate(this.music.mainPlayer, "started", null);
        assertTrue(this.music.playing);
        this.music.play(1, 0);
        // The request is cleared rather than queued; after endOfMedia resets playing, the pause
        // shows that track 1 never starts.
        assertTrue(Running.within(2000L, () -> this.music.pendingTrack == 0));
        this.music.playerUpdate(this.music.mainPlayer, "endOfMedia", null);
        assertFalse(this.music.playing);
        Thread.sleep(300L);
        assertEquals(Player.REALIZED, this.music.mainPlayer.getState());
    }
}
