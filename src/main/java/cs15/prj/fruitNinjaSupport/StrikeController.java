package cs15.prj.fruitNinjaSupport;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

/**
 * Can add strikes and tells if the player has lost (is stricken out!)
 */
public final class StrikeController implements FruitNinjaLayoutComponent
{
    private VBox strikePane;
    private VBox strikeConsole;
    private ArrayList<Label> strikes;
    private int currStrike;

    public StrikeController()
    {
        strikeConsole = new VBox();
        strikeConsole.setStyle("-fx-background-color: grey;-fx-padding: 10px;-fx-spacing: 10px;-fx-stroke: black;-fx-border-color:black;");

        strikePane = new VBox(strikeConsole, generateQuitButton());
        strikePane.setStyle("-fx-background-color:beige;-fx-alignment: center;-fx-padding: 20px;-fx-spacing: 20px;-fx-border-color: black;-fx-border-width:1px;");

        strikes = new ArrayList<>();
        currStrike = 0;

        // Three hidden labels are built up front, and addStrike reveals them in order.
        for(int i = 0; i < 3; i++)
        {
            Label strike = generateStrike();
            strikes.add(strike);
        }
        strikeConsole.getChildren().addAll(strikes);
    }
    /**
     * generates a strike to be displayed
     * @return a Label
     */
    private Label generateStrike()
    {
        Label strike;
        strike = new Label("X");
        strike.setStyle("-fx-font: bold 64px arial, serif;-fx-text-fill: red;");
        strike.setVisible(false);
        return strike;
    }
    /**
     * adds a strike to the pane
     */
    public void addStrike()
    {
        // The guard keeps the index within 0..2, so strikes after the third are ignored.
        if(currStrike < 3)
        {
            strikes.get(currStrike).setVisible(true);
            currStrike++;
        }
    }
    /**
     *
     * @return a Button that lets the player quit the program
     */
    private Button generateQuitButton()
    {
        Button quitButton = new Button("Quit!");
        // The button never takes keyboard focus, so key input stays with the game.
        quitButton.setFocusTraversable(false);
        quitButton.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> Platform.exit());
        return quitButton;
    }
    /**
     * @return true if the player has been stricken out
     */
    public boolean isStrikeOut()
    {
        // This is true once all three strikes are shown; currStrike never exceeds 3.
        return currStrike > 2;
    }

    @Override
    public Pane getPane()
    {
        return strikePane;
    }
}
