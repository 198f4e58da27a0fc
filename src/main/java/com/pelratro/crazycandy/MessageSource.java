package com.pelratro.crazycandy;

import com.facebook.c.c;

interface MessageSource extends c {

    /**
     * Adds a String message accessor to what c already declares.
     */
    public abstract String getMessage();
}
