package cs15;

import java.util.List;

import cs15.prj.andyBot.MazeSolver;
import cs15.prj.fruitNinja.FruitNinja;
import cs15.prj.fruitNinjaSupport.CS15FruitNinjaFrame;
import cs15.prj.ticTacToe.TicTacToe;
import cs15.prj.ticTacToeSupport.CS15TicTacToeFrame;
import javafx.application.Platform;
import javafx.stage.Stage;

public class Main {
    private static final List<String> GAMES = List.of("andybot", "fruitninja", "tictactoe");

    /**
     * Starts JavaFX and opens the game named by the first argument: andybot, fruitninja or
     * tictactoe. A missing or unknown name prints the names it takes and exits with status 1.
     */
    public static void main(String[] args) {
	String name = args.length > 0 ? args[0] : "";
	if (!GAMES.contains(name)) {
	    System.err.println("Name one game: " + String.join(", ", GAMES));
	    System.exit(1);
	}
	Platform.startup(() -> open(name, new Stage()));
    }

    /**
     * Creates the named game and the support package's frame for it on the stage.
     */
    private static void open(String name, Stage stage) {
	switch (name) {
	case "andybot" -> new MazeSolver(stage);
	case "fruitninja" -> {
	    FruitNinja game = new FruitNinja();
	    new CS15FruitNinjaFrame(stage, game, game.getScoreController());
	}
	default -> new CS15TicTacToeFrame(stage).addGame(new TicTacToe());
	}
    }
}
