package cs15.prj.fruitNinja;

import cs15.prj.fruitNinjaSupport.CS15Bomb;

/**
 * <p>The game's bomb, with the system's bomb picture.</p>
 */
public class Bomb extends CS15Bomb {
}
