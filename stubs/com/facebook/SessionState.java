// Stand-in for the social SDK's SessionState, not the real library.
package com.facebook;

public enum SessionState {
	OPENED, CLOSED
}
