package cs15.prj.fruitNinjaSupport;

/**
 * <p>Whether an item keeps the game going or ends it.</p>
 */
public enum GameStatus {
    /** A fruit: the game goes on, and missing it is a strike. */
    PLAYING,
    /** A bomb: chopping it ends the game. */
    GAME_OVER
}
