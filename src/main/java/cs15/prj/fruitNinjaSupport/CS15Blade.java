package cs15.prj.fruitNinjaSupport;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;

/**
 * <p> Represents the blade that chops the launched items.</p>
 */
public final class CS15Blade {
    private ImageView blade;
    private Label label;
    private VBox container;
    private Path path;

    /**
     * the constructor
     * @param name the label next to the blade
     */
    public CS15Blade(String name) {
	blade = new ImageView();
	blade.setImage(new Image("cs15/prj/fruitNinjaSupport/assets/blade.png"));
	blade.setFitWidth(Constants.BLADE_FIT_WIDTH);
	blade.setFitHeight(Constants.BLADE_FIT_HEIGHT);
	label = new Label(name);
	label.setTextFill(Color.WHITE);
	// moveTo touches only the blade and label, so it can run before the container is built.
	moveTo(Constants.BLADE_START_X, Constants.BLADE_START_Y);
	container = new VBox();
	container.getChildren().addAll(blade, label);
	path = new Path();
	path.setStrokeWidth(Constants.BLADE_PATH_STROKE_WIDTH);
	path.setStroke(Color.BLACK);
    }

    /**
     * programs the blade to do stuff upon dragging
     */
    void setPathHandlers(Pane gamePane) {
	// Path points sit BLADE_PATH_OFFSET (90) pixels above the pointer, matching where moveTo puts
	// the blade.
	gamePane.setOnMousePressed(e -> {
	    path.getElements().add(
				   new MoveTo(e.getX(), e.getY() - Constants.BLADE_PATH_OFFSET));
	});
	gamePane.setOnMouseDragged(e -> {
	    path.getElements().add(
				   new LineTo(e.getX(), e.getY() - Constants.BLADE_PATH_OFFSET));
	    moveTo(e.getX(), e.getY() - Constants.BLADE_PATH_OFFSET);
	});
	// Releasing the mouse clears the trail, so each drag draws a fresh path.
	gamePane.setOnMouseReleased(e -> path.getElements().clear());
    }

    /**
     * returns whether the blade intersects the important object
     * @param thisIsActuallyAChoppable The object this blade is checking against.
     * This has to be a GameNode, otherwise the cast fails.
     */
    public boolean checkIntersection(Object thisIsActuallyAChoppable) {
	// Any argument that is not a GameNode throws ClassCastException here.
	GameNode node = (GameNode) thisIsActuallyAChoppable; //Whoops! Looks like you didn't pass in a game node.
	Point2D bladePoint = new Point2D(blade.getTranslateX(), blade.getTranslateY());
	// Only the blade's translate point is tested, and a node that is already chopped never counts
	// as hit.
	return node.contains(bladePoint) && !node.isChopped();
    }

    /**
     * moves the blade to the desired location
     * @param x x-coord to be moved to
     * @param y y-coord to be moved to
     */
    void moveTo(double x, double y) {
	blade.setTranslateX(x);
	blade.setTranslateY(y);
	// Keeps the label 30 pixels to the left of the blade.
	label.setTranslateX(x - 30); 
	label.setTranslateY(y);
    }

    Node getNode() {
	return container;
    }

    Path getPath() {
	return path;
    }
}
