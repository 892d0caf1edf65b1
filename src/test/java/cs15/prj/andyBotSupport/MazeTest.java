/*
 * Checks the maze code on the JavaFX thread. One test replays the program's solver through move,
 * and the others queue actions on a fresh robot and check each response. Cells map to x = 50c - 25
 * and y = 50r - 50, so the start at row 9, column 5 is (225, 400).
 */
package cs15.prj.andyBotSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cs15.Fx;
import cs15.prj.andyBot.MazeSolver;
import javafx.stage.Stage;

class MazeTest {

	@Test
	void programsSolverPassesTheGateAndGetsOut() throws Exception {
		List<Object> seen = Fx.call(() -> {
			CS15MazeSolverSupport solver = new MazeSolver(new Stage());
			List<Object> responses = new ArrayList<>();
			Responses response;
			do {
				response = solver.move();
				responses.add(response);
			} while (response == Responses.RESPONSE_OK || response == Responses.RESPONSE_VALID_PASSWORD);
			responses.add(solver.getLabel().getText());
			return responses;
		});
		// 15 steps to the gate, the password, 2 steps out, then no moves left.
		assertEquals(15, seen.indexOf(Responses.RESPONSE_VALID_PASSWORD));
		assertEquals(List.of(Responses.RESPONSE_INVALID_NUM_MOVES, "The robot got out of the maze!"), seen.subList(18, 20));
		// The gate is row 1, column 2, and the two steps up after it reach row -1, so y = 50 * -1
		// - 50 = -100.
		assertEquals(-100, CS15Robot.GetInstance().getY());
	}

	@Test
	void wallStopsTheRobotWhereItWas() throws Exception {
		CS15Robot robot = Fx.call(CS15Robot::new);
		robot.shuffleRight(1);
		// Row 9, column 6 is a wall, so x stays at the start's 225.
		assertEquals(Responses.RESPONSE_WALL, robot.move(false));
		assertEquals(225, robot.getX());
	}

	@Test
	void negativeStepsGoTheOtherWay() throws Exception {
		CS15Robot robot = Fx.call(CS15Robot::new);
		robot.moveUp(1);
		robot.moveDown(-1);
		robot.shuffleLeft(-2);
		for (int i = 0; i < 4; i++) {
			assertEquals(Responses.RESPONSE_OK, robot.move(false));
		}
		// Trace: up to row 8, down -1 back up to row 7, then left -2 right to column 7, giving x =
		// 325 and y = 300.
		assertEquals(325, robot.getX());
		assertEquals(300, robot.getY());
	}

	@Test
	void passwordCountsOnlyWhenRightAndDue() throws Exception {
		CS15Robot wrong = Fx.call(CS15Robot::new);
		wrong.addPassword(14);
		assertEquals(Responses.RESPONSE_INVALID_PASSWORD, wrong.move(true));

		CS15Robot early = Fx.call(CS15Robot::new);
		early.addPassword(15);
		assertEquals(Responses.RESPONSE_EARLY_HINT, early.move(false));

		CS15Robot noPassword = Fx.call(CS15Robot::new);
		noPassword.moveUp(1);
		assertEquals(Responses.RESPONSE_INVALID_NUM_MOVES, noPassword.move(true));
	}
}
