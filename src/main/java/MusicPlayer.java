/*
 * Plays one of two MIDI tunes that are loaded from resources and realized when the object is
 * built. play records a pending track and starts a polling thread. run starts the matching player
 * when sound is enabled and nothing is marked as playing, while playerUpdate keeps that playing
 * flag in step with player events. stop halts both players and clears playThread, which ends the
 * polling loop.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.RateControl;

public class MusicPlayer implements Runnable, PlayerListener{
    /**
     * Upper bound checked by play; track 0 passes that check, but run treats 0 as nothing pending.
     */
    public static int maxTrack = 2;
    public int pendingTrack = 0;
    public InputStream mainStream;
    public InputStream doorStream;
    public Player mainPlayer;
    public Player doorPlayer = null;
    public RateControl rateControl;
    public static boolean musicEnabled = true;
    /**
     * Set true only on the STARTED event and false on every other player event, so run will not
     * start a tune while the flag is set.
     */
    public boolean playing;
    /**
     * Each pass of run compares itself with this field, so replacing or nulling it makes an older
     * loop exit.
     */
    public volatile Thread playThread;
    public MusicPlayer() {
        this.mainPlayer = null;
        this.playThread = null;
        this.playing = false;
        try {
            // Each player is set up in its own try block, so a failure loading one tune still
            // leaves the other usable.
            this.doorStream = this.getClass().getResourceAsStream("door.mid");
            this.doorPlayer = Manager.createPlayer(this.doorStream, "audio/midi");
            this.doorPlayer.addPlayerListener(this);
            this.doorPlayer.realize();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.mainStream = this.getClass().getResourceAsStream("main.mid");
            this.mainPlayer = Manager.createPlayer(this.mainStream, "audio/midi");
            this.mainPlayer.addPlayerListener(this);
            this.mainPlayer.realize();
            this.rateControl = (RateControl)this.mainPlayer.getControl("RateControl");
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    
    // track: 1 = main tune, 2 = door sound
    public void play(final int track, final int n) {
        if (track < 0 || track > maxTrack) {
            return;
        }
        this.pendingTrack = track;
        // Every call creates a new thread, and any earlier run loop stops once it sees playThread
        // replaced.
        this.startThread();
    }
    
    public void playerUpdate(final Player player, final String event, final Object eventData) {
        // Compared by reference against the PlayerListener STARTED constant.
        if (event == STARTED) {
            this.playing = true;
            return;
        }
        this.playing = false;
    }
    
    public void run() {
        while (Thread.currentThread() == this.playThread) {
            if (this.pendingTrack != 0 && GameMain.soundEnabled) {
                final int track = this.pendingTrack;
                // Cleared before the playing check, so a request made while a tune is playing is
                // dropped rather than retried.
                this.pendingTrack = 0;
                if (!this.playing) {
                    try {
                        if (track == 1) {
                            this.mainPlayer.start();
                        }
                        else if (track == 2) {
                            this.doorPlayer.start();
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            Thread.yield();
        }
    }
    
    public synchronized void startThread() {
        (this.playThread = new Thread(this)).start();
    }
    
    public synchronized void stopThread() {
        this.playThread = null;
    }
    
    public void stop() {
        try {
            this.doorPlayer.stop();
            this.mainPlayer.stop();
            // Reached only if both stop calls succeed; a MediaException from either skips this and
            // leaves the polling thread running.
            this.stopThread();
        }
        catch (MediaException ex) {}
    }
}
