import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// The game's screen: DelayTask runs its instructions, each of which shows one line of text.
public class Program extends Canvas {
    
    public String text = "";
    
    public void execute(short instr) {
        // An instr past the table throws; DelayTask swallows it.
        this.text = GameData.introLines[instr];
        this.repaint();
    }
    
    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0xFFFFFF);
        Font font = g.getFont();
        int start = 0;
        int y = 0;
        // The lines are wider than the screen: break one where its next character would not fit.
        for (int end = 1; end <= this.text.length(); end++) {
            if (end == this.text.length() || font.substringWidth(this.text, start, end + 1 - start) > this.getWidth()) {
                g.drawSubstring(this.text, start, end - start, 0, y, Graphics.TOP | Graphics.LEFT);
                y += font.getHeight();
                start = end;
            }
        }
    }
}
