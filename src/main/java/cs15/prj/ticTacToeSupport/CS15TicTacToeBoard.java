package cs15.prj.ticTacToeSupport;

import javafx.scene.layout.Pane;

/**
 * Holds the 3 by 3 grid of squares, indexed [row][col] with [0][0] at the top left.
 */
public class CS15TicTacToeBoard
{
    private static Pane pane;
    private static CS15TicTacToeSquare[][] squares;

    /**
     * @param boardPane --> the pane the squares are created on.
     */
    static void setPane(Pane boardPane)
    {
        pane = boardPane;
    }

    /**
     * Creates the squares on the pane given to setPane.
     */
    static void createBoard()
    {
        squares = new CS15TicTacToeSquare[3][3];
        for (int row = 0; row < 3; row++)
        {
            for (int col = 0; col < 3; col++)
            {
                squares[row][col] = new CS15TicTacToeSquare(pane, row, col);
            }
        }
    }

    /**
     * Outlines every square.
     */
    static void outlineSquares()
    {
        for (CS15TicTacToeSquare[] row : squares)
        {
            for (CS15TicTacToeSquare square : row)
            {
                square.outline();
            }
        }
    }

    /**
     * @return the squares, null before createBoard.
     */
    static CS15TicTacToeSquare[][] getSquares()
    {
        return squares;
    }
}
