package unnamed;

import javax.microedition.lcdui.Graphics;

/** A screen that ScreenManager shows: loaded when it is set, unloaded when another replaces it. */
public abstract class BaseScreen {

    public abstract void load();

    public abstract void unload();

    public abstract void update();

    public abstract void paint(Graphics graphics);

    public abstract void onExit();

    public abstract void keyPressed(int key);

    public abstract void keyReleased(int key);
}
