/*
 * MIDlet that builds the music player, the canvas and one timer, and schedules every intro line as
 * soon as it is constructed; startApp shows the canvas and starts track 1, pause stops the music,
 * and destroy also cancels the timer.
 */
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMain extends MIDlet {
    public static boolean soundEnabled = true;
    public MusicPlayer musicPlayer;
    public Program program;
    public Timer timer;
    
    public GameMain() {
        this.musicPlayer = new MusicPlayer();
        this.program = new Program();
        this.timer = new Timer();
        // The intro runs once: each line reaches the screen through a DelayTask, 3 seconds apart.
        for (short i = 0; i < GameData.introLines.length; i++) {
            // Line i is due i*3000 ms after construction, not after startApp; for example, index 2
            // is due at 6000 ms.
            this.timer.schedule(new DelayTask(this.program, i), i * 3000L);
        }
    }
    
    public void startApp() {
        Display.getDisplay(this).setCurrent(this.program);
        this.musicPlayer.play(1, 0);
    }
    
    public void pauseApp() {
        this.musicPlayer.stop();
    }
    
    public void destroyApp(boolean unconditional) {
        this.timer.cancel();
        this.musicPlayer.stop();
    }
}
