package cs15.prj.fruitNinjaSupport;

import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

/**
 * <p>This class creates a pane that will display the player's score.</p>
 */
public final class CS15ScoreController implements FruitNinjaLayoutComponent {
    private int score;
    private HBox scorePane;

    /**
     * the constructor
     */
    public CS15ScoreController() {
	scorePane = new HBox();
	score = 0;
	scorePane.getChildren().add(new Label("Score: " + score));
    }

    public Pane getPane() {
	return scorePane;
    }

    /**
     * sets currently visible score to {@code newScore}
     */
    void updateScoreTo(int newScore) {
	score = newScore;
	// The label is rebuilt from scratch on every change rather than updated in place.
	scorePane.getChildren().clear();
	scorePane.getChildren().add(new Label("Score: " + score));
    }
    
    /**
     * adds {@code change} amount to current score
     */
    public void addToScore(int change) {
	// Negative changes lower the score; no bound is applied, and int overflow wraps around.
	score += change;
	scorePane.getChildren().clear();
	scorePane.getChildren().add(new Label("Score: " + score));
    }
    
    int getScore() {
    	return score;
    }
}
