package greenfoot;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): the mouse state that getMouseInfo hands
 * out; the project only asks for it and never reads it.
 */
public class MouseInfo
{
}
