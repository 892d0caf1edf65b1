package cs15.prj.fruitNinjaSupport;

import javafx.geometry.Point2D;
import javafx.scene.CacheHint;
import javafx.scene.Node;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.effect.SepiaTone;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * This is what projectiles extend.
 */
abstract class GameNode
{
    private ImageView node;
    private double yVelocity;
    private double xVelocity;
    private boolean isChopped;
    private double shrinkMultiplier;

    GameNode()
    {
        // Subclasses override getImage, and it runs here in the superclass constructor before
        // subclass fields are set, so an override should return a constant path.
        String url = getImage();
        Image image = new Image(url);
        node = new ImageView();
        node.setImage(image);
        node.setFitHeight(Constants.DEFAULT_NODE_HEIGHT);
        node.setFitWidth(Constants.DEFAULT_NODE_WIDTH);
        isChopped = false;
        // shrink and resetSize must alternate: 100 shrinks to 20 and 20 / 0.2 restores 100. Two
        // shrinks in a row give 4, which then needs two resets.
        shrinkMultiplier = 0.2;
    }

    public String getImage()
    {
        return Constants.DEFAULT_PATH;
    }
    /**
     * sets the coordinates of the ImageView
     * @param x
     * @param y
     */
    void setCoords(double x, double y)
    {
        node.setTranslateX(x);
        node.setTranslateY(y);
    }
    /**
     * sets the initial velocity
     * @param vx - x velocity
     * @param vy - y velocity
     */
    void setInitialVelocity(double vx, double vy)
    {
        this.xVelocity = vx;
        this.yVelocity = vy;
    }
    /**
     * gets the ImageView of this projectile
     * @return ImageView
     */
    Node getNode()
    {
        return node;
    }
    /**
     * does necessary calculations to properly represent movement
     * Needs to change!
     */
    void methodForUpdateThatTheyShouldRedoInInterface()
    {
        // Each call is one fixed step. Gravity adds 80 * 0.01 = 0.8 to yVelocity per call, and
        // positive y points down the screen.
        double timeStep = 0.01;
        this.yVelocity = this.yVelocity + Constants.GRAVITY * timeStep;
        double dx = xVelocity * timeStep;
        double dy = yVelocity * timeStep;
        node.setTranslateX(node.getTranslateX() + dx);
        node.setTranslateY(node.getTranslateY() + dy);
    }
    /**
     * Tells if the mouseEvent intersects with this projectile
     * @param screenPoint - the mouses screen coordinates
     * @return boolean
     */
    boolean contains(Point2D screenPoint)
    {
        // Node.contains expects local coordinates, so the translation is subtracted. Only the
        // translation is undone here.
        double localX = screenPoint.getX() - node.getTranslateX();
        double localY = screenPoint.getY() - node.getTranslateY();
        Point2D point = new Point2D(localX, localY);
        return node.contains(point);
    }

    @Override
    public String toString()
    {
        return "(" + node.getTranslateX() + "," + node.getTranslateY() + ")";
    }
    /**
     * visually chops this projectile
     */
    public void chopGraphically()
    {
        node.setOpacity(Constants.CHOP_OPACITY);
        isChopped = true;
        // getRandomInRange returns values in [min, max + 1), so this gives -100 up to just under
        // 101.
        yVelocity = this.getRandomInRange(Constants.MIN_CHOP_Y_VELOCITY, Constants.MAX_CHOP_Y_VELOCITY);
        xVelocity = this.getRandomInRange(Constants.MIN_CHOP_X_VELOCITY, Constants.MAX_CHOP_X_VELOCITY);
    }

    private double getRandomInRange(double min,double max)
    {
        return min + Math.random()*(max - min + 1);
    }
    /**
     * tells if the projectile has been chopped
     * @return boolean
     */
    boolean isChopped()
    {
        return isChopped;
    }
    /**
     * determines if Projectile has fallen past the pane
     * Needs to change!
     * @return boolean
     */
    boolean methodForHasFallenThatTheyShouldRedoInInterface()
    {
        // This is a fixed SCENE_HEIGHT threshold on translateY, not a measure of the pane's actual
        // height.
        return node.getTranslateY() > Constants.SCENE_HEIGHT;
    }
    /**
     * gets the GameStatus of this projectile
     */
    abstract GameStatus getGameStatus();

    /**
     * sets the visuals that correspond to a projectile dissappearing
     */
    void setDirty()
    {
        SepiaTone sepiaEffect = new SepiaTone(0.7);
        ColorAdjust darkMonochromeEffect = new ColorAdjust(0, -1.0, -0.5, 0);
        sepiaEffect.setInput(darkMonochromeEffect);
        node.setEffect(sepiaEffect);
        // Caching with the SPEED hint lets the effect chain render as a cached bitmap.
        node.setCache(true);
        node.setCacheHint(CacheHint.SPEED);
    }
    /**
     * removes visuals that correspond to a projectile dissappearing
     */
    void addColor()
    {
        // This clears every effect on the node, not only the ones setDirty added.
        node.setEffect(null);
    }
    /**
     * shrinks the size of the projectile
     */
    void shrink()
    {
        node.setFitWidth(node.getFitWidth()*shrinkMultiplier);
        node.setFitHeight(node.getFitHeight()*shrinkMultiplier);
    }
    /**
     * resets the size of the projectile
     */
    void resetSize()
    {
        node.setFitWidth(node.getFitWidth() / shrinkMultiplier);
        node.setFitHeight(node.getFitHeight() / shrinkMultiplier);
    }
}
