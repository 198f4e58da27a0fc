// Stand-in for the social SDK's session state (obfuscated name dj), not the real library.
package com.facebook;

public enum dj {
	OPENED, CLOSED
}
