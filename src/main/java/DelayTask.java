/*
 * A timer task that hands its stored instruction to Program.execute, then waits 50 milliseconds on
 * its own monitor and yields, discarding any exception.
 */
import java.util.TimerTask;

public class DelayTask extends TimerTask {
	
	public Program target;
	public short instr;
	
	public DelayTask(Program prog, short ins) {
		target = prog;
		instr = ins;
	}
	
    public void run() {
    	try {
    		target.execute(instr);
    		/*
            回调执行后延时50毫秒, 再让出线程.
    		*/
    		synchronized ( this ) {
                try {
                	wait(50L);
                } catch (InterruptedException e) {
                }
            }
    		Thread.yield();
    	} catch (Exception ex) {
    	}
    }
}
