import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameMainTest {
    static GameMain midlet;

    @BeforeClass
    public static void start() {
        midlet = Running.start();
    }

    @Test
    public void startShowsTheIntroLineAfterLine() throws Exception {
        assertTrue(Running.within(1000L, () -> Display.getDisplay(midlet).getCurrent() == midlet.program));
        assertTrue(Running.within(1000L, () -> GameData.introLines[0].equals(midlet.program.text)));
        assertTrue(Running.within(5000L, () -> GameData.introLines[1].equals(midlet.program.text)));
    }

    @Test
    public void taskPastTheTableLeavesTheTimerAlive() throws Exception {
        Program program = new Program();
        // Index equals the table length, one past the end, so execute throws here.
        midlet.timer.schedule(new DelayTask(program, (short) GameData.introLines.length), 0L);
        midlet.timer.schedule(new DelayTask(program, (short) 2), 100L);
        assertTrue(Running.within(2000L, () -> GameData.introLines[2].equals(program.text)));
    }
}
