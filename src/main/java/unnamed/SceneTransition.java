/*
 * Animates the switch between two screen images on a 240x320 display, one frame per draw call,
 * using static state shared by the whole program. transitionFrame counts down from 16, each case
 * sizes its clip regions or image offsets from 16 minus that frame, and advanceFrame reports the
 * end once the frame passes 0, then resets to 16 and picks a random type. setTransitionType
 * overrides that random choice only until the current transition ends.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SceneTransition {
    /**
     * Counts down from 16 to 0 across one transition; every case measures progress as 16 minus
     * this value.
     */
    private static int transitionFrame = 16;
    private static byte transitionType;
    private static byte transitionTypeCount = 17;
    /** The tiles that type 14 has not drawn yet in this transition. */
    private static Vector tilesLeft = new Vector();

    static {
        randomizeType();
    }

    private static void randomizeType() {
        transitionType = (byte) (Math.abs(new Random().nextInt()) % transitionTypeCount);
    }

    /**
     * Applies to the transition now running or the next one; once that transition ends the type is
     * randomized again.
     */
    public static void setTransitionType(byte type) {
        transitionType = type;
    }

    /**
     * Returns true once the transition has ended; callers keep calling once per frame until then.
     * img is the incoming screen and oldImg the outgoing one.
     * Only types 15 and 16 draw outgoing. The rest draw incoming over whatever graphics already
     * shows. Every case restores the full 240x320 clip.
     */
    public static boolean draw(Graphics g, Image img, Image oldImg) {
        switch (transitionType) {
            case 0: {
                // Two strips grow from the left and right edges; width rises from 0 at frame 16 to
                // 120 at frame 0, where they meet in the middle.
                int width = 240 * (16 - transitionFrame) >> 5;
                g.setClip(0, 0, width, 320);
                g.drawImage(img, 0, 0, 20);
                g.setClip(240 - width, 0, width, 320);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 1: {
                // One strip grows from the center; at frame 0 it is 240 wide and covers the
                // screen.
                int width = 240 * (16 - transitionFrame) >> 4;
                g.setClip(120 - (width >> 1), 0, width, 320);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 2: {
                // Top and bottom bands grow toward the middle, each reaching 160 at frame 0.
                int height = 320 * (16 - transitionFrame) >> 5;
                g.setClip(0, 0, 240, height);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 320 - height, 240, height);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 3: {
                int height = 320 * (16 - transitionFrame) >> 4;
                g.setClip(0, 160 - (height >> 1), 240, height);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 4: {
                // halve by 4 divides by 16 rounding up, so the centered vertical strip and
                // horizontal band both reach 240 at frame 0.
                int size = halve(240 * (16 - transitionFrame), 4);
                g.setClip(120 - (size >> 1), 0, size, 320);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 160 - (size >> 1), 240, size);
                g.drawImage(img, 0, 0, 0);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 5: {
                int width = 240 * (16 - transitionFrame) >> 5;
                int height = 320 * (16 - transitionFrame) >> 5;
                g.setClip(0, 0, width, height);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 320 - height, width, height);
                g.drawImage(img, 0, 0, 20);
                g.setClip(240 - width, 0, width, height);
                g.drawImage(img, 0, 0, 0);
                g.setClip(240 - width, 320 - height, width, height);
                g.drawImage(img, 0, 0, 0);
                transitionFrame--;
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 6: {
                // Eight horizontal blinds, each growing upward from a multiple of 40 until it is
                // 40 tall at frame 0.
                int band = 320 * (16 - transitionFrame) >> 7;
                int row = 1;
                while (row < 9) {
                    g.setClip(0, 0 + (row * 320 >> 3) - band, 240, band);
                    g.drawImage(img, 0, 0, 20);
                    ++row;
                }
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 7: {
                int band = 240 * (16 - transitionFrame) >> 7;
                int col = 1;
                while (col < 9) {
                    g.setClip(0 + (col * 240 >> 3) - band, 0, band, 320);
                    g.drawImage(img, 0, 0, 20);
                    ++col;
                }
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 8: {
                // Four bands grow upward from each multiple of 80 to 160 tall, while sixteen cells
                // grow leftward from each multiple of 60 and shrink in height from 160 as the
                // frame drops.
                int colWidth = halve(240 * (16 - transitionFrame), 5);
                int rowHeight = halve(320 * (16 - transitionFrame), 5);
                int colHeight = halve(320 * transitionFrame, 5);
                int row = 1;
                while (row < 5) {
                    g.setClip(0, 0 + (row * 320 >> 2) - rowHeight, 240, rowHeight);
                    g.drawImage(img, 0, 0, 20);
                    ++row;
                }
                int cell = 0;
                while (cell < 16) {
                    g.setClip(0 + (240 * ((cell >> 2) + 1) >> 2) - colWidth, 0 + (cell & 3) * 80, colWidth, colHeight);
                    g.drawImage(img, 0, 0, 20);
                    ++cell;
                }
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 9: {
                // A 4x4 grid of cells each filled from its top-left corner; halve by 6 divides by
                // 64, so at frame 0 a cell is 3840/64 = 60 by 5120/64 = 80; cell >> 2 picks the
                // column, cell & 3 the row.
                int cellWidth = halve(240 * (16 - transitionFrame), 6);
                int cellHeight = halve(320 * (16 - transitionFrame), 6);
                int cell = 0;
                while (cell < 16) {
                    g.setClip(0 + (240 * (cell >> 2) >> 2), 0 + (320 * (cell & 3) >> 2), cellWidth, cellHeight);
                    g.drawImage(img, 0, 0, 20);
                    ++cell;
                }
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 10: {
                // Top and bottom bands grow 10 px per frame to 160, left and right strips 7 px per
                // frame to 112.
                g.setClip(0, 0, 240, 10 * (16 - transitionFrame));
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 320 - 10 * (16 - transitionFrame), 240, 10 * (16 - transitionFrame));
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 0, 7 * (16 - transitionFrame), 320);
                g.drawImage(img, 0, 0, 20);
                g.setClip(240 - 7 * (16 - transitionFrame), 0, 7 * (16 - transitionFrame), 320);
                g.drawImage(img, 0, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 11: {
                // A 40-tall staircase of 1 px columns slanting down to the right sweeps up the
                // screen as offset falls from 320 at frame 16 through 0 at frame 8 to -320 at
                // frame 0; the loop bounds stop at columns lying fully off screen.
                int offset = 0 + (transitionFrame - 8) * 40;
                if (transitionFrame >= 8) {
                    int x = 0;
                    while (x <= 240 && offset + x < 320) {
                        g.setClip(x, offset + x, 1, 40);
                        g.drawImage(img, 0, 0, 20);
                        ++x;
                    }
                } else {
                    int x = 240;
                    while (x >= 0 && offset + x > -40) {
                        g.setClip(x, offset + x, 1, 40);
                        g.drawImage(img, 0, 0, 20);
                        --x;
                    }
                }
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 12: {
                // The top half slides in from the right and the bottom half from the left, 15 px
                // per frame, both aligned at frame 0.
                g.setClip(0, 0, 240, 160);
                g.drawImage(img, 240 - ((16 - transitionFrame) * 240 >> 4), 0, 20);
                g.setClip(0, 160, 240, 160);
                g.drawImage(img, 0 + ((16 - transitionFrame) * 240 >> 4) - 240, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 13: {
                // Same slide in three bands of 106, 108 and 106 px, the middle one coming from the
                // left.
                g.setClip(0, 0, 240, 106);
                g.drawImage(img, 240 - ((16 - transitionFrame) * 240 >> 4), 0, 20);
                g.setClip(0, 106, 240, 108);
                g.drawImage(img, 0 + ((16 - transitionFrame) * 240 >> 4) - 240, 0, 20);
                g.setClip(0, 214, 240, 106);
                g.drawImage(img, 240 - ((16 - transitionFrame) * 240 >> 4), 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 14: {
                // halve gives 15x20 tiles, so a 16x16 grid of 256 tiles covers 240x320; a tile
                // number's high four bits pick the column and the low four the row.
                int tileWidth = halve(240, 4);
                int tileHeight = halve(320, 4);
                int[] tiles = new int[16];
                int t = 0;
                int n = 0;
                // The first call refills all 256 tiles and each call takes 16 of those left, so
                // 16 calls draw every tile once. The 17th finds none left and starts over.
                if (transitionFrame == 16 || tilesLeft.isEmpty()) {
                    tilesLeft.removeAllElements();
                    while (n < 256) {
                        tilesLeft.addElement(new Integer(n));
                        ++n;
                    }
                }
                // Moves 16 random tiles out of tilesLeft, so no tile repeats within a pass.
                shuffle(tiles, tilesLeft);
                while (t < tiles.length) {
                    g.setClip(0 + (tiles[t] >> 4) * tileWidth, 0 + (tiles[t] & 15) * tileHeight, tileWidth, tileHeight);
                    g.drawImage(img, 0, 0, 20);
                    ++t;
                }
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            case 15: {
                // Black fill, then a slide whose offset 2 x (16 - frame)^2 accelerates and clamps
                // at 240: 0 at frame 16, 72 at frame 10, full from frame 5. Outgoing moves right,
                // incoming follows from the left.
                g.setColor(0);
                g.fillRect(0, 0, 240, 320);
                g.setClip(0, 0, 240, 320);
                int elapsed = 16 - transitionFrame;
                int step = elapsed * 2;
                int offset = step * (16 - transitionFrame);
                g.drawImage(oldImg, offset >= 240 ? 240 : offset, 0, 20);
                g.drawImage(img, (offset >= 240 ? 240 : offset) - 240, 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            // Mirror of type 15: outgoing slides left and incoming enters from the right.
            case 16: {
                g.setColor(0);
                g.fillRect(0, 0, 240, 320);
                g.setClip(0, 0, 240, 320);
                int elapsed = 16 - transitionFrame;
                int step = elapsed * 2;
                int offset = step * (16 - transitionFrame);
                g.drawImage(oldImg, -(offset >= 240 ? 240 : offset), 0, 20);
                g.drawImage(img, 240 - (offset >= 240 ? 240 : offset), 0, 20);
                g.setClip(0, 0, 240, 320);
                return advanceFrame();
            }
            // Any other type value reports the end at once and leaves transitionFrame and the type
            // unchanged.
            default: {
                return true;
            }
        }
    }

    /**
     * Called once per frame by every case; with frames 16 down to 0 a transition lasts 17 calls,
     * and the call that drops the counter below 0 resets it and picks a new type.
     */
    private static boolean advanceFrame() {
        int remaining = --transitionFrame;
        if (remaining < 0) {
            transitionFrame = 16;
            randomizeType();
            return true;
        }
        return false;
    }

    /**
     * Fills every slot of tiles with a distinct random entry removed from vector, which must hold
     * at least tiles.length entries or the modulo by size divides by zero; the mask keeps the
     * index non-negative.
     */
    private static Vector shuffle(int[] tiles, Vector vector) {
        int i = 0;
        while (i < tiles.length) {
            int rand = (new Random().nextInt() & 0x7FFFFFFF) % vector.size();
            tiles[i] = (Integer) vector.elementAt(rand);
            vector.removeElementAt(rand);
            ++i;
        }
        return vector;
    }

    // Shifts right count times, rounding odd values up at each step
    private static int halve(int n, int count) {
        // Example: halve(240, 4) goes 120, 60, 30, 15, and an odd 15 would become 8; for
        // non-negative n the result is n over 2 to the count, rounded up.
        int i = 0;
        while (i < count) {
            if ((n & 1) != 0) {
                n = (n >> 1) + 1;
            } else {
                n >>= 1;
            }
            ++i;
        }
        return n;
    }
}
