package cs15.prj.andyBotSupport;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;
import javafx.scene.shape.Rectangle;

/**
 * <p>
 * This class keeps track of the robot and does the actual moving
 * </p>
 */
public class CS15Robot {

	/**
	 * x and y hold the drawn position, while newx and newy hold where the queued moves end, so
	 * queuing never moves the robot on screen.
	 */
	private int x = 225;
    private int y;
    private int newx = 225;
    private int newy;

    private ArrayList<int[]> actions;
    private Rectangle robotRect;
    private static CS15Robot robot;

    /**
     * The robot starts at (225, 400), which validateMove maps to maze column 5, row 9.
     */
    protected CS15Robot() {
	y = 400;
	newy = 400;

	Image img = new Image("cs15/prj/andyBotSupport/assets/robot.png");
	robotRect = new Rectangle(100, 100);
	robotRect.setFill(new ImagePattern(img));
	robotRect.setX(x);
	robotRect.setY(y);
	actions = new ArrayList<int[]>();
    }

    /**
     * Creates the single robot on first use; every later call returns that same object.
     */
    protected static CS15Robot GetInstance() {
	if (robot != null) {
	    return robot;
	} else {
	    robot = new CS15Robot();
	    return robot;
	}
    }

    protected Node GetNode() {
	return robotRect;
    }
    
    protected int getX() {
    	return x;
    }
    
    protected int getY() {
    	return y;
    }

    private void setPosition(int nx, int ny) {
	x = nx;
	y = ny;
	robotRect.setX(nx);
	robotRect.setY(ny);
    }

    /**
     * @param steps
     *            The number of steps to move the robot up
     */
    public void moveUp(int steps) {
	// Negative steps run the opposite direction instead; the loop below then runs zero times, and
	// zero steps queue nothing.
	if(steps < 1 && steps != 0) {
	    moveDown(steps * -1);
	}
	// Each step queues one 50-pixel move holding the planned position after that step.
	for (int i = 0; i < steps; i++) {
	    newy -= 50;
	    int[] move = { newx, newy };
	    actions.add(move);
	}
    }
    
    /**
     * @param steps
     *            The number of steps to move the robot down
     */
    public void moveDown(int steps) {
	if(steps < 1 && steps != 0) {
	    moveUp(steps * -1);
	}
	for (int i = 0; i < steps; i++) {
	    newy += 50;
	    int[] move = { newx, newy };
	    actions.add(move);
	}
    }

    /**
     * @param steps
     *            The number of steps to move the robot left
     */
    public void shuffleLeft(int steps) {
	if(steps < 1 && steps != 0) {
	    shuffleRight(steps * -1);
	}
	for (int i = 0; i < steps; i++) {
	    newx -= 50;
	    int[] move = { newx, newy };
	    actions.add(move);
	}
    }

    /**
     * @param steps
     *            The number of steps to move the robot right
     */
    public void shuffleRight(int steps) {
	if(steps < 1 && steps != 0) {
	    shuffleLeft(steps * -1);
	}
	for (int i = 0; i < steps; i++) {
	    newx += 50;
	    int[] move = { newx, newy };
	    actions.add(move);
	}
    }

    /**
     * @param pass
     *            The password to send
     */
    public void addPassword(float pass) {
	// The -1 in the x slot marks a password entry; the float is truncated toward zero, so 3.9
	// becomes 3.
	int[] move = {-1, (int)pass};
	actions.add(move);
    }

    /**
     * Maps a queued pixel position to a maze cell and moves the robot there unless that cell is a
     * wall.
     */
    protected Responses validateMove(int[] currMove) {
    	if (currMove[0] == -1) {
    		return Responses.RESPONSE_EARLY_HINT;
    	}
	// Example: (225, 350) gives column (225+25)/50 = 5 and row (350+50)/50 = 8.
	int xloc = (currMove[0] + 25) / 50;
	int yloc = (currMove[1] + 50) / 50;
	if (yloc >= 0 && yloc < 10) {

	    int type = CS15MazeSolverSupport.maze[yloc][xloc];

	    // A cell value of 0 counts as a wall, and the robot stays where it was.
	    if (type != 0) {
		setPosition(currMove[0], currMove[1]);
		return Responses.RESPONSE_OK;
	    } else
		return Responses.RESPONSE_WALL;
	} else if (yloc == -1) {
	    // Row -1 (y = -100) lies one row above the maze and is accepted without a maze lookup.
	    setPosition(currMove[0], currMove[1]);
	    return Responses.RESPONSE_OK;
	} else {
	    return Responses.RESPONSE_INVALID_NUM_MOVES;
	}
    }

    /**
     * @param checkPassword
     *            true if the next action should be a password to check,
     *            false if the next action should be a move
     * @return the response for the processed action
     */
    protected Responses move(boolean checkPassword) {
	// Actions are consumed from the front in queue order; an empty queue gives
	// RESPONSE_INVALID_NUM_MOVES.
	if (!actions.isEmpty() && !checkPassword) {
	    int[] curr_move = actions.remove(0);

	    Responses response = validateMove(curr_move);
	    if (response == Responses.RESPONSE_OK) {
		setPosition(curr_move[0], curr_move[1]);
	    }
	    return response;

	} else if (!actions.isEmpty() && checkPassword) {
	    // Only peeks first, so a move sitting where a password is expected stays queued.
	    int[] curr_move = actions.get(0);
	    if (curr_move[0] == -1) {
		int[] move = actions.remove(0);
		return CS15MazeSolverSupport.checkPassword(move[1]);
	    } else {
		return Responses.RESPONSE_INVALID_NUM_MOVES;
	    }
	} else {
	    return Responses.RESPONSE_INVALID_NUM_MOVES;
	}
    }

}
