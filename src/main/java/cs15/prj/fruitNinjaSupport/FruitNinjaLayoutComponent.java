package cs15.prj.fruitNinjaSupport;

import javafx.scene.layout.Pane;

/**
 * <p>Interface for components that supply a pane to the frame</p>
 */
public interface FruitNinjaLayoutComponent {
    /**
     * Each implementer hands over the pane it owns, as the game and the score controller do.
     */
    public Pane getPane();
}
