package cs15.prj.fruitNinjaSupport;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * <p>The pulp left where a fruit was chopped.</p>
 */
public class FruitSplash {
    /**
     * A shrunk splash is one fifth of the default size, as GameNode shrinks its items.
     */
    private static final double SHRUNK_SCALE = 0.2;
    private ImageView splash;

    /**
     * in the system --
     * @param x x-coord of the splash
     * @param y y-coord of the splash
     * @param isShrunk whether the chopped fruit was still shrunk
     */
    public FruitSplash(double x, double y, boolean isShrunk) {
	double scale = isShrunk ? SHRUNK_SCALE : 1;
	splash = new ImageView(new Image(Constants.SPLASH_PATH));
	splash.setFitWidth(Constants.DEFAULT_NODE_WIDTH * scale);
	splash.setFitHeight(Constants.DEFAULT_NODE_HEIGHT * scale);
	splash.setTranslateX(x);
	splash.setTranslateY(y);
    }

    /**
     * @return the splash's node
     */
    public Node getNode() {
	return splash;
    }
}
