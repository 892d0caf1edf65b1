package cs15.prj.ticTacToeSupport;

/**
 * The game that the controller hands the clicked squares to.
 */
public interface CS15TicTacToeGame
{
    /**
     * Called when a free square is clicked; the game marks it with markSquare.
     * @param square --> the square that was clicked.
     */
    void squareClicked(CS15TicTacToeSquare square);

    /**
     * Called when Restart is pressed, once the board is cleared.
     */
    void restart();
}
