package com.pelratro.crazycandy;

import com.facebook.model.GraphObject;

interface MessageSource extends GraphObject {

    /**
     * Adds a String message accessor to what GraphObject already declares.
     */
    public abstract String getMessage();
}
