package cs15.prj.fruitNinjaSupport;

import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

/**
 * <p>
 * Lays out the game, its score and its strikes on the stage and starts the game.
 * </p>
 */
public class CS15FruitNinjaFrame {
    private static CS15FruitNinjaGame game;
    private static BorderPane root;

    /**
     * in the system --
     * puts the game's pane in the centre, the score on top and the strikes with Quit on the
     * right, shows the stage and starts the game
     * @param stage the stage the game is shown on
     * @param theGame the game to play
     * @param scoreController the score controller the game adds to
     */
    public CS15FruitNinjaFrame(Stage stage, CS15FruitNinjaGame theGame, CS15ScoreController scoreController) {
	game = theGame;
	root = new BorderPane();
	Pane gamePane = game.getPane();
	gamePane.setPrefSize(Constants.SCENE_WIDTH, Constants.SCENE_HEIGHT);
	root.setCenter(gamePane);
	root.setTop(scoreController.getPane());
	root.setRight(game.getStrikeController().getPane());
	stage.setScene(new Scene(root));
	stage.show();
	game.startGame();
    }

    /**
     * @return the game being played
     */
    static CS15FruitNinjaGame getGame() {
	return game;
    }

    /**
     * @return the frame's root
     */
    static BorderPane getRoot() {
	return root;
    }
}
