package cs15.prj.fruitNinja;

import cs15.prj.fruitNinjaSupport.CS15Blade;
import cs15.prj.fruitNinjaSupport.CS15Bomb;
import cs15.prj.fruitNinjaSupport.CS15Fruit;
import cs15.prj.fruitNinjaSupport.CS15FruitNinjaGame;
import cs15.prj.fruitNinjaSupport.CS15ScoreController;

/**
 * <p>The program's game: launches fruit and now and then a bomb, and chops what the blade hits.</p>
 */
public class FruitNinja extends CS15FruitNinjaGame {
    /**
     * The share of launches that are bombs.
     */
    private static final double BOMB_CHANCE = 0.2;
    private CS15Blade blade;
    private CS15ScoreController scoreController;

    /**
     * in game --
     * adds the blade and creates the score controller
     */
    public FruitNinja() {
	blade = new CS15Blade("Blade");
	addBlade(blade);
	scoreController = new CS15ScoreController();
    }

    /**
     * @return the score controller this game adds to
     */
    public CS15ScoreController getScoreController() {
	return scoreController;
    }

    /**
     * in game --
     * @return a washed and ripened fruit, or now and then a bomb
     */
    @Override
    public Object launchItem() {
	if (Math.random() < BOMB_CHANCE) {
	    return new Bomb();
	}
	Fruit fruit = new Fruit();
	fruit.wash();
	fruit.ripen();
	return fruit;
    }

    /**
     * in game --
     * moves the current item; a fruit under the blade is chopped, splashes and scores one, and a
     * bomb under the blade explodes
     */
    @Override
    public void updateChoppableHelper() {
	Object item = getCurrentItem();
	if (item instanceof CS15Fruit) {
	    CS15Fruit fruit = (CS15Fruit) item;
	    fruit.moveFruit();
	    if (blade.checkIntersection(fruit)) {
		fruit.chopGraphically();
		fruit.splash();
		scoreController.addToScore(1);
	    }
	} else {
	    CS15Bomb bomb = (CS15Bomb) item;
	    bomb.moveBomb();
	    if (blade.checkIntersection(bomb)) {
		bomb.explode();
	    }
	}
    }
}
