/*
 * Plays the fruit game on the JavaFX thread. Before each test a new game is framed on a stage,
 * which starts it, and afterwards gameOver stops it. Tests place items by hand with add and then
 * poll the pane through Fx.waitFor, so a condition that never holds fails after about five
 * seconds.
 */
package cs15.prj.fruitNinjaSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cs15.Fx;
import cs15.prj.fruitNinja.Bomb;
import cs15.prj.fruitNinja.Fruit;
import cs15.prj.fruitNinja.FruitNinja;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Path;
import javafx.stage.Stage;

class FruitNinjaTest {
    private CS15FruitNinjaGame game;
    private CS15ScoreController score;

    @BeforeEach
    void start() throws Exception {
	FruitNinja theGame = Fx.call(FruitNinja::new);
	game = theGame;
	score = theGame.getScoreController();
	Fx.run(() -> new CS15FruitNinjaFrame(new Stage(), theGame, score));
    }

    @AfterEach
    void stop() throws Exception {
	Fx.run(game::gameOver);
    }

    @Test
    void fruitUnderTheBladeIsChoppedSplashesAndScores() throws Exception {
	// The test expects an item at this offset from the blade's start to meet the blade without any
	// drag.
	GameNode fruit = Fx.call(() -> add(ripeFruit(), Constants.BLADE_START_X - 30, Constants.BLADE_START_Y - 50));
	assertTrue(Fx.waitFor(fruit::isChopped));
	assertEquals(1, Fx.call(score::getScore));
	assertTrue(Fx.call(() -> game.getPane().getChildren().stream().anyMatch(
		node -> node instanceof ImageView && ((ImageView) node).getImage().getUrl().endsWith("editedSplash.png"))));
    }

    @Test
    void onlyUnchoppedFruitFallingInsideCountsAndTheThirdStrikeEndsTheGame() throws Exception {
	// Of these four, the test expects only the last, a whole fruit at x = 100, to cost a strike;
	// the chopped fruit, the bomb and the fruit at x = -200 do not.
	Node[] fallen = Fx.call(() -> {
	    CS15Fruit chopped = ripeFruit();
	    chopped.chopGraphically();
	    return new Node[] { add(chopped, 100, 601).getNode(), add(new Bomb(), 100, 601).getNode(),
		    add(ripeFruit(), -200, 601).getNode(), add(ripeFruit(), 100, 601).getNode() };
	});
	assertTrue(Fx.waitFor(() -> !game.getPane().getChildren().contains(fallen[3])));
	assertEquals(1, Fx.call(this::strikes));

	// Two more misses make three strikes, which should end the game, drop both mouse handlers and
	// leave no Path on the pane.
	Fx.run(() -> {
	    add(ripeFruit(), 100, 601);
	    add(ripeFruit(), 100, 601);
	});
	assertTrue(Fx.waitFor(this::gameIsOver));
	assertEquals(3, Fx.call(this::strikes));
	assertNull(game.getPane().getOnMousePressed());
	assertNull(game.getPane().getOnMouseDragged());
	assertTrue(Fx.call(() -> game.getPane().getChildren().stream().noneMatch(node -> node instanceof Path)));
    }

    @Test
    void choppedBombEndsTheGame() throws Exception {
	Fx.run(() -> add(new Bomb(), Constants.BLADE_START_X - 30, Constants.BLADE_START_Y - 50));
	assertTrue(Fx.waitFor(this::gameIsOver));
    }

    @Test
    void launchCountRaisesHowManyItemsStayInTheAir() throws Exception {
	assertTrue(Fx.waitFor(() -> inTheAir() == Constants.MIN_GAME_NODE_THRESHOLD));
	// Each round drops every item outside the scene, so it falls with no strike and more are thrown.
	for (int round = 0; round < 10 && Fx.call(this::inTheAir) == Constants.MIN_GAME_NODE_THRESHOLD; round++) {
	    Fx.run(() -> game.getPane().getChildren().stream().filter(node -> node instanceof ImageView)
		    .forEach(node -> {
			node.setTranslateX(-500);
			node.setTranslateY(700);
		    }));
	    Thread.sleep(100);
	}
	// The loop stops once the count leaves the threshold, or after ten rounds, and the count is
	// expected to have risen by exactly two.
	assertEquals(Constants.MIN_GAME_NODE_THRESHOLD + 2, Fx.call(this::inTheAir));
    }

    /**
     * Readies a fruit the way launchItem does, washed and then ripened.
     */
    private CS15Fruit ripeFruit() {
	CS15Fruit fruit = new Fruit();
	fruit.wash();
	fruit.ripen();
	return fruit;
    }

    /**
     * Returns the item so that a test can poll it or take its node.
     */
    private GameNode add(GameNode item, double x, double y) {
	item.setCoords(x, y);
	game.addGameNode(item);
	return item;
    }

    /**
     * Strikes are the visible children of the first pane inside the strike controller's pane.
     */
    private int strikes() {
	return (int) ((Pane) game.getStrikeController().getPane().getChildren().get(0)).getChildren().stream()
		.filter(Node::isVisible).count();
    }

    private boolean gameIsOver() {
	return game.getPane().getChildren().stream().anyMatch(node -> node instanceof VBox
		&& ((VBox) node).getChildren().get(0) instanceof Label
		&& "Game Over!".equals(((Label) ((VBox) node).getChildren().get(0)).getText()));
    }

    /**
     * A splash is an ImageView too, so this counts only flying items while nothing has been
     * chopped.
     */
    private int inTheAir() {
	return (int) game.getPane().getChildren().stream().filter(node -> node instanceof ImageView).count();
    }
}
