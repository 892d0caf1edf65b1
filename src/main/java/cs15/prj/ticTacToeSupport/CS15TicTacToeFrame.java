package cs15.prj.ticTacToeSupport;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * Sets up the pane for Tic Tac Toe. (Constructor) adds the Game to the FRAME (addGame) sets up the border
 * panes that are used for the display, and sets button. If you want to change characteristics of the display, you
 * should change the syles in this class.
 */

public class CS15TicTacToeFrame
{
    private BorderPane root;
    private Pane gamePane;

    /**
     *
     * @param stage --> the stage on which the game will be displayed.
     */
    public CS15TicTacToeFrame(Stage stage)
    {
        // The scene size adds up exactly: 450 board + 150 message + 40 buttons = 640, so resizing
        // is disabled.
        stage.setResizable(false);
        root = new BorderPane();
        root.setStyle("-fx-background-color:  white");
        setUpButtons();
        gamePane = new Pane();
        gamePane.setPrefSize(Constants.BOARD_SIZE, Constants.BOARD_SIZE);
        gamePane.setStyle("-fx-background-color: gray");
        gamePane.setBorder(new Border(
                new BorderStroke(Color.BLACK, BorderStrokeStyle.SOLID, CornerRadii.EMPTY, new BorderWidths (Constants.BORDER_WIDTH))));
        root.setTop(gamePane);
        // The board and controller receive the panes statically here, so this must happen before
        // addGame is called.
        CS15TicTacToeBoard.setPane(gamePane);

        HBox messagePane = new HBox();
        messagePane.setPrefSize(Constants.BOARD_SIZE, Constants.MESSAGE_BOX_HEIGHT);
        messagePane.setStyle("-fx-background-color: gray");
        messagePane.setAlignment(Pos.CENTER);
        root.setCenter(messagePane);
        CS15TicTacToeController.setPanes(gamePane,messagePane);
        // SCENE_WIDTH matches BOARD_SIZE at 450, so the top, center and bottom panes all span the
        // full width.
        Scene scene = new Scene(root, Constants.SCENE_WIDTH, Constants.SCENE_HEIGHT);
        stage.setScene(scene);
        stage.setTitle("Tic Tac Toe");
        stage.show();
    }


    /**
     * Sets up the board and controller for the given game
     * @param game
     */
    public void addGame(CS15TicTacToeGame game)
    {
        // The pane stays plain white unless the controller ends up with a board, in which case the
        // background image replaces it.
        gamePane.setStyle("-fx-background-color: white");
        // The order matters: the controller is set up first, then the board is created, and only
        // then is the game attached.
        CS15TicTacToeController.setUpController();
        CS15TicTacToeBoard.createBoard();
        CS15TicTacToeController.setGame(game);
        if(CS15TicTacToeController.getBoard()!=null)
        {
            gamePane.setStyle("-fx-background-image:url('/cs15/prj/ticTacToeSupport/assets/background.jpeg');-fx-background-size:cover;");
            CS15TicTacToeBoard.outlineSquares();
        }
    }
    /**
     * sets up bottom of screen with buttons for game
     */
    private void setUpButtons()
    {
        HBox buttonPane = new HBox();
        buttonPane.setPrefSize(Constants.BOARD_SIZE, Constants.BUTTON_PANE_HEIGHT);
        buttonPane.setStyle("-fx-background-color: #081842");
        buttonPane.setAlignment(Pos.CENTER);
        buttonPane.setSpacing(Constants.BUTTON_SPACING);
        root.setBottom(buttonPane);
        Button quit = new Button("Quit");
        quit.setOnAction(e-> Platform.exit());
        Button restart = new Button("Restart");
        restart.setOnAction(e-> CS15TicTacToeController.callStudentRestart());


        // None of these take focus, so clicking Quit or Restart does not pull keyboard focus from
        // the game.
        buttonPane.setFocusTraversable(false);
        quit.setFocusTraversable(false);
        restart.setFocusTraversable(false);


        buttonPane.getChildren().addAll(quit,restart);

    }


    /**
     * Getter Method for the Root BorderPane
     * @return root --> Root BorderPane for the game.
     */
    BorderPane getRoot()
    {
        return root;
    }

}
