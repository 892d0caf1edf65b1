package cs15.prj.andyBotSupport;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

/**
 * <p>
 * Creates the layout of the assignment and controls the animation.
 * </p>
 */
class PaneOrganizer {
	
	private BorderPane root;
	private Pane andyPane;
	private CS15MazeSolverSupport mazeSolver;
	private CS15Robot robot;
	private Timeline timeline;
	
	private static PaneOrganizer instance;
	/**
	 * Singleton pattern
	 * @return the single instance
	 */
	public static PaneOrganizer getInstance(CS15MazeSolverSupport m) {
		// After the first call the argument is ignored and the first instance is returned.
		if(instance != null) 
			return instance;
		return instance = new PaneOrganizer(m);
	}
	
	/**
	 * Constructor, adds the maze and robot.
	 * Also calls methods to set up the label and timeline.
	 */
	private PaneOrganizer(CS15MazeSolverSupport m) {
		root = new BorderPane();
		andyPane = new Pane();
		
		mazeSolver = m;
		robot = CS15Robot.GetInstance();
		
		setUpAndyPane();
		root.setCenter(andyPane);
		setupLabel();
		// The timeline plays at once, so ticks begin right after construction.
		setupTimeline();
	}

	protected Pane getRoot(){
		return root;
	}

	/**
	 * Sets properties of the component 
	 * initialization code - nodes
	 */
	private void setUpAndyPane() {
		//set background
		andyPane.setStyle("-fx-background-image: url('cs15/prj/andyBotSupport/assets/bg.jpg'); "
				+ "-fx-background-position: center center; -fx-background-repeat: repeat;");
		
		//add maze and robot cs15 robot node
		andyPane.getChildren().addAll(mazeSolver.getNodes());
		// Added after the maze nodes so the robot is drawn on top of them.
		andyPane.getChildren().add(robot.GetNode());
	}

	/**
	 * Sets up the bottom pane that shows the maze solver's label
	 */
	private void setupLabel() {
		VBox buttonPane = new VBox();
		buttonPane.setPrefHeight(100);
		buttonPane.setStyle("-fx-background-color: rgb(75, 75,75);");
		root.setBottom(buttonPane);
		
		buttonPane.getChildren().addAll(mazeSolver.getLabel());
		buttonPane.setAlignment(Pos.CENTER);
	}
	
	/**
	 * Sets up boring animation
	 * timeline is a sequence
	 * Think of a filmstrip
	 * event handler is camera
	 * container the actual strip
	 */
	private void setupTimeline() {
		// Create the KeyFrame - frequency of scenemap refresh
		KeyFrame kf = new KeyFrame(Duration.seconds(0.2),
		    // EventHandler to call methods at each step in animation
		    new TimeHandler(),
		    // No values that change - just refresh at constant rate
		    new KeyValue[] {});

		// Add the KeyFrame to the Timeline
		timeline = new Timeline(kf);
		timeline.setCycleCount(Timeline.INDEFINITE); // repeat forever
		// Each 0.2 s tick replays one queued action through the maze solver.
		timeline.play(); 
	}
	
	/**
	 * Interior class TimeHandler
	 * Handle the timeline events
	 */
	private class TimeHandler implements EventHandler<ActionEvent> {
		/**
		 * handles events and moves robot
		 * steps are a list of moves
		 * order is important, 
		 */
		@Override
		public void handle(ActionEvent event) {
			Responses resp = mazeSolver.move();
			
			// Any response other than OK or VALID_PASSWORD stops the animation for good; nothing
			// here restarts it.
			if (resp != Responses.RESPONSE_OK && resp != Responses.RESPONSE_VALID_PASSWORD){
                timeline.stop();
			}
		}
	}
}
