/*
 * Plays tic-tac-toe through simulated clicks. open builds a fresh frame with the given game, play
 * clicks squares, and message and board read the results back. X moves first and is player 1, so
 * in a list that clicks only free squares the pairs alternate X, O, X and so on.
 */
package cs15.prj.ticTacToeSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cs15.Fx;
import cs15.prj.ticTacToe.TicTacToe;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

class TicTacToeTest
{
    private CS15TicTacToeFrame frame;

    @Test
    void rowWinsAndTheMessageNamesTheWinner() throws Exception
    {
        open(new TicTacToe());
        // X takes row 0 while O holds (1,0) and (1,1).
        play(0, 0, 1, 0, 0, 1, 1, 1, 0, 2);
        assertEquals("Player 1 wins!", message());
        for (int col = 0; col < 3; col++)
        {
            assertTrue(board()[0][col].isWinning());
        }
        assertFalse(board()[1][0].isWinning());
    }

    @Test
    void columnAndDiagonalWinAndAFullBoardIsADraw() throws Exception
    {
        open(new TicTacToe());
        play(0, 0, 0, 1, 1, 0, 1, 1, 2, 0);
        assertEquals("Player 1 wins!", message());

        open(new TicTacToe());
        // O takes the anti-diagonal (0,2), (1,1), (2,0), whose sum of -3 names player 2.
        play(0, 0, 0, 2, 0, 1, 1, 1, 1, 0, 2, 0);
        assertEquals("Player 2 wins!", message());

        open(new TicTacToe());
        // The board ends as X O X / X O O / O X X, with no line held by either player.
        play(0, 0, 0, 1, 0, 2, 1, 1, 1, 0, 1, 2, 2, 1, 2, 0, 2, 2);
        assertEquals("It's a draw!", message());
    }

    @Test
    void takenSquaresAndClicksAfterTheEndAreNotMarked() throws Exception
    {
        open(new TicTacToe());
        // The second click on (0,0) only flashes the taken square and does not pass the turn, so
        // (1,1) still goes to O, player -1.
        play(0, 0, 0, 0, 1, 1);
        assertEquals(1, board()[0][0].getPlayerNum());
        assertEquals(-1, board()[1][1].getPlayerNum());

        // O completes row 1, and the later click on (2,0) is ignored because the game is over.
        play(0, 1, 1, 0, 2, 2, 1, 2);
        assertEquals("Player 2 wins!", message());
        play(2, 0);
        assertFalse(board()[2][0].isTaken());
    }

    @Test
    void restartEmptiesTheBoardAndPlayStartsOver() throws Exception
    {
        open(new TicTacToe());
        play(0, 0, 1, 0, 0, 1, 1, 1, 0, 2);
        // The test takes the second child of the root's bottom pane to be Restart.
        Fx.run(() -> ((Button) ((Pane) frame.getRoot().getBottom()).getChildren().get(1)).fire());
        assertEquals("", message());
        for (CS15TicTacToeSquare[] row : board())
        {
            for (CS15TicTacToeSquare square : row)
            {
                assertFalse(square.isTaken() || square.isWinning() || square.getPlayerNum() != 0);
            }
        }
        // The same moves win for player 1 again, since restart put the turn back on X.
        play(0, 0, 1, 0, 0, 1, 1, 1, 0, 2);
        assertEquals("Player 1 wins!", message());
    }

    @Test
    void gameMarkingOtherLettersIsTold() throws Exception
    {
        // Marks Z, which the controller answers with a warning while the square stays free.
        open(new CS15TicTacToeGame()
        {
            public void squareClicked(CS15TicTacToeSquare square)
            {
                square.markSquare("Z");
            }

            public void restart()
            {
            }
        });
        play(1, 1);
        assertEquals("Mark the squares with X and O", message());
        assertFalse(board()[1][1].isTaken());
    }

    private void open(CS15TicTacToeGame game) throws Exception
    {
        frame = Fx.call(() -> new CS15TicTacToeFrame(new Stage()));
        Fx.run(() -> frame.addGame(game));
    }

    /**
     * Clicks the middle of each square given as a row and a column.
     */
    private void play(int... rowsAndCols) throws Exception
    {
        for (int i = 0; i < rowsAndCols.length; i += 2)
        {
            // Clicks the middle of each square, so for row 1, column 2 x is 2 * SQUARE_SIZE +
            // SQUARE_SIZE / 2; the event goes to the root's top node.
            double x = rowsAndCols[i + 1] * Constants.SQUARE_SIZE + Constants.SQUARE_SIZE / 2;
            double y = rowsAndCols[i] * Constants.SQUARE_SIZE + Constants.SQUARE_SIZE / 2;
            Fx.run(() -> frame.getRoot().getTop().fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, x, y, x, y,
                    MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null)));
        }
    }

    private String message() throws Exception
    {
        return Fx.call(() -> ((Label) ((Pane) frame.getRoot().getCenter()).getChildren().get(0)).getText());
    }

    private CS15TicTacToeSquare[][] board()
    {
        return CS15TicTacToeController.getBoard();
    }
}
