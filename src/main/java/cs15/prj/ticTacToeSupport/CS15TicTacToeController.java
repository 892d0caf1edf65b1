package cs15.prj.ticTacToeSupport;

import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Takes the clicks on the board, hands free squares to the game, and finds the winner.
 */
public class CS15TicTacToeController
{
    private static Pane gamePane;
    private static Pane messagePane;
    private static Label message;
    private static CS15TicTacToeGame game;
    private static CS15TicTacToeSquare[][] board;
    private static boolean gameOver;

    /**
     * @param thisGamePane --> the pane that is clicked on.
     * @param thisMessagePane --> the pane that shows the messages.
     */
    static void setPanes(Pane thisGamePane, Pane thisMessagePane)
    {
        gamePane = thisGamePane;
        messagePane = thisMessagePane;
    }

    /**
     * Makes clicks on the game pane reach the controller and readies the message.
     */
    static void setUpController()
    {
        gameOver = false;
        message = new Label();
        message.setStyle("-fx-font: bold 30px arial, serif; -fx-text-fill: white;");
        messagePane.getChildren().add(message);
        gamePane.setOnMouseClicked(e -> handleClick(e.getX(), e.getY()));
    }

    /**
     * Keeps the game and takes the board it is played on.
     * @param thisGame --> the game the free squares go to.
     */
    static void setGame(CS15TicTacToeGame thisGame)
    {
        game = thisGame;
        board = CS15TicTacToeBoard.getSquares();
    }

    /**
     * @return the board, null while there is none.
     */
    static CS15TicTacToeSquare[][] getBoard()
    {
        return board;
    }

    /**
     * Clears the board and the message, lets clicks count again and restarts the game.
     */
    static void callStudentRestart()
    {
        for (CS15TicTacToeSquare[] row : board)
        {
            for (CS15TicTacToeSquare square : row)
            {
                square.clear();
                square.reset();
            }
        }
        message.setText("");
        gameOver = false;
        game.restart();
    }

    /**
     * A taken square flashes; a free one goes to the game, and then the board is checked.
     */
    private static void handleClick(double x, double y)
    {
        if (gameOver || board == null)
        {
            return;
        }
        int row = Math.min(2, (int) (y / Constants.SQUARE_SIZE));
        int col = Math.min(2, (int) (x / Constants.SQUARE_SIZE));
        CS15TicTacToeSquare square = board[row][col];
        if (square.isTaken())
        {
            square.flashColor(Color.RED);
            return;
        }
        game.squareClicked(square);
        if (!CS15TicTacToeSquare.correctIcons)
        {
            message.setText("Mark the squares with X and O");
            return;
        }
        for (int i = 0; i < 3; i++)
        {
            checkLine(board[i][0], board[i][1], board[i][2]);
            checkLine(board[0][i], board[1][i], board[2][i]);
        }
        checkLine(board[0][0], board[1][1], board[2][2]);
        checkLine(board[0][2], board[1][1], board[2][0]);
        if (!gameOver && isFull())
        {
            message.setText("It's a draw!");
            gameOver = true;
        }
    }

    /**
     * Marks and highlights the line if one player holds all three squares, and names the winner.
     */
    private static void checkLine(CS15TicTacToeSquare... line)
    {
        int sum = 0;
        for (CS15TicTacToeSquare square : line)
        {
            sum += square.getPlayerNum();
        }
        // The first mark is player 1 and the next player -1, so a held line sums to 3 or -3.
        if (Math.abs(sum) == 3)
        {
            for (CS15TicTacToeSquare square : line)
            {
                square.winMark();
                square.ignoreFlash();
                square.highlightSquare(Color.LIMEGREEN);
            }
            message.setText("Player " + (sum > 0 ? 1 : 2) + " wins!");
            gameOver = true;
        }
    }

    /**
     * @return true if every square is taken.
     */
    private static boolean isFull()
    {
        for (CS15TicTacToeSquare[] row : board)
        {
            for (CS15TicTacToeSquare square : row)
            {
                if (!square.isTaken())
                {
                    return false;
                }
            }
        }
        return true;
    }
}
