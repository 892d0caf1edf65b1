package cs15.prj.fruitNinjaSupport;

/**
 * <p>
 * A bomb that can be launched into the game.
 * As soon as it explodes the game ends.
 * </p>
 */
public abstract class CS15Bomb extends GameNode {
    /**
     * A bomb always ends the game.
     */
    GameStatus getGameStatus() {
	// Because this is not PLAYING, a bomb that falls unchopped never counts as a strike.
	return GameStatus.GAME_OVER;
    }

    @Override
    public String getImage() {
	return "cs15/prj/fruitNinjaSupport/assets/bomb.png";
    }

    /**
     * in the system
     * -- moves the bomb forward as time passes
     */
    public void moveBomb() {
	this.methodForUpdateThatTheyShouldRedoInInterface();
    }

    /**
     * in the system
     * -- checks whether the bomb has fallen off the screen
     */
    public boolean bombHasFallen() {
	return this.methodForHasFallenThatTheyShouldRedoInInterface();
    }

    /**
     * in game.
     * when the bomb is chopped, the game should be over
     */
    public void explode() {
	// Ends the game through the frame's current game, which stops its update loop.
	CS15FruitNinjaFrame.getGame().gameOver();
    }
}
