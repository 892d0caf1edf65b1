package cs15.prj.andyBotSupport;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

/**
 * <p>
 * Holds the maze and its password gate, and replays the robot's queued actions in it.
 * A solver extends this class and queues the robot's moves and password in solveMaze.
 * </p>
 */
public abstract class CS15MazeSolverSupport {

	/**
	 * The maze, indexed [row][col]: 0 is a wall, GATE the password gate, anything else open.
	 * The robot starts in row 9, column 5, and gets out through the opening in row 0.
	 */
	static int[][] maze = {
		{0, 0, 1, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 2, 0, 0, 0, 0, 1, 1, 0},
		{0, 0, 1, 1, 1, 1, 1, 1, 0, 0},
		{0, 0, 0, 0, 1, 0, 0, 0, 0, 0},
		{0, 1, 1, 1, 1, 1, 1, 1, 0, 0},
		{0, 1, 0, 0, 0, 0, 0, 1, 0, 0},
		{0, 1, 0, 0, 0, 1, 0, 1, 0, 0},
		{0, 1, 1, 0, 0, 1, 1, 1, 1, 0},
		{0, 0, 0, 0, 0, 1, 0, 0, 1, 0},
		{0, 0, 0, 0, 0, 1, 0, 0, 0, 0}
	};
	private static final int GATE = 2;
	private static final int PASSWORD = 15;
	private static final int CELL_SIZE = 50;

	private CS15Robot robot;
	private ArrayList<Node> nodes;
	private Label label;
	private boolean passwordAccepted;

	/**
	 * Builds the maze and its label, lets the solver queue its actions, then shows the maze on the
	 * stage, where the actions are replayed one every 0.2 s.
	 */
	public CS15MazeSolverSupport(Stage stage) {
		robot = CS15Robot.GetInstance();
		label = new Label("The robot is ready.");
		label.setTextFill(Color.WHITE);
		nodes = new ArrayList<Node>();
		for (int row = 0; row < maze.length; row++) {
			for (int col = 0; col < maze[row].length; col++) {
				if (maze[row][col] == 0 || maze[row][col] == GATE) {
					// Placed so that the robot, drawn at (50c - 25, 50r - 50), sits centred on its cell.
					Rectangle cell = new Rectangle(CELL_SIZE * col, CELL_SIZE * row - CELL_SIZE / 2, CELL_SIZE, CELL_SIZE);
					cell.setFill(maze[row][col] == GATE ? Color.GOLD : Color.DARKSLATEGRAY);
					nodes.add(cell);
				}
			}
		}
		solveMaze(robot);
		stage.setScene(new Scene(PaneOrganizer.getInstance(this).getRoot()));
		stage.show();
	}

	/**
	 * Queues the robot's moves (moveUp, moveDown, shuffleLeft, shuffleRight) and the password
	 * (addPassword) that get it from its start through the gate and out of the maze.
	 */
	protected abstract void solveMaze(CS15Robot robot);

	/**
	 * @return RESPONSE_VALID_PASSWORD if pass is the maze's password, else RESPONSE_INVALID_PASSWORD
	 */
	static Responses checkPassword(int pass) {
		return pass == PASSWORD ? Responses.RESPONSE_VALID_PASSWORD : Responses.RESPONSE_INVALID_PASSWORD;
	}

	/**
	 * Replays the robot's next action, asking for the password while the robot stands on the gate
	 * that has not yet opened, and says in the label what happened.
	 * @return the maze's response to that action
	 */
	Responses move() {
		int row = (robot.getY() + CELL_SIZE) / CELL_SIZE;
		boolean atGate = !passwordAccepted && row >= 0 && maze[row][(robot.getX() + CELL_SIZE / 2) / CELL_SIZE] == GATE;
		Responses response = robot.move(atGate);
		switch (response) {
		case RESPONSE_OK:
			label.setText("The robot took a step.");
			break;
		case RESPONSE_WALL:
			label.setText("The robot hit a wall.");
			break;
		case RESPONSE_EARLY_HINT:
			label.setText("A password was sent before the robot reached the gate.");
			break;
		case RESPONSE_VALID_PASSWORD:
			passwordAccepted = true;
			label.setText("The password is right: the gate opens.");
			break;
		case RESPONSE_INVALID_PASSWORD:
			label.setText("The password is wrong: the gate stays shut.");
			break;
		default:
			if (atGate) {
				label.setText("The robot is at the gate, where a password was due.");
			} else if (row < 0) {
				label.setText("The robot got out of the maze!");
			} else {
				label.setText("The robot has no moves left.");
			}
		}
		return response;
	}

	/**
	 * @return the maze's walls and gate
	 */
	ArrayList<Node> getNodes() {
		return nodes;
	}

	/**
	 * @return the label that says what the robot did last
	 */
	Label getLabel() {
		return label;
	}
}
