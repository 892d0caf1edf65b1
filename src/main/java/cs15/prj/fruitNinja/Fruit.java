package cs15.prj.fruitNinja;

import cs15.prj.fruitNinjaSupport.CS15Fruit;
import cs15.prj.fruitNinjaSupport.Constants;

/**
 * <p>A fruit of one of the four kinds, chosen at random.</p>
 */
public class Fruit extends CS15Fruit {
    private static final String[] PATHS = { Constants.APPLE_PATH, Constants.PEACH_PATH, Constants.PEAR_PATH, Constants.LEMON_PATH };

    /**
     * in game --
     * @return the picture of a random kind of fruit
     */
    @Override
    public String getImage() {
	return PATHS[(int) (Math.random() * PATHS.length)];
    }
}
