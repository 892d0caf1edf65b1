/*
 * Pixel sizes and timings for the Tic Tac Toe display. The board is three 150-pixel squares (450),
 * and the scene height of 640 is the board plus the 150 message box and the 40 button pane.
 */
package cs15.prj.ticTacToeSupport;

/**
 * These are all of the constants for the TIc Tac Toe
 */
public class Constants
{
    public static final int SQUARE_SIZE = 150;
    public static final int BOARD_SIZE = 450;
    public static final int SQUARE_LABEL_OFFSET = 30;
    public static final int LABEL_SIZE = 300;
    public static final int BORDER_WIDTH = 5;
    public static final int MESSAGE_BOX_HEIGHT = 150;
    public static final int BUTTON_PANE_HEIGHT = 40;
    public static final int BUTTON_SPACING = 50;
    public static final int SCENE_HEIGHT = 640;
    public static final int SCENE_WIDTH = 450;
    /**
     * Seconds per square timeline tick. 62 ticks make about 0.99 seconds of flash.
     */
    public static final double DURATION = 0.016;
    public static final int FLASH_COUNTER_TIME = 62;

}
