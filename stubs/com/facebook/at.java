// Stand-in for the social SDK's exception (obfuscated name at), not the real library.
package com.facebook;

public class at extends RuntimeException {

	public at(String message) {
		super(message);
	}
}
