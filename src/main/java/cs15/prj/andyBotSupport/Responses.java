package cs15.prj.andyBotSupport;

/**
 * <p>
 * The answers the maze gives to each action the robot replays.
 * </p>
 */
public enum Responses {
	/** The robot took the step. */
	RESPONSE_OK,
	/** The step ran into a wall, and the robot stayed where it was. */
	RESPONSE_WALL,
	/** No action is left, or the next one is not the kind that was due. */
	RESPONSE_INVALID_NUM_MOVES,
	/** A password was sent before the robot reached the gate. */
	RESPONSE_EARLY_HINT,
	/** The password sent at the gate was right. */
	RESPONSE_VALID_PASSWORD,
	/** The password sent at the gate was wrong. */
	RESPONSE_INVALID_PASSWORD
}
