/*
 * Shows the chosen truck and its front and rear parts, each drawn as one of three truck images
 * picked by the static truckType, frontPart and rearPart.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.CommandBar;
import main.Game;

/** The chosen truck, with the other two as its front and rear parts; Back(*) returns to truck selection. */
public final class TruckConfig extends BaseScreen {

    /**
     * These index truckImages, so each must be 0, 1 or 2 when paint runs.
     */
    public static byte truckType;
    public static byte frontPart;
    public static byte rearPart;

    private Image background;
    private Image[] truckImages;

    public final void load() {
        background = ImageUtil.loadImage("/mbg.png");
        // A missing file leaves a null entry, which drawImage skips, so the screen still paints.
        truckImages = new Image[]{
            ImageUtil.loadImage("/rcar.png"),
            ImageUtil.loadImage("/gcar.png"),
            ImageUtil.loadImage("/bcar.png")
        };
    }

    public final void unload() {
        background = null;
        // Dropped on unload; load reads the images again the next time the screen is set.
        truckImages = null;
    }

    public final void update() {
    }

    public final void paint(Graphics graphics) {
        ImageUtil.drawImage(graphics, background, 0, 0, 20);
        Game.selectedFont.drawString(graphics, "Your Truck", 120, 20, 17);
        // Images are centred at x 120 with their tops at 45, 130 and 215, and each label sits 20
        // px above its image.
        ImageUtil.drawImage(graphics, truckImages[truckType], 120, 45, 17);
        Game.normalFont.drawString(graphics, "Front part", 120, 110, 17);
        ImageUtil.drawImage(graphics, truckImages[frontPart], 120, 130, 17);
        Game.normalFont.drawString(graphics, "Rear part", 120, 195, 17);
        ImageUtil.drawImage(graphics, truckImages[rearPart], 120, 215, 17);
        CommandBar.draw(graphics, Game.selectedFont, 0, "Back(*)", "", "");
    }

    public final void onExit() {
    }

    public final void keyPressed(int key) {
        if (KeyUtil.isBackKey(key)) {
            ScreenManager.setScreen(Game.truckSelectScreen);
        }
    }

    public final void keyReleased(int key) {
    }
}
