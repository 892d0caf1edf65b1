package cs15.prj.ticTacToe;

import cs15.prj.ticTacToeSupport.CS15TicTacToeGame;
import cs15.prj.ticTacToeSupport.CS15TicTacToeSquare;

/**
 * The program's game: marks X and O in turn, starting with X.
 */
public class TicTacToe implements CS15TicTacToeGame
{
    private String letter = "X";

    /**
     * Marks the square with the letter whose turn it is, and passes the turn.
     */
    @Override
    public void squareClicked(CS15TicTacToeSquare square)
    {
        square.markSquare(letter);
        letter = letter.equals("X") ? "O" : "X";
    }

    /**
     * Starts again with X.
     */
    @Override
    public void restart()
    {
        letter = "X";
    }
}
