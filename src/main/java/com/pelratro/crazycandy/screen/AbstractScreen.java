/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.pelratro.crazycandy.screen;

public abstract class AbstractScreen {
}
