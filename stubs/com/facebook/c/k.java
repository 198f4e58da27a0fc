// Stand-in for the social SDK's user graph object (obfuscated name c.k), not the real library.
package com.facebook.c;

public interface k extends c {

	String getName();
}
