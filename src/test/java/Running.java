/*
 * Test helpers: start launches the emulator headless and returns the MIDlet it loaded, and within
 * polls a condition until it holds or the time runs out.
 */
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts GameMain under MicroEmulator without a display, in the test's own JVM.
public class Running {
    public static GameMain start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMain"});
        return (GameMain) MIDletBridge.getCurrentMIDlet();
    }

    public static boolean within(long millis, BooleanSupplier condition) throws InterruptedException {
        // The loop polls every 10 ms; a condition that is already true returns at once, and one
        // still false after millis returns false.
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean(); Thread.sleep(10L)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
        return true;
    }
}
