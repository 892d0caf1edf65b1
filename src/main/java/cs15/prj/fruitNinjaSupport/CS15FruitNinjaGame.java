package cs15.prj.fruitNinjaSupport;

import java.util.ArrayList;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.effect.BlurType;
import javafx.scene.effect.DropShadow;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.util.Duration;

/**
 * <p>
 * The base of the game: runs the game loop, launches items
 * and keeps track of them until they fall off the screen.
 * </p>
 */
public abstract class CS15FruitNinjaGame implements FruitNinjaLayoutComponent {
    private Pane gamePane;
    /**
     * items holds every launched node still in play, in launch order.
     */
    private ArrayList<GameNode> items;
    private Timeline timeline;
    /**
     * gameNodeThreshold is how many items are kept in play; countThreshold is the throw count that
     * raises it.
     */
    private int gameNodeThreshold;
    private int countThreshold;
    private int numThrown;
    private CS15Blade blade;
    private GameNode currentItem;
    private StrikeController strikeController;

    /**
     * the constructor
     */
    public CS15FruitNinjaGame() {
	items = new ArrayList<GameNode>();
	gameNodeThreshold = Constants.MIN_GAME_NODE_THRESHOLD;
	countThreshold = Constants.MIN_COUNT_THRESHOLD;
	numThrown = 0;

	gamePane = new Pane();
	gamePane.setStyle("-fx-background-image:url('cs15/prj/fruitNinjaSupport/assets/woodBackground.jpg');" + "-fx-background-size:cover;");
	strikeController = new StrikeController();
    }

    /**
     * in game --
     * called once per update for every item in the game; the item
     * being looked at is available through getCurrentItem()
     */
    public abstract void updateChoppableHelper();

    /**
     * in game --
     * creates the next item to be launched into the game. The system
     * then gives it an initial location, velocity and rotation.
     */
    public abstract Object launchItem();

    /**
     * in system -- blade set up
     * adds the blade and its path to the game pane and
     * sets up the mouse handlers that move it
     */
    public void addBlade(CS15Blade blade) {
	// gameOver removes this blade's path, so a blade must be added before the game can end.
	this.blade = blade;
	gamePane.getChildren().add(this.blade.getNode());
	gamePane.getChildren().add(this.blade.getPath());
	this.blade.setPathHandlers(gamePane);
    }

    /**
     * in system -- starts the timeline
     */
    public void startGame() {
	// Create a KeyFrame which updates the game 100 times a second
	KeyFrame kf = new KeyFrame(Duration.millis(Constants.UPDATE_TIME),
				   // Events occur when the Keyframe duration passes
				   e -> update(),
				   // No KeyValues change value: just use default values
				   new KeyValue[0]);
	// Add the key frame to the timeline
	timeline = new Timeline(kf);
	// Repeat forever
	timeline.setCycleCount(Timeline.INDEFINITE);
	// Start the time line
	timeline.play();
    }

    /**
     * in system -- adds more objects to the game as time progresses.
     * Launched items get a random position, velocity and rotation.
     */
    private void addMoreGameNodes() {
	// At most one raise per update. Example: starting from 5 and 2, the 6th throw gives 10 and 4,
	// and the 11th gives 20 and 6.
	if (numThrown > countThreshold) {
	    countThreshold *= 2;
	    gameNodeThreshold += 2;
	}
	while (items.size() < gameNodeThreshold) {
	    // launchItem must return a GameNode or null; anything else throws ClassCastException.
	    GameNode thisIsActuallyAChoppable = (GameNode) launchItem();
	    // Counted before the null check, so an empty launch also counts toward the threshold.
	    numThrown++;
	    //Looks like your launchItem function didn't do anything! You need to throw something at us!
	    if (thisIsActuallyAChoppable == null) {
		System.out.println("Looks like you aren't launching anything into the game!");
		// Stops refilling for this update only; the next update tries again.
		break;
	    } else {
		double x = getRandomInRange(Constants.MIN_INITIAL_X_POSITION, Constants.MAX_INITIAL_X_POSITION);
		// Launched at y = SCENE_HEIGHT, the bottom edge; an item is removed only once its y goes
		// past it.
		thisIsActuallyAChoppable.setCoords(x, Constants.SCENE_HEIGHT);
		double vx = getRandomInRange(Constants.MIN_INITIAL_X_VELOCITY, Constants.MAX_INITIAL_X_VELOCITY);
		double vy = getRandomInRange(Constants.MIN_INITIAL_Y_VELOCITY, Constants.MAX_INITIAL_Y_VELOCITY);
		double rotation = getRandomInRange(Constants.MIN_INITIAL_ROTATION, Constants.MAX_INITIAL_ROTATION);
		thisIsActuallyAChoppable.setInitialVelocity(vx, vy);
		thisIsActuallyAChoppable.getNode().setRotate(rotation);
		addGameNode(thisIsActuallyAChoppable);
	    }
	}

    }

    /***
     * in system -- gets the random values
     * @param min the minimum bound
     * @param max the maximum bound
     * @return the random number between min and max
     */
    private double getRandomInRange(double min, double max) {
	// The result lies in [min, max + 1): the x range 20 to 650 yields [20, 651), and the y
	// velocity pair -200, -330 yields (-329, -200].
	return min + Math.random() * (max - min + 1);
    }

    /**
     * in system -- adds item to gamePane
     * @param obj the GameNode object to be added to gamePane
     */
    void addGameNode(GameNode obj) {
	// Needs startGame to have run, since a null argument stops the timeline it created.
	if (obj == null) { // nothing to add, so stop the game
	    timeline.stop();
	    return;
	}

	gamePane.getChildren().add(obj.getNode());
	items.add(obj);
    }

    /**
     * in system -- removes fallen game nodes
     * goes through array of GameNodes and removes ones that
     * have fallen off the screen
     */
    private void removeFallenGameNodes() {
	for (int i = 0; i < items.size(); i++) {
	    GameNode node = items.get(i);

	    if (gameNodeHasFallen(node)) {
		if (isAStrike(node)) {
		    strikeController.addStrike();
		}
		gamePane.getChildren().remove(node.getNode());
		items.remove(node);
		// Steps back so the item that shifted into slot i is not skipped.
		i--;
	    }
	}
    }

    /**
     * in system
     * @return whether GameNode is off the screen
     */
    private boolean gameNodeHasFallen(GameNode node) {
	return node.getNode().getTranslateY() > Constants.SCENE_HEIGHT;
    }

    /**
     * in system -- end of the game!
     */
    public void gameOver() {
	timeline.stop();
	Label label = new Label("Game Over!");
	VBox labelBox = new VBox(label);
	labelBox.setAlignment(Pos.CENTER);
	labelBox.setPrefHeight(gamePane.getHeight());
	labelBox.setPrefWidth(gamePane.getWidth());
	label.setStyle("-fx-font: italic bold 75px arial, serif;" + "-fx-text-alignment: center;" + "-fx-text-fill: white;");
	
	// only the most beautiful colors of the rainbow are allowed
	Color colors[] = { Color.web("#E00009"), Color.web("#E47C00"), Color.web("#ECEF02"), Color.web("#65F400"), Color.web("#51B5FF") };
	// This line sets up the initial drop shadow
	DropShadow shadow = new DropShadow(BlurType.GAUSSIAN, Color.web("#E02EF3"), 0, 10, 2, 2);
	// iterate through each color and create a new drop shadow offset by a little bit
	for (Color color : colors) {
	    // create the new drop shadow
	    DropShadow temp = new DropShadow(BlurType.GAUSSIAN, color, 0, 10, 2, 2);
	    // set the input to be the last drop shadow
	    temp.setInput(shadow);
	    // save it for the next iteration
	    shadow = temp;
	}
	// set the label to have the final drop shadow as its effect
	label.setEffect(shadow);
	
	gamePane.getChildren().add(labelBox);
	gamePane.setStyle("-fx-alignment: top-center;" + "-fx-spacing: 0;" 
		+ "-fx-background-image:url('cs15/prj/fruitNinjaSupport/assets/woodBackground.jpg'), url('cs15/prj/fruitNinjaSupport/assets/darken.png');"
		+ "-fx-background-size:cover;" 
		+ "-fx-border-width: 3px;" 
		+ "-fx-border-color: black;");
	// Clearing the handlers and removing the path stops any further slicing or trail drawing.
	gamePane.setOnMousePressed(null);
	gamePane.setOnMouseDragged(null);
	gamePane.setOnMouseReleased(null);
	gamePane.getChildren().remove(blade.getPath());
	// Raises the right-hand node of the frame's root in front of its siblings.
	CS15FruitNinjaFrame.getRoot().getRight().toFront();
    }

    /**
     * In the system
     * @return pane that game is played on
     */
    @Override
    public Pane getPane() {
	return gamePane;
    }

    /**
     * in system; part of game loop
     * -- updates positions, removes fallen game nodes
     */
    private void update() {
	// Order matters: fallen items are removed and counted as strikes, the pane is refilled,
	// strike-out is checked, and then each remaining item gets its helper call.
	removeFallenGameNodes();
	addMoreGameNodes();
	checkIfStrikeOut();

	for (int i = 0; i < items.size(); i++) {
	    currentItem = items.get(i);
	    this.updateChoppableHelper();
	    // If the helper removed the current item, step back so the next item is not skipped.
	    if (!items.contains(currentItem)) {
		i--;
	    }
	}
    }

    /**
     * in system
     * (checks if a fruit gets ignored or not in frame)
     * @param node the fallen node
     * @return whether the fallen node counts as a strike
     */
    private boolean isAStrike(GameNode node) {
	double x = node.getNode().getTranslateX();
	boolean xInBounds = x >= 0 && x <= Constants.SCENE_WIDTH;
	// A strike needs an unchopped PLAYING item whose x is within 0 to SCENE_WIDTH when it falls.
	return (!node.isChopped() && node.getGameStatus() == GameStatus.PLAYING) && xInBounds;
    }

    /**
     * in system
     * checks if game is over through strike controller, if so gameOver() is called
     */
    private void checkIfStrikeOut() {
	// A strike-out ends the game, but the item loop in update still runs for this update.
	if (strikeController != null && strikeController.isStrikeOut()) {
	    this.gameOver();
	}
    }

    /**
     * in system -- returns the private Strike controller objected needed to give user feedback
     * @return the strike controller object
     */
    StrikeController getStrikeController() {
	return strikeController;
    }

    /**
     * in game --
     * returns reference to the choppable item currently being
     * looked at in updateChoppableHelper(). This item should be either
     * the fruit or bomb that was launched in launchItem()
     * @return returns reference to the choppable item currently looked at in updateChoppableHelper()
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
	// Unchecked cast: assigning the result to the wrong type throws ClassCastException at the
	// caller.
	return (T) currentItem;
    }
}
