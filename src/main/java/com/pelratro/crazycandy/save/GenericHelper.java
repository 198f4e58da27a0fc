package com.pelratro.crazycandy.save;

/**
 * This class has no members.
 */
public final class GenericHelper<T> {

}
