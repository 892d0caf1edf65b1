package cs15.prj.andyBot;

import cs15.prj.andyBotSupport.CS15MazeSolverSupport;
import cs15.prj.andyBotSupport.CS15Robot;
import javafx.stage.Stage;

/**
 * <p>
 * The program's solver: walks the robot from its start to the gate, sends the password there,
 * and leaves the maze through the top.
 * </p>
 */
public class MazeSolver extends CS15MazeSolverSupport {

	/**
	 * Shows the maze on the stage and replays this solver's path in it.
	 */
	public MazeSolver(Stage stage) {
		super(stage);
	}

	/**
	 * Queues the path through the maze, with the gate's password.
	 */
	@Override
	protected void solveMaze(CS15Robot robot) {
		robot.moveUp(2);
		robot.shuffleRight(2);
		robot.moveUp(3);
		robot.shuffleLeft(3);
		robot.moveUp(2);
		robot.shuffleLeft(2);
		robot.moveUp(1);
		robot.addPassword(15);
		robot.moveUp(2);
	}
}
