/*
 * Abstract actor base: subclasses implement four Snake-returning endeEinfuegen methods and
 * bewegen.
 */
import greenfoot.Actor;

abstract class Snake extends Actor
{

    abstract Snake endeEinfuegen0();
    abstract Snake endeEinfuegen1();
    abstract Snake endeEinfuegen2();
    abstract Snake endeEinfuegen3();
    abstract void bewegen();

    

}
