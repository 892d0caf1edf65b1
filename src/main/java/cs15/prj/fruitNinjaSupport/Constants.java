package cs15.prj.fruitNinjaSupport;

/**
 * Constants used by the fruit ninja support classes.
 */
public abstract class Constants {
    /**
     * Strikes count only for items whose x lies between 0 and SCENE_WIDTH when they fall.
     */
    static final int SCENE_WIDTH = 800;
    /**
     * Items launch from y = SCENE_HEIGHT and count as fallen once their y exceeds it.
     */
    static final int SCENE_HEIGHT = 600;
    /**
     * Used as the update KeyFrame duration in milliseconds.
     */
    static final double UPDATE_TIME = 10; // 10 ms, or 100 times per second
    static final double GRAVITY = 80;
    // min_game_Node_threshold + min_count_threshold comprise when and how much 
    // more gamenodes we throw into the pane
    static final int MIN_GAME_NODE_THRESHOLD = 2;
    /**
     * Starting values only; the game keeps its own copies and raises them during play.
     */
    static final int MIN_COUNT_THRESHOLD = 5;
    static final int BLADE_PATH_STROKE_WIDTH = 5;

    //Dimensions of all GameNode objects in the system
    static final int DEFAULT_NODE_HEIGHT = 100;
    static final int DEFAULT_NODE_WIDTH = 100;

    //The opacity of a GameNode when it is chopped
    static final double CHOP_OPACITY = 0.25;

    //Initial position range. The system will randomly position launched items between MIN_INITIAL_X_POSITION and
    //MAX_INITIAL_X_POSITION 
    static final int MIN_INITIAL_X_POSITION = 20;
    /**
     * With the +1 in getRandomInRange, the launch x lands in [20, 651).
     */
    static final int MAX_INITIAL_X_POSITION = 650;

    //Initial velocity ranges. The system will randomly initially accelerate items in system
    //to be within these ranges
    static final int MIN_INITIAL_X_VELOCITY = -20;
    static final int MAX_INITIAL_X_VELOCITY = 20;
    static final int MIN_INITIAL_Y_VELOCITY = -200;
    /**
     * getRandomInRange turns -200 and -330 into a y velocity in (-329, -200], so every launch
     * value is negative.
     */
    static final int MAX_INITIAL_Y_VELOCITY = -330;

    //Initial rotation range. The system will randomly initially rotate items in this range
    static final int MIN_INITIAL_ROTATION = -30;
    /**
     * With the +1, the launch rotation lands in [-30, 31) degrees.
     */
    static final int MAX_INITIAL_ROTATION = 30;

    //The kick-off velocity after being chopped. 
    static final int MIN_CHOP_X_VELOCITY = -50;
    static final int MAX_CHOP_X_VELOCITY = 50;
    static final int MIN_CHOP_Y_VELOCITY = -100;
    static final int MAX_CHOP_Y_VELOCITY = 100;

    //Blade information
    static final int BLADE_FIT_WIDTH = 23;
    static final int BLADE_FIT_HEIGHT = 100;
    /**
     * The blade's starting translate position before any drag.
     */
    static final int BLADE_START_X = 50;
    static final int BLADE_START_Y = 200;
    /**
     * The blade and its trail sit 90 pixels above the pointer.
     */
    static final int BLADE_PATH_OFFSET = 90;

    //Fruit image paths
    public static final String APPLE_PATH = "cs15/prj/fruitNinjaSupport/assets/apple.png";
    public static final String PEACH_PATH = "cs15/prj/fruitNinjaSupport/assets/peach.png";
    public static final String PEAR_PATH = "cs15/prj/fruitNinjaSupport/assets/pear.png";
    public static final String LEMON_PATH = "cs15/prj/fruitNinjaSupport/assets/lemon.png";
    public static final String DEFAULT_PATH = "cs15/prj/fruitNinjaSupport/assets/square.png";
    
    //Splash image path
    public static final String SPLASH_PATH = "cs15/prj/fruitNinjaSupport/assets/editedSplash.png";
    
    
    //Error messages
    static final String ERROR_NO_SCORE_CONTROLLER = "Hmm, there doesn't seem to"
	    + " be anything keeping track of score...";
    static final String ERROR_NO_STRIKE_CONTROLLER = "Hmm, there doesn't seem to"
	    + " be anything keeping track of the strikes...";
    static final String ERROR_NO_LOADER = "Hmm, there doesn't seem to"
	    + " be a factory on record...";
    static final String ERROR_LOADER_EMPTY = "Hmm, looks like your loader doesn't have"
	    + " anything in it...";
    static final String ERROR_CANT_START_GAME = "The game cannot start. Please check to"
	    + " make sure the score controller, strike controller, and loader are all set"
	    + " before you call startGame()";
    static final String ERROR_DIDNT_CALL_LAUNCH_RANDOM_ITEM = "Make sure to launch"
	    + " something in your onItemLaunch method!";
    static final String ERROR_SHOULD_ONLY_LOAD_GAMENODES = "You should only be adding CS15Bombs or CS15Fruit"
    		+ " to the loader";
}
