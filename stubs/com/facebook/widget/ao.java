// Stand-in for the social SDK's user-info-changed callback (obfuscated name widget.ao), not the real library.
package com.facebook.widget;

public interface ao {

	void a(com.facebook.c.k user);
}
