// Stand-in for the social SDK's session-state-changed callback (obfuscated name de), not the real library.
package com.facebook;

public interface de {

	void a(cm session, dj state, Exception exception);
}
