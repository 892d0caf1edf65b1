package cs15.prj.fruitNinjaSupport;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.layout.Pane;
import javafx.util.Duration;

/**
 * <p>
 * The class from which all other fruit will derive.
 * </p>
 */
public abstract class CS15Fruit extends GameNode {
    /**
     * Keeps track of whether this fruit is still shrunk. This value is
     * "true" by default and is set to false in the ripen() method.
     */
    private boolean isShrunk = true;

    /**
     * In the system --
     * The constructor sets the fruit dirty and shrunk.
     */
    public CS15Fruit() {
	setDirty();
	shrink();
    }

    /**
     * Because of this status, an unchopped fruit that falls within the scene width counts as a
     * strike.
     */
    GameStatus getGameStatus() {
	return GameStatus.PLAYING;
    }

    /**
     * in game --
     * When the fruit is launched, it's covered with dirt. This
     * method should wash the fruit.
     */
    public void wash() {
	addColor();
    }

    /**
     * in game --
     * After the fruit has been washed, it should be ripened.
     */
    public void ripen() {
	// Clearing isShrunk changes the shrunk flag that splash() passes on.
	isShrunk = false;
	resetSize();
    }

    /**
     * in game --
     * this splashes the pulp of the chopped fruit
     */
    public void splash() {
	double x = getNode().getTranslateX();
	double y = getNode().getTranslateY();

	// The splash is placed at the fruit's current translate position and given its shrunk state.
	FruitSplash splash = new FruitSplash(x, y, isShrunk);
	// The fruit's node must already sit in a Pane; with no parent this throws
	// NullPointerException.
	Pane parent = (Pane) getNode().getParent();
	parent.getChildren().add(splash.getNode());
	// Sent behind the other nodes so the splash never covers fruit or blade.
	splash.getNode().toBack();

	// Fades the splash to opacity 0 over 3 s, then removes it from the pane when the frame ends.
	Timeline timeline = new Timeline(new KeyFrame(
						      Duration.millis(3000),
						      e -> parent.getChildren().remove(
										       splash.getNode()),
						      new KeyValue[] { new KeyValue(
								    splash.getNode().opacityProperty(), 0) })
	    );
	timeline.setCycleCount(1);
	timeline.play();

    }

    /**
     * in the system --
     * this updates the location of the fruit
     */
    public void moveFruit() {
	this.methodForUpdateThatTheyShouldRedoInInterface();
    }

    /**
     * in the system --
     * whether the fruit has fallen and should therefore be removed
     */
    public boolean fruitHasFallen() {
	return this.methodForHasFallenThatTheyShouldRedoInInterface();
    }

}
