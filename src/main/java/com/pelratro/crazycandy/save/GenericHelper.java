package com.pelratro.crazycandy.save;

/**
 * This class has no members and adds no behavior where SaveData creates it.
 */
public final class GenericHelper<T> {

}
