/*
 * Holds one board cell: a transparent rectangle and a label placed by row and column, the mark on
 * it, and a timed flash highlight. All squares share the static mark counter and icon flag, so
 * marks on any square make the player number alternate between 1 and -1. Each square runs its own
 * endless timeline, which clears a flash highlight a fixed number of ticks after flashColor.
 */
package cs15.prj.ticTacToeSupport;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.util.Duration;

/**
 * This is the CS15TicTacToeSquare class. NOTE: the top left square corresponds to [0][0] (ROW, COL)
 */

public class CS15TicTacToeSquare
{
    /**
     * Shared by all squares. Each constructor, clear and reset sets it back to 0, and its parity
     * picks the player number in markSquare.
     */
    static int count = 0;
    private Rectangle square;
    private Label label;
    private boolean isTaken;
    private int player = 0;
    private boolean marked = false;
    private int flashCounter;

    /**
     * Static, so it shows only the result of the most recent markSquare call on any square.
     */
    static boolean correctIcons = true;

    public CS15TicTacToeSquare(Pane pane, int row, int col)
    {
        count = 0;
        player = 0;
        marked = false;
        correctIcons = true;
        // Pixel position comes from the grid index. For example, row 1, col 2 gives x 300 and y
        // 150 with 150-pixel squares.
        square = new Rectangle(col * Constants.SQUARE_SIZE, row * Constants.SQUARE_SIZE, Constants.SQUARE_SIZE, Constants.SQUARE_SIZE);
        square.setFill(Color.TRANSPARENT);
        pane.getChildren().add(square);
        label = new Label();
        label.setLayoutX(col * Constants.SQUARE_SIZE + Constants.SQUARE_LABEL_OFFSET);
        label.setLayoutY(row * Constants.SQUARE_SIZE + Constants.SQUARE_LABEL_OFFSET);
        pane.getChildren().add(label);
        isTaken = false;

        // Starts far past FLASH_COUNTER_TIME, so the equality check in handleTimeline cannot fire
        // until flashColor sets it to 0.
        flashCounter = 1000000;
        setUpTimeline();
    }

    /**
     * Call markSquare, passing X or O in order to mark the square.
     * @param letter
     */
    public void markSquare(String letter)
    {
        // Only X or O, in either case, is accepted. Any other letter leaves the square untaken and
        // sets the shared flag to false.
        if(letter.equalsIgnoreCase("X") ||letter.equalsIgnoreCase("O"))
        {
            count++;
            // The first mark overall (count 1) gives player 1, the second gives -1, and so on.
            if(count%2 == 1)
            {
                player = 1;
            }
            else
            {
                player = -1;
            }
            Image image1 = new Image("/cs15/prj/ticTacToeSupport/assets/astronaut.png");
            ImageView iv1 = new ImageView(image1);
            iv1.setFitHeight(Constants.LABEL_SIZE*.3);
            iv1.setPreserveRatio(true);

            Image image2 = new Image("/cs15/prj/ticTacToeSupport/assets/moon.png");
            ImageView iv2 = new ImageView(image2);
            iv2.setFitHeight(Constants.LABEL_SIZE * .3);
            iv2.setPreserveRatio(true);

            if(letter.equalsIgnoreCase("X"))
            {
                label.setGraphic(iv1);
            }
            else if(letter.equalsIgnoreCase("O"))
            {
                label.setGraphic(iv2);
            }

            isTaken = true;
            correctIcons = true;
        }
        else
        {
            System.out.println("Make sure to make the players X and O");
            correctIcons = false;
        }
    }

    /**
     *
     * @return boolean --> true if they square is taken.
     */
    boolean isTaken()
    {
        return isTaken;
    }

    /**
     * Clears the square, meaning the player on the square is removed
     */
    void clear()
    {
        isTaken = false;
        label.setGraphic(null);
        count = 0;
    }
    /**
     * changes color of square to transparent
     */
    void unhighlightSquare()
    {
        square.setFill(Color.TRANSPARENT);
    }
    /**
     * changes color of square
     */
    void highlightSquare(Color c)
    {
        square.setFill(c);
    }

    int getPlayerNum()
    {
        return player;
    }

    void winMark()
    {
        marked = true;
    }

    boolean isWinning()
    {
        return marked;
    }
    /**
     * resets square
     */
    void reset()
    {
        this.unhighlightSquare();
        marked = false;
        player = 0;
        count = 0;
        isTaken = false;
    }

    private void setUpTimeline()
    {
        KeyFrame kf = new KeyFrame(Duration.seconds(Constants.DURATION),e-> handleTimeline(), new KeyValue[0]);
        Timeline timeline = new Timeline(kf);
        timeline.setCycleCount(Timeline.INDEFINITE);
        timeline.play();
    }

    private void handleTimeline()
    {
        flashCounter++;
        // Exact equality makes the unhighlight happen once per flash. At 0.016-second ticks, 62
        // ticks is about one second after flashColor.
        if(flashCounter == Constants.FLASH_COUNTER_TIME)
        {
            unhighlightSquare();
        }
    }

    public void flashColor(Color c)
    {
        flashCounter = 0;
        this.highlightSquare(c);
    }

    public void outline()
    {
        square.setStroke(Color.BLACK);
        square.setStrokeWidth(5);
    }

    public void ignoreFlash()
    {
        // 64 is already past 62, so a pending flash highlight stays instead of clearing.
        flashCounter =64;
    }
}
