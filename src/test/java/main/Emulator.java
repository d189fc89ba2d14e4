package main;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

import unnamed.ScreenManager;

/** Starts main.AppMIDlet in org.microemu.app.Headless, once a JVM, and drives it between frames of its loop. */
public final class Emulator {

    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, STAR = '*', POUND = '#';
    public static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF, WHITE = 0xFFFFFF;

    public static void start(String jad) throws Exception {
        Headless.main(new String[]{"--appclassloader", "system", "--device", "device/nimbus.xml",
            "--propertiesjad", jad, "main.AppMIDlet"});
        for (int i = 0; i < 200 && AppMIDlet.game == null; i++) {
            Thread.sleep(50);
        }
    }

    /** Presses and releases key, then runs frames updates; returns the screen after them. */
    public static int[] press(int key, int frames) {
        synchronized (AppMIDlet.game) {
            AppMIDlet.game.keyPressed(key);
            AppMIDlet.game.keyReleased(key);
            return frames(frames);
        }
    }

    /** Runs count updates of the current screen or transition, then paints the screen. */
    public static int[] frames(int count) {
        synchronized (AppMIDlet.game) {
            for (int i = 0; i < count; i++) {
                ScreenManager.update();
            }
            Image image = Image.createImage(240, 320);
            ScreenManager.paint(image.getGraphics());
            return pixels(image);
        }
    }

    public static int[] pixels(Image image) {
        int[] rgb = new int[240 * 320];
        image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] &= 0xFFFFFF;
        }
        return rgb;
    }

    public static int pixel(int[] screen, int x, int y) {
        return screen[y * 240 + x];
    }

    /** Moves the main menu's cursor down to row, whose fill is then red. */
    public static void menuRow(int row) {
        for (int i = 0; i < 7 && pixel(frames(0), 25, 105 + row * 19) != RED; i++) {
            press(DOWN, 0);
        }
    }
}
