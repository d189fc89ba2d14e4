/*
 * Lets the player pick one of three trucks by sliding a horizontal strip of truck images: left and
 * right start a 240 px slide that update advances 24 px per frame, and paint draws the trucks
 * through a narrow clip with arrows toward the remaining choices. Keys are ignored while a slide
 * runs. Select stores the truck and its two part indices in TruckConfig's static fields and opens
 * the TruckConfig screen; back returns to Game.gameScreen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.CommandBar;
import main.Game;

public final class TruckSelectScreen extends BaseScreen {

    /**
     * Ranges 0 to 2; paint reads it for arrows and Select copies it into TruckConfig.truckType.
     */
    private int selectedTruck;
    private boolean moving;
    /**
     * True makes update lower scrollOffset, sliding the trucks left to bring the next higher index
     * to the center.
     */
    private boolean movingLeft;
    private Image background;
    /**
     * Offset when the current slide began; update compares against it to stop after exactly 240
     * px.
     */
    private int scrollStart;
    private int scrollOffset;
    private Image[] truckImages;
    private int[] truckX;
    private Image arrowLeft;
    private Image arrowRight;
    private final String[] truckFiles = new String[]{
        "/rcar.png",
        "/gcar.png",
        "/bcar.png"
    };

    public final void load() {
        moving = false;
        movingLeft = false;
        selectedTruck = 0;
        background = ImageUtil.loadImage("/mbg.png");
        scrollOffset = 0;
        truckImages = new Image[3];
        int i = 0;
        while (i < this.truckImages.length) {
            truckImages[i] = ImageUtil.loadImage(truckFiles[i]);
            ++i;
        }
        // Trucks sit 240 apart, so offset 0 centers truck 0 at x=120, -240 truck 1 and -480 truck
        // 2.
        truckX = new int[]{
            120,
            360,
            600
        };
        arrowLeft = ImageUtil.loadImage("/arr-l.png");
        arrowRight = ImageUtil.loadImage("/arr-r.png");
    }

    public final void unload() {
        moving = false;
        movingLeft = false;
        selectedTruck = 0;
        scrollOffset = 0;
        scrollStart = 0;
        background = null;
        truckImages = null;
        truckX = null;
        arrowLeft = null;
        arrowRight = null;
    }

    public final void update() {
        if (this.moving) {
            // scrollStart holds the offset from when the move began. After 10 steps of 24 px the
            // distance reaches 240, and the move stops with the new offset as the base.
            if (Math.abs(this.scrollOffset - this.scrollStart) >= 240) {
                moving = false;
                scrollStart = scrollOffset;
                return;
            }
            scrollOffset += (movingLeft ? -24 : 24);
        }
    }

    public final void paint(Graphics graphics) {
        graphics.drawImage(this.background, 0, 0, 20);
        Game.selectedFont.drawString(graphics, "Choose Truck", 120, 120, 17);
        // Only x 44 to 198 shows trucks, hiding the neighbours beside the centered one.
        graphics.setClip(44, 0, 155, 320);
        int i = 0;
        while (i < this.truckImages.length) {
            graphics.drawImage(this.truckImages[i], this.scrollOffset + this.truckX[i], 164, 17);
            ++i;
        }
        graphics.setClip(0, 0, 240, 320);
        graphics.setColor(16711680);
        // Arrows appear only toward a side where another truck exists.
        if (this.selectedTruck == 0) {
            ImageUtil.drawImage(graphics, this.arrowRight, 210, 190, 20);
        } else if (this.selectedTruck == 1) {
            ImageUtil.drawImage(graphics, this.arrowLeft, 30, 190, 20);
            ImageUtil.drawImage(graphics, this.arrowRight, 210, 190, 20);
        } else if (this.selectedTruck == 2) {
            ImageUtil.drawImage(graphics, this.arrowLeft, 30, 190, 20);
        }
        CommandBar.draw(graphics, Game.selectedFont, 0, "Back(*)", "", "Select(#)");
    }

    public final void onExit() {
    }

    public final void keyPressed(int key) {
        // Blocks input mid-slide so selectedTruck and scrollOffset stay in step.
        if (this.moving) {
            return;
        }
        if (KeyUtil.isLeft(key)) {
            // Stepping left raises the offset, sliding the trucks right.
            if (this.selectedTruck > 0) {
                --this.selectedTruck;
                this.moving = true;
                this.movingLeft = false;
            }
            return;
        }
        if (KeyUtil.isRight(key)) {
            if (this.selectedTruck < 2) {
                ++this.selectedTruck;
                this.moving = true;
                this.movingLeft = true;
            }
            return;
        }
        if (KeyUtil.isBackKey(key)) {
            ScreenManager.setScreen(Game.gameScreen);
            return;
        }
        if (KeyUtil.isSelectKey(key)) {
            if (Game.truckConfig == null) {
                Game.truckConfig = new TruckConfig();
            }
            // Picks transition type 8 for the switch to TruckConfig.
            SceneTransition.setTransitionType((byte) 8);
            TruckConfig.truckType = (byte) this.selectedTruck;
            // Front and rear parts get the two indices other than the chosen truck: 0 gives 1 and
            // 2, 1 gives 0 and 2, 2 gives 0 and 1.
            switch (TruckConfig.truckType) {
                case 0: {
                    TruckConfig.frontPart = 1;
                    TruckConfig.rearPart = 2;
                    break;
                }
                case 1: {
                    TruckConfig.frontPart = 0;
                    TruckConfig.rearPart = 2;
                    break;
                }
                case 2: {
                    TruckConfig.frontPart = 0;
                    TruckConfig.rearPart = 1;
                    break;
                }
            }
            ScreenManager.setScreen(Game.truckConfig);
        }
    }

    public final void keyReleased(int key) {
    }
}
